package co.ab180.airbridge.event

/**
 * One event that the app or a web page tracks.
 */
class Event(val category: String) {
    var action: String? = null
    var label: String? = null
    var value: Number? = null
    var customAttributes: MutableMap<String, Any>? = null
    var semanticAttributes: MutableMap<String, Any>? = null
}
