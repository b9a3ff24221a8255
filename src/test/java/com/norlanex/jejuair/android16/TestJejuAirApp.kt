package com.norlanex.jejuair.android16

import co.ab180.airbridge.Airbridge
import org.koin.core.context.stopKoin

/**
 * Robolectric starts this in place of JejuAirApp (its "Test" name rule). Koin's container and the
 * attribution SDK are global to the test JVM: the last test's tracker is shut down while the
 * container it was built in still runs, then that container is stopped, and this app starts its own.
 */
class TestJejuAirApp : JejuAirApp() {
    override fun onCreate() {
        val tracker = Airbridge::class.java.getDeclaredField("tracker").apply { isAccessible = true }
        tracker.get(null)?.let { it.javaClass.getMethod("shutdown").invoke(it); tracker.set(null, null) }
        stopKoin()
        super.onCreate()
    }
}
