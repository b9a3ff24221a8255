/*
 * Sends a push-consent choice to the server on whatever thread runs it. The type picks a consent
 * code. Each branch then reads the stored session and member ids, builds the payload with
 * ZalvitraUtil.agreementPayload, serialises it with Gson and posts it to baseUrl plus AGREED_PUSH.
 * Nothing is sent while Zalvitra.authenticated is false, and every exception is logged rather than
 * thrown.
 */
package app.member;


import com.google.gson.Gson;

import org.json.JSONObject;

import app.network.ActionType;
import model.EventPayload;
import storage.GroobeePreferences;
import zalvitra.Zalvitra;
import zalvitra.ZalvitraUtil;

public final class AgreementTask implements Runnable {

    public final Zalvitra service;

    /**
     * A value of 0 sends code AA, 1 sends AN, and any other value, such as 2 or -1, sends AP.
     */
    public final int type;

    /**
     * The consent value placed in the payload; true and false go through the same request.
     */
    public final boolean agreed;

    public AgreementTask(Zalvitra service, boolean agreed, int type) {
        this.type = type;
        this.service = service;
        this.agreed = agreed;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                {
                    // advertising push agreement
                    try {
                        // The flag is read when the task runs, not when it is built, so the state
                        // at run time decides whether anything is sent.
                        if (Zalvitra.authenticated) {
                            String storedSessionId = service.preferences.getString(GroobeePreferences.KEY_SESSION_ID, null);
                            // The stored member id is passed through service.decrypt and given to
                            // the payload as returned; no check for a logged-in member is made
                            // here.
                            String memberLogin = service.decrypt(
                                    service.preferences.getString(GroobeePreferences.KEY_MEMBER_ID, null));
                            // A blank stored session id falls back to the device id, so with no
                            // session saved, both id arguments to agreementPayload carry the same
                            // device id.
                            String sessionId = ZalvitraUtil.isBlank(storedSessionId) ? service.getDeviceId() : storedSessionId;
                            EventPayload payload = ZalvitraUtil.agreementPayload(service.getServiceKey(), service.getDeviceId(), sessionId,
                                    memberLogin, "AA", agreed);
                            // Gson serialises the payload to a string, which is parsed back into
                            // the JSONObject that postJson receives.
                            JSONObject body = new JSONObject(new Gson().toJson(payload));
                            service.requestClient.postJson(Zalvitra.baseUrl + ActionType.AGREED_PUSH, body);
                        } else {
                            ZalvitraUtil.logError(Zalvitra.TAG,
                                    "Authentication failure. Check the Service Key and PackageName in SDK configuration.");
                        }
                    } catch (Exception e) {
                        // Any exception, whether from decrypt, Gson or the request, is logged
                        // under the method name and swallowed, so the caller never sees it.
                        ZalvitraUtil.logException(Zalvitra.TAG, "Error method setAgreedPushAdvertising() logging", e);
                    }
                    return;
                }
            case 1:
                {
                    // night push agreement
                    try {
                        if (Zalvitra.authenticated) {
                            String storedSessionId = service.preferences.getString(GroobeePreferences.KEY_SESSION_ID, null);
                            String memberLogin = service.decrypt(
                                    service.preferences.getString(GroobeePreferences.KEY_MEMBER_ID, null));
                            String sessionId = ZalvitraUtil.isBlank(storedSessionId) ? service.getDeviceId() : storedSessionId;
                            EventPayload payload = ZalvitraUtil.agreementPayload(service.getServiceKey(), service.getDeviceId(), sessionId,
                                    memberLogin, "AN", agreed);
                            JSONObject body = new JSONObject(new Gson().toJson(payload));
                            service.requestClient.postJson(Zalvitra.baseUrl + ActionType.AGREED_PUSH, body);
                        } else {
                            ZalvitraUtil.logError(Zalvitra.TAG,
                                    "Authentication failure. Check the Service Key and PackageName in SDK configuration.");
                        }
                    } catch (Exception e) {
                        ZalvitraUtil.logException(Zalvitra.TAG, "Error method setAgreedPushNight() logging", e);
                    }
                    return;
                }
            // Any type other than 0 or 1 lands here, so callers must pass exactly 0 or 1 to get
            // the advertising or night consent code.
            default:
                {
                    // push agreement
                    try {
                        if (Zalvitra.authenticated) {
                            String storedSessionId = service.preferences.getString(GroobeePreferences.KEY_SESSION_ID, null);
                            String memberLogin = service.decrypt(
                                    service.preferences.getString(GroobeePreferences.KEY_MEMBER_ID, null));
                            String sessionId = ZalvitraUtil.isBlank(storedSessionId) ? service.getDeviceId() : storedSessionId;
                            EventPayload payload = ZalvitraUtil.agreementPayload(service.getServiceKey(), service.getDeviceId(), sessionId,
                                    memberLogin, "AP", agreed);
                            JSONObject body = new JSONObject(new Gson().toJson(payload));
                            service.requestClient.postJson(Zalvitra.baseUrl + ActionType.AGREED_PUSH, body);
                        } else {
                            ZalvitraUtil.logError(Zalvitra.TAG,
                                    "Authentication failure. Check the Service Key and PackageName in SDK configuration.");
                        }
                    } catch (Exception e) {
                        ZalvitraUtil.logException(Zalvitra.TAG, "Error method setAgreedPush() logging", e);
                    }
                    return;
                }
        }
    }
}
