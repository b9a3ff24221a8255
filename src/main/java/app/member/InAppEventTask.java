/*
 * Runs one of three campaign tasks chosen by mode: recording a push receipt, showing an in-app
 * message, or logging a click on a campaign button. The generic payload and extra fields hold
 * different types per mode, and each branch casts them before its try block, so a wrong type
 * throws out of run() instead of being logged. The receipt and click branches stop unless Zalvitra
 * is authenticated, take the service key and push token from the manager, and send JSON through
 * the manager's request client. The receipt branch also appends to the pending-push list in
 * preferences and may queue a batch task on the manager's executor.
 */
package app.member;

import android.app.Activity;
import android.content.SharedPreferences;

import zalvitra.ZalvitraUtil;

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
import tracking.GroobeeLifecycleCallbacks;
import zalvitra.ZalvitraTask;
import model.CampaignKeyData;
import model.ClickData;
import model.EventPayload;
import model.MemberData;
import storage.GroobeePreferences;
import zalvitra.Zalvitra;

/**
 * Holds its inputs in final fields, so the task's mode and data are fixed once it is constructed
 * and run() only reads them.
 */
public final class InAppEventTask implements Runnable {
    /**
     * 0 selects receipt logging, 1 selects in-app display, and every other value falls through to
     * click logging.
     */
    public final int mode;
    public final Zalvitra manager;
    /**
     * Push message count string for mode 0, the Activity for mode 1, and the button name for click
     * logging.
     */
    public final Object payload;
    /**
     * Send time string for mode 0, the InAppMessage for mode 1, and a ClickData for click logging.
     */
    public final Object extra;
    /**
     * Campaign key and campaign type, passed unchanged into whichever branch runs.
     */
    public final String campaignId;
    public final String campaignType;

    /**
     * Because payload is typed String here, this constructor suits mode 0 and click logging;
     * passing mode 1 would make the Activity cast fail, so display tasks use the five-argument
     * constructor below.
     */
    public InAppEventTask(Zalvitra manager, String campaignId, String campaignType, String payload, Object extra, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.campaignId = campaignId;
        this.campaignType = campaignType;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {  // logPushDeliveryEvent
                String pdKey   = campaignId;
                String pdName  = campaignType;
                String pushMsgCnt = (String) payload;
                String sendDtm = (String) extra;
                String TAG = Zalvitra.TAG;
                try {
                    // Checked before any preferences are read, so an unauthenticated SDK neither
                    // records the receipt nor sends anything.
                    if (!Zalvitra.authenticated) {
                        ZalvitraUtil.logError(TAG,"Authentication failure. Check the Service Key and PackageName in SDK configuration.");
                        return;
                    }

                    String serviceKey = manager.getServiceKey();
                    String pushToken = manager.preferences.getString(GroobeePreferences.KEY_PUSH_TOKEN, null);
                    String memberData_string = manager.preferences.getString(GroobeePreferences.MEMBER_DATA, null);
                    // Gson returns null for a null string, so memberData is null when no member
                    // data has been stored.
                    MemberData memberData = new Gson().fromJson(memberData_string, MemberData.class);

                    if (ZalvitraUtil.isBlank(serviceKey)) {
                        serviceKey = Zalvitra.context.getPackageName(); // 식별키가 없을 경우 serviceKey 는 패키지명으로 대체
                    }

                    GroobeePreferences prefKeys = manager.preferences;

                    // An empty stored value means no pending pushes; any other value must parse as
                    // a JSON array, otherwise the cast throws and the catch logs it with nothing
                    // stored or sent.
                    String pendingPushes = prefKeys.getString(GroobeePreferences.KEY_PENDING_LIST, "");
                    JsonArray array = new JsonArray();

                    if (!pendingPushes.isEmpty()) {
                        array = (JsonArray) JsonParser.parseString(pendingPushes);
                    }

                    // Only a campaign key the manager does not already recognise is appended and
                    // reported; a known key skips straight to the batch step.
                    if (!manager.isCampaignKnown(pdKey)) {
                        CampaignKeyData campaignKeyData = new CampaignKeyData(pdKey, pdName, pushMsgCnt, sendDtm);

                        // Appended to the array just parsed, so the stored list keeps every
                        // earlier entry plus this one, e.g. a stored list of two entries becomes
                        // three.
                        array.add(new Gson().toJsonTree(campaignKeyData, CampaignKeyData.class));

                        // apply() writes asynchronously; the batch step below gets the in-memory
                        // array rather than rereading preferences.
                        SharedPreferences.Editor editor = manager.sharedPreferences.edit();
                        GroobeePreferences.putString(editor, GroobeePreferences.KEY_PENDING_LIST, array.toString());
                        editor.apply();

                        // The log request carries only this one receipt, while the batch step
                        // carries the whole pending list.
                        List<CampaignKeyData> eventLogs = new ArrayList();
                        eventLogs.add(campaignKeyData);

                        String actionCd = "PR";

                        // EventPayload 생성
                        EventPayload campaignPayload = ZalvitraUtil.campaignPayload(manager.getDeviceId(), Zalvitra.context.getPackageName(), serviceKey, actionCd, pushToken, memberData, false, eventLogs);

                        // Gson 사용해서 JSON 문자열 생성
                        String jsonPayload = new Gson().toJson(campaignPayload);

                        // JSONObject로 변환
                        JSONObject dataJson = new JSONObject(jsonPayload);

                        // URL 설정 및 요청 전송
                        String url = Zalvitra.baseUrl + ActionType.CAMPAIGN_LOG;
                        // Sent only for a newly added key; the payload goes through Gson to a
                        // string and then to a JSONObject because postJson takes a JSONObject, and
                        // any conversion error lands in the catch below.
                        manager.requestClient.postJson(url, dataJson);
                    }

                    // Send the pending pushes as a batch
                    if (GroobeeLifecycleCallbacks.Holder.instance.isForeground()) {
                        // Runs whether or not the key was new, but only while the app is in the
                        // foreground; it receives the full pending array, which is empty when
                        // nothing was stored and the key was already known.
                        ZalvitraTask batchTask = new ZalvitraTask(manager, 13, array, null);
                        manager.executor.execute(batchTask);
                    }

                } catch (Exception e) {
                    // Covers preference parsing, JSON conversion and request errors alike; each is
                    // logged and run() returns normally.
                    ZalvitraUtil.logException(TAG, "Error method logPushDeliveryEvent() logging", e);
                }
                return;
            }

            case 1: {
                // Expects the Activity and InAppMessage that the five-argument constructor stores
                // in payload and extra.
                Activity activity = (Activity) payload;
                InAppMessage inAppMessage = (InAppMessage) extra;
                String TAG = Zalvitra.TAG;
                // The 500 ms sleep blocks whichever thread runs this task; run on the main thread
                // it would stall the UI for half a second.
                try {
                    // Show the message with a slight delay
                    Thread.sleep(500);

                    // Get the singleton instance and show the message on the content view
                    String displayTag = InAppMessageDisplay.TAG;
                    // A single shared display instance serves every message shown through this
                    // branch.
                    InAppMessageDisplay inAppMessageShower = InAppMessageDisplay.InstanceHolder.INSTANCE;

                    // A fresh action callback is created for each message displayed.
                    InAppActionCallback onActionCallback = new InAppActionCallback();

                    // View.post moves the display onto the UI thread, where views can be touched;
                    // if the content view cannot be found the call throws and the catch below logs
                    // it.
                    activity.findViewById(android.R.id.content).post(new InAppMessageShower(inAppMessageShower, activity, inAppMessage, campaignId, campaignType, onActionCallback));
                } catch (Exception e) {
                    // Also catches the InterruptedException that the sleep can throw.
                    ZalvitraUtil.logException(TAG, "Error logging show InAppMessage", e);
                }
                return;
            }

            // Any mode other than 0 and 1 lands here, so an unexpected mode value is handled as a
            // click log.
            default:  // setDispatchTouchEvent
            {
                String pcKey = campaignId;  // campaignKey
                String pcName = campaignType;  // campaignType
                // payload must be the button name and extra a ClickData, as the cast lines
                // require.
                String btName = (String) payload;
                ClickData clickData = (ClickData) extra;
                String TAG = Zalvitra.TAG;
                try {
                    // Same authentication gate as the receipt branch; nothing is built or queued
                    // without it.
                    if (!Zalvitra.authenticated) {
                        ZalvitraUtil.logError(TAG,"Authentication failure. Check the Service Key and PackageName in SDK configuration.");
                        return;
                    }

                    String serviceKey = manager.getServiceKey();
                    // An empty stored push token is sent as null in the payload, and this branch
                    // reads no member data, unlike the receipt branch.
                    String pushToken = manager.preferences.getString(GroobeePreferences.KEY_PUSH_TOKEN, null);
                    if (ZalvitraUtil.isBlank(serviceKey)) {
                        serviceKey = Zalvitra.context.getPackageName(); // 식별키가 없을 경우 serviceKey 는 패키지명으로 대체
                    }

                    // EventPayload 생성
                    EventPayload dataPayload = new EventPayload(serviceKey, null, "MA", manager.getDeviceId(), null, "CL", null, pushToken != null && !pushToken.isEmpty() ? pushToken : null, null, null, pcKey, pcName, "CA", btName, clickData, null);

                    // EventPayload를 JSON 문자열로 변환
                    String jsonPayload = new Gson().toJson(dataPayload);

                    // URL 설정 및 요청 전송
                    RequestClient requestClient = manager.requestClient;
                    // Click logs go to eventUrl, while the receipt branch posts to baseUrl.
                    String url = Zalvitra.eventUrl + ActionType.CLICK_LOG;
                    // The request is added to the client's queue instead of going through
                    // postJson, so run() returns before it completes, and the two
                    // DispatchingListener instances handle what comes back.
                    EmptyJsonRequest request = new EmptyJsonRequest(
                            url,
                            jsonPayload,
                            new DispatchingListener(2),
                            new DispatchingListener(3));

                    // 요청 큐에 추가
                    requestClient.requestQueue.add(request);
                } catch (Exception e) {
                    ZalvitraUtil.logException(TAG, "Error method setDispatchTouchEvent() logging", e);
                }
                return;
            }
        }
    }

    /**
     * Fixes the mode at 1 and stores the Activity and message in payload and extra, where the
     * display branch casts them back.
     */
    public InAppEventTask(Zalvitra manager, Activity activity, InAppMessage inAppMessage, String pdKey, String pdName) {
        this.mode = 1;
        this.manager = manager;
        this.payload = activity;
        this.extra = inAppMessage;
        this.campaignId = pdKey;
        this.campaignType = pdName;
    }
}
