/*
 * Builds a custom toast whose view is a full-width LinearLayout holding one padded TextView with
 * the message, drawn in the toast text and background colours and anchored to the bottom of the
 * screen. The three constructors share the same layout code and differ only in how they set the
 * duration, and the Companion methods forward to them one to one. The toast is fully built during
 * construction, so callers only call show or cancel afterwards.
 */
package com.norlanex.jejuair.android16.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.norlanex.jejuair.android16.R;

public final class CommonToast {
    private Toast mToast;

    public static final CommonToast.Companion Companion = new CommonToast.Companion();

    public final void show() {
        if (this.mToast != null) {
            Toast toast = this.mToast;
            toast.show();
        }

    }

    public final void cancel() {
        if (this.mToast != null) {
            Toast toast = this.mToast;
            toast.cancel();
        }

    }

    public CommonToast(Context context, String message) {
        this.mToast = new Toast(context);
        // Converts dp to pixels with rounding: at density 2.625, 20 dp gives 52.5 + 0.5 = 53 px,
        // and 15 dp gives 39.375 + 0.5, truncated to 39 px.
        float density = context.getResources().getDisplayMetrics().density;
        int paddingTB = (int)(20.0F * density + 0.5F);
        int padding = (int)(15.0F * density + 0.5F);
        LinearLayout layout = new LinearLayout(context);
        // The outer layout has no top padding, so its bottom padding is what keeps the text box
        // off the screen edge.
        layout.setPadding(padding, 0, padding, padding);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with the height fitted to the
        // text.
        layout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        TextView textView = new TextView(context);
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the text is 13 dp and does not follow the
        // user's font scale.
        textView.setTextSize(1, 13.0F);
        textView.setTextColor(f0.a_2.b(context, R.color.toast_text_color));
        textView.setText(message);
        textView.setPadding(padding, paddingTB, padding, paddingTB);
        textView.setBackgroundColor(f0.a_2.b(context, R.color.toast_back_color));
        textView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        layout.addView(textView);
        Toast toast = this.mToast;
        // 87 is Gravity.BOTTOM (80) combined with Gravity.FILL_HORIZONTAL (7), which places the
        // toast at the bottom and stretches it across the width.
        toast.setGravity(87, 0, 0);
        toast = this.mToast;
        // 0 is Toast.LENGTH_SHORT.
        toast.setDuration(0);
        toast = this.mToast;
        toast.setView(layout);
    }

    public CommonToast(Context context, String message, int duration) {
        this.mToast = new Toast(context);
        float density = context.getResources().getDisplayMetrics().density;
        int paddingTB = (int)(20.0F * density + 0.5F);
        int padding = (int)(15.0F * density + 0.5F);
        LinearLayout layout = new LinearLayout(context);
        layout.setPadding(padding, 0, padding, padding);
        layout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        TextView textView = new TextView(context);
        textView.setTextSize(1, 13.0F);
        textView.setTextColor(f0.a_2.b(context, R.color.toast_text_color));
        textView.setText(message);
        textView.setPadding(padding, paddingTB, padding, paddingTB);
        textView.setBackgroundColor(f0.a_2.b(context, R.color.toast_back_color));
        textView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        layout.addView(textView);
        Toast toast = this.mToast;
        toast.setGravity(87, 0, 0);
        toast = this.mToast;
        // The caller's duration goes to Toast as given; Toast uses LENGTH_SHORT (0) and
        // LENGTH_LONG (1).
        toast.setDuration(duration);
        toast = this.mToast;
        toast.setView(layout);
    }

    public CommonToast(Context context, String message, boolean isShort, String type) {
        this.mToast = new Toast(context);
        float density = context.getResources().getDisplayMetrics().density;
        int paddingTB = (int)(20.0F * density + 0.5F);
        int padding = (int)(15.0F * density + 0.5F);
        LinearLayout layout = new LinearLayout(context);
        layout.setPadding(padding, 0, padding, padding);
        layout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        TextView textView = new TextView(context);
        textView.setTextSize(1, 13.0F);
        textView.setTextColor(f0.a_2.b(context, R.color.toast_text_color));
        textView.setText(message);
        textView.setPadding(padding, paddingTB, padding, paddingTB);
        textView.setBackgroundColor(f0.a_2.b(context, R.color.toast_back_color));
        textView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        layout.addView(textView);
        Toast toast = this.mToast;
        toast.setGravity(87, 0, 0);
        toast = this.mToast;
        // isShort true gives 0 (LENGTH_SHORT), and false gives 1 (LENGTH_LONG).
        toast.setDuration(!isShort ? 1 : 0);
        toast = this.mToast;
        toast.setView(layout);
    }

    /**
     *  These companion object holders provide convenience methods for toasts
     */
    public static final class Companion {
        public final CommonToast makeToast(Context context, String message) {
            return new CommonToast(context, message);
        }

        public final CommonToast makeToast(Context context, String message, int duration) {
            return new CommonToast(context, message, duration);
        }

        public final CommonToast makeToast(Context context, String message, boolean isShort, String type) {
            return new CommonToast(context, message, isShort, type);
        }

        private Companion() {
        }
    }
}
