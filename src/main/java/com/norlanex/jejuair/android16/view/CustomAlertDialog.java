/*
 * Builds the whole dialog in code in the constructor. Every optional part (close button, title,
 * giving line, password field, error line, negative button) is added but set GONE, and the setters
 * fill in text and switch visibility. Click behaviour is wired through setButton, which reads the
 * final showPassword flag from construction, so a dialog cannot switch into or out of password
 * mode later. The window background is made transparent, so only the white padded root is drawn.
 */
package com.norlanex.jejuair.android16.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The alert of the older screens: a title, a message and up to two buttons; as a password
 * dialog it adds a password field, as a giving dialog a second message line, and it can have a
 * close button. A button without a listener closes the dialog; a button with one runs it and
 * closes the dialog, except in a password dialog, where the listener decides.
 */
public class CustomAlertDialog extends Dialog {

    /**
     * Set once in the constructor; setButton checks it on every click to decide whether a button
     * with a listener leaves the dialog open.
     */
    private final boolean showPassword;
    private final TextView titleView;
    private final TextView givingView;
    private final TextView messageView;
    private final EditText passwordEdit;
    private final TextView confirmPwdView;
    private final Button negativeButton;
    private final Button positiveButton;
    private final Button closeButton;

    public CustomAlertDialog(Context context) {
        this(context, false, false);
    }

    public CustomAlertDialog(Context context, boolean showPassword) {
        this(context, showPassword, false);
    }

    public CustomAlertDialog(Context context, boolean showPassword, boolean giving) {
        super(context);
        this.showPassword = showPassword;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 20 dp converted to pixels once and used for all four sides of the root; at density 2.0
        // this is 40 px.
        int pad = dp(context, 20);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);

        closeButton = new Button(context);
        closeButton.setText("X");
        closeButton.setVisibility(View.GONE);
        // Default action only; setCloseButtonListener replaces this handler and makes the button
        // visible.
        closeButton.setOnClickListener(v -> dismiss());
        LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        closeParams.gravity = Gravity.END;
        root.addView(closeButton, closeParams);

        titleView = text(context, 18, Color.BLACK);
        titleView.setVisibility(View.GONE);
        root.addView(titleView);
        givingView = text(context, 15, Color.DKGRAY);
        givingView.setVisibility(View.GONE);
        root.addView(givingView);
        messageView = text(context, 15, Color.DKGRAY);
        root.addView(messageView);

        passwordEdit = new EditText(context);
        // The password variation masks the characters as they are typed.
        passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordEdit.setTextColor(Color.BLACK);
        passwordEdit.setVisibility(showPassword ? View.VISIBLE : View.GONE);
        root.addView(passwordEdit);
        confirmPwdView = text(context, 13, Color.RED);
        confirmPwdView.setVisibility(View.GONE);
        root.addView(confirmPwdView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        negativeButton = new Button(context);
        negativeButton.setVisibility(View.GONE);
        positiveButton = new Button(context);
        positiveButton.setText(android.R.string.ok);
        // Until setPositiveButton is called, OK only closes the dialog; it is the one button
        // visible by default.
        positiveButton.setOnClickListener(v -> dismiss());
        // Width 0 with weight 1 on both buttons splits the row in half; while the negative button
        // is GONE it is left out of measuring, so the positive button takes the full width.
        LinearLayout.LayoutParams half = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        buttons.addView(negativeButton, half);
        buttons.addView(positiveButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons);

        setContentView(root);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // A giving dialog shows the extra line from the start, even while it is empty;
        // setGivingMessage also makes it visible, so any dialog shows it once that setter is used.
        if (giving) {
            givingView.setVisibility(View.VISIBLE);
        }
    }

    private static int dp(Context context, int dp) {
        // applyDimension returns a float and the cast cuts off the fraction: 10 dp at density 1.33
        // is 13.3 and becomes 13 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    private static TextView text(Context context, int sp, int color) {
        TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        // Bottom padding only, giving 10 dp between stacked text rows.
        tv.setPadding(0, 0, 0, dp(context, 10));
        return tv;
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
        // A null or empty title hides the row, so no blank gap is left above the message.
        titleView.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setTitle(int titleId) {
        // Resolves the string and then goes through the CharSequence version, so the same
        // hide-on-empty rule applies.
        setTitle(getContext().getString(titleId));
    }

    public void setMessage(CharSequence message) {
        messageView.setText(message);
    }

    public void setMessage(int messageId) {
        setMessage(getContext().getString(messageId));
    }

    public void setGivingMessage(CharSequence message) {
        givingView.setText(message);
        givingView.setVisibility(View.VISIBLE);
    }

    public void setEditPwdHint(String hint) {
        passwordEdit.setHint(hint);
    }

    /** Shows the password error under the field and clears the field. */
    public void setConfirmPwd(String message) {
        confirmPwdView.setText(message);
        // A null or empty message hides the error line, but the field is cleared either way, so
        // passing "" just resets the input.
        confirmPwdView.setVisibility(message == null || message.isEmpty() ? View.GONE : View.VISIBLE);
        passwordEdit.setText("");
    }

    public String getEditPwd() {
        return passwordEdit.getText().toString();
    }

    public CharSequence getMessage() {
        return messageView.getText();
    }

    public void setPositiveButton(CharSequence label, View.OnClickListener listener) {
        setButton(positiveButton, label, listener);
    }

    public void setPositiveButton(int labelId, View.OnClickListener listener) {
        setPositiveButton(getContext().getString(labelId), listener);
    }

    public void setNegativeButton(CharSequence label, View.OnClickListener listener) {
        setButton(negativeButton, label, listener);
    }

    public void setNegativeButton(int labelId, View.OnClickListener listener) {
        setNegativeButton(getContext().getString(labelId), listener);
    }

    public void setNegativeButton(CharSequence label) {
        setNegativeButton(label, null);
    }

    public void setNegativeButton(int labelId) {
        setNegativeButton(labelId, null);
    }

    public void setCloseButtonListener(View.OnClickListener listener) {
        closeButton.setVisibility(View.VISIBLE);
        // Closes the dialog before the listener runs, so the listener sees an already dismissed
        // dialog; with a null listener this is a plain visible close button.
        closeButton.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }

    /**
     * Used by both the positive and the negative setters; each call replaces any earlier click
     * handler on that button.
     */
    private void setButton(Button button, CharSequence label, View.OnClickListener listener) {
        button.setText(label);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> {
            // With no listener the button only closes the dialog, in password mode too.
            if (listener == null) {
                dismiss();
                return;
            }
            // In a password dialog the listener runs with the dialog still open, so it can read
            // getEditPwd and then dismiss or call setConfirmPwd to show an error. Otherwise the
            // dialog closes first and the listener runs after.
            if (!showPassword) {
                dismiss();
            }
            listener.onClick(v);
        });
    }
}
