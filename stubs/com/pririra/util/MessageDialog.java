// Stand-in for the caller launcher SDK's message pop-up, which is not served: shows the message;
// closing it closes the screen that opened it.
package com.pririra.util;

import android.app.Activity;
import android.app.AlertDialog;

public class MessageDialog {
    private final Activity activity;
    private final String message;

    public MessageDialog(Activity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (d, w) -> d.dismiss())
                .setOnDismissListener(d -> activity.finish())
                .show();
    }
}
