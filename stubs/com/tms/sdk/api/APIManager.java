// Stand-in for the TMS push SDK core, whose classes are not served.
package com.tms.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tms.sdk.TMS;
import com.tms.sdk.common.util.CLog;
import com.tms.sdk.common.util.DataKeyUtil;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

/**
 * Posts an API call to the server set in TMS (with the app key, uuid, token and member) on a
 * background thread, and gives the answer's code and JSON to the callback on the main thread.
 * A call that gets no answer ends with code "900".
 */
public final class APIManager {
    public static final String CODE_NETWORK_ERROR = "900";

    private final Context context;

    public APIManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public interface APICallback {
        void response(String code, JSONObject json);
    }

    public void call(String api, JSONObject param, APICallback callback) {
        TMS tms = TMS.getInstance(context);
        JSONObject body = new JSONObject();
        try {
            body.put("appKey", tms.serverAppKey);
            body.put("uuid", tms.getUuid());
            body.put("pushToken", tms.getPushToken());
            body.put("custId", DataKeyUtil.getDBKey(context, "cust_id"));
            body.put("os", "A");
            if (param != null) {
                for (Iterator<String> keys = param.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    body.put(key, param.get(key));
                }
            }
        } catch (Exception e) {
            CLog.e(e.getMessage());
        }
        String url = tms.serverUrl + api;
        int timeout = tms.networkConfig.timeout;
        int tries = 1 + Math.max(0, tms.networkConfig.retryCount);
        float backoff = tms.networkConfig.backoffMultiplier;
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String code = CODE_NETWORK_ERROR;
            JSONObject answer = null;
            int wait = timeout;
            for (int i = 0; i < tries && answer == null; i++) {
                try {
                    answer = post(url, body.toString(), wait);
                    code = answer.optString("code", CODE_NETWORK_ERROR);
                } catch (Exception e) {
                    CLog.w("API " + api + " failed: " + e);
                    wait = (int) (wait * (1 + backoff));
                }
            }
            String resultCode = code;
            JSONObject resultJson = answer;
            if (callback != null) main.post(() -> callback.response(resultCode, resultJson));
        }, "TMS-API-" + api).start();
    }

    private static JSONObject post(String url, String body, int timeout) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) > 0) bytes.write(buffer, 0, n);
                return new JSONObject(bytes.toString("UTF-8"));
            }
        } finally {
            connection.disconnect();
        }
    }
}
