/*
 * Runs one of three member requests, chosen by type: 0 records a service login, 1 syncs the
 * member's consent state, and any other value registers a push token, which arrives in the
 * memberId field. Each branch checks Zalvitra.authenticated, validates memberId, builds an
 * EventPayload, turns it into a JSONObject through Gson and posts it to baseUrl plus an ActionType
 * path. Validation problems are logged with a branch-specific message, and exceptions are logged,
 * never thrown.
 */
package app.member;

import android.content.SharedPreferences;


import com.google.gson.Gson;

import java.util.UUID;

import org.json.JSONObject;

import app.network.ActionType;
import model.AppData;
import model.EventPayload;
import storage.GroobeePreferences;
import zalvitra.Zalvitra;
import zalvitra.ZalvitraUtil;

public final class MemberTask implements Runnable {

    public final int type;

    public final Zalvitra service;

    /**
     * Holds the member id for types 0 and 1 and the push token for any other type.
     */
    public final String memberId;

    public MemberTask(Zalvitra service, String memberId, int type) {
        this.type = type;
        this.service = service;
        this.memberId = memberId;
    }

    @Override
    public final void run() {
        // These are default messages, which the branches below overwrite when a more specific
        // reason applies.
        String message = "The value of memberId is empty.";
        String failureMessage = "Authentication failure. Check the Service Key and PackageName in SDK configuration.";
        switch (type) {
            case 0:
                {
                    // service login
                    try {
                        if (Zalvitra.authenticated) {
                            // memberId must be non-empty and must differ from
                            // ZalvitraUtil.decode(""); otherwise the authenticated path logs the
                            // MemberId-empty message.
                            if (!ZalvitraUtil.isEmpty(memberId) && !memberId.equals(ZalvitraUtil.decode(""))) {
                                GroobeePreferences preferences = service.preferences;
                                String memberKey = GroobeePreferences.KEY_MEMBER_ID;
                                String storedMemberId = service.decrypt(preferences.getString(memberKey, null));
                                String sessionId = service.preferences.getString(GroobeePreferences.KEY_SESSION_ID, null);
                                // A second blank check; when it fires, nothing is stored or sent.
                                if (ZalvitraUtil.isBlank(memberId)) {
                                    ZalvitraUtil.logError(Zalvitra.TAG, "The value of memberId is empty.");
                                    return;
                                }
                                // a different member starts a new session
                                if (storedMemberId != null && (!storedMemberId.isEmpty() && !storedMemberId.equals(memberId))) {
                                    sessionId = UUID.randomUUID().toString();
                                }
                                // The new member id is saved as a JSON object under KEY_MEMBER_ID
                                // before the request is sent, so later tasks read it whatever the
                                // request does.
                                JSONObject object = new JSONObject();
                                object.put("memberId", memberId);
                                SharedPreferences.Editor editor = service.sharedPreferences.edit();
                                GroobeePreferences.putString(editor, memberKey, object.toString());
                                editor.apply();
                                String key = service.getServiceKey();
                                String deviceId = service.getDeviceId();
                                // Unlike the other requests, an empty session is not replaced by
                                // the device id; it becomes null, and Gson leaves it out by
                                // default.
                                if (sessionId == null || sessionId.isEmpty()) {
                                    sessionId = null;
                                }
                                EventPayload payload = new EventPayload(key, "MA", null, deviceId, sessionId, null,
                                        memberId, null, null, null, null, null, null, null, null, null);
                                JSONObject body = new JSONObject(new Gson().toJson(payload));
                                service.requestClient.postJson(Zalvitra.baseUrl + ActionType.SERVICE_LOGIN, body);
                                return;
                            }
                            // Reached only when authenticated but memberId failed the check above;
                            // unauthenticated calls keep the default failure message.
                            failureMessage = "MemberId variable is empty. You need to check the value.";
                        }
                        ZalvitraUtil.logError(Zalvitra.TAG, failureMessage);
                    } catch (Exception e) {
                        ZalvitraUtil.logException(Zalvitra.TAG, "Error method setServiceLogin() logging", e);
                    }
                    return;
                }
            case 1:
                {
                    // member agreement sync
                    try {
                        if (Zalvitra.authenticated) {
                            // Waits one second; an interrupt ends the task through the catch.
                            Thread.sleep(1000L);
                            String storedSessionId = service.preferences.getString(GroobeePreferences.KEY_SESSION_ID, null);
                            if (!ZalvitraUtil.isBlank(memberId)) {
                                String sessionId = ZalvitraUtil.isBlank(storedSessionId) ? service.getDeviceId() : storedSessionId;
                                EventPayload payload = ZalvitraUtil.memberAgreedPayload(service.getServiceKey(), service.getDeviceId(), sessionId,
                                        memberId);
                                JSONObject body = new JSONObject(new Gson().toJson(payload));
                                service.requestClient.postJson(Zalvitra.baseUrl + ActionType.MEMBER_AGREED, body);
                                return;
                            }
                        } else {
                            message = "Authentication failure. Check the Service Key and PackageName in SDK configuration.";
                        }
                        // Logs the default empty-memberId message when memberId is blank, or the
                        // authentication message when not authenticated.
                        ZalvitraUtil.logError(Zalvitra.TAG, message);
                    } catch (Exception e) {
                        ZalvitraUtil.logException(Zalvitra.TAG, "Error method syncMemberAgreed() logging", e);
                    }
                    return;
                }
            default:
                {
                    // push token
                    try {
                        if (Zalvitra.authenticated) {
                            String storedSessionId = service.preferences.getString(GroobeePreferences.KEY_SESSION_ID, null);
                            String sessionId = ZalvitraUtil.isBlank(storedSessionId) ? service.getDeviceId() : storedSessionId;
                            if (!ZalvitraUtil.isBlank(memberId)) {
                                String key = service.getServiceKey();
                                String deviceId = service.getDeviceId();
                                // The token goes into the third AppData slot, while the member id
                                // slot of the payload stays null.
                                AppData appData = new AppData(null, null, memberId, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null, null);
                                EventPayload payload = new EventPayload(key, "MA", null, deviceId, sessionId, null, null,
                                        null, appData, null, null, null, null, null, null, null);
                                JSONObject body = new JSONObject(new Gson().toJson(payload));
                                service.requestClient.postJson(Zalvitra.baseUrl + ActionType.PUSH_TOKEN, body);
                                return;
                            }
                            // Covers the authenticated case with a blank token; without
                            // authentication, the default failure message is logged instead.
                            failureMessage = "The value of pushToken is empty.";
                        }
                        ZalvitraUtil.logError(Zalvitra.TAG, failureMessage);
                    } catch (Exception e) {
                        ZalvitraUtil.logException(Zalvitra.TAG, "Error method setPushToken() logging", e);
                    }
                    return;
                }
        }
    }
}
