package app.events;

import android.app.Activity;

import androidx.datastore.preferences.protobuf.i1_2;

import app.member.AnalyticsSdk;
import model.AppData;
import model.CustomEvent;
import model.EventPayload;
import model.MemberData;
import app.network.ActionType;
import app.network.DispatchingCallback;
import app.network.DispatchingListener;
import app.network.JsonPostRequest;
import app.network.RequestClient;
import app.prefs.PrefKeys;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Runs one of two jobs picked by kind. Kind 0 forwards the three args to DefaultScheduler.a. Any
 * other kind sends an analytics custom event. The Object fields must hold the types cast for that
 * kind, or run throws ClassCastException.
 */
public final class CustomEventTask implements Runnable {

    public final int kind;
    public final Object owner;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public CustomEventTask(Object owner, Object arg1, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        int index = this.kind;
        Object third = this.arg3;
        Object second = this.arg2;
        Object first = this.arg1;
        Object target = this.owner;
        switch (index) {
            case 0:
                DefaultScheduler.a((DefaultScheduler) target, (TransportContext) first, (TransportScheduleCallback) second, (EventInternal) third);
                return;
            // Every nonzero kind lands here: owner is the AnalyticsSdk, then key, value and
            // Activity.
            default:
                AnalyticsSdk sdk = (AnalyticsSdk) target;
                String eventKey = (String) first;
                String eventValue = (String) second;
                Activity activity = (Activity) third;
                String tag = AnalyticsSdk.TAG;
                // Any exception, including Gson or JSONObject failures, goes to i1_2.n with the
                // tag and is not rethrown.
                try {
                    String message;
                    // Without authentication nothing is queued; only the message is passed to
                    // i1_2.O.
                    if (AnalyticsSdk.isAuthenticated) {
                        String sessionId = sdk.preferences.getString(PrefKeys.SESSION_ID, null);
                        String deviceId = sdk.decodeId(sdk.preferences.getString(PrefKeys.DEVICE_ID, null));
                        // Gson returns null for a null string, so memberData is null when nothing
                        // is stored.
                        MemberData memberData = new Gson().fromJson(sdk.preferences.getString(PrefKeys.MEMBER_DATA, null), MemberData.class);
                        // When i1_2.P accepts the stored session id, the ad id is sent in its
                        // place.
                        String resolvedSessionId = i1_2.P(sessionId) ? sdk.getAdId() : sessionId;
                        if (!i1_2.P(eventKey)) {
                            if (!i1_2.P(eventValue)) {
                                String appKey = sdk.config.getAppKey();
                                String adid = sdk.getAdId();
                                CustomEvent customEvent = new CustomEvent(eventKey, eventValue);
                                // Only one AppData argument is non-null, the literal "1.0.60".
                                AppData appData = new AppData(null, null, null, null, null, null, null, null, null, null, null, null, "1.0.60", null, null, null, null, null, null, null);
                                // Member data is only sent together with a stored id
                                boolean hasDeviceId = deviceId != null && !deviceId.isEmpty();
                                EventPayload payload = new EventPayload(appKey, null, "MA", adid, resolvedSessionId, "CE", hasDeviceId ? deviceId : null, null, appData, hasDeviceId ? memberData : null, null, null, null, null, null, customEvent);
                                JSONObject jsonObject = new JSONObject(new Gson().toJson(payload));
                                RequestClient requestClient = sdk.requestClient;
                                String url = AnalyticsSdk.baseUrl + ActionType.CUSTOM_EVENT_PATH;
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
                    i1_2.O(tag, message);
                } catch (Exception e) {
                    i1_2.n(tag, "Error method setCustomEvent() logging", e);
                }
                return;
        }
    }
}
