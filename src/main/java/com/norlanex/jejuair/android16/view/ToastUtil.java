/*
 * Builds toasts around a custom text view: white 14sp text padded on a translucent dark rounded
 * box, shown at the bottom centre. The two-argument builder and the colour builder both go through
 * the three-argument one, and the colour variant only recolours the text view that builder set.
 */
package com.norlanex.jejuair.android16.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Toast of the older screens: white text on a dark rounded box near the bottom.
 */
public class ToastUtil extends Toast {

    public ToastUtil(Context context) {
        super(context);
    }

    public static ToastUtil makeToast(Context context, CharSequence text) {
        return makeToast(context, text, Toast.LENGTH_SHORT);
    }

    public static ToastUtil makeToast(Context context, CharSequence text, int duration) {
        ToastUtil toast = new ToastUtil(context);
        TextView view = new TextView(context);
        // This is 12dp in pixels for the current screen, and the horizontal padding, the corner
        // radius (24dp) and the bottom offset (72dp) are multiples of it, e.g. at density 2 the
        // padding is 24px and the toast sits 144px above the bottom.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        view.setPadding(padding * 2, padding, padding * 2, padding);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC333333);
        background.setCornerRadius(padding * 2);
        view.setBackground(background);
        view.setText(text);
        toast.setView(view);
        toast.setDuration(duration);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, padding * 6);
        return toast;
    }

    /** A toast with its text in the given colour ("#rrggbb"), shown long or short. */
    public static ToastUtil makeToast(Context context, CharSequence text, boolean longDuration, String textColor) {
        // Color.parseColor throws IllegalArgumentException for a colour string it cannot read, so
        // the string must be in a form it accepts.
        ToastUtil toast = makeToast(context, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        ((TextView) toast.getView()).setTextColor(Color.parseColor(textColor));
        return toast;
    }
}
