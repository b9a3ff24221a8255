/*
 * Stand-in for the app's back end: the travel guide's endpoints (search, replies with writing and
 * deleting, reply report, request to correct a post). Answers are computed from the request and the
 * travelPosts and travelReplies data sets; replies, reports and correction requests are kept while
 * the server runs.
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
        server.route("POST", "/app/api/travelReply.do", this::replies);
        server.route("POST", "/app/api/travelWrite.do", this::write);
        server.route("POST", "/app/api/travelDelete.do", this::delete);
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

    /** A post's replies in pages of ten, each answer after the reply it answers; isMine marks the asking user's. */
    private void replies(Exchange exchange) throws IOException {
        String msgIdx = exchange.param("msgIdx", "");
        JsonObject post = post(msgIdx);
        if (post == null) {
            exchange.json(404, answer("9404"));
            return;
        }
        String userId = exchange.param("userId", "");
        List<JsonObject> ordered = new ArrayList<>();
        JsonArray all = server.data("travelReplies").getAsJsonArray();
        for (JsonElement e : all) {
            JsonObject reply = e.getAsJsonObject();
            if (!reply.get("msgId").getAsString().equals(msgIdx) || !reply.get("parentId").getAsString().isEmpty()) continue;
            ordered.add(reply);
            for (JsonElement a : all) {
                JsonObject answer = a.getAsJsonObject();
                if (answer.get("msgId").getAsString().equals(msgIdx)
                        && answer.get("parentId").getAsString().equals(reply.get("seqNo").getAsString())) ordered.add(answer);
            }
        }
        int page = Math.max(1, Integer.parseInt(exchange.param("page", "1")));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(ordered.size(), page * PAGE_SIZE); i++) {
            JsonObject reply = ordered.get(i).deepCopy();
            reply.addProperty("isMine", !userId.isEmpty() && userId.equals(reply.get("userId").getAsString()) ? "Y" : "N");
            list.add(reply);
        }
        JsonObject answer = answer("0000");
        answer.addProperty("groupId", post.get("groupId").getAsString());
        answer.addProperty("msgId", msgIdx);
        answer.addProperty("replyCntAll", String.valueOf(ordered.size()));
        answer.add("replyList", list);
        exchange.json(200, answer);
    }

    /** A new reply, or an answer to the reply parentId; it needs a user, some text and the post. */
    private synchronized void write(Exchange exchange) throws IOException {
        String userId = exchange.param("userId", "");
        String msgId = exchange.param("msgId", "");
        String content = exchange.param("replyContent", "").trim();
        if (userId.isEmpty() || content.isEmpty() || post(msgId) == null) {
            JsonObject refused = answer("9001");
            refused.addProperty("errorMsg", userId.isEmpty() ? "Please log in to write a comment." : "The comment could not be saved.");
            exchange.json(200, refused);
            return;
        }
        JsonArray all = server.data("travelReplies").getAsJsonArray();
        int seqNo = 0;
        for (JsonElement e : all) {
            JsonObject reply = e.getAsJsonObject();
            if (reply.get("msgId").getAsString().equals(msgId)) seqNo = Math.max(seqNo, reply.get("seqNo").getAsInt());
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("msgId", msgId);
        reply.addProperty("seqNo", String.valueOf(seqNo + 1));
        reply.addProperty("parentId", exchange.param("parentId", ""));
        reply.addProperty("userId", userId);
        reply.addProperty("userName", userId);
        reply.addProperty("replyContent", content);
        reply.addProperty("regDate", java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE));
        all.add(reply);
        server.putData("travelReplies", all);
        exchange.json(200, answer("0000"));
    }

    /** Deletes a reply and its answers; only its writer may. */
    private synchronized void delete(Exchange exchange) throws IOException {
        String userId = exchange.param("userId", "");
        String msgId = exchange.param("msgId", "");
        String seqNo = exchange.param("seqNo", "");
        JsonArray all = server.data("travelReplies").getAsJsonArray();
        JsonArray kept = new JsonArray();
        boolean deleted = false;
        for (JsonElement e : all) {
            JsonObject reply = e.getAsJsonObject();
            boolean ofPost = reply.get("msgId").getAsString().equals(msgId);
            if (ofPost && reply.get("seqNo").getAsString().equals(seqNo) && !userId.isEmpty()
                    && reply.get("userId").getAsString().equals(userId)) {
                deleted = true;
                continue;
            }
            kept.add(reply);
        }
        if (!deleted) {
            exchange.json(200, answer("9003"));
            return;
        }
        JsonArray withoutAnswers = new JsonArray();
        for (JsonElement e : kept) {
            JsonObject reply = e.getAsJsonObject();
            if (!(reply.get("msgId").getAsString().equals(msgId) && reply.get("parentId").getAsString().equals(seqNo))) withoutAnswers.add(reply);
        }
        server.putData("travelReplies", withoutAnswers);
        exchange.json(200, answer("0000"));
    }
}
