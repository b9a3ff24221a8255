/*
 * Reports push notification events for a campaign from an Intent's extras: mode 0 sends a log with
 * action code PD, and any other mode sends one with action code PO after rewriting the stored
 * pending-push list. Both branches stop unless Zalvitra is authenticated, read the service key,
 * push token and member data from the manager's preferences, and post a one-entry campaign log to
 * baseUrl plus CAMPAIGN_LOG through the manager's request client. They differ in how extras are
 * named: mode 0 takes the names from string resources, the other mode uses literal names. Failures
 * inside a branch are logged rather than thrown.
 */
package app.member;

import android.content.Intent;
import android.content.SharedPreferences;

import zalvitra.ZalvitraUtil;

import com.google.gson.Gson;
import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.network.ActionType;
import model.CampaignKeyData;
import model.EventPayload;
import model.MemberData;
import storage.GroobeePreferences;
import zalvitra.Zalvitra;

public final class PushEventTask implements Runnable {
    /**
     * 0 selects the PD log; every other value selects the PO log.
     */
    public final int mode;
    public final Zalvitra manager;
    /**
     * The notification Intent whose extras carry the campaign fields; a null intent throws inside
     * the try and is only logged.
     */
    public final Intent intent;

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                String TAG = Zalvitra.TAG;
                try {

                    // Checked before extras or preferences are touched, so nothing is sent while
                    // unauthenticated.
                    if (!Zalvitra.authenticated) {
                        ZalvitraUtil.logError(TAG,"Authentication failure. Check the Service Key and PackageName in SDK configuration.");
                        return;
                    }

                    // The extra names come from string resources, so changing those resources
                    // changes which extras this branch reads.
                    String campaignKeyId = Zalvitra.context.getString(StringIds.KEY_VARIABLE_CAMPAIGN_ID);
                    String campaignKeyType = Zalvitra.context.getString(StringIds.KEY_VARIABLE_CAMPAIGN_TYPE);
                    String campaignKeySubType = Zalvitra.context.getString(StringIds.KEY_VARIABLE_CAMPAIGN_PUSH_MESSAGE_COUNT);

                    String serviceKey  = manager.getServiceKey();
                    String pushToken = manager.preferences.getString(GroobeePreferences.KEY_PUSH_TOKEN, null);
                    String memberdata = manager.preferences.getString(GroobeePreferences.MEMBER_DATA, null);
                    // Gson returns null for a null string, so memberData is null when no member
                    // data has been stored.
                    MemberData memberData = new Gson().fromJson(memberdata,MemberData.class);

                    if (ZalvitraUtil.isBlank(serviceKey)) {
                        serviceKey = Zalvitra.context.getPackageName(); //문자열이 비어있을 경우 ServiceKey 는 패키지명으로 사용
                    }

                    // Extract campaignId from intent extras
                    if (!intent.hasExtra(campaignKeyId) || !intent.hasExtra(campaignKeyType) || !intent.hasExtra(campaignKeySubType) ) {
                        // Any of the three extras missing ends the task silently; the preference
                        // reads above still run first, even for intents without campaign data.
                        return;
                    }

                    String campaignId = intent.getStringExtra(campaignKeyId);
                    String campaignType = intent.getStringExtra(campaignKeyType);
                    String campaignPushMsgCnt = intent.getStringExtra(campaignKeySubType);

                    // A campaign ID that ZalvitraUtil.isEmpty rejects is logged at info level and
                    // nothing is sent.
                    if (!ZalvitraUtil.isEmpty(campaignId)) {

                        // The send time is passed as null here, whereas the PO branch takes it
                        // from the sendDtm extra.
                        CampaignKeyData campaignKeyData = new CampaignKeyData(campaignId, campaignType,campaignPushMsgCnt, null);

                        List<CampaignKeyData> eventLogs = new ArrayList();
                        eventLogs.add(campaignKeyData);

                        String actionCd = "PD";

                        // EventPayload 생성
                        EventPayload payload = ZalvitraUtil.campaignPayload(manager.getDeviceId(), Zalvitra.context.getPackageName(), serviceKey, actionCd, pushToken, memberData, true, eventLogs);

                        // Gson 사용해서 JSON 문자열 생성
                        String jsonPayload = new Gson().toJson(payload);

                        // JSONObject로 변환
                        JSONObject userDataJson = new JSONObject(jsonPayload);

                        // URL 설정 및 요청 전송
                        String url = Zalvitra.baseUrl + ActionType.CAMPAIGN_LOG;
                        // Unlike the PO branch, this path passes true to campaignPayload without
                        // touching the pending-push list.
                        manager.requestClient.postJson(url, userDataJson);

                    } else {
                        ZalvitraUtil.logInfo(TAG,"Not Found campaign Id with this notification");

                    }

                } catch (Exception e) {
                    ZalvitraUtil.logException(TAG, "Error logging push notification", e);
                }
                return;
            }

            // Any mode other than 0 runs this PO branch.
            default: {
                String TAG = Zalvitra.TAG;
                try {

                    if (!Zalvitra.authenticated) {
                        ZalvitraUtil.logError(TAG,"Authentication failure. Check the Service Key and PackageName in SDK configuration.");
                        return;
                    }

                    String campaignKeyId = Zalvitra.context.getString(StringIds.KEY_VARIABLE_CAMPAIGN_ID);
                    String campaignKeyType = Zalvitra.context.getString(StringIds.KEY_VARIABLE_CAMPAIGN_TYPE);
                    String campaignKeySubType = Zalvitra.context.getString(StringIds.KEY_VARIABLE_CAMPAIGN_PUSH_MESSAGE_COUNT);

                    String serviceKey = manager.getServiceKey();
                    String pushToken = manager.preferences.getString(GroobeePreferences.KEY_PUSH_TOKEN, null);
                    String memberdata = manager.preferences.getString(GroobeePreferences.MEMBER_DATA, null);
                    MemberData memberData = new Gson().fromJson(memberdata, MemberData.class);

                    if (ZalvitraUtil.isBlank(serviceKey)) {
                        serviceKey = Zalvitra.context.getPackageName(); // 식별키가 없을 경우 serviceKey 는 패키지명으로 대체
                    }

                    // Extract campaign information from intent extras
                    if (intent.hasExtra("cid") && intent.hasExtra("type") && intent.hasExtra("push_msg_cnt")) {
                        // cid, type and push_msg_cnt must all be present or the task ends without
                        // logging; sendDtm is optional, and getStringExtra gives null when it is
                        // absent.
                        String campaignId       = intent.getStringExtra("cid");
                        String campaignType     = intent.getStringExtra("type");
                        String campaignPushMsgCnt = intent.getStringExtra("push_msg_cnt");
                        String campaignSendDtm  = intent.getStringExtra("sendDtm");

                        if (!ZalvitraUtil.isEmpty(campaignId)) {
                            // Save the updated pending pushes
                            JsonArray pendingPushReceiveEvent = manager.getCampaignPushes(campaignId);
                            // The stored pending list is replaced by the array getCampaignPushes
                            // returns for this campaign ID.
                            SharedPreferences.Editor editor = manager.sharedPreferences.edit();
                            // An empty result is stored as an empty string, which the receipt
                            // branch of InAppEventTask reads as no pending pushes.
                            if (pendingPushReceiveEvent.size() > 0) {
                                GroobeePreferences.putString(editor, GroobeePreferences.KEY_PENDING_LIST, pendingPushReceiveEvent.toString());
                            } else {
                                GroobeePreferences.putString(editor, GroobeePreferences.KEY_PENDING_LIST, "");
                            }
                            // The pending list is written before the log is built, so it changes
                            // even if the later conversion or post fails.
                            editor.apply();

                            // Carries the send time from the intent, or null when the sendDtm
                            // extra was missing.
                            CampaignKeyData  campaignKeyData = new CampaignKeyData(campaignId, campaignType, campaignPushMsgCnt, campaignSendDtm);

                            List<CampaignKeyData> eventLogs = new ArrayList();
                            eventLogs.add(campaignKeyData);

                            String actionCd = "PO";

                            // EventPayload 생성
                            EventPayload payload = ZalvitraUtil.campaignPayload(manager.getDeviceId(), Zalvitra.context.getPackageName(), serviceKey, actionCd, pushToken, memberData, true, eventLogs);

                            // Gson 사용해서 JSON 문자열 생성
                            String jsonPayload = new Gson().toJson(payload);

                            // JSONObject로 변환
                            JSONObject userDataJson = new JSONObject(jsonPayload);

                            // URL 설정 및 요청 전송
                            String url = Zalvitra.baseUrl +  ActionType.CAMPAIGN_LOG;
                            // Posts the single PO entry built above; the campaignPayload call
                            // passes true, as the PD branch does.
                            manager.requestClient.postJson(url, userDataJson);

                        } else {
                            ZalvitraUtil.logInfo(TAG, "Not Found campaign Id with this notification");

                        }
                    }
                } catch (Exception e) {
                    ZalvitraUtil.logException(TAG, "Error logging push notification", e);
                }
                return;
            }
        }
    }

    /**
     * The caller chooses the mode; run() treats 0 specially and every other value alike.
     */
    public PushEventTask(Zalvitra manager, Intent intent, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.intent = intent;
    }
}
