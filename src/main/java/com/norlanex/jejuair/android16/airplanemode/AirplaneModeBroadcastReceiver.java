/*
 * Broadcast receiver that restarts the application through LocaleUtil, but only when
 * LocaleUtil.isShowing() returns true. Otherwise it only logs the broadcast.
 */
package com.norlanex.jejuair.android16.airplanemode;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.LocaleUtil;

public class AirplaneModeBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.d("AirplaneModeBroadcastReceiver", "onReceive");
        if (LocaleUtil.isShowing()) {
            goAirplaneMode(context);
        }
    }

    /**
     * Restarts the application.
     */
    public static void goAirplaneMode(Context context) {
        LocaleUtil.restartApplication(context);
    }
}
