/*
 * Stand-in for the app's back end: the push hosts (UMS push message API under /msg-api for the
 * test build and /tms-msg-api for production, the personalised push API under /v1), answered by
 * server.UmsServer and server.ZalvitraServer.
 */
package backend;

import java.io.IOException;

import server.UmsServer;
import server.ZalvitraServer;

public final class PushRoutes implements Route {
    @Override
    public void register(BackendServer server) {
        try {
            server.ums = new UmsServer(server);
            server.zalvitra = new ZalvitraServer(server);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException("push data sets", e);
        }
        UmsServer ums = server.ums;
        ZalvitraServer zalvitra = server.zalvitra;
        server.route("POST", "/msg-api/{api}", ex -> answer(ex, ums.receive(ex.var("api"), ex.body)));
        server.route("POST", "/tms-msg-api/{api}", ex -> answer(ex, ums.receive(ex.var("api"), ex.body)));
        server.route("POST", "/v1/{name}", ex -> answer(ex, zalvitra.receive(ex.path.substring(1), ex.body)));
        server.route("POST", "/v1/{group}/{name}", ex -> answer(ex, zalvitra.receive(ex.path.substring(1), ex.body)));
    }

    private static void answer(Exchange exchange, String json) throws IOException {
        exchange.send(200, "application/json; charset=utf-8", json);
    }
}
