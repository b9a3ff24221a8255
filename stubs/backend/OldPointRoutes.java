/*
 * Stand-in for the app's back end: the endpoints of the older points screens (the points summary
 * and the member's pass, the point history, and gifting: the member's registered recipients, the
 * usable balance, giving points, adding and removing a recipient) (api.ApiUrls, under /app/api/).
 * Answers are computed from the request and the data files members (balances: availPoint, grade,
 * password), oldBoardingHistory, oldPointHistory and oldPointRecipients (dates are days relative
 * to today); the gifting calls answer as {"Result": {"DATA": {"CODE": ...}}}.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public final class OldPointRoutes implements Route {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

    private BackendServer server;

    @Override
    public void register(BackendServer server) {
        this.server = server;
        server.route("POST", "/app/api/refreshGiving.do", this::recipients);
        server.route("POST", "/app/api/refreshGivingPointcheck.do", this::balance);
        server.route("POST", "/app/api/refreshGivingAdd.do", this::give);
        server.route("POST", "/app/api/refreshGivingMymember.do", this::changeRecipients);
        server.route("POST", "/app/api/refreshMain.do", this::pointSummary);
        server.route("POST", "/app/api/refreshCheck.do", this::pointHistory);
    }

    private static JsonObject result(String code, String message, boolean isTrue) {
        JsonObject data = new JsonObject();
        data.addProperty("CODE", code);
        data.addProperty("MESSAGE", message);
        JsonObject result = new JsonObject();
        result.addProperty("isTrue", isTrue);
        result.add("DATA", data);
        JsonObject answer = new JsonObject();
        answer.add("Result", result);
        return answer;
    }

    private JsonObject member(JsonArray members, String ffpNo) {
        for (JsonElement e : members) {
            if (ffpNo.equals(e.getAsJsonObject().get("ffpNo").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonArray recipientsOf(String ffpNo) {
        JsonObject all = server.data("oldPointRecipients").getAsJsonObject();
        return all.has(ffpNo) ? all.getAsJsonArray(ffpNo) : new JsonArray();
    }

    /** The member's registered recipients with their names and mobiles. */
    private synchronized void recipients(Exchange exchange) throws IOException {
        String ffpNo = exchange.param("ffpNo", "");
        JsonArray members = server.data("members").getAsJsonArray();
        if (member(members, ffpNo) == null) {
            exchange.json(200, result("F", "not a member", true));
            return;
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : recipientsOf(ffpNo)) {
            JsonObject recipient = member(members, e.getAsJsonObject().get("ffpNo").getAsString());
            if (recipient == null) continue;
            JsonObject row = new JsonObject();
            row.addProperty("FFP_NO", recipient.get("ffpNo").getAsString());
            row.addProperty("KOR_LSTNM", recipient.get("korLastName").getAsString());
            row.addProperty("KOR_FRTNM", recipient.get("korFirstName").getAsString());
            row.addProperty("MOBILE", recipient.get("mobileNo").getAsString());
            row.addProperty("REG_DATE", LocalDate.now().plusDays(Long.parseLong(e.getAsJsonObject().get("regDays").getAsString())).format(DAY));
            list.add(row);
        }
        JsonObject answer = result("S", "", true);
        answer.getAsJsonObject("Result").getAsJsonObject("DATA").add("TRANS_MEMBER_LIST", list);
        exchange.json(200, answer);
    }

    /** The member's usable points. */
    private synchronized void balance(Exchange exchange) throws IOException {
        JsonObject member = member(server.data("members").getAsJsonArray(), exchange.param("FFP_NO", ""));
        JsonObject data = new JsonObject();
        data.addProperty("CODE", member == null ? "F" : "S");
        data.addProperty("TR_USABLE_PNT", member == null ? 0 : Integer.parseInt(member.get("availPoint").getAsString()));
        JsonObject answer = new JsonObject();
        answer.add("DATA", data);
        exchange.json(200, answer);
    }

    /**
     * Gives points to a registered recipient: the password must be the member's (else isTrue is
     * false), the amount positive and within the balance. The points move between the two members.
     */
    private synchronized void give(Exchange exchange) throws IOException {
        JsonArray members = server.data("members").getAsJsonArray().deepCopy();
        JsonObject giver = member(members, exchange.param("ffpNo", ""));
        if (giver == null || !giver.get("password").getAsString().equals(exchange.param("pid", ""))) {
            exchange.json(200, result("F", "", false));
            return;
        }
        String to = exchange.param("transFFPNo", "");
        boolean registered = false;
        for (JsonElement e : recipientsOf(giver.get("ffpNo").getAsString())) {
            if (to.equals(e.getAsJsonObject().get("ffpNo").getAsString())) registered = true;
        }
        JsonObject receiver = member(members, to);
        int points;
        try {
            points = Integer.parseInt(exchange.param("point", ""));
        } catch (NumberFormatException e) {
            points = 0;
        }
        int balance = Integer.parseInt(giver.get("availPoint").getAsString());
        if (!registered || receiver == null) {
            exchange.json(200, result("F", "[P011] not a registered recipient", true));
            return;
        }
        if (points <= 0 || points > balance) {
            exchange.json(200, result("F", "[P012] not enough points", true));
            return;
        }
        giver.addProperty("availPoint", String.valueOf(balance - points));
        receiver.addProperty("availPoint", String.valueOf(Integer.parseInt(receiver.get("availPoint").getAsString()) + points));
        server.putData("members", members);
        exchange.json(200, result("S", "", true));
    }

    /**
     * Registers (PRCType C) or removes (D) a recipient of the member: a new one must be another
     * member whose Korean name matches; it is registered once.
     */
    private synchronized void changeRecipients(Exchange exchange) throws IOException {
        String ffpNo = exchange.param("ffpNo", "");
        String to = exchange.param("TransFFPNo", "");
        JsonArray members = server.data("members").getAsJsonArray();
        JsonObject receiver = member(members, to);
        JsonObject all = server.data("oldPointRecipients").getAsJsonObject().deepCopy();
        JsonArray kept = new JsonArray();
        boolean had = false;
        for (JsonElement e : all.has(ffpNo) ? all.getAsJsonArray(ffpNo) : new JsonArray()) {
            if (to.equals(e.getAsJsonObject().get("ffpNo").getAsString())) had = true;
            else kept.add(e);
        }
        String type = exchange.param("PRCType", "");
        if ("D".equals(type) && had) {
            all.add(ffpNo, kept);
        } else if ("C".equals(type) && !had && receiver != null && !to.equals(ffpNo) && member(members, ffpNo) != null
                && (receiver.get("korLastName").getAsString() + receiver.get("korFirstName").getAsString()).equals(exchange.param("inputKorNm", ""))) {
            JsonObject added = new JsonObject();
            added.addProperty("ffpNo", to);
            added.addProperty("regDays", "0");
            kept.add(added);
            all.add(ffpNo, kept);
        } else {
            exchange.json(200, result("F", "[P021] the recipient could not be changed", true));
            return;
        }
        server.putData("oldPointRecipients", all);
        exchange.json(200, result("S", "", true));
    }
    private static final java.time.format.DateTimeFormatter SHOWN = java.time.format.DateTimeFormatter.ofPattern("yyyy.MM.dd");
    private static final String[] GRADES = {"SILVER", "SILVER+", "GOLD", "VIP"};
    private static final String[] GRADE_CODES = {"S", "U", "G", "V"};
    private static final int[] NEXT_GRADE_POINTS = {100000, 200000, 250000, 250000};

    /**
     * The member's points summary (OFFER_TYPE JPNT): names, grade, usable and total points, the
     * points and flights of the grade term (the twelve months up to today) and the points
     * expiring within a month; or the member's pass (JPAS).
     */
    private synchronized void pointSummary(Exchange exchange) throws IOException {
        String ffpNo = exchange.param("FFP_NO", "");
        JsonObject member = member(server.data("members").getAsJsonArray(), ffpNo);
        if (member == null) {
            exchange.json(200, result("F", "not a member", true));
            return;
        }
        LocalDate today = LocalDate.now();
        JsonObject answer = new JsonObject();
        if ("JPAS".equals(exchange.param("OFFER_TYPE", ""))) {
            JsonObject passes = server.data("oldPointHistory").getAsJsonObject().getAsJsonObject("passes");
            if (passes.has(ffpNo)) {
                JsonObject pass = passes.getAsJsonObject(ffpNo);
                JsonObject shown = new JsonObject();
                shown.addProperty("GOODNAME", pass.get("name").getAsString());
                shown.addProperty("TODATE", today.plusDays(Long.parseLong(pass.get("toDays").getAsString())).format(SHOWN));
                answer.add("jpass", shown);
            }
            exchange.json(200, answer);
            return;
        }
        int grade = java.util.Arrays.asList(GRADES).indexOf(member.get("membergrade").getAsString());
        LocalDate termFrom = today.minusYears(1);
        int flights = 0;
        int termPoints = 0;
        for (JsonElement e : server.data("oldBoardingHistory").getAsJsonArray()) {
            JsonObject flight = e.getAsJsonObject();
            LocalDate date = today.plusDays(Long.parseLong(flight.get("fltDate").getAsString()));
            if (!ffpNo.equals(flight.get("ffpNo").getAsString()) || date.isBefore(termFrom) || date.isAfter(today)) continue;
            flights++;
            termPoints += Integer.parseInt(flight.get("fare").getAsString()) / 20;
        }
        int total = 0;
        int expiring = 0;
        for (JsonElement e : server.data("oldPointHistory").getAsJsonObject().getAsJsonArray("history")) {
            JsonObject row = e.getAsJsonObject();
            if (!ffpNo.equals(row.get("ffpNo").getAsString()) || "Q03".equals(row.get("type").getAsString())) continue;
            total += Integer.parseInt(row.get("point").getAsString());
            String expire = row.get("expireDays").getAsString();
            if (!expire.isEmpty() && Long.parseLong(expire) <= 30) expiring += Integer.parseInt(row.get("point").getAsString());
        }
        answer.addProperty("korLSTNM", member.get("korLastName").getAsString());
        answer.addProperty("korFRTNM", member.get("korFirstName").getAsString());
        answer.addProperty("memberGrade", grade < 0 ? "S" : GRADE_CODES[grade]);
        answer.addProperty("nextGradePoint", NEXT_GRADE_POINTS[Math.max(grade, 0)]);
        answer.addProperty("balancePoint", Integer.parseInt(member.get("availPoint").getAsString()));
        answer.addProperty("totalpoint", total);
        answer.addProperty("expirePoint", expiring);
        answer.addProperty("accPoint3", termPoints);
        answer.addProperty("accBoardCnt1", String.valueOf(flights));
        answer.addProperty("gradeAfter", termFrom.format(DAY));
        answer.addProperty("gradeDateto", today.format(DAY));
        answer.addProperty("sportsMemberYn", "N");
        exchange.json(200, answer);
    }

    /**
     * One page (PAGE_NUM from 1, PAGE_CNT rows) of the member's point history between FR_DATE
     * and TO_DATE (yyyyMMdd), of the asked kind (PROCESS_TYPE Q01 all, Q02 saved, Q03 used,
     * Q04 bought, Q05 gifts, Q06 transfers), newest first, with the number of rows found.
     */
    private void pointHistory(Exchange exchange) throws IOException {
        String ffpNo = exchange.param("FFP_NO", "");
        String kind = exchange.param("PROCESS_TYPE", "Q01");
        LocalDate from;
        LocalDate to;
        int size;
        int page;
        try {
            from = LocalDate.parse(exchange.param("FR_DATE", ""), DAY);
            to = LocalDate.parse(exchange.param("TO_DATE", ""), DAY);
            size = Math.max(1, Integer.parseInt(exchange.param("PAGE_CNT", "10")));
            page = Math.max(1, Integer.parseInt(exchange.param("PAGE_NUM", "1")));
        } catch (RuntimeException e) {
            JsonObject answer = new JsonObject();
            answer.add("DATA", result("F", "[Q001] bad period", true).getAsJsonObject("Result").getAsJsonObject("DATA"));
            exchange.json(200, answer);
            return;
        }
        LocalDate today = LocalDate.now();
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonElement e : server.data("oldPointHistory").getAsJsonObject().getAsJsonArray("history")) {
            JsonObject stored = e.getAsJsonObject();
            LocalDate date = today.plusDays(Long.parseLong(stored.get("days").getAsString()));
            if (!ffpNo.equals(stored.get("ffpNo").getAsString()) || date.isBefore(from) || date.isAfter(to)) continue;
            if (!"Q01".equals(kind) && !kind.equals(stored.get("type").getAsString())) continue;
            JsonObject row = new JsonObject();
            row.addProperty("TXID", stored.get("txId").getAsString());
            row.addProperty("TRANS_TYPE", stored.get("type").getAsString());
            row.addProperty("TRANS_NAME", stored.get("name").getAsString());
            row.addProperty("TRANS_DATE", date.format(SHOWN));
            row.addProperty("POINT", stored.get("point").getAsString());
            String expire = stored.get("expireDays").getAsString();
            row.addProperty("EXPIRE_DATE", expire.isEmpty() ? "" : today.plusDays(Long.parseLong(expire)).format(SHOWN));
            row.addProperty("REFUND_YN", stored.has("refund") ? stored.get("refund").getAsString() : "N");
            row.addProperty("CANCEL_YN", stored.has("cancel") ? stored.get("cancel").getAsString() : "N");
            row.addProperty("SENDER_NAME", stored.has("sender") ? stored.get("sender").getAsString() : "");
            row.addProperty("SENDER_MOBILE", stored.has("senderMobile") ? stored.get("senderMobile").getAsString() : "");
            row.addProperty("RECEIVER_NAME", stored.has("receiver") ? stored.get("receiver").getAsString() : "");
            rows.add(row);
        }
        rows.sort((a, b) -> b.get("TRANS_DATE").getAsString().compareTo(a.get("TRANS_DATE").getAsString()));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) list.add(rows.get(i));
        JsonObject data = new JsonObject();
        data.addProperty("CODE", "S");
        data.addProperty("TOT_CNT", rows.size());
        data.add("TRANS_LIST", list);
        JsonObject answer = new JsonObject();
        answer.add("DATA", data);
        exchange.json(200, answer);
    }
}
