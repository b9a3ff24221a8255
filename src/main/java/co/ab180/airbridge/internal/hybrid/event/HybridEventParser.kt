/*
 * Turns a JSON object string into an Event. The constructor parses the string once into a map with
 * string keys. toEvent then needs a category to build the Event, and copies each optional field
 * whose key is present in the map.
 */
package co.ab180.airbridge.internal.hybrid.event

import co.ab180.airbridge.event.Event
import co.ab180.airbridge.internal.util.GsonTypeTokens
import co.ab180.dependencies.com.google.gson.Gson

class HybridEventParser(
    json: String
) {
    private val attributes: Map<String, Any?> = try {
        Gson().fromJson<Map<*, *>>(json, GsonTypeTokens.MapTypeToken().type)
            .filterKeys { it is String }
            .mapKeys { it.key as String }
            .mapValues { it.value }
    } catch (e: Exception) {
        // Malformed JSON, or any other parse failure, leaves the map empty, so toEvent then
        // returns null.
        emptyMap()
    }

    fun toEvent(): Event? {
        // An absent or null category returns no event at all.
        val category = attributes[CATEGORY_KEY] as String? ?: return null

        return Event(category).also {
            applyAttributes(it)
        }
    }

    private fun applyAttributes(event: Event) {
        // Checking containsKey, not null, means an absent key leaves the Event's own value alone,
        // while a key with an explicit null sets the field to null.
        if (attributes.containsKey(ACTION_KEY)) {
            event.action = attributes[ACTION_KEY] as String?
        }

        if (attributes.containsKey(LABEL_KEY)) {
            event.label = attributes[LABEL_KEY] as String?
        }

        if (attributes.containsKey(VALUE_KEY)) {
            event.value = attributes[VALUE_KEY] as Number?
        }

        if (attributes.containsKey(CUSTOM_ATTRIBUTES_KEY)) {
            // The nested map keeps only string keys with non-null values, so {"a":"x","b":null}
            // becomes {a=x}. A null map sets the field to null.
            event.customAttributes = (attributes[CUSTOM_ATTRIBUTES_KEY] as Map<*, *>?)
                ?.filterKeys { it is String && it != null }
                ?.mapKeys { it.key as String }
                ?.filterValues { it != null }
                ?.mapValues { it.value as Any }
                ?.toMutableMap()
        }

        if (attributes.containsKey(SEMANTIC_ATTRIBUTES_KEY)) {
            // Semantic attributes get the same filtering as custom attributes.
            event.semanticAttributes = (attributes[SEMANTIC_ATTRIBUTES_KEY] as Map<*, *>?)
                ?.filterKeys { it is String && it != null }
                ?.mapKeys { it.key as String }
                ?.filterValues { it != null }
                ?.mapValues { it.value as Any }
                ?.toMutableMap()
        }
    }

    companion object {
        private const val CATEGORY_KEY = "category"
        private const val ACTION_KEY = "action"
        private const val LABEL_KEY = "label"
        private const val VALUE_KEY = "value"
        private const val CUSTOM_ATTRIBUTES_KEY = "custom_attributes"
        private const val SEMANTIC_ATTRIBUTES_KEY = "semantic_attributes"
    }
}
