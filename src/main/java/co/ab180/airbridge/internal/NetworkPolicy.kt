/*
 * Holds network defaults: a 70000 ms (70-second) long-polling time and five retries.
 */
package co.ab180.airbridge.internal

internal data class NetworkPolicy(
    val longPollingTimeInMillis: Int = 70000,
    val retryLimit: Int = 5,
)
