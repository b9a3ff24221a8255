package com.norlanex.jejuair.android16.serviceinfo.model;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * One entry of the in-flight lost-property list (lostbagList of the server's answer). It goes to
 * the detail screen as an intent extra, whose look-up key is the sequence number with the branch
 * code.
 */
public class LostBaggageQuestion implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String seqNo;
    private final String branchCode;
    private final String productName;
    private final String regDate;
    private final String pickLocation;
    private final String locationName;
    private final String locationCode;

    public LostBaggageQuestion(JSONObject item) {
        seqNo = item.optString("seqNo");
        branchCode = item.optString("branchCode");
        productName = item.optString("productName");
        regDate = item.optString("regDate");
        pickLocation = item.optString("pickLocation");
        locationName = item.optString("locationName");
        locationCode = item.optString("keepLoc");
    }

    public String getSeqNo() { return seqNo; }
    public String getBranchCode() { return branchCode; }
    public String getProductName() { return productName; }
    public String getRegDate() { return regDate; }
    public String getPickLocation() { return pickLocation; }
    public String getLocationName() { return locationName; }
    /** The code of the airport that keeps the item (keepLoc). */
    public String getLocationCode() { return locationCode; }
}
