/*
 * Holds one event body. Every field is set once by the single constructor and has no setter, so
 * all sixteen values must be passed, with null for those an event does not carry. Lombok generates
 * equals, hashCode and toString over all fields, so two payloads with the same values compare
 * equal. Each SerializedName fixes the JSON key even if a field is renamed.
 */
package model;

import com.google.gson.annotations.SerializedName;

/**
 * The body of each event the personalised-push SDK posts (service calls, member, location,
 * custom and click events). Gson writes it as JSON and leaves null fields out. The campaign log
 * list of a push or in-app event rides in appData's campaignKeyList.
 */
@lombok.EqualsAndHashCode
@lombok.ToString
public final class EventPayload {
    @SerializedName("serviceKey") private String serviceKey;
    @SerializedName("appType") private String appType;
    @SerializedName("channelType") private String channelType;
    @SerializedName("deviceId") private String deviceId;
    @SerializedName("sessionId") private String sessionId;
    @SerializedName("actionCd") private String actionCd;
    @SerializedName("memberId") private String memberId;
    @SerializedName("pushToken") private String pushToken;
    /**
     * This and the other nested types are written as nested JSON objects under their keys.
     */
    @SerializedName("appData") private AppData appData;
    @SerializedName("memberData") private MemberData memberData;
    @SerializedName("campaignKey") private String campaignKey;
    @SerializedName("campaignName") private String campaignName;
    @SerializedName("clickArea") private String clickArea;
    @SerializedName("buttonName") private String buttonName;
    @SerializedName("clickData") private ClickData clickData;
    @SerializedName("customEvent") private CustomEvent customEvent;

    /**
     * The parameters follow the field order. Many adjacent String parameters can be swapped
     * without a compile error, so each call must be checked against this order.
     */
    public EventPayload(String serviceKey, String appType, String channelType, String deviceId, String sessionId,
            String actionCd, String memberId, String pushToken, AppData appData, MemberData memberData,
            String campaignKey, String campaignName, String clickArea, String buttonName, ClickData clickData,
            CustomEvent customEvent) {
        this.serviceKey = serviceKey;
        this.appType = appType;
        this.channelType = channelType;
        this.deviceId = deviceId;
        this.sessionId = sessionId;
        this.actionCd = actionCd;
        this.memberId = memberId;
        this.pushToken = pushToken;
        this.appData = appData;
        this.memberData = memberData;
        this.campaignKey = campaignKey;
        this.campaignName = campaignName;
        this.clickArea = clickArea;
        this.buttonName = buttonName;
        this.clickData = clickData;
        this.customEvent = customEvent;
    }
}
