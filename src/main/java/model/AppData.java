/*
 * Gson-mapped payload describing an app install, device, consent flags, screen, location and
 * campaign keys. Lombok supplies equals, hashCode and toString over all fields; without getters or
 * setters, the private fields are read and written by Gson's reflection.
 */
package model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@lombok.EqualsAndHashCode
@lombok.ToString
public
final class AppData {
    @SerializedName("packageName") private String packageName;
    @SerializedName("agreedType") private String agreedType;
    @SerializedName("token") private String token;
    @SerializedName("adid") private String adid;
    @SerializedName("appName") private String appName;
    @SerializedName("appVersion") private String appVersion;
    @SerializedName("firmwareName") private String firmwareName;
    @SerializedName("deviceOS") private String deviceOS;
    @SerializedName("deviceModel") private String deviceModel;
    @SerializedName("deviceId") private String deviceId;
    @SerializedName("screenAct") private String screenAct;
    @SerializedName("screenData") private String screenData;
    @SerializedName("screenName") private String screenName;
    @SerializedName("deviceSDK") private Integer deviceSDK;
    @SerializedName("zalvitraSDK") private String zalvitraSDK;
    @SerializedName("agreedAP") private Boolean agreedAP;
    @SerializedName("agreedAA") private Boolean agreedAA;
    @SerializedName("agreedAN") private Boolean agreedAN;
    @SerializedName("pushOpened") private Boolean pushOpened;
    /**
     * The JSON key keeps this exact mixed case, so renaming the key would change the wire format.
     */
    @SerializedName("terMinated") private Boolean terMinated;
    @SerializedName("latitude") private Double latitude;
    @SerializedName("longitude") private Double longitude;
    @SerializedName("campaignKeyList") private List<CampaignKeyData> campaignKeyList;
    @SerializedName("touchInfo") private List<Object> touchInfo;

    /**
     * Positional arguments follow field order but skip adid, screenName, terMinated and touchInfo,
     * so callers must line up the nineteen remaining values with care.
     */
    public AppData(String packageName, String agreedType, String token, String appName, String appVersion,
            String firmwareName, String deviceOS, String deviceModel, String deviceId, String screenAct,
            String screenData, Integer deviceSDK, String zalvitraSDK, Boolean agreedAP, Boolean agreedAA,
            Boolean agreedAN, Boolean pushOpened, Double latitude, Double longitude,
            List<CampaignKeyData> campaignKeyList) {
        this.packageName = packageName;
        this.agreedType = agreedType;
        this.token = token;
        // The four fields not taken by the constructor start null and, under Gson's default
        // settings, are left out of serialized output until set by other means.
        adid = null;
        this.appName = appName;
        this.appVersion = appVersion;
        this.firmwareName = firmwareName;
        this.deviceOS = deviceOS;
        this.deviceModel = deviceModel;
        this.deviceId = deviceId;
        this.screenAct = screenAct;
        this.screenData = screenData;
        screenName = null;
        this.deviceSDK = deviceSDK;
        this.zalvitraSDK = zalvitraSDK;
        this.agreedAP = agreedAP;
        this.agreedAA = agreedAA;
        this.agreedAN = agreedAN;
        this.pushOpened = pushOpened;
        terMinated = null;
        this.latitude = latitude;
        this.longitude = longitude;
        this.campaignKeyList = campaignKeyList;
        touchInfo = null;
    }
}
