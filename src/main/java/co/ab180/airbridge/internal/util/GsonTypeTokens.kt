package co.ab180.airbridge.internal.util

import com.google.gson.reflect.TypeToken

internal object GsonTypeTokens {
    /** A JSON object read as a map of its keys to plain values. */
    class MapTypeToken : TypeToken<Map<String, Any?>>()
}
