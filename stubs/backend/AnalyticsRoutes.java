/*
 * Stand-in for the analytics host that GoogleAnalytics.dataSend posts its hits to (the Measurement
 * Protocol's POST /collect, form-encoded). A hit with its protocol version, tracking id, hit type
 * and client (or user) id is kept, with all its fields, in the data set analyticsHits and answered
 * 200; a hit that lacks one of them is answered 400, naming what it lacks.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class AnalyticsRoutes implements Route {
    private BackendServer server;

    @Override
    public void register(BackendServer server) {
        this.server = server;
        server.putData("analyticsHits", new JsonArray());
        server.route("POST", "/collect", this::collect);
    }

    private void collect(Exchange exchange) throws IOException {
        Map<String, String> hit = Exchange.parse(exchange.body);
        List<String> missing = new ArrayList<>();
        for (String field : new String[]{"v", "tid", "t"}) {
            if (hit.get(field) == null || hit.get(field).isEmpty()) missing.add(field);
        }
        if (hit.get("cid") == null && hit.get("uid") == null) missing.add("cid or uid");
        if (!missing.isEmpty()) {
            exchange.text(400, "hit lacks " + String.join(", ", missing));
            return;
        }
        JsonObject kept = new JsonObject();
        hit.forEach(kept::addProperty);
        synchronized (this) {
            JsonArray hits = server.data("analyticsHits").getAsJsonArray();
            hits.add(kept);
            server.putData("analyticsHits", hits);
        }
        exchange.text(200, "hit " + kept.get("t").getAsString() + " kept");
    }
}
