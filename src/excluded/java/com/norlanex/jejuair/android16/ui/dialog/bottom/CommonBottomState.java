/*
 * Back and close events for a common bottom dialog. Each is a single shared INSTANCE behind a
 * private constructor, so handlers can test them with equality checks.
 */
package com.norlanex.jejuair.android16.ui.dialog.bottom;

import com.norlanex.jejuair.android16.base.BaseState;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CommonBottomState implements BaseState {

    public static final class onBack extends CommonBottomState {
        public static final onBack INSTANCE = new onBack();

        private onBack() {
            super(null);
        }
    }

    public static final class onClose extends CommonBottomState {
        public static final onClose INSTANCE = new onClose();

        private onClose() {
            super(null);
        }
    }

    private CommonBottomState() {
    }

    /**
     * Subclasses pass null here; the marker only routes to the private constructor.
     */
    public CommonBottomState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
