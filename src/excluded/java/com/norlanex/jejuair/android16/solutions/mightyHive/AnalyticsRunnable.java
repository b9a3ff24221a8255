/*
 * Runnable that carries an analytics object and a parameter map to a later run: selector 0 calls
 * the static screen handler with both, and any other selector calls the event handler. All three
 * fields are final and assigned once in the constructor, and run only reads them.
 */
package com.norlanex.jejuair.android16.solutions.mightyHive;

import java.util.Map;

public final class AnalyticsRunnable implements Runnable {
    // Selects which GoogleAnalytics task this runnable executes.
    public final int selector;
    public final GoogleAnalytics analytics;
    public final Map params;

    public AnalyticsRunnable(GoogleAnalytics analytics, Map params, int selector) {
        this.selector = selector;
        this.analytics = analytics;
        this.params = params;
    }

    @Override
    public final void run() {
        int selector = this.selector;
        Map params = this.params;
        GoogleAnalytics analytics = this.analytics;
        switch (selector) {
            case 0:
                GoogleAnalytics.runScreenThread(analytics, params);
                return;
            default:
                GoogleAnalytics.runEventThread(analytics, params);
                return;
        }
    }
}
