package co.ab180.airbridge.core.common

/**
 * How often and how long to wait before trying a failed call again: the delay starts at
 * initialDelayMillis and grows by factor each time, up to maxDelayMillis, for at most maxRetries
 * tries.
 */
abstract class RetryPolicy @JvmOverloads constructor(
    val initialDelayMillis: Long,
    val maxDelayMillis: Long,
    val factor: Double = 2.0,
    val maxRetries: Int = 5
) {
    /** The wait before retry number attempt (1 for the first retry). */
    fun delayFor(attempt: Int): Long {
        var delay = initialDelayMillis.toDouble()
        repeat(attempt - 1) { delay *= factor }
        return delay.toLong().coerceIn(0L, maxDelayMillis)
    }

    fun canRetry(attempt: Int): Boolean = attempt <= maxRetries
}
