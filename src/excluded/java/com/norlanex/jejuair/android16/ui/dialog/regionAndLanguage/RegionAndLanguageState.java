/*
 * The states of the region and language dialog: init on creation, onShowRegigon and onShowLanguage
 * from the region and language buttons, onConfirm from the confirm button and onClose from the
 * right-hand button. Each is a singleton exposed as INSTANCE for equality checks.
 * RegionAndLanguageViewModel emits these through runState from its click handlers.
 */
package com.norlanex.jejuair.android16.ui.dialog.regionAndLanguage;

import com.norlanex.jejuair.android16.base.BaseState;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class RegionAndLanguageState implements BaseState {
    private RegionAndLanguageState() {
    }

    /**
     * Each nested state calls this with null; it only delegates to the private constructor.
     */
    public RegionAndLanguageState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class init extends RegionAndLanguageState {
        public static final init INSTANCE = new init();

        private init() {
            super(null);
        }
    }

    public static final class onConfirm extends RegionAndLanguageState {
        public static final onConfirm INSTANCE = new onConfirm();

        private onConfirm() {
            super(null);
        }
    }

    public static final class onShowRegigon extends RegionAndLanguageState {
        public static final onShowRegigon INSTANCE = new onShowRegigon();

        private onShowRegigon() {
            super(null);
        }
    }

    public static final class onShowLanguage extends RegionAndLanguageState {
        public static final onShowLanguage INSTANCE = new onShowLanguage();

        private onShowLanguage() {
            super(null);
        }
    }

    public static final class onClose extends RegionAndLanguageState {
        public static final onClose INSTANCE = new onClose();

        private onClose() {
            super(null);
        }
    }
}
