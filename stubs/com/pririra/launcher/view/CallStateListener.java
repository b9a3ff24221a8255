// Stand-in for the caller launcher SDK's call-state listener, which is not served: the screen
// closes when the call it belongs to ends.
package com.pririra.launcher.view;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

class CallStateListener extends PhoneStateListener {
    private final LauncherWebView view;
    private boolean inCall;

    CallStateListener(LauncherWebView view) {
        this.view = view;
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        if (state == TelephonyManager.CALL_STATE_OFFHOOK || state == TelephonyManager.CALL_STATE_RINGING) {
            inCall = true;
        } else if (state == TelephonyManager.CALL_STATE_IDLE && inCall) {
            inCall = false;
            view.requestClose();
        }
    }
}
