/*
 * Activity lifecycle listener that owns the on-screen in-app message view and its show and dismiss
 * countdown timers. It is reached through the single INSTANCE in InstanceHolder. Creating an
 * activity lazily builds MessagePreferences from that activity's application. Destroying an
 * activity detaches a visible message from that activity's window manager and cancels both timers.
 * Pause and start do nothing, and resume only calls the superclass.
 */
package app.inappmessage;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.WindowManager;

import zalvitra.ZalvitraUtil;

import callback.InAppActionCallback;
import elrerio.ElreRio;
import io.zalvitra.message.inappmessage.model.InAppMessage;
import lifecycle.ActivityCallbacks;
import prefs.MessagePreferences;
import timing.TimerHolder;
import timing.Tracker;

public final class InAppMessageDisplay extends ActivityCallbacks {

    public static final String TAG = ZalvitraUtil.tag(InAppMessageDisplay.class);
    public static final int FLAGS = 327938;

    public final TimerHolder showTimer = new TimerHolder();
    public final TimerHolder dismissTimer = new TimerHolder();
    public final InAppMessageViewHolder viewHolder = new InAppMessageViewHolder();
    public final Tracker tracker = new Tracker();

    public ElreRio viewBinder;
    public String messageId;
    public String campaignTag;
    public InAppActionCallback eventListener;
    public Activity activity;
    public InAppMessage message;
    public MessagePreferences prefs;

    /**
     * Everything here, including timer cancellation, runs only when the holder reports a visible
     * view, so nothing happens when no message is shown.
     */
    public final void removeMessageView(Activity activity) {
        InAppMessageViewHolder holder = viewHolder;
        if (holder.isShowing()) {
            if (holder.isShowing()) {
                ((WindowManager) activity.getSystemService("window")).removeViewImmediate(holder.view.getRootLayout());
                // Clearing the reference makes later isShowing calls return false without touching
                // the detached layout.
                holder.view = null;
            }
            // Each timer is cancelled and its slot is set to null, so a repeated removal finds
            // nothing left to cancel.
            TimerHolder show = this.showTimer;
            CountDownTimer showCountDown = show.timer;
            if (showCountDown != null) {
                showCountDown.cancel();
                show.timer = null;
            }
            TimerHolder dismiss = dismissTimer;
            CountDownTimer dismissCountDown = dismiss.timer;
            if (dismissCountDown != null) {
                dismissCountDown.cancel();
                dismiss.timer = null;
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Preferences are built once, from the first activity created, and kept for later
        // activities.
        if (prefs == null) {
            prefs = new MessagePreferences(activity.getApplication());
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        removeMessageView(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    /**
     * Keeping the instance in a nested class delays its creation until INSTANCE is first read, by
     * the JVM's class initialization rules.
     */
    public static final class InstanceHolder {
        public static final InAppMessageDisplay INSTANCE = new InAppMessageDisplay();
    }
}
