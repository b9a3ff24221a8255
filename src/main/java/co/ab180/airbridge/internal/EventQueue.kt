/*
 * enqueue turns a Seed into a JSON body, adds the Play install referrer for install types, queues
 * it and launches flush. flush posts the head of the queue to a path built from its category code
 * and removes it only after a non-null answer. The retry count resets after each success, so the
 * wait grows only across consecutive failures of one body.
 */
package co.ab180.airbridge.internal

import android.content.Context
import android.os.Build
import co.ab180.airbridge.AirbridgeUser
import co.ab180.airbridge.core.common.network.NetworkRetryPolicy
import co.ab180.airbridge.event.Seed
import co.ab180.airbridge.internal.model.type.TrackingEventType
import co.ab180.airbridge.internal.network.ApiClient
import co.ab180.airbridge.internal.referrer.ReferrerInfo
import co.ab180.airbridge.internal.worker.SerialWorker
import org.json.JSONObject
import kotlinx.coroutines.delay
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Seeds waiting to be sent. Each enqueued seed becomes the event body the back end takes; flush
 * sends them in order and keeps those the back end did not take.
 */
internal class EventQueue(
    private val context: Context,
    private val api: ApiClient,
    private val user: AirbridgeUser,
    private val referrerInfo: ReferrerInfo,
    private val aliases: () -> Map<String, String>,
    private val deviceUuid: () -> String
) {
    /**
     * A concurrent queue lets enqueue add from any thread while the send loop peeks and removes.
     */
    private val pending = ConcurrentLinkedQueue<JSONObject>()
    private val sender = SerialWorker("event-sender")
    private val retryPolicy = NetworkRetryPolicy()

    suspend fun enqueue(seed: Seed) {
        val body = toBody(seed)
        // An install carries what the Play Store knows of where it came from.
        if (seed.type == TrackingEventType.ORGANIC_INSTALL || seed.type == TrackingEventType.DEEPLINK_INSTALL) {
            // With no referrer available the install body is queued without it rather than held
            // back.
            referrerInfo.getGoogleInstallReferrer()?.let {
                body.put("googleInstallReferrer", JSONObject()
                    .put("installReferrer", it.installReferrer)
                    .put("referrerClickTimestampSeconds", it.clickTime)
                    .put("installBeginTimestampSeconds", it.installBeginTime)
                    .put("googlePlayInstantParam", it.googlePlayInstant))
            }
        }
        pending.add(body)
        // Every enqueue launches a flush, so bodies left by an earlier failed flush are tried
        // again here.
        flush()
    }

    /**
     * A send that fails on the network or on the server's side is tried again after the retry
     * policy's wait; one the back end refuses stays queued for the next flush.
     */
    fun flush() {
        sender.launch {
            var attempt = 0
            while (true) {
                // peek rather than poll: the body stays queued until the back end answers, so an
                // early exit leaves it at the head.
                val body = pending.peek() ?: break
                // The path ends in the numeric code toBody stored; a type whose code is 5 posts to
                // /events/mobile-app/5.
                if (api.post("/events/mobile-app/${body.getInt("eventCategory")}", body) != null) {
                    pending.remove(body)
                    attempt = 0
                    continue
                }
                attempt++
                if (!retryPolicy.isNetworkException(api.lastError) || !retryPolicy.canRetry(attempt)) break
                // delay suspends the coroutine instead of blocking its thread.
                delay(retryPolicy.delayFor(attempt))
            }
        }
    }

    fun clear() {
        pending.clear()
    }

    fun size(): Int = pending.size

    private fun toBody(seed: Seed): JSONObject {
        val body = JSONObject()
        // A new UUID per body; a retried body keeps its UUID because the same object is posted
        // again.
        body.put("eventUUID", java.util.UUID.randomUUID().toString())
        body.put("eventCategory", seed.type.code)
        body.put("eventType", seed.type.name)
        body.put("eventSource", seed.eventSource.name)
        body.put("eventTimestamp", seed.timestamp)
        body.put("force", seed.force)
        seed.sessionInfo?.let {
            body.put("sessionID", it.id)
            body.put("sessionStartTimestamp", it.startTimestamp)
        }
        seed.deeplinkUrl?.let { body.put("deeplink", it) }
        seed.trackingLink?.let { body.put("trackingLink", it) }
        seed.pushToken?.let { body.put("pushToken", it) }
        seed.customAttributes?.let { body.put("eventData", JSONObject(it)) }
        // User fields are read when the body is built, so a later setId does not change bodies
        // already queued.
        body.put("user", JSONObject().apply {
            user.id?.let { put("externalUserID", it) }
            user.email?.let { put("externalUserEmail", it) }
            user.phone?.let { put("externalUserPhone", it) }
        })
        body.put("device", JSONObject().apply {
            put("deviceUUID", deviceUuid())
            put("packageName", context.packageName)
            put("osName", "Android")
            put("osVersion", Build.VERSION.RELEASE)
            put("deviceModel", Build.MODEL)
            // An empty alias map is left out rather than sent as an empty object.
            aliases().takeIf { it.isNotEmpty() }?.let { put("alias", JSONObject(it)) }
        })
        return body
    }
}
