/*
 * Defines the closed set of passport scan screen states. The private constructor leaves only the
 * nested singleton classes, each reached through INSTANCE, as states.
 */
package com.norlanex.jejuair.android16.ui.etc.passportScan;

import com.norlanex.jejuair.android16.base.BaseState;

public abstract class PassportScanState implements BaseState {
    private PassportScanState() {}

    //초기화
    public static final class init extends PassportScanState {
        public static final PassportScanState.init INSTANCE = new PassportScanState.init();

        private init() {
            super();
        }
    }

    //닫기
    public static final class onClose extends PassportScanState {
        public static final PassportScanState.onClose INSTANCE = new PassportScanState.onClose();

        private onClose() {
            super();
        }
    }
}
