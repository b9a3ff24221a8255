/*
 * Events the benefit dialog reacts to, each a single shared INSTANCE that
 * BenefitDialog.onStateChanged compares by equality; only onClose leads to a dismiss.
 */
package com.norlanex.jejuair.android16.ui.dialog.benefit;

import com.norlanex.jejuair.android16.base.BaseState;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BenefitState<T> implements BaseState {

    public static final class onBack extends BenefitState {
        public static final onBack INSTANCE = new onBack();

        private onBack() {
            super(null);
        }
    }

    public static final class onClose extends BenefitState {
        public static final onClose INSTANCE = new onClose();

        private onClose() {
            super(null);
        }
    }

    private BenefitState() {
    }

    /**
     * Subclasses call this constructor with null; the marker carries no value.
     */
    public BenefitState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
