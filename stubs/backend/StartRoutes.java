/*
 * Stand-in for the app's back end: the endpoints the start calls (the services in
 * data/service/*.kt that the intro steps and the auto-login use). Each answer is computed from the
 * request (product, language, country, hash key, member, session) and the server's data files.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StartRoutes implements Route {

    static final String SESSION = "JSESSIONID";
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

    private BackendServer server;

    @Override
    public void register(BackendServer server) {
        this.server = server;
        // CHECK host: maintenance flags per country, for the "dev" or "prod" product
        server.route("GET", "/check/{product}/check.json", this::check);
        // BASE host
        server.route("POST", "/app/api/version/getLastVersion.json", this::lastVersion);
        server.route("POST", "/app/api/total/appVersion.json", this::appVersion);
        server.route("POST", "/app/api/total/i18nAppData.json", this::languageData);
        server.route("POST", "/app/api/locale/data.json", this::localeData);
        server.route("POST", "/app/api/locale/dataAll.json", this::localeData);
        server.route("GET", "/common/locale/change.do", this::localeChange);
        server.route("POST", "/app/api/total/introData.json", ex -> bulletins(ex, "intro"));
        server.route("POST", "/app/api/total/outroData.json", ex -> bulletins(ex, "outro"));
        server.route("POST", "/app/api/total/data.json", this::immigration);
        server.route("POST", "/app/api/menu/data.json", this::menu);
        server.route("POST", "/app/api/total/darksiteData.json", this::darkSite);
        server.route("POST", "/{langCd}/main/base/getMainPopupInquiry.json", this::notices);
        server.route("POST", "/app/api/server/serverInfo.json", this::serverInfo);
        server.route("POST", "/member/auth/loginAction.do", this::login);
        server.route("POST", "/app/api/login/state.json", this::loginState);
        server.route("POST", "/app/api/login/wState.json", this::loginState);
        server.route("POST", "/app/api/total/memberInfo.json", this::memberInfo);
    }

    static JsonObject ok(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", "0000");
        answer.add("data", data);
        answer.addProperty("message", "success");
        return answer;
    }

    static JsonObject fail(String code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.add("data", null);
        answer.addProperty("message", message);
        return answer;
    }

    /** The request's language: the langCd field, else the language of the app's locale cookie, else "ko". */
    private String language(Exchange ex) {
        String lang = ex.param("langCd", null);
        if (lang == null) {
            String locale = ex.cookie("locale");
            if (locale != null) lang = locale.split("_")[0];
        }
        return lang == null ? "ko" : lang.toLowerCase();
    }

    private JsonObject member(String userId) {
        for (JsonElement e : server.data("members").getAsJsonArray()) {
            JsonObject m = e.getAsJsonObject();
            if (userId.equals(m.get("userId").getAsString())) return m;
        }
        return null;
    }

    private JsonObject memberByToken(String token) {
        for (JsonElement e : server.data("members").getAsJsonArray()) {
            JsonObject m = e.getAsJsonObject();
            if (token.equals(m.get("appToken").getAsString())) return m;
        }
        return null;
    }

    private String signedIn(Exchange ex) {
        return server.sessionUser(ex.cookie(SESSION));
    }

    private void check(Exchange ex) throws IOException {
        JsonObject all = server.data("check").getAsJsonObject();
        JsonElement product = all.get(ex.var("product"));
        if (product == null) {
            ex.text(404, "unknown product " + ex.var("product"));
            return;
        }
        ex.json(200, product);
    }

    private void lastVersion(Exchange ex) throws IOException {
        JsonObject versions = server.data("versions").getAsJsonObject();
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> e : versions.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("name", e.getKey());
            item.add("version", e.getValue());
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("mtxCt", list.size());
        data.add("mtxTt", list);
        ex.json(200, ok(data));
    }

    /** The versions registered for the app signature that sent its hash key; an unknown hash gets none. */
    private void appVersion(Exchange ex) throws IOException {
        String hashKey = ex.param("hashKey", "");
        // the app URL-encodes the key once more before the form encoding
        hashKey = URLDecoder.decode(hashKey, StandardCharsets.UTF_8);
        JsonObject app = server.data("appVersion").getAsJsonObject();
        JsonArray result = new JsonArray();
        boolean known = false;
        for (JsonElement key : app.getAsJsonArray("hashKeys")) known |= key.getAsString().equals(hashKey);
        if (known) {
            for (JsonElement e : app.getAsJsonArray("releases")) {
                JsonObject release = e.getAsJsonObject().deepCopy();
                release.addProperty("hashKey", hashKey);
                result.add(release);
            }
        }
        JsonObject data = new JsonObject();
        data.add("resultData", result);
        data.addProperty("resultCode", "0000");
        data.addProperty("resultMessage", known ? "registered" : "unknown signature");
        ex.json(200, ok(data));
    }

    /** The translation strings of every language the server keeps, keyed by language code. */
    private void languageData(Exchange ex) throws IOException {
        JsonObject data = new JsonObject();
        for (String lang : new String[]{"ko", "en", "ja", "zh-cn", "zh-tw", "zh-hk"}) {
            if (server.hasData("language/" + lang)) data.add(lang, server.data("language/" + lang));
        }
        ex.json(200, ok(data));
    }

    /** Countries and their languages, named in the requested language. */
    private void localeData(Exchange ex) throws IOException {
        String lang = language(ex);
        JsonObject countries = server.data("locales").getAsJsonObject();
        JsonArray locales = new JsonArray();
        for (Map.Entry<String, JsonElement> c : countries.entrySet()) {
            JsonObject country = c.getValue().getAsJsonObject();
            String countryName = named(country.getAsJsonObject("names"), lang);
            JsonObject item = new JsonObject();
            item.addProperty("cntryCd", c.getKey());
            item.addProperty("cntryNm", countryName);
            JsonArray languages = new JsonArray();
            for (JsonElement l : country.getAsJsonArray("languages")) {
                String code = l.getAsString();
                JsonObject language = new JsonObject();
                language.addProperty("cntryCd", c.getKey());
                language.addProperty("cntryNm", countryName);
                language.addProperty("langCd", code);
                language.addProperty("langNm", named(server.data("languageNames").getAsJsonObject().getAsJsonObject(code), lang));
                languages.add(language);
            }
            item.add("languages", languages);
            locales.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("locales", locales);
        ex.json(200, ok(data));
    }

    private static String named(JsonObject names, String lang) {
        if (names == null) return "";
        JsonElement name = names.get(lang);
        if (name == null) name = names.get("en");
        return name == null ? "" : name.getAsString();
    }

    /** Stores the web locale (e.g. en_US) for this client in a cookie. */
    private void localeChange(Exchange ex) throws IOException {
        String value = ex.param("localeValue", "ko_KR");
        ex.setCookie("locale", value);
        ex.text(200, value);
    }

    /**
     * The intro images or the exit ads (outro) that are on today. Each item of the data set is on
     * from and to the days (counted from today) of its onDays; its bulletin dates are those days.
     */
    private void bulletins(Exchange ex, String set) throws IOException {
        LocalDate today = LocalDate.now();
        JsonObject intro = server.data(set).getAsJsonObject();
        JsonObject data = new JsonObject();
        for (String part : new String[]{"resultData", "resultData2"}) {
            JsonArray on = new JsonArray();
            for (JsonElement e : intro.getAsJsonArray(part)) {
                JsonObject item = e.getAsJsonObject();
                JsonArray days = item.remove("onDays").getAsJsonArray();
                LocalDate from = today.plusDays(days.get(0).getAsLong());
                LocalDate to = today.plusDays(days.get(1).getAsLong());
                item.addProperty("bulletin_sdt", from.format(DAY));
                item.addProperty("bulletin_endt", to.format(DAY));
                if (!from.isAfter(today) && !today.isAfter(to)) on.add(item);
            }
            data.add(part, on);
        }
        data.addProperty("resultCode", "0000");
        data.addProperty("resultMessage", "success");
        ex.json(200, ok(data));
    }

    private void immigration(Exchange ex) throws IOException {
        JsonObject data = new JsonObject();
        data.add("immigration", server.data("immigration"));
        ex.json(200, ok(data));
    }

    /** The menu of the requested country in the requested language. */
    private void menu(Exchange ex) throws IOException {
        String lang = language(ex);
        String country = ex.param("cntryCd", "KR");
        JsonObject menus = server.data("menu").getAsJsonObject();
        JsonObject byLang = menus.getAsJsonObject(lang);
        if (byLang == null) byLang = menus.getAsJsonObject("en");
        JsonObject tree = byLang.deepCopy();
        // the S (service) group lists only the entries of the requested country
        JsonObject s = tree.getAsJsonObject("S");
        if (s != null) {
            JsonObject onlyCountry = new JsonObject();
            if (s.has(country)) onlyCountry.add(country, s.get(country));
            tree.add("S", onlyCountry);
        }
        JsonObject data = new JsonObject();
        data.add("menus", tree);
        ex.json(200, ok(data));
    }

    private void darkSite(Exchange ex) throws IOException {
        ex.json(200, ok(server.data("darksite")));
    }

    /** The notices of the language in the path that are on today. */
    private void notices(Exchange ex) throws IOException {
        String lang = ex.var("langCd").toLowerCase();
        String today = LocalDate.now().format(DAY);
        JsonArray list = new JsonArray();
        for (JsonElement e : server.data("notices").getAsJsonArray()) {
            JsonObject n = e.getAsJsonObject();
            if (!lang.equals(n.get("langCd").getAsString())) continue;
            if (n.get("bulletInSdt").getAsString().compareTo(today) > 0) continue;
            if (n.get("bulletInEnDt").getAsString().compareTo(today) < 0) continue;
            list.add(n);
        }
        JsonObject data = new JsonObject();
        data.addProperty("mtxCt", list.size());
        data.addProperty("totCnt", list.size());
        data.addProperty("totalPage", 1);
        data.add("mtxTt", list);
        ex.json(200, ok(data));
    }

    private void serverInfo(Exchange ex) throws IOException {
        JsonObject data = new JsonObject();
        data.addProperty("uri", server.url());
        ex.json(200, ok(data));
    }

    /**
     * Member sign-in, by id and password or (apiRequestType 4, auto-login) by the app token given
     * at the last sign-in. Opens a session and answers with the member's profile.
     */
    private void login(Exchange ex) throws IOException {
        JsonObject m;
        if ("4".equals(ex.param("apiRequestType", ""))) {
            m = memberByToken(ex.param("appToken", ""));
        } else {
            m = member(ex.param("userId", ""));
            if (m != null && !m.get("password").getAsString().equals(ex.param("userPw", ex.param("password", "")))) m = null;
        }
        JsonObject answer = new JsonObject();
        if (m == null) {
            // an unknown token or a wrong password is refused: the app takes a non-2xx status as a failed login
            answer.addProperty("resultCode", "9001");
            ex.json(401, answer);
            return;
        }
        ex.setCookie(SESSION, server.openSession(m.get("userId").getAsString()));
        Map<String, String> skip = new LinkedHashMap<>();
        skip.put("password", "");
        skip.put("homeAirport", "");
        for (Map.Entry<String, JsonElement> e : m.entrySet()) {
            if (!skip.containsKey(e.getKey())) answer.add(e.getKey(), e.getValue());
        }
        answer.addProperty("resultCode", "0000");
        ex.json(200, answer);
    }

    private void loginState(Exchange ex) throws IOException {
        boolean in = signedIn(ex) != null;
        JsonObject data = new JsonObject();
        data.addProperty("state", in);
        data.addProperty("wState", in);
        ex.json(200, ok(data));
    }

    private void memberInfo(Exchange ex) throws IOException {
        String userId = signedIn(ex);
        if (userId == null) {
            ex.json(200, fail("9002", "not signed in"));
            return;
        }
        JsonObject m = member(userId);
        JsonObject resultData = new JsonObject();
        resultData.add("availPoint", m.get("availPoint"));
        resultData.add("membergrade", m.get("membergrade"));
        JsonObject data = new JsonObject();
        data.addProperty("code", "0000");
        data.add("resultData", resultData);
        data.addProperty("resultCode", "0000");
        ex.json(200, ok(data));
    }
}
