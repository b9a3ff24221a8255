/*
 * Hands this device to BelnoVexManager's setDevice and only logs the outcome, so callers get no
 * result and a failure has no effect beyond the log. The class holds a single static method and
 * cannot be instantiated.
 */
package com.norlanex.jejuair.android16.task;

import android.content.Context;

import com.belnovex.android.BelnoVexManager;
import com.belnovex.android.NetworkUtility;
import com.norlanex.jejuair.android16.util.Logger;

import org.json.JSONObject;

/** Registers this device with the finger push service after a login. */
public final class BelnoVexHelper {

    private static final String TAG = "BelnoVexHelper";

    /**
     * Private so the class is used only through its static method.
     */
    private BelnoVexHelper() {
    }

    public static void setBelnoVexDevice(Context context) {
        BelnoVexManager.getInstance(context).setDevice(new NetworkUtility.ObjectListener() {
            @Override
            public void onComplete(String code, String message, JSONObject object) {
                Logger.d(TAG, "device registered: " + code + " " + message);
            }

            @Override
            public void onError(String code, String message) {
                Logger.d(TAG, "device not registered: " + code + " " + message);
            }
        });
    }
}
