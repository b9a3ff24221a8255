/*
 * Defines the states this screen's view model can emit as five data-free singletons under one
 * abstract base. Each is reachable only through its INSTANCE field, because every constructor is
 * private.
 */
package com.norlanex.jejuair.android16.ui.etc.restrictedUserInfo;

import com.norlanex.jejuair.android16.base.BaseState;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class RestrictedUserInfoState implements BaseState {
    private RestrictedUserInfoState() {
    }

    /**
     * Nested states call super(null) to reach the private constructor through this overload, and
     * the marker argument is never read.
     */
    public RestrictedUserInfoState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class onBack extends RestrictedUserInfoState {
        public static final onBack INSTANCE = new onBack();

        private onBack() {
            super(null);
        }
    }

    public static final class onClose extends RestrictedUserInfoState {
        public static final onClose INSTANCE = new onClose();

        private onClose() {
            super(null);
        }
    }

    /**
     * RestrictedUserInfoFragment ignores this state and the two below it, since only onBack and
     * onClose close the screen.
     */
    public static final class onDirectCalendar extends RestrictedUserInfoState {
        public static final onDirectCalendar INSTANCE = new onDirectCalendar();

        private onDirectCalendar() {
            super(null);
        }
    }

    public static final class onResult extends RestrictedUserInfoState {
        public static final onResult INSTANCE = new onResult();

        private onResult() {
            super(null);
        }
    }

    /**
     * This is a separate class from BaseReservationState.onBoardingPassDetail, so the two never
     * compare equal.
     */
    public static final class onBoardingPassDetail extends RestrictedUserInfoState {
        public static final onBoardingPassDetail INSTANCE = new onBoardingPassDetail();

        private onBoardingPassDetail() {
            super(null);
        }
    }
}
