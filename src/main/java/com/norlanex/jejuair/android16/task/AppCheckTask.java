/*
 * Sends the OS type, the app's version and its language with a GET to the app check address, and
 * turns the JSON answer into one result code. The listener receives that code with a title and a
 * message. Only an answer with code "0000" and stopYn "Y" fills the title and message and yields
 * 200. Every other path leaves both empty.
 */
package com.norlanex.jejuair.android16.task;

import android.content.Context;

import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.util.HttpClient;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;

import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.util.HashMap;

/**
 * Asks the server whether the app may be used now. 200 means it may not (a service stop): the
 * listener gets the server's title and message to show. Any other code lets the start go on.
 */
public class AppCheckTask extends BaseAsyncTask<Void, Void, Integer> {

    public interface AppCheckListener {
        void onPostExecuteListenerWithResult(BaseAsyncTask task, int resultCode, String title, String msg);
    }

    private final AppCheckListener listener;
    /**
     * Both texts stay empty unless the server reported a stop, so the listener never gets null for
     * them.
     */
    private String title = "";
    private String message = "";

    public AppCheckTask(Context context, AppCheckListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        HashMap<String, String> params = new HashMap<>();
        params.put("osType", "A");
        params.put("appVerNo", "3.2.9");
        params.put("language", LocaleUtil.getLanguage(context));
        try {
            connection = HttpClient.send(ApiUrls.APP_CHECK, params, context, HttpClient.HttpMethod.GET);
            if (HttpClient.getResponseCode(connection) != HttpURLConnection.HTTP_OK) {
                // Any HTTP status other than 200 collapses to 1005 here rather than being passed
                // through.
                return 1005;
            }
            JSONObject answer = new JSONObject(HttpClient.getJsonFromHttpURLConnection(connection));
            if (!"0000".equals(answer.optString("code"))) {
                // A server code other than "0000" gives 210, the same value as the no-stop case
                // below, so the start goes on either way.
                return 210;
            }
            if ("Y".equals(answer.optString("stopYn"))) {
                title = answer.optString("title");
                message = answer.optString("message");
                return HttpURLConnection.HTTP_OK;
            }
            return 210;
        } catch (Exception e) {
            Logger.e(tag, "Exception", e);
            // Any failure, including a body that is not JSON, gives 1008.
            return 1008;
        }
    }

    @Override
    protected void onPostExecute(Integer resultCode) {
        super.onPostExecute(resultCode);
        if (listener != null) {
            listener.onPostExecuteListenerWithResult(this, resultCode, title, message);
        }
    }
}
