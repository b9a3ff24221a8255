/*
 * Stand-in for the app's back end: the older start's endpoints (api.ApiUrls): the service-stop
 * check, the app signing-key check, the intro (dark site, newest version, newer language bundles
 * and air cafe contents), the banners, and whether a member boards today (boarding beacons). Each
 * answer is computed from the request (language, versions, key, member) and the data files
 * oldIntro, oldMainBanners, darksite and oldBeaconPassengers.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Map;

public final class OldStartRoutes implements Route {
    private static final Map<String, String> WEB_LANGUAGE = Map.of("KR", "ko", "EN", "en", "JP", "ja", "CN", "zh-cn", "TW", "zh-tw", "HK", "zh-hk");

    private BackendServer server;

    @Override
    public void register(BackendServer server) {
        this.server = server;
        server.route("GET", "/app/api/appCheck.do", this::appCheck);
        server.route("GET", "/app/api/checkAppHashKey.do", this::checkAppHashKey);
        server.route("GET", "/app/api/intro.do", this::intro);
        server.route("GET", "/app/api/bannerInfo.do", this::bannerInfo);
        server.route("POST", "/app/api/beaconPassengerInfo.do", this::beaconPassengerInfo);
    }

    private JsonObject intro() {
        return server.data("oldIntro").getAsJsonObject();
    }

    private static String today() {
        return LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
    }

    private static boolean runsToday(JsonObject item) {
        String today = today();
        return today.compareTo(item.get("frDate").getAsString()) >= 0 && today.compareTo(item.get("toDate").getAsString()) <= 0;
    }

    private static String text(JsonObject texts, String lang) {
        if (texts.has(lang)) return texts.get(lang).getAsString();
        return texts.has("EN") ? texts.get("EN").getAsString() : "";
    }

    private static int version(String v) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A service stop that covers today for the OS: stopYn Y with its texts in the language. */
    private void appCheck(Exchange ex) throws IOException {
        String os = ex.param("osType", "A");
        String lang = ex.param("language", "KR");
        JsonObject answer = new JsonObject();
        answer.addProperty("code", "0000");
        answer.addProperty("stopYn", "N");
        for (JsonElement e : intro().getAsJsonArray("stops")) {
            JsonObject stop = e.getAsJsonObject();
            if (os.equals(stop.get("osType").getAsString()) && runsToday(stop)) {
                answer.addProperty("stopYn", "Y");
                answer.addProperty("title", text(stop.getAsJsonObject("title"), lang));
                answer.addProperty("message", text(stop.getAsJsonObject("message"), lang));
                break;
            }
        }
        ex.json(200, answer);
    }

    /** The app may run when its signing-key hash is registered for its OS and version. */
    private void checkAppHashKey(Exchange ex) throws IOException {
        JsonObject hashes = intro().getAsJsonObject("appHashes");
        String os = ex.param("osType", "");
        String versionNo = ex.param("versionNo", "");
        String hash = ex.param("hashCode", "").trim();
        boolean usable = false;
        if (hashes.has(os) && hashes.getAsJsonObject(os).has(versionNo)) {
            for (JsonElement h : hashes.getAsJsonObject(os).getAsJsonArray(versionNo)) {
                usable |= !hash.isEmpty() && hash.equals(h.getAsString().trim());
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", "0000");
        answer.addProperty("usableYn", usable ? "Y" : "N");
        ex.json(200, answer);
    }

    /** Dark site of the language, the newest version, and the bundles newer than the app holds. */
    private void intro(Exchange ex) throws IOException {
        String lang = ex.param("language", "KR");
        JsonObject data = intro();
        JsonObject dark = server.data("darksite").getAsJsonObject();
        String webLang = WEB_LANGUAGE.getOrDefault(lang, "en");
        JsonObject answer = new JsonObject();
        answer.addProperty("code", "0000");
        answer.addProperty("darkYn", dark.has(webLang) ? dark.get(webLang).getAsString() : "N");
        answer.addProperty("androidVersion", data.getAsJsonObject("android").get("version").getAsString());
        answer.addProperty("androidUpdType", data.getAsJsonObject("android").get("updType").getAsString());
        JsonArray langList = new JsonArray();
        int held = version(ex.param("langVerNo", "0"));
        for (JsonElement e : data.getAsJsonArray("languages")) {
            JsonObject l = e.getAsJsonObject();
            if (lang.equals(l.get("language").getAsString()) && version(l.get("versionNo").getAsString()) > held) {
                JsonObject item = new JsonObject();
                item.addProperty("versionNo", l.get("versionNo").getAsString());
                item.addProperty("langPath", server.url() + l.get("path").getAsString());
                langList.add(item);
            }
        }
        answer.add("langList", langList);
        JsonArray airCafe = new JsonArray();
        int heldCafe = version(ex.param("airCafeVerNo", "0"));
        for (JsonElement e : data.getAsJsonArray("airCafe")) {
            JsonObject c = e.getAsJsonObject();
            if (lang.equals(c.get("language").getAsString()) && version(c.get("versionNo").getAsString()) > heldCafe) {
                airCafe.add(c);
            }
        }
        answer.add("acContList", airCafe);
        ex.json(200, answer);
    }

    /** The main, line and notice banners that run today, in the request's language. */
    private void bannerInfo(Exchange ex) throws IOException {
        String lang = ex.param("language", "KR");
        JsonObject data = server.data("oldMainBanners").getAsJsonObject();
        JsonObject answer = new JsonObject();
        answer.addProperty("code", "0000");
        JsonArray main = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("main")) {
            JsonObject b = e.getAsJsonObject();
            if (runsToday(b)) {
                JsonObject item = new JsonObject();
                item.addProperty("title", text(b.getAsJsonObject("title"), lang));
                item.addProperty("imgPath", b.get("imgPath").getAsString().isEmpty() ? "" : server.url() + b.get("imgPath").getAsString());
                item.addProperty("eventKey", b.get("eventKey").getAsString());
                main.add(item);
            }
        }
        answer.add("mainBannerList", main);
        JsonObject line = data.getAsJsonObject("line");
        if (runsToday(line)) {
            JsonObject item = new JsonObject();
            item.addProperty("title", text(line.getAsJsonObject("title"), lang));
            item.addProperty("eventKey", line.get("eventKey").getAsString());
            answer.add("lineBannerInfo", item);
        }
        JsonObject notice = data.getAsJsonObject("notice");
        if (runsToday(notice)) {
            JsonObject item = new JsonObject();
            item.addProperty("title", text(notice.getAsJsonObject("title"), lang));
            item.addProperty("content", text(notice.getAsJsonObject("content"), lang));
            answer.add("noticePopInfo", item);
        }
        JsonObject introImage = new JsonObject();
        JsonObject images = data.getAsJsonObject("introImage");
        introImage.addProperty("imgPath", images.has(lang) ? server.url() + images.get(lang).getAsString() : "");
        answer.add("introImgInfo", introImage);
        ex.json(200, answer);
    }

    /** The member's flight of today, if any: boarding and check-in state. */
    private void beaconPassengerInfo(Exchange ex) throws IOException {
        String ffpNo = ex.param("ffpNo", "");
        String today = LocalDate.now().getDayOfWeek().name();
        JsonObject answer = new JsonObject();
        answer.addProperty("code", "0000");
        answer.addProperty("boardingYn", "N");
        answer.addProperty("checkInYn", "N");
        for (JsonElement e : server.data("oldBeaconPassengers").getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject();
            boolean flies = false;
            for (JsonElement d : p.getAsJsonArray("days")) flies |= today.equals(d.getAsString());
            if (!ffpNo.isEmpty() && ffpNo.equals(p.get("ffpNo").getAsString()) && flies) {
                answer.addProperty("boardingYn", "Y");
                answer.addProperty("checkInYn", p.get("checkInYn").getAsString());
                answer.addProperty("fltNo", p.get("fltNo").getAsString());
                answer.addProperty("fltDate", LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE));
                break;
            }
        }
        ex.json(200, answer);
    }
}
