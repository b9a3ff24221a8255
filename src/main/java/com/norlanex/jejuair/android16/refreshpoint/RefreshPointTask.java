package com.norlanex.jejuair.android16.refreshpoint;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.task.BaseAsyncTask;
import com.norlanex.jejuair.android16.util.HttpClient;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * Reads the member's pass (offer type JPAS of the points summary call) and hands it to the
 * handler: what 1, arg1 0 when the answer came (else the HTTP status, or -1 without a connection),
 * obj the pass (GOODNAME, TODATE), or null when the member holds none.
 */
public class RefreshPointTask extends BaseAsyncTask<Void, Void, JSONObject> {

    private final Handler handler;
    private int status;

    public RefreshPointTask(Context context, boolean showLoadingDialog, Handler handler) {
        super(context, showLoadingDialog);
        this.handler = handler;
    }

    @Override
    protected JSONObject doInBackground(Void... voids) {
        LoginManager login = LoginManager.getInstance(context);
        HashMap<String, String> params = new HashMap<>();
        params.put("FFP_NO", login.getFFPNo() + "");
        params.put("OFFER_TYPE", "JPAS");
        params.put("userId", login.getUserID());
        params.put("language", LocaleUtil.getLanguage(context));
        try {
            connection = HttpClient.send(ApiUrls.Refresh_Main, params, context);
            status = HttpClient.getResponseCode(connection);
            if (status != 200) {
                return null;
            }
            return new JSONObject(HttpClient.getJsonFromHttpURLConnection(connection));
        } catch (Exception e) {
            Logger.e(tag, "Exception", e);
            status = -1;
            return null;
        }
    }

    @Override
    protected void onPostExecute(JSONObject answer) {
        super.onPostExecute(answer);
        Message message = handler.obtainMessage(1, answer == null ? null : answer.optJSONObject("jpass"));
        message.arg1 = answer != null ? 0 : status;
        handler.sendMessage(message);
    }
}
