/*
 * Turns app lifecycle transitions, SDK calls and pipeline events into Seed records on the
 * EventQueue, and drives the session service (the ReportService held as sessionManager) through
 * launch, foreground and stop. ProcessLifecycleOwner callbacks are routed to onAppLaunched,
 * onAppInForegrounded, flushEvents or handleSessionStopped. Every enqueue goes through trackEvent
 * on one worker and is dropped while tracking is off. Atomic flags are shared between those
 * callbacks and the public methods. startTracking must run before anything is recorded, and
 * shutdown marks the tracker closed so handleForeground stops flushing.
 */
package co.ab180.airbridge.internal

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import co.ab180.airbridge.AirbridgeConfig
import co.ab180.airbridge.event.Event
import co.ab180.airbridge.event.Seed
import co.ab180.airbridge.internal.LifecycleObserver.SessionListener
import co.ab180.airbridge.internal.ProcessLifecycleOwner.LifecycleState
import co.ab180.airbridge.internal.model.toCustomAttributes
import co.ab180.airbridge.internal.model.type.EventSource
import co.ab180.airbridge.internal.model.type.TrackingEventType
import co.ab180.airbridge.internal.y.EventPipeline
import co.ab180.airbridge.internal.referrer.DeferredDeeplinkResolver
import co.ab180.airbridge.internal.util.DeeplinkUtils
import co.ab180.airbridge.internal.worker.SerialWorker
import co.ab180.dependencies.org.koin.java.KoinJavaComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Implements SessionListener so that lifecycleObserver can call back into it once
 * registerLifecycleListener has registered it.
 */
internal class TrackerImpl :
    Tracker,
    SessionListener {
    private val context: Context by KoinJavaComponent.inject<Context>(Context::class.java)
    private val config: AirbridgeConfig by KoinJavaComponent.inject<AirbridgeConfig>(AirbridgeConfig::class.java)
    private val sessionManager: ReportService by KoinJavaComponent.inject<ReportService>(ReportService::class.java)
    private val eventQueue: EventQueue by KoinJavaComponent.inject<EventQueue>(EventQueue::class.java)
    private val eventPipeline: EventPipeline by KoinJavaComponent.inject<EventPipeline>(EventPipeline::class.java)
    private val deferredDeeplinkResolver: DeferredDeeplinkResolver by KoinJavaComponent.inject<DeferredDeeplinkResolver>(
        DeferredDeeplinkResolver::class.java
    )

    /**
     * Every eventQueue.enqueue call is submitted to this worker through trackEvent, never run on
     * the caller's thread.
     */
    private val trackerRunner = SerialWorker("tracker-runner")
    private val lifecycleObserver = LifecycleObserver()

    /**
     * Set only by shutdown and never reset here, so after a shutdown handleForeground stops
     * flushing for the life of the instance.
     */
    private val closed = AtomicBoolean(false)
    private val tracking = AtomicBoolean(false)
    private val launching = AtomicBoolean(false)
    /**
     * Starts true, so handleForeground does not flush until a LAUNCH or FOREGROUND callback clears
     * it.
     */
    private val inBackground = AtomicBoolean(true)

    /**
     * Checked with getAndSet in startCollectingEvents and stopCollectingEvents, so each only acts
     * on a real state change.
     */
    private val eventCollecting = AtomicBoolean(false)

    /**
     * When false, a plain FOREGROUND or ORGANIC_REOPEN records no seed and only flushes the queue;
     * setTrackSessionLifecycle can change it at runtime.
     */
    private var trackSessionLifecycle = config.isTrackInSessionLifeCycleEventEnabled

    /**
     * Posted to the main thread after launch handling; nothing happens if no determine listener is
     * configured.
     */
    private fun notifyDeferredDeeplinkDetermined() =
        GlobalScope.launch(Dispatchers.Main) {
            config.onDeferredDeeplinkDetermineListener?.onLaunchDeterminedDeferredDeeplink()
        }

    /**
     * Process deferred deeplink data: opens it unless the receive listener declines it.
     */
    private fun processDeferredDeeplinkData(deeplink: String) =
        GlobalScope.launch(Dispatchers.Main) {
            // The listener sees the resolved URI, but the intent below is built from the raw
            // deeplink. With no listener the result defaults to true, so the link opens.
            val shouldStartActivity =
                config.onDeferredDeeplinkReceiveListener?.shouldLaunchReceivedDeferredDeeplink(
                    Uri.parse(deferredDeeplinkResolver.resolve(deeplink))
                ) ?: true

            if (shouldStartActivity) {
                try {
                    val intent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)).apply {
                            // NEW_TASK is needed to start an activity from a Context that is not
                            // an Activity; SINGLE_TOP reuses a matching activity already on top.
                            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                    DeeplinkUtils.prepareIntent(intent)
                    context.startActivity(intent)
                } catch (ae: ActivityNotFoundException) {
                    // A missing handler is only logged; the link is neither retried nor queued.
                    Logger.warn("Deferred deeplink data has been received but could not find any available activity that handle `$deeplink` link")
                }
            }
        }

    private fun registerLifecycleListener() {
        lifecycleObserver.register(context, this)
        // Every state is ignored while tracking is false, so lifecycle events before startTracking
        // or after stopTracking leave the session untouched.
        ProcessLifecycleOwner.addListener { state, previousDeeplink, deeplink, trackingLink, time ->
            if (!tracking.get()) return@addListener

            when (state) {
                LifecycleState.LAUNCH -> onAppLaunched(previousDeeplink, deeplink, trackingLink, time)
                LifecycleState.STOPPED -> flushEvents(time)
                LifecycleState.FOREGROUND -> onAppInForegrounded(previousDeeplink, deeplink, trackingLink, time)
                LifecycleState.BACKGROUND -> handleSessionStopped()
            }

            // Runs after each handler and sets the final flag value, true only for STOPPED. For
            // example, flushEvents with background transmission enabled sets false, and this line
            // then sets true.
            inBackground.set(state == LifecycleState.STOPPED)
        }
    }

    private fun unregisterLifecycleListener() {
        ProcessLifecycleOwner.removeListener()
        lifecycleObserver.unregister(context)
    }

    /**
     * Tracking is checked again inside the worker, so a seed submitted just before stopTracking
     * but run after it is dropped.
     */
    private fun trackEvent(seed: Seed) =
        trackerRunner.submit {
            if (tracking.get()) {
                eventQueue.enqueue(seed)
            }
        }

    /**
     * On STOPPED, pending events are cleared when background transmission is disabled, and the
     * session is then ended at the callback time. The local inBackground shadows the field.
     */
    private suspend fun flushEvents(time: Long) {
        var inBackground = false
        if (!config.isTransmitEventOnBackgroundEnabled) {
            eventQueue.clear()
            inBackground = true
        }
        this.inBackground.set(inBackground)

        sessionManager.endSession(time)
    }

    private suspend fun processAppInstalledEvent(
        trackingEventType: TrackingEventType,
        time: Long,
        deeplink: String?,
        trackingLink: String?
    ) {
        var refinedTrackingEventType = trackingEventType
        // Try to fetch deferred deeplink.
        var refinedDeferredDeeplinkTarget = deeplink
        // Only an organic install queries for a deferred deeplink; a DEEPLINK_INSTALL keeps the
        // deeplink it was given.
        if (trackingEventType == TrackingEventType.ORGANIC_INSTALL) {
            val deferredDeeplinkData = sessionManager.fetchDeferredDeeplink()
            // Replaces the launch deeplink even when the fetch returns null or empty, so an
            // organic install seed carries the fetched value.
            refinedDeferredDeeplinkTarget = deferredDeeplinkData
            if (!deferredDeeplinkData.isNullOrEmpty()) {
                refinedTrackingEventType = TrackingEventType.DEEPLINK_INSTALL

                // start activity with deeplink url
                processDeferredDeeplinkData(deferredDeeplinkData)
            }
        }

        // Unlike the other seeds here, this one carries the current session info and force = true.
        val seed =
            Seed(
                type = refinedTrackingEventType,
                sessionInfo = sessionManager.currentSession(),
                timestamp = time,
                eventSource = EventSource.SDK,
                deeplinkUrl = refinedDeferredDeeplinkTarget,
                trackingLink = trackingLink,
                force = true
            )
        trackEvent(seed)
    }

    private fun trackEventType(
        trackingEventType: TrackingEventType,
        time: Long,
        deeplink: String?,
        trackingLink: String?
    ) = trackEvent(
        Seed(
            type = trackingEventType,
            timestamp = time,
            eventSource = EventSource.SDK,
            deeplinkUrl = deeplink,
            trackingLink = trackingLink
        )
    )

    private suspend fun onAppInForegrounded(previousDeeplink: String?, deeplink: String?, trackingLink: String?, time: Long) {
        inBackground.set(false)

        // Expiry is checked with the callback time before renewSession is called. For example, an
        // expired session yields FOREGROUND_WITH_SESSION_EXPIRED.
        val sessionExpired = sessionManager.isSessionExpired(time)
        var refinedTrackingEventType = when {
            sessionExpired -> TrackingEventType.FOREGROUND_WITH_SESSION_EXPIRED
            else -> TrackingEventType.FOREGROUND
        }

        sessionManager.renewSession()

        // Only a deeplink that DeeplinkUtils treats as new lets the session service refine the
        // type.
        if (DeeplinkUtils.isNewDeeplink(previousDeeplink, deeplink)) {
            refinedTrackingEventType = sessionManager.refineEventType(refinedTrackingEventType, deeplink)
        }

        // A plain foreground with lifecycle tracking off records nothing and only flushes what is
        // already queued.
        if (refinedTrackingEventType == TrackingEventType.FOREGROUND && !trackSessionLifecycle) {
            eventQueue.flush()
        } else {
            trackEvent(
                Seed(
                    type = refinedTrackingEventType,
                    timestamp = time,
                    eventSource = EventSource.SDK,
                    deeplinkUrl = deeplink,
                    trackingLink = trackingLink
                )
            )
        }
    }

    private suspend fun onAppLaunched(previousDeeplink: String?, deeplink: String?, trackingLink: String?, time: Long) {
        inBackground.set(false)
        // Stays true until the event type is handled, so the push token listener's predicate
        // rejects tokens during launch.
        launching.set(true)
        sessionManager.startSession(0)

        val isFirstSession = sessionManager.isSessionExpired(time)

        // Install detection takes precedence over session expiry, so a first install is never
        // reported as an open.
        var refinedTrackingEventType = when {
            sessionManager.isFirstInstall() -> TrackingEventType.ORGANIC_INSTALL
            isFirstSession -> TrackingEventType.ORGANIC_OPEN
            else -> TrackingEventType.ORGANIC_REOPEN
        }

        if (DeeplinkUtils.isNewDeeplink(previousDeeplink, deeplink)) {
            refinedTrackingEventType = sessionManager.refineEventType(refinedTrackingEventType, deeplink)
        }

        // Both install types go through processAppInstalledEvent, which may look up a deferred
        // deeplink and open it.
        if (refinedTrackingEventType == TrackingEventType.ORGANIC_INSTALL ||
            refinedTrackingEventType == TrackingEventType.DEEPLINK_INSTALL
        ) {
            processAppInstalledEvent(refinedTrackingEventType, time, deeplink, trackingLink)
        } else if (refinedTrackingEventType == TrackingEventType.ORGANIC_REOPEN &&
            !trackSessionLifecycle
        ) {
            eventQueue.flush()
        } else {
            trackEventType(refinedTrackingEventType, time, deeplink, trackingLink)
        }

        launching.set(false)

        // Registers the push token listener, notifies the determine listener and completes the
        // launch, in that order, after launching is cleared.
        registerPushTokenListener()
        notifyDeferredDeeplinkDetermined()
        sessionManager.completeLaunch()
    }

    /**
     * On BACKGROUND, queued events are dropped rather than sent.
     */
    private fun handleSessionStopped() {
        eventQueue.clear()
        inBackground.set(true)
    }

    private fun registerPushTokenListener() {
        // The first lambda gates delivery: tracking on and no launch in progress. The seed is
        // timestamped when the token is delivered, not when it was set.
        sessionManager.setPushTokenListener(
            { tracking.get() && !launching.get() },
            { pushToken ->
                val seed =
                    Seed(
                        TrackingEventType.REGISTER_PUSH_TOKEN,
                        timestamp = System.currentTimeMillis(),
                        eventSource = EventSource.SDK,
                        pushToken = pushToken
                    )
                trackEvent(seed)
            }
        )
    }

    /**
     * Returns at once while tracking is off; otherwise the event is stamped with the current time
     * and its custom attributes are attached.
     */
    override fun sendEvent(
        trackingEventType: TrackingEventType,
        eventSource: EventSource,
        event: Event?
    ) {
        if (!tracking.get()) {
            return
        }

        val seed =
            Seed(
                type = trackingEventType,
                timestamp = System.currentTimeMillis(),
                eventSource = eventSource,
                customAttributes = event?.toCustomAttributes()
            )
        trackEvent(seed)
    }

    override fun setPushToken(pushToken: String) {
        // The callback re-registers the push token listener so the updated token can be delivered
        // through it.
        sessionManager.updatePushToken(pushToken) { registerPushTokenListener() }
    }

    override fun trackAttributedEvent(
        category: String,
        action: String,
        label: String?,
        extra: Map<String, String?>,
        customAttribute: Map<String, Any>
    ) {
        // Passed straight to the session service without the tracking check the other send paths
        // use.
        sessionManager.sendAttributedEvent(category, action, label, extra, customAttribute)
    }

    override fun setTrackSessionLifecycle(enabled: Boolean) {
        this.trackSessionLifecycle = enabled
    }

    /**
     * Records a placement deeplink move only while tracking is on, timestamped with the current
     * time.
     */
    override fun trackPlacementDeeplinkMove(deeplink: String) {
        if (!tracking.get()) return

        trackEvent(
            Seed(
                TrackingEventType.INTERNAL_PLACEMENT_DEEPLINK_MOVE,
                timestamp = System.currentTimeMillis(),
                eventSource = EventSource.SDK,
                deeplinkUrl = deeplink
            )
        )
    }

    override fun close() {
        shutdown()
    }

    override fun resetSession() {
        sessionManager.clearSession()
    }

    /**
     * Only a true-to-false transition stops the pipeline, so repeated calls are no-ops.
     */
    override fun stopCollectingEvents() {
        if (!eventCollecting.getAndSet(false)) {
            return
        }

        // Stop gathering events
        eventPipeline.stop()
    }

    override fun clearEventQueueOnDemand() {
        eventQueue.clear()
    }

    override fun isTracking(): Boolean {
        return tracking.get()
    }

    /**
     * Re-registers the lifecycle listeners without touching the tracking flag, so their callbacks
     * still act only if tracking is on.
     */
    override fun resumeTracking() {
        registerLifecycleListener()

        if (isEventCollectingState()) {
            startCollectingEvents()
        }
    }

    override fun isEventCollectingState(): Boolean {
        return eventCollecting.get()
    }

    /**
     * Flushes only while not closed and not in the background, using the flags set by the
     * lifecycle callbacks.
     */
    override fun handleForeground() {
        // Flush queued events unless closed or in background
        if (!closed.get() && !inBackground.get()) {
            eventQueue.flush()
        }
    }

    override fun shutdown() {
        // Stopping collection first clears eventCollecting, so later calls to startTracking or
        // resumeTracking will not restart the pipeline by themselves.
        if (isEventCollectingState()) {
            stopCollectingEvents()
        }

        unregisterLifecycleListener()
        tracking.set(false)
        eventQueue.clear()
        // closed is set after the queue is cleared and the listeners are gone; launching and
        // inBackground are reset to their initial values.
        closed.set(true)
        launching.set(false)
        inBackground.set(true)
    }

    override fun startCollectingEvents() {
        // Only a false-to-true transition starts the pipeline and installs the listener.
        if (eventCollecting.getAndSet(true)) {
            return
        }

        // (Re-)Start gathering events
        eventPipeline.start()
        // Pipeline events go through sendEvent as UNDEFINED with SDK as source, so they are
        // dropped while tracking is off.
        eventPipeline.setListener { event ->
            sendEvent(TrackingEventType.UNDEFINED, EventSource.SDK, event)
        }
    }

    override fun startTracking() {
        // A repeated call returns here without registering the listeners a second time.
        if (tracking.getAndSet(true)) {
            return
        }

        registerLifecycleListener()

        if (isEventCollectingState()) {
            startCollectingEvents()
        }

        registerPushTokenListener()
    }

    /**
     * Unlike shutdown, this leaves closed and the lifecycle listeners in place, and stops
     * ProcessLifecycleOwner from observing instead.
     */
    override fun stopTracking() {
        // Stop processing any actions and events.
        tracking.set(false)

        // Clear pending tasks.
        eventQueue.clear()

        // Events submitted from now on are dropped by the tracking check.

        // Stop observing lifecycle listener.
        ProcessLifecycleOwner.stopObserving()
    }
}
