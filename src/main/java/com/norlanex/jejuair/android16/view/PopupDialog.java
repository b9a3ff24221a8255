package com.norlanex.jejuair.android16.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Full-width pop-up of the older screens, built from one layout. The inflated layout is reachable
 * under the names the pop-ups use for it (contentView, dialogView, popupView, rootView).
 */
public class PopupDialog extends Dialog {

    protected final Context context;
    protected final View contentView;
    protected final View dialogView;
    protected final View popupView;
    protected final View rootView;

    public PopupDialog(Context context, int layoutId) {
        super(context);
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        contentView = view;
        dialogView = view;
        popupView = view;
        rootView = view;
        setContentView(view);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
