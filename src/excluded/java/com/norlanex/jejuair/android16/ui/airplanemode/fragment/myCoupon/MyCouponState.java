package com.norlanex.jejuair.android16.ui.airplanemode.fragment.myCoupon;

import com.norlanex.jejuair.android16.base.BaseState;

import q4.f_2;

/**
 * @Class Name : MyCouponState
 * @Description : My Coupon에 대한 State
 */
public abstract class MyCouponState implements BaseState {
    /**
     * Private, so every instance goes through the public constructor below, which only delegates
     * here.
     */
    private MyCouponState() {
    }

    /**
     * 하위 State 생성용 생성자
     */
    public MyCouponState(f_2 marker) {
        this();
    }

    /**
     * 초기화 작업
     */
    public static final class init extends MyCouponState {
        /**
         * Each state is a data-free singleton. Handlers match it by equality with INSTANCE, so
         * never create a second instance.
         */
        public static final init INSTANCE = new init();

        private init() {
            super(null);
        }
    }

    /**
     * 뒤로 가기 버튼 클릭 시 이벤트 처리
     */
    public static final class onBack extends MyCouponState {
        /**
         * Same pattern as init: a private constructor and one INSTANCE.
         */
        public static final onBack INSTANCE = new onBack();

        private onBack() {
            super(null);
        }
    }

    /**
     * My Coupon 메뉴에 대한 이벤트 처리
     */
    public static final class onMenu extends MyCouponState {
        public static final onMenu INSTANCE = new onMenu();

        private onMenu() {
            super(null);
        }
    }

    /**
     * 닫기 버튼 클릭시 이벤트에 대한 처리
     */
    public static final class onClose extends MyCouponState {
        public static final onClose INSTANCE = new onClose();

        private onClose() {
            super(null);
        }
    }

    /**
     * Select 알럿창 띄우기
     */
    public static final class onSelectAlert extends MyCouponState {
        public static final onSelectAlert INSTANCE = new onSelectAlert();

        private onSelectAlert() {
            super(null);
        }
    }

    /**
     * Coupon Detail 화면에 대한 이벤트 처리
     */
    public static final class onDetail extends MyCouponState {
        public static final onDetail INSTANCE = new onDetail();

        private onDetail() {
            super(null);
        }
    }

    /**
     * 이벤트 더보기 처리
     */
    public static final class onMoreEvents extends MyCouponState {
        public static final onMoreEvents INSTANCE = new onMoreEvents();

        private onMoreEvents() {
            super(null);
        }
    }
}
