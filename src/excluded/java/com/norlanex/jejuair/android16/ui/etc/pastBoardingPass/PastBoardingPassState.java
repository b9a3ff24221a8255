/*
 * Lists the navigation events that the past boarding pass view model passes to runState. They
 * cover back, close, picking a period on a calendar, results, and opening one boarding pass in
 * detail. The private constructor keeps the hierarchy closed to these nested classes, and each is
 * a singleton held in INSTANCE.
 */
package com.norlanex.jejuair.android16.ui.etc.pastBoardingPass;

import com.norlanex.jejuair.android16.base.BaseState;

public abstract class PastBoardingPassState implements BaseState {
    private PastBoardingPassState() {}

    /**
     * Emitted when the left header button is clicked.
     */
    public static final class onBack extends PastBoardingPassState {
        public static final PastBoardingPassState.onBack INSTANCE = new PastBoardingPassState.onBack();

        private onBack() {
            super();
        }
    }

    /**
     * Emitted when the right header button is clicked.
     */
    public static final class onClose extends PastBoardingPassState {
        public static final PastBoardingPassState.onClose INSTANCE = new PastBoardingPassState.onClose();

        private onClose() {
            super();
        }
    }

    /**
     * Emitted when the user chooses to pick the search period on a calendar instead of by month
     * count.
     */
    public static final class onDirectCalendar extends PastBoardingPassState {
        public static final PastBoardingPassState.onDirectCalendar INSTANCE = new PastBoardingPassState.onDirectCalendar();

        private onDirectCalendar() {
            super();
        }
    }

    public static final class onResult extends PastBoardingPassState {
        public static final PastBoardingPassState.onResult INSTANCE = new PastBoardingPassState.onResult();

        private onResult() {
            super();
        }
    }

    /**
     * Emitted only after the matching journey has been stored in selectedItem, so whoever handles
     * this state can read the chosen journey from there.
     */
    public static final class onBoardingPassDetail extends PastBoardingPassState {
        public static final PastBoardingPassState.onBoardingPassDetail INSTANCE = new PastBoardingPassState.onBoardingPassDetail();

        private onBoardingPassDetail() {
            super();
        }
    }
}
