package co.ab180.airbridge.internal.service.client

import java.io.Closeable

/**
 * A one-shot call to a service on the device; close releases the connection.
 */
internal interface ServiceClient<T> : Closeable {
    suspend fun execute(): T?
}
