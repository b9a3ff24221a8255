/*
 * Opens a link taken either from a Uri with extras or from a ready Intent, and the constructor
 * used sets usesIntent to choose the mode. In Uri mode, launch refuses file links and links with
 * no scheme, then branches on the extras. A non-empty "deep_link" starts a VIEW intent, possibly
 * behind a launch activity chosen by buildBrowserIntents. A non-empty "url_link" with no deep link
 * opens a browser VIEW intent with custom-tab extras. Otherwise a plain VIEW intent is started if
 * some activity resolves it. In Intent mode, buildIntent decides whether to start the given intent
 * or a configured or main launch activity instead.
 */
package deeplink;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.BundleCompat;
import androidx.core.content.ContextCompat;

import java.util.Iterator;
import java.util.List;

import app.member.StringIds;
import app.network.IntArrayUtils;
import config.NotificationConfigProvider;
import links.LinkUtils;
import zalvitra.ZalvitraUtil;
import app.push.IntentUtils;
import app.text.StringHelpers;

/**
 * Opens the deep link or url link carried in a bundle, or a given intent.
 */
public final class DeepLinkHandler {
    public static final String TAG = ZalvitraUtil.tag(DeepLinkHandler.class);
    public final Bundle extras;
    /**
     * Both constructors set flags to 1, and launch passes it to matchesCase before its deep-link,
     * url-link and Intent branches.
     */
    public final int flags;
    public Intent intent;
    public Uri uri;
    /**
     * True only after the Intent constructor; it selects launch's second branch, where uri stays
     * null.
     */
    public boolean usesIntent = false;

    /**
     * extras must be non-null for launch, which reads link keys from it without a check in Uri
     * mode.
     */
    public DeepLinkHandler(Uri uri, Bundle extras) {
        this.uri = uri;
        this.extras = extras;
        flags = 1;
    }

    public DeepLinkHandler(Intent intentVal) {
        usesIntent = true;
        intent = intentVal;
        flags = 1;
        // getExtras may give null; buildIntent then reads links from an empty Bundle.
        extras = intentVal.getExtras();
    }

    /**
     * Builds an ACTION_VIEW intent for uri that carries bundle. When more than one activity
     * resolves it, the list is scanned for one in this app's package; if one is found, it is
     * logged and the intent is pinned to that package. With no match, or with zero or one handler,
     * no package is set and the system chooses.
     */
    public static Intent createViewIntent(Context context, Uri uri, Bundle bundle) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(uri);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        List<ResolveInfo> handlers = context.getPackageManager().queryIntentActivities(intent, 0);
        if (handlers.size() > 1) {
            // Prefer this app's own activity when several can handle the link
            Iterator<ResolveInfo> iterator = handlers.iterator();
            ResolveInfo next;
            // The loop returns the unrestricted intent as soon as the list runs out without a
            // match.
            do {
                if (!iterator.hasNext()) {
                    return intent;
                }
                next = iterator.next();
            } while (!next.activityInfo.packageName.equals(context.getPackageName()));
            String message = context.getString(StringIds.URI_ACTION_DEEP_LINK, next.activityInfo.packageName);
            ZalvitraUtil.logInfo(TAG, message);
            intent.setPackage(next.activityInfo.packageName);
        }
        return intent;
    }

    /**
     * Resolves the action specified in the deep link or url link parameter.
     */
    public final void launch(Context context) {
        if (!this.usesIntent) {
            Uri uri = this.uri;
            boolean isFileScheme = false;
            // A null Uri is only logged. It does not count as a file link, so the flow goes on to
            // the link branches with null data.
            if (uri == null) {
                ZalvitraUtil.logDebug(LinkUtils.TAG, "Null Uri received.");
            } else {
                String scheme = uri.getScheme();
                if (ZalvitraUtil.isEmpty(scheme) || scheme.equals("file")) {
                    isFileScheme = true;
                }
            }
            // File links, and empty schemes, are logged and not opened.
            if (isFileScheme) {
                ZalvitraUtil.logInfo(TAG, context.getString(StringIds.URI_ACTION_EXECUTE_SCHEME_IS_FILE, this.uri));
                return;
            }
            ZalvitraUtil.logInfo(TAG, context.getString(StringIds.URI_ACTION_EXECUTE, StringHelpers.pushTypeName(this.flags), String.valueOf(this.uri), String.valueOf(this.extras)));
            // A non-empty deep_link wins. url_link is used only when deep_link is absent, so an
            // empty deep_link string falls through to the plain VIEW branch.
            String deepLink = this.extras.getString("deep_link");
            String urlLink = this.extras.getString("url_link");
            if (deepLink != null && !deepLink.isEmpty()) {
                if (IntArrayUtils.matchesCase(this.flags, 1)) {
                    NotificationConfigProvider configProvider = new NotificationConfigProvider(context);
                    try {
                        // buildBrowserIntents may return two intents; startActivities puts the
                        // last one on top, so the launch activity sits beneath the link target in
                        // the back stack.
                        context.startActivities(buildBrowserIntents(context, this.extras, createViewIntent(context, this.uri, this.extras), configProvider));
                    } catch (ActivityNotFoundException e) {
                        ZalvitraUtil.logException(TAG, context.getString(StringIds.URI_ACTION_ACTIVITY_NOT_FOUND, String.valueOf(this.uri)), e);
                    }
                }
            } else if (deepLink == null && urlLink != null && !urlLink.isEmpty()) {
                if (IntArrayUtils.matchesCase(this.flags, 1)) {
                    try {
                        // Title visibility 1 asks a custom tab to show the page title.
                        Intent data = new Intent("android.intent.action.VIEW").putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                        // The intent was just created with no session extra, so this always adds a
                        // null session binder; under the Custom Tabs protocol, the key's presence
                        // marks a custom-tab request.
                        if (!data.hasExtra("android.support.customtabs.extra.SESSION")) {
                            Bundle bundle = new Bundle();
                            BundleCompat.putBinder(bundle, "android.support.customtabs.extra.SESSION", null);
                            data.putExtras(bundle);
                        }
                        // The handler's extras are added after the defaults, so matching keys in
                        // extras override them. FLAG_ACTIVITY_NEW_TASK is needed when context is
                        // not an Activity.
                        data.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true).putExtras(new Bundle()).putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0).putExtras(this.extras).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).setData(this.uri);
                        ContextCompat.startActivity(context, data, null);
                    } catch (ActivityNotFoundException e) {
                        ZalvitraUtil.logException(TAG, context.getString(StringIds.URI_ACTION_BROWSER_NOT_FOUND, this.uri), e);
                    }
                }
            } else {
                // Reached when neither link key holds a usable value.
                Intent viewIntent = createViewIntent(context, this.uri, this.extras);
                // setFlags replaces any earlier flags with NEW_TASK, CLEAR_TOP and SINGLE_TOP.
                viewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // Checking for a resolver first means a missing handler is logged as an error
                // rather than throwing ActivityNotFoundException.
                if (viewIntent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(viewIntent);
                } else {
                    ZalvitraUtil.logError(TAG, context.getString(StringIds.URI_ACTION_ACTIVITY_NOT_FOUND, String.valueOf(this.uri)));
                }
            }
        } else if (IntArrayUtils.matchesCase(this.flags, 1)) {
            NotificationConfigProvider configProvider = new NotificationConfigProvider(context);
            try {
                // buildIntent returns one intent, either the launch activity or the given intent,
                // never both.
                context.startActivity(buildIntent(context, this.extras, this.intent, configProvider));
            } catch (ActivityNotFoundException e) {
                ZalvitraUtil.logException(TAG, context.getString(StringIds.URI_ACTION_ACTIVITY_NOT_FOUND_2), e);
            }
        }
    }

    /**
     * Builds the intents to start, optionally preceded by the configured or main activity.
     */
    public final Intent[] buildBrowserIntents(Context context, Bundle bundle, Intent intent, NotificationConfigProvider configProvider) {
        Intent launchIntent;
        String deepLink = this.extras.getString("deep_link");
        String urlLink = this.extras.getString("url_link");
        // A launch intent is chosen only when the move-activity setting is on. It is the main
        // launch intent when the configured class name is empty, or that registered class
        // when both links are empty. Links are read from this.extras, while the launch intent
        // carries bundle.
        if (configProvider.isPushMoveActivityEnabled()) {
            // An empty default for the class name sends an unset setting to the main-activity
            // branch.
            String activityClassName = configProvider.getStringValue(configProvider.context.getString(StringIds.KEY_VARIABLE_PUSH_MOVE_ACTIVITY_CLASS_NAME), "");
            if (ZalvitraUtil.isEmpty(activityClassName)) {
                ZalvitraUtil.logDebug(TAG, context.getString(StringIds.URI_ACTION_START_MAIN_ACTIVITY));
                launchIntent = IntentUtils.getMainActivityIntent(context, bundle);
            } else if (IntentUtils.isActivityRegistered(context, activityClassName)) {
                if (TextUtils.isEmpty(deepLink) && TextUtils.isEmpty(urlLink)) {
                    ZalvitraUtil.logDebug(TAG, context.getString(StringIds.URI_ACTION_START_CUSTOM_ACTIVITY, activityClassName));
                    launchIntent = new Intent().setClassName(context, activityClassName).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtras(bundle);
                } else {
                    launchIntent = null;
                }
            } else {
                ZalvitraUtil.logDebug(TAG, context.getString(StringIds.URI_ACTION_UNREGISTERED_ACTIVITY, activityClassName));
                launchIntent = null;
            }
        } else {
            ZalvitraUtil.logDebug(TAG, context.getString(StringIds.URI_ACTION_SETTING_ACTIVITY_MOVE_DISABLE));
            launchIntent = null;
        }
        // With no launch intent, setFlags replaces the target's flags with only NEW_TASK and the
        // target starts alone. Otherwise the launch intent is placed first, for example the main
        // activity followed by the link's VIEW intent.
        if (launchIntent == null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return new Intent[]{intent};
        }
        return new Intent[]{launchIntent, intent};
    }

    /**
     * Builds the intent to start, preferring the configured or main activity.
     */
    public final Intent buildIntent(Context context, Bundle bundle, Intent intent, NotificationConfigProvider configProvider) {
        Intent launchIntent;
        // In Intent mode extras may be null, so an empty Bundle is used and both links read as
        // null, which lets a registered custom class qualify.
        Bundle linkExtras = this.extras != null ? this.extras : new Bundle();
        String deepLink = linkExtras.getString("deep_link");
        String urlLink = linkExtras.getString("url_link");
        // The decision matches buildBrowserIntents, but the chosen launch intent replaces the
        // given intent instead of preceding it, so the given intent is then not started at all.
        if (configProvider.isPushMoveActivityEnabled()) {
            String activityClassName = configProvider.getStringValue(configProvider.context.getString(StringIds.KEY_VARIABLE_PUSH_MOVE_ACTIVITY_CLASS_NAME), "");
            if (ZalvitraUtil.isEmpty(activityClassName)) {
                ZalvitraUtil.logDebug(TAG, context.getString(StringIds.URI_ACTION_START_MAIN_ACTIVITY));
                launchIntent = IntentUtils.getMainActivityIntent(context, bundle);
            } else if (IntentUtils.isActivityRegistered(context, activityClassName)) {
                if (TextUtils.isEmpty(deepLink) && TextUtils.isEmpty(urlLink)) {
                    ZalvitraUtil.logDebug(TAG, context.getString(StringIds.URI_ACTION_START_CUSTOM_ACTIVITY, activityClassName));
                    launchIntent = new Intent().setClassName(context, activityClassName).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtras(bundle);
                } else {
                    launchIntent = null;
                }
            } else {
                ZalvitraUtil.logDebug(TAG, context.getString(StringIds.URI_ACTION_UNREGISTERED_ACTIVITY, activityClassName));
                launchIntent = null;
            }
        } else {
            ZalvitraUtil.logDebug(TAG, context.getString(StringIds.URI_ACTION_SETTING_ACTIVITY_MOVE_DISABLE));
            launchIntent = null;
        }
        // The given intent gets only NEW_TASK, which is needed when context is not an Activity.
        if (launchIntent == null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return intent;
        }
        return launchIntent;
    }
}
