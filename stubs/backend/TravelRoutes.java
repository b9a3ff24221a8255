/*
 * Stand-in for the app's back end: the travel guide's endpoints (search and the menus' lists, post details, map places,
 * replies with writing and deleting, reply report, request to correct a post). Answers are computed
 * from the request and the travelPosts and travelReplies data sets and the favourites of oldTravelItems (whose endpoint is in
 * OldMyPageRoutes); replies, reports and correction requests are kept while the server runs.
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
        for (String detail : new String[]{"travelHotelDetail", "travelRentercarDetail", "travelRestaurantDetail", "travelSightDetail"}) {
            server.route("POST", "/app/api/" + detail + ".do", this::detail);
        }
        server.route("POST", "/app/api/travelMap.do", this::map);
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

    /**
     * Posts whose title or description holds the word, and of the travel menu menuCode when one is
     * asked (10018, the benefits, lists the posts on sale); "01" newest first, "02" most liked
     * first; pages of ten, each post with its likes counted now.
     */
    private void search(Exchange exchange) throws IOException {
        String word = exchange.param("searchValue", "").toLowerCase(Locale.ROOT);
        String menu = exchange.param("menuCode", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server.data("travelPosts").getAsJsonArray()) {
            JsonObject post = e.getAsJsonObject().deepCopy();
            String text = (post.get("title").getAsString() + " " + post.get("descTitle").getAsString()).toLowerCase(Locale.ROOT);
            boolean ofMenu = menu.isEmpty() || ("10018".equals(menu) ? "Y".equals(text(post, "saleYn")) : menu.equals(text(post, "menuCode")));
            if (!text.contains(word) || !ofMenu) continue;
            post.addProperty("favCnt", favCount(e.getAsJsonObject()));
            found.add(post);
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

    /** The members' favourites, as the favourite endpoint (OldMyPageRoutes) keeps them. */
    private JsonObject favourites() {
        return server.data("oldTravelItems").getAsJsonObject().getAsJsonObject("favourites");
    }

    private boolean isFavourite(String userId, String msgIdx) {
        JsonObject favourites = favourites();
        return !userId.isEmpty() && favourites.has(userId) && favourites.getAsJsonArray(userId).contains(new com.google.gson.JsonPrimitive(msgIdx));
    }

    /** The likes a post had before this server ran, with the members' favourites. */
    private int favCount(JsonObject post) {
        int count = post.get("favCnt").getAsInt();
        com.google.gson.JsonPrimitive id = new com.google.gson.JsonPrimitive(post.get("msgIdx").getAsString());
        for (String user : favourites().keySet()) {
            if (favourites().getAsJsonArray(user).contains(id)) count++;
        }
        return count;
    }

    private static String text(JsonObject post, String key) {
        return post.has(key) ? post.get(key).getAsString() : "";
    }

    /** A post's detail for the asking user: its sections, pictures, banners, places and the user's favourite and reply marks. */
    private void detail(Exchange exchange) throws IOException {
        String msgIdx = exchange.param("msgIdx", "");
        String userId = exchange.param("userId", "");
        JsonObject post = post(msgIdx);
        if (post == null) {
            exchange.json(404, answer("9404"));
            return;
        }
        JsonObject detail = answer("0000");
        for (String key : new String[]{"msgIdx", "groupId", "categoryType", "title", "descTitle", "categoryName", "writerName",
                "address", "telNo", "listPrice", "dcPrice", "dcRate", "saleYn", "couponURL"}) {
            detail.addProperty(key, text(post, key));
        }
        detail.addProperty("lat", post.get("plLat").getAsString());
        detail.addProperty("lon", post.get("plLon").getAsString());
        detail.addProperty("titleImgUrl", "img/" + msgIdx + ".png");
        detail.addProperty("writerImgUrl", "img/writer-" + msgIdx + ".png");
        detail.addProperty("shareUrl", server.url() + "/travel/share/" + msgIdx);
        detail.addProperty("favCnt", String.valueOf(favCount(post)));
        detail.addProperty("userFavYN", isFavourite(userId, msgIdx) ? "Y" : "N");
        int replies = 0;
        boolean mine = false;
        for (JsonElement e : server.data("travelReplies").getAsJsonArray()) {
            JsonObject reply = e.getAsJsonObject();
            if (!reply.get("msgId").getAsString().equals(msgIdx)) continue;
            replies++;
            mine |= !userId.isEmpty() && reply.get("userId").getAsString().equals(userId);
        }
        detail.addProperty("replyCnt", String.valueOf(replies));
        detail.addProperty("myReplyYN", mine ? "Y" : "N");
        // the sections, under the titles the app shows them by
        String[][] sections = {{"About", text(post, "descTitle")}, {"Address", text(post, "address")}, {"Phone", text(post, "telNo")},
                {"Opening hours", "09:00-18:00"}, {"Closed on", ""}, {"Price", text(post, "listPrice")}};
        JsonArray descList = new JsonArray();
        for (String[] section : sections) {
            JsonObject desc = new JsonObject();
            desc.addProperty("descTitle", section[0]);
            desc.addProperty("descDetail", section[1]);
            descList.add(desc);
        }
        detail.add("descList", descList);
        JsonArray imgList = new JsonArray();
        for (int i = 1; i <= 2; i++) {
            JsonObject img = new JsonObject();
            img.addProperty("imgUrl", "img/" + msgIdx + "-" + i + ".png");
            img.addProperty("categoryType", "I");
            imgList.add(img);
        }
        detail.addProperty("imgCnt", String.valueOf(imgList.size()));
        detail.add("imgList", imgList);
        JsonArray banners = new JsonArray();
        if (!text(post, "couponURL").isEmpty()) {
            JsonObject banner = new JsonObject();
            banner.addProperty("imgUrl", "img/banner-" + msgIdx + ".png");
            banner.addProperty("title", text(post, "title"));
            banner.addProperty("linkUrl", "");
            banners.add(banner);
        }
        detail.addProperty("bannerCnt", String.valueOf(banners.size()));
        detail.add("bannerList", banners);
        detail.add("contList", post.has("contList") ? post.get("contList") : new JsonArray());
        JsonArray places = new JsonArray();
        if (post.has("placeList")) {
            for (JsonElement id : post.getAsJsonArray("placeList")) {
                JsonObject place = post(id.getAsString());
                JsonObject row = new JsonObject();
                row.addProperty("msgIdx", id.getAsString());
                row.addProperty("title", text(place, "title"));
                row.addProperty("addr", text(place, "address"));
                row.addProperty("imgUrl", "");
                places.add(row);
            }
        }
        detail.addProperty("placeCnt", String.valueOf(places.size()));
        detail.add("placeList", places);
        exchange.json(200, detail);
    }

    /** The places on a post's map: a story's places, or the post itself. */
    private void map(Exchange exchange) throws IOException {
        String msgIdx = exchange.param("msgIdx", "");
        String userId = exchange.param("userId", "");
        JsonObject post = post(msgIdx);
        if (post == null) {
            exchange.json(404, answer("9404"));
            return;
        }
        List<JsonObject> shown = new ArrayList<>();
        if (post.has("placeList")) {
            for (JsonElement id : post.getAsJsonArray("placeList")) shown.add(post(id.getAsString()));
        } else {
            shown.add(post);
        }
        JsonArray places = new JsonArray();
        for (JsonObject place : shown) {
            String id = place.get("msgIdx").getAsString();
            JsonObject row = new JsonObject();
            row.addProperty("plMsgIdx", id);
            row.addProperty("plGroupId", text(place, "groupId"));
            row.addProperty("plDescTitle", text(place, "title"));
            row.addProperty("plTitleImgUrl", "img/" + id + ".png");
            row.addProperty("plLat", place.get("plLat").getAsString());
            row.addProperty("plLon", place.get("plLon").getAsString());
            row.addProperty("plFavCnt", String.valueOf(favCount(place)));
            row.addProperty("plReplyCnt", text(place, "replyCnt"));
            row.addProperty("plUserFavYN", isFavourite(userId, id) ? "Y" : "N");
            row.addProperty("plSaleYn", text(place, "saleYn"));
            row.addProperty("plDcRate", text(place, "dcRate"));
            row.addProperty("plCouponURL", text(place, "couponURL"));
            row.addProperty("pltipYn", "N");
            row.addProperty("listPrice", text(place, "listPrice"));
            row.addProperty("dcPrice", text(place, "dcPrice"));
            places.add(row);
        }
        JsonObject answer = answer("0000");
        answer.add("placeList", places);
        exchange.json(200, answer);
    }
}
