/*
 * For a logged-in member, sends the member number, user ID and language to the config load
 * address. It then copies the answer's push, beacon and push-type values into AgreementPrefs
 * through store. store is package-visible and is shared with the push setting task, which keeps
 * its own answer in the same way. The listener gets only the result code, after the base class
 * cleanup.
 */
package com.norlanex.jejuair.android16.task;

import android.content.Context;

import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.preference.AgreementPrefs;
import com.norlanex.jejuair.android16.util.HttpClient;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;

import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.util.HashMap;

/** Reads the member's settings kept on the server (push and beacon consent, push types) into AgreementPrefs. */
public class ConfigLoadTask extends BaseAsyncTask<Void, Void, Integer> {

    private final OnResultListener listener;

    public ConfigLoadTask(Context context, boolean showLoading, OnResultListener listener) {
        super(context, showLoading);
        this.listener = listener;
    }

    /** Keeps the settings of a server answer ({"pushYn", "beaconYn", "pushType"}). */
    static void store(Context context, JSONObject json) {
        AgreementPrefs prefs = AgreementPrefs.getInstance(context);
        // Each key is written only when it is present, so a partial answer leaves the other saved
        // settings as they were. Any value other than "Y", including an empty one, saves false.
        if (json.has("pushYn")) {
            prefs.setReceivePush(context, "Y".equals(json.optString("pushYn")));
        }
        if (json.has("beaconYn")) {
            prefs.setReceiveBeacon(context, "Y".equals(json.optString("beaconYn")));
        }
        if (json.has("pushType")) {
            prefs.setPushType(context, json.optString("pushType"));
        }
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        LoginManager loginManager = LoginManager.getInstance(context);
        if (!loginManager.isLogin()) {
            // Without a login, nothing is sent and the prefs are left unchanged, yet the caller
            // still sees 200.
            return 200;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("ffpNo", loginManager.getFFPNo());
        params.put("userId", loginManager.getUserID());
        params.put("language", LocaleUtil.getLanguage(context));
        int code;
        try {
            connection = HttpClient.send(ApiUrls.CONFIG_LOAD, params, context);
            code = HttpClient.getResponseCode(connection);
        } catch (Exception e) {
            Logger.e(tag, "Exception", e);
            // A failed send or status read gives 1008; a body that can't be read or parsed gives
            // 1009 below.
            return 1008;
        }
        if (code != HttpURLConnection.HTTP_OK) {
            return code;
        }
        try {
            JSONObject json = new JSONObject(HttpClient.getJsonFromHttpURLConnection(connection));
            if (!"0000".equals(json.optString("code"))) {
                // A server code other than "0000" gives 210, and nothing is stored.
                return 210;
            }
            store(context, json);
            return 200;
        } catch (Exception e) {
            Logger.e(tag, "Exception", e);
            return 1009;
        }
    }

    @Override
    protected void onPostExecute(Integer resultCode) {
        super.onPostExecute(resultCode);
        if (listener != null) {
            listener.onPostExecuteListenerWithResult(this, resultCode);
        }
    }
}
