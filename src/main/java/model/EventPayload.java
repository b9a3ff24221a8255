package model;

import com.google.gson.annotations.SerializedName;

/**
 * One event sent to the personalisation back end. Parameters follow the field order; null fields
 * are left out of the JSON by Gson.
 */
public final class EventPayload {
    @SerializedName("serviceKey") private final String serviceKey;
    @SerializedName("osType") private final String osType;
    @SerializedName("platform") private final String platform;
    @SerializedName("deviceId") private final String deviceId;
    @SerializedName("sessionId") private final String sessionId;
    @SerializedName("actionCd") private final String actionCd;
    @SerializedName("memberId") private final String memberId;
    @SerializedName("token") private final String token;
    @SerializedName("appData") private final AppData appData;
    @SerializedName("memberData") private final MemberData memberData;
    @SerializedName("pcKey") private final String pcKey;
    @SerializedName("pcName") private final String pcName;
    @SerializedName("clickType") private final String clickType;
    @SerializedName("btName") private final String btName;
    @SerializedName("clickData") private final ClickData clickData;
    @SerializedName("eventData") private final Object eventData;

    public EventPayload(String serviceKey, String osType, String platform, String deviceId, String sessionId,
            String actionCd, String memberId, String token, AppData appData, MemberData memberData, String pcKey,
            String pcName, String clickType, String btName, ClickData clickData, Object eventData) {
        this.serviceKey = serviceKey;
        this.osType = osType;
        this.platform = platform;
        this.deviceId = deviceId;
        this.sessionId = sessionId;
        this.actionCd = actionCd;
        this.memberId = memberId;
        this.token = token;
        this.appData = appData;
        this.memberData = memberData;
        this.pcKey = pcKey;
        this.pcName = pcName;
        this.clickType = clickType;
        this.btName = btName;
        this.clickData = clickData;
        this.eventData = eventData;
    }
}
