/*
 * Stand-in for the app's back end: the event coupon endpoints the web screens call
 * (app/api/event/couponPick.json, couponComplete.json, couponUseYn.json). A coupon is handed out
 * while its period runs and its download limit is not reached; each answer is in the request's
 * language. Downloads and completions are counted in the server's data while it runs.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public final class WebEtcRoutes implements Route {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm");

    private BackendServer server;

    @Override
    public void register(BackendServer server) {
        this.server = server;
        server.route("POST", "/app/api/event/couponPick.json", this::pick);
        server.route("POST", "/app/api/event/couponComplete.json", this::complete);
        server.route("POST", "/app/api/event/couponUseYn.json", this::useYn);
    }

    private synchronized JsonObject coupon(String couponNo) {
        if (couponNo == null || !server.hasData("eventCoupons")) return null;
        JsonElement all = server.data("eventCoupons");
        JsonElement one = all.getAsJsonObject().get(couponNo);
        return one == null ? null : one.getAsJsonObject();
    }

    private synchronized void save(String couponNo, JsonObject coupon) {
        JsonObject all = server.data("eventCoupons").getAsJsonObject();
        all.add(couponNo, coupon);
        server.putData("eventCoupons", all);
    }

    private static String text(JsonObject coupon, String field, String lang) {
        JsonObject texts = coupon.getAsJsonObject(field);
        if (texts.has(lang)) return texts.get(lang).getAsString();
        return texts.has("en") ? texts.get("en").getAsString() : texts.get("ko").getAsString();
    }

    private static int count(JsonObject coupon, String field) {
        return coupon.has(field) ? coupon.get(field).getAsInt() : 0;
    }

    /** Why the coupon cannot be handed out today, or null when it can. */
    private static String refusal(JsonObject coupon) {
        String today = LocalDate.now().format(DAY);
        if (today.compareTo(coupon.get("cpnSdt").getAsString()) < 0) return "9002";
        if (today.compareTo(coupon.get("cpnEnDt").getAsString()) > 0) return "9003";
        if (count(coupon, "cpnDownloadNum") >= coupon.get("limit").getAsInt()) return "9004";
        return null;
    }

    private void pick(Exchange ex) throws IOException {
        String couponNo = ex.param("couponNo", null);
        String lang = ex.param("langCd", "ko").toLowerCase();
        synchronized (this) {
            JsonObject coupon = coupon(couponNo);
            if (coupon == null) {
                ex.json(200, StartRoutes.fail("9001", "no such coupon: " + couponNo));
                return;
            }
            String refused = refusal(coupon);
            if (refused != null) {
                ex.json(200, StartRoutes.fail(refused, "coupon not available: " + couponNo));
                return;
            }
            coupon.addProperty("cpnDownloadNum", count(coupon, "cpnDownloadNum") + 1);
            save(couponNo, coupon);

            JsonObject data = new JsonObject();
            for (String field : new String[]{"mgmtNo", "bgColorCd", "fileTypeCd", "filePathCont", "fileNm",
                    "saleKorwonAmt", "saleDollarAmt", "salYenAmt", "dcBefPrcAmt", "dcPrcAmt", "cpnEnTm"}) {
                data.add(field, coupon.get(field));
            }
            data.addProperty("cpnNo", couponNo);
            data.addProperty("cpnNm", text(coupon, "names", lang));
            data.addProperty("cpnStm", text(coupon, "terms", lang));
            data.addProperty("cpnSdt", coupon.get("cpnSdt").getAsString());
            data.addProperty("cpnEnDt", coupon.get("cpnEnDt").getAsString());
            data.addProperty("cpnDownloadNum", count(coupon, "cpnDownloadNum"));
            data.addProperty("cpnUseNum", count(coupon, "cpnUseNum"));
            data.addProperty("useYn", "N");
            data.addProperty("langCd", lang);
            data.addProperty("regDtTmConv", java.time.LocalDateTime.now().format(STAMP));

            JsonObject result = new JsonObject();
            result.addProperty("resultCode", "0000");
            result.addProperty("resultMessage", "success");
            result.add("resultData", data);
            ex.json(200, StartRoutes.ok(result));
        }
    }

    private void complete(Exchange ex) throws IOException {
        String couponNo = ex.param("couponNo", null);
        synchronized (this) {
            JsonObject coupon = coupon(couponNo);
            if (coupon == null) {
                ex.json(200, StartRoutes.fail("9001", "no such coupon: " + couponNo));
                return;
            }
            if (count(coupon, "cpnDownloadNum") <= count(coupon, "cpnCompleteNum")) {
                ex.json(200, StartRoutes.fail("9005", "coupon was not picked: " + couponNo));
                return;
            }
            coupon.addProperty("cpnCompleteNum", count(coupon, "cpnCompleteNum") + 1);
            save(couponNo, coupon);
            JsonObject result = new JsonObject();
            result.addProperty("resultCode", "0000");
            result.addProperty("resultMessage", "success");
            ex.json(200, StartRoutes.ok(result));
        }
    }

    private void useYn(Exchange ex) throws IOException {
        String couponNo = ex.param("couponNo", null);
        JsonObject coupon = coupon(couponNo);
        if (coupon == null) {
            ex.json(200, StartRoutes.fail("9001", "no such coupon: " + couponNo));
            return;
        }
        JsonObject result = new JsonObject();
        result.addProperty("resultCode", "0000");
        result.addProperty("useYn", count(coupon, "cpnUseNum") > 0 ? "Y" : "N");
        ex.json(200, StartRoutes.ok(result));
    }
}
