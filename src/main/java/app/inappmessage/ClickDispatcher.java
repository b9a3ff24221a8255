package app.inappmessage;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.norlanex.jejuair.android16.base.IClickListener;
import com.norlanex.jejuair.android16.ui.main.fragment.home.HomeFragment;

/**
 * One listener class for several click sources; kind decides how target and argument are cast.
 * Kind 0 is the in-app message's close click: target is the display and argument the activity.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Kind 0 closes an in-app message: target is the controller and argument is the
                // activity.
                InAppMessageDisplay controller = (InAppMessageDisplay) target;
                Activity activity = (Activity) argument;

                // Message callback
                if (controller.eventListener != null) {
                    new TaskCompletionSource<>().getTask();
                }

                // Remove in-app message view
                controller.removeMessageView(activity);

                // Dereference references
                controller.message = null;
                // All five fields are cleared after the view is removed, so a later show starts
                // from empty controller state.
                controller.messageId = null;
                controller.campaignTag = null;
                controller.eventListener = null;
                controller.activity = null;
                return;
            }
            case 1: {
                HomeFragment.onChildButtonClick(
                        (HomeFragment.FloatingChildItem)target,
                        (HomeFragment) argument, view);
                return;
            }
            default: {
                // Any kind other than 0 or 1 lands here, and target must then be an
                // IClickListener, told of the view it was bound to.
                ((IClickListener) target).onIClickListener((View) argument);
                return;
            }
        }
    }

    /**
     * The meaning of target and argument depends on kind, and a mismatch fails with
     * ClassCastException at click time.
     */
    public ClickDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
