/*
 * Completion listener for Play services Tasks that passes the finished Task and the stored
 * MainActivity to one of two static handlers: selector 0 goes to the Firebase auth result handler,
 * and any other value goes to the last-location handler. onComplete fires for success and failure
 * alike, so outcome checks belong to the handlers.
 */
package com.norlanex.jejuair.android16.ui.main;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class MainActivityTaskListener implements OnCompleteListener {
    // Picks which MainActivity task handler this instance forwards to.
    public final int selector;
    public final MainActivity activity;

    public MainActivityTaskListener(MainActivity mainActivity, int selector) {
        this.selector = selector;
        this.activity = mainActivity;
    }

    @Override
    public final void onComplete(Task task) {
        int selector = this.selector;
        MainActivity mainActivity = this.activity;
        switch (selector) {
            case 0:
                MainActivity.handleFirebaseAuthResult(mainActivity, task);
                return;
            default:
                MainActivity.handleLastLocationResult(mainActivity, task);
                return;
        }
    }
}
