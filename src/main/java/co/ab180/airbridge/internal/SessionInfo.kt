package co.ab180.airbridge.internal

/**
 * The running session: its id, when it started and when the app was last active in it.
 */
internal data class SessionInfo(
    val id: String,
    val startTimestamp: Long,
    val lastActiveTimestamp: Long
)
