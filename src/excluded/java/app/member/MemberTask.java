package app.member;

import android.content.SharedPreferences;

import androidx.datastore.preferences.protobuf.i1_2;

import com.google.gson.Gson;

import java.util.UUID;

import org.json.JSONObject;

import app.network.ActionType;
import model.AppData;
import model.EventPayload;
import prefs.PrefKeys;

public final class MemberTask implements Runnable {

    public final int type;

    public final SdkClient service;

    public final String memberId;

    public MemberTask(SdkClient service, String memberId, int type) {
        this.type = type;
        this.service = service;
        this.memberId = memberId;
    }

    @Override
    public final void run() {
        String memberId = this.memberId;
        int type = this.type;
        String message = "The value of memberId is empty.";
        String failureMessage = "Authentication failure. Check the Service Key and PackageName in SDK configuration.";
        SdkClient service = this.service;
        switch (type) {
            case 0:
                {
                    // service login
                    String tag = SdkClient.TAG;
                    try {
                        if (SdkClient.authenticated) {
                            if (!i1_2.M(memberId) && !memberId.equals(i1_2.b(""))) {
                                PrefKeys preferences = service.preferences;
                                String memberKey = PrefKeys.MEMBER_LOGIN;
                                String storedMemberId = service.parseMemberId(preferences.getString(memberKey, null));
                                String sessionId = service.preferences.getString(PrefKeys.SESSION_ID, null);
                                if (i1_2.P(memberId)) {
                                    i1_2.O(tag, "The value of memberId is empty.");
                                    return;
                                }
                                // a different member starts a new session
                                if (storedMemberId != null && (!storedMemberId.isEmpty() && !storedMemberId.equals(memberId))) {
                                    sessionId = UUID.randomUUID().toString();
                                }
                                JSONObject object = new JSONObject();
                                object.put("memberId", memberId);
                                SharedPreferences.Editor editor = service.sharedPreferences.edit();
                                PrefKeys.putString(editor, memberKey, object.toString());
                                editor.apply();
                                String key = service.config.getKey();
                                String deviceId = service.getDeviceId();
                                if (sessionId == null || sessionId.isEmpty()) {
                                    sessionId = null;
                                }
                                EventPayload payload = new EventPayload(key, "MA", null, deviceId, sessionId, null,
                                        memberId, null, null, null, null, null, null, null, null, null);
                                JSONObject body = new JSONObject(new Gson().toJson(payload));
                                service.sender.post(SdkClient.baseUrl + ActionType.SERVICE_LOGIN, body);
                                return;
                            }
                            failureMessage = "MemberId variable is empty. You need to check the value.";
                        }
                        i1_2.O(tag, failureMessage);
                    } catch (Exception e) {
                        i1_2.n(tag, "Error method setServiceLogin() logging", e);
                    }
                    return;
                }
            case 1:
                {
                    // member agreement sync
                    String tag = SdkClient.TAG;
                    try {
                        if (SdkClient.authenticated) {
                            Thread.sleep(1000L);
                            String storedSessionId = service.preferences.getString(PrefKeys.SESSION_ID, null);
                            if (!i1_2.P(memberId)) {
                                String sessionId = i1_2.P(storedSessionId) ? service.getDeviceId() : storedSessionId;
                                EventPayload payload = i1_2.c(service.config.getKey(), service.getDeviceId(), sessionId,
                                        memberId);
                                JSONObject body = new JSONObject(new Gson().toJson(payload));
                                service.sender.post(SdkClient.baseUrl + ActionType.MEMBER_AGREED, body);
                                return;
                            }
                        } else {
                            message = "Authentication failure. Check the Service Key and PackageName in SDK configuration.";
                        }
                        i1_2.O(tag, message);
                    } catch (Exception e) {
                        i1_2.n(tag, "Error method syncMemberAgreed() logging", e);
                    }
                    return;
                }
            default:
                {
                    // push token
                    String tag = SdkClient.TAG;
                    try {
                        if (SdkClient.authenticated) {
                            String storedSessionId = service.preferences.getString(PrefKeys.SESSION_ID, null);
                            String sessionId = i1_2.P(storedSessionId) ? service.getDeviceId() : storedSessionId;
                            if (!i1_2.P(memberId)) {
                                String key = service.config.getKey();
                                String deviceId = service.getDeviceId();
                                AppData appData = new AppData(null, null, memberId, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null, null);
                                EventPayload payload = new EventPayload(key, "MA", null, deviceId, sessionId, null, null,
                                        null, appData, null, null, null, null, null, null, null);
                                JSONObject body = new JSONObject(new Gson().toJson(payload));
                                service.sender.post(SdkClient.baseUrl + ActionType.PUSH_TOKEN, body);
                                return;
                            }
                            failureMessage = "The value of pushToken is empty.";
                        }
                        i1_2.O(tag, failureMessage);
                    } catch (Exception e) {
                        i1_2.n(tag, "Error method setPushToken() logging", e);
                    }
                    return;
                }
        }
    }
}
