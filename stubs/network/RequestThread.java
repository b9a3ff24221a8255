// Stand-in for the Zalvitra SDK core's blocking request thread, whose classes are not served.
package network;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Posts body to url (kind 1: JSON POST) and leaves the answer text in result[0]. */
public final class RequestThread extends Thread {
    private final String url;
    private final JSONObject body;
    private final String[] result;
    private final int kind;

    public RequestThread(String url, JSONObject body, String[] result, int kind) {
        this.url = url;
        this.body = body;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setRequestMethod(kind == 1 ? "POST" : "GET");
            if (kind == 1) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) > 0) bytes.write(buffer, 0, n);
                result[0] = bytes.toString("UTF-8");
            }
        } catch (Exception e) {
            result[0] = "";
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
