package com.norlanex.jejuair.android16.type;

/** Where a campaign popup was asked for (sent to the main screen as CAMPAIGN_TYPE). */
public enum CampaignType {
    LOGIN("LOGIN"),
    MY_PAGE("MYPAGE"),
    RESERVATION("RESERVATION");

    private final String type;

    CampaignType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
