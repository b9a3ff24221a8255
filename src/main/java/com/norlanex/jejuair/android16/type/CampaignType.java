package com.norlanex.jejuair.android16.type;

/** Where a campaign pop-up is asked for (the CAMPAIGN_TYPE extra): after a login, on booking, on my page. */
public enum CampaignType {
    LOGIN("login"),
    RESERVATION("reservation"),
    MY_PAGE("mypage");

    private final String type;

    CampaignType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
