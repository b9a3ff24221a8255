// Stand-in for the BelnoVex (finger push) SDK's constants (the SDK core is not served): the push
// token the SDK keeps, which is empty while no push server has given one.
package com.belnovex.android;

import android.content.Context;

public final class GCMConstants {
    static final String PREFS = "belnovex";

    private GCMConstants() {
    }

    public static String getProjectToken(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("token", "");
    }
}
