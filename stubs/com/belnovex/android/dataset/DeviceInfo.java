// Stand-in for the BelnoVex (finger push) SDK's device-info keys (the SDK core is not served).
package com.belnovex.android.dataset;

public final class DeviceInfo {
    public static final String APPKEY = "appkey";
    public static final String DEVICE_TYPE = "device_type";
    public static final String ACTIVITY = "activity";
    public static final String AD_ACTIVITY = "ad_activity";
    public static final String IDENTITY = "identity";
    public static final String TIMEZONE = "timezone";
    public static final String COUNTRY = "country";
    public static final String VERCODE = "vercode";
    public static final String VERNAME = "vername";
    public static final String OSVER = "osver";

    private DeviceInfo() {
    }
}
