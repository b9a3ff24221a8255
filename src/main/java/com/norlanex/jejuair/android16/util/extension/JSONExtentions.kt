/*
 * Turns parsed JSON into plain Kotlin collections: toList and toMap call each other on every
 * nested array or object, so no JSONArray or JSONObject remains at any depth. Other values,
 * JSONObject.NULL included, are kept as they are.
 */
package com.norlanex.jejuair.android16.util.extension

import org.json.JSONArray
import org.json.JSONObject

fun JSONArray.toList(): List<Any> {
    val list = mutableListOf<Any>()
    for (i in 0 until length()) {
        var value = this[i]
        if (value is JSONArray) {
            value = value.toList()
        } else if (value is JSONObject) {
            value = value.toMap()
        }
        list.add(value)
    }
    return list
}

fun JSONObject.toMap(): Map<String, Any> {
    // A LinkedHashMap keeps the keys in the order keys() gives them.
    val map = LinkedHashMap<String, Any>()
    val keys = keys()
    while (keys.hasNext()) {
        val key = keys.next()
        var value = this.get(key)
        if (value is JSONArray) {
            value = value.toList()
        } else if (value is JSONObject) {
            value = value.toMap()
        }
        map[key] = value
    }
    return map
}
