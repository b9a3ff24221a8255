package com.norlanex.jejuair.android16.type;

import com.norlanex.jejuair.android16.navigation.PageEnum;

/**
 * The notice the login screen shows once when a member-only page sent the user to it (the page's
 * menu id is kept as LOGIN_POPUP_STATE): which page asked for the login.
 */
public enum LoginPopupType {
    NONE(null, ""),
    MOBILE_BOARDING_PASS(PageEnum.MobileBoardingPassActivityEnum, "Log in to see your mobile boarding pass.");

    private final PageEnum page;
    private final String body;

    LoginPopupType(PageEnum page, String body) {
        this.page = page;
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    /** The notice of a menu id (a page's ui name), NONE for any other. */
    public static LoginPopupType getLoginPopupType(String menuId) {
        for (LoginPopupType type : values()) {
            if (type.page != null && type.page.getUiName().equals(menuId)) {
                return type;
            }
        }
        return NONE;
    }
}
