/*
 * Stand-in for the app's back end: the push hosts (UMS push message API under /msg-api for the
 * test build and /tms-msg-api for production, the personalised push API under /v1), answered by
 * server.UmsServer and server.ZalvitraServer; the member's personalised push list (GET /v1/push)
 * from data/zalvitra_push.json.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import server.UmsServer;
import server.ZalvitraServer;

public final class PushRoutes implements Route {
    @Override
    public void register(BackendServer server) {
        try {
            server.ums = new UmsServer(server);
            server.zalvitra = new ZalvitraServer(server);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException("push data sets", e);
        }
        UmsServer ums = server.ums;
        ZalvitraServer zalvitra = server.zalvitra;
        server.route("POST", "/msg-api/{api}", ex -> answer(ex, ums.receive(ex.var("api"), ex.body)));
        server.route("POST", "/tms-msg-api/{api}", ex -> answer(ex, ums.receive(ex.var("api"), ex.body)));
        server.route("POST", "/v1/{name}", ex -> answer(ex, zalvitra.receive(ex.path.substring(1), ex.body)));
        server.route("POST", "/v1/{group}/{name}", ex -> answer(ex, zalvitra.receive(ex.path.substring(1), ex.body)));
        server.route("GET", "/v1/push", ex -> pushList(server, ex));
    }

    /**
     * The personalised pushes sent to one member (data/zalvitra_push.json), newest first; a
     * request without a known API key is refused.
     */
    private static void pushList(BackendServer server, Exchange ex) throws IOException {
        JsonObject data = server.data("zalvitra_push").getAsJsonObject();
        boolean known = false;
        for (JsonElement key : data.getAsJsonArray("apiKeys")) known |= key.getAsString().equals(ex.header("x-api-key"));
        String memberId = ex.param("memberId", "");
        JsonObject status = new JsonObject();
        status.addProperty("code", known ? "200" : "401");
        status.addProperty("reasonPhrase", known ? "OK" : "Unauthorized");
        JsonObject answer = new JsonObject();
        answer.add("httpStatus", status);
        if (!known || memberId.isEmpty()) {
            answer.addProperty("processCode", known ? "0001" : "9999");
            ex.json(known ? 400 : 401, answer);
            return;
        }
        List<JsonObject> sent = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (memberId.equals(m.remove("memberId").getAsString())) sent.add(m);
        }
        sent.sort(Comparator.comparing((JsonObject m) -> m.get("receivedDtm").getAsString()).reversed());
        JsonArray value = new JsonArray();
        sent.forEach(value::add);
        answer.addProperty("processCode", "0000");
        answer.add("processValue", value);
        ex.json(200, answer);
    }

    private static void answer(Exchange exchange, String json) throws IOException {
        exchange.send(200, "application/json; charset=utf-8", json);
    }
}
