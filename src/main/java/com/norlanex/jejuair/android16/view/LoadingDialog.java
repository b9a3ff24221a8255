/*
 * A title-less dialog whose only content is an indeterminate ProgressBar, on a transparent window,
 * so only the spinner shows.
 */
package com.norlanex.jejuair.android16.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/** The busy indicator of the older screens while a task runs. */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Neither the back key nor an outside tap can close it; the caller must call dismiss when
        // the task ends.
        setCancelable(false);
    }
}
