/*
 * Stand-in for the app's back end: the endpoints of the older my-page, customer-centre, benefit,
 * event and points screens (api.ApiUrls, under /app/api/). Each answer is computed from the
 * request (member, dates) and the server's data files; flight dates in the data are days relative
 * to today. The answers use the older screens' form {"code": "0000", ...}.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public final class OldMemberRoutes implements Route {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

    private BackendServer server;

    @Override
    public void register(BackendServer server) {
        this.server = server;
        server.route("POST", "/app/api/myBoardingHistory.do", this::boardingHistory);
    }

    private static JsonObject answer(String code) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        return answer;
    }

    /** True when a member of the server's data holds the frequent-flyer number. */
    private boolean isMember(String ffpNo) {
        for (JsonElement e : server.data("members").getAsJsonArray()) {
            if (ffpNo.equals(e.getAsJsonObject().get("ffpNo").getAsString())) return true;
        }
        return false;
    }

    /**
     * The member's flights in the asked period: the last MonthTerm months, or DepDate to ArrDate
     * (yyyyMMdd). The count covers the grade term, the twelve months up to today.
     */
    private void boardingHistory(Exchange exchange) throws IOException {
        String ffpNo = exchange.param("FFPNo", null);
        if (ffpNo == null || !isMember(ffpNo)) {
            exchange.json(200, answer("9001"));
            return;
        }
        LocalDate today = LocalDate.now();
        LocalDate from;
        LocalDate to;
        try {
            if ("Y".equals(exchange.param("MonthTermFlag", "N"))) {
                from = today.minusMonths(Integer.parseInt(exchange.param("MonthTerm", "0")));
                to = today;
            } else {
                from = LocalDate.parse(exchange.param("DepDate", ""), DAY);
                to = LocalDate.parse(exchange.param("ArrDate", ""), DAY);
            }
        } catch (RuntimeException e) {
            exchange.json(200, answer("9002"));
            return;
        }
        LocalDate gradeFrom = today.minusYears(1);
        int count = 0;
        JsonArray rows = new JsonArray();
        for (JsonElement e : server.data("oldBoardingHistory").getAsJsonArray()) {
            JsonObject flight = e.getAsJsonObject();
            if (!ffpNo.equals(flight.get("ffpNo").getAsString())) continue;
            LocalDate date = today.plusDays(Long.parseLong(flight.get("fltDate").getAsString()));
            if (!date.isBefore(gradeFrom) && !date.isAfter(today)) count++;
            if (date.isBefore(from) || date.isAfter(to)) continue;
            int fare = Integer.parseInt(flight.get("fare").getAsString());
            JsonObject row = new JsonObject();
            row.addProperty("FFPPOINT", String.valueOf(fare / 20));
            row.addProperty("PAXNAME", flight.get("paxName").getAsString());
            row.addProperty("FAREAMOUNT", String.valueOf(fare));
            row.addProperty("TICKETNO", flight.get("ticketNo").getAsString());
            row.addProperty("FLTDATE", date.format(DAY));
            row.addProperty("DEPSTN", flight.get("dep").getAsString());
            row.addProperty("ARRSTN", flight.get("arr").getAsString());
            row.addProperty("CURRENCY", flight.get("currency").getAsString());
            rows.add(row);
        }
        JsonObject counts = new JsonObject();
        counts.addProperty("boardingCnt", String.valueOf(count));
        counts.addProperty("gradeTermFr", gradeFrom.format(DAY));
        counts.addProperty("gradeTermTo", today.format(DAY));
        JsonObject answer = answer("0000");
        answer.add("boardingCnt", counts);
        answer.add("boardingHist", rows);
        exchange.json(200, answer);
    }
}
