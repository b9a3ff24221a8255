/*
 * Converts SDK objects to and from JSON; a Rule registered for the exact class wins, otherwise
 * toJsonObject goes through ObjectParser's map and JSONFrom, and decode hands the text to Gson.
 */
package co.ab180.airbridge.core.common.parser

import co.ab180.airbridge.core.common.parser.define.Rule
import co.ab180.airbridge.core.common.parser.json.JSONFrom
import com.google.gson.Gson
import org.json.JSONObject

/**
 * Turns the SDK's objects into JSON and back: by the rule registered for a class, else field by
 * field (ObjectParser one way, Gson the other).
 */
object Parser {
    class ClassParseContext(val rule: Rule<*>?)

    /**
     * Keyed by the exact runtime class, so a rule for a supertype is not used for its subclasses,
     * and registering a class again replaces its rule.
     */
    private val contexts = java.util.concurrent.ConcurrentHashMap<Class<*>, ClassParseContext>()

    @PublishedApi
    internal val gson = Gson()

    @JvmStatic
    fun register(clazz: Class<*>, rule: Rule<*>) {
        contexts[clazz] = ClassParseContext(rule)
    }

    @JvmStatic
    fun getClassParseContext(clazz: Class<*>): ClassParseContext? = contexts[clazz]

    @JvmStatic
    fun toJsonObject(value: Any): JSONObject {
        @Suppress("UNCHECKED_CAST")
        val rule = getClassParseContext(value.javaClass)?.rule as Rule<Any>?
        return rule?.toJson(value) ?: JSONFrom.fromMap(ObjectParser.INSTANCE.toMap(value))
    }

    inline fun <reified T> decode(json: JSONObject): T {
        // The reified T lets this inline function look up the rule by T's class at each call site.
        val rule = getClassParseContext(T::class.java)?.rule
        return if (rule != null) rule.fromJson(json) as T else gson.fromJson(json.toString(), T::class.java)
    }

    inline fun <reified T> decode(json: String): T = decode(JSONObject(json))
}
