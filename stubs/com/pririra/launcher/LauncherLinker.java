// Stand-in for the caller launcher SDK's set-up, which is not served. The SDK's configuration
// server can't be had and is never contacted: the settings are kept on the device and the
// listener hears that the service is not available.
package com.pririra.launcher;

import android.content.Context;

public class LauncherLinker {
    public static final int RESULT_NOT_AVAILABLE = -1;
    private final Context context;
    private final LauncherListener listener;
    private boolean pushEnabled;
    private String senderId;

    public LauncherLinker(Context context, LauncherListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    public void setPNSSenderID(boolean enabled, String senderId) {
        this.pushEnabled = enabled;
        this.senderId = senderId;
    }

    public void initialize(String siteId, String configUrl, boolean useCallScreen, boolean useLockScreen) {
        context.getSharedPreferences(ActionNames.PREFS, Context.MODE_PRIVATE).edit()
                .putString("siteId", siteId)
                .putBoolean("push", pushEnabled)
                .putString("senderId", senderId)
                .putBoolean("callScreen", useCallScreen)
                .putBoolean("lockScreen", useLockScreen)
                .apply();
        if (listener != null) listener.recvLauncherResult(RESULT_NOT_AVAILABLE, "launcher service not available");
    }
}
