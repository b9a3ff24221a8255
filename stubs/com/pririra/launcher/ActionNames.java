// Stand-in for the caller launcher SDK's user registration, which is not served. The SDK's server
// can't be had, so the site id and push token are kept on the device only. Its hidden strings
// stay hidden: decode gives back what it is given and decodes nothing.
package com.pririra.launcher;

import android.content.Context;
import android.content.SharedPreferences;

public class ActionNames {
    static final String PREFS = "launcher";
    private final Context context;

    public ActionNames(Context context) {
        this.context = context.getApplicationContext();
    }

    public static String decode(String value) {
        return value;
    }

    public void checkUserInformation(String siteId, String token) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        prefs.edit().putString("siteId", siteId).putString("token", token).apply();
    }
}
