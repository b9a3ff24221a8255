package co.ab180.airbridge.internal

import co.ab180.airbridge.internal.model.type.TrackingEventType

/**
 * Session, install and push-token state, and the calls to the attribution back end that do not
 * go through the event queue.
 */
internal interface ReportService {
    fun startSession(time: Long)
    fun isSessionExpired(time: Long): Boolean
    fun renewSession()
    suspend fun endSession(time: Long)
    fun currentSession(): SessionInfo?
    fun clearSession()
    fun isFirstInstall(): Boolean
    fun completeLaunch()
    fun refineEventType(type: TrackingEventType, deeplink: String?): TrackingEventType
    suspend fun fetchDeferredDeeplink(): String?
    fun setPushTokenListener(canSend: () -> Boolean, send: (String) -> Unit)
    fun updatePushToken(pushToken: String, onUpdated: () -> Unit)
    fun sendAttributedEvent(category: String, action: String, label: String?, extra: Map<String, String?>, customAttribute: Map<String, Any>)
    fun record(level: Int, tag: String, message: String, throwable: Throwable?)
    suspend fun report()
}
