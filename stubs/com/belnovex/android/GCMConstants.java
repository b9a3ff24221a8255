// Stand-in for the BelnoVex (finger push) SDK's constants (the SDK core is not served): the push
// token the SDK keeps, which is the device's Firebase registration token.
package com.belnovex.android;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

public final class GCMConstants {
    private GCMConstants() {
    }

    public static String getProjectToken(Context context) {
        return FirebaseMessaging.getInstance().getToken().getResult();
    }
}
