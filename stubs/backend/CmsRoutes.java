/*
 * Stand-in for the app's back end: the CMS image host (CMS_URL, /cms/images/...). It serves the
 * image files kept under data/cms at the path the request names (intro and exit-ad images, the
 * immigration guide, coupons, the logo, the in-app pop-up).
 */
package backend;

import java.io.IOException;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public final class CmsRoutes implements Route {
    private static final String ROOT = "/cms/images/";

    private BackendServer server;

    @Override
    public void register(BackendServer server) {
        this.server = server;
        // a route matches one path length: the CMS folders go up to four levels deep
        String pattern = ROOT + "{p0}";
        for (int depth = 1; depth <= 4; depth++, pattern += "/{p" + depth + "}") {
            server.route("GET", pattern, this::image);
        }
    }

    private void image(Exchange ex) throws IOException {
        String name = URLDecoder.decode(ex.path.substring(ROOT.length()), StandardCharsets.UTF_8);
        byte[] bytes = server.file("cms/" + name);
        if (bytes == null) {
            ex.text(404, "no image " + name);
            return;
        }
        String type = URLConnection.guessContentTypeFromName(name);
        ex.send(200, type == null ? "application/octet-stream" : type, bytes);
    }
}
