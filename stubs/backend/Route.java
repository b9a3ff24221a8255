/*
 * Stand-in for the app's back end (the BASE, IBE, CHECKIN, CHECK, UMS and ZALVITRA hosts): one
 * file of routes. Each area's route file registers its endpoints on the server; RouteFiles lists
 * them.
 */
package backend;

public interface Route {
    void register(BackendServer server);
}
