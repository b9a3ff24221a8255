/*
 * Stand-in for the app's back end: the my-page coupon endpoints of the older screens (the
 * member's coupons, a coupon's detail and registering a coupon code) (api.ApiUrls, under
 * /app/api/). Answers are computed from the request (member, used or not, coupon number) and the
 * data file oldCoupons; its dates are days relative to today, sent as yyyyMMdd.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public final class OldCouponRoutes implements Route {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static final String[] DATES = {"startDate", "endDate", "flightStartDate", "flightEndDate"};

    private BackendServer server;

    @Override
    public void register(BackendServer server) {
        this.server = server;
        server.route("POST", "/app/api/myCoupon.do", this::myCoupons);
        server.route("POST", "/app/api/myCouponDetail.do", this::couponDetail);
        server.route("POST", "/app/api/couponRegistration.do", this::register);
    }

    private static String day(JsonElement days) {
        return LocalDate.now().plusDays(Long.parseLong(days.getAsString())).format(DAY);
    }

    /** A coupon as the screens read it: the stored one with its day offsets made dates. */
    private static JsonObject shown(JsonObject stored) {
        JsonObject coupon = stored.deepCopy();
        coupon.remove("owner");
        coupon.remove("used");
        for (String date : DATES) {
            coupon.addProperty(date, day(coupon.remove(date.replace("Date", "Days"))));
        }
        return coupon;
    }

    private JsonArray coupons() {
        return server.data("oldCoupons").getAsJsonObject().getAsJsonArray("coupons");
    }

    /** The member's coupons: the usable ones (useFlag N, not used and not expired) or the used ones (Y). */
    private synchronized void myCoupons(Exchange exchange) throws IOException {
        String member = exchange.param("sMemberNumber", "");
        boolean used = "Y".equals(exchange.param("useFlag", "N"));
        String today = LocalDate.now().format(DAY);
        JsonArray list = new JsonArray();
        for (JsonElement e : coupons()) {
            JsonObject stored = e.getAsJsonObject();
            if (member.isEmpty() || !member.equals(stored.get("owner").getAsString())) continue;
            JsonObject coupon = shown(stored);
            boolean spent = stored.get("used").getAsBoolean() || coupon.get("endDate").getAsString().compareTo(today) < 0;
            if (spent == used) list.add(coupon);
        }
        JsonObject answer = new JsonObject();
        answer.add("couponOfList", list);
        exchange.json(200, answer);
    }

    /** One coupon's fare segments, with the seasons its promotion (first nine characters) is not valid in. */
    private void couponDetail(Exchange exchange) throws IOException {
        String number = exchange.param("couponNum", "");
        String promoCode = exchange.param("promoCode", "");
        JsonArray segments = new JsonArray();
        for (JsonElement e : coupons()) {
            if (number.equals(e.getAsJsonObject().get("couponNumber").getAsString())) segments.add(shown(e.getAsJsonObject()));
        }
        JsonArray seasons = new JsonArray();
        for (JsonElement e : server.data("oldCoupons").getAsJsonObject().getAsJsonArray("excludeSeasons")) {
            JsonObject season = e.getAsJsonObject();
            if (!promoCode.equals(season.get("promoCode").getAsString())) continue;
            JsonObject row = new JsonObject();
            row.addProperty("PromoCode", promoCode);
            row.addProperty("SALESFRDATE", day(season.get("fromDays")));
            row.addProperty("SALESTODATE", day(season.get("toDays")));
            seasons.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.add("couponOfList", segments);
        answer.add("couponOfsegListForJJ", seasons);
        answer.addProperty("couponOfexDateString", "");
        exchange.json(200, answer);
    }

    /** Gives the member an unowned coupon by its code; a code that is unknown or taken fails. */
    private synchronized void register(Exchange exchange) throws IOException {
        String member = exchange.param("userCode", "");
        String number = exchange.param("couponNumber", "");
        JsonObject data = server.data("oldCoupons").getAsJsonObject().deepCopy();
        String message = "fail";
        for (JsonElement e : data.getAsJsonArray("coupons")) {
            JsonObject coupon = e.getAsJsonObject();
            if (!member.isEmpty() && number.equals(coupon.get("couponNumber").getAsString()) && coupon.get("owner").getAsString().isEmpty()) {
                coupon.addProperty("owner", member);
                message = "success";
            }
        }
        server.putData("oldCoupons", data);
        JsonObject answer = new JsonObject();
        answer.addProperty("gsMsg", message);
        exchange.json(200, answer);
    }
}
