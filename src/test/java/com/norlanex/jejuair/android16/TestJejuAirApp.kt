package com.norlanex.jejuair.android16

import org.koin.core.context.stopKoin

/**
 * Robolectric starts this in place of JejuAirApp (its "Test" name rule). Koin's container is global
 * to the test JVM, and the app starts its own in onCreate: the last test's container is stopped
 * first.
 */
class TestJejuAirApp : JejuAirApp() {
    override fun onCreate() {
        stopKoin()
        super.onCreate()
    }
}
