/*
 * Builds a JSONObject with "first" and "second" keys from a pair, and leaves it empty unless first
 * is a String and second is non-null.
 */
package co.ab180.airbridge.core.common.extension

import co.ab180.airbridge.core.common.parser.json.JSONObjectEx
import co.ab180.airbridge.core.common.parser.json.JSONTo
import org.json.JSONObject

public fun Pair<*, *>.toJSONObject(): JSONObject {
    return JSONObjectEx().also { json ->
        val (first, second) = this
        if (first is String && second != null) {
            json.put("first", first)
            json.put("second", JSONTo.convertTo(second))
        }
    }
}
