/*
 * Stand-in for the app's back end: the endpoints of the older service-info screens (lost property
 * found on board) (api.ApiUrls, under /app/api/). Each answer is computed from the request
 * (language, goods kind, keeping airport, period, page) and the server's data file
 * oldLostProperty; registration dates in the data are days relative to today.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;

public final class OldServiceRoutes implements Route {
    private static final int LOST_PAGE_SIZE = 10;

    private BackendServer server;

    @Override
    public void register(BackendServer server) {
        this.server = server;
        server.route("POST", "/app/api/lostBaggageData.do", this::lostData);
        server.route("POST", "/app/api/lostBaggageList.do", this::lostList);
        server.route("POST", "/app/api/lostBaggageDetail.do", this::lostDetail);
    }

    private static JsonObject answer(String code) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        return answer;
    }

    /** The name in the asked language, else the English one. */
    private static String name(JsonObject entry, String language) {
        JsonObject names = entry.getAsJsonObject("names");
        return (names.has(language) ? names.get(language) : names.get("EN")).getAsString();
    }

    private JsonObject lost() {
        return server.data("oldLostProperty").getAsJsonObject();
    }

    private String airportName(String code, String language) {
        for (JsonElement e : lost().getAsJsonArray("airports")) {
            if (code.equals(e.getAsJsonObject().get("code").getAsString())) return name(e.getAsJsonObject(), language);
        }
        return code;
    }

    /** The goods kinds and keeping airports the search offers, named in the asked language. */
    private void lostData(Exchange exchange) throws IOException {
        String language = exchange.param("language", "KR");
        JsonArray goods = new JsonArray();
        for (JsonElement e : lost().getAsJsonArray("goods")) {
            JsonObject row = new JsonObject();
            row.addProperty("GOODS_CD", e.getAsJsonObject().get("code").getAsString());
            row.addProperty("GOODS_CD2", e.getAsJsonObject().get("code2").getAsString());
            row.addProperty("GOODS_NM", name(e.getAsJsonObject(), language));
            goods.add(row);
        }
        JsonArray airports = new JsonArray();
        for (JsonElement e : lost().getAsJsonArray("airports")) {
            JsonObject row = new JsonObject();
            row.addProperty("AIRPORTCODE", e.getAsJsonObject().get("code").getAsString());
            row.addProperty("AIRPORTNAME", name(e.getAsJsonObject(), language));
            airports.add(row);
        }
        JsonObject answer = answer("0000");
        answer.add("goodsList", goods);
        answer.add("airPortList", airports);
        exchange.json(200, answer);
    }

    /**
     * One page (pageIdx from 1) of the items found in the period (strdate to enddate, yyyy-MM-dd),
     * of the goods kind and keeping airport asked (empty: all), newest first.
     */
    private void lostList(Exchange exchange) throws IOException {
        String language = exchange.param("language", "KR");
        String goodsCode = exchange.param("goodsCode", "");
        String keepLoc = exchange.param("keepLoc", "");
        LocalDate from;
        LocalDate to;
        int page;
        try {
            from = LocalDate.parse(exchange.param("strdate", ""));
            to = LocalDate.parse(exchange.param("enddate", ""));
            page = Math.max(1, Integer.parseInt(exchange.param("pageIdx", "1")));
        } catch (DateTimeParseException | NumberFormatException e) {
            exchange.json(200, answer("9002"));
            return;
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : lost().getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            LocalDate registered = LocalDate.now().plusDays(Long.parseLong(item.get("regDays").getAsString()));
            if (registered.isBefore(from) || registered.isAfter(to)) continue;
            if (!goodsCode.isEmpty() && !goodsCode.equals(item.get("goodsCode").getAsString())) continue;
            if (!keepLoc.isEmpty() && !keepLoc.equals(item.get("keepLoc").getAsString())) continue;
            JsonObject row = new JsonObject();
            row.addProperty("seqNo", item.get("seqNo").getAsString());
            row.addProperty("branchCode", item.get("branchCode").getAsString());
            row.addProperty("productName", name(item, language));
            row.addProperty("regDate", registered.toString());
            row.addProperty("pickLocation", item.get("pickLocation").getAsString());
            row.addProperty("locationName", airportName(item.get("keepLoc").getAsString(), language));
            row.addProperty("keepLoc", item.get("keepLoc").getAsString());
            found.add(row);
        }
        found.sort((a, b) -> b.get("regDate").getAsString().compareTo(a.get("regDate").getAsString()));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * LOST_PAGE_SIZE; i < Math.min(found.size(), page * LOST_PAGE_SIZE); i++) {
            rows.add(found.get(i));
        }
        JsonObject answer = answer("0000");
        answer.addProperty("maxPageIdx", Math.max(1, (found.size() + LOST_PAGE_SIZE - 1) / LOST_PAGE_SIZE));
        answer.add("lostbagList", rows);
        exchange.json(200, answer);
    }

    /** One found item (seqNo of the branch), named in the asked language; an unknown one is not found. */
    private void lostDetail(Exchange exchange) throws IOException {
        String language = exchange.param("language", "KR");
        for (JsonElement e : lost().getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            if (!item.get("seqNo").getAsString().equals(exchange.param("seqNo", ""))
                    || !item.get("branchCode").getAsString().equals(exchange.param("branchCode", ""))) continue;
            String goodsName = "";
            for (JsonElement g : lost().getAsJsonArray("goods")) {
                if (g.getAsJsonObject().get("code").equals(item.get("goodsCode"))) goodsName = name(g.getAsJsonObject(), language);
            }
            JsonObject answer = answer("0000");
            answer.addProperty("BRANCHSEQ", item.get("branchCode").getAsString() + "-" + item.get("seqNo").getAsString());
            answer.addProperty("GOODSCODENM", goodsName);
            answer.addProperty("PICKDATE", LocalDate.now().plusDays(Long.parseLong(item.get("regDays").getAsString())).toString());
            answer.addProperty("FILEPATH", "");
            answer.addProperty("KEEPLOCNM", airportName(item.get("keepLoc").getAsString(), language));
            answer.addProperty("PICKLOC", item.get("pickLocation").getAsString());
            exchange.json(200, answer);
            return;
        }
        exchange.json(200, answer("9004"));
    }
}
