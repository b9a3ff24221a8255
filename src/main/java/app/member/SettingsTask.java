/*
 * Runs one of four settings actions, chosen by type. A value of 0 removes the saved member info
 * and 2 removes the saved member id, both locally and without an authentication check. A value of
 * 1 gathers app and device details and posts them to baseUrl plus ETC. Any other value tries to
 * read a location and posts it as an LC event to eventUrl plus CUSTOMER. Every branch logs
 * exceptions instead of throwing them.
 */
package app.member;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;


import androidx.core.content.ContextCompat;

import com.google.gson.Gson;

import org.json.JSONObject;

import app.network.ActionType;
import location.LocationFetcher;
import model.AppData;
import model.EventPayload;
import model.MemberData;
import storage.GroobeePreferences;
import zalvitra.Zalvitra;
import zalvitra.ZalvitraUtil;

public final class SettingsTask implements Runnable {

    public final Zalvitra service;

    public final int type;

    public SettingsTask(Zalvitra service, int type) {
        this.service = service;
        this.type = type;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                {
                    // clear member data
                    try {
                        SharedPreferences.Editor editor = service.sharedPreferences.edit();
                        editor.remove(GroobeePreferences.MEMBER_INFO);
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background.
                        editor.apply();
                    } catch (Exception e) {
                        ZalvitraUtil.logException(Zalvitra.TAG, "Error method clearMemberData() logging", e);
                    }
                    return;
                }
            case 1:
                {
                    // app and device information
                    try {
                        if (Zalvitra.authenticated) {
                            String storedSessionId = service.preferences.getString(GroobeePreferences.KEY_SESSION_ID, null);
                            // A blank stored session id falls back to the device id.
                            String sessionId = ZalvitraUtil.isBlank(storedSessionId) ? service.getDeviceId() : storedSessionId;
                            String key = service.getServiceKey();
                            String deviceId = service.getDeviceId();
                            Context context = Zalvitra.context;
                            ApplicationInfo applicationInfo = context.getApplicationInfo();
                            int labelRes = applicationInfo.labelRes;
                            boolean empty = TextUtils.isEmpty(applicationInfo.nonLocalizedLabel);
                            String versionName = "";
                            String label = !empty ? applicationInfo.nonLocalizedLabel.toString() : "";
                            // A label resource wins over the plain label: labelRes 0 means there
                            // is no resource, so the nonLocalizedLabel text is used, or an empty
                            // string when that is empty too.
                            String appName = labelRes > 0 ? context.getString(labelRes) : label;
                            Context packageContext = Zalvitra.context;
                            // If the package lookup fails, the version name stays empty and the
                            // request still goes out.
                            try {
                                versionName = packageContext.getPackageManager()
                                        .getPackageInfo(packageContext.getPackageName(), 0).versionName;
                            } catch (PackageManager.NameNotFoundException e) {
                                // the version name stays empty
                            }
                            // OS build, release, model, Android ID and SDK level are read straight
                            // from the platform on each run.
                            String incremental = Build.VERSION.INCREMENTAL;
                            String release = Build.VERSION.RELEASE;
                            String model = Build.MODEL;
                            String androidId = Settings.Secure.getString(Zalvitra.context.getContentResolver(),
                                    "android_id");
                            Integer sdkInt = Build.VERSION.SDK_INT;
                            // AppData gets the app name, version, build values, Android ID, SDK
                            // level and the string 1.0.60 in fixed positions; the rest stay null.
                            AppData appData = new AppData(null, null, null, appName, versionName, incremental, release,
                                    model, androidId, null, null, sdkInt, "1.0.60", null, null, null, null, null, null,
                                    null);
                            // This payload has no event code and no member id, unlike the location
                            // event.
                            EventPayload payload = new EventPayload(key, "MA", null, deviceId, sessionId, null, null,
                                    null, appData, null, null, null, null, null, null, null);
                            JSONObject body = new JSONObject(new Gson().toJson(payload));
                            service.requestClient.postJson(Zalvitra.baseUrl + ActionType.ETC, body);
                        } else {
                            ZalvitraUtil.logError(Zalvitra.TAG,
                                    "Authentication failure. Check the Service Key and PackageName in SDK configuration.");
                        }
                    } catch (Exception e) {
                        ZalvitraUtil.logException(Zalvitra.TAG, "Error method setETC() logging", e);
                    }
                    return;
                }
            case 2:
                {
                    // service logout
                    try {
                        // Only the member id is removed; the member info stays until type 0 runs,
                        // and no request tells the server about the logout.
                        SharedPreferences.Editor editor = service.sharedPreferences.edit();
                        editor.remove(GroobeePreferences.KEY_MEMBER_ID);
                        editor.apply();
                    } catch (Exception e) {
                        ZalvitraUtil.logException(Zalvitra.TAG, "Error method setServiceLogout() logging", e);
                    }
                    return;
                }
            default:
                {
                    // customer location
                    try {
                        Context context = Zalvitra.context;
                        // "location" is the value of Context.LOCATION_SERVICE.
                        LocationManager locationManager = (LocationManager) context.getSystemService("location");
                        // A one-element array lets LocationFetcher place a result in locations[0];
                        // the slot is read right after start() returns.
                        Location[] locations = {null};
                        // Both fine and coarse permission must be granted, 0 being
                        // PackageManager.PERMISSION_GRANTED; otherwise no fetch starts and the
                        // slot stays null.
                        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0
                                && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                            new LocationFetcher(locations, locationManager).start();
                        }
                        Location location = locations[0];
                        // With no location, nothing is sent and nothing is logged, not even the
                        // authentication failure.
                        if (location != null) {
                            if (Zalvitra.authenticated) {
                                String storedSessionId = service.preferences.getString(GroobeePreferences.KEY_SESSION_ID, null);
                                String memberLogin = service.decrypt(
                                        service.preferences.getString(GroobeePreferences.KEY_MEMBER_ID, null));
                                // The stored member info JSON is parsed into MemberData so the
                                // location can carry the saved profile.
                                MemberData memberData = new Gson().fromJson(
                                        service.preferences.getString(GroobeePreferences.MEMBER_INFO, null), MemberData.class);
                                String sessionId = ZalvitraUtil.isBlank(storedSessionId) ? service.getDeviceId() : storedSessionId;
                                String key = service.getServiceKey();
                                String deviceId = service.getDeviceId();
                                double latitude = location.getLatitude();
                                double longitude = location.getLongitude();
                                Double latitudeValue = latitude;
                                Double longitudeValue = longitude;
                                AppData appData = new AppData(null, null, null, null, null, null, null, null, null,
                                        null, null, null, "1.0.60", null, null, null, null, latitudeValue,
                                        longitudeValue, null);
                                // Without a logged-in member, both the member id and the member
                                // data are dropped, so the location is tied to the device only.
                                if (memberLogin == null || memberLogin.isEmpty()) {
                                    memberLogin = null;
                                    memberData = null;
                                }
                                // Uses the same endpoint as the member profile event, but with
                                // code LC and the coordinates in AppData.
                                EventPayload payload = new EventPayload(key, null, "MA", deviceId, sessionId, "LC",
                                        memberLogin, null, appData, memberData, null, null, null, null, null, null);
                                JSONObject body = new JSONObject(new Gson().toJson(payload));
                                service.requestClient.postJson(Zalvitra.eventUrl + ActionType.CUSTOMER, body);
                            } else {
                                ZalvitraUtil.logError(Zalvitra.TAG,
                                        "Authentication failure. Check the Service Key and PackageName in SDK configuration.");
                            }
                        }
                    } catch (Exception e) {
                        // Exceptions from the fetch, the JSON parse or the request all end here.
                        ZalvitraUtil.logException(Zalvitra.TAG, "Error logging setCustomerLocation", e);
                    }
                    return;
                }
        }
    }
}
