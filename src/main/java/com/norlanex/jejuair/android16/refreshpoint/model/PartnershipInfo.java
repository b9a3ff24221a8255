package com.norlanex.jejuair.android16.refreshpoint.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One point partner (a card company or shop) of the server's partnership list: where points are
 * earned ("S") or used, with its texts, pictures and web page. It goes to the partner's detail
 * screen as an intent extra.
 */
public class PartnershipInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String pointType;
    private final String partnerTitle;
    private final String thumPath;
    private final String descPath;
    private final String linkUrl;
    private final String targetDesc;
    private final ArrayList<String> contentList;
    private final ArrayList<String> descriptionList;

    public PartnershipInfo(JSONObject json) {
        pointType = json.optString("pointType");
        partnerTitle = json.optString("partnerTitle");
        thumPath = json.optString("thumPath");
        descPath = json.optString("descPath");
        linkUrl = json.optString("linkUrl");
        targetDesc = json.optString("targetDesc");
        contentList = strings(json.optJSONArray("contentList"));
        descriptionList = strings(json.optJSONArray("descriptionList"));
    }

    private static ArrayList<String> strings(JSONArray array) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    public String getPointType() { return pointType; }
    public String getPartnerTitle() { return partnerTitle; }
    public String getThumPath() { return thumPath; }
    public String getDescPath() { return descPath; }
    public String getLinkUrl() { return linkUrl; }
    public String getTargetDesc() { return targetDesc; }
    public ArrayList<String> getContentList() { return contentList; }
    public ArrayList<String> getDescriptionList() { return descriptionList; }
}
