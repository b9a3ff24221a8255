/*
 * Builds an insertion-ordered map from an event's category and whichever of its other fields are
 * set.
 */
package co.ab180.airbridge.internal.model

import co.ab180.airbridge.event.Event

/**
 * The event as the attribute map a seed carries.
 */
internal fun Event.toCustomAttributes(): Map<String, Any> {
    val map = LinkedHashMap<String, Any>()
    map["category"] = category
    // Null fields are left out, because the map holds only non-null values.
    action?.let { map["action"] = it }
    label?.let { map["label"] = it }
    value?.let { map["value"] = it }
    customAttributes?.let { map["customAttributes"] = it }
    semanticAttributes?.let { map["semanticAttributes"] = it }
    return map
}
