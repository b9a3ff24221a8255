/*
 * Sends the app's language to a fixed path under the base address in the background and hands the
 * outcome to a listener on the main thread. doInBackground keeps the trimmed response body in a
 * field and returns a status code. onPostExecute passes that code and the body on after the base
 * class has closed the dialog and the connection. The body stays an empty string whenever the
 * status is not 200.
 */
package com.norlanex.jejuair.android16.task;

import android.content.Context;

import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.util.HttpClient;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;

import java.net.HttpURLConnection;
import java.util.HashMap;

/**
 * Asks the server whether the tour and ticket partner (Klook) is offered in the app's language;
 * the listener gets the status and the answer's text ("Y" or "N").
 */
public class ApiRequestTask extends BaseAsyncTask<Void, Void, Integer> {

    /** The server's answer to this task's request. */
    public interface ApiResultListener {
        void onPostExecuteListenerWithResult(BaseAsyncTask task, int statusCode, String result);
    }

    /**
     * Joined onto ApiUrls.getBaseUrl() at each run, so the base address is read when the task
     * runs, not when it is built.
     */
    static final String KLOOK_DISPLAY_PATH = "/app/api/klookDisplayYn.do";

    private final ApiResultListener listener;
    /**
     * Starts empty so the listener never gets null; it is replaced only once a 200 body has been
     * read.
     */
    private String result = "";

    public ApiRequestTask(Context context, boolean showLoadingDialog, ApiResultListener listener) {
        super(context, showLoadingDialog);
        this.listener = listener;
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        HashMap<String, String> params = new HashMap<>();
        params.put("language", LocaleUtil.getLanguage(context));
        int code;
        try {
            connection = HttpClient.send(ApiUrls.getBaseUrl() + KLOOK_DISPLAY_PATH, params, context);
            code = HttpClient.getResponseCode(connection);
        } catch (Exception e) {
            Logger.e(tag, "Exception", e);
            // A failure to send or to read the status code becomes 1008, which the base class
            // shows as a network error.
            return 1008;
        }
        if (code != HttpURLConnection.HTTP_OK) {
            // Any other HTTP status, e.g. 500, is passed on as is, and the body is not read.
            return code;
        }
        try {
            result = HttpClient.getJsonFromHttpURLConnection(connection).trim();
            return 200;
        } catch (Exception e) {
            Logger.e(tag, "Exception", e);
            // A failure to read the body becomes 1009, and result keeps its empty value.
            return 1009;
        }
    }

    @Override
    protected void onPostExecute(Integer resultCode) {
        // The base call runs first, so the loading dialog is gone and the connection is closed
        // before the listener acts.
        super.onPostExecute(resultCode);
        if (listener != null) {
            listener.onPostExecuteListenerWithResult(this, resultCode, result);
        }
    }
}
