/*
 * Stand-in for the app's back end: the endpoints of the older screens (api.ApiUrls, under
 * /app/api/). Each answer is computed from the request (language, member) and the server's data
 * files; the answers use the older screens' form {"code": "0000", ...}.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public final class OldGenRoutes implements Route {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

    private BackendServer server;

    @Override
    public void register(BackendServer server) {
        this.server = server;
        server.route("POST", "/app/api/eventList.do", this::eventList);
    }

    private static JsonObject answer(String code) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        return answer;
    }

    private static String text(JsonObject texts, String lang) {
        if (texts.has(lang)) return texts.get(lang).getAsString();
        return texts.has("EN") ? texts.get("EN").getAsString() : texts.get("KR").getAsString();
    }

    /** The events running today, with their titles in the request's language. */
    private void eventList(Exchange exchange) throws IOException {
        String lang = exchange.param("language", "KR");
        String today = LocalDate.now().format(DAY);
        JsonArray list = new JsonArray();
        for (JsonElement e : server.data("oldEvents").getAsJsonArray()) {
            JsonObject event = e.getAsJsonObject();
            String from = event.get("frDate").getAsString();
            String to = event.get("toDate").getAsString();
            if (today.compareTo(from) < 0 || today.compareTo(to) > 0) continue;
            JsonObject item = new JsonObject();
            item.addProperty("msgIdx", event.get("msgIdx").getAsString());
            item.addProperty("groupId", event.get("groupId").getAsString());
            item.addProperty("titlePath", server.url() + event.get("titlePath").getAsString());
            item.addProperty("descTitle", text(event.getAsJsonObject("descTitle"), lang));
            item.addProperty("frDate", from);
            item.addProperty("toDate", to);
            list.add(item);
        }
        JsonObject answer = answer("0000");
        answer.add("eventList", list);
        exchange.json(200, answer);
    }
}
