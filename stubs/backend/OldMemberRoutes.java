/*
 * Stand-in for the app's back end: the login endpoints of the older member screens (api.ApiUrls,
 * under /app/api/). Members come from the members data set; accounts that have not logged in for
 * a year are kept apart as dormant (oldDormantMembers). Guests log in by e-mail and get a token
 * made from it. Answers use the older screens' login form {"ISOK": "Y"|"N", ...}.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.UUID;

public final class OldMemberRoutes implements Route {

    private BackendServer server;

    @Override
    public void register(BackendServer server) {
        this.server = server;
        server.route("POST", "/app/api/manualLogin.do", this::manualLogin);
        server.route("POST", "/app/api/autoLogin.do", this::autoLogin);
        server.route("POST", "/app/api/snsLogin.do", this::snsLogin);
        server.route("POST", "/app/api/nonmemberLogin.do", this::nonmemberLogin);
        server.route("POST", "/app/api/requestSleepCancel.do", this::sleepCancel);
        server.route("POST", "/app/api/requestSendEmail.do", this::sendEmail);
        server.route("POST", "/app/api/appSmsCertify.do", this::smsCertify);
        server.route("POST", "/app/api/requestChangePhonenumber.do", this::changePhoneNumber);
        server.route("POST", "/app/api/joinCheck.do", this::joinCheck);
        server.route("POST", "/app/api/bannerList.do", this::bannerList);
        server.route("POST", "/app/api/findId.do", this::findId);
        server.route("POST", "/app/api/findPw.do", this::findPw);
        server.route("POST", "/app/api/checkSnsEmail.do", this::checkEmail);
        server.route("POST", "/app/api/checkSnsUserId.do", this::checkUserId);
        server.route("POST", "/app/api/dupChkMobile.do", this::dupCheckMobile);
        server.route("POST", "/app/api/delDupMobile.do", this::deleteDupMobile);
        server.route("POST", "/app/api/duplicatedIdCheck.do", this::duplicatedIdCheck);
        server.route("POST", "/app/api/join.do", this::join);
        server.route("POST", "/app/api/joinSocial.do", this::joinSocial);
    }

    private static JsonObject refused() {
        JsonObject answer = new JsonObject();
        answer.addProperty("ISOK", "N");
        return answer;
    }

    /** The login answer for a member record: its keys, its profile and whether it is dormant. */
    private static JsonObject loggedIn(JsonObject m, boolean dormant) {
        JsonObject answer = new JsonObject();
        answer.addProperty("ISOK", "Y");
        answer.addProperty("FFPNO", m.get("ffpNo").getAsString());
        answer.addProperty("USERID", m.get("userId").getAsString());
        answer.addProperty("EMAIL", m.get("email").getAsString());
        answer.addProperty("TOKEN", m.get("appToken").getAsString());
        answer.addProperty("FOREIGNYN", "KR".equals(str(m, "nationalityCode", "KR")) ? "N" : "Y");
        answer.addProperty("KORFRTNM", str(m, "korFirstName", ""));
        answer.addProperty("KORLSTNM", str(m, "korLastName", ""));
        answer.addProperty("ENGFRTNM", str(m, "engFirstName", ""));
        answer.addProperty("ENGLSTNM", str(m, "engLastName", ""));
        answer.addProperty("SEX", str(m, "gender", ""));
        answer.addProperty("BIRTHDATE", str(m, "birthDate", ""));
        answer.addProperty("MOBILE", str(m, "mobileNo", ""));
        answer.addProperty("SLEEPSTATUS", dormant ? "Y" : "N");
        return answer;
    }

    private static String str(JsonObject o, String key, String fallback) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : fallback;
    }

    private JsonObject find(String set, String key, String value) {
        if (value == null || !server.hasData(set)) return null;
        for (JsonElement e : server.data(set).getAsJsonArray()) {
            JsonObject m = e.getAsJsonObject();
            if (m.has(key) && value.equals(m.get(key).getAsString())) return m;
        }
        return null;
    }

    /** Id and password login; the id is matched as the app sends it (lower case). */
    private void manualLogin(Exchange ex) throws IOException {
        String userId = ex.param("userid_1", null);
        String password = ex.param("pid_1", null);
        JsonObject member = find("members", "userId", userId);
        boolean dormant = false;
        if (member == null) {
            member = find("oldDormantMembers", "userId", userId);
            dormant = member != null;
        }
        if (member == null || password == null || !password.equals(member.get("password").getAsString())) {
            ex.json(200, refused());
            return;
        }
        ex.json(200, loggedIn(member, dormant));
    }

    /** Login again with a kept token. */
    private void autoLogin(Exchange ex) throws IOException {
        String token = ex.param("token", null);
        JsonObject member = find("members", "appToken", token);
        boolean dormant = false;
        if (member == null) {
            member = find("oldDormantMembers", "appToken", token);
            dormant = member != null;
        }
        if (member == null) {
            JsonObject guest = guests().has(String.valueOf(token)) ? guests().getAsJsonObject(token) : null;
            ex.json(200, guest == null ? refused() : guest);
            return;
        }
        ex.json(200, loggedIn(member, dormant));
    }

    /** SNS login: the member whose account is linked to that SNS id (snsLinks: "TYPE:id"). */
    private void snsLogin(Exchange ex) throws IOException {
        String link = ex.param("snsType", "") + ":" + ex.param("snsId", "");
        for (JsonElement e : server.data("members").getAsJsonArray()) {
            JsonObject m = e.getAsJsonObject();
            if (m.has("snsLinks")) {
                for (JsonElement l : m.getAsJsonArray("snsLinks")) {
                    if (link.equals(l.getAsString())) {
                        ex.json(200, loggedIn(m, false));
                        return;
                    }
                }
            }
        }
        ex.json(200, refused());
    }

    private synchronized JsonObject guests() {
        return server.hasData("oldGuests") ? server.data("oldGuests").getAsJsonObject() : new JsonObject();
    }

    /** Guest (e-mail) login: a token made from the address, kept with the e-mail consent. */
    private synchronized void nonmemberLogin(Exchange ex) throws IOException {
        String email = ex.param("userEmail", "");
        int at = email.indexOf('@');
        if (at < 1 || email.indexOf('.', at) < 0) {
            ex.json(200, refused());
            return;
        }
        String token = "guest-" + UUID.nameUUIDFromBytes(email.getBytes(StandardCharsets.UTF_8));
        JsonObject answer = new JsonObject();
        answer.addProperty("ISOK", "Y");
        answer.addProperty("FFPNO", "");
        answer.addProperty("USERID", email);
        answer.addProperty("EMAIL", email);
        answer.addProperty("TOKEN", token);
        answer.addProperty("EMAILYN", ex.param("recieveEmail", "N"));
        answer.addProperty("SLEEPSTATUS", "N");
        JsonObject all = guests();
        all.add(token, answer);
        server.putData("oldGuests", all);
        ex.json(200, answer);
    }

    /**
     * Wakes a dormant account whose identity check (coInfo) matches the member's: the member
     * moves back among the active members. infoCheckFlag "S" on success, "F" otherwise.
     */
    private synchronized void sleepCancel(Exchange ex) throws IOException {
        String userId = ex.param("userId", null);
        String coInfo = ex.param("coInfo", null);
        JsonObject answer = new JsonObject();
        JsonObject dormant = find("oldDormantMembers", "userId", userId);
        if (dormant == null || coInfo == null || !coInfo.equals(str(dormant, "coInfo", null))) {
            answer.addProperty("infoCheckFlag", "F");
            ex.json(200, answer);
            return;
        }
        JsonArray sleeping = new JsonArray();
        for (JsonElement e : server.data("oldDormantMembers").getAsJsonArray()) {
            if (!userId.equals(e.getAsJsonObject().get("userId").getAsString())) sleeping.add(e);
        }
        server.putData("oldDormantMembers", sleeping);
        JsonArray members = server.data("members").getAsJsonArray();
        members.add(dormant);
        server.putData("members", members);
        answer.addProperty("infoCheckFlag", "S");
        ex.json(200, answer);
    }

    /** Sends the wake-up mail of a dormant account to its own address (kept in oldSentMails). */
    private synchronized void sendEmail(Exchange ex) throws IOException {
        String userId = ex.param("userId", null);
        String email = ex.param("emailAddr", "");
        JsonObject dormant = find("oldDormantMembers", "userId", userId);
        JsonObject answer = new JsonObject();
        if (dormant == null || !email.equalsIgnoreCase(str(dormant, "email", ""))) {
            answer.addProperty("code", "9002");
            ex.json(200, answer);
            return;
        }
        JsonArray sent = server.hasData("oldSentMails") ? server.data("oldSentMails").getAsJsonArray() : new JsonArray();
        JsonObject mail = new JsonObject();
        mail.addProperty("to", email);
        mail.addProperty("userId", userId);
        mail.addProperty("kind", "wake-up");
        sent.add(mail);
        server.putData("oldSentMails", sent);
        answer.addProperty("code", "0000");
        ex.json(200, answer);
    }

    private final SecureRandom random = new SecureRandom();

    /**
     * Sends a six-digit code by SMS to the number (kept in oldSmsCodes, the phone's inbox) and
     * hands it to the app, which compares what the user types with it.
     */
    private synchronized void smsCertify(Exchange ex) throws IOException {
        String phone = ex.param("userPhone", "").replaceAll("[^0-9]", "");
        JsonObject answer = new JsonObject();
        if (phone.length() < 10 || phone.length() > 11) {
            answer.addProperty("result", "fail");
            ex.json(200, answer);
            return;
        }
        String code = String.format("%06d", random.nextInt(1000000));
        JsonObject inbox = server.hasData("oldSmsCodes") ? server.data("oldSmsCodes").getAsJsonObject() : new JsonObject();
        inbox.addProperty(phone, code);
        server.putData("oldSmsCodes", inbox);
        answer.addProperty("result", "SUCCESS");
        answer.addProperty("certNumber", code);
        ex.json(200, answer);
    }

    /** Changes the member's mobile number (the member's id and number must match). */
    private synchronized void changePhoneNumber(Exchange ex) throws IOException {
        String userId = ex.param("userId", null);
        String ffpNo = ex.param("ffpNo", null);
        String phone = ex.param("phoneNum", "");
        JsonArray members = server.data("members").getAsJsonArray();
        JsonObject answer = new JsonObject();
        answer.addProperty("code", "9003");
        for (JsonElement e : members) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("userId").getAsString().equals(userId) && m.get("ffpNo").getAsString().equals(ffpNo) && !phone.isEmpty()) {
                m.addProperty("mobileNo", phone);
                answer.addProperty("code", "0000");
            }
        }
        server.putData("members", members);
        ex.json(200, answer);
    }

    /**
     * May this person join? Looked up by the identity check (coInfo) or by the e-mail address:
     * "success" when no account holds it, "human" for a dormant account, "joinSigned" with the
     * account for a member.
     */
    private void joinCheck(Exchange ex) throws IOException {
        String coInfo = ex.param("coInfo", null);
        String email = ex.param("email", null);
        String key = coInfo != null ? "coInfo" : "email";
        String value = coInfo != null ? coInfo : email;
        JsonObject answer = new JsonObject();
        if (find("oldDormantMembers", key, value) != null) {
            answer.addProperty("result", "human");
        } else {
            JsonObject member = find("members", key, value);
            if (member == null) {
                answer.addProperty("result", "success");
            } else {
                answer.addProperty("result", "joinSigned");
                answer.addProperty("errorCode", "EXIST");
                answer.addProperty("userId", member.get("userId").getAsString());
                answer.addProperty("korName", str(member, "korLastName", "") + str(member, "korFirstName", ""));
                answer.addProperty("enrollDate", str(member, "enrollDate", ""));
                answer.addProperty("userSNSType", "");
            }
        }
        ex.json(200, answer);
    }

    /** The banners of a place that run today in the request's language. */
    private void bannerList(Exchange ex) throws IOException {
        String position = ex.param("position", "");
        String lang = ex.param("language", "KR");
        String today = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
        JsonArray list = new JsonArray();
        for (JsonElement e : server.data("oldBanners").getAsJsonArray()) {
            JsonObject b = e.getAsJsonObject();
            boolean inLanguage = false;
            for (JsonElement l : b.getAsJsonArray("languages")) inLanguage |= lang.equals(l.getAsString());
            if (!position.equals(b.get("position").getAsString()) || !inLanguage
                    || today.compareTo(b.get("frDate").getAsString()) < 0 || today.compareTo(b.get("toDate").getAsString()) > 0) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("imgPath", server.url() + b.get("imgPath").getAsString());
            item.addProperty("eventKey", b.get("eventKey").getAsString());
            item.addProperty("linkUrl", b.get("linkUrl").getAsString());
            list.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", "0000");
        answer.add("bannerList", list);
        ex.json(200, answer);
    }

    /** The member a find request names: by identity check, or by the typed name / id and e-mail. */
    private JsonObject findMember(Exchange ex) {
        String coInfo = ex.param("coInfo", null);
        String userId = ex.param("userId", null);
        String name = ex.param("name", null);
        String email = ex.param("email", null);
        for (JsonElement e : server.data("members").getAsJsonArray()) {
            JsonObject m = e.getAsJsonObject();
            if (userId != null && !userId.equals(m.get("userId").getAsString())) continue;
            if (coInfo != null) {
                if (coInfo.equals(str(m, "coInfo", null))) return m;
                continue;
            }
            boolean nameMatches = name == null
                    || name.equalsIgnoreCase(str(m, "name", ""))
                    || name.equals(str(m, "korLastName", "") + str(m, "korFirstName", ""));
            if (nameMatches && email != null && email.equalsIgnoreCase(str(m, "email", ""))) return m;
        }
        return null;
    }

    private void findId(Exchange ex) throws IOException {
        JsonObject member = findMember(ex);
        JsonObject answer = new JsonObject();
        answer.addProperty("code", member == null ? "9004" : "0000");
        if (member != null) answer.addProperty("userId", member.get("userId").getAsString());
        ex.json(200, answer);
    }

    /** Gives the member a temporary password and sends it to the member's e-mail (oldSentMails). */
    private synchronized void findPw(Exchange ex) throws IOException {
        JsonObject found = findMember(ex);
        JsonObject answer = new JsonObject();
        if (found == null) {
            answer.addProperty("code", "9004");
            ex.json(200, answer);
            return;
        }
        String temporary = Long.toString(Math.abs(random.nextLong()), 36).substring(0, 8);
        JsonArray members = server.data("members").getAsJsonArray();
        for (JsonElement e : members) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("userId").equals(found.get("userId"))) m.addProperty("password", temporary);
        }
        server.putData("members", members);
        JsonArray sent = server.hasData("oldSentMails") ? server.data("oldSentMails").getAsJsonArray() : new JsonArray();
        JsonObject mail = new JsonObject();
        mail.addProperty("to", str(found, "email", ""));
        mail.addProperty("userId", found.get("userId").getAsString());
        mail.addProperty("kind", "temporary-password");
        mail.addProperty("password", temporary);
        sent.add(mail);
        server.putData("oldSentMails", sent);
        answer.addProperty("code", "0000");
        ex.json(200, answer);
    }

    /** May a new account use this e-mail? "success" when no account, active or dormant, holds it. */
    private void checkEmail(Exchange ex) throws IOException {
        String email = ex.param("userEmail", "").toLowerCase();
        boolean taken = false;
        for (String set : new String[]{"members", "oldDormantMembers"}) {
            for (JsonElement e : server.data(set).getAsJsonArray()) {
                taken |= email.equalsIgnoreCase(str(e.getAsJsonObject(), "email", ""));
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("result", taken ? "exist" : "success");
        ex.json(200, answer);
    }

    /** May a new account take this id? "success" when no account, active or dormant, has it. */
    private void checkUserId(Exchange ex) throws IOException {
        String userId = ex.param("userId", "");
        boolean taken = find("members", "userId", userId) != null || find("oldDormantMembers", "userId", userId) != null;
        JsonObject answer = new JsonObject();
        answer.addProperty("result", taken ? "exist" : "success");
        ex.json(200, answer);
    }

    private static String digits(String phone) {
        return phone == null ? "" : phone.replaceAll("[^0-9]", "");
    }

    /** The accounts already on this mobile number ("fail" with dupList), or "success" for none. */
    private void dupCheckMobile(Exchange ex) throws IOException {
        String phone = digits(ex.param("userPhone", ""));
        JsonArray dupList = new JsonArray();
        for (JsonElement e : server.data("members").getAsJsonArray()) {
            JsonObject m = e.getAsJsonObject();
            if (!phone.isEmpty() && phone.equals(digits(str(m, "mobileNo", "")))) {
                JsonObject dup = new JsonObject();
                dup.addProperty("userCode", m.get("userId").getAsString());
                dup.addProperty("userNameF", str(m, "engFirstName", ""));
                dup.addProperty("userNameL", str(m, "engLastName", ""));
                dup.addProperty("userDate", str(m, "lastLoginDate", ""));
                JsonArray links = m.has("snsLinks") ? m.getAsJsonArray("snsLinks") : new JsonArray();
                StringBuilder types = new StringBuilder();
                for (JsonElement l : links) types.append(l.getAsString().split(":")[0]).append(',');
                dup.addProperty("userSNSType", types.toString());
                dupList.add(dup);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("result", dupList.size() == 0 ? "success" : "fail");
        answer.add("dupList", dupList);
        ex.json(200, answer);
    }

    /** Takes the mobile number off the other accounts that hold it, for the new account. */
    private synchronized void deleteDupMobile(Exchange ex) throws IOException {
        String phone = digits(ex.param("userPhone", ""));
        JsonArray members = server.data("members").getAsJsonArray();
        for (JsonElement e : members) {
            JsonObject m = e.getAsJsonObject();
            if (!phone.isEmpty() && phone.equals(digits(str(m, "mobileNo", "")))) m.addProperty("mobileNo", "");
        }
        server.putData("members", members);
        JsonObject answer = new JsonObject();
        answer.addProperty("result", phone.isEmpty() ? "fail" : "success");
        ex.json(200, answer);
    }

    /** Is the id free for a new account? chkDupID "NOT_EXIST" when so. */
    private void duplicatedIdCheck(Exchange ex) throws IOException {
        String userId = ex.param("txtUserId", "");
        boolean taken = find("members", "userId", userId) != null || find("oldDormantMembers", "userId", userId) != null;
        JsonObject answer = new JsonObject();
        answer.addProperty("chkDupID", taken ? "EXIST" : "NOT_EXIST");
        ex.json(200, answer);
    }

    /**
     * Creates the member from the join form: refused (errorCode) for a taken id or e-mail, or an
     * identity already joined; else the new member gets the next member number and a login token.
     */
    private synchronized void join(Exchange ex) throws IOException {
        String userId = ex.param("userId", "");
        String email = ex.param("txtEmailId", "") + "@" + ex.param("txtEmailDomain", "");
        String coInfo = ex.param("hidCoInfo", null);
        JsonObject answer = new JsonObject();
        String error = null;
        if (userId.isEmpty() || find("members", "userId", userId) != null || find("oldDormantMembers", "userId", userId) != null) {
            error = "ID_EXIST";
        } else if (find("members", "email", email) != null) {
            error = "EMAIL_EXIST";
        } else if (coInfo != null && find("members", "coInfo", coInfo) != null) {
            error = "MEMBER_EXIST";
        } else if (!"Y".equals(ex.param("termsService", "N")) || !"Y".equals(ex.param("termsPrivacy", "N"))) {
            error = "TERMS_REQUIRED";
        }
        if (error != null) {
            answer.addProperty("isOK", "N");
            answer.addProperty("errorCode", error);
            ex.json(200, answer);
            return;
        }
        JsonArray members = server.data("members").getAsJsonArray();
        long last = 100000000L;
        for (JsonElement e : members) last = Math.max(last, Long.parseLong(e.getAsJsonObject().get("ffpNo").getAsString()));
        String ffpNo = Long.toString(last + 1);
        JsonObject member = new JsonObject();
        member.addProperty("userId", userId);
        member.addProperty("password", ex.param("pid", ""));
        member.addProperty("appToken", "token-" + userId);
        member.addProperty("name", ex.param("txtEngFirstName", "") + " " + ex.param("txtEngLastName", ""));
        member.addProperty("korFirstName", ex.param("txtKorFirstName", ""));
        member.addProperty("korLastName", ex.param("txtKorLastName", ""));
        member.addProperty("engFirstName", ex.param("txtEngFirstName", ""));
        member.addProperty("engLastName", ex.param("txtEngLastName", ""));
        member.addProperty("ffpNo", ffpNo);
        member.addProperty("email", email);
        member.addProperty("gender", ex.param("sex", ""));
        member.addProperty("birthDate", ex.param("txtBirthDay", ""));
        member.addProperty("mobileNo", ex.param("txtMobile1", "") + ex.param("txtMobile2", ""));
        member.addProperty("nationalityCode", ex.param("nationalityCd", ""));
        if (coInfo != null) member.addProperty("coInfo", coInfo);
        members.add(member);
        server.putData("members", members);
        answer.addProperty("isOK", "Y");
        answer.addProperty("user_name", userId);
        answer.addProperty("ffp_no", ffpNo);
        ex.json(200, answer);
    }

    /**
     * Join with an SNS account: a new member under the id and e-mail given, linked to the SNS id
     * (snsLinks), so that the SNS login finds it. "fail" when the id, the e-mail or the link is taken.
     */
    private synchronized void joinSocial(Exchange ex) throws IOException {
        String userId = ex.param("userId", "");
        String email = ex.param("email", "");
        String link = ex.param("snsType", "") + ":" + ex.param("snsId", "");
        JsonArray members = server.data("members").getAsJsonArray();
        boolean taken = userId.isEmpty() || email.isEmpty() || link.endsWith(":") || find("oldDormantMembers", "userId", userId) != null;
        for (JsonElement e : members) {
            JsonObject m = e.getAsJsonObject();
            taken |= userId.equals(str(m, "userId", "")) || email.equalsIgnoreCase(str(m, "email", ""))
                    || (m.has("snsLinks") && m.getAsJsonArray("snsLinks").contains(new com.google.gson.JsonPrimitive(link)));
        }
        JsonObject answer = new JsonObject();
        if (taken) {
            answer.addProperty("result", "fail");
            ex.json(200, answer);
            return;
        }
        long last = 100000000L;
        for (JsonElement e : members) last = Math.max(last, Long.parseLong(e.getAsJsonObject().get("ffpNo").getAsString()));
        JsonObject member = new JsonObject();
        member.addProperty("userId", userId);
        member.addProperty("password", "");
        member.addProperty("appToken", "token-" + userId);
        member.addProperty("ffpNo", Long.toString(last + 1));
        member.addProperty("email", email);
        member.addProperty("mobileNo", ex.param("userPhone", ""));
        member.addProperty("nationalityCode", ex.param("hidNationality", "KR"));
        JsonArray links = new JsonArray();
        links.add(link);
        member.add("snsLinks", links);
        members.add(member);
        server.putData("members", members);
        answer.addProperty("result", "success");
        answer.addProperty("userid", userId);
        answer.addProperty("ffp_no", member.get("ffpNo").getAsString());
        ex.json(200, answer);
    }
}
