// Stand-in for the caller launcher SDK's page timer, which is not served: the page closes when
// its time is up.
package com.pririra.launcher.view;

import android.os.CountDownTimer;

class TimeoutTimer extends CountDownTimer {
    private final LauncherWebView view;

    TimeoutTimer(LauncherWebView view, int seconds, int intervalSeconds) {
        super(seconds * 1000L, intervalSeconds * 1000L);
        this.view = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {}

    @Override
    public void onFinish() {
        view.requestClose();
    }
}
