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
        server.route("POST", "/app/api/pushSetting.do", this::pushSetting);
        server.route("POST", "/app/api/configLoad.do", this::configLoad);
        server.route("POST", "/app/api/agreementOfUtilization.do", this::agreement);
        server.route("POST", "/app/api/personalInformation.do", this::privacyPolicy);
        server.route("POST", "/app/api/newsNews.do", this::news);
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

    /** A member's push settings as the server keeps them (push and beacon off, no types, at first). */
    private synchronized JsonObject config(String userId) {
        JsonObject all = server.hasData("oldPushConfigs") ? server.data("oldPushConfigs").getAsJsonObject() : new JsonObject();
        if (all.has(userId)) return all.getAsJsonObject(userId);
        JsonObject config = new JsonObject();
        config.addProperty("pushYn", "N");
        config.addProperty("beaconYn", "N");
        config.addProperty("pushType", "");
        return config;
    }

    private synchronized void saveConfig(String userId, JsonObject config) {
        JsonObject all = server.hasData("oldPushConfigs") ? server.data("oldPushConfigs").getAsJsonObject() : new JsonObject();
        all.add(userId, config);
        server.putData("oldPushConfigs", all);
    }

    private static JsonObject withConfig(JsonObject config) {
        JsonObject answer = answer("0000");
        for (String key : config.keySet()) answer.add(key, config.get(key));
        return answer;
    }

    /** Changes the member's push settings: consents, one push type (A, B ...) or all of them. */
    private void pushSetting(Exchange exchange) throws IOException {
        String userId = exchange.param("userId", null);
        if (userId == null) {
            exchange.json(200, answer("9001"));
            return;
        }
        JsonObject config = config(userId);
        for (String key : new String[]{"pushYn", "beaconYn", "pushType"}) {
            String value = exchange.param(key, null);
            if (value != null || ("pushType".equals(key) && exchange.param("pushYn", null) != null && exchange.param("beaconYn", null) != null)) {
                config.addProperty(key, value == null ? "" : value);
            }
        }
        String type = exchange.param("pushTypeCode", null);
        if (type != null) {
            java.util.TreeSet<String> types = new java.util.TreeSet<>();
            String current = config.get("pushType").getAsString();
            if ("ALL".equals(current)) {
                for (char c = 'A'; c <= 'H'; c++) types.add(String.valueOf(c));
            } else if (!current.isEmpty()) {
                types.addAll(java.util.Arrays.asList(current.split(",")));
            }
            if ("Y".equals(exchange.param("pushTypeYn", "N"))) types.add(type); else types.remove(type);
            config.addProperty("pushType", types.size() == 8 ? "ALL" : String.join(",", types));
        }
        saveConfig(userId, config);
        exchange.json(200, withConfig(config));
    }

    private void configLoad(Exchange exchange) throws IOException {
        String userId = exchange.param("userId", null);
        if (userId == null) {
            exchange.json(200, answer("9001"));
            return;
        }
        exchange.json(200, withConfig(config(userId)));
    }

    /** The terms of use in the request's language. */
    private void agreement(Exchange exchange) throws IOException {
        String lang = exchange.param("language", "KR");
        JsonObject answer = answer("0000");
        answer.addProperty("hpTermInfo", text(server.data("oldTerms").getAsJsonObject().getAsJsonObject("agreement"), lang));
        exchange.json(200, answer);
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

    /**
     * A privacy policy of the policyType asked for (1 the privacy page, 2 the join consent, 3 the
     * guest consent) in the request's language: its text in force and the one it replaced.
     */
    private void privacyPolicy(Exchange exchange) throws IOException {
        String lang = exchange.param("language", "KR");
        JsonObject policies = server.data("oldTerms").getAsJsonObject().getAsJsonObject("privacy");
        JsonObject policy = policies.getAsJsonObject(exchange.param("policyType", ""));
        if (policy == null) {
            exchange.json(200, answer("9001"));
            return;
        }
        JsonObject answer = answer("0000");
        answer.addProperty("currPolicyContent", text(policy.getAsJsonObject("current"), lang));
        answer.addProperty("currPolicyDate", policy.get("date").getAsString());
        answer.addProperty("prevContent", policy.has("previous") ? text(policy.getAsJsonObject("previous"), lang) : "");
        answer.addProperty("prevRevisionDate", policy.has("previousDate") ? policy.get("previousDate").getAsString() : "");
        exchange.json(200, answer);
    }

    /** One page (pageIndex, from 1) of the news published by today, newest first, in the language. */
    private void news(Exchange exchange) throws IOException {
        String lang = exchange.param("language", "KR");
        String today = LocalDate.now().format(DAY);
        java.util.List<JsonObject> published = new java.util.ArrayList<>();
        for (JsonElement e : server.data("oldNews").getAsJsonArray()) {
            if (e.getAsJsonObject().get("publishDate").getAsString().compareTo(today) <= 0) published.add(e.getAsJsonObject());
        }
        published.sort((a, b) -> b.get("publishDate").getAsString().compareTo(a.get("publishDate").getAsString()));
        int page = Math.max(1, Integer.parseInt(exchange.param("pageIndex", "1")));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(published.size(), page * 10); i++) {
            JsonObject item = published.get(i).deepCopy();
            item.addProperty("descTitle", text(item.getAsJsonObject("descTitle"), lang));
            list.add(item);
        }
        JsonObject answer = answer("0000");
        answer.addProperty("totalCnt", published.size());
        answer.add("newsList", list);
        exchange.json(200, answer);
    }
}
