package com.norlanex.jejuair.android16.jejutravel;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.task.BaseAsyncTask;
import com.norlanex.jejuair.android16.util.HttpClient;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A request of the travel guide. execute(url, kind, key1, value1, key2, value2 ...) posts the pairs
 * to the url and hands the answer to the handler: what is the request's kind, arg1 is 0 when the
 * answer came (else the HTTP status, or -1 when there was no connection), obj is the answer's
 * text. When the screen leaves errors to its base, a lost connection offers a retry instead.
 */
public class TravelRequestTask extends BaseAsyncTask<String, Void, String> {

    private final Handler handler;
    private final View.OnClickListener retryListener;
    private int what;
    private int status = -1;

    public TravelRequestTask(Handler handler, Context context, View.OnClickListener retryListener) {
        this(handler, context, true, retryListener);
    }

    /** showLoading false: the request runs without the loading dialog. */
    public TravelRequestTask(Handler handler, Context context, boolean showLoading, View.OnClickListener retryListener) {
        super(context, showLoading);
        this.handler = handler;
        this.retryListener = retryListener;
    }

    @Override
    protected String doInBackground(String... args) {
        what = Integer.parseInt(args[1]);
        Map<String, String> params = new LinkedHashMap<>();
        for (int i = 2; i + 1 < args.length; i += 2) {
            params.put(args[i], args[i + 1] == null ? "" : args[i + 1]);
        }
        try {
            connection = HttpClient.send(args[0], params, context);
            status = HttpClient.getResponseCode(connection);
            return status == 200 ? HttpClient.getJsonFromHttpURLConnection(connection) : null;
        } catch (IOException e) {
            status = -1;
            return null;
        }
    }

    @Override
    protected void onPostExecute(String answer) {
        super.onPostExecute(answer);
        if (status == -1 && context instanceof BaseActivity2 && ((BaseActivity2) context).isCommonErrorHandling()) {
            ((BaseActivity2) context).showNetworkErrorDialog(retryListener);
            return;
        }
        Message message = handler.obtainMessage(what, answer);
        message.arg1 = answer != null ? 0 : status;
        handler.sendMessage(message);
    }
}
