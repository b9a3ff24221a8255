package com.norlanex.jejuair.android16.task;

import android.content.Context;

import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.data.UserInfo;
import com.norlanex.jejuair.android16.type.MemberType;
import com.norlanex.jejuair.android16.util.HttpClient;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;

import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.util.HashMap;

/**
 * Logs the member in again with a kept login token (the auto login and the saved accounts). The
 * listener hears 200 for a login, 220 for a dormant account, 210 for a token the server refused,
 * and 1008 / 1009 for a network / answer error.
 */
public class LoginTask extends BaseAsyncTask<Void, Void, Integer> {

    private final String token;
    private final OnResultListener listener;

    public LoginTask(Context context, String token, OnResultListener listener) {
        super(context);
        this.token = token;
        this.listener = listener;
    }

    /** The same login for a saved account, with the loading and retry alerts as asked. */
    public LoginTask(Context context, boolean showLoadingDialog, String token, boolean showRetryAlert, OnResultListener listener) {
        super(context, showLoadingDialog);
        this.token = token;
        this.listener = listener;
        setShowRetryAlert(showRetryAlert);
    }

    /** Registers this device with the finger push service (after a login). */
    public static void setBelnoVexDevice(Context context) {
        BelnoVexHelper.setBelnoVexDevice(context);
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token == null ? "" : token);
        params.put("language", LocaleUtil.getLanguage(context));
        int code;
        try {
            connection = HttpClient.send(ApiUrls.AUTO_LOGIN, params, context);
            code = HttpClient.getResponseCode(connection);
        } catch (Exception e) {
            Logger.e(tag, "Exception", e);
            return 1008;
        }
        if (code != HttpURLConnection.HTTP_OK) {
            return code;
        }
        try {
            JSONObject result = new JSONObject(HttpClient.getJsonFromHttpURLConnection(connection));
            if (!"Y".equals(result.optString("ISOK"))) {
                return 210;
            }
            LoginManager loginManager = LoginManager.getInstance(context);
            // the kept login's type; a saved account logged in after a logout is a member with a
            // number, a guest without one
            MemberType type = loginManager.getMemberTypeEnum();
            if (type == MemberType.NO_MEMBER) {
                type = result.optString("FFPNO").isEmpty() ? MemberType.EMAIL_MEMBER : MemberType.GENERAL_MEMBER;
            }
            loginManager.setUserToken(context, result, type);
            UserInfo.getInstance().setUserInfo(result);
            if ("Y".equals(result.optString("SLEEPSTATUS"))) {
                return 220;
            }
            loginManager.setLogin(context, true);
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
