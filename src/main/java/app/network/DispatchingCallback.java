/*
 * Reads the first popup campaign from an SDK event answer and acts on it. It either shows the
 * campaign's in-app message in the activity or, when the type contains Z, hands it to the SDK
 * executor as a task. The client and the activity are fixed at construction.
 */
package app.network;

import android.app.Activity;


import zalvitra.Zalvitra;
import zalvitra.ZalvitraTask;

import com.android.volley.Response;
import com.google.gson.Gson;

import io.zalvitra.message.inappmessage.model.InAppMessage;


import org.json.JSONObject;

/**
 * Answer listener of an SDK event request: the in-app message campaign it answers is shown in the
 * activity (owner is the client).
 */
public final class DispatchingCallback
implements Response.Listener<JSONObject> {
    public final int kind;
    public final Object owner;
    public final Object activity;

    public DispatchingCallback(int kind, Object owner, Object activity) {
        this.kind = kind;
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Here owner must be a RequestClient and activity the Activity to show in. A null activity
        // drops the response.
        RequestClient requestClient = (RequestClient) this.owner;
        Activity activity = (Activity) this.activity;

        if (activity != null) {
            try {
                JSONObject campaignMsg = response.getJSONObject("campaignMsg");

                // Only index 0 of a non-empty popupLayerCampaign array is read. A missing key or
                // an empty array falls to the else branch.
                if (campaignMsg.has("popupLayerCampaign") && campaignMsg.getJSONArray("popupLayerCampaign").length() > 0) {
                    JSONObject campaign = campaignMsg.getJSONArray("popupLayerCampaign").getJSONObject(0);

                    if (campaign.has("inAppMessage")) {
                        // Gson builds the message from the JSON string, using the InAppMessage
                        // type captured by InAppMessageType.
                        InAppMessage message = (InAppMessage) new Gson().fromJson(campaign.getString("inAppMessage"), new InAppMessageType().getType());
                        String campaignKey = campaign.getString("campaignKey");
                        String msgType = campaign.getString("msgType");

                        // Upper-casing makes the check ignore case: "xz" becomes "XZ" and is
                        // queued as task kind 8 on the SDK executor, while "banner" becomes
                        // "BANNER" and is shown directly.
                        if (!msgType.toUpperCase().contains("Z")) {
                            Zalvitra.Holder.instance.showMessage(activity, message, campaignKey, msgType);
                        }
                        else {
                            Zalvitra sdk = Zalvitra.Holder.instance;
                            sdk.getClass();
                            sdk.executor.execute(new ZalvitraTask(sdk, 8, msgType, campaignKey));
                        }
                    }
                } else {
                    // When there is no campaign, showMessage is still called, with null message,
                    // key and type.
                    Zalvitra.Holder.instance.showMessage(activity, null, null, null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
