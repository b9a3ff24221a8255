/*
 * Turns each incoming push message into a system notification, and handles the follow-up
 * broadcasts from notifications already shown. For a push-receive action it reads the message
 * extras and picks a notification id and a channel. It then fills a NotificationCompat builder
 * step by step with texts, tap and delete intents, icons, sound, expanded style, action buttons,
 * accent color, category, visibility and badge count, and posts it under a fixed tag. Settings
 * missing from the extras come from a NotificationConfigProvider, whose cache is read and filled
 * along the way. The other actions cancel a posted notification, route a tapped action button,
 * report a tap or report a dismissal. The cancel path relies on the same fixed tag and on the id
 * stored under "nid" when the notification was built.
 */
package io.zalvitra.message;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import config.NotificationConfigProvider;

import app.notification.InstanceHolder;
import app.notification.NotificationBundleParser;
import app.push.ZalvitraNotificationHandler;
import app.push.NotificationActions;

import app.member.MessagingConfig;
import app.member.StringIds;

import zalvitra.Zalvitra;
import zalvitra.ZalvitraUtil;

/**
 * Keeps no per-instance state; all work happens inside onReceive, and only the static tag and the
 * shared singletons it touches outlive one broadcast.
 */
public class ZalvitraFirebaseReceiver extends BroadcastReceiver {
    /**
     * The tag is built from MessagingConfig.class rather than this class, so this receiver's own
     * log lines appear under that class's tag.
     */
    public static final String logTag = ZalvitraUtil.tag(MessagingConfig.class);

    /**
     * Dispatches on the intent action. The two push-receive actions build and post a notification.
     * The CANCEL_NOTIFICATION, PUSH_ACTION_CLICKED, PUSH_CLICKED and PUSH_DELETED actions act on
     * notifications already shown. Any other action is only logged as an error. The method is
     * final, so subclasses cannot replace this routing.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        ZalvitraUtil.logInfo(logTag, context.getString(StringIds.ZALVITRA_FIREBASE_RECEIVER_ON_RECEIVE, intent.toString()));
        final String action = intent.getAction();
        // The legacy C2DM receive action and the Firebase routing action are treated alike and
        // take the same push path.
        if ("com.google.android.c2dm.intent.RECEIVE".equals(action) || "firebase_messaging_service_routing_action".equals(action)) {
            NotificationManagerCompat notificationPoster = NotificationManagerCompat.from(context);
            // A "deleted_messages" notice posts no notification; it only logs the "total_deleted"
            // count. The -1 default marks the case where the count is missing.
            if ("deleted_messages".equals(intent.getStringExtra("message_type"))) {
                int totalDeleted = intent.getIntExtra("total_deleted", -1);
                if (totalDeleted == -1) {
                    ZalvitraUtil.logWarning(logTag, context.getString(StringIds.ZALVITRA_FIREBASE_RECEIVER_HANDLE_RECEIVE_MESSAGE_UNABLE_FCM, intent.toString()));
                } else {
                    ZalvitraUtil.logInfo(logTag, context.getString(StringIds.ZALVITRA_FIREBASE_RECEIVER_HANDLE_RECEIVE_MESSAGE_FCM_DELETE, String.valueOf(totalDeleted)));
                }
            } else {
                // extras is null when the intent carries no extras at all; every step below that
                // reads extras checks for that first.
                Bundle extras = intent.getExtras();
                ZalvitraUtil.logInfo(logTag, context.getString(StringIds.ZALVITRA_FIREBASE_RECEIVER_HANDLE_RECEIVE_MESSAGE, extras));
                new Bundle();

                // The id stays -1 when the bundle is missing, or when "n" is present but cannot be
                // parsed as an int.
                int notificationID = -1;
                if (extras == null) {
                    ZalvitraUtil.logDebug(ZalvitraNotificationHandler.TAG, "Message without extras bundle received. Using default notification id: ");
                } else {
                    // An explicit "n" value wins. Otherwise the id is the String hash of the title
                    // followed by the body, so two pushes with the same title and body get the
                    // same id, and the later one replaces the earlier under the fixed tag.
                    if (extras.containsKey("n")) {
                        try {
                            // A null or non-numeric "n" value makes parseInt throw
                            // NumberFormatException, which is caught here and leaves the id at -1.
                            notificationID = Integer.parseInt(extras.getString("n"));
                            ZalvitraUtil.logDebug(ZalvitraNotificationHandler.TAG, "Using notification id provided in the message's extras bundle: " + notificationID);
                        } catch (NumberFormatException e) {
                            ZalvitraUtil.logException(ZalvitraNotificationHandler.TAG, "Unable to parse notification id provided in the message's extras bundle. Using default notification id instead: " + notificationID, e);
                        }
                    } else {
                        // Missing keys count as empty strings. For example, title "Hi" with no
                        // body hashes "Hi" to 72 * 31 + 105 = 2337.
                        String notificationIDString = extras.getString("title", "") + extras.getString("body", "");
                        notificationID = notificationIDString.hashCode();
                        ZalvitraUtil.logDebug(ZalvitraNotificationHandler.TAG, "Message without notification id provided in the extras bundle received. Using a hash of the message: " + notificationID);
                    }
                    // the button and delete intents carry the id the notification is posted under
                    extras.putInt("nid", notificationID);
                }
                // One provider serves the whole push. It is passed to the tap-intent factory, and
                // its cache, storage and contexts are also read directly below for the icons and
                // the accent color.
                NotificationConfigProvider configProvider = new NotificationConfigProvider(context);

                // Lazily create the shared notification factory
                if (InstanceHolder.instance == null) {
                    // The second null check inside the lock stops two threads that both saw null
                    // above from each creating an instance.
                    synchronized (InstanceHolder.class) {
                        if (InstanceHolder.instance == null) {
                            InstanceHolder.instance = new InstanceHolder();
                        }
                    }
                }
                // A missing bundle, a missing "pn_cid" key and an empty value all leave channelId
                // null; the branches below replace it with the default channel when needed.
                String channelId;
                if (extras == null || ZalvitraUtil.isEmpty(channelId = extras.getString("pn_cid", null))) {
                    channelId = null;
                }
                // Holds the running device's API level. Both the channel handling and the choice
                // of tap intent below branch on it.
                final int targetSdkVersion = Build.VERSION.SDK_INT;
                final String DEFAULT_CHANNEL_ID = "default_notification_channel";
                // Notification channels exist only from API 26. Below that level a null id simply
                // becomes the default name, and NotificationManager is never touched.
                if (targetSdkVersion < 26) {
                    if (channelId == null) {
                        channelId = DEFAULT_CHANNEL_ID;
                    }
                } else {
                    NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    boolean channelExists = false;
                    // A requested channel is used only if the app has already created it. An
                    // unknown id is logged and falls through to the default channel.
                    if (channelId != null) {
                        if (manager.getNotificationChannel(channelId) != null) {
                            ZalvitraUtil.logDebug(ZalvitraNotificationHandler.TAG, context.getString(StringIds.ZALVITRA_NOTIFICATION_UTILS_GET_ON_CREATE_NOTIFICATION_CHANNEL_ID, channelId));
                            channelExists = true;
                        } else {
                            ZalvitraUtil.logDebug(ZalvitraNotificationHandler.TAG, context.getString(StringIds.ZALVITRA_NOTIFICATION_UTILS_GET_ON_CREATE_NOTIFICATION_CHANNEL_ID_IS_NULL, channelId));
                        }
                    }
                    if (!channelExists) {
                        // The default channel is created only on first use, with its name,
                        // importance and description read from the config provider. Later pushes
                        // find it and skip this block, so changed config values are not applied to
                        // a channel that already exists.
                        if (manager.getNotificationChannel(DEFAULT_CHANNEL_ID) == null) {
                            ZalvitraUtil.logDebug(ZalvitraNotificationHandler.TAG, context.getString(StringIds.ZALVITRA_NOTIFICATION_UTILS_GET_ON_CREATE_NOTIFICATION_CHANNEL_ID_DEFAULT_NOT_EXIST));
                            String zalvitraNotificationChannelName = configProvider.getStringValue(configProvider.appContext.getString(StringIds.KEY_VARIABLE_DEFAULT_NOTIFICATION_CHANNEL_NAME), "General");
                            int zalvitraPushImportance = configProvider.getIntValue(3, configProvider.appContext.getString(StringIds.KEY_VARIABLE_PUSH_IMPORTANCE));
                            NotificationChannel channel = new NotificationChannel(DEFAULT_CHANNEL_ID, zalvitraNotificationChannelName, zalvitraPushImportance);
                            String zalvitraNotificationChannelDescription = configProvider.getStringValue(configProvider.appContext.getString(StringIds.KEY_VARIABLE_DEFAULT_NOTIFICATION_CHANNEL_DESCRIPTION), "");
                            channel.setDescription(zalvitraNotificationChannelDescription);
                            manager.createNotificationChannel(channel);
                        }

                        channelId = DEFAULT_CHANNEL_ID;
                    }
                }

                // Auto-cancel removes the notification from the shade when the user taps it.
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId);
                notificationBuilder.setAutoCancel(true);
                // Title, text and ticker are set only when a bundle exists. A missing "title" or
                // "body" key passes null, which leaves that field empty.
                if (extras != null) {
                    ZalvitraUtil.logDebug(ZalvitraNotificationHandler.TAG, "Setting title for notification");
                    notificationBuilder.setContentTitle(extras.getString("title"));
                }
                if (extras != null) {
                    ZalvitraUtil.logDebug(ZalvitraNotificationHandler.TAG, "Setting content for notification");
                    notificationBuilder.setContentText(extras.getString("body"));
                }
                if (extras != null) {
                    ZalvitraUtil.logDebug(ZalvitraNotificationHandler.TAG, "Setting ticker for notification");
                    notificationBuilder.setTicker(extras.getString("title"));
                }

                PendingIntent intentLaunch;
                try {
                    // From API 31 the tap opens activities directly through the intents the
                    // handler builds, with FLAG_IMMUTABLE as that level requires. Below API 31 the
                    // tap goes out as a broadcast whose action matches the PUSH_CLICKED branch
                    // below. With request code 0 and FLAG_UPDATE_CURRENT, a matching pending
                    // intent left by an earlier push is updated with this push's extras.
                    if (targetSdkVersion > 30) {
                        intentLaunch = PendingIntent.getActivities(context, 0, ZalvitraNotificationHandler.createNotificationIntents(configProvider, context, extras), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    } else {
                        intentLaunch = ZalvitraNotificationHandler.createBroadcastPendingIntent(context, "io.zalvitra.action.PUSH_CLICKED", extras);
                    }

                    notificationBuilder.setContentIntent(intentLaunch);
                } catch (Exception e) {
                    ZalvitraUtil.logException(ZalvitraNotificationHandler.TAG, context.getString(StringIds.ZALVITRA_NOTIFICATION_UTILS_SET_CONTENT_INTENT_EXCEPTION), e);
                }

                ZalvitraUtil.logDebug(ZalvitraNotificationHandler.TAG, context.getString(StringIds.ZALVITRA_NOTIFICATION_UTILS_SET_DELETE_INTENT));
                try {
                    // The delete intent fires when the user dismisses the notification, and its
                    // action matches the PUSH_DELETED branch below. When the push had a bundle,
                    // its extras include "nid".
                    PendingIntent pendingDeleted = ZalvitraNotificationHandler.createBroadcastPendingIntent(context, "io.zalvitra.action.PUSH_DELETED", extras);
                    notificationBuilder.setDeleteIntent(pendingDeleted);
                } catch (Exception e) {
                    ZalvitraUtil.logException(ZalvitraNotificationHandler.TAG, context.getString(StringIds.ZALVITRA_NOTIFICATION_UTILS_SET_DELETE_INTENT_EXCEPTION), e);
                }

                int smallIcon;
                // A zero resource id means no small icon is configured, so the application icon is
                // used instead. Once looked up, that icon is stored in the provider cache. A
                // failed package lookup stores 0 as well.
                if ((smallIcon = configProvider.getIconResourceId(2)) == 0) {
                    ZalvitraUtil.logDebug(ZalvitraNotificationHandler.TAG, "Small notification icon resource was not found. Will use the app icon when displaying notifications.");
                    String appIconKey = configProvider.appContext.getString(StringIds.KEY_VARIABLE_APPLICATION_ICON);
                    // A cached value skips the PackageManager lookup entirely.
                    if (configProvider.cache.containsKey(appIconKey)) {
                        smallIcon = (Integer) configProvider.cache.get(appIconKey);
                    } else {
                        String packageName = configProvider.appContext.getPackageName();
                        try {
                            smallIcon = configProvider.appContext.getPackageManager().getApplicationInfo(packageName, 0).icon;
                        } catch (PackageManager.NameNotFoundException e) {
                            ZalvitraUtil.logWarning(NotificationConfigProvider.TAG, configProvider.appContext.getString(StringIds.ZALVITRA_CONFIG_PROVIDER_GET_APPLICATION_ICON_RESOURCE_ID_EXCEPTION, packageName));
                            smallIcon = 0;
                        }

                        configProvider.cache.put(appIconKey, smallIcon);
                    }
                } else {
                    ZalvitraUtil.logDebug(ZalvitraNotificationHandler.TAG, "Setting small icon for notification via resource id");
                }

                notificationBuilder.setSmallIcon(smallIcon);
                // Each icon source that succeeds breaks out of this labeled block. The final "no
                // setting" log therefore runs only when neither a URL nor a resource icon was
                // applied, or when an exception was thrown.
                largeIconBlock:
                {
                    try {
                        Bitmap extenderIcon;
                        // A URL in "l_icon" takes precedence over the configured resource.
                        // loadBitmap returns the bitmap directly, so the receiver waits for the
                        // load before it continues. A null result is passed to setLargeIcon as it
                        // is.
                        if (extras != null && extras.containsKey("l_icon")) {
                            ZalvitraUtil.logDebug(ZalvitraNotificationHandler.TAG, context.getString(StringIds.ZALVITRA_NOTIFICATION_UTILS_SET_LARGE_ICON_URL));
                            String largeIconUrl = extras.getString("l_icon");
                            extenderIcon = Zalvitra.Holder.instance.getImageLoader().loadBitmap(largeIconUrl);
                            notificationBuilder.setLargeIcon(extenderIcon);
                            break largeIconBlock;
                        }
                        ZalvitraUtil.logDebug(ZalvitraNotificationHandler.TAG, context.getString(StringIds.ZALVITRA_NOTIFICATION_UTILS_SET_LARGE_ICON_RESOURCE));
                        int largeIcon;
                        // A nonzero id means a large-icon resource was found; it is decoded into a
                        // bitmap from this app's resources.
                        if ((largeIcon = configProvider.getIconResourceId(1)) != 0) {
                            extenderIcon = BitmapFactory.decodeResource(context.getResources(), largeIcon);
                            notificationBuilder.setLargeIcon(extenderIcon);
                            break largeIconBlock;
                        }
                        ZalvitraUtil.logDebug(ZalvitraNotificationHandler.TAG, context.getString(StringIds.ZALVITRA_NOTIFICATION_UTILS_SET_LARGE_ICON_RESOURCE_NOT_FOUND));
                    } catch (Exception e) {
                        ZalvitraUtil.logException(ZalvitraNotificationHandler.TAG, context.getString(StringIds.ZALVITRA_NOTIFICATION_UTILS_SET_LARGE_ICON_EXCEPTION), e);
                    }
                    ZalvitraUtil.logDebug(ZalvitraNotificationHandler.TAG, context.getString(StringIds.ZALVITRA_NOTIFICATION_UTILS_SET_LARGE_ICON_NO_SETTING));
                }

                String sound;
                // The "s" value "d" selects the system default sound through setDefaults(1), which
                // is Notification.DEFAULT_SOUND. Any other string is parsed as a sound URI. A key
                // that is present with a null value sets nothing and logs nothing.
                if (extras != null && extras.containsKey("s")) {
                    if ((sound = extras.getString("s")) != null) {
                        if (sound.equals("d")) {
                            ZalvitraUtil.logDebug(ZalvitraNotificationHandler.TAG, "Setting default sound for notification.");
                            notificationBuilder.setDefaults(1);
                        } else {
                            ZalvitraUtil.logDebug(ZalvitraNotificationHandler.TAG, "Setting sound for notification via uri.");
                            notificationBuilder.setSound(Uri.parse(sound));
                        }
                    }
                } else {
                    ZalvitraUtil.logDebug(ZalvitraNotificationHandler.TAG, "Sound key not present in notification extras. Not setting sound for notification.");
                }

                String summaryText;
                // "sub_txt" becomes the sub text. As with the sound key, a present key holding
                // null sets nothing.
                if (extras != null && extras.containsKey("sub_txt")) {
                    if ((summaryText = extras.getString("sub_txt")) != null) {
                        ZalvitraUtil.logDebug(ZalvitraNotificationHandler.TAG, "Setting summary text for notification");
                        notificationBuilder.setSubText(summaryText);
                    }
                } else {
                    ZalvitraUtil.logDebug(ZalvitraNotificationHandler.TAG, "Summary text not present in notification extras. Not setting summary text for notification.");
                }

                // An expanded style is applied only when both "b_title" and "b_body" are present.
                // "img_url" then gives a big-picture style, and "b_l_icon" alone gives a
                // big-picture style that carries only the large icon. When neither of these yields
                // a bitmap, the big-text style below is used. Without both keys, no style is set
                // at all.
                if (extras != null && extras.containsKey("b_title") && extras.containsKey("b_body")) {
                    ZalvitraUtil.logDebug(ZalvitraNotificationHandler.TAG, context.getString(StringIds.ZALVITRA_NOTIFICATION_UTILS_SET_STYLE));
                    NotificationCompat.Style style = null;
                    if (extras.containsKey("img_url")) {
                        ZalvitraUtil.logDebug(NotificationBundleParser.tag, context.getString(StringIds.ZALVITRA_NOTIFICATION_STYLE_FACTORY_GET_BIG_NOTIFICATION_STYLE_PICTURE));
                        if (extras.containsKey("img_url")) {
                            String imageUrl = extras.getString("img_url");
                            // An empty URL skips loading and leaves style null, so the big-text
                            // fallback is used.
                            if (!ZalvitraUtil.isEmpty(imageUrl)) {
                                Bitmap bitmap = Zalvitra.Holder.instance.getImageLoader().loadBitmap(imageUrl);
                                if (bitmap != null) {
                                    try {
                                        // Landscape images are scaled to the expanded notification size
                                        if (bitmap.getWidth() > bitmap.getHeight()) {
                                            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                                            DisplayMetrics metrics = new DisplayMetrics();
                                            windowManager.getDefaultDisplay().getMetrics(metrics);
                                            // The height is 192 dp converted to pixels (densityDpi
                                            // / 160 is the dp-to-px factor), and the width is
                                            // twice that, capped at the screen width. For example,
                                            // densityDpi 480 gives 480 * 192 / 160 = 576 px high
                                            // and 1152 px wide, which is capped to 1080 on a
                                            // 1080-pixel-wide screen. The image becomes 1080x576
                                            // whatever its original ratio.
                                            int height = Math.abs(metrics.densityDpi * 192 / 160);
                                            int width = height * 2;
                                            int widthPixels = metrics.widthPixels;
                                            int scaledWidth = width > widthPixels ? widthPixels : width;
                                            try {
                                                // If scaling throws, the unscaled bitmap is kept and
                                                // still used below.
                                                bitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, height, true);
                                            } catch (Exception e) {
                                                ZalvitraUtil.logWarning(NotificationBundleParser.tag, context.getString(StringIds.ZALVITRA_NOTIFICATION_STYLE_FACTORY_GET_BIG_PICTURE_NOTIFICATION_STYLE_FAILED_IMAGE_SCALE, e.toString()));
                                            }
                                        }
                                        if (bitmap == null) {
                                            ZalvitraUtil.logInfo(NotificationBundleParser.tag, context.getString(StringIds.ZALVITRA_NOTIFICATION_STYLE_FACTORY_GET_BIG_PICTURE_NOTIFICATION_STYLE_FAILED_IMAGE_DOWNLOAD));
                                        } else {
                                            NotificationCompat.BigPictureStyle pictureStyle = new NotificationCompat.BigPictureStyle();
                                            pictureStyle.bigPicture(bitmap);
                                            // A "b_l_icon" URL replaces the large icon in the
                                            // expanded view. Otherwise bigLargeIcon(null) hides
                                            // the large icon while the notification is expanded.
                                            if (extras.containsKey("b_l_icon")) {
                                                pictureStyle.bigLargeIcon(Zalvitra.Holder.instance.getImageLoader().loadBitmap(extras.getString("b_l_icon")));
                                            } else {
                                                pictureStyle.bigLargeIcon(null);
                                            }
                                            // The remaining style fields come from the extras
                                            // through NotificationBundleParser.applyBundle,
                                            // applied after the picture and icon are in place.
                                            NotificationBundleParser.applyBundle(pictureStyle, extras);
                                            style = pictureStyle;
                                        }
                                    } catch (Exception e) {
                                        // Any failure in this branch leaves style null, so the
                                        // big-text fallback below still runs.
                                        ZalvitraUtil.logWarning(NotificationBundleParser.tag, context.getString(StringIds.ZALVITRA_NOTIFICATION_STYLE_FACTORY_GET_BIG_PICTURE_NOTIFICATION_STYLE_EXCEPTION, e.toString()));
                                    }
                                } else {
                                    ZalvitraUtil.logDebug(NotificationBundleParser.tag, context.getString(StringIds.ZALVITRA_NOTIFICATION_STYLE_FACTORY_GET_BIG_PICTURE_NOTIFICATION_STYLE_FAILED_IMAGE_URL, imageUrl));
                                }
                            }
                        }
                    } else if (extras.containsKey("b_l_icon") && !extras.containsKey("img_url")) {
                        // This branch is reached only without "img_url". The "b_l_icon" image is
                        // loaded and scaled as above, but it is set only as the big large icon,
                        // with no big picture.
                        ZalvitraUtil.logDebug(NotificationBundleParser.tag, context.getString(StringIds.ZALVITRA_NOTIFICATION_STYLE_FACTORY_GET_BIG_NOTIFICATION_STYLE_PICTURE));
                        if (extras.containsKey("b_l_icon")) {
                            String iconUrl = extras.getString("b_l_icon");
                            if (!ZalvitraUtil.isEmpty(iconUrl)) {
                                Bitmap bitmap = Zalvitra.Holder.instance.getImageLoader().loadBitmap(iconUrl);
                                if (bitmap != null) {
                                    try {
                                        // Landscape images are scaled to the expanded notification size
                                        if (bitmap.getWidth() > bitmap.getHeight()) {
                                            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                                            DisplayMetrics metrics = new DisplayMetrics();
                                            windowManager.getDefaultDisplay().getMetrics(metrics);
                                            int height = Math.abs(metrics.densityDpi * 192 / 160);
                                            int width = height * 2;
                                            int widthPixels = metrics.widthPixels;
                                            int scaledWidth = width > widthPixels ? widthPixels : width;
                                            try {
                                                bitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, height, true);
                                            } catch (Exception e) {
                                                ZalvitraUtil.logWarning(NotificationBundleParser.tag, context.getString(StringIds.ZALVITRA_NOTIFICATION_STYLE_FACTORY_GET_BIG_LARGE_ICON_NOTIFICATION_STYLE_FAILED_IMAGE_SCALE, e.toString()));
                                            }
                                        }
                                        if (bitmap == null) {
                                            ZalvitraUtil.logInfo(NotificationBundleParser.tag, context.getString(StringIds.ZALVITRA_NOTIFICATION_STYLE_FACTORY_GET_BIG_LARGE_ICON_NOTIFICATION_STYLE_FAILED_IMAGE_DOWNLOAD));
                                        } else {
                                            NotificationCompat.BigPictureStyle pictureStyle = new NotificationCompat.BigPictureStyle();
                                            pictureStyle.bigLargeIcon(bitmap);
                                            NotificationBundleParser.applyBundle(pictureStyle, extras);
                                            style = pictureStyle;
                                        }
                                    } catch (Exception e) {
                                        ZalvitraUtil.logWarning(NotificationBundleParser.tag, context.getString(StringIds.ZALVITRA_NOTIFICATION_STYLE_FACTORY_GET_BIG_LARGE_ICON_NOTIFICATION_STYLE_EXCEPTION, e.toString()));
                                    }
                                } else {
                                    ZalvitraUtil.logDebug(NotificationBundleParser.tag, context.getString(StringIds.ZALVITRA_NOTIFICATION_STYLE_FACTORY_GET_BIG_LARGE_ICON_NOTIFICATION_STYLE_FAILED_IMAGE_URL, iconUrl));
                                }
                            }
                        }
                    }
                    // In the big-text fallback, "b_body" becomes the expanded text and "b_title"
                    // the expanded title. The outer check guarantees that both keys exist, so a
                    // null here can only come from a null value.
                    if (style == null) {
                        ZalvitraUtil.logDebug(NotificationBundleParser.tag, context.getString(StringIds.ZALVITRA_NOTIFICATION_STYLE_FACTORY_GET_BIG_NOTIFICATION_STYLE_TEXT));
                        NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();
                        style = textStyle;
                        String bigBody;
                        if (extras.containsKey("b_body")) {
                            bigBody = extras.getString("b_body");
                        } else {
                            bigBody = null;
                        }
                        String bigTitle;
                        if (extras.containsKey("b_title")) {
                            bigTitle = extras.getString("b_title");
                        } else {
                            bigTitle = null;
                        }
                        if (bigBody != null) {
                            textStyle.bigText(bigBody);
                        }
                        if (bigTitle != null) {
                            textStyle.setBigContentTitle(bigTitle);
                        }
                    }

                    // setStyle is called only inside this block, so a push without both big keys
                    // keeps the builder's plain layout.
                    notificationBuilder.setStyle(style);
                }

                try {
                    // Action buttons are read by index from 0 upward, and one is added for each
                    // index whose "pa_type_*" entry is non-empty, so indices must be contiguous.
                    // With types at 0, 1 and 3, only the first two buttons are added. An exception
                    // in any action stops the loop, but buttons already added stay on the builder.
                    if (extras == null) {
                        ZalvitraUtil.logError(NotificationActions.TAG, context.getString(StringIds.ZALVITRA_NOTIFICATION_ACTION_UTILS_EXTRA_IS_NULL));
                    } else {
                        int zalvitraActionIndex = 0;
                        while (!ZalvitraUtil.isEmpty(NotificationActions.getActionString(zalvitraActionIndex, extras, "pa_type_*"))) {
                            NotificationActions.addNotificationAction(context, notificationBuilder, extras, zalvitraActionIndex);
                            ++zalvitraActionIndex;
                        }
                    }
                } catch (Exception e) {
                    ZalvitraUtil.logException(NotificationActions.TAG, context.getString(StringIds.ZALVITRA_NOTIFICATION_ACTION_UTILS_EXCEPTION), e);
                }

                int accentColor;
                // "ac_color" goes through Color.parseColor, which accepts "#RRGGBB", "#AARRGGBB"
                // or a color name and throws on anything else. On failure the configured default
                // from getIntValue is used.
                if (extras != null && extras.containsKey("ac_color")) {
                    ZalvitraUtil.logDebug(ZalvitraNotificationHandler.TAG, "Using accent color for notification from extras bundle");
                    try {
                        accentColor = Color.parseColor(extras.getString("ac_color"));
                    } catch (Exception e) {
                        ZalvitraUtil.logException(ZalvitraNotificationHandler.TAG, "Unable to parse accent color from extras bundle. Using default accent color instead.", e);
                        accentColor = configProvider.getIntValue(0, configProvider.appContext.getString(StringIds.KEY_VARIABLE_DEFAULT_NOTIFICATION_ACCENT_COLOR));
                    }
                } else {
                    // The default accent color is looked up in order: provider cache, then
                    // SharedPreferences, then a color resource named after the config key. A value
                    // found in either of the last two is put in the cache. If all three miss,
                    // getIntValue with the same key decides the color.
                    ZalvitraUtil.logDebug(ZalvitraNotificationHandler.TAG, "Using default accent color for notification");
                    String defaultNotificationAccentColorKey = configProvider.appContext.getString(StringIds.KEY_VARIABLE_DEFAULT_NOTIFICATION_ACCENT_COLOR);
                    Integer defaultAccentColor;
                    if (configProvider.cache.containsKey(defaultNotificationAccentColorKey)) {
                        defaultAccentColor = (Integer) configProvider.cache.get(defaultNotificationAccentColorKey);
                    } else if (configProvider.storage.sharedPreferences.contains(defaultNotificationAccentColorKey)) {
                        // contains() is checked first, so the 0 passed to getInt is never returned
                        // for a missing key.
                        defaultAccentColor = configProvider.storage.sharedPreferences.getInt(defaultNotificationAccentColorKey, 0);
                        configProvider.cache.put(defaultNotificationAccentColorKey, defaultAccentColor);
                        ZalvitraUtil.logDebug(NotificationConfigProvider.TAG, configProvider.context.getString(StringIds.TEMPORARY_CONFIG_PROVIDER_GET_VALUE_CONTAINS, defaultNotificationAccentColorKey, String.valueOf(defaultAccentColor)));
                    } else {
                        defaultAccentColor = null;

                        try {
                            if (defaultNotificationAccentColorKey != null) {
                                // Looks up a resource by name in this app's package, with the type
                                // string taken from DEF_TYPE_COLOR. getIdentifier returns 0 when
                                // no such resource exists.
                                int colorResId = configProvider.context.getResources().getIdentifier(defaultNotificationAccentColorKey, configProvider.context.getString(StringIds.DEF_TYPE_COLOR), configProvider.context.getPackageName());
                                if (colorResId != 0) {
                                    defaultAccentColor = configProvider.context.getResources().getColor(colorResId);
                                } else {
                                    ZalvitraUtil.logDebug(NotificationConfigProvider.TAG, configProvider.context.getString(StringIds.TEMPORARY_CONFIG_PROVIDER_READ_COLOR_RESOURCE_VALUE, defaultNotificationAccentColorKey));
                                }
                            }
                        } catch (Exception e) {
                            ZalvitraUtil.logWarning(NotificationConfigProvider.TAG, configProvider.context.getString(StringIds.TEMPORARY_CONFIG_PROVIDER_READ_COLOR_RESOURCE_VALUE_EXCEPTION, defaultNotificationAccentColorKey, e.toString()));
                            // A failure while reading the resource leaves no color, so nothing is
                            // cached and the getIntValue fallback runs.
                            defaultAccentColor = null;
                        }
                        if (defaultAccentColor != null) {
                            configProvider.cache.put(defaultNotificationAccentColorKey, defaultAccentColor);
                            ZalvitraUtil.logDebug(NotificationConfigProvider.TAG, configProvider.context.getString(StringIds.TEMPORARY_CONFIG_PROVIDER_GET_VALUE_DEFAULT, defaultNotificationAccentColorKey, String.valueOf(defaultAccentColor)));
                        }
                    }

                    if (defaultAccentColor != null) {
                        ZalvitraUtil.logDebug(NotificationConfigProvider.TAG, configProvider.appContext.getString(StringIds.ZALVITRA_CONFIG_PROVIDER_GET_DEFAULT_NOTIFICATION_ACCENT_COLOR));
                        accentColor = defaultAccentColor;
                    } else {
                        accentColor = configProvider.getIntValue(0, configProvider.appContext.getString(StringIds.KEY_VARIABLE_DEFAULT_NOTIFICATION_ACCENT_COLOR));
                    }
                }

                notificationBuilder.setColor(accentColor);
                String zalvitraNotificationCategory;
                // "p_ct" is passed to setCategory as it is, with no check against the platform's
                // category names.
                if (extras != null && extras.containsKey("p_ct")) {
                    ZalvitraUtil.logDebug(ZalvitraNotificationHandler.TAG, "Setting category for notification");
                    zalvitraNotificationCategory = extras.getString("p_ct");
                    notificationBuilder.setCategory(zalvitraNotificationCategory);
                } else {
                    ZalvitraUtil.logDebug(ZalvitraNotificationHandler.TAG, "Category not present in notification extras. Not setting category for notification.");
                }

                // "p_vs" must parse to -1, 0 or 1, the values of VISIBILITY_SECRET,
                // VISIBILITY_PRIVATE and VISIBILITY_PUBLIC. Other numbers are logged and ignored,
                // and a non-numeric string is caught and logged.
                if (extras != null && extras.containsKey("p_vs")) {
                    try {
                        int zalvitraNotificationVisibility = Integer.parseInt(extras.getString("p_vs"));
                        boolean isValid = zalvitraNotificationVisibility == -1 || zalvitraNotificationVisibility == 0 || zalvitraNotificationVisibility == 1;
                        if (isValid) {
                            ZalvitraUtil.logDebug(ZalvitraNotificationHandler.TAG, "Setting visibility for notification");
                            notificationBuilder.setVisibility(zalvitraNotificationVisibility);
                        } else {
                            ZalvitraUtil.logWarning(ZalvitraNotificationHandler.TAG, "Received invalid notification visibility " + zalvitraNotificationVisibility);
                        }
                    } catch (Exception e) {
                        ZalvitraUtil.logException(ZalvitraNotificationHandler.TAG, "Failed to parse visibility from notificationExtras", e);
                    }
                }

                // The badge count in "pn_bc" is applied only from API 26. A non-numeric value is
                // logged and leaves the number unset.
                if (Build.VERSION.SDK_INT >= 26 && extras != null) {
                    String zalvitraBadgeCount = extras.getString("pn_bc", null);
                    if (!ZalvitraUtil.isEmpty(zalvitraBadgeCount)) {
                        try {
                            notificationBuilder.setNumber(Integer.parseInt(zalvitraBadgeCount));
                        } catch (NumberFormatException e) {
                            ZalvitraUtil.logException(ZalvitraNotificationHandler.TAG, "Caught exception while setting number on notification.", e);
                        }
                    }
                }

                // Posts under the fixed tag "push_notification_tag" with the chosen id, so an
                // earlier notification with the same tag and id is replaced. For example, two
                // pushes that both carry "n" = "7" show as a single notification. The
                // CANCEL_NOTIFICATION branch relies on this same tag.
                notificationPoster.notify("push_notification_tag", notificationID, notificationBuilder.build());
            }

            // Delivery is reported after both push-receive paths, including a deleted-messages
            // notice that posted nothing. A failure here is logged and leaves the posted
            // notification as it is.
            try {
                ZalvitraNotificationHandler.trackDelivery(context, intent.getExtras());
            } catch (Exception e) {
                ZalvitraUtil.logException(ZalvitraNotificationHandler.TAG, context.getString(StringIds.ZALVITRA_NOTIFICATION_UTILS_HANDLE_NOTIFICATION_RECEIVED_EXCEPTION), e);
            }
        } else if ("io.zalvitra.action.CANCEL_NOTIFICATION".equals(action)) {
            try {
                // Runs only when "nid" is present. The -1 default applies only when the extra
                // exists with a type other than int.
                if (intent.hasExtra("nid")) {
                    int notificationID = intent.getIntExtra("nid", -1);
                    ZalvitraUtil.logDebug(ZalvitraNotificationHandler.TAG, context.getString(StringIds.ZALVITRA_NOTIFICATION_UTILS_HANDLE_CANCEL_NOTIFICATION_ACTION, String.valueOf(notificationID)));
                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.cancel("push_notification_tag", notificationID);
                }
            } catch (Exception e) {
                ZalvitraUtil.logException(ZalvitraNotificationHandler.TAG, context.getString(StringIds.ZALVITRA_NOTIFICATION_UTILS_HANDLE_CANCEL_NOTIFICATION_ACTION_EXCEPTION), e);
            }
        } else if ("io.zalvitra.action.PUSH_ACTION_CLICKED".equals(action)) {
            try {
                // Routes a tapped action button by "push_action_type". The open and URI types
                // cancel the notification and report an open; "pa_none" only cancels; any other
                // type is logged as unknown. An empty type returns before the click callback runs.
                String actionType = intent.getStringExtra("push_action_type");
                if (ZalvitraUtil.isEmpty(actionType)) {
                    ZalvitraUtil.logError(NotificationActions.TAG, context.getString(StringIds.ZALVITRA_NOTIFICATION_ACTION_UTILS_HANDLE_NOTIFICATION_ACTION_CLICKED_ACTION_TYPE_IS_NULL));
                    return;
                }

                int topNotificationID = intent.getIntExtra("nid", -1);
                intent.getStringExtra("cid");
                intent.getStringExtra("push_action_id");
                // The click callback runs before the type is checked, so an unknown type still
                // triggers it.
                Zalvitra.onNotificationActionClicked();
                if (actionType.equals("pa_uri") || actionType.equals("pa_open")) {
                    ZalvitraNotificationHandler.cancelNotification(context, topNotificationID);
                    // The close-system-dialogs broadcast collapses the notification shade; it is
                    // sent only below API 31.
                    if (Build.VERSION.SDK_INT < 31) {
                        context.sendBroadcast(new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
                    }

                    // A URI action rewrites the intent so the open handler sees the button's URI
                    // as "deep_link" and, if given, its webview flag as "push_use_webview". An
                    // open action instead removes "deep_link", so the open handler receives no
                    // deep link.
                    if (actionType.equals("pa_uri") && intent.getExtras().containsKey("push_action_uri")) {
                        intent.putExtra("deep_link", intent.getStringExtra("push_action_uri"));

                        if (intent.getExtras().containsKey("push_action_use_webview")) {
                            intent.putExtra("push_use_webview", intent.getStringExtra("push_action_use_webview"));
                        }
                    } else {
                        intent.removeExtra("deep_link");
                    }
                    ZalvitraUtil.logDebug(ZalvitraNotificationHandler.TAG, context.getString(StringIds.ZALVITRA_NOTIFICATION_UTILS_SEND_NOTIFICATION_OPENED_BROADCAST));
                    ZalvitraNotificationHandler.onNotificationOpened(context, intent);
                    return;
                }

                if (actionType.equals("pa_none")) {
                    ZalvitraNotificationHandler.cancelNotification(context, topNotificationID);
                    return;
                }

                ZalvitraUtil.logError(NotificationActions.TAG, context.getString(StringIds.ZALVITRA_NOTIFICATION_ACTION_UTILS_HANDLE_NOTIFICATION_ACTION_CLICKED_UNKNOWN_ACTION));
            } catch (Exception e) {
                ZalvitraUtil.logException(NotificationActions.TAG, context.getString(StringIds.ZALVITRA_NOTIFICATION_ACTION_UTILS_HANDLE_NOTIFICATION_ACTION_CLICKED_EXCEPTION), e);
            }
        } else if ("io.zalvitra.action.PUSH_CLICKED".equals(action)) {
            // A body tap, which arrives here only from the below-API-31 broadcast set as the
            // content intent, goes straight to the open handler. This call sits outside any try
            // block.
            ZalvitraNotificationHandler.onNotificationOpened(context, intent);
        } else if ("io.zalvitra.action.PUSH_DELETED".equals(action)) {
            try {
                ZalvitraUtil.logDebug(ZalvitraNotificationHandler.TAG, context.getString(StringIds.ZALVITRA_NOTIFICATION_UTILS_HANDLE_NOTIFICATION_DELETED));
                // The SDK instance handles the deletion first, then the extras are broadcast again
                // with the ".intent.PUSH_NOTIFICATION_DELETED" suffix. If the first call throws,
                // that broadcast is skipped.
                Zalvitra.Holder.instance.handleNotificationDeleted(intent);
                ZalvitraNotificationHandler.sendBroadcast(context, ".intent.PUSH_NOTIFICATION_DELETED", intent.getExtras());
            } catch (Exception e) {
                ZalvitraUtil.logException(ZalvitraNotificationHandler.TAG, context.getString(StringIds.ZALVITRA_NOTIFICATION_UTILS_HANDLE_NOTIFICATION_DELETED_EXCEPTION), e);
            }
        } else {
            ZalvitraUtil.logError(logTag, context.getString(StringIds.ZALVITRA_FIREBASE_RECEIVER_ON_RECEIVE_NOT_MATCHING_ACTION));
        }
    }
}
