/*
 * Sends a logged-in member's profile to the event endpoint. A first guarded block checks
 * authentication, waits a second, resolves the member and session ids and upper-cases the gender.
 * A second block builds MemberData, AppData and an MC event payload and posts it to eventUrl plus
 * CUSTOMER. Failures are logged and end the task.
 */
package app.member;


import com.google.gson.Gson;

import org.json.JSONObject;

import app.network.ActionType;
import model.AppData;
import model.EventPayload;
import model.MemberData;
import storage.GroobeePreferences;
import zalvitra.Zalvitra;
import zalvitra.ZalvitraUtil;

public final class MemberSetTask implements Runnable {


    public final Zalvitra service;

    public final String name;

    public final String email;

    public final String gender;

    public final String birth;

    public final String nation;

    public final String tel;

    public final String extra;

    public MemberSetTask(Zalvitra service, String name, String email, String gender, String birth) {
        this.service = service;
        this.name = name;
        this.email = email;
        this.gender = gender;
        this.birth = birth;
        // The only constructor fixes nation to "-" and leaves tel and extra null, so the
        // optional-field checks in run always yield null here.
        this.nation = "-";
        this.tel = null;
        this.extra = null;
    }

    @Override
    public final void run() {
        String memberLogin;
        String sessionId;
        String key;
        String deviceId;
        String upperGender;
        try {
            String message;
            if (!Zalvitra.authenticated) {
                message = "Authentication failure. Check the Service Key and PackageName in SDK configuration.";
                ZalvitraUtil.logError(Zalvitra.TAG, message);
                return;
            }
            // An interrupt during this one-second wait is caught below and ends the task without
            // sending.
            Thread.sleep(1000L);
            memberLogin = service.decrypt(service.preferences.getString(GroobeePreferences.KEY_MEMBER_ID, null));
            String storedSessionId = service.preferences.getString(GroobeePreferences.KEY_SESSION_ID, null);
            sessionId = ZalvitraUtil.isBlank(storedSessionId) ? service.getDeviceId() : storedSessionId;
            // member data can only be sent for a logged-in member
            if (ZalvitraUtil.isBlank(memberLogin)) {
                message = "This function is available after calling setServiceLogin. Please use it after calling setServiceLogin.";
                ZalvitraUtil.logError(Zalvitra.TAG, message);
                return;
            }
            key = service.getServiceKey();
            deviceId = service.getDeviceId();
            // A null gender throws here and is logged by the catch; a value of "m" becomes "M".
            upperGender = gender.toUpperCase();
        } catch (Exception e) {
            ZalvitraUtil.logException(Zalvitra.TAG, "Error method setMember() logging", e);
            return;
        }
        // Empty strings become null, so Gson, which skips null fields by default, leaves them out
        // of the body.
        String telValue = tel != null && !tel.isEmpty() ? tel : null;
        try {
            String extraValue = extra != null && !extra.isEmpty() ? extra : null;
            MemberData memberData = new MemberData(name, email, upperGender, birth, nation, telValue, extraValue);
            // Only the string 1.0.60 is set in AppData; every other field stays null.
            AppData appData = new AppData(null, null, null, null, null, null, null, null, null, null, null, null,
                    "1.0.60", null, null, null, null, null, null, null);
            // Unlike the login and push-token requests, this event puts MA in the third slot and
            // MC in the sixth, and it carries the member data.
            EventPayload payload = new EventPayload(key, null, "MA", deviceId, sessionId, "MC", memberLogin, null,
                    appData, memberData, null, null, null, null, null, null);
            JSONObject body = new JSONObject(new Gson().toJson(payload));
            service.requestClient.postJson(Zalvitra.eventUrl + ActionType.CUSTOMER, body);
        } catch (Exception e) {
            ZalvitraUtil.logException(Zalvitra.TAG, "Error method setMember() logging", e);
        }
    }
}
