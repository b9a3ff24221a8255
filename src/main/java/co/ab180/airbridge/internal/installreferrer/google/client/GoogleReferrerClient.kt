/*
 * Reads the Play Store install referrer once through the install referrer library, suspending
 * until the service answers. execute builds and starts a client. Its setup callback resumes with
 * the details, or with null on a non-OK response, a failed read or a disconnect. close ends the
 * connection of the client built last.
 */
package co.ab180.airbridge.internal.installreferrer.google.client

import android.content.Context
import co.ab180.airbridge.internal.service.client.ServiceClient
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Asks the Play Store's install referrer service, through the install referrer library.
 */
internal class GoogleReferrerClient(private val context: Context) : ServiceClient<GoogleReferrerClient.Details> {

    class Details(
        val installReferrer: String?,
        val clickTime: Long?,
        val installBeginTime: Long?,
        val referrerClickTime: Long?,
        val appInstallTime: Long?,
        val googlePlayInstant: Boolean?,
        val installVersion: String?
    )

    private var client: InstallReferrerClient? = null

    override suspend fun execute(): Details? = suspendCancellableCoroutine { continuation ->
        val client = InstallReferrerClient.newBuilder(context).build()
        // Kept so that close can end the connection. A second execute replaces it.
        this.client = client
        client.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                val details = if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    try {
                        val referrer = client.installReferrer
                        // The library's fields map in order: the click and install-begin times in
                        // seconds, then the server-side click and begin times into
                        // referrerClickTime and appInstallTime.
                        Details(
                            referrer.installReferrer,
                            referrer.referrerClickTimestampSeconds,
                            referrer.installBeginTimestampSeconds,
                            referrer.referrerClickTimestampServerSeconds,
                            referrer.installBeginTimestampServerSeconds,
                            referrer.googlePlayInstantParam,
                            referrer.installVersion
                        )
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }
                // The isActive check stops a later callback, or one arriving after cancellation,
                // from resuming a second time, which would throw.
                if (continuation.isActive) continuation.resume(details)
            }

            override fun onInstallReferrerServiceDisconnected() {
                if (continuation.isActive) continuation.resume(null)
            }
        })
    }

    override fun close() {
        // endConnection is called only on a client that reports itself ready.
        client?.takeIf { it.isReady }?.endConnection()
        client = null
    }
}
