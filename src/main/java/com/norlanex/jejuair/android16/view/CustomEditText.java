package com.norlanex.jejuair.android16.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.norlanex.jejuair.android16.listener.EditTextEventListener;

/**
 * An input box of a code typed box by box: once text is typed into it, its listener hears it
 * (and moves the focus to the next box).
 */
public class CustomEditText extends AppCompatEditText {

    public EditTextEventListener editTextEventListener;

    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (editTextEventListener != null && lengthAfter > 0) {
            editTextEventListener.sendEvent(this);
        }
    }
}
