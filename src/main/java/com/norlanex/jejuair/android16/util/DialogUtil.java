package com.norlanex.jejuair.android16.util;

import android.content.Context;
import android.view.View;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.view.CustomAlertDialog;

/** The common alerts of the older screens, built on CustomAlertDialog. */
public final class DialogUtil {

    private DialogUtil() {
    }

    public static CustomAlertDialog showCommonAlertDialog(Context context, String message) {
        return showCommonAlertDialog(context, null, message, null);
    }

    public static CustomAlertDialog showCommonAlertDialog(Context context, int messageRes) {
        return showCommonAlertDialog(context, null, context.getString(messageRes), null);
    }

    public static CustomAlertDialog showCommonAlertDialog(Context context, String message, View.OnClickListener listener) {
        return showCommonAlertDialog(context, null, message, listener);
    }

    /** Shows a title, a message and a confirm button that runs the listener. */
    public static CustomAlertDialog showCommonAlertDialog(Context context, String title, String message, View.OnClickListener listener) {
        CustomAlertDialog dialog = new CustomAlertDialog(context);
        if (title != null) {
            dialog.setTitle(title);
        }
        dialog.setMessage(message);
        dialog.setPositiveButton(android.R.string.ok, listener);
        dialog.show();
        return dialog;
    }

    /** Asks the user to log in; confirm runs the listener, cancel closes. */
    public static CustomAlertDialog getLoginAlertDialog(Context context, View.OnClickListener listener) {
        CustomAlertDialog dialog = new CustomAlertDialog(context);
        dialog.setMessage(R.string.old_login_required_message);
        dialog.setNegativeButton(android.R.string.cancel);
        dialog.setPositiveButton(android.R.string.ok, listener);
        dialog.show();
        return dialog;
    }

    public static CustomAlertDialog getJejuTravelDialog(Context context, String title, String message) {
        return getJejuTravelDialog(context, title, message, null);
    }

    /** A title and message with a confirm button; the caller shows it. */
    public static CustomAlertDialog getJejuTravelDialog(Context context, String title, String message, View.OnClickListener listener) {
        CustomAlertDialog dialog = new CustomAlertDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setPositiveButton(android.R.string.ok, listener);
        return dialog;
    }
}
