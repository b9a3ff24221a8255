package com.norlanex.jejuair.android16.navigation;

/** Where a banner of the older screens is shown, sent to the server as its code. */
public enum BannerPosition {
    JOIN("JOIN"),
    JOIN_COMPLETE("JOIN_COMPLETE");

    private final String code;

    BannerPosition(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
