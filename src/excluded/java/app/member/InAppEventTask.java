package app.member;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.appcompat.app.x_2;
import androidx.datastore.preferences.protobuf.i1_2;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import io.zalvitra.message.inappmessage.model.InAppMessage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.inappmessage.InAppMessageDisplay;
import app.inappmessage.InAppMessageShower;
import app.network.ActionType;
import app.network.DispatchingListener;
import app.network.EmptyJsonRequest;
import app.network.RequestClient;
import callback.InAppActionCallback;
import model.CampaignKeyData;
import model.ClickData;
import model.EventPayload;
import model.MemberData;
import prefs.PrefKeys;

public final class InAppEventTask implements Runnable {
    public final int mode;
    public final SdkManager manager;
    public final Object payload;
    public final Object extra;
    public final String campaignId;
    public final String campaignType;

    public InAppEventTask(SdkManager manager, String campaignId, String campaignType, String pdKey, Object pdName, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.campaignId = campaignId;
        this.campaignType = campaignType;
        this.payload = pdKey;
        this.extra = pdName;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        SdkManager manager = this.manager;
        Object extra = this.extra;
        Object payload = this.payload;
        switch (mode) {
            case 0: {  // logPushDeliveryEvent
                String pdKey   = campaignId;
                String pdName  = campaignType;
                String pushMsgCnt = (String) payload;
                String sendDtm = (String) extra;
                String TAG = SdkManager.logTag;
                try {
                    if (!SdkManager.authenticated) {
                        i1_2.O(TAG,"Authentication failure. Check the Service Key and PackageName in SDK configuration.");
                        return;
                    }

                    String serviceKey = manager.prefKeys.getString(PrefKeys.SERVICE_KEY, null);
                    String rawToken   = manager.prefKeys.getString(PrefKeys.PUSH_TOKEN, null);
                    String pushToken  = manager.resolveToken(rawToken);
                    String memberData_string = manager.prefKeys.getString(PrefKeys.MEMBER_DATA, null);
                    MemberData memberData = new Gson().fromJson(memberData_string, MemberData.class);

                    if (i1_2.P(serviceKey)) {
                        serviceKey = manager.getPackageName(); // 식별키가 없을 경우 serviceKey 는 패키지명으로 대체
                    }

                    PrefKeys prefKeys = manager.prefKeys;

                    String pendingPushes = prefKeys.getString(PrefKeys.PENDING_PUSHES, "");
                    JsonArray array = new JsonArray();

                    if (!pendingPushes.isEmpty()) {
                        array = (JsonArray) JsonParser.parseString(pendingPushes);
                    }

                    if (!manager.isCampaignKnown(pdKey)) {
                        CampaignKeyData campaignKeyData = new CampaignKeyData(pdKey, pdName, pushMsgCnt, sendDtm);

                        array.add(new Gson().toJsonTree(campaignKeyData, CampaignKeyData.class));

                        SharedPreferences.Editor editor = manager.prefs.edit();
                        PrefKeys.putString(editor, PrefKeys.PENDING_PUSHES, array.toString());
                        editor.apply();

                        List<CampaignKeyData> eventLogs = new ArrayList();
                        eventLogs.add(campaignKeyData);

                        String actionCd = "PR";

                        // EventPayload 생성
                        EventPayload campaignPayload = i1_2.d(manager.deviceInfo.getDeviceId(), manager.getPackageName(), serviceKey, actionCd, pushToken, memberData, false, eventLogs);

                        // Gson 사용해서 JSON 문자열 생성
                        String jsonPayload = new Gson().toJson(campaignPayload);

                        // JSONObject로 변환
                        JSONObject dataJson = new JSONObject(jsonPayload);

                        // URL 설정 및 요청 전송
                        String url = SdkManager.baseUrl + ActionType.CAMPAIGN_LOG;
                        manager.requestClient.postJson(url, dataJson);
                    }

                    // Send the pending pushes as a batch
                    if(i1_2.h(SdkManager.metaData)) {
                        x_2 batchTask = new x_2(13, manager, array);
                        manager.executor.execute(batchTask);
                    }

                } catch (Exception e) {
                    i1_2.n(TAG, "Error method logPushDeliveryEvent() logging", e);
                }
                return;
            }

            case 1: {
                Activity activity = (Activity) payload;
                InAppMessage inAppMessage = (InAppMessage) extra;
                final String campaignId = this.campaignId;
                final String campaignType = this.campaignType;
                String TAG = SdkManager.logTag;
                try {
                    // Show the message with a slight delay
                    Thread.sleep(500);

                    // Get the singleton instance and show the message on the content view
                    String displayTag = InAppMessageDisplay.logTag;
                    InAppMessageDisplay inAppMessageShower = InAppMessageDisplay.Holder.INSTANCE;

                    InAppActionCallback onActionCallback = new InAppActionCallback();

                    activity.findViewById(android.R.id.content).post(new InAppMessageShower(inAppMessageShower, activity, inAppMessage, campaignId, campaignType, onActionCallback));
                } catch (Exception e) {
                    i1_2.n(TAG, "Error logging show InAppMessage", e);
                }
                return;
            }

            default:  // setDispatchTouchEvent
            {
                String pcKey = campaignId;  // campaignKey
                String pcName = campaignType;  // campaignType
                String btName = (String) payload;
                ClickData clickData = (ClickData) extra;
                String TAG = SdkManager.logTag;
                try {
                    if (!SdkManager.authenticated) {
                        i1_2.O(TAG,"Authentication failure. Check the Service Key and PackageName in SDK configuration.");
                        return;
                    }

                    String serviceKey = manager.prefKeys.getString(PrefKeys.SERVICE_KEY, null);
                    String rawToken    = manager.prefKeys.getString(PrefKeys.PUSH_TOKEN, null);
                    String pushToken   = manager.resolveToken(rawToken);
                    if (i1_2.P(serviceKey)) {
                        serviceKey = manager.getPackageName(); // 식별키가 없을 경우 serviceKey 는 패키지명으로 대체
                    }

                    // EventPayload 생성
                    EventPayload dataPayload = new EventPayload(manager.deviceInfo.getDeviceId(), null, "MA", manager.getPackageName(), serviceKey, "CL", pushToken != null && !pushToken.isEmpty() ? pushToken : null, (MemberData) null,(String) null, (String) null, pcKey, pcName, "CA", btName, clickData, (List) null);

                    // EventPayload를 JSON 문자열로 변환
                    String jsonPayload = new Gson().toJson(dataPayload);

                    // URL 설정 및 요청 전송
                    RequestClient requestClient = manager.requestClient;
                    String url = SdkManager.eventUrl + ActionType.CLICK_LOG;
                    EmptyJsonRequest request = new EmptyJsonRequest(
                            url,
                            jsonPayload,
                            new DispatchingListener(2),
                            new DispatchingListener(3));

                    // 요청 큐에 추가
                    requestClient.requestQueue.add(request);
                } catch (Exception e) {
                    i1_2.n(TAG, "Error method setDispatchTouchEvent() logging", e);
                }
                return;
            }
        }
    }

    public InAppEventTask(SdkManager manager, Activity activity, InAppMessage inAppMessage, String pdKey, String pdName) {
        this.mode = 1;
        this.manager = manager;
        this.payload = activity;
        this.extra = inAppMessage;
        this.campaignId = pdKey;
        this.campaignType = pdName;
    }
}
