/*
 * Stand-in for the app's back end: the check-in host's restricted-use notice
 * ({lang}/ibe/checkin/viewRestrictedUseInfo.json), an HTML page of titled lists built from the
 * data set restrictedUseInfo in the request's language (English when the language has none);
 * and the app store's details page (store/apps/details?id=), whose description names the latest
 * Android release in use of the data set appVersion.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;

public final class EtcRoutes implements Route {
    private BackendServer server;

    @Override
    public void register(BackendServer server) {
        this.server = server;
        server.route("GET", "/{lang}/ibe/checkin/viewRestrictedUseInfo.json", this::restrictedUseInfo);
        server.route("GET", "/store/apps/details", this::storeDetails);
    }

    private void storeDetails(Exchange exchange) throws IOException {
        String latest = null;
        for (JsonElement release : server.data("appVersion").getAsJsonObject().getAsJsonArray("releases")) {
            JsonObject one = release.getAsJsonObject();
            if (!"AOS".equals(one.get("osDivCd").getAsString()) || !"Y".equals(one.get("useYn").getAsString())) continue;
            String version = one.get("verNo").getAsString();
            if (latest == null || compare(version, latest) > 0) latest = version;
        }
        if (latest == null || !exchange.param("id", "").startsWith("com.norlanex.")) {
            exchange.send(404, "text/html; charset=utf-8", "<html><body>Not found</body></html>");
            return;
        }
        exchange.send(200, "text/html; charset=utf-8",
                "<html><body><div itemprop=\"description\">Version " + escape(latest) + "</div></body></html>");
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private void restrictedUseInfo(Exchange exchange) throws IOException {
        JsonObject all = server.data("restrictedUseInfo").getAsJsonObject();
        String lang = exchange.var("lang");
        JsonObject notice = all.has(lang) ? all.getAsJsonObject(lang) : all.getAsJsonObject("en");
        StringBuilder html = new StringBuilder("<html><body><div class=\"modal-header\"><h2 class=\"modal-header__title\">")
                .append(escape(notice.get("title").getAsString())).append("</h2></div><div class=\"modal-body\">\n");
        for (JsonElement section : notice.getAsJsonArray("sections")) {
            JsonObject one = section.getAsJsonObject();
            html.append("<h3 class=\"section-title\">").append(escape(one.get("title").getAsString())).append("</h3>\n<ul>");
            for (JsonElement item : one.getAsJsonArray("items")) html.append("<li>").append(escape(item.getAsString())).append("</li>");
            html.append("</ul>\n");
        }
        exchange.send(200, "text/html; charset=utf-8", html.append("</div></body></html>").toString());
    }
}
