// Stand-in for the TMS push SDK core, whose classes are not served.
package com.tms.sdk;

import android.content.Context;

import com.tms.sdk.common.util.BadgeConfig;
import com.tms.sdk.common.util.CLog;
import com.tms.sdk.common.util.DataKeyUtil;
import com.tms.sdk.common.util.NetworkConfig;
import com.tms.sdk.common.util.NotificationConfig;
import com.tms.sdk.common.util.Prefs;

import java.util.UUID;

/** The SDK entry: settings from the Builder, and the device's token, uuid, member and flags. */
public final class TMS {
    private static TMS instance;

    private final Context context;
    public String serverUrl = "";
    public String serverAppKey = "";
    public String firebaseSenderId = "";
    public boolean privateEnabled;
    public NotificationConfig notificationConfig = new NotificationConfig();
    public NetworkConfig networkConfig = new NetworkConfig();
    public BadgeConfig badgeConfig = new BadgeConfig();

    private TMS(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized TMS getInstance(Context context) {
        if (instance == null) instance = new TMS(context);
        return instance;
    }

    public String getNotiFlag() { return DataKeyUtil.getDBKey(context, "noti_flag"); }
    public String getMktFlag() { return DataKeyUtil.getDBKey(context, "mkt_flag"); }
    public String getCustId() { return DataKeyUtil.getDBKey(context, "cust_id"); }
    public String getPushToken() { return DataKeyUtil.getDBKey(context, ITMSConsts.KEY_REGISTRATION_ID); }

    public void setPushToken(String token) {
        DataKeyUtil.setDBKey(context, ITMSConsts.KEY_REGISTRATION_ID, token);
    }

    /** The id of this install, made once. */
    public synchronized String getUuid() {
        String uuid = DataKeyUtil.getDBKey(context, "uuid");
        if (uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString();
            DataKeyUtil.setDBKey(context, "uuid", uuid);
        }
        return uuid;
    }

    public int getLauncherBadgeValue() { return new Prefs(context).getInt("launcher_badge"); }

    public void setLauncherBadgeValue(int value) {
        if (badgeConfig.launcherBadgeEnabled || value == 0) new Prefs(context).putInt("launcher_badge", Math.max(0, value));
    }

    public void clearLauncherBadgeValue(boolean isFilteringPackage) {
        new Prefs(context).putInt("launcher_badge", 0);
    }

    public static final class Builder {
        private String senderId = "";
        private String appKey = "";
        private String serverUrl = "";
        private boolean debug;
        private String debugTag = "TMS";
        private boolean privateEnabled;
        private NotificationConfig notificationConfig;
        private NetworkConfig networkConfig;
        private BadgeConfig badgeConfig;

        public Builder setFirebaseSenderId(String value) { senderId = value == null ? "" : value; return this; }
        public Builder setServerAppKey(String value) { appKey = value; return this; }
        public Builder setDebugEnabled(boolean value) { debug = value; return this; }
        public Builder setDebugTag(String value) { debugTag = value; return this; }
        public Builder setServerUrl(String value) { serverUrl = value; return this; }
        public Builder setPrivateEnabled(boolean value) { privateEnabled = value; return this; }
        public Builder setNotificationConfig(NotificationConfig value) { notificationConfig = value; return this; }
        public Builder setNetworkConfig(NetworkConfig value) { networkConfig = value; return this; }
        public Builder setBadgeConfig(BadgeConfig value) { badgeConfig = value; return this; }

        public TMS build(Context context) {
            TMS tms = getInstance(context);
            CLog.debug = debug;
            CLog.tag = debugTag;
            tms.firebaseSenderId = senderId;
            tms.serverAppKey = appKey;
            tms.serverUrl = serverUrl;
            tms.privateEnabled = privateEnabled;
            if (notificationConfig != null) tms.notificationConfig = notificationConfig;
            if (networkConfig != null) tms.networkConfig = networkConfig;
            if (badgeConfig != null) tms.badgeConfig = badgeConfig;
            Prefs prefs = new Prefs(context);
            prefs.putString("sender_id", senderId);
            prefs.putString("server_url", serverUrl);
            prefs.putString("app_key", appKey);
            DataKeyUtil.setDBKey(context, "private_flag", privateEnabled ? "Y" : "N");
            return tms;
        }
    }
}
