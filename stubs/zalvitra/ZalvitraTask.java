// Stand-in for the Zalvitra SDK core's background task, whose classes are not served.
package zalvitra;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonArray;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.member.MessageListToken;
import app.member.SettingsTask;
import app.network.ActionType;
import app.network.DispatchingCallback;
import app.network.DispatchingListener;
import app.network.JsonPostRequest;
import app.network.RequestClient;
import model.AppData;
import model.CampaignKeyData;
import model.EventPayload;
import model.MemberData;
import storage.GroobeePreferences;

/**
 * One SDK job picked by kind: 1 app and device information, 3 customer location (both as
 * SettingsTask does them), 7 a screen view (first the screen id, then the activity), 8 the view of
 * a campaign message the SDK handles itself (first the message type, then the campaign key), 13 the
 * pending (received, not yet opened) pushes, sent as one received-campaign log (first the list).
 */
public final class ZalvitraTask implements Runnable {
    public final Zalvitra sdk;
    public final int kind;
    public final Object first;
    public final Object second;

    public ZalvitraTask(Zalvitra sdk, int kind) {
        this(sdk, kind, null, null);
    }

    public ZalvitraTask(Zalvitra sdk, int kind, Object first, Object second) {
        this.sdk = sdk;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
                screenView((String) first, (Activity) second);
                return;
            case 8:
                campaignView((String) first, (String) second);
                return;
            case 13:
                pendingPushes((JsonArray) first);
                return;
            default:
                new SettingsTask(sdk, kind).run();
        }
    }

    private void screenView(String screenId, Activity activity) {
        try {
            if (!Zalvitra.authenticated) {
                ZalvitraUtil.logError(Zalvitra.TAG, "Authentication failure. Check the Service Key and PackageName in SDK configuration.");
                return;
            }
            if (ZalvitraUtil.isBlank(screenId)) {
                ZalvitraUtil.logError(Zalvitra.TAG, "The value of screenData is empty.");
                return;
            }
            String sessionId = sdk.preferences.getString(GroobeePreferences.KEY_SESSION_ID, null);
            String memberId = sdk.decrypt(sdk.preferences.getString(GroobeePreferences.KEY_MEMBER_ID, null));
            String screenAct = activity == null ? null : activity.getClass().getSimpleName();
            AppData appData = new AppData(null, null, null, null, null, null, null, null, null, screenAct, screenId,
                    null, ZalvitraUtil.SDK_VERSION, null, null, null, null, null, null, null);
            EventPayload payload = new EventPayload(sdk.getServiceKey(), null, "MA", sdk.getDeviceId(),
                    ZalvitraUtil.isBlank(sessionId) ? sdk.getDeviceId() : sessionId, "SV", memberId, null, appData,
                    null, null, null, null, null, null, null);
            JSONObject body = new JSONObject(new Gson().toJson(payload));
            RequestClient client = sdk.requestClient;
            client.requestQueue.add(new JsonPostRequest(client, Zalvitra.eventUrl + ActionType.SCREEN, body,
                    new DispatchingCallback(0, client, activity), new DispatchingListener(0)));
        } catch (Exception e) {
            ZalvitraUtil.logException(Zalvitra.TAG, "Error method setScreenData() logging", e);
        }
    }

    private void pendingPushes(JsonArray pending) {
        try {
            if (!Zalvitra.authenticated || pending == null || pending.size() == 0) return;
            List<CampaignKeyData> campaigns = new Gson().fromJson(pending, new MessageListToken().getType());
            MemberData memberData = new Gson().fromJson(
                    sdk.preferences.getString(GroobeePreferences.MEMBER_DATA, null), MemberData.class);
            EventPayload payload = ZalvitraUtil.campaignPayload(sdk.getDeviceId(), Zalvitra.context.getPackageName(),
                    sdk.getServiceKey(), "PR", null, memberData, true, campaigns);
            sdk.requestClient.postJson(Zalvitra.baseUrl + ActionType.CAMPAIGN_LOG, new JSONObject(new Gson().toJson(payload)));
        } catch (Exception e) {
            ZalvitraUtil.logException(Zalvitra.TAG, "Error logging pending pushes", e);
        }
    }

    private void campaignView(String messageType, String campaignKey) {
        try {
            if (!Zalvitra.authenticated || ZalvitraUtil.isEmpty(campaignKey)) return;
            MemberData memberData = new Gson().fromJson(
                    sdk.preferences.getString(GroobeePreferences.MEMBER_DATA, null), MemberData.class);
            List<CampaignKeyData> campaigns = new ArrayList<>();
            campaigns.add(new CampaignKeyData(campaignKey, messageType, null, null));
            EventPayload payload = ZalvitraUtil.campaignPayload(sdk.getDeviceId(), Zalvitra.context.getPackageName(),
                    sdk.getServiceKey(), "IV", null, memberData, false, campaigns);
            sdk.requestClient.postJson(Zalvitra.baseUrl + ActionType.CAMPAIGN_LOG, new JSONObject(new Gson().toJson(payload)));
        } catch (Exception e) {
            ZalvitraUtil.logException(Zalvitra.TAG, "Error logging campaign view", e);
        }
    }
}
