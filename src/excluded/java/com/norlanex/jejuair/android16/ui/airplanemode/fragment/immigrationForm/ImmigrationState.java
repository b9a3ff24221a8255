package com.norlanex.jejuair.android16.ui.airplanemode.fragment.immigrationForm;

import com.norlanex.jejuair.android16.base.BaseState;

import q4.f_2;

/**
 * @Class Name : ImmigrationState
 * @Description : 입국신고서 화면에 대한 State
 */
public abstract class ImmigrationState implements BaseState {
    /**
     * Private, so every instance goes through the public constructor below, which only delegates
     * here.
     */
    private ImmigrationState() {
    }

    /**
     * 하위 State 생성용 생성자
     */
    public ImmigrationState(f_2 marker) {
        this();
    }

    /**
     * 입국신고서 확인방법 팝업 띄우기 (1번째 이미지)
     */
    public static final class onPinchImage extends ImmigrationState {
        /**
         * One shared instance per state. The states carry no data, so handlers compare against
         * INSTANCE by equality.
         */
        public static final onPinchImage INSTANCE = new onPinchImage();

        private onPinchImage() {
            super(null);
        }
    }

    /**
     * 입국신고서 확인방법 팝업 띄우기 (2번째 이미지)
     */
    public static final class onPinchImage2 extends ImmigrationState {
        public static final onPinchImage2 INSTANCE = new onPinchImage2();

        private onPinchImage2() {
            super(null);
        }
    }

    /**
     * 입국신고서 작성법 띄우기
     */
    public static final class onHowToWrite extends ImmigrationState {
        public static final onHowToWrite INSTANCE = new onHowToWrite();

        private onHowToWrite() {
            super(null);
        }
    }

    /**
     * 선택한 region으로 이동 이벤트 호출하기
     */
    public static final class onShowRegion extends ImmigrationState {
        public static final onShowRegion INSTANCE = new onShowRegion();

        private onShowRegion() {
            super(null);
        }
    }

    /**
     * 창 닫기
     */
    public static final class onClose extends ImmigrationState {
        public static final onClose INSTANCE = new onClose();

        private onClose() {
            super(null);
        }
    }
}
