package com.norlanex.jejuair.android16.listener;

import android.widget.EditText;

/** Told when a one-character input box (CustomEditText) has been filled, to move the focus on. */
public interface EditTextEventListener {
    void sendEvent(EditText editText);
}
