/*
 * Gathers unrelated callbacks into one object. Each interface method casts owner and arg0 to the
 * types its target expects and forwards them to a static helper. Where one interface serves
 * several targets, the kind fixed at construction picks the branch. The Volley answer path reads
 * an in-app campaign from the JSON, then either shows its message in the activity or queues a task
 * on the SDK executor. Callers must pair kind, owner and arg0 with the method that will be called,
 * because a mismatch fails with ClassCastException.
 */
package app.network;

import android.app.Activity;
import android.util.SparseArray;
import android.view.MenuItem;

import androidx.emoji2.text.g_2;
import androidx.fragment.app.v_2;

import function.Mapper;
import app.member.ZalvitraSdk;
import sqlite.SqlDatabase;

import com.android.volley.Response;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.gson.Gson;
import com.norlanex.jejuair.android16.util.extension.NavigationExtensionsKt;

import io.zalvitra.message.inappmessage.model.InAppMessage;

import java.util.Date;
import java.util.Map;

import org.json.JSONObject;

public final class DispatchingCallback
implements Response.Listener<Object>,
Mapper,
Continuation,
SynchronizationGuard.CriticalSection,
BottomNavigationView.OnNavigationItemReselectedListener {
    /**
     * Chooses the branch in execute and then; onResponse, apply and onNavigationItemReselected
     * ignore it.
     */
    public final int kind;
    public final Object owner;
    public final Object arg0;

    public DispatchingCallback(int kind, Object owner, Object arg0) {
        this.kind = kind;
        this.owner = owner;
        this.arg0 = arg0;
    }

    @Override
    public Object apply(Object object) {
        androidx.room.b_2.b_3 callback = (androidx.room.b_2.b_3) this.owner;
        SqlDatabase database = (SqlDatabase) object;
        callback.getClass();
        database.bind(null);
        callback.getClass();
        throw null;
    }

    @Override
    public Object execute() {
        int kind = this.kind;
        Object argument = this.arg0;
        Object target = this.owner;
        // Kind 3 hands arg0 to Uploader.g as an Iterable. Every other kind, including 0, passes it
        // to Uploader.c as a Map.
        switch (kind) {
            default:
                return Uploader.c((Uploader)target, (Map)argument);
            case 3:
                return Uploader.g((Uploader)target, (Iterable)argument);
        }
    }

    @Override
    public void onNavigationItemReselected(MenuItem menuItem) {
        // owner must be the SparseArray and arg0 the v_2 instance; both are passed on together
        // with the reselected item.
        NavigationExtensionsKt.onContainerItemReselected((SparseArray)this.owner, (v_2)this.arg0, menuItem);
    }

    @Override
    public void onResponse(Object object) {
        RequestClient requestClient = (RequestClient) this.owner;
        Activity activity = (Activity) this.arg0;

        JSONObject response = (JSONObject) object;
        // A null activity drops the response, since there is nowhere to show the message.
        if (activity != null) {
            try {
                JSONObject campaignMsg = response.getJSONObject("campaignMsg");

                // Only the first campaign of a non-empty popupLayerCampaign array is used. A
                // missing key or an empty array goes to the else branch.
                if (campaignMsg.has("popupLayerCampaign") && campaignMsg.getJSONArray("popupLayerCampaign").length() > 0) {
                    JSONObject campaign = campaignMsg.getJSONArray("popupLayerCampaign").getJSONObject(0);

                    if (campaign.has("inAppMessage")) {
                        InAppMessage message = (InAppMessage) new Gson().fromJson(campaign.getString("inAppMessage"), new InAppMessageType().getType());
                        String campaignKey = campaign.getString("campaignKey");
                        String msgType = campaign.getString("msgType");

                        // The test ignores case: msgType "pz" becomes "PZ" and is queued as task
                        // kind 8, while "popup" becomes "POPUP" and is shown at once.
                        if (!msgType.toUpperCase().contains("Z")) {
                            ZalvitraSdk.Companion.INSTANCE.showMessage(activity, message, campaignKey, msgType);
                        }
                        else {
                            ZalvitraSdk sdk = ZalvitraSdk.Companion.INSTANCE;
                            sdk.getClass();
                            sdk.executor.execute(new g_2(sdk, 8, msgType, campaignKey));
                        }
                    }
                } else {
                    // With no campaign, showMessage still runs, with null message, key and type.
                    ZalvitraSdk.Companion.INSTANCE.showMessage(activity, null, null, null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public Object then(Task task) {
        int kind = this.kind;
        Object argument = this.arg0;
        Object target = this.owner;
        // Kind 6 passes arg0 to ConfigFetchHandler.e as a Map, and kind 5 passes it to
        // ConfigFetchHandler.d as a Date. Any other kind forwards arg0 as a Task to
        // ConfigRealtimeHttpClient.a.
        switch (kind) {
            default:
                return ConfigRealtimeHttpClient.a((ConfigRealtimeHttpClient)target, (Task)argument, task);
            case 6:
                return ConfigFetchHandler.e((ConfigFetchHandler)target, (Map)argument, task);
            case 5:
                return ConfigFetchHandler.d((ConfigFetchHandler)target, (Date)argument, task);
        }
    }
}
