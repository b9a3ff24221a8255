/*
 * Defines the two one-shot events the boarding-pass view model sends to its fragment. onClose
 * makes the fragment go back, and onDetail opens the detail screen for the selected journey.
 */
package com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPass;

import com.norlanex.jejuair.android16.base.BaseState;

public abstract class BoardingPassState implements BaseState {

    /**
     * The private constructor limits subclasses to the nested singletons.
     */
    private BoardingPassState() {
    }

    public static final class onClose extends BoardingPassState {
        public static final onClose INSTANCE = new onClose();

        private onClose() {
            super();
        }
    }

    public static final class onDetail extends BoardingPassState {
        public static final onDetail INSTANCE = new onDetail();

        private onDetail() {
            super();
        }
    }

}
