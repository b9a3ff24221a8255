// Stand-in for the caller launcher SDK's visual ARS loader, which is not served. It asks the
// given server for the call's visual menu (session and user key as parameters, with the optional
// header) and hands the answer to the callback on the main thread.
package com.pririra.launcher.visualars;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.pririra.launcher.view.LoadCallback;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class VisualTask {
    private final VisualHelper helper;
    private final Context context;
    private final String sessionId;
    private final String userKey;
    private final String serverUrl;
    private final LoadCallback callback;
    private String headerName;
    private String headerValue;

    public VisualTask(VisualHelper helper, Context context, String sessionId, String userKey, String serverUrl, LoadCallback callback) {
        this.helper = helper;
        this.context = context;
        this.sessionId = sessionId;
        this.userKey = userKey;
        this.serverUrl = serverUrl;
        this.callback = callback;
    }

    public void setHeader(String name, String value) {
        headerName = name;
        headerValue = value;
    }

    public void execute() {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String body = load();
            if (body != null && helper != null) helper.setContent(body);
            main.post(() -> {
                if (body != null) callback.onLoaded(body);
                else callback.onFailed();
            });
        }).start();
    }

    private String load() {
        HttpURLConnection connection = null;
        try {
            String url = Uri.parse(serverUrl).buildUpon()
                    .appendQueryParameter("sessionId", sessionId)
                    .appendQueryParameter("userKey", userKey).build().toString();
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (headerName != null) connection.setRequestProperty(headerName, headerValue);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) return null;
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                return out.toString("UTF-8");
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
