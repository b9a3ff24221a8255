package co.ab180.airbridge.event

import co.ab180.airbridge.internal.SessionInfo
import co.ab180.airbridge.internal.model.type.EventSource
import co.ab180.airbridge.internal.model.type.TrackingEventType

/**
 * One tracked occurrence before it is sent: its type, time, source and what it carries.
 */
internal data class Seed(
    val type: TrackingEventType,
    val sessionInfo: SessionInfo? = null,
    val timestamp: Long,
    val eventSource: EventSource,
    val deeplinkUrl: String? = null,
    val trackingLink: String? = null,
    val force: Boolean = false,
    val pushToken: String? = null,
    val customAttributes: Map<String, Any>? = null
)
