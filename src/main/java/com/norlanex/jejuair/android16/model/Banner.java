package com.norlanex.jejuair.android16.model;

import org.json.JSONObject;

/** A banner of the older screens: its image, and the event or address it opens. */
public class Banner {

    private final String imgPath;
    private final String eventKey;
    private final String linkUrl;

    public Banner(JSONObject json) {
        imgPath = json.optString("imgPath");
        eventKey = json.optString("eventKey");
        linkUrl = json.optString("linkUrl");
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getEventKey() {
        return eventKey;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
