/*
 * Turns activity callbacks into process-level lifecycle events for ProcessLifecycleOwner. register
 * installs one callbacks object on the Application, and that object counts the activities that
 * have started but not yet stopped. The first start after construction dispatches LAUNCH. A start
 * while the count is zero dispatches FOREGROUND. A stop that leaves the count at zero dispatches
 * STOPPED. Each start also passes on the intent's data string, resolved, and each resume calls the
 * listener's handleForeground.
 */
package co.ab180.airbridge.internal

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import co.ab180.airbridge.internal.referrer.DeferredDeeplinkResolver
import co.ab180.airbridge.internal.util.DeeplinkUtils

/**
 * Watches the app's activities: the first start is the launch, a start after all stopped is a
 * foreground, the last stop stops the session. Each start passes the activity's link on.
 */
internal class LifecycleObserver {
    interface SessionListener {
        fun handleForeground()
    }

    private val resolver = DeferredDeeplinkResolver()

    @Volatile
    private var launched = false
    private var callbacks: Application.ActivityLifecycleCallbacks? = null

    fun register(context: Context, listener: SessionListener) {
        // Only one callbacks object is installed per observer. A second register call is ignored,
        // even with another listener, until unregister clears it.
        if (callbacks != null) return
        val application = context.applicationContext as Application
        val callbacks = object : Application.ActivityLifecycleCallbacks {
            // This count lives in the callbacks object, so it starts again at zero after
            // unregister and register. launched is kept on the observer and does not reset.
            private var started = 0

            override fun onActivityStarted(activity: Activity) {
                // An intent marked by prepareIntent is skipped, so opening a deferred deeplink is
                // not tracked a second time.
                val data = activity.intent?.takeUnless { it.getBooleanExtra(DeeplinkUtils.EXTRA_DEFERRED, false) }?.dataString
                val trackingLink = if (resolver.isTrackingLink(data)) data else null
                val deeplink = data?.let { resolver.resolve(it) }
                // For example, the first start gives LAUNCH. With one activity started, opening a
                // second gives null, so nothing is dispatched. After both stop, the next start
                // gives FOREGROUND.
                val state = if (!launched) ProcessLifecycleOwner.LifecycleState.LAUNCH
                else if (started == 0) ProcessLifecycleOwner.LifecycleState.FOREGROUND else null
                started++
                launched = true
                if (state != null) ProcessLifecycleOwner.dispatch(state, deeplink, trackingLink)
            }

            override fun onActivityResumed(activity: Activity) = listener.handleForeground()

            override fun onActivityStopped(activity: Activity) {
                // The guard keeps the count from going below zero. A stop for an activity started
                // before registering therefore still dispatches STOPPED.
                if (started > 0) started--
                if (started == 0) ProcessLifecycleOwner.dispatch(ProcessLifecycleOwner.LifecycleState.STOPPED, null, null)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        }
        application.registerActivityLifecycleCallbacks(callbacks)
        this.callbacks = callbacks
    }

    fun unregister(context: Context) {
        val callbacks = callbacks ?: return
        (context.applicationContext as Application).unregisterActivityLifecycleCallbacks(callbacks)
        this.callbacks = null
    }
}
