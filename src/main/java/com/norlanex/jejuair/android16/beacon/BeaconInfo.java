package com.norlanex.jejuair.android16.beacon;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * One airport beacon: its device address, what it opens (target type "A" with an app link as
 * JSON, else a web address), the alert's title, text and image, and when it last acted.
 */
public class BeaconInfo implements Serializable {

    private final String beaconId;
    private final String address;
    private final String targetType;
    private final String linkUrl;
    private final String noImgPath;
    private final String popupTitle;
    private final String popupContent;
    private long accessTime;

    public BeaconInfo(JSONObject json) {
        beaconId = json.optString("beaconId");
        address = json.optString("address");
        targetType = json.optString("targetType");
        linkUrl = json.optString("linkUrl");
        noImgPath = json.optString("noImgPath");
        popupTitle = json.optString("popupTitle");
        popupContent = json.optString("popupContent");
    }

    public String getBeaconId() {
        return beaconId;
    }

    public String getAddress() {
        return address;
    }

    public String getTargetType() {
        return targetType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getNoImgPath() {
        return noImgPath;
    }

    public String getPopupTitle() {
        return popupTitle;
    }

    public String getPopupContent() {
        return popupContent;
    }

    public long getAccessTime() {
        return accessTime;
    }

    void setAccessTime(long accessTime) {
        this.accessTime = accessTime;
    }
}
