/*
 * Closed set of coupon-detail screen states, each nested subclass exposing one shared INSTANCE, so
 * callers compare a state against those instances, as MyCouponDetailFragment does for onBack. The
 * private no-arg constructor keeps outside code from subclassing directly; the public constructor
 * ignores its marker argument, and every nested subclass passes null to it.
 */
package com.norlanex.jejuair.android16.ui.airplanemode.fragment.myCouponDetail;

import com.norlanex.jejuair.android16.base.BaseState;

import q4.f_2;

public abstract class MyCouponDetailState implements BaseState {
    private MyCouponDetailState() {
    }

    /**
     * 하위 State 생성용 생성자
     */
    public MyCouponDetailState(f_2 marker) {
        this();
    }

    /**
     * 초기화 작업
     */
    public static final class init extends MyCouponDetailState {
        public static final init INSTANCE = new init();

        private init() {
            super(null);
        }
    }

    /**
     * 뒤로 가기 버튼 클릭 이벤트 처리
     */
    public static final class onBack extends MyCouponDetailState {
        public static final onBack INSTANCE = new onBack();

        private onBack() {
            super(null);
        }
    }

    /**
     * 메뉴 클릭시 이벤트 처리
     */
    public static final class onMenu extends MyCouponDetailState {
        public static final onMenu INSTANCE = new onMenu();

        private onMenu() {
            super(null);
        }
    }

    /**
     * 닫기 클릭시 이벤트 처리
     */
    public static final class onClose extends MyCouponDetailState {
        public static final onClose INSTANCE = new onClose();

        private onClose() {
            super(null);
        }
    }
}
