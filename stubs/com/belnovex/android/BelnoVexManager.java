// Stand-in for the BelnoVex (finger push) SDK's manager (the SDK core is not served). The push
// server can't be had and is never contacted: registering the device fails with "no push
// server", and the device info is what the SDK would send, read from this device.
package com.belnovex.android;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.belnovex.android.dataset.DeviceInfo;

import org.json.JSONObject;

import java.util.Locale;
import java.util.TimeZone;

public final class BelnoVexManager {
    private static BelnoVexManager instance;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    private BelnoVexManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized BelnoVexManager getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new BelnoVexManager(context);
        }
        return instance;
    }

    public void setDevice(NetworkUtility.ObjectListener listener) {
        main.post(() -> listener.onError("504", "no push server"));
    }

    public void getDeviceInfo(NetworkUtility.ObjectListener listener) {
        JSONObject info = new JSONObject();
        try {
            PackageInfo pkg = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            info.put(DeviceInfo.APPKEY, context.getPackageName());
            info.put(DeviceInfo.DEVICE_TYPE, "A");
            info.put(DeviceInfo.ACTIVITY, "A");
            info.put(DeviceInfo.AD_ACTIVITY, "A");
            info.put(DeviceInfo.IDENTITY, GCMConstants.getProjectToken(context));
            info.put(DeviceInfo.TIMEZONE, TimeZone.getDefault().getID());
            info.put(DeviceInfo.COUNTRY, Locale.getDefault().getCountry());
            info.put(DeviceInfo.VERCODE, String.valueOf(pkg.versionCode));
            info.put(DeviceInfo.VERNAME, pkg.versionName);
            info.put(DeviceInfo.OSVER, Build.VERSION.RELEASE);
        } catch (Exception e) {
            main.post(() -> listener.onError("500", String.valueOf(e)));
            return;
        }
        main.post(() -> listener.onComplete("200", "ok", info));
    }

    /**
     * The fields of a push's receive code ("KEY:VALUE" pairs separated by ";", e.g. "PT:L;IM:0"),
     * as the SDK reads them; empty for none.
     */
    public JSONObject getReceiveCode(String code) {
        JSONObject fields = new JSONObject();
        if (code == null) {
            return fields;
        }
        for (String pair : code.split(";")) {
            int colon = pair.indexOf(':');
            if (colon > 0) {
                try {
                    fields.put(pair.substring(0, colon).trim(), pair.substring(colon + 1).trim());
                } catch (org.json.JSONException ignored) {
                    // a key JSON can't hold is left out
                }
            }
        }
        return fields;
    }
}
