/*
 * Handles tapped and delivered push notifications: delivery and open events go to the SDK
 * singleton's executor, an opened event is broadcast under the app's package name, and the screen
 * a tap leads to is chosen and started. onNotificationOpened calls openNotificationTarget only
 * when NotificationConfigProvider enables deep-link handling or push-move.
 * createNotificationIntents separately builds activity intents from a payload bundle, and the
 * remaining helpers send explicit broadcasts or build PendingIntents aimed at
 * ZalvitraFirebaseReceiver.
 */
package app.push;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.BundleCompat;

import zalvitra.ZalvitraUtil;

import app.member.InAppEventTask;
import app.member.PushEventTask;
import app.member.StringIds;

import config.NotificationConfigProvider;

import deeplink.DeepLinkHandler;

import io.zalvitra.message.ZalvitraFirebaseReceiver;

import tracking.GroobeeLifecycleCallbacks;
import util.NotificationRandom;
import zalvitra.Zalvitra;

public final class ZalvitraNotificationHandler {
    public static final String TAG = ZalvitraUtil.tag(ZalvitraNotificationHandler.class);

    public static void onNotificationOpened(Context context, Intent intent) {
        try {
            Zalvitra zalvitraSdk = Zalvitra.Holder.instance;
            PushEventTask pushEventTask = new PushEventTask(zalvitraSdk, intent, 1);
            // The open event is handed to the SDK's shared executor and is not awaited before the
            // broadcast and navigation below.
            zalvitraSdk.executor.execute(pushEventTask);
            ZalvitraUtil.logDebug(TAG, context.getString(StringIds.ZALVITRA_NOTIFICATION_UTILS_SEND_NOTIFICATION_OPENED_BROADCAST));
            // The action is the package name plus the suffix, so another app's listeners for this
            // suffix under their own package never match it.
            sendBroadcast(context, ".intent.PUSH_NOTIFICATION_OPENED", intent.getExtras());
            NotificationConfigProvider configProvider = new NotificationConfigProvider(context);
            if (configProvider.isDeepLinkHandlingEnabled() || configProvider.isPushMoveActivityEnabled()) {
                // fromWholeIntent is true exactly when push-move is enabled; deep-link handling
                // alone leaves it false.
                openNotificationTarget(context, intent, configProvider.isPushMoveActivityEnabled());
            }
        } catch (Exception e) {
            ZalvitraUtil.logException(TAG, context.getString(StringIds.ZALVITRA_NOTIFICATION_UTILS_HANDLE_NOTIFICATION_OPENED_EXCEPTION), e);
        }
    }

    /**
     * Tries the targets in order: deep link, then url_link in a custom tab, then the handler built
     * from the whole intent when fromWholeIntent is set, then the launch activity.
     */
    public static void openNotificationTarget(Context context, Intent intent, boolean fromWholeIntent) {
        Bundle bundleExtra = intent.getBundleExtra("extra");
        if (bundleExtra == null) {
            bundleExtra = new Bundle();
        }
        // The campaign id is copied into the forwarded bundle, so every target below receives it
        // alongside the payload's nested "extra" bundle.
        bundleExtra.putString("cid", intent.getStringExtra("cid"));
        String deepLink = intent.getStringExtra("deep_link");
        String urlLink = intent.getStringExtra("url_link");
        boolean noDeepLink = ZalvitraUtil.isEmpty(deepLink);
        DeepLinkHandler deepLinkHandler = null;
        if (!noDeepLink) {
            ZalvitraUtil.logDebug(TAG, context.getString(StringIds.ZALVITRA_NOTIFICATION_UTILS_NOTIFICATION_OPENED_INTENT_FOUND_DEEP_LINK, deepLink));
            bundleExtra.putString("deep_link", deepLink);
            if (!ZalvitraUtil.isEmpty(deepLink)) {
                Uri uri = Uri.parse(deepLink);
                if (uri != null) {
                    deepLinkHandler = new DeepLinkHandler(uri, bundleExtra);
                }
            }
            // A deep link always wins: the method returns here, so url_link is ignored when both
            // are present.
            deepLinkHandler.launch(context);
            return;
        }
        // url_link opens only when there is no deep link.
        if (ZalvitraUtil.isEmpty(deepLink) && !ZalvitraUtil.isEmpty(urlLink)) {
            // Custom tab for the web link
            Intent customTabIntent = new Intent("android.intent.action.VIEW");
            // These extras match the Custom Tabs protocol: page title shown, instant apps allowed,
            // default share state, and a session extra that must be present, even as a null
            // binder, for a browser to treat the VIEW intent as a custom tab.
            customTabIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
            if (!customTabIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                Bundle bundle = new Bundle();
                BundleCompat.putBinder(bundle, "android.support.customtabs.extra.SESSION", null);
                customTabIntent.putExtras(bundle);
            }
            customTabIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            customTabIntent.putExtras(new Bundle());
            customTabIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
            customTabIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            customTabIntent.setData(Uri.parse(urlLink));
            Intent[] intents;
            // When the app is not in the foreground, the launch activity is placed beneath the tab.
            if (!GroobeeLifecycleCallbacks.Holder.instance.isForeground()) {
                intents = new Intent[]{IntentUtils.getMainActivityIntent(context, bundleExtra), customTabIntent};
            } else {
                intents = new Intent[]{customTabIntent};
            }
            // N_MR1 is API 25, so API 26 and later always use startActivities; older devices
            // starting two intents launch them one at a time, launch activity first and tab
            // second, keeping the tab on top.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1 || intents.length <= 1) {
                context.startActivities(intents, bundleExtra);
                return;
            } else {
                context.startActivity(intents[0], bundleExtra);
                context.startActivity(intents[1], bundleExtra);
                return;
            }
        }
        // Reached with neither link set; the push-move path hands the whole intent to
        // DeepLinkHandler.
        if (fromWholeIntent) {
            new DeepLinkHandler(intent).launch(context);
            return;
        }
        ZalvitraUtil.logDebug(TAG, context.getString(StringIds.ZALVITRA_NOTIFICATION_UTILS_NOTIFICATION_OPENED_INTENT));
        // Last fallback: the launch activity with the forwarded bundle, including cid.
        context.startActivity(IntentUtils.getMainActivityIntent(context, bundleExtra));
    }

    public static void trackDelivery(Context context, Bundle bundle) {
        String message;
        if (bundle != null) {
            String campaignId = bundle.getString("cid");
            String type = bundle.getString("type");
            String messageCount = bundle.getString("push_msg_cnt");
            String sendTime = bundle.getString("sendDtm");
            // Delivery is tracked only with a non-empty campaign id; type, count and send time are
            // passed even when null.
            if (!ZalvitraUtil.isEmpty(campaignId)) {
                Zalvitra zalvitraSdk = Zalvitra.Holder.instance;
                InAppEventTask deliveryTask = new InAppEventTask(zalvitraSdk, campaignId, type, messageCount, sendTime, 0);
                zalvitraSdk.executor.execute(deliveryTask);
                return;
            }
            // campaignId here is null or empty.
            message = context.getString(StringIds.ZALVITRA_NOTIFICATION_UTILS_LOG_PUSH_DELIVERY_EVENT_CAMPAIGN_ID_IS_NULL, campaignId);
        } else {
            message = context.getString(StringIds.ZALVITRA_NOTIFICATION_UTILS_LOG_PUSH_DELIVERY_EVENT_EXTRA_IS_NULL);
        }
        ZalvitraUtil.logDebug(TAG, message);
    }

    // Builds the activity intents to open for a notification: the deep link, or the app's
    // (or configured) start activity followed by the web link in a custom tab.
    public static Intent[] createNotificationIntents(NotificationConfigProvider configProvider, Context context, Bundle bundle) {
        String deepLink = bundle.getString("deep_link");
        String urlLink = bundle.getString("url_link");
        Intent customTabsIntent;
        // No tab intent is built when the deep link will be used or when url_link is empty; for
        // example, a deep link with handling enabled leaves customTabsIntent null.
        if (!ZalvitraUtil.isEmpty(deepLink) && configProvider.isDeepLinkHandlingEnabled() || ZalvitraUtil.isEmpty(urlLink)) {
            customTabsIntent = null;
        } else {
            // The deep-link case was ruled out by the condition above, so link resolves to urlLink
            // here.
            String link = !ZalvitraUtil.isEmpty(deepLink) && configProvider.isDeepLinkHandlingEnabled() ? deepLink : urlLink;
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                Bundle sessionBundle = new Bundle();
                BundleCompat.putBinder(sessionBundle, "android.support.customtabs.extra.SESSION", null);
                intent.putExtras(sessionBundle);
            }
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            intent.putExtras(new Bundle());
            intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
            customTabsIntent = intent;
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.setData(Uri.parse(link));
        }
        Intent[] intents;
        // With an enabled deep link, the result is a single VIEW intent whose data is the deep
        // link and which carries the same tab extras.
        if (!ZalvitraUtil.isEmpty(deepLink) && configProvider.isDeepLinkHandlingEnabled()) {
            intents = new Intent[1];
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                Bundle sessionBundle = new Bundle();
                BundleCompat.putBinder(sessionBundle, "android.support.customtabs.extra.SESSION", null);
                intent.putExtras(sessionBundle);
            }
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            intent.putExtras(new Bundle());
            intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
            intent.setData(Uri.parse(deepLink));
            intents[0] = intent;
        } else {
            // customTabsIntent is non-null only when urlLink is non-empty, giving two intents:
            // start activity in slot 0 and tab in slot 1.
            if (!ZalvitraUtil.isEmpty(urlLink) && customTabsIntent != null) {
                intents = new Intent[2];
                intents[1] = customTabsIntent;
            } else {
                intents = new Intent[1];
            }
            if (configProvider.isPushMoveActivityEnabled()) {
                // An empty configured class name falls back to the launcher intent; neither start
                // intent carries the payload bundle.
                String activityClassName = configProvider.getStringValue(configProvider.context.getString(StringIds.KEY_VARIABLE_PUSH_MOVE_ACTIVITY_CLASS_NAME), "");
                if (!ZalvitraUtil.isEmpty(activityClassName)) {
                    String message = context.getString(StringIds.URI_ACTION_START_MAIN_ACTIVITY);
                    ZalvitraUtil.logInfo(TAG, message);
                    intents[0] = new Intent().setClassName(context, activityClassName).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                } else {
                    intents[0] = IntentUtils.getMainActivityIntent(context, null);
                }
            } else {
                intents[0] = IntentUtils.getMainActivityIntent(context, null);
            }
        }
        // setFlags replaces every flag set earlier on the first intent, leaving only
        // FLAG_ACTIVITY_SINGLE_TOP.
        intents[0].setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intents;
    }

    /**
     * Builds an explicit broadcast to ZalvitraFirebaseReceiver; the random request code keeps each
     * call's PendingIntent distinct, so one notification's extras do not replace another's.
     */
    public static PendingIntent createBroadcastPendingIntent(Context context, String action, Bundle bundle) {
        Intent intent = new Intent(action).setClass(context, ZalvitraFirebaseReceiver.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        int requestCode;
        int flags;
        // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE above API 30, FLAG_ONE_SHOT otherwise
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            requestCode = NotificationRandom.RANDOM.nextInt();
            flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        } else {
            requestCode = NotificationRandom.RANDOM.nextInt();
            flags = PendingIntent.FLAG_ONE_SHOT;
        }
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }

    public static void cancelNotification(Context context, int notificationId) {
        try {
            ZalvitraUtil.logDebug(TAG, context.getString(StringIds.ZALVITRA_NOTIFICATION_UTILS_CANCEL_NOTIFICATION, String.valueOf(notificationId)));
            // The receiver gets the id under "nid"; any exception while sending is logged and
            // swallowed.
            Intent intent = new Intent("io.zalvitra.action.CANCEL_NOTIFICATION")
                    .setClass(context, ZalvitraFirebaseReceiver.class);
            intent.putExtra("nid", notificationId);
            NotificationRandom.broadcastIntent(context, intent);
        } catch (Exception e) {
            ZalvitraUtil.logException(TAG, context.getString(StringIds.ZALVITRA_NOTIFICATION_UTILS_CANCEL_NOTIFICATION_EXCEPTION), e);
        }
    }

    public static void sendBroadcast(Context context, String actionSuffix, Bundle bundle) {
        // Broadcasts the action formed by the package name plus the suffix, with the bundle's
        // extras when one is given.
        Intent intent = new Intent(context.getPackageName() + actionSuffix);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        NotificationRandom.broadcastIntent(context, intent);
    }
}
