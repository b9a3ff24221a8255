/*
 * A closed set of states for the permission dialog: init for first display, and onConfirm and
 * onClose for the user's choice. Each state is a stateless singleton reached through INSTANCE, so
 * PermissionDialog matches states by equality against those instances.
 */
package com.norlanex.jejuair.android16.ui.dialog.permisson;

import com.norlanex.jejuair.android16.base.BaseState;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PermissionState implements BaseState {
    private PermissionState() {
    }

    /**
     * Each nested state calls this with null; it only delegates to the private constructor.
     */
    public PermissionState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class init extends PermissionState {
        public static final init INSTANCE = new init();

        private init() {
            super(null);
        }
    }

    public static final class onConfirm extends PermissionState {
        public static final onConfirm INSTANCE = new onConfirm();

        private onConfirm() {
            super(null);
        }
    }

    public static final class onClose extends PermissionState {
        public static final onClose INSTANCE = new onClose();

        private onClose() {
            super(null);
        }
    }
}
