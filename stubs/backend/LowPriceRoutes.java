/*
 * Stand-in for the app's back end: the low-price list of the older low-price search. The lowest
 * fare of each route is computed from the flights data set, with station names in the asked
 * language.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

public final class LowPriceRoutes implements Route {
    private BackendServer server;

    @Override
    public void register(BackendServer server) {
        this.server = server;
        server.route("POST", "/app/api/lowPriceList.do", this::lowPriceList);
    }

    private void lowPriceList(Exchange exchange) throws IOException {
        String lang = exchange.param("language", "KR");
        String nameKey = "KR".equals(lang) ? "ko" : "JP".equals(lang) ? "ja" : "CN".equals(lang) || "TW".equals(lang) ? "zh" : "en";
        Map<String, JsonObject> stations = new TreeMap<>();
        for (JsonElement e : server.data("booking/stations").getAsJsonArray()) {
            stations.put(e.getAsJsonObject().get("stationCode").getAsString(), e.getAsJsonObject());
        }
        Map<String, JsonObject> lowest = new TreeMap<>();
        for (JsonElement e : server.data("booking/flights").getAsJsonArray()) {
            JsonObject flight = e.getAsJsonObject();
            String dep = flight.get("dep").getAsString();
            String arr = flight.get("arr").getAsString();
            JsonObject known = lowest.get(dep + arr);
            if (known != null && known.get("amount").getAsInt() <= flight.get("fare").getAsInt()) continue;
            JsonObject fare = new JsonObject();
            fare.addProperty("depStn", dep);
            fare.addProperty("arrStn", arr);
            fare.addProperty("depName", name(stations.get(dep), dep, nameKey));
            fare.addProperty("arrName", name(stations.get(arr), arr, nameKey));
            fare.addProperty("amount", flight.get("fare").getAsInt());
            lowest.put(dep + arr, fare);
        }
        JsonArray list = new JsonArray();
        lowest.values().forEach(list::add);
        JsonObject answer = new JsonObject();
        answer.addProperty("code", "0000");
        answer.add("lowPriceList", list);
        exchange.json(200, answer);
    }

    private static String name(JsonObject station, String code, String key) {
        if (station == null || !station.has("names")) return code;
        JsonObject names = station.getAsJsonObject("names");
        return names.has(key) ? names.get(key).getAsString() : code;
    }
}
