package com.norlanex.jejuair.android16.type;

/** The notice the login screen shows for the page that sent the user there (by page name); NONE for none. */
public enum LoginPopupType {
    NONE;

    public static LoginPopupType getLoginPopupType(String name) {
        for (LoginPopupType type : values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return NONE;
    }
}
