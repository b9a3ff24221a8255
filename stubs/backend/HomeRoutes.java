/*
 * Stand-in for the app's back end: the home tab's content (CommonService mainData.json and
 * personalizationData.json). The banners, events, premium services and notices of the asked
 * language that are on today, and the recommended routes with their station names in that language
 * and their lowest fare, computed from the flights data set. The signed-in member's personal
 * entries: the next checked-in flight of the member's bookings (shown with its boarding pass), then
 * the offers from the member's home airport.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

public final class HomeRoutes implements Route {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static final DateTimeFormatter SHOWN_DAY = DateTimeFormatter.ofPattern("yyyy.MM.dd");
    /** Days a recommended fare is offered for, from today. */
    private static final int FARE_DAYS = 30;
    /** The airline designator the flight numbers of the data set belong to. */
    private static final String CARRIER = "XA";

    private BackendServer server;

    @Override
    public void register(BackendServer server) {
        this.server = server;
        server.route("POST", "/app/api/total/mainData.json", this::mainData);
        server.route("POST", "/app/api/total/personalizationData.json", this::personalization);
    }

    /** The request's language: the langCd field, else the language of the app's locale cookie, else "ko". */
    private static String language(Exchange ex) {
        String lang = ex.param("langCd", null);
        if (lang == null) {
            String locale = ex.cookie("locale");
            if (locale != null) lang = locale.split("_")[0];
        }
        return lang == null ? "ko" : lang.toLowerCase();
    }

    private void mainData(Exchange ex) throws IOException {
        String lang = language(ex);
        JsonObject main = server.data("main").getAsJsonObject();
        JsonObject content = (main.has(lang) ? main.get(lang) : main.get("en")).getAsJsonObject();
        String today = LocalDate.now().format(DAY);

        JsonObject data = new JsonObject();
        for (String list : new String[]{"bannerList", "benefitList", "premiumList", "chdBanner"}) {
            data.add(list, onToday(content.getAsJsonArray(list), "startDt", "endDt", today));
        }
        data.add("topAlertList", onToday(content.getAsJsonArray("topAlertList"), "bulletinSdt", "bulletinEndt", today));
        data.add("recommTcktList", recommended(content.getAsJsonArray("recommRoutes"), lang));
        data.add("logo", content.has("logo") ? content.get("logo") : new JsonArray());
        if (content.has("marketingInfo")) data.add("marketingInfo", content.get("marketingInfo"));
        ex.json(200, StartRoutes.ok(data));
    }

    private JsonObject member(String key, String value) {
        if (value == null) return null;
        for (JsonElement e : server.data("members").getAsJsonArray()) {
            JsonObject m = e.getAsJsonObject();
            if (m.has(key) && value.equals(m.get(key).getAsString())) return m;
        }
        return null;
    }

    /** The signed-in member's entries; none for a guest. */
    private void personalization(Exchange ex) throws IOException {
        JsonObject m = member("userId", server.sessionUser(ex.cookie(StartRoutes.SESSION)));
        JsonArray entries = new JsonArray();
        if (m != null) {
            JsonObject flight = nextCheckedInFlight(m.get("customerNo").getAsString(), language(ex));
            if (flight != null) entries.add(flight);
            String airport = m.has("homeAirport") ? m.get("homeAirport").getAsString() : "";
            for (JsonElement e : server.data("personalization").getAsJsonArray()) {
                if (airport.equals(e.getAsJsonObject().get("stAirportCd").getAsString())) entries.add(e);
            }
        }
        ex.json(200, StartRoutes.ok(entries));
    }

    /** The member's earliest booking still to fly that is checked in, as the boarding-pass entry (main type D). */
    private JsonObject nextCheckedInFlight(String customerNo, String lang) {
        DateTimeFormatter shown = DateTimeFormatter.ofPattern("yyyy.MM.dd / HH:mm");
        LocalDateTime now = LocalDateTime.now();
        JsonObject next = null;
        LocalDateTime nextTime = null;
        for (JsonElement e : server.data("booking/bookings").getAsJsonArray()) {
            JsonObject booking = e.getAsJsonObject();
            if (!customerNo.equals(booking.get("customerNo").getAsString())) continue;
            if (!booking.has("checkedIn") || !booking.get("checkedIn").getAsBoolean()) continue;
            JsonObject flight = null;
            for (JsonElement f : server.data("booking/flights").getAsJsonArray()) {
                if (f.getAsJsonObject().get("fltNo").getAsString().equals(booking.get("fltNo").getAsString())) flight = f.getAsJsonObject();
            }
            if (flight == null) continue;
            LocalDate day = LocalDate.parse(booking.get("depDate").getAsString());
            LocalDateTime dep = day.atTime(LocalTime.parse(flight.get("depTime").getAsString(), DateTimeFormatter.ofPattern("HHmm")));
            LocalDateTime arr = day.atTime(LocalTime.parse(flight.get("arrTime").getAsString(), DateTimeFormatter.ofPattern("HHmm")));
            if (dep.isBefore(now) || (nextTime != null && !dep.isBefore(nextTime))) continue;
            nextTime = dep;
            next = new JsonObject();
            next.addProperty("mainPerson", "D");
            next.addProperty("typeKey", "D");
            next.addProperty("bookingYn", "Y");
            next.addProperty("liftStatus", "1");
            next.addProperty("bookingNumber", booking.get("recordLocator").getAsString());
            next.addProperty("carrier", CARRIER);
            next.addProperty("flightNo", flight.get("fltNo").getAsString());
            next.addProperty("stTime", dep.format(shown));
            next.addProperty("edTime", arr.format(shown));
            next.addProperty("stAirportCd", flight.get("dep").getAsString());
            next.addProperty("edAirportCd", flight.get("arr").getAsString());
            next.addProperty("stAirportNm", stationName(flight.get("dep").getAsString(), lang));
            next.addProperty("edAirportNm", stationName(flight.get("arr").getAsString(), lang));
        }
        return next;
    }

    /** The entries whose period (yyyyMMdd, both ends included) holds today. */
    private static JsonArray onToday(JsonArray entries, String from, String to, String today) {
        JsonArray on = new JsonArray();
        if (entries == null) return on;
        for (JsonElement e : entries) {
            JsonObject entry = e.getAsJsonObject();
            if (entry.has(from) && entry.get(from).getAsString().compareTo(today) > 0) continue;
            if (entry.has(to) && entry.get(to).getAsString().compareTo(today) < 0) continue;
            on.add(entry);
        }
        return on;
    }

    /** Each recommended route that is flown, named in the language, at its lowest fare for the coming days. */
    private JsonArray recommended(JsonArray routes, String lang) {
        JsonArray list = new JsonArray();
        if (routes == null) return list;
        LocalDate today = LocalDate.now();
        for (JsonElement e : routes) {
            JsonObject route = e.getAsJsonObject();
            String dep = route.get("dep").getAsString();
            String arr = route.get("arr").getAsString();
            Integer lowest = null;
            for (JsonElement f : server.data("booking/flights").getAsJsonArray()) {
                JsonObject flight = f.getAsJsonObject();
                if (!dep.equals(flight.get("dep").getAsString()) || !arr.equals(flight.get("arr").getAsString())) continue;
                int fare = flight.get("fare").getAsInt();
                if (lowest == null || fare < lowest) lowest = fare;
            }
            if (lowest == null) continue;
            JsonObject item = new JsonObject();
            item.addProperty("flightticketNo", route.get("flightticketNo").getAsString());
            item.addProperty("startpointAirportNm", stationName(dep, lang));
            item.addProperty("destinationAirportNm", stationName(arr, lang));
            item.addProperty("itemPrice", String.valueOf(lowest));
            item.addProperty("boardingSdt", today.format(SHOWN_DAY));
            item.addProperty("boardingEndt", today.plusDays(FARE_DAYS).format(SHOWN_DAY));
            item.addProperty("langCd", lang);
            item.addProperty("linkUrlCont", route.get("linkUrlCont").getAsString());
            list.add(item);
        }
        return list;
    }

    private String stationName(String code, String lang) {
        for (JsonElement e : server.data("booking/stations").getAsJsonArray()) {
            JsonObject station = e.getAsJsonObject();
            if (!code.equals(station.get("stationCode").getAsString())) continue;
            JsonObject names = station.getAsJsonObject("names");
            return names.has(lang) ? names.get(lang).getAsString() : names.get("en").getAsString();
        }
        return code;
    }
}
