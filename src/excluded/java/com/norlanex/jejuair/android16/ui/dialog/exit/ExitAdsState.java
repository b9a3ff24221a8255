/*
 * Events for the exit-ad dialog. onEventPage is emitted by ExitAdsViewModel.onItemSelected through
 * runState; onClose is a separate singleton for closing.
 */
package com.norlanex.jejuair.android16.ui.dialog.exit;

import com.norlanex.jejuair.android16.base.BaseState;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ExitAdsState implements BaseState {

    public static final class onClose extends ExitAdsState {
        public static final onClose INSTANCE = new onClose();

        private onClose() {
            super(null);
        }
    }

    public static final class onEventPage extends ExitAdsState {
        public static final onEventPage INSTANCE = new onEventPage();

        private onEventPage() {
            super(null);
        }
    }

    private ExitAdsState() {
    }

    public ExitAdsState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
