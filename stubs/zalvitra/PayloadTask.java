// Stand-in for the Zalvitra SDK core's payload sender, whose classes are not served.
package zalvitra;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import model.EventPayload;
import storage.GroobeePreferences;

/** Sends one event payload to the SDK back end; kind picks the endpoint. */
public final class PayloadTask implements Runnable {
    /** Kind 15: the start-up session, which also checks the service key. */
    public static final int KIND_SESSION = 15;

    public final EventPayload payload;
    public final int kind;

    public PayloadTask(EventPayload payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }

    public static String path(int kind) {
        return kind == KIND_SESSION ? "v1/session" : "v1/event";
    }

    @Override
    public void run() {
        try {
            JSONObject answer = post(Zalvitra.baseUrl + path(kind), new Gson().toJson(payload));
            if (kind == KIND_SESSION) {
                boolean ok = "success".equalsIgnoreCase(answer.optString("resultCode"));
                Zalvitra.authenticated = ok;
            }
        } catch (Exception e) {
            ZalvitraUtil.logException(Zalvitra.TAG, "Error sending payload " + kind, e);
        }
    }

    static JSONObject post(String url, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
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
                String text = bytes.toString("UTF-8");
                return text.isEmpty() ? new JSONObject() : new JSONObject(text);
            }
        } finally {
            connection.disconnect();
        }
    }
}
