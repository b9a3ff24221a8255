/*
 * Single-state hierarchy for the image viewer: onClose is its only subclass, held as one shared
 * INSTANCE that PinchImageFragment compares against to close the screen.
 */
package com.norlanex.jejuair.android16.ui.airplanemode.fragment.pinch;

import com.norlanex.jejuair.android16.base.BaseState;

import q4.f_2;

/**
 * @Class Name : PinchImageState
 * @Description : PinchImage State 처리
 */
public abstract class PinchImageState implements BaseState {
    private PinchImageState() {
    }

    /**
     * 하위 State 생성용 생성자
     */
    public PinchImageState(f_2 marker) {
        this();
    }

    /**
     * 닫기
     */
    public static final class onClose extends PinchImageState {
        public static final PinchImageState.onClose INSTANCE = new PinchImageState.onClose();

        private onClose() {
            super(null);
        }
    }
}
