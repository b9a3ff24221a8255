// Stand-in for the personalised push and in-app message back end, which can't be had. It listens
// on 127.0.0.1, checks service keys against data/zalvitra_services.json, keeps what devices send
// (sessions, member logins, consents, member data, events) and answers events and screens with
// the in-app campaigns whose trigger they name.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ZalvitraServer {
    private final HttpServer http;
    private final JSONObject data;
    /** Every request as received: its path and body. */
    public final List<JSONObject> received = new ArrayList<>();
    /** The member logged in on each device. */
    public final Map<String, String> members = new java.util.concurrent.ConcurrentHashMap<>();

    public ZalvitraServer(File dataFile) throws IOException, JSONException {
        data = new JSONObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
    }

    public static ZalvitraServer start() throws IOException, JSONException {
        ZalvitraServer server = new ZalvitraServer(new File("stubs/server/data/zalvitra_services.json"));
        server.http.start();
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The bodies received on one path, oldest first. */
    public synchronized List<JSONObject> bodies(String path) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : received) if (path.equals(r.optString("path"))) out.add(r.optJSONObject("body"));
        return out;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        JSONObject answer;
        try {
            JSONObject body = new JSONObject(read(exchange.getRequestBody()));
            synchronized (this) {
                received.add(new JSONObject().put("path", path).put("body", body));
                answer = answer(path, body);
            }
        } catch (Exception e) {
            answer = new JSONObject();
            try {
                answer.put("resultCode", "fail").put("message", String.valueOf(e.getMessage()));
            } catch (JSONException ignored) {
                // cannot happen for strings
            }
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JSONObject answer(String path, JSONObject body) throws JSONException {
        String serviceKey = body.optString("serviceKey");
        switch (path) {
            case "v1/session": {
                JSONObject appData = body.optJSONObject("appData");
                String packageName = appData == null ? "" : appData.optString("packageName");
                return result(knownService(serviceKey, packageName));
            }
            case "v1/member/login": {
                String memberId = body.optString("memberId");
                members.put(body.optString("deviceId"), memberId);
                return result(!memberId.isEmpty()).put("userId", memberId);
            }
            case "v1/custom/event": {
                JSONObject event = body.optJSONObject("customEvent");
                return campaignsFor(event == null ? "" : event.optString("eventKey"));
            }
            case "v1/screen": {
                JSONObject appData = body.optJSONObject("appData");
                return campaignsFor(appData == null ? "" : appData.optString("screenData"));
            }
            default:
                return result(!serviceKey.isEmpty() || path.startsWith("v1/campaign") || path.startsWith("v1/click"));
        }
    }

    private boolean knownService(String serviceKey, String packageName) throws JSONException {
        JSONArray services = data.getJSONArray("services");
        for (int i = 0; i < services.length(); i++) {
            JSONObject s = services.getJSONObject(i);
            if (s.getString("serviceKey").equals(serviceKey) && s.getString("packageName").equals(packageName)) return true;
        }
        return false;
    }

    private JSONObject campaignsFor(String trigger) throws JSONException {
        JSONArray popups = new JSONArray();
        JSONArray campaigns = data.getJSONArray("campaigns");
        for (int i = 0; i < campaigns.length(); i++) {
            JSONObject c = campaigns.getJSONObject(i);
            if (!c.getString("trigger").equals(trigger)) continue;
            popups.put(new JSONObject().put("campaignKey", c.getString("campaignKey")).put("msgType", c.getString("msgType"))
                    .put("inAppMessage", c.getJSONObject("inAppMessage").toString()));
        }
        return result(true).put("campaignMsg", new JSONObject().put("popupLayerCampaign", popups));
    }

    private static JSONObject result(boolean ok) throws JSONException {
        return new JSONObject().put("resultCode", ok ? "success" : "fail");
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) bytes.write(buffer, 0, n);
        String text = bytes.toString("UTF-8");
        return text.isEmpty() ? "{}" : text;
    }
}
