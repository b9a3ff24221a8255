package co.ab180.airbridge.internal.model.type

/**
 * What a tracked seed stands for; code is the id the back end files it under.
 */
enum class TrackingEventType(val code: Int) {
    UNDEFINED(0),
    ORGANIC_INSTALL(9160),
    DEEPLINK_INSTALL(9161),
    ORGANIC_OPEN(9162),
    DEEPLINK_OPEN(9163),
    ORGANIC_REOPEN(9168),
    DEEPLINK_REOPEN(9169),
    FOREGROUND(9164),
    FOREGROUND_WITH_SESSION_EXPIRED(9165),
    DEEPLINK_FOREGROUND(9166),
    REGISTER_PUSH_TOKEN(9170),
    INTERNAL_PLACEMENT_DEEPLINK_MOVE(9171),
    CUSTOM_EVENT(9999)
}
