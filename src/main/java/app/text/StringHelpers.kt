/*
 * Stateless static helpers for string and StringBuilder concatenation, small arithmetic, names for
 * int codes and Koin module registration, each exposed to Java through @JvmStatic. Helpers that
 * take a builder write into it, so the caller's builder keeps the appended text, and the returned
 * string includes earlier content. Helpers that return a builder let callers keep chaining.
 * Code-to-name lookups return the literal text "null" for unknown codes rather than a null
 * reference.
 */
package app.text

import org.koin.core.definition.BeanDefinition
import org.koin.core.error.DefinitionOverrideException
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import app.network.IntArrayUtils
import com.google.android.gms.internal.firebase_auth_api.zzxr
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.util.network.NetworkResult
import org.json.JSONObject
import java.nio.ByteBuffer
import java.util.HashMap

object StringHelpers {

@JvmStatic
fun intValues(): IntArray {
    return IntArrayUtils.copyPrefix(8)
}

@JvmStatic
fun lerpScaled(value: Float, origin: Float, scale: Float, offset: Float): Float {
    // (value - origin) * scale + offset. Example: 5, 1, 2, 10 gives 18.
    return value.minus(origin).times(scale).plus(offset)
}

@JvmStatic
fun scaleAndOffset(value: Int, multiplier: Int, divisor: Int, offset: Int): Int {
    // Multiplying before dividing keeps precision, and Int division truncates toward zero: (7, 3,
    // 2, 1) gives 21 / 2 = 10, plus 1 = 11. A zero divisor throws ArithmeticException, and a large
    // product wraps.
    return value.times(multiplier).div(divisor).plus(offset)
}

@JvmStatic
fun encodeIntProto(value: Int, buffer: ByteBuffer): zzxr {
    // putInt writes 4 bytes at the buffer's position in its current byte order and needs 4 bytes
    // remaining. array() then passes the whole backing array, not only those bytes, so the buffer
    // must be array-backed and writable.
    return zzxr.zza(buffer.putInt(value).array())
}

@JvmStatic
fun logAndGetResponse(builder: StringBuilder, text: String, dev: JJDev, tag: String, success: NetworkResult.Success<*>): Any? {
    // The caller's builder keeps text, and the accumulated text goes to dev.d under tag before the
    // untyped payload is returned.
    builder.append(text); dev.d(tag, builder.toString()); return success.response
}

@JvmStatic
fun buildStringIntInt(capacity: Int, text: String, number: Int): String {
    // capacity only sizes the builder: (8, "n=", 3) gives "n=3".
    return StringBuilder(capacity).append(text).append(number).toString()
}

@JvmStatic
fun getSimpleClassName(c: Class<*>): String {
    // !! throws NullPointerException when the class has no simple name, as with anonymous classes.
    return c.kotlin.simpleName!!
}

@JvmStatic
fun buildStringMixed4(prefix: String, first: Int, separator: String, second: Int): String {
    // Both ints are written in decimal: ("x", 1, ",", 2) gives "x1,2".
    return StringBuilder(prefix).append(first).append(separator).append(second).toString()
}

@JvmStatic
fun concatLong(prefix: String, number: Long): String {
    return StringBuilder(prefix).append(number).toString()
}

@JvmStatic
fun concatObject(prefix: String, ref: Any?): String {
    // A null ref is written as "null": ("v=", null) gives "v=null".
    return prefix.plus(ref)
}

@JvmStatic
fun concatStrings(first: String, second: String): String {
    return first.plus(second)
}

@JvmStatic
fun buildString3b(first: String, second: String, third: String): String {
    return first.plus(second).plus(third)
}

@JvmStatic
fun appendIntString(builder: StringBuilder, number: Int, suffix: String): String {
    // Earlier builder content stays, so the returned string is everything the builder now holds.
    builder.append(number); builder.append(suffix); return builder.toString()
}

@JvmStatic
fun appendLongString(builder: StringBuilder, number: Long, suffix: String): String {
    builder.append(number); builder.append(suffix); return builder.toString()
}

@JvmStatic
fun appendTwoStrings(builder: StringBuilder, first: String, second: String): String {
    builder.append(first); builder.append(second); return builder.toString()
}

@JvmStatic
fun appendThreeStrings(builder: StringBuilder, first: String, second: String, third: String): String {
    builder.append(first); builder.append(second); builder.append(third); return builder.toString()
}

@JvmStatic
fun appendListChar(builder: StringBuilder, list: List<*>, suffix: Char): String {
    // The list is written through its toString: builder "x=", list [1, 2] and ';' give "x=[1,
    // 2];".
    builder.append(list); builder.append(suffix); return builder.toString()
}

@JvmStatic
fun newStringBuilder5b(capacity: Int, first: String, second: String, third: String, fourth: String): StringBuilder {
    // capacity is only a sizing hint and does not appear in the content.
    return StringBuilder(capacity).append(first).append(second).append(third).append(fourth)
}

@JvmStatic
fun logSuccessResponse(success: NetworkResult.Success<*>, builder: StringBuilder, dev: JJDev, tag: String, nextText: String): StringBuilder {
    // The caller's builder keeps the appended response. A fresh builder seeded with nextText is
    // returned.
    builder.append(success.response); dev.d(tag, builder.toString()); return StringBuilder(nextText)
}

@JvmStatic
fun newStringBuilderFrom(text: String): StringBuilder {
    return StringBuilder().append(text)
}

@JvmStatic
fun newStringBuilderMixed(prefix: String, first: Int, separator: String, second: Int, suffix: String): StringBuilder {
    return StringBuilder(prefix).append(first).append(separator).append(second).append(suffix)
}

@JvmStatic
fun newStringBuilderPair(first: String, second: String): StringBuilder {
    return StringBuilder().append(first).append(second)
}

@JvmStatic
fun newEmptyHashMap(ref: Any?): HashMap<Any?, Any?> {
    // checkNotNull throws IllegalStateException for a null ref; ref is only checked and never
    // stored, so the returned map is empty.
    checkNotNull(ref)
    return HashMap()
}

@JvmStatic
fun newJsonObject(key: String, value: String): JSONObject {
    // put returns the same JSONObject, so the result holds exactly one key-value pair.
    return JSONObject().put(key, value)
}

@JvmStatic
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
fun registerAdapter(beanDefinition: BeanDefinition<Any>, moduleScope: Module, mapping: String, allowOverride: Boolean) {
    // Without allowOverride an existing mapping is not replaced.
    if (!allowOverride && moduleScope.mappings.containsKey(mapping)) throw DefinitionOverrideException("Already existing definition for $beanDefinition at $mapping")
    // Reached when overriding is allowed or the key is new; each call stores a new
    // FactoryInstanceFactory, replacing any earlier one under this key.
    moduleScope.mappings[mapping] = FactoryInstanceFactory(beanDefinition)
}

@JvmStatic
fun pushTypeName(type: Int): String {
    // Codes other than 1..3 return the text "null".
    return when (type) { 1 -> "PUSH"; 2 -> "INAPP_MESSAGE"; 3 -> "UNKNOWN"; else -> "null" }
}

@JvmStatic
fun failStub(ref: Any?, i: Int, i1: Int, i2: Int): Nothing {
    // Throws NullPointerException on every call; its arguments are not read.
    throw NullPointerException()
}

@JvmStatic
fun stateName(state: Int): String {
    // 1 is NONE, 2 ADDING and 3 REMOVING; any other state, such as 0, returns the text "null".
    return if (state != 1) { if (state != 2) { if (state != 3) "null" else "REMOVING" } else "ADDING" } else "NONE"
}
}
