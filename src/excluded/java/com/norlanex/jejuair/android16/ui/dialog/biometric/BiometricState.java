/*
 * Events for a biometric dialog: onBiometric, onClose and onNext. Each nested type has a private
 * constructor and one shared INSTANCE, so a handler can identify an event with an equality check.
 */
package com.norlanex.jejuair.android16.ui.dialog.biometric;

import com.norlanex.jejuair.android16.base.BaseState;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BiometricState implements BaseState {

    public static final class onBiometric extends BiometricState {
        public static final onBiometric INSTANCE = new onBiometric();

        private onBiometric() {
            super(null);
        }
    }

    public static final class onClose extends BiometricState {
        public static final onClose INSTANCE = new onClose();

        private onClose() {
            super(null);
        }
    }

    public static final class onNext extends BiometricState {
        public static final onNext INSTANCE = new onNext();

        private onNext() {
            super(null);
        }
    }

    private BiometricState() {
    }

    /**
     * Nested subclasses reach the private constructor through this one, passing null for the
     * marker, which carries no value.
     */
    public BiometricState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
