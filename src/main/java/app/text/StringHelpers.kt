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
fun lerpScaled(f: Float, f1: Float, f2: Float, f3: Float): Float {
    // (f - f1) * f2 + f3. Example: 5, 1, 2, 10 gives 18.
    return f.minus(f1).times(f2).plus(f3)
}

@JvmStatic
fun scaleAndOffset(i: Int, i1: Int, i2: Int, i3: Int): Int {
    // Multiplies before the integer division, so truncation happens once. Example: 7, 3, 2, 1
    // gives 21/2+1 = 11. Large products can overflow.
    return i.times(i1).div(i2).plus(i3)
}

@JvmStatic
fun encodeIntProto(value: Int, buffer: ByteBuffer): zzxr {
    // putInt writes 4 bytes at the current position and throws BufferOverflowException if fewer
    // remain. array() returns the whole backing array, not just those bytes.
    return zzxr.zza(buffer.putInt(value).array())
}

@JvmStatic
fun logAndGetResponse(builder: StringBuilder, s: String, dev: JJDev, s1: String, success: NetworkResult.Success<*>): Any? {
    builder.append(s); dev.d(s1, builder.toString()); return success.response
}

@JvmStatic
fun buildStringIntInt(i: Int, s: String, i1: Int): String {
    return StringBuilder(i).append(s).append(i1).toString()
}

@JvmStatic
fun getSimpleClassName(c: Class<*>): String {
    // Throws NullPointerException for anonymous classes, whose simpleName is null.
    return c.kotlin.simpleName!!
}

@JvmStatic
fun buildStringMixed4(s: String, i: Int, s1: String, i1: Int): String {
    return StringBuilder(s).append(i).append(s1).append(i1).toString()
}

@JvmStatic
fun concatLong(s: String, l: Long): String {
    return StringBuilder(s).append(l).toString()
}

@JvmStatic
fun concatObject(s: String, ref: Any?): String {
    // A null ref is appended as "null".
    return s.plus(ref)
}

@JvmStatic
fun concatStrings(s: String, s1: String): String {
    return s.plus(s1)
}

@JvmStatic
fun buildString3b(s: String, s1: String, s2: String): String {
    return s.plus(s1).plus(s2)
}

@JvmStatic
fun appendIntString(builder: StringBuilder, i: Int, s: String): String {
    builder.append(i); builder.append(s); return builder.toString()
}

@JvmStatic
fun appendLongString(builder: StringBuilder, l: Long, s: String): String {
    builder.append(l); builder.append(s); return builder.toString()
}

@JvmStatic
fun appendTwoStrings(builder: StringBuilder, s: String, s1: String): String {
    builder.append(s); builder.append(s1); return builder.toString()
}

@JvmStatic
fun appendThreeStrings(builder: StringBuilder, s: String, s1: String, s2: String): String {
    builder.append(s); builder.append(s1); builder.append(s2); return builder.toString()
}

@JvmStatic
fun appendListChar(builder: StringBuilder, list: List<*>, c: Char): String {
    builder.append(list); builder.append(c); return builder.toString()
}

@JvmStatic
fun newStringBuilder5b(i: Int, s: String, s1: String, s2: String, s3: String): StringBuilder {
    return StringBuilder(i).append(s).append(s1).append(s2).append(s3)
}

@JvmStatic
fun logSuccessResponse(success: NetworkResult.Success<*>, builder: StringBuilder, dev: JJDev, s: String, s1: String): StringBuilder {
    // The caller's builder keeps the appended response. A fresh builder seeded with s1 is
    // returned.
    builder.append(success.response); dev.d(s, builder.toString()); return StringBuilder(s1)
}

@JvmStatic
fun newStringBuilderFrom(s: String): StringBuilder {
    return StringBuilder().append(s)
}

@JvmStatic
fun newStringBuilderMixed(s: String, i: Int, s1: String, i1: Int, s2: String): StringBuilder {
    return StringBuilder(s).append(i).append(s1).append(i1).append(s2)
}

@JvmStatic
fun newStringBuilderPair(s: String, s1: String): StringBuilder {
    return StringBuilder().append(s).append(s1)
}

@JvmStatic
fun newEmptyHashMap(ref: Any?): HashMap<Any?, Any?> {
    checkNotNull(ref)
    return HashMap()
}

@JvmStatic
fun newJsonObject(s: String, s1: String): JSONObject {
    return JSONObject().put(s, s1)
}

@JvmStatic
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
fun registerAdapter(beanDefinition: BeanDefinition<Any>, moduleScope: Module, s: String, z: Boolean) {
    // Without z an existing mapping under s is not replaced.
    if (!z && moduleScope.mappings.containsKey(s)) throw DefinitionOverrideException("Already existing definition for $beanDefinition at $s")
    moduleScope.mappings[s] = FactoryInstanceFactory(beanDefinition)
}

@JvmStatic
fun pushTypeName(i: Int): String {
    // Unknown codes give the string "null".
    return when (i) { 1 -> "PUSH"; 2 -> "INAPP_MESSAGE"; 3 -> "UNKNOWN"; else -> "null" }
}

@JvmStatic
fun failStub(ref: Any?, i: Int, i1: Int, i2: Int): Nothing {
    throw NullPointerException()
}

@JvmStatic
fun stateName(i: Int): String {
    // Codes other than 1 to 3 give the string "null".
    return if (i != 1) { if (i != 2) { if (i != 3) "null" else "REMOVING" } else "ADDING" } else "NONE"
}
}
