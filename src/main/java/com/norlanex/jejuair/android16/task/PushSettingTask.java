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

/**
 * Sends the member's push settings to the server: the push or the beacon consent, one push type
 * (types are numbered from 0, stored as letters A, B, C ...), or all of them after a login. On
 * success the settings the server answers are kept in AgreementPrefs.
 */
public class PushSettingTask extends BaseAsyncTask<Void, Void, Integer> {

    private final HashMap<String, String> params = new HashMap<>();
    private final OnResultListener listener;

    /** The push consent (push true) or the beacon consent (push false). */
    public PushSettingTask(Context context, boolean showLoading, boolean push, boolean agree, OnResultListener listener) {
        super(context, showLoading);
        this.listener = listener;
        params.put(push ? "pushYn" : "beaconYn", agree ? "Y" : "N");
    }

    /** One push type switched on or off. */
    public PushSettingTask(Context context, boolean showLoading, int type, boolean checked, OnResultListener listener) {
        super(context, showLoading);
        this.listener = listener;
        params.put("pushTypeCode", String.valueOf((char) ('A' + type)));
        params.put("pushTypeYn", checked ? "Y" : "N");
    }

    /** All settings at once (after a login). */
    public PushSettingTask(Context context, boolean showLoading, boolean receivePush, boolean receiveBeacon, String pushType, OnResultListener listener) {
        super(context, showLoading);
        this.listener = listener;
        params.put("pushYn", receivePush ? "Y" : "N");
        params.put("beaconYn", receiveBeacon ? "Y" : "N");
        params.put("pushType", pushType == null ? "" : pushType);
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        LoginManager loginManager = LoginManager.getInstance(context);
        params.put("ffpNo", loginManager.getFFPNo());
        params.put("userId", loginManager.getUserID());
        params.put("language", LocaleUtil.getLanguage(context));
        int code;
        try {
            connection = HttpClient.send(ApiUrls.PUSH_SETTING, params, context);
            code = HttpClient.getResponseCode(connection);
        } catch (Exception e) {
            Logger.e(tag, "Exception", e);
            return 1008;
        }
        if (code != HttpURLConnection.HTTP_OK) {
            return code;
        }
        try {
            JSONObject json = new JSONObject(HttpClient.getJsonFromHttpURLConnection(connection));
            if (!"0000".equals(json.optString("code"))) {
                return 210;
            }
            ConfigLoadTask.store(context, json);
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
