/*
 * Closed set of screen events for the boarding pass detail fragment. The private constructor
 * limits subclasses to the two nested singletons, onClose and onQrCode, and each one is reached
 * through its INSTANCE field.
 */
package com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPassDetail;

import com.norlanex.jejuair.android16.base.BaseState;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BoardingPassDetailState implements BaseState {

    public static final class onClose extends BoardingPassDetailState {
        public static final BoardingPassDetailState.onClose INSTANCE = new BoardingPassDetailState.onClose();
        private onClose() {
            super(null);
        }
    }

    public static final class onQrCode extends BoardingPassDetailState {
        public static final BoardingPassDetailState.onQrCode INSTANCE = new BoardingPassDetailState.onQrCode();
        private onQrCode() {
            super(null);
        }
    }

    private BoardingPassDetailState() {
    }

    /**
     * Lets the nested subclasses call super(null); the marker argument is ignored.
     */
    public BoardingPassDetailState(DefaultConstructorMarker marker) {
        this();
    }
}
