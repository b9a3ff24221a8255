/*
 * Handles a click on a positive or negative in-app message button. A positive button opens its URL
 * or activity, and every click is then reported on a background executor before the message view
 * is taken down. The click report reads messageId and campaignTag from the shared
 * InAppMessageDisplay, so those must still hold the values stored when the message was shown.
 * Afterwards only message and eventListener are cleared, leaving the ids and activity set on the
 * display.
 */
package app.inappmessage;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import zalvitra.ZalvitraUtil;

import app.member.InAppEventTask;
import app.push.IntentUtils;

import androidx.core.app.BundleCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.TaskCompletionSource;

import io.zalvitra.message.inappmessage.ButtonType;
import io.zalvitra.message.inappmessage.ClickType;
import io.zalvitra.message.inappmessage.model.MessageButton;

import model.ClickData;

import util.NotificationRandom;
import zalvitra.Zalvitra;

/**
 * One instance is created per button when the message is shown, bound to that button's data and
 * the showing activity.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final InAppMessageDisplay controller;
    public final MessageButton button;
    public final Activity activity;

    @Override
    public final void onClick(View v) {
        // Message callback
        if (controller.eventListener != null) {
            new TaskCompletionSource<>().getTask();
        }

        String clickSrc = "";
        String trackingId = null;
        String clickUrl = null;
        // Any type other than POSITIVE, including NEGATIVE, is reported as a close with no URL and
        // no tracking id.
        if (!button.getButtonType().equals(ButtonType.POSITIVE)) {
            clickSrc = ClickType.close.name();

        } else {
            clickUrl = button.getEventUrl();

            String deeplinkAS = button.getDeepLinkAS();

            clickSrc = ClickType.banner.name();

            trackingId = button.getTrackingId();

            // The event URL wins, and the deep link is only a fallback. Example: with an empty
            // event URL and a non-empty deep link, the deep link is opened and reported.
            if (TextUtils.isEmpty(clickUrl)) {
                clickUrl = deeplinkAS;
            }

            if (!TextUtils.isEmpty(clickUrl)) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY",
                            1);

                    // The intent is brand new here, so the check always passes and a null session
                    // binder is always added.
                    if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                        Bundle sessionBundle = new Bundle();
                        BundleCompat.putBinder(sessionBundle,
                                "android.support.customtabs.extra.SESSION", null);
                        intent.putExtras(sessionBundle);
                    }

                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                    intent.putExtras(new Bundle());

                    intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);

                    intent.setData(Uri.parse(clickUrl));
                    ContextCompat.startActivity(activity,
                            intent, null);
                } catch (Exception e) {
                    ZalvitraUtil.logException(InAppMessageDisplay.TAG, "Error launching URL: " + clickUrl, e);
                    // A failed launch is reported as a click with no URL.
                    clickUrl = null;
                }
            } else {
                try {
                    // The button's own listener takes precedence; the activity name is used only
                    // when no listener is set.
                    View.OnClickListener onClickListener = button.getOnClickListener();
                    String activityName = button.getActivityName();
                    if (onClickListener != null) {
                        onClickListener.onClick(v);
                    } else {
                        if (!TextUtils.isEmpty(activityName)) {
                            Bundle bundle = new Bundle();
                            Intent intent;
                            // Only activity names registered with the app are started, as a new
                            // task with empty extras; an unknown name is logged and nothing
                            // launches.
                            if (IntentUtils.isActivityRegistered(activity, activityName)) {
                                intent = (new Intent()).setClassName(activity, activityName)
                                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtras(bundle);
                            } else {
                                ZalvitraUtil.logInfo(NotificationRandom.TAG, "Not Found Activity: " + activityName);
                                intent = null;
                            }
                            if (intent != null) {
                                activity.startActivity(intent);
                            }
                        }
                    }
                } catch (Exception e) {
                    // The exception is logged without its stack trace, and reporting and view
                    // removal still proceed.
                    ZalvitraUtil.logError(InAppMessageDisplay.TAG, "Error launching failed");
                }
                // This branch never reports a URL, whether or not the listener or activity launch
                // succeeded.
                clickUrl = null;
            }
        }

        Zalvitra sdk = Zalvitra.Holder.instance;
        ClickData clickData = new ClickData(clickSrc, clickUrl);
        // Reported under the campaign key (messageId) and type (campaignTag) the message was shown with;
        // trackingId is non-null only on the positive path.
        InAppEventTask eventTask = new InAppEventTask(sdk, controller.messageId, controller.campaignTag, trackingId,
                clickData, 2);
        // The report runs on the SDK executor, so onClick does not wait for it.
        sdk.executor.execute(eventTask);

        // Remove in-app message view
        controller.removeMessageView(activity);

        // Dereference references
        controller.message = null;
        controller.eventListener = null;
    }

    public ButtonClickListener(InAppMessageDisplay controller, MessageButton button, Activity activity) {
        this.controller = controller;
        this.button = button;
        this.activity = activity;
    }
}
