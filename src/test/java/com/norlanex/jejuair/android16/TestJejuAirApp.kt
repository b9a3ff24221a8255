package com.norlanex.jejuair.android16

import android.app.Activity
import android.os.Bundle
import androidx.test.platform.app.InstrumentationRegistry
import com.norlanex.jejuair.android16.solutions.mightyHive.GoogleAnalytics
import org.koin.core.context.stopKoin

/**
 * Robolectric starts this in place of JejuAirApp (its "Test" name rule). Koin's container is global
 * to the test JVM, and the app starts its own in onCreate: the last test's container is stopped
 * first. The command bus (RxBus) is global too: the screens that a test leaves open are closed when
 * Robolectric ends its Application, as the system closes a process's screens, so that none acts on
 * the next test's commands. The screens' analytics hits go to this machine (a test with the back-end
 * stand-in points them at it), never to the analytics host.
 */
class TestJejuAirApp : JejuAirApp() {
    private val open = mutableSetOf<Activity>()

    override fun onCreate() {
        stopKoin()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { open.add(activity) }
            override fun onActivityDestroyed(activity: Activity) { open.remove(activity) }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
        GoogleAnalytics.COLLECT_HOST = "http://127.0.0.1"
        super.onCreate()
    }

    override fun onTerminate() {
        open.toList().forEach { InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(it) }
        super.onTerminate()
    }
}
