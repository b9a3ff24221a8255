package com.norlanex.jejuair.android16.mobileticket;

/**
 * The mobile tickets' state while the app runs: the route list the boarding-pass pages are given,
 * the ticket picked in the list (NO_TICKET when none) and whether the list must be read again.
 */
public final class TicketSession {

    /** No ticket picked. */
    public static final int NO_TICKET = 200;

    public static boolean ReloadMobileTicket;

    private static String routeData;
    private static int ticketIndex = NO_TICKET;

    private TicketSession() {
    }

    public static String getRouteData() {
        return routeData;
    }

    public static void setRouteData(String data) {
        routeData = data;
    }

    public static int getTicketIndex() {
        return ticketIndex;
    }

    public static void setTicketIndex(int index) {
        ticketIndex = index;
    }
}
