package co.ab180.airbridge.core.common.parser.json

import org.json.JSONObject

/**
 * A JSONObject that keeps a key put with null, as JSON null, instead of dropping it.
 */
open class JSONObjectEx : JSONObject() {
    override fun put(name: String, value: Any?): JSONObject = super.put(name, value ?: NULL)
}
