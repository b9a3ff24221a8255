package app.member;

import androidx.datastore.preferences.protobuf.i1_2;

import com.google.gson.Gson;

import org.json.JSONObject;

import app.network.ActionType;
import model.AppData;
import model.EventPayload;
import model.MemberData;
import prefs.PrefKeys;

public final class MemberSetTask implements Runnable {


    public final SdkClient service;

    public final String name;

    public final String email;

    public final String gender;

    public final String birth;

    public final String nation;

    public final String tel;

    public final String extra;

    public MemberSetTask(SdkClient service, String name, String email, String gender, String birth) {
        this.service = service;
        this.name = name;
        this.email = email;
        this.gender = gender;
        this.birth = birth;
        this.nation = "-";
        this.tel = null;
        this.extra = null;
    }

    @Override
    public final void run() {
        String name = this.name;
        String email = this.email;
        String gender = this.gender;
        String birth = this.birth;
        String nation = this.nation;
        SdkClient service = this.service;
        String tag = SdkClient.TAG;
        String memberLogin;
        String sessionId;
        String key;
        String deviceId;
        String upperGender;
        try {
            String message;
            if (!SdkClient.authenticated) {
                message = "Authentication failure. Check the Service Key and PackageName in SDK configuration.";
                i1_2.O(tag, message);
                return;
            }
            Thread.sleep(1000L);
            memberLogin = service.parseMemberId(service.preferences.getString(PrefKeys.MEMBER_LOGIN, null));
            String storedSessionId = service.preferences.getString(PrefKeys.SESSION_ID, null);
            sessionId = i1_2.P(storedSessionId) ? service.getDeviceId() : storedSessionId;
            // member data can only be sent for a logged-in member
            if (i1_2.P(memberLogin)) {
                message = "This function is available after calling setServiceLogin. Please use it after calling setServiceLogin.";
                i1_2.O(tag, message);
                return;
            }
            key = service.config.getKey();
            deviceId = service.getDeviceId();
            upperGender = gender.toUpperCase();
        } catch (Exception e) {
            i1_2.n(tag, "Error method setMember() logging", e);
            return;
        }
        String telValue = tel != null && !tel.isEmpty() ? tel : null;
        try {
            String extraValue = extra != null && !extra.isEmpty() ? extra : null;
            MemberData memberData = new MemberData(name, email, upperGender, birth, nation, telValue, extraValue);
            AppData appData = new AppData(null, null, null, null, null, null, null, null, null, null, null, null,
                    "1.0.60", null, null, null, null, null, null, null);
            EventPayload payload = new EventPayload(key, null, "MA", deviceId, sessionId, "MC", memberLogin, null,
                    appData, memberData, null, null, null, null, null, null);
            JSONObject body = new JSONObject(new Gson().toJson(payload));
            service.sender.post(SdkClient.eventUrl + ActionType.CUSTOMER, body);
        } catch (Exception e) {
            i1_2.n(tag, "Error method setMember() logging", e);
        }
    }
}
