package app.member;

import androidx.datastore.preferences.protobuf.i1_2;

import com.google.gson.Gson;

import org.json.JSONObject;

import app.network.ActionType;
import model.EventPayload;
import prefs.PrefKeys;

public final class AgreementTask implements Runnable {

    public final SdkClient service;

    public final int type;

    public final boolean agreed;

    public AgreementTask(SdkClient service, boolean agreed, int type) {
        this.type = type;
        this.service = service;
        this.agreed = agreed;
    }

    @Override
    public final void run() {
        int type = this.type;
        SdkClient service = this.service;
        switch (type) {
            case 0:
                {
                    // advertising push agreement
                    boolean agreed = this.agreed;
                    String tag = SdkClient.TAG;
                    try {
                        if (SdkClient.authenticated) {
                            String storedSessionId = service.preferences.getString(PrefKeys.SESSION_ID, null);
                            String memberLogin = service.parseMemberId(
                                    service.preferences.getString(PrefKeys.MEMBER_LOGIN, null));
                            String sessionId = i1_2.P(storedSessionId) ? service.getDeviceId() : storedSessionId;
                            EventPayload payload = i1_2.e(service.config.getKey(), service.getDeviceId(), sessionId,
                                    memberLogin, "AA", agreed);
                            JSONObject body = new JSONObject(new Gson().toJson(payload));
                            service.sender.post(SdkClient.baseUrl + ActionType.AGREED_PUSH, body);
                        } else {
                            i1_2.O(tag,
                                    "Authentication failure. Check the Service Key and PackageName in SDK configuration.");
                        }
                    } catch (Exception e) {
                        i1_2.n(tag, "Error method setAgreedPushAdvertising() logging", e);
                    }
                    return;
                }
            case 1:
                {
                    // night push agreement
                    boolean agreed = this.agreed;
                    String tag = SdkClient.TAG;
                    try {
                        if (SdkClient.authenticated) {
                            String storedSessionId = service.preferences.getString(PrefKeys.SESSION_ID, null);
                            String memberLogin = service.parseMemberId(
                                    service.preferences.getString(PrefKeys.MEMBER_LOGIN, null));
                            String sessionId = i1_2.P(storedSessionId) ? service.getDeviceId() : storedSessionId;
                            EventPayload payload = i1_2.e(service.config.getKey(), service.getDeviceId(), sessionId,
                                    memberLogin, "AN", agreed);
                            JSONObject body = new JSONObject(new Gson().toJson(payload));
                            service.sender.post(SdkClient.baseUrl + ActionType.AGREED_PUSH, body);
                        } else {
                            i1_2.O(tag,
                                    "Authentication failure. Check the Service Key and PackageName in SDK configuration.");
                        }
                    } catch (Exception e) {
                        i1_2.n(tag, "Error method setAgreedPushNight() logging", e);
                    }
                    return;
                }
            default:
                {
                    // push agreement
                    boolean agreed = this.agreed;
                    String tag = SdkClient.TAG;
                    try {
                        if (SdkClient.authenticated) {
                            String storedSessionId = service.preferences.getString(PrefKeys.SESSION_ID, null);
                            String memberLogin = service.parseMemberId(
                                    service.preferences.getString(PrefKeys.MEMBER_LOGIN, null));
                            String sessionId = i1_2.P(storedSessionId) ? service.getDeviceId() : storedSessionId;
                            EventPayload payload = i1_2.e(service.config.getKey(), service.getDeviceId(), sessionId,
                                    memberLogin, "AP", agreed);
                            JSONObject body = new JSONObject(new Gson().toJson(payload));
                            service.sender.post(SdkClient.baseUrl + ActionType.AGREED_PUSH, body);
                        } else {
                            i1_2.O(tag,
                                    "Authentication failure. Check the Service Key and PackageName in SDK configuration.");
                        }
                    } catch (Exception e) {
                        i1_2.n(tag, "Error method setAgreedPush() logging", e);
                    }
                    return;
                }
        }
    }
}
