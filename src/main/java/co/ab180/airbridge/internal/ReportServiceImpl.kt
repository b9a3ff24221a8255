/*
 * Persists session, install and push-token state in a preference store, and makes the back-end
 * calls that bypass the event queue. A session is a stored id plus its start and last-active
 * times. startSession opens a new one when none exists or the last activity is too old.
 * renewSession, endSession and completeLaunch move the last-active time. A push token waits in the
 * store until setPushTokenListener installs a sender whose gate allows sending. record buffers
 * error logs in memory, and report posts them, putting them back if the post fails.
 */
package co.ab180.airbridge.internal

import android.content.Context
import android.util.Log
import co.ab180.airbridge.core.common.database.PreferenceDatabase
import co.ab180.airbridge.internal.model.type.TrackingEventType
import co.ab180.airbridge.internal.network.ApiClient
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

/**
 * Keeps session, install and push-token state in the SDK's preference database and makes the back-end
 * calls that do not go through the event queue.
 */
internal class ReportServiceImpl(
    context: Context,
    private val api: ApiClient,
    private val sessionTimeoutMillis: Long
) : ReportService {
    val database = PreferenceDatabase(context, "internal")
    /**
     * Shared by record and report. Every access takes its lock.
     */
    private val errorLogs = JSONArray()

    @Volatile
    private var canSendPushToken: (() -> Boolean)? = null

    @Volatile
    private var sendPushToken: ((String) -> Unit)? = null

    /**
     * Created on first read and then stored, so later reads and every request body use the same
     * id.
     */
    val deviceUuid: String
        get() = database.optString(KEY_UUID, null)
            ?: UUID.randomUUID().toString().also { database.putString(KEY_UUID, it) }

    override fun startSession(time: Long) {
        val now = System.currentTimeMillis()
        // Expiry is checked against the current clock, not against time. For example, with a
        // timeout of 300000, a last-active time of 1000000 and now at 1400000, the gap is 400000,
        // which exceeds 300000, so a new id is stored.
        if (database.optString(KEY_SESSION_ID, null) == null || isSessionExpired(now)) {
            database.putString(KEY_SESSION_ID, UUID.randomUUID().toString())
            // A zero or negative time falls back to now for the session start.
            database.putLong(KEY_SESSION_START, if (time > 0) time else now)
        }
    }

    override fun isSessionExpired(time: Long): Boolean {
        val lastActive = database.optLong(KEY_LAST_ACTIVE, 0L)
        // A missing last-active time reads as 0 and counts as expired. A gap exactly equal to the
        // timeout does not count as expired.
        return lastActive == 0L || time - lastActive > sessionTimeoutMillis
    }

    override fun renewSession() {
        val now = System.currentTimeMillis()
        database.putLong(KEY_LAST_ACTIVE, now)
        // An existing id is kept here even if it has expired. Only a missing id is replaced.
        if (database.optString(KEY_SESSION_ID, null) == null) {
            database.putString(KEY_SESSION_ID, UUID.randomUUID().toString())
            database.putLong(KEY_SESSION_START, now)
        }
    }

    override suspend fun endSession(time: Long) {
        // Only the last-active time is recorded. The id stays, and expiry is decided later by
        // isSessionExpired.
        database.putLong(KEY_LAST_ACTIVE, time)
    }

    override fun currentSession(): SessionInfo? {
        val id = database.optString(KEY_SESSION_ID, null) ?: return null
        // Start and last-active times read as 0 when they are not stored.
        return SessionInfo(id, database.optLong(KEY_SESSION_START, 0L), database.optLong(KEY_LAST_ACTIVE, 0L))
    }

    override fun clearSession() {
        database.remove(KEY_SESSION_ID)
        database.remove(KEY_SESSION_START)
        database.remove(KEY_LAST_ACTIVE)
    }

    override fun isFirstInstall(): Boolean = !database.optBoolean(KEY_INSTALLED, false)

    override fun completeLaunch() {
        database.putBoolean(KEY_INSTALLED, true)
        database.putLong(KEY_LAST_ACTIVE, System.currentTimeMillis())
    }

    override fun refineEventType(type: TrackingEventType, deeplink: String?): TrackingEventType {
        // A null or empty deeplink leaves the type unchanged. So does any type without a deeplink
        // counterpart, such as CUSTOM_EVENT.
        if (deeplink.isNullOrEmpty()) return type
        return when (type) {
            TrackingEventType.ORGANIC_INSTALL -> TrackingEventType.DEEPLINK_INSTALL
            TrackingEventType.ORGANIC_OPEN -> TrackingEventType.DEEPLINK_OPEN
            TrackingEventType.ORGANIC_REOPEN -> TrackingEventType.DEEPLINK_REOPEN
            TrackingEventType.FOREGROUND, TrackingEventType.FOREGROUND_WITH_SESSION_EXPIRED -> TrackingEventType.DEEPLINK_FOREGROUND
            else -> type
        }
    }

    override suspend fun fetchDeferredDeeplink(): String? {
        val answer = api.get("/deferred-deeplink?deviceUUID=$deviceUuid") ?: return null
        // An absent or empty deeplink field gives null, just as a failed call does.
        return answer.optString("deeplink").takeIf { it.isNotEmpty() }
    }

    override fun setPushTokenListener(canSend: () -> Boolean, send: (String) -> Unit) {
        canSendPushToken = canSend
        sendPushToken = send
        sendPendingPushToken()
    }

    override fun updatePushToken(pushToken: String, onUpdated: () -> Unit) {
        // A token equal to the one last sent is dropped without calling onUpdated. A new token
        // replaces any pending one but is not sent from here.
        if (pushToken == database.optString(KEY_PUSH_TOKEN_SENT, null)) return
        database.putString(KEY_PUSH_TOKEN, pushToken)
        onUpdated()
    }

    private fun sendPendingPushToken() {
        val token = database.optString(KEY_PUSH_TOKEN, null) ?: return
        // Sending needs a stored token, a gate that returns true and a sender. Otherwise the token
        // stays pending.
        if (canSendPushToken?.invoke() != true) return
        val send = sendPushToken ?: return
        // The token moves to the sent key before send runs. A later updatePushToken with the same
        // value is then ignored.
        database.remove(KEY_PUSH_TOKEN)
        database.putString(KEY_PUSH_TOKEN_SENT, token)
        send(token)
    }

    override fun sendAttributedEvent(category: String, action: String, label: String?, extra: Map<String, String?>, customAttribute: Map<String, Any>) {
        val body = JSONObject()
            .put("deviceUUID", deviceUuid)
            .put("category", category)
            .put("action", action)
            .put("label", label ?: JSONObject.NULL)
            .put("extra", JSONObject(extra))
            .put("customAttributes", JSONObject(customAttribute))
        api.post("/attributed-events", body)
    }

    override fun record(level: Int, tag: String, message: String, throwable: Throwable?) {
        synchronized(errorLogs) {
            errorLogs.put(JSONObject()
                .put("level", level)
                .put("tag", tag)
                .put("message", message)
                .put("stackTrace", throwable?.let { Log.getStackTraceString(it) } ?: JSONObject.NULL))
        }
    }

    override suspend fun report() {
        val logs = synchronized(errorLogs) {
            if (errorLogs.length() == 0) return
            // The pending logs are copied through their text form and the buffer is emptied, both
            // under the lock. Logs recorded during the post therefore land in the emptied buffer.
            JSONArray(errorLogs.toString()).also { while (errorLogs.length() > 0) errorLogs.remove(0) }
        }
        if (api.post("/error-logs", JSONObject().put("deviceUUID", deviceUuid).put("logs", logs)) == null) {
            // On a failed post the batch is appended after any logs recorded meanwhile, so its
            // order relative to those logs changes.
            synchronized(errorLogs) { for (i in 0 until logs.length()) errorLogs.put(logs.get(i)) }
        }
    }

    companion object {
        private const val KEY_UUID = "uuid"
        private const val KEY_SESSION_ID = "session_id"
        private const val KEY_SESSION_START = "session_start"
        private const val KEY_LAST_ACTIVE = "last_active"
        private const val KEY_INSTALLED = "installed"
        private const val KEY_PUSH_TOKEN = "push_token"
        private const val KEY_PUSH_TOKEN_SENT = "push_token_sent"
    }
}
