// Stand-in for the attribution back end the SDK posts to (events, attributed events, error logs,
// deferred deeplinks). Runs on a free port of 127.0.0.1 (url(), to be set as AirbridgeConfig's
// DEFAULT_SERVER_URL) and keeps what it receives in memory.
package co.ab180.airbridge.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class AttributionBackend {
    private static final String PREFIX = "/api/v4/apps/";

    private final HttpServer server;
    /** Bodies received, each with "app" and "path" added. */
    private final List<JSONObject> received = Collections.synchronizedList(new ArrayList<>());
    /** Per app, the deeplinks of tracking-link clicks not yet claimed by an install. */
    private final Map<String, LinkedList<String>> pendingClicks = new HashMap<>();
    /** Per app and device, the deeplink that device's install claimed. */
    private final Map<String, String> claimed = new HashMap<>();

    public AttributionBackend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts on a free port. */
    public static AttributionBackend start() throws IOException {
        return start(0);
    }

    public static AttributionBackend start(int port) throws IOException {
        AttributionBackend backend = new AttributionBackend(port);
        backend.server.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** http://127.0.0.1:port, the server URL for the SDK's config. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    /** Records a click on a tracking link of app that leads to deeplink. */
    public synchronized void addClick(String app, String deeplink) {
        pendingClicks.computeIfAbsent(app, k -> new LinkedList<>()).add(deeplink);
    }

    public List<JSONObject> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (!path.startsWith(PREFIX) || auth == null || !auth.startsWith("AIRBRIDGE-SDK-TOKEN")) {
            answer(exchange, 401, obj("error", "unauthorized"));
            return;
        }
        String rest = path.substring(PREFIX.length());
        int slash = rest.indexOf('/');
        if (slash <= 0) {
            answer(exchange, 404, obj("error", "no such path"));
            return;
        }
        String app = rest.substring(0, slash);
        String endpoint = rest.substring(slash);
        try {
            if ("GET".equals(exchange.getRequestMethod()) && endpoint.equals("/attribution")) {
                answer(exchange, 200, attribution(app, query(exchange, "deviceUUID")));
            } else if ("GET".equals(exchange.getRequestMethod()) && endpoint.equals("/deferred-deeplink")) {
                String device = query(exchange, "deviceUUID");
                answer(exchange, 200, deferredDeeplink(app, device));
            } else if ("POST".equals(exchange.getRequestMethod())
                    && (endpoint.startsWith("/events/mobile-app/") || endpoint.equals("/attributed-events")
                    || endpoint.equals("/error-logs"))) {
                String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JSONObject body = new JSONObject(text);
                body.put("app", app);
                body.put("path", endpoint);
                received.add(body);
                answer(exchange, 200, obj("id", UUID.randomUUID().toString()));
            } else {
                answer(exchange, 404, obj("error", "no such path"));
            }
        } catch (Exception e) {
            answer(exchange, 400, obj("error", String.valueOf(e.getMessage())));
        }
    }

    private synchronized JSONObject deferredDeeplink(String app, String device) {
        JSONObject answer = new JSONObject();
        if (device == null || device.isEmpty()) return answer;
        String key = app + "/" + device;
        String deeplink = claimed.get(key);
        if (deeplink == null) {
            LinkedList<String> clicks = pendingClicks.get(app);
            if (clicks != null && !clicks.isEmpty()) {
                deeplink = clicks.removeFirst();
                claimed.put(key, deeplink);
            }
        }
        return deeplink != null ? obj("deeplink", deeplink) : answer;
    }

    /** The install of a device that claimed a click is attributed to that click's link. */
    private synchronized JSONObject attribution(String app, String device) throws org.json.JSONException {
        String deeplink = device == null ? null : claimed.get(app + "/" + device);
        JSONObject result = deeplink == null
                ? obj("attributedChannel", "unattributed")
                : obj("attributedChannel", "tracking_link").put("deeplink", deeplink);
        return new JSONObject().put("attributionResult", result);
    }

    private static JSONObject obj(String key, String value) {
        JSONObject object = new JSONObject();
        try {
            object.put(key, value);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return object;
    }

    private static String query(HttpExchange exchange, String name) {
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return null;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static void answer(HttpExchange exchange, int code, JSONObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
