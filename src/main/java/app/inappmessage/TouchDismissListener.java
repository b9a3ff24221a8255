/*
 * Dismisses the in-app message when a touch lands outside its window. This clears the display's
 * message, ids, listener and activity, while other touches pass through.
 */
package app.inappmessage;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TouchDismissListener implements View.OnTouchListener {
    public final InAppMessageDisplay controller;
    public final Activity activity;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        boolean consumed = true;
        // Only ACTION_OUTSIDE is consumed; every other action returns false so the view handles it
        // normally.
        if (event.getAction() != MotionEvent.ACTION_OUTSIDE) {
            consumed = false;
        } else {
            // Message callback
            if (controller.eventListener != null) {
                new TaskCompletionSource<>().getTask();
            }

            // Remove in-app message view
            controller.removeMessageView(activity);

            // Dereference references
            controller.message = null;
            controller.messageId = null;
            controller.campaignTag = null;
            controller.eventListener = null;
            // Unlike a button click, the outside touch also clears the ids and activity, leaving
            // the display empty for the next show.
            controller.activity = null;
        }

        return consumed;
    }

    public TouchDismissListener(InAppMessageDisplay controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }
}
