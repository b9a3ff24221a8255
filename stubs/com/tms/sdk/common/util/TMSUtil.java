// Stand-in for the TMS push SDK core, whose classes are not served.
package com.tms.sdk.common.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.tms.sdk.ITMSConsts;
import com.tms.sdk.TMS;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

/** Settings and helpers of the SDK, read from its preferences. */
public final class TMSUtil {
    private TMSUtil() {
    }

    /** The Firebase sender id set at build. */
    public static String n(Context context) {
        return new Prefs(context).getString("sender_id");
    }

    /** Whether the manifest declares the receiver class. */
    public static boolean h(Context context, Class<?> receiver) {
        try {
            context.getPackageManager().getReceiverInfo(new ComponentName(context, receiver), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The broker of private push, as the server gave it at device certification. */
    public static String getMqttServerUrl(Context context) {
        return DataKeyUtil.getDBKey(context, "mqtt_server_url");
    }

    /** The id the server gave this install at device certification. */
    public static String getAppUserId(Context context) {
        return DataKeyUtil.getDBKey(context, "app_user_id");
    }

    /** The private push password, which is also the device's topic. */
    public static String getMqttPassword(Context context) {
        return DataKeyUtil.getDBKey(context, "mqtt_password");
    }

    /** "Y" when the app enables private push, "N" when not, "" before the SDK is built. */
    public static String getPrivateFlag(Context context) {
        return DataKeyUtil.getDBKey(context, "private_flag");
    }

    /** The server's private push flag: "N" turns private push off for this device. */
    public static String getDisableFlag(Context context) {
        return DataKeyUtil.getDBKey(context, "server_private_flag");
    }

    public static JSONObject getReadParam(String msgId) {
        JSONObject read = new JSONObject();
        try {
            read.put("msgId", msgId);
            read.put("workday", DateUtil.getNowDate());
        } catch (Exception e) {
            // cannot happen
        }
        return read;
    }

    public static JSONArray getList(Context context, String key) {
        String stored = new Prefs(context).getString(key);
        try {
            return stored.isEmpty() ? new JSONArray() : new JSONArray(stored);
        } catch (Exception e) {
            return new JSONArray();
        }
    }

    public static void appendToList(Context context, String key, JSONObject item) {
        JSONArray list = getList(context, key);
        list.put(item);
        new Prefs(context).putString(key, list.toString());
    }

    /** The device's stored uuid, "" before one is set. */
    public static String f(Context context) {
        return DataKeyUtil.getDBKey(context, "uuid");
    }

    /** Stores the device's uuid. */
    public static void e(Context context, String uuid) {
        DataKeyUtil.setDBKey(context, "uuid", uuid);
    }

    private static NotificationConfig config(Context context) {
        return TMS.getInstance(context).notificationConfig;
    }

    public static String getAppName(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public static String getApplicationId(Context context) {
        return context.getPackageName();
    }

    public static int getTargetSdkVersion(Context context) {
        return context.getApplicationInfo().targetSdkVersion;
    }

    /** The text shown in place of the message when a notification is expanded. */
    public static String getExpandedMessage(Context context) {
        String value = config(context).expandablePlaceholder;
        return value == null ? "" : value;
    }

    public static boolean isExpandEnabled(Context context) { return config(context).expandable; }
    public static boolean isShowExpandedLargeIcon(Context context) { return config(context).showLargeIconWhenExpanded; }
    public static boolean isUseImageAsLargeIcon(Context context) { return config(context).showThumbnail; }
    public static boolean isUseImageAsExpandedLargeIcon(Context context) { return config(context).showThumbnailWhenExpanded; }
    /** Stackable notifications share no group; each gets its own otherwise. */
    public static boolean isNotificationGroupDisabled(Context context) { return config(context).stackable; }
    public static boolean isCanModifyNotificationChannelByUser(Context context) { return config(context).canModifyChannelByUser; }
    public static ITMSConsts.IMAGE_PADDING_TYPE getImagePaddingType(Context context) { return config(context).paddingType; }
    public static ITMSConsts.IMAGE_RATIO_TYPE getImageRatioType(Context context) { return config(context).ratioType; }
    public static ImageView.ScaleType getImageScaleType(Context context) { return config(context).scaleType; }
    public static int getLargeIconResId(Context context) { return config(context).largeIcon; }
    public static String getManualNotificationChannelId(Context context) { return value(config(context).channelId); }
    public static String getNotificationChannelDescription(Context context) { return value(config(context).channelDescription); }
    public static String getNotificationChannelName(Context context) { return getAppName(context); }
    public static String getRichNotificationChannelName(Context context) { return getAppName(context); }
    public static String getRichNotificationChannelDescription(Context context) { return value(config(context).channelDescription); }
    public static String getNotificationClickAction(Context context) { return value(config(context).moveAction); }
    public static String getNotificationClickActivity(Context context) {
        Class<?> activity = config(context).moveActivity;
        return activity == null ? "" : activity.getName();
    }
    public static boolean isUseTaskStack(Context context) { return false; }
    public static boolean isUseCustomStyle(Context context) { return new Prefs(context).getBoolean("use_custom_style"); }
    public static boolean isShowBadge(Context context) { return TMS.getInstance(context).badgeConfig != null; }

    /** The color as "#rrggbb", or "" when none is set. */
    public static String getNotificationColor(Context context) {
        int color = config(context).color;
        return color == 0 ? "" : String.format("#%08x", color);
    }

    public static int getNotificationImportance(Context context) {
        return android.app.NotificationManager.IMPORTANCE_HIGH;
    }

    /** A raw resource named "notification" plays as the sound when the app has one. */
    public static int getNotificationSoundResId(Context context) {
        return context.getResources().getIdentifier("notification", "raw", context.getPackageName());
    }

    public static int getSmallIconResId(Context context) {
        return context.getApplicationInfo().icon;
    }

    public static Bitmap getLargeIconBitmap(Context context) {
        int resId = getLargeIconResId(context);
        return resId == 0 ? null : BitmapFactory.decodeResource(context.getResources(), resId);
    }

    /** The image of the last rich message, saved in the cache. */
    public static Bitmap getSavedImageBitmap(Context context) {
        File file = new File(context.getCacheDir(), "image/saved.png");
        return file.exists() ? BitmapFactory.decodeFile(file.getPath()) : null;
    }

    private static String value(String s) {
        return s == null ? "" : s;
    }
}
