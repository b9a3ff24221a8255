package co.ab180.airbridge.internal.model.type

/**
 * Where a seed came from: the SDK itself, the app's code, or a web page.
 */
enum class EventSource { SDK, APP, HYBRID }
