/*
 * Reloads the logged-in member's profile from the my-info API into the UserInfo and MyPageInfo
 * singletons on a background thread, then reports a status code. A user who is not a member gets
 * 200 with no request sent. onPostExecute shows an error dialog for any non-200 code when retry
 * alerts are enabled, then calls the optional listener. UserInfoTask builds on this class by
 * wrapping its own listeners.
 */
package com.norlanex.jejuair.android16.task;

import android.content.Context;

import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.data.MyPageInfo;
import com.norlanex.jejuair.android16.data.UserInfo;
import com.norlanex.jejuair.android16.util.HttpClient;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;

import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.util.HashMap;

/** Reads the logged-in member's profile again (my info) into UserInfo. */
public class RefreshMyInfoTask extends BaseAsyncTask<Void, Void, Integer> {

    private final OnResultListener listener;

    public RefreshMyInfoTask(Context context, OnResultListener listener) {
        // Defaults to showing the loading dialog.
        this(context, true, listener);
    }

    public RefreshMyInfoTask(Context context, boolean showLoadingDialog, OnResultListener listener) {
        super(context, showLoadingDialog);
        this.listener = listener;
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        LoginManager loginManager = LoginManager.getInstance(context);
        if (!loginManager.isMemberLogin()) {
            // No request is made here, so a 200 result does not by itself mean the profile was
            // reloaded.
            return 200;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("ffpNo", loginManager.getFFPNo());
        params.put("userId", loginManager.getUserID());
        params.put("language", LocaleUtil.getLanguage(context));
        int code;
        try {
            connection = HttpClient.send(ApiUrls.MY_INFO_LIST, params, context);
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
                // Server code 230 is passed through as 230; every other code that is not "0000",
                // including a missing one, becomes 210.
                return "230".equals(json.optString("code")) ? 230 : 210;
            }
            // Uses the "data" object when the response has one; otherwise the whole response is
            // read as the profile.
            JSONObject data = json.optJSONObject("data");
            // UserInfo is updated before MyPageInfo. If this call throws, the result is 1009 and
            // MyPageInfo keeps its old values.
            UserInfo.getInstance().setUserInfoMyInfoModify(data != null ? data : json);
            MyPageInfo.getInstance().setMyPageInfo(data != null ? data : json);
            return 200;
        } catch (Exception e) {
            Logger.e(tag, "Exception", e);
            return 1009;
        }
    }

    @Override
    protected void onPostExecute(Integer resultCode) {
        super.onPostExecute(resultCode);
        // The dialog is shown before the listener runs, for HTTP statuses and for codes 210, 230,
        // 1008 and 1009 alike.
        if (resultCode != 200 && isShowRetryAlert()) {
            showErrorDialog(resultCode);
        }
        // The listener is optional, so a null listener skips the callback.
        if (listener != null) {
            listener.onPostExecuteListenerWithResult(this, resultCode);
        }
    }
}
