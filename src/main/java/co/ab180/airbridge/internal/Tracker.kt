package co.ab180.airbridge.internal

import co.ab180.airbridge.event.Event
import co.ab180.airbridge.internal.model.type.EventSource
import co.ab180.airbridge.internal.model.type.TrackingEventType
import java.io.Closeable

/**
 * What the entry class asks of the event tracker.
 */
internal interface Tracker : Closeable {
    fun sendEvent(trackingEventType: TrackingEventType, eventSource: EventSource, event: Event?)
    fun setPushToken(pushToken: String)
    fun trackAttributedEvent(category: String, action: String, label: String?, extra: Map<String, String?>, customAttribute: Map<String, Any>)
    fun setTrackSessionLifecycle(enabled: Boolean)
    fun trackPlacementDeeplinkMove(deeplink: String)
    fun resetSession()
    fun stopCollectingEvents()
    fun clearEventQueueOnDemand()
    fun isTracking(): Boolean
    fun resumeTracking()
    fun isEventCollectingState(): Boolean
    fun shutdown()
    fun startCollectingEvents()
    fun startTracking()
    fun stopTracking()
}

/**
 * Collects the SDK's own error logs and sends them to the back end.
 */
internal interface Reporter : Closeable {
    fun report(): kotlinx.coroutines.Job
    fun getInterceptor(): Logger.Interceptor2?
}
