/*
 * Stand-in for the app's back end: the route files the server loads. Registering a route file is
 * one line here.
 */
package backend;

import java.util.List;

public final class RouteFiles {
    private RouteFiles() {
    }

    static List<Route> all() {
        return List.of(
                new StartRoutes(),
                new QueueRoutes(),
                new MainRoutes(),
                new HomeRoutes(),
                new WebEtcRoutes(),
                new OldGenRoutes(),
                new OldStartRoutes(),
                new OldMemberRoutes(),
                new PushRoutes(),
                new OldMyPageRoutes(),
                new OldServiceRoutes(),
                new OldCouponRoutes(),
                new OldPointRoutes(),
                new LowPriceRoutes(),
                new TravelRoutes(),
                new EtcRoutes(),
                new CmsRoutes(),
                new AnalyticsRoutes()
        );
    }
}
