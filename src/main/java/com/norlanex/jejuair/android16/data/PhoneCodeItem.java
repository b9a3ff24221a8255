package com.norlanex.jejuair.android16.data;

import com.norlanex.jejuair.android16.member.join.ListItem;

/** A country calling code of the phone-number pickers ("82" shown as "+82"). */
public class PhoneCodeItem implements ListItem {

    private final String code;

    public PhoneCodeItem(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String getDisplayString() {
        return "+" + code;
    }
}
