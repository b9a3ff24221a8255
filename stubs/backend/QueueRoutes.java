/*
 * Stand-in for the traffic-queue server the queue SDK (com.quavifen.api) asks for a place: GET
 * /queue with the service and action ids and, after the first answer, the client's key. Each key
 * starts behind the number of clients the data set says are waiting for that action and moves up
 * by the action's throughput on every poll; at the front the answer is Success (code 0).
 */
package backend;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class QueueRoutes implements Route {

    private final Map<String, Integer> ahead = new ConcurrentHashMap<>();

    @Override
    public void register(BackendServer server) {
        server.route("GET", "/queue", ex -> answer(server, ex));
    }

    private void answer(BackendServer server, Exchange ex) throws IOException {
        JsonObject services = server.data("queue").getAsJsonObject();
        JsonObject service = services.getAsJsonObject(ex.param("sid", ""));
        JsonObject action = service == null ? null : service.getAsJsonObject(ex.param("aid", ""));
        JsonObject answer = new JsonObject();
        if (action == null) {
            // an action the server does not queue: not used
            answer.addProperty("code", 1);
            ex.json(200, answer);
            return;
        }
        int tps = action.get("tps").getAsInt();
        String key = ex.param("key", null);
        if (key == null || !ahead.containsKey(key)) {
            key = UUID.randomUUID().toString();
            ahead.put(key, action.get("waiting").getAsInt());
        } else {
            ahead.put(key, Math.max(0, ahead.get(key) - tps));
        }
        int waiting = ahead.get(key);
        int total = Math.max(1, action.get("waiting").getAsInt());
        answer.addProperty("key", key);
        answer.addProperty("ttl", 1);
        answer.addProperty("tps", tps);
        if (waiting > 0) {
            answer.addProperty("code", 10);
            answer.addProperty("waitCount", waiting);
            answer.addProperty("nextCount", action.has("behind") ? action.get("behind").getAsInt() : 0);
            answer.addProperty("waitSecond", (waiting + tps - 1) / Math.max(1, tps));
            answer.addProperty("percent", 100 * (total - waiting) / total);
        } else {
            ahead.remove(key);
            answer.addProperty("code", 0);
        }
        ex.json(200, answer);
    }
}
