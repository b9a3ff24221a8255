package com.norlanex.jejuair.android16

import co.ab180.airbridge.Airbridge
import org.koin.core.context.stopKoin

/**
 * Robolectric starts this in place of JejuAirApp (its "Test" name rule). Koin's container, the
 * attribution SDK and the older login singleton are global to the test JVM: the last test's tracker
 * is shut down while the container it was built in still runs, then that container is stopped, the
 * login singleton (which holds the last app's preferences) is dropped, and this app starts its own.
 */
class TestJejuAirApp : JejuAirApp() {
    override fun onCreate() {
        val tracker = Airbridge::class.java.getDeclaredField("tracker").apply { isAccessible = true }
        tracker.get(null)?.let { it.javaClass.getMethod("shutdown").invoke(it); tracker.set(null, null) }
        stopKoin()
        com.norlanex.jejuair.android16.data.LoginManager::class.java.getDeclaredField("instance")
            .apply { isAccessible = true }.set(null, null)
        super.onCreate()
    }
}
