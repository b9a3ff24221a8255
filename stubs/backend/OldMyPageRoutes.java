/*
 * Stand-in for the app's back end: the endpoints of the older my-page, customer-centre, benefit,
 * event and points screens (my info and its picture, boarding history, inquiries with their kinds, filing and change, wish list, withdrawal, points claims, the tour partner flag) (api.ApiUrls, under /app/api/). Each answer is computed from the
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
import java.util.ArrayList;
import java.util.List;

public final class OldMyPageRoutes implements Route {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

    private BackendServer server;

    @Override
    public void register(BackendServer server) {
        this.server = server;
        server.route("POST", "/app/api/myBoardingHistory.do", this::boardingHistory);
        server.route("POST", "/app/api/myAskList.do", this::askList);
        server.route("POST", "/app/api/myAskDetail.do", this::askDetail);
        server.route("POST", "/app/api/questionType.do", this::questionTypes);
        server.route("POST", "/app/api/registrationQuestion.do{ffpNo}", this::registerQuestion);
        server.route("POST", "/app/api/uploadProfileImage.do", this::uploadProfileImage);
        server.route("POST", "/app/api/refreshSavingMissings.do", this::missingPoints);
        server.route("POST", "/app/api/refreshSavingName.do", this::saveName);
        server.route("POST", "/app/api/myJjimList.do", this::wishList);
        server.route("POST", "/app/api/travelFav.do", this::travelFavourite);
        server.route("POST", "/app/api/myInfoList.do", this::myInfo);
        server.route("POST", "/app/api/myInfoWithdrawal.do", this::withdrawal);
        server.route("POST", "/app/api/myInfoEmailWithdrawal.do", this::emailWithdrawal);
        server.route("POST", "/app/api/myPushList.do", this::pushList);
        server.route("POST", "/app/api/readMyPush.do", this::readPush);
        server.route("POST", "/app/api/klookDisplayYn.do", this::tourPartnerShown);
        server.route("POST", "/app/api/requestIdentifyUser.do", this::identifyUser);
        server.route("POST", "/app/api/myReplyList.do", this::replyList);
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

    private static final int ASK_PAGE_SIZE = 10;
    private static final DateTimeFormatter SHOWN_DAY = DateTimeFormatter.ofPattern("yyyy.MM.dd");

    /** The member's inquiries, newest first, as the screens read them (dates from days ago). */
    private List<JsonObject> inquiries(String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : server.data("oldInquiries").getAsJsonArray()) {
            JsonObject stored = e.getAsJsonObject();
            if (!userId.equals(stored.get("userId").getAsString())) continue;
            JsonObject item = stored.deepCopy();
            item.remove("userId");
            item.addProperty("regDt", LocalDate.now().plusDays(Long.parseLong(item.remove("regDays").getAsString())).format(SHOWN_DAY));
            String re = item.remove("reDays").getAsString();
            item.addProperty("reRegDt", re.isEmpty() ? "" : LocalDate.now().plusDays(Long.parseLong(re)).format(SHOWN_DAY));
            if (!item.get("resvNum").getAsString().isEmpty()) {
                item.addProperty("resvNum", server.url() + item.get("resvNum").getAsString());
            }
            list.add(item);
        }
        list.sort((a, b) -> b.get("regDt").getAsString().compareTo(a.get("regDt").getAsString()));
        return list;
    }

    /** One page (pageIdx from 1) of the member's inquiries and the number of pages. */
    private void askList(Exchange exchange) throws IOException {
        String userId = exchange.param("userId", null);
        if (userId == null) {
            exchange.json(200, answer("9001"));
            return;
        }
        int page = Math.max(1, Integer.parseInt(exchange.param("pageIdx", "1")));
        List<JsonObject> all = inquiries(userId);
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * ASK_PAGE_SIZE; i < Math.min(all.size(), page * ASK_PAGE_SIZE); i++) {
            rows.add(all.get(i));
        }
        JsonObject answer = answer("0000");
        answer.addProperty("maxPageIdx", Math.max(1, (all.size() + ASK_PAGE_SIZE - 1) / ASK_PAGE_SIZE));
        answer.add("askList", rows);
        exchange.json(200, answer);
    }

    /** One inquiry of the member; another member's inquiry is not found. */
    private void askDetail(Exchange exchange) throws IOException {
        String userId = exchange.param("userId", "");
        String qnaId = exchange.param("qnaId", "");
        for (JsonObject item : inquiries(userId)) {
            if (qnaId.equals(item.get("qnaId").getAsString())) {
                JsonObject answer = answer("0000");
                for (String key : item.keySet()) answer.add(key, item.get(key));
                exchange.json(200, answer);
                return;
            }
        }
        exchange.json(200, answer("9004"));
    }

    /** The name in the asked language, else the English one. */
    private static String name(JsonObject entry, String language) {
        JsonObject names = entry.getAsJsonObject("names");
        return (names.has(language) ? names.get(language) : names.get("EN")).getAsString();
    }

    /** The inquiry kinds in the asked language: the main kinds, and each detail kind under its main kind's name. */
    private void questionTypes(Exchange exchange) throws IOException {
        String language = exchange.param("language", "KR");
        JsonArray kinds = new JsonArray();
        JsonArray types = new JsonArray();
        for (JsonElement e : server.data("oldQuestionTypes").getAsJsonObject().getAsJsonArray("kinds")) {
            JsonObject kind = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("cdId", kind.get("code").getAsString());
            row.addProperty("cdNm", name(kind, language));
            kinds.add(row);
            for (JsonElement t : kind.getAsJsonArray("types")) {
                JsonObject type = new JsonObject();
                type.addProperty("cdId", t.getAsJsonObject().get("code").getAsString());
                type.addProperty("cdNm", name(kind, language));
                type.addProperty("desc", name(t.getAsJsonObject(), language));
                types.add(type);
            }
        }
        JsonObject answer = answer("0000");
        answer.add("qnaKndList", kinds);
        answer.add("qnaTypeList", types);
        exchange.json(200, answer);
    }

    /**
     * Files a 1:1 inquiry of the member (userId; the path may end in the member's number), or
     * changes one of the member's that has no answer yet (qnaId): its detail kind (inType), subject,
     * content, phone (hp1 to hp3) and attached file (addFile, kept under /files/qna/qnaId/).
     */
    private synchronized void registerQuestion(Exchange exchange) throws IOException {
        JsonObject member = member("userId", exchange.param("userId", ""));
        String ffpNo = exchange.var("ffpNo");
        String language = exchange.param("language", "KR");
        String inType = exchange.param("inType", "");
        String[] kind = null;
        for (JsonElement e : server.data("oldQuestionTypes").getAsJsonObject().getAsJsonArray("kinds")) {
            for (JsonElement t : e.getAsJsonObject().getAsJsonArray("types")) {
                if (inType.equals(t.getAsJsonObject().get("code").getAsString())) {
                    kind = new String[]{name(e.getAsJsonObject(), language), name(t.getAsJsonObject(), language)};
                }
            }
        }
        if (member == null || !(ffpNo.isEmpty() || ffpNo.equals(member.get("ffpNo").getAsString())) || kind == null
                || exchange.param("subject", null) == null || exchange.param("content", null) == null) {
            exchange.json(200, answer("9001"));
            return;
        }
        String userId = member.get("userId").getAsString();
        JsonArray all = server.data("oldInquiries").getAsJsonArray();
        String qnaId = exchange.param("qnaId", null);
        JsonObject item = null;
        if (qnaId != null) {
            for (JsonElement e : all) {
                JsonObject stored = e.getAsJsonObject();
                if (qnaId.equals(stored.get("qnaId").getAsString()) && userId.equals(stored.get("userId").getAsString())
                        && "1".equals(stored.get("procStat").getAsString())) item = stored;
            }
            if (item == null) {
                exchange.json(200, answer("9004"));
                return;
            }
        } else {
            qnaId = "Q" + (3001 + all.size());
            item = new JsonObject();
            item.addProperty("userId", userId);
            item.addProperty("qnaId", qnaId);
            item.addProperty("contentRe", "");
            item.addProperty("regDays", "0");
            item.addProperty("reDays", "");
            item.addProperty("procStat", "1");
            item.addProperty("resvNum", "");
            item.addProperty("keepLoc", "");
            item.addProperty("lostBagNum", "");
            all.add(item);
        }
        item.addProperty("qnaKnd", inType);
        item.addProperty("kndOutNm", kind[0]);
        item.addProperty("kndInNm", kind[1]);
        item.addProperty("title", exchange.param("subject", ""));
        item.addProperty("content", exchange.param("content", ""));
        for (String hp : new String[]{"hp1", "hp2", "hp3"}) item.addProperty(hp, exchange.param(hp, ""));
        Exchange.Upload file = exchange.file("addFile");
        if (file != null) item.addProperty("resvNum", "/files/qna/" + qnaId + "/" + file.fileName);
        server.putData("oldInquiries", all);
        JsonObject answer = answer("0000");
        answer.addProperty("qnaId", qnaId);
        exchange.json(200, answer);
    }

    /** Keeps a new profile picture (profileFile, not empty) of the member (ffpNo); my info gives its address. */
    private synchronized void uploadProfileImage(Exchange exchange) throws IOException {
        String ffpNo = exchange.param("ffpNo", "");
        Exchange.Upload file = exchange.file("profileFile");
        if (member("ffpNo", ffpNo) == null || file == null || file.bytes.length == 0) {
            exchange.json(200, answer("9001"));
            return;
        }
        JsonArray members = server.data("members").getAsJsonArray();
        for (JsonElement e : members) {
            JsonObject member = e.getAsJsonObject();
            if (ffpNo.equals(member.get("ffpNo").getAsString())) {
                member.addProperty("profileImage", "/files/profile/" + ffpNo + "/" + file.fileName);
            }
        }
        server.putData("members", members);
        exchange.json(200, answer("0000"));
    }

    private static JsonObject claimAnswer(String code, String message) {
        JsonObject data = new JsonObject();
        data.addProperty("CODE", code);
        data.addProperty("MESSAGE", message);
        JsonObject result = new JsonObject();
        result.add("DATA", data);
        JsonObject answer = new JsonObject();
        answer.add("Result", result);
        return answer;
    }

    /**
     * A claim for the points of a flown ticket: the ticket must exist, match the flight number and
     * date and the passenger's English name, and not have been credited yet. A granted claim is
     * kept, so the same ticket is refused the next time.
     */
    private synchronized void missingPoints(Exchange exchange) throws IOException {
        String ffpNo = exchange.param("ffpNo", "");
        if (!isMember(ffpNo)) {
            exchange.json(200, claimAnswer("F", "[T042] not a member"));
            return;
        }
        String ticketNo = exchange.param("ticketNo", "");
        JsonObject ticket = null;
        for (JsonElement e : server.data("oldFlownTickets").getAsJsonArray()) {
            if (ticketNo.equals(e.getAsJsonObject().get("ticketNo").getAsString())) ticket = e.getAsJsonObject();
        }
        if (ticket == null) {
            exchange.json(200, claimAnswer("F", "[T013] no such ticket"));
            return;
        }
        String flown = LocalDate.now().plusDays(Long.parseLong(ticket.get("fltDays").getAsString())).format(DAY);
        if (!flown.equals(exchange.param("fltDate", "")) || !ticket.get("fltNo").getAsString().equalsIgnoreCase(exchange.param("fltNo", ""))) {
            exchange.json(200, claimAnswer("F", "[T015] the flight does not match the ticket"));
            return;
        }
        if (!ticket.get("engLastName").getAsString().equalsIgnoreCase(exchange.param("engLstnm", "").trim())
                || !ticket.get("engFirstName").getAsString().equalsIgnoreCase(exchange.param("engFrtnm", "").trim())) {
            exchange.json(200, claimAnswer("F", "[T019] the name does not match the ticket"));
            return;
        }
        JsonObject credited = server.hasData("oldCreditedTickets") ? server.data("oldCreditedTickets").getAsJsonObject() : new JsonObject();
        if (credited.has(ticketNo)) {
            exchange.json(200, claimAnswer("F", "[T023] the points were already given"));
            return;
        }
        credited.addProperty(ticketNo, ffpNo);
        server.putData("oldCreditedTickets", credited);
        exchange.json(200, claimAnswer("S", ""));
    }

    /** Keeps the names a member typed for the claims; both English names are needed. */
    private synchronized void saveName(Exchange exchange) throws IOException {
        String ffpNo = exchange.param("ffpNo", "");
        JsonObject answer = new JsonObject();
        if (!isMember(ffpNo) || exchange.param("engLastName", null) == null || exchange.param("engFirstName", null) == null) {
            answer.addProperty("result", "fail");
            exchange.json(200, answer);
            return;
        }
        JsonArray members = server.data("members").getAsJsonArray().deepCopy();
        for (JsonElement e : members) {
            JsonObject member = e.getAsJsonObject();
            if (!ffpNo.equals(member.get("ffpNo").getAsString())) continue;
            member.addProperty("engLastName", exchange.param("engLastName", ""));
            member.addProperty("engFirstName", exchange.param("engFirstName", ""));
            if (exchange.param("korLastName", null) != null) member.addProperty("korLastName", exchange.param("korLastName", ""));
            if (exchange.param("korFirstName", null) != null) member.addProperty("korFirstName", exchange.param("korFirstName", ""));
        }
        server.putData("members", members);
        answer.addProperty("result", "success");
        exchange.json(200, answer);
    }

    /** The travel catalogue with each member's wish list (favourites) as the server keeps it. */
    private JsonObject travel() {
        return server.data("oldTravelItems").getAsJsonObject();
    }

    private static int favouriteCount(JsonObject travel, String msgIdx) {
        int count = 0;
        for (String user : travel.getAsJsonObject("favourites").keySet()) {
            for (JsonElement e : travel.getAsJsonObject("favourites").getAsJsonArray(user)) {
                if (msgIdx.equals(e.getAsString())) count++;
            }
        }
        return count;
    }

    /** The member's wish list: the liked travel items with their like counts. */
    private synchronized void wishList(Exchange exchange) throws IOException {
        String userId = exchange.param("userId", null);
        if (userId == null) {
            exchange.json(200, answer("9001"));
            return;
        }
        JsonObject travel = travel();
        JsonArray liked = travel.getAsJsonObject("favourites").has(userId)
                ? travel.getAsJsonObject("favourites").getAsJsonArray(userId) : new JsonArray();
        JsonArray list = new JsonArray();
        for (JsonElement e : travel.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            if (!liked.contains(item.get("msgIdx"))) continue;
            JsonObject row = item.deepCopy();
            row.addProperty("titleImgurl", server.url() + item.get("titleImgurl").getAsString());
            row.addProperty("favCnt", String.valueOf(favouriteCount(travel, item.get("msgIdx").getAsString())));
            list.add(row);
        }
        JsonObject answer = answer("0000");
        answer.add("myFavList", list);
        exchange.json(200, answer);
    }

    /** Likes (userFavYN Y) or unlikes (N) a travel item for the member. */
    private synchronized void travelFavourite(Exchange exchange) throws IOException {
        String userId = exchange.param("userId", null);
        String msgId = exchange.param("msgId", "");
        JsonObject travel = travel().deepCopy();
        boolean known = false;
        for (JsonElement e : travel.getAsJsonArray("items")) {
            if (msgId.equals(e.getAsJsonObject().get("msgIdx").getAsString())) known = true;
        }
        JsonObject answer = new JsonObject();
        if (userId == null || !known) {
            answer.addProperty("resultCode", "9001");
            exchange.json(200, answer);
            return;
        }
        JsonObject favourites = travel.getAsJsonObject("favourites");
        JsonArray liked = favourites.has(userId) ? favourites.getAsJsonArray(userId) : new JsonArray();
        JsonArray kept = new JsonArray();
        for (JsonElement e : liked) {
            if (!msgId.equals(e.getAsString())) kept.add(e);
        }
        if ("Y".equals(exchange.param("userFavYN", "N"))) kept.add(msgId);
        favourites.add(userId, kept);
        server.putData("oldTravelItems", travel);
        answer.addProperty("resultCode", "0000");
        answer.addProperty("favCnt", String.valueOf(favouriteCount(travel, msgId)));
        exchange.json(200, answer);
    }

    private JsonObject member(String key, String value) {
        for (JsonElement e : server.data("members").getAsJsonArray()) {
            JsonObject member = e.getAsJsonObject();
            if (member.has(key) && value.equals(member.get(key).getAsString())) return member;
        }
        return null;
    }

    /**
     * Checks again who the logged-in member is before the info change: by the member's password
     * (pin), or by an SNS account (snsType, snsId) linked to the member.
     */
    private void identifyUser(Exchange exchange) throws IOException {
        JsonObject member = member("userId", exchange.param("userId", ""));
        boolean known = false;
        if (member != null) {
            String pin = exchange.param("pin", null);
            if (pin != null) {
                known = pin.equals(member.get("password").getAsString());
            } else if (member.has("snsLinks")) {
                String link = exchange.param("snsType", "") + ":" + exchange.param("snsId", "");
                for (JsonElement l : member.getAsJsonArray("snsLinks")) {
                    if (link.equals(l.getAsString())) known = true;
                }
            }
        }
        JsonObject answer = answer(known ? "0000" : "9001");
        answer.addProperty("result", known ? "success" : "fail");
        exchange.json(200, answer);
    }

    /**
     * The member's profile and my-page figures: names, contact, grade and points, the inquiries
     * still waiting for an answer, the wish-list size and the next booking.
     */
    private synchronized void myInfo(Exchange exchange) throws IOException {
        JsonObject member = member("ffpNo", exchange.param("ffpNo", ""));
        if (member == null) {
            exchange.json(200, answer("9001"));
            return;
        }
        String userId = member.get("userId").getAsString();
        JsonObject data = new JsonObject();
        String email = member.get("email").getAsString();
        data.addProperty("korFrtnm", member.get("korFirstName").getAsString());
        data.addProperty("korLstnm", member.get("korLastName").getAsString());
        data.addProperty("engFrtnm", member.get("engFirstName").getAsString());
        data.addProperty("engLstnm", member.get("engLastName").getAsString());
        data.addProperty("birthDate", member.get("birthDate").getAsString());
        data.addProperty("email", email);
        data.addProperty("korFRTNM", member.get("korFirstName").getAsString());
        data.addProperty("korLSTNM", member.get("korLastName").getAsString());
        data.addProperty("engFRTNM", member.get("engFirstName").getAsString());
        data.addProperty("engLSTNM", member.get("engLastName").getAsString());
        data.addProperty("sex", member.get("gender").getAsString());
        data.addProperty("bathDate", member.get("birthDate").getAsString());
        data.addProperty("mobile", member.get("mobileNo").getAsString());
        data.addProperty("emailId", email.substring(0, email.indexOf('@')));
        data.addProperty("emailDomain", email.substring(email.indexOf('@') + 1));
        data.addProperty("nationality", member.get("nationalityCode").getAsString());
        data.addProperty("balancePoint", member.get("availPoint").getAsString());
        data.addProperty("memberGradeText", member.get("membergrade").getAsString());
        if (member.has("profileImage")) data.addProperty("myProfileImg", server.url() + member.get("profileImage").getAsString());
        int waiting = 0;
        for (JsonObject inquiry : inquiries(userId)) {
            if (!"3".equals(inquiry.get("procStat").getAsString())) waiting++;
        }
        data.addProperty("myInqCnt", String.valueOf(waiting));
        JsonObject favourites = travel().getAsJsonObject("favourites");
        data.addProperty("myJejuJjimCnt", String.valueOf(favourites.has(userId) ? favourites.getAsJsonArray(userId).size() : 0));
        String today = LocalDate.now().toString();
        JsonObject next = null;
        for (JsonElement e : server.data("booking/bookings").getAsJsonArray()) {
            JsonObject booking = e.getAsJsonObject();
            if (!booking.get("customerNo").getAsString().equals(member.get("customerNo").getAsString())) continue;
            String date = booking.get("depDate").getAsString();
            if (date.compareTo(today) >= 0 && (next == null || date.compareTo(next.get("depDate").getAsString()) < 0)) next = booking;
        }
        if (next != null) {
            data.addProperty("myResPnrNumeric", next.get("recordLocator").getAsString());
            data.addProperty("myResDepDate", next.get("depDate").getAsString().replace("-", ""));
            data.addProperty("myResDepStn", next.get("dep").getAsString());
            data.addProperty("myResArrStn", next.get("arr").getAsString());
        }
        JsonObject answer = answer("0000");
        answer.add("data", data);
        exchange.json(200, answer);
    }

    /** Withdraws the member (after the SMS check in the app): the member leaves the server's data. */
    private synchronized void withdrawal(Exchange exchange) throws IOException {
        String ffpNo = exchange.param("ffpNo", "");
        if (!"withdrawal".equals(exchange.param("act", "")) || member("ffpNo", ffpNo) == null) {
            exchange.json(200, answer("9001"));
            return;
        }
        JsonArray kept = new JsonArray();
        for (JsonElement e : server.data("members").getAsJsonArray()) {
            if (!ffpNo.equals(e.getAsJsonObject().get("ffpNo").getAsString())) kept.add(e);
        }
        server.putData("members", kept);
        exchange.json(200, answer("0000"));
    }

    /** Sends the member the e-mail that confirms the withdrawal; an unknown address is refused. */
    private synchronized void emailWithdrawal(Exchange exchange) throws IOException {
        String email = exchange.param("emailAddr", "");
        if (member("email", email) == null) {
            exchange.json(200, answer("9001"));
            return;
        }
        JsonObject sent = server.hasData("oldWithdrawalMails") ? server.data("oldWithdrawalMails").getAsJsonObject() : new JsonObject();
        sent.addProperty(email, exchange.param("language", "KR"));
        server.putData("oldWithdrawalMails", sent);
        exchange.json(200, answer("0000"));
    }

    /** The member the request comes from: the app token cookie the old web screens set. */
    private String cookieUser(Exchange exchange) {
        String token = exchange.cookie("appToken");
        JsonObject member = token == null ? null : member("appToken", token);
        return member == null ? null : member.get("userId").getAsString();
    }

    private JsonObject readPushes() {
        return server.hasData("oldPushRead") ? server.data("oldPushRead").getAsJsonObject() : new JsonObject();
    }

    /** The member's messages, newest first, each marked read or not. */
    private synchronized void pushList(Exchange exchange) throws IOException {
        String userId = cookieUser(exchange);
        if (userId == null) {
            exchange.json(200, answer("9001"));
            return;
        }
        JsonObject read = readPushes();
        List<JsonObject> messages = new ArrayList<>();
        for (JsonElement e : server.data("oldPushMessages").getAsJsonArray()) {
            JsonObject stored = e.getAsJsonObject();
            if (!userId.equals(stored.get("userId").getAsString())) continue;
            JsonObject item = stored.deepCopy();
            item.remove("userId");
            LocalDate sent = LocalDate.now().plusDays(Long.parseLong(item.remove("sendDays").getAsString()));
            item.addProperty("sendDate", sent.format(SHOWN_DAY));
            item.addProperty("iconUrl", server.url() + item.get("iconUrl").getAsString());
            if ("02".equals(item.get("linkType").getAsString())) {
                item.addProperty("linkUrl", server.url() + item.get("linkUrl").getAsString());
            }
            item.addProperty("readYn", read.has(item.get("msgIdx").getAsString()) ? "Y" : "N");
            messages.add(item);
        }
        messages.sort((a, b) -> b.get("sendDate").getAsString().compareTo(a.get("sendDate").getAsString()));
        JsonArray list = new JsonArray();
        messages.forEach(list::add);
        JsonObject answer = answer("0000");
        answer.add("appMyPushListJSON", list);
        exchange.json(200, answer);
    }

    /** Marks one of the member's messages read. */
    private synchronized void readPush(Exchange exchange) throws IOException {
        String userId = cookieUser(exchange);
        String msgIdx = exchange.param("msgIdx", "");
        for (JsonElement e : server.data("oldPushMessages").getAsJsonArray()) {
            JsonObject message = e.getAsJsonObject();
            if (message.get("userId").getAsString().equals(userId) && msgIdx.equals(message.get("msgIdx").getAsString())) {
                JsonObject read = readPushes();
                read.addProperty(msgIdx, userId);
                server.putData("oldPushRead", read);
                exchange.json(200, answer("0000"));
                return;
            }
        }
        exchange.json(200, answer("9004"));
    }

    /** "Y" when the tour and ticket partner serves the asked language, else "N" (plain text). */
    private void tourPartnerShown(Exchange exchange) throws IOException {
        String language = exchange.param("language", "KR");
        for (JsonElement e : server.data("tourPartner").getAsJsonObject().getAsJsonArray("languages")) {
            if (language.equals(e.getAsString())) {
                exchange.text(200, "Y");
                return;
            }
        }
        exchange.text(200, "N");
    }

    /** The travel guide's kinds of post (categoryType) under the names the replies list gives them. */
    private static final java.util.Map<String, String> REPLY_DATA_TYPES = java.util.Map.of(
            "S", "관광지·맛집", "R", "관광지·맛집", "H", "호텔·숙박", "C", "렌터카", "A", "레저·액티비티");

    /** The member's replies on travel guide posts, newest first, each with its post and kind. */
    private void replyList(Exchange ex) throws IOException {
        String userId = ex.param("userId", "");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : server.data("travelReplies").getAsJsonArray()) {
            if (userId.equals(e.getAsJsonObject().get("userId").getAsString())) mine.add(e.getAsJsonObject());
        }
        mine.sort((a, b) -> b.get("regDate").getAsString().compareTo(a.get("regDate").getAsString()));
        JsonArray list = new JsonArray();
        for (JsonObject reply : mine) {
            for (JsonElement p : server.data("travelPosts").getAsJsonArray()) {
                JsonObject post = p.getAsJsonObject();
                if (!post.get("msgIdx").getAsString().equals(reply.get("msgId").getAsString())) continue;
                JsonObject row = new JsonObject();
                row.addProperty("regDate", reply.get("regDate").getAsString());
                row.addProperty("replyContent", reply.get("replyContent").getAsString());
                row.addProperty("msgIdx", post.get("msgIdx").getAsString());
                row.addProperty("groupId", post.get("groupId").getAsString());
                row.addProperty("dataType", REPLY_DATA_TYPES.getOrDefault(post.get("categoryType").getAsString(), ""));
                list.add(row);
            }
        }
        JsonObject answer = answer("0000");
        answer.add("myReplList", list);
        ex.json(200, answer);
    }
}
