/*
 * Stand-in for the app's back end: the endpoints of the main screen, the home and booking tabs
 * and their dialogs, and the ticket and schedule tabs (BookingService, CheckInService and the
 * booking-count and flight-schedule calls of CommonService; the event coupons are in
 * WebEtcRoutes). Each answer is computed from the request (language, stations, dates,
 * passengers, member, codes) and the data files under
 * booking/: the stations, the timetable with its fares, the promotion codes, gift tickets and
 * coupons, and the bookings. Favourite airports and saved boarding passes are kept while the
 * server runs.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class MainRoutes implements Route {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static final DateTimeFormatter ISO_DAY = DateTimeFormatter.ISO_LOCAL_DATE;
    /** Days the lowest-fare calendar covers from its start date. */
    private static final int CALENDAR_DAYS = 31;

    private BackendServer server;
    /** member id -> favourite airport codes, in the order they were added */
    private final Map<String, Set<String>> favourites = new ConcurrentHashMap<>();
    /** customer number -> saved boarding passes */
    private final Map<String, JsonArray> passes = new ConcurrentHashMap<>();

    @Override
    public void register(BackendServer server) {
        this.server = server;
        // BookingService (BASE and IBE hosts)
        server.route("POST", "/{langCd}/ibe/booking/selectDepartureStations.json", this::departureStations);
        server.route("POST", "/{langCd}/ibe/booking/selectArrivalStations.json", this::arrivalStations);
        server.route("POST", "/{langCd}/ibe/booking/selectPromotionsAirports.json", this::promotionAirports);
        server.route("POST", "/{langCd}/ibe/booking/searchlowestFareCalendar.json", this::lowestFareCalendar);
        server.route("POST", "/{langCd}/ibe/booking/getUserPromotionList.json", this::userPromotionList);
        server.route("POST", "/{langCd}/ibe/booking/checkPromotion.json", this::checkPromotion);
        server.route("POST", "/{langCd}/ibe/booking/checkVoucher.json", this::checkVoucher);
        server.route("POST", "/{langCd}/ibe/booking/selectGifticket.json", this::giftTickets);
        server.route("POST", "/{langCd}/ibe/booking/selectAirportFavorites.json", this::selectFavourites);
        server.route("POST", "/{langCd}/ibe/booking/insertAirportFavorites.json", this::insertFavourite);
        server.route("POST", "/{langCd}/ibe/booking/deleteAirportFavorites.json", this::deleteFavourite);
        // CheckInService (CHECKIN host)
        server.route("POST", "/{langCd}/ibe/checkin/getCheckinList.json", this::checkinList);
        server.route("POST", "/{langCd}/ibe/checkin/getCheckinOtherList.json", this::checkinOtherList);
        server.route("POST", "/{langCd}/ibe/checkin/savePassportApp.json", this::savePassport);
        server.route("POST", "/{langCd}/ibe/checkin/getFfpBoardingPassApp.json", this::boardingPasses);
        // CommonService
        server.route("POST", "/api/common/biz/personalBookingInfo.json", this::personalBookingInfo);
        server.route("POST", "/{langCd}/prepare/flight/getFlightSchedule.json", this::flightSchedule);
        server.route("POST", "/{langCd}/prepare/flight/getArrivalanddeparture.json", this::arrivalAndDeparture);
    }

    // ---- answers

    private static JsonObject answer(String code, JsonElement data, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.add("data", data == null ? JsonNull.INSTANCE : data);
        answer.addProperty("message", message);
        return answer;
    }

    private static JsonObject ok(JsonElement data) {
        return answer("0000", data, "success");
    }

    /** The inner result the IBE answers carry inside data: its own code, message and data. */
    private static JsonObject inner(String code, JsonElement data, String message) {
        return answer(code, data, message);
    }

    private static JsonObject json(String text) {
        if (text == null || text.isEmpty()) return new JsonObject();
        JsonElement e = JsonParser.parseString(text);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static String str(JsonObject o, String key, String fallback) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsString();
    }

    private static String language(Exchange ex) {
        String lang = ex.var("langCd");
        if (lang == null) lang = ex.param("langCd", null);
        if (lang == null) {
            String culture = ex.param("cultureCode", "ko-KR");
            lang = culture.split("[-_]")[0];
        }
        return lang.toLowerCase(Locale.ROOT);
    }

    // ---- data

    private JsonArray stations() {
        return server.data("booking/stations").getAsJsonArray();
    }

    private JsonArray flights() {
        return server.data("booking/flights").getAsJsonArray();
    }

    private JsonObject promotions() {
        return server.data("booking/promotions").getAsJsonObject();
    }

    private JsonObject station(String code) {
        for (JsonElement e : stations()) {
            if (e.getAsJsonObject().get("stationCode").getAsString().equals(code)) return e.getAsJsonObject();
        }
        return null;
    }

    /** One station as StationsItem, named in the request's language (English when it has none). */
    private JsonObject stationItem(JsonObject s, String lang) {
        JsonObject item = new JsonObject();
        for (String key : new String[]{"stationCode", "cityCode", "countryCode", "area", "areaCode", "routeType", "currencyCode", "latitude", "longitude"}) {
            item.add(key, s.get(key));
        }
        JsonObject names = s.getAsJsonObject("names");
        item.addProperty("stationName", names.has(lang) ? names.get(lang).getAsString() : names.get("en").getAsString());
        item.addProperty("cultureCode", lang);
        item.addProperty("umYn", "N");
        item.addProperty("onlyOneWay", "N");
        item.addProperty("connectYn", "N");
        item.addProperty("mac", "N");
        return item;
    }

    private boolean domestic(String code) {
        JsonObject s = station(code);
        return s != null && "KR".equals(str(s, "countryCode", ""));
    }

    /** StationsData: the stations nest one level, as data.data.stations; each carries the request's culture code. */
    private JsonObject stationsAnswer(Set<String> codes, Exchange ex) {
        String lang = language(ex);
        JsonArray list = new JsonArray();
        for (JsonElement e : stations()) {
            JsonObject s = e.getAsJsonObject();
            if (!codes.contains(s.get("stationCode").getAsString())) continue;
            JsonObject item = stationItem(s, lang);
            item.addProperty("cultureCode", ex.param("cultureCode", lang));
            list.add(item);
        }
        JsonObject nested = new JsonObject();
        nested.add("stations", list);
        JsonObject data = new JsonObject();
        data.add("data", nested);
        data.add("stations", list);
        return ok(data);
    }

    /** The member behind a user id or customer number, or null. */
    private JsonObject member(String key, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonElement e : server.data("members").getAsJsonArray()) {
            JsonObject m = e.getAsJsonObject();
            if (value.equals(str(m, key, null))) return m;
        }
        return null;
    }

    // ---- booking

    private void departureStations(Exchange ex) throws IOException {
        Set<String> codes = new LinkedHashSet<>();
        for (JsonElement e : flights()) codes.add(e.getAsJsonObject().get("dep").getAsString());
        ex.json(200, stationsAnswer(codes, ex));
    }

    private void arrivalStations(Exchange ex) throws IOException {
        String origin = ex.param("originAirport", "");
        if (station(origin) == null) {
            ex.json(200, answer("BKSV001", null, "Unknown departure airport: " + origin));
            return;
        }
        Set<String> codes = new LinkedHashSet<>();
        for (JsonElement e : flights()) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("dep").getAsString().equals(origin)) codes.add(f.get("arr").getAsString());
        }
        ex.json(200, stationsAnswer(codes, ex));
    }

    /**
     * The routes a promotion covers, as promotion items: every such route, or only those leaving
     * the given departure airport.
     */
    private void promotionAirports(Exchange ex) throws IOException {
        String from = ex.param("depAirportCode", "");
        String lang = ex.param("lang", language(ex)).toLowerCase(Locale.ROOT);
        JsonArray list = new JsonArray();
        int sort = 0;
        for (JsonElement p : promotions().getAsJsonArray("promotions")) {
            JsonObject promo = p.getAsJsonObject();
            String routeType = str(promo, "routeType", "");
            Set<String> seen = new LinkedHashSet<>();
            for (JsonElement e : flights()) {
                JsonObject f = e.getAsJsonObject();
                String dep = f.get("dep").getAsString();
                String arr = f.get("arr").getAsString();
                boolean d = domestic(dep) && domestic(arr);
                if (!routeType.equals(d ? "D" : "I") || (!from.isEmpty() && !from.equals(dep)) || !seen.add(dep + arr)) continue;
                JsonObject depStation = stationItem(station(dep), lang);
                JsonObject arrStation = stationItem(station(arr), lang);
                JsonObject item = new JsonObject();
                item.addProperty("PROMOTION_NO", str(promo, "code", ""));
                item.addProperty("PROMOTION_NM", str(promo, "promotionDescription", ""));
                item.addProperty("SORT_SQNO", String.valueOf(++sort));
                item.addProperty("DEP_STATION", dep);
                item.addProperty("ARR_STATION", arr);
                item.addProperty("DEP_AIRPORT_NM", depStation.get("stationName").getAsString());
                item.addProperty("ARR_AIRPORT_NM", arrStation.get("stationName").getAsString());
                item.addProperty("DEP_COUNTRYCODE", str(depStation, "countryCode", ""));
                item.addProperty("ARR_COUNTRYCODE", str(arrStation, "countryCode", ""));
                item.addProperty("LIMITAREA_CD", routeType);
                list.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("mtxCt", list.size());
        data.add("mtxTt", list);
        ex.json(200, ok(data));
    }

    private static boolean flies(JsonObject flight, LocalDate day) {
        // days lists ISO weekdays, 1 = Monday
        return flight.get("days").getAsString().indexOf((char) ('0' + day.getDayOfWeek().getValue())) >= 0;
    }

    /** The adult fare of a flight on a day: Friday to Sunday cost a fifth more. */
    private static double fare(JsonObject flight, LocalDate day) {
        double base = flight.get("fare").getAsDouble();
        DayOfWeek w = day.getDayOfWeek();
        return w == DayOfWeek.FRIDAY || w == DayOfWeek.SATURDAY || w == DayOfWeek.SUNDAY ? Math.round(base * 1.2) : base;
    }

    private void lowestFareCalendar(Exchange ex) throws IOException {
        JsonObject req = json(ex.param("lowestFareCalendar", ""));
        JsonArray routes = req.has("tripRoute") ? req.getAsJsonArray("tripRoute") : new JsonArray();
        if (routes.size() == 0) {
            ex.json(200, answer("BKSV002", null, "No route to search"));
            return;
        }
        String currency = "KRW";
        JsonArray markets = new JsonArray();
        for (JsonElement r : routes) {
            JsonObject route = r.getAsJsonObject();
            String origin = str(route, "originAirport", "");
            String destination = str(route, "destinationAirport", "");
            LocalDate start;
            try {
                start = LocalDate.parse(str(route, "searchStartDate", ""), ISO_DAY);
            } catch (Exception e) {
                start = LocalDate.now();
            }
            boolean dom = domestic(origin) && domestic(destination);
            double taxes = dom ? 8000 : 42000;
            for (int i = 0; i < CALENDAR_DAYS; i++) {
                LocalDate day = start.plusDays(i);
                Double lowest = null;
                // a day already past has no fare
                for (JsonElement e : day.isBefore(LocalDate.now()) ? new JsonArray() : flights()) {
                    JsonObject f = e.getAsJsonObject();
                    if (!f.get("dep").getAsString().equals(origin) || !f.get("arr").getAsString().equals(destination) || !flies(f, day)) continue;
                    double v = fare(f, day);
                    if (lowest == null || v < lowest) lowest = v;
                }
                JsonObject market = new JsonObject();
                market.addProperty("origin", origin);
                market.addProperty("destination", destination);
                market.addProperty("departureDate", day.format(ISO_DAY) + "T00:00:00");
                market.addProperty("noFlights", lowest == null);
                if (lowest != null) {
                    JsonObject amount = new JsonObject();
                    amount.addProperty("fareAmount", lowest);
                    amount.addProperty("taxesAndFeesAmount", taxes);
                    market.add("lowestFareAmount", amount);
                }
                markets.add(market);
            }
        }
        JsonObject lowfares = new JsonObject();
        lowfares.add("lowFareDateMarkets", markets);
        lowfares.addProperty("includeTaxesAndFees", false);
        lowfares.addProperty("currencyCode", currency);
        JsonObject data = new JsonObject();
        data.add("lowfares", lowfares);
        ex.json(200, ok(data));
    }

    /** D when every journey stays in Korea, else I. */
    private String routeTypeOf(JsonObject tripRouteInfo) {
        JsonArray journeys = tripRouteInfo.has("journeys") ? tripRouteInfo.getAsJsonArray("journeys") : new JsonArray();
        for (JsonElement j : journeys) {
            JsonObject journey = j.getAsJsonObject();
            if (!domestic(str(journey, "departureStation", "")) || !domestic(str(journey, "arrivalStation", ""))) return "I";
        }
        return journeys.size() == 0 ? str(tripRouteInfo, "routeType", "D") : "D";
    }

    /** The signed-in member's coupons that fit the journey's route type and party size. */
    private void userPromotionList(Exchange ex) throws IOException {
        JsonObject user = json(ex.param("userData", ""));
        JsonObject trip = json(ex.param("tripRouteInfo", ""));
        String ffpNo = str(user, "ffpNo", "");
        if (ffpNo.isEmpty()) {
            ex.json(200, answer("BKSV010", null, "Log in to see your coupons"));
            return;
        }
        String routeType = routeTypeOf(trip);
        int pax = Integer.parseInt(str(trip, "totalPaxCnt", "1"));
        JsonArray list = new JsonArray();
        // every coupon of the member, each marked whether it holds for this trip: route type and
        // party size (error 0003: too few passengers)
        for (JsonElement c : promotions().getAsJsonArray("coupons")) {
            JsonObject coupon = c.getAsJsonObject();
            if (!ffpNo.equals(str(coupon, "ffpNo", ""))) continue;
            boolean route = routeType.equals(str(coupon, "routeType", ""));
            boolean party = pax >= coupon.get("minPax").getAsInt();
            JsonObject promotion = new JsonObject();
            for (String key : new String[]{"userPromcd", "promotionDescription", "promotionType", "promotionDcCont", "useCh"}) {
                promotion.add(key, coupon.get(key));
            }
            promotion.addProperty("routeValid", route && party ? "Y" : "N");
            promotion.addProperty("errorCode", !party ? "0003" : route ? "0000" : "0002");
            JsonObject entry = new JsonObject();
            entry.add("promotion", promotion);
            list.add(entry);
        }
        ex.json(200, ok(inner("0000", list, list.size() + " coupons")));
    }

    private void checkPromotion(Exchange ex) throws IOException {
        JsonObject req = json(ex.param("checkPromotion", ""));
        String code = str(req, "code", "").toUpperCase(Locale.ROOT);
        String routeType = routeTypeOf(req);
        JsonObject found = new JsonObject();
        for (JsonElement p : promotions().getAsJsonArray("promotions")) {
            JsonObject promo = p.getAsJsonObject();
            if (code.equals(str(promo, "code", "")) && routeType.equals(str(promo, "routeType", ""))) {
                JsonObject copy = promo.deepCopy();
                copy.remove("code");
                copy.remove("routeType");
                found.add("promotion", copy);
            }
        }
        // a coupon of the signed-in member, picked in the coupon dialog, is used as a promotion
        // code on the journeys it holds for
        String ffpNo = str(json(ex.param("userData", "")), "ffpNo", "");
        int pax = Integer.parseInt(str(req, "totalPaxCnt", "1"));
        for (JsonElement c : promotions().getAsJsonArray("coupons")) {
            JsonObject coupon = c.getAsJsonObject();
            if (ffpNo.isEmpty() || !ffpNo.equals(str(coupon, "ffpNo", "")) || !code.equals(str(coupon, "userPromcd", ""))) continue;
            if (!routeType.equals(str(coupon, "routeType", "")) || pax < coupon.get("minPax").getAsInt()) continue;
            JsonObject promotion = new JsonObject();
            promotion.addProperty("promotionCode", code);
            promotion.addProperty("promotionType", str(coupon, "promotionType", ""));
            promotion.addProperty("promotionDescription", str(coupon, "promotionDescription", ""));
            promotion.addProperty("useType", "C");
            found.add("promotion", promotion);
        }
        for (JsonElement p : promotions().getAsJsonArray("foc")) {
            JsonObject foc = p.getAsJsonObject();
            if (code.equals(str(foc, "code", ""))) {
                JsonObject copy = foc.deepCopy();
                copy.remove("code");
                found.add("foc", copy);
            }
        }
        if (found.size() == 0) {
            ex.json(200, ok(inner("PRSV001", null, "The promotion code " + code + " can't be used on this journey")));
        } else {
            ex.json(200, ok(inner("0000", found, "success")));
        }
    }

    /** The member's gift tickets that have not run out. */
    private void giftTickets(Exchange ex) throws IOException {
        JsonObject user = json(ex.param("userData", ""));
        String ffpNo = str(user, "ffpNo", "");
        String today = LocalDate.now().format(DAY);
        JsonArray list = new JsonArray();
        for (JsonElement v : promotions().getAsJsonArray("vouchers")) {
            JsonObject voucher = v.getAsJsonObject();
            if (!ffpNo.isEmpty() && ffpNo.equals(str(voucher, "ffpNo", "")) && str(voucher, "enddt", "").compareTo(today) >= 0) {
                JsonObject copy = voucher.deepCopy();
                copy.remove("ffpNo");
                copy.remove("routeType");
                list.add(copy);
            }
        }
        JsonObject data = new JsonObject();
        data.add("voucherList", list);
        ex.json(200, ffpNo.isEmpty() ? answer("BKSV010", null, "Log in to see your gift tickets") : ok(data));
    }

    /**
     * The gift ticket must belong to the member and fit the journey: "0001" for another trip type,
     * "0002"/"0003" for a domestic/international ticket used on the other kind of route.
     */
    private void checkVoucher(Exchange ex) throws IOException {
        JsonObject req = json(ex.param("checkVoucher", ""));
        JsonObject user = json(ex.param("userData", ""));
        String ref = str(req, "voucherReferenceNo", "");
        JsonObject voucher = null;
        for (JsonElement v : promotions().getAsJsonArray("vouchers")) {
            JsonObject candidate = v.getAsJsonObject();
            if (ref.equals(str(candidate, "voucherReferenceNo", "")) && str(user, "ffpNo", "").equals(str(candidate, "ffpNo", ""))) voucher = candidate;
        }
        if (voucher == null) {
            ex.json(200, answer("0004", null, "Unknown gift ticket " + ref));
            return;
        }
        String tripType = str(req, "tripType", "RT");
        String voucherTrip = switch (str(voucher, "tripType", "")) {
            case "1" -> "OW";
            case "2" -> "RT";
            case "3" -> "MT";
            default -> "";
        };
        String routeType = routeTypeOf(req);
        String code;
        if (!voucherTrip.equals(tripType)) code = "0001";
        else if (!routeType.equals(str(voucher, "routeType", routeType))) code = "D".equals(routeType) ? "0002" : "0003";
        else code = "0000";
        JsonObject copy = voucher.deepCopy();
        copy.remove("ffpNo");
        ex.json(200, answer(code, copy, "0000".equals(code) ? "success" : "The gift ticket doesn't fit this journey"));
    }

    private String memberId(Exchange ex) {
        return ex.param("mbrId", "");
    }

    private JsonObject favouritesAnswer(Set<String> codes, String countKey, int count) {
        JsonArray list = new JsonArray();
        for (String code : codes) {
            JsonObject item = new JsonObject();
            item.addProperty("AIRPORT_CD", code);
            list.add(item);
        }
        JsonObject data = new JsonObject();
        if (countKey != null) data.addProperty(countKey, count);
        data.addProperty("mtxCt", list.size());
        data.add("mtxTt", list);
        return ok(data);
    }

    private void selectFavourites(Exchange ex) throws IOException {
        String id = memberId(ex);
        if (member("userId", id) == null) {
            ex.json(200, answer("BKSV010", null, "Log in to keep favourite airports"));
            return;
        }
        ex.json(200, favouritesAnswer(favourites.getOrDefault(id, new LinkedHashSet<>()), null, 0));
    }

    private void insertFavourite(Exchange ex) throws IOException {
        String id = memberId(ex);
        String code = ex.param("airportCode", "");
        if (member("userId", id) == null || station(code) == null) {
            ex.json(200, answer("BKSV011", null, "The airport can't be added"));
            return;
        }
        Set<String> set = favourites.computeIfAbsent(id, k -> java.util.Collections.synchronizedSet(new LinkedHashSet<>()));
        boolean added = set.add(code);
        ex.json(200, favouritesAnswer(set, "insertCount", added ? 1 : 0));
    }

    private void deleteFavourite(Exchange ex) throws IOException {
        String id = memberId(ex);
        String code = ex.param("code", "");
        if (member("userId", id) == null) {
            ex.json(200, answer("BKSV012", null, "The airport can't be removed"));
            return;
        }
        Set<String> set = favourites.computeIfAbsent(id, k -> java.util.Collections.synchronizedSet(new LinkedHashSet<>()));
        boolean removed = set.remove(code);
        ex.json(200, favouritesAnswer(set, "deleteCount", removed ? 1 : 0));
    }

    // ---- ticket tab

    private List<JsonObject> bookingsOf(String customerNo) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : server.data("booking/bookings").getAsJsonArray()) {
            JsonObject b = e.getAsJsonObject();
            if (customerNo != null && customerNo.equals(str(b, "customerNo", null))) list.add(b);
        }
        return list;
    }

    /**
     * One booking as the check-in list shows it: the journey with its one segment and leg, the
     * stations named in the request's language; check-in is open from 24 hours to 1 hour before
     * departure.
     */
    private JsonObject checkinItem(JsonObject booking, String lang) {
        JsonObject flight = null;
        for (JsonElement e : flights()) {
            if (e.getAsJsonObject().get("fltNo").getAsString().equals(str(booking, "fltNo", ""))) flight = e.getAsJsonObject();
        }
        String day = str(booking, "depDate", "");
        String dep = flight == null ? "" : day + "T" + flight.get("depTime").getAsString().substring(0, 2) + ":" + flight.get("depTime").getAsString().substring(2) + ":00";
        String arr = flight == null ? "" : day + "T" + flight.get("arrTime").getAsString().substring(0, 2) + ":" + flight.get("arrTime").getAsString().substring(2) + ":00";
        JsonObject designator = new JsonObject();
        designator.addProperty("origin", str(booking, "dep", ""));
        designator.addProperty("destination", str(booking, "arr", ""));
        designator.addProperty("departure", dep);
        designator.addProperty("arrival", arr);
        JsonObject origin = station(str(booking, "dep", ""));
        JsonObject destination = station(str(booking, "arr", ""));
        designator.addProperty("originName", origin == null ? "" : stationItem(origin, lang).get("stationName").getAsString());
        designator.addProperty("destinationName", destination == null ? "" : stationItem(destination, lang).get("stationName").getAsString());
        JsonObject legInfo = new JsonObject();
        legInfo.addProperty("departureTime", dep);
        legInfo.addProperty("arrivalTime", arr);
        JsonObject leg = new JsonObject();
        leg.add("legInfo", legInfo);
        JsonArray legs = new JsonArray();
        legs.add(leg);
        JsonObject segment = new JsonObject();
        segment.addProperty("segmentKey", str(booking, "recordLocator", "") + "-1");
        segment.add("designator", designator);
        segment.add("legs", legs);
        java.time.LocalDateTime now = java.time.LocalDateTime.now();
        boolean open = !dep.isEmpty() && !now.isBefore(java.time.LocalDateTime.parse(dep).minusHours(24))
                && now.isBefore(java.time.LocalDateTime.parse(dep).minusHours(1));
        segment.addProperty("possibleCheckIn", open);
        segment.addProperty("international", !domestic(str(booking, "dep", "")) || !domestic(str(booking, "arr", "")));
        JsonObject identifier = new JsonObject();
        identifier.addProperty("carrierCode", "7C");
        identifier.addProperty("identifier", str(booking, "fltNo", ""));
        segment.add("identifier", identifier);
        // the booking's one passenger, not yet checked in; passengers and passengerSegment share the key
        String[] fullName = str(booking, "passengerName", "").split(" ", 2);
        JsonObject name = new JsonObject();
        name.addProperty("last", fullName[0]);
        name.addProperty("first", fullName.length > 1 ? fullName[1] : "");
        JsonObject passenger = new JsonObject();
        passenger.addProperty("passengerKey", "P1");
        passenger.addProperty("passengerAlternateKey", "P1");
        passenger.addProperty("passengerTypeCode", "ADT");
        passenger.add("name", name);
        JsonObject passengers = new JsonObject();
        passengers.add("P1", passenger);
        JsonObject passengerSegmentItem = new JsonObject();
        passengerSegmentItem.addProperty("liftStatus", "Default");
        passengerSegmentItem.add("ssrs", new JsonArray());
        // each passenger's own check-in state, read by the ticket tab
        passengerSegmentItem.addProperty("possibleCheckIn", open);
        passengerSegmentItem.addProperty("isPossibleCheckIn", open);
        JsonObject passengerSegment = new JsonObject();
        passengerSegment.add("P1", passengerSegmentItem);
        segment.add("passengerSegment", passengerSegment);
        JsonArray segments = new JsonArray();
        segments.add(segment);
        JsonObject journey = new JsonObject();
        journey.addProperty("journeyKey", str(booking, "recordLocator", "") + "-J1");
        journey.add("designator", designator.deepCopy());
        journey.add("segments", segments);
        JsonArray journeys = new JsonArray();
        journeys.add(journey);
        JsonObject item = new JsonObject();
        item.addProperty("recordLocator", str(booking, "recordLocator", ""));
        item.addProperty("untkYn", "N");
        item.add("passengers", passengers);
        item.add("journeys", journeys);
        return item;
    }

    private void checkinList(Exchange ex) throws IOException {
        JsonObject req = json(ex.param("checkinListReq", ""));
        String customerNo = str(req, "customerNo", "");
        if (member("customerNo", customerNo) == null) {
            ex.json(200, answer("COMESV001", null, "Log in to see your bookings"));
            return;
        }
        JsonArray list = new JsonArray();
        for (JsonObject b : bookingsOf(customerNo)) list.add(checkinItem(b, language(ex)));
        ex.json(200, ok(inner("0000", list, "success")));
    }

    private void checkinOtherList(Exchange ex) throws IOException {
        JsonObject req = json(ex.param("otherListReq", ""));
        String locator = str(req, "recordLocator", "").toUpperCase(Locale.ROOT);
        String depDate = str(req, "depDate", "");
        // the passengers come as "LAST/FIRST", comma-separated; one of them must be on the booking
        Set<String> names = new LinkedHashSet<>();
        for (String n : str(req, "passengerName", "").split(",")) names.add(n.trim().replace('/', ' ').toUpperCase(Locale.ROOT));
        JsonArray list = new JsonArray();
        for (JsonElement e : server.data("booking/bookings").getAsJsonArray()) {
            JsonObject b = e.getAsJsonObject();
            if (locator.equals(str(b, "recordLocator", "")) && depDate.equals(str(b, "depDate", "")) && names.contains(str(b, "passengerName", ""))) {
                list.add(checkinItem(b, language(ex)));
            }
        }
        if (list.size() == 0) {
            ex.json(200, ok(inner("WCSUSV033", null, "No booking matches")));
        } else {
            ex.json(200, ok(inner("0000", list, "success")));
        }
    }

    /** Keeps the boarding pass the web page sent; it is listed again for its customer. */
    private void savePassport(Exchange ex) throws IOException {
        JsonObject pass = json(ex.param("boardingPassData", ""));
        String customerNo = str(pass, "customerNumber", str(pass, "customerNo", ""));
        if (pass.size() == 0) {
            ex.json(200, answer("CKSV001", null, "No boarding pass data"));
            return;
        }
        JsonObject saved = pass.deepCopy();
        saved.addProperty("requestDate", java.time.LocalDateTime.now().withNano(0).toString());
        passes.computeIfAbsent(customerNo, k -> new JsonArray()).add(saved);
        ex.json(200, ok(saved));
    }

    private void boardingPasses(Exchange ex) throws IOException {
        String customerNo = ex.param("customerNumber", "");
        if (member("customerNo", customerNo) == null) {
            ex.json(200, answer("COMESV001", null, "Unknown customer"));
            return;
        }
        JsonArray list = passes.getOrDefault(customerNo, new JsonArray()).deepCopy();
        ex.json(200, ok(inner("0000", list, "success")));
    }

    /** How many bookings the customer has. */
    private void personalBookingInfo(Exchange ex) throws IOException {
        String customerNo = ex.param("customerNumber", "");
        JsonObject data = new JsonObject();
        data.addProperty("bookingCnt", bookingsOf(customerNo).size());
        ex.json(200, member("customerNo", customerNo) == null ? answer("COMESV001", null, "Unknown customer") : ok(data));
    }

    // ---- schedule tab

    private JsonObject flightItem(JsonObject f, LocalDate day, String lang) {
        JsonObject item = new JsonObject();
        JsonObject dep = station(f.get("dep").getAsString());
        JsonObject arr = station(f.get("arr").getAsString());
        item.addProperty("fltNo", f.get("fltNo").getAsString());
        item.addProperty("departureAirportCd", f.get("dep").getAsString());
        item.addProperty("arrivalAirportCd", f.get("arr").getAsString());
        item.addProperty("departureAirportName", stationItem(dep, lang).get("stationName").getAsString());
        item.addProperty("arrivalAirportName", stationItem(arr, lang).get("stationName").getAsString());
        item.addProperty("depDate", day.format(DAY));
        item.addProperty("depTime", f.get("depTime").getAsString());
        item.addProperty("arrTime", f.get("arrTime").getAsString());
        return item;
    }

    private static LocalDate day(String yyyymmdd, LocalDate fallback) {
        try {
            return LocalDate.parse(yyyymmdd, DAY);
        } catch (Exception e) {
            return fallback;
        }
    }

    /** The timetable between two stations from startDate to endDate (one day when no end). */
    private void flightSchedule(Exchange ex) throws IOException {
        String depStn = ex.param("depStn", "");
        String arrStn = ex.param("arrStn", "");
        LocalDate start = day(ex.param("startDate", ""), LocalDate.now());
        LocalDate end = day(ex.param("endDate", ""), start);
        String lang = language(ex);
        JsonArray list = new JsonArray();
        for (LocalDate d = start; !d.isAfter(end) && list.size() < 500; d = d.plusDays(1)) {
            for (JsonElement e : flights()) {
                JsonObject f = e.getAsJsonObject();
                if (f.get("dep").getAsString().equals(depStn) && f.get("arr").getAsString().equals(arrStn) && flies(f, d)) {
                    list.add(flightItem(f, d, lang));
                }
            }
        }
        ex.json(200, list.size() == 0 ? answer("COMESV104", null, "No flights") : ok(list));
    }

    /** The flights of one day, by flight number or by route. */
    private void arrivalAndDeparture(Exchange ex) throws IOException {
        String fltNo = ex.param("fltNo", "");
        // "102", "7C102" or "7c 102": the number after the carrier code
        String number = fltNo.toUpperCase(Locale.ROOT).replace(" ", "").replaceFirst("^7C", "");
        String depStn = ex.param("depStn", "");
        String arrStn = ex.param("arrStn", "");
        LocalDate d = day(ex.param("startDate", ""), LocalDate.now());
        String lang = language(ex);
        JsonArray list = new JsonArray();
        for (JsonElement e : flights()) {
            JsonObject f = e.getAsJsonObject();
            if (!flies(f, d)) continue;
            boolean match = fltNo.isEmpty()
                    ? f.get("dep").getAsString().equals(depStn) && f.get("arr").getAsString().equals(arrStn)
                    : number.equals(f.get("fltNo").getAsString());
            if (match) list.add(flightItem(f, d, lang));
        }
        ex.json(200, list.size() == 0 ? answer("COMESV104", null, "No flights") : ok(list));
    }
}
