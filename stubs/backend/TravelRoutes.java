/*
 * Stand-in for the app's back end: the travel guide's endpoints (search, reply report, request to
 * correct a post). Answers are computed from the request and the travelPosts data set; reports and
 * correction requests are kept while the server runs.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class TravelRoutes implements Route {
    private static final int PAGE_SIZE = 10;

    private BackendServer server;

    @Override
    public void register(BackendServer server) {
        this.server = server;
        server.route("POST", "/app/api/travelSearchResult.do", this::search);
        server.route("POST", "/app/api/travelReplyReport.do", this::report);
        server.route("POST", "/app/api/travelReqInfo.do", this::requestInfo);
    }

    private static JsonObject answer(String code) {
        JsonObject answer = new JsonObject();
        answer.addProperty("resultCode", code);
        return answer;
    }

    private JsonObject post(String msgIdx) {
        for (JsonElement e : server.data("travelPosts").getAsJsonArray()) {
            if (e.getAsJsonObject().get("msgIdx").getAsString().equals(msgIdx)) return e.getAsJsonObject();
        }
        return null;
    }

    /** Posts whose title or description holds the word; "01" newest first, "02" most liked first; pages of ten. */
    private void search(Exchange exchange) throws IOException {
        String word = exchange.param("searchValue", "").toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server.data("travelPosts").getAsJsonArray()) {
            JsonObject post = e.getAsJsonObject();
            String text = (post.get("title").getAsString() + " " + post.get("descTitle").getAsString()).toLowerCase(Locale.ROOT);
            if (text.contains(word)) found.add(post);
        }
        if ("02".equals(exchange.param("sortType", "01"))) {
            found.sort(Comparator.comparingInt((JsonObject p) -> p.get("favCnt").getAsInt()).reversed());
        } else {
            found.sort(Comparator.comparing((JsonObject p) -> p.get("regDate").getAsString()).reversed());
        }
        int page = Math.max(1, Integer.parseInt(exchange.param("page", "1")));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) list.add(found.get(i));
        JsonObject answer = answer("0000");
        answer.addProperty("totalCnt", found.size());
        answer.add("resultList", list);
        exchange.json(200, answer);
    }

    private synchronized void keep(String set, JsonObject entry) {
        JsonArray all = server.hasData(set) ? server.data(set).getAsJsonArray() : new JsonArray();
        all.add(entry);
        server.putData(set, all);
    }

    /** A report on a reply: it needs the post, the reply's number, a reason type and some text. */
    private void report(Exchange exchange) throws IOException {
        String content = exchange.param("replyContent", "").trim();
        String msgId = exchange.param("msgId", "");
        String seqNo = exchange.param("seqNo", "");
        String type = exchange.param("reportType", "0");
        if (content.isEmpty() || seqNo.isEmpty() || post(msgId) == null || "0".equals(type)) {
            exchange.json(200, answer("9001"));
            return;
        }
        JsonObject report = new JsonObject();
        report.addProperty("msgId", msgId);
        report.addProperty("seqNo", seqNo);
        report.addProperty("reportType", type);
        report.addProperty("replyContent", content);
        report.addProperty("userId", exchange.param("userId", ""));
        keep("travelReports", report);
        exchange.json(200, answer("0000"));
    }

    /** A request to correct a post's information; an unknown post is not found. */
    private void requestInfo(Exchange exchange) throws IOException {
        String msgIdx = exchange.param("msgIdx", "");
        if (post(msgIdx) == null) {
            exchange.json(404, answer("9404"));
            return;
        }
        JsonObject request = new JsonObject();
        request.addProperty("msgIdx", msgIdx);
        request.addProperty("reqContent", exchange.param("reqContent", ""));
        keep("travelInfoRequests", request);
        exchange.json(200, answer("0000"));
    }
}
