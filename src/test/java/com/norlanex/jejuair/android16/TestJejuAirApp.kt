package com.norlanex.jejuair.android16

import com.norlanex.jejuair.android16.solutions.mightyHive.GoogleAnalytics
import org.koin.core.context.stopKoin

/**
 * Robolectric starts this in place of JejuAirApp (its "Test" name rule). Koin's container is global
 * to the test JVM, and the app starts its own in onCreate: the last test's container is stopped
 * first. The screens' analytics hits go to this machine (a test with the back-end stand-in points
 * them at it), never to the analytics host.
 */
class TestJejuAirApp : JejuAirApp() {
    override fun onCreate() {
        stopKoin()
        GoogleAnalytics.COLLECT_HOST = "http://127.0.0.1"
        super.onCreate()
    }
}
