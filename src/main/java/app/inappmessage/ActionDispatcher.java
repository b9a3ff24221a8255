package app.inappmessage;

import android.app.Activity;

import com.google.android.gms.tasks.TaskCompletionSource;

import timing.TimerHolder;

/**
 * The in-app message's hide action: kind 0, target the display. When the hide count-down ends the
 * message is taken down as a close would, and the display forgets it.
 */
public final class ActionDispatcher implements TimerHolder.Callback {
    public final Object target;

    public final int kind;

    /**
     * kind must match the action being called, otherwise the cast of target fails.
     */
    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFinish() {
        InAppMessageDisplay controller = (InAppMessageDisplay) target;
        Activity activity = controller.activity;

        // Message callback
        if (controller.eventListener != null) {
            new TaskCompletionSource<>().getTask();
        }

        // Remove in-app message view
        if (activity != null) {
            controller.removeMessageView(activity);
        }

        // Dereference references
        controller.message = null;
        controller.messageId = null;
        controller.campaignTag = null;
        controller.eventListener = null;
        controller.activity = null;
    }
}
