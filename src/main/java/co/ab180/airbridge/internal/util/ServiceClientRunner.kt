/*
 * Runs one ServiceClient at a time. Each request closes any client still held, builds a new one
 * from the factory, executes it and then drops the reference. close releases whichever client is
 * still held.
 */
package co.ab180.airbridge.internal.util

import co.ab180.airbridge.internal.service.client.ServiceClient

internal class ServiceClientRunner<T>(
    private val clientFactory: () -> ServiceClient<T>?
) {

    private var runningClient: ServiceClient<T>? = null

    suspend fun request(): T? {
        this.runningClient?.close()
        // The field is set before execute runs, so a call to close during the request can reach
        // this client.
        val runningClient = clientFactory().apply { this@ServiceClientRunner.runningClient = this } ?: return null

        return runningClient.use {
            it.execute()
        }.also {
            this.runningClient = null
        }
    }

    fun close() {
        this.runningClient?.close()
        this.runningClient = null
    }
}
