package app.events;

import android.app.Activity;

import zalvitra.Zalvitra;
import zalvitra.ZalvitraUtil;
import model.AppData;
import model.CustomEvent;
import model.EventPayload;
import model.MemberData;
import app.network.ActionType;
import app.network.DispatchingCallback;
import app.network.DispatchingListener;
import app.network.JsonPostRequest;
import app.network.RequestClient;
import storage.GroobeePreferences;

import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Sends a custom event: owner is the SDK, then key, value and Activity. The Object fields must hold
 * those types, or run throws ClassCastException.
 */
public final class CustomEventTask implements Runnable {

    public final int kind;
    public final Object owner;
    public final Object eventKey;
    public final Object eventValue;
    public final Object activity;

    public CustomEventTask(Object owner, Object eventKey, Object eventValue, Object activity, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.eventKey = eventKey;
        this.eventValue = eventValue;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Every nonzero kind lands here: owner is the Zalvitra, then key, value and
            // Activity.
            default:
                Zalvitra sdk = (Zalvitra) owner;
                String eventKey = (String) this.eventKey;
                String eventValue = (String) this.eventValue;
                Activity activity = (Activity) this.activity;
                // Any exception, including Gson or JSONObject failures, goes to ZalvitraUtil.logException with the
                // SDK tag and is not rethrown.
                try {
                    String message;
                    // Without authentication nothing is queued; only the message is passed to
                    // ZalvitraUtil.logError.
                    if (Zalvitra.authenticated) {
                        String sessionId = sdk.preferences.getString(GroobeePreferences.KEY_SESSION_ID, null);
                        String deviceId = sdk.decrypt(sdk.preferences.getString(GroobeePreferences.KEY_MEMBER_ID, null));
                        // Gson returns null for a null string, so memberData is null when nothing
                        // is stored.
                        MemberData memberData = new Gson().fromJson(sdk.preferences.getString(GroobeePreferences.MEMBER_DATA, null), MemberData.class);
                        // When the stored session id is blank, the device id is sent in its
                        // place.
                        String resolvedSessionId = ZalvitraUtil.isBlank(sessionId) ? sdk.getDeviceId() : sessionId;
                        if (!ZalvitraUtil.isBlank(eventKey)) {
                            if (!ZalvitraUtil.isBlank(eventValue)) {
                                String appKey = sdk.getServiceKey();
                                String adid = sdk.getDeviceId();
                                CustomEvent customEvent = new CustomEvent(eventKey, eventValue);
                                // Only one AppData argument is non-null, the literal "1.0.60".
                                AppData appData = new AppData(null, null, null, null, null, null, null, null, null, null, null, null, "1.0.60", null, null, null, null, null, null, null);
                                // Member data is only sent together with a stored id
                                boolean hasDeviceId = deviceId != null && !deviceId.isEmpty();
                                EventPayload payload = new EventPayload(appKey, null, "MA", adid, resolvedSessionId, "CE", hasDeviceId ? deviceId : null, null, appData, hasDeviceId ? memberData : null, null, null, null, null, null, customEvent);
                                JSONObject jsonObject = new JSONObject(new Gson().toJson(payload));
                                RequestClient requestClient = sdk.requestClient;
                                String url = Zalvitra.baseUrl + ActionType.CUSTOM_EVENT_PATH;
                                JsonPostRequest request = new JsonPostRequest(requestClient, url, jsonObject, new DispatchingCallback(0, requestClient, activity), new DispatchingListener(0));
                                // The request is only queued here. Its outcome is handled by
                                // DispatchingCallback and DispatchingListener, which hold the
                                // activity.
                                requestClient.requestQueue.add(request);
                                return;
                            }
                            message = "The value of eventValue is empty.";
                        } else {
                            message = "The value of eventKey is empty.";
                        }
                    } else {
                        message = "Authentication failure. Check the Service Key and PackageName in SDK configuration.";
                    }
                    ZalvitraUtil.logError(Zalvitra.TAG, message);
                } catch (Exception e) {
                    ZalvitraUtil.logException(Zalvitra.TAG, "Error method setCustomEvent() logging", e);
                }
                return;
        }
    }
}
