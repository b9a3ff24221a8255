/*
 * Top-level helpers for string building, logging network error fields, parcel and protobuf
 * plumbing, module registration and fragment view visibility. Four functions share one visibility
 * state code: 1 is removed, 2 visible, 3 gone and 4 invisible. mapVisibility and
 * getEffectiveVisibility produce that code from a View, visibilityName names it, and
 * applyViewVisibility applies it to a view. The two loader functions return a fixed one-element
 * iterator where a ServiceLoader lookup would go. No function keeps state between calls.
 */
package app.text

import android.os.Parcel
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.coroutines.ErrorHandler
import app.definition.BeanDefinition
import app.dispatch.DispatcherFactory
import app.instance.InstanceRegistration
import app.module.ModuleScope
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.util.network.NetworkResult
import java.util.Arrays
import java.util.HashMap
import java.util.ServiceConfigurationError
import kotlinx.coroutines.android.AndroidDispatcherFactory
import kotlinx.coroutines.android.AndroidExceptionPreHandler

fun putFourEntries(i: Int, map: HashMap<String, Int>, s: String, i1: Int, s1: String, i2: Int, s2: String, i3: Int, s3: String) {
    // Later puts win: if two keys are equal, for example s and s1 both "a", then "a" ends up
    // mapped to i1, and the map gains fewer than four entries.
    map.put(s, i); map.put(s1, i1); map.put(s2, i2); map.put(s3, i3)
}

fun logErrorMessage(e: NetworkResult.Error, builder: StringBuilder, dev: JJDev, s: String) {
    // The caller's builder keeps the appended errorMsg, and the whole accumulated text goes to
    // dev.d under tag s.
    builder.append(e.errorMsg)
    dev.d(s, builder.toString())
}

// Maps a View visibility to the state values named by visibilityName
fun mapVisibility(i: Int): Int {
    // Only the View constants VISIBLE, INVISIBLE and GONE are accepted; any other int, such as 1,
    // throws IllegalArgumentException.
    return when (i) {
        View.VISIBLE -> 2
        View.INVISIBLE -> 4
        View.GONE -> 3
        else -> throw IllegalArgumentException("Unknown visibility $i")
    }
}

fun lengthWithOffset(s: String?, i: Int): Int {
    // Kotlin's toString on a null String? gives "null", so a null s counts as length 4, and
    // lengthWithOffset(null, 1) returns 5.
    return s.toString().length.plus(i)
}

fun readBinderWrapper(parcel: Parcel): IObjectWrapper {
    val asInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
    // The binder must be read before recycling; once recycled, the parcel returns to the pool and
    // the caller must not use it again.
    parcel.recycle()
    return asInterface
}

fun withProtoTag(i: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
    // Builds a fresh AtProtobuf carrying tag i, attaches it as a property, then builds the
    // descriptor.
    return builder.withProperty(AtProtobuf.builder().tag(i).build()).build()
}

fun registerListener(beanDefinition: BeanDefinition, moduleScope: ModuleScope, s: String, z: Boolean): InstanceRegistration {
    // Stores the new registration in moduleScope under key s, passing flag z through, and returns
    // that same registration to the caller.
    val instanceFactory = InstanceRegistration(beanDefinition)
    moduleScope.saveMapping(s, instanceFactory, z)
    return instanceFactory
}

fun buildString3(i: Int, s: String, s1: String): String {
    // In buildString3, buildString4 and buildString5, i only sets the builder's initial capacity
    // and never appears in the text: buildString3(16, "a", "b") gives "ab".
    return StringBuilder(i).append(s).append(s1).toString()
}

fun buildString4(i: Int, s: String, s1: String, s2: String): String {
    return StringBuilder(i).append(s).append(s1).append(s2).toString()
}

fun buildString5(i: Int, s: String, s1: String, s2: String, s3: String): String {
    return StringBuilder(i).append(s).append(s1).append(s2).append(s3).toString()
}

fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder) : String {
    // Appends the RecyclerView's exceptionLabel to the caller's builder, which keeps it, then
    // returns the full builder text.
    return builder.append(view.exceptionLabel()).toString()
}

fun appendClassSimpleName(c: Class<*>, s: String): String {
    // simpleName is null for anonymous classes, so !! throws NullPointerException for them.
    return s.plus(c.kotlin.simpleName!!)
}

fun concatWithInt(s: String, i: Int): String {
    return s.plus(i)
}

fun concatIntBetween(s: String, i: Int, s1: String): String {
    // The int is written in decimal between the two strings: ("id=", 7, ";") gives "id=7;".
    return StringBuilder(s).append(i).append(s1).toString()
}

fun concatFragment(s: String, fragment: Fragment, s1: String): String {
    // The fragment contributes its toString text.
    return StringBuilder(s).append(fragment).append(s1).toString()
}

fun concat3Strings(s: String, s1: String, s2: String): String {
    return s.plus(s1).plus(s2)
}

fun appendStringChar(builder: StringBuilder, s: String, c: Char): String {
    builder.append(s); builder.append(c); return builder.toString()
}

fun formatArgs(args: Array<Any?>, i: Int, s: String, s1: String): String {
    // Only the first i args reach the format: copyOf(i) truncates when i is below args.size and
    // pads with nulls when above, so "%s %s" with args ["a"] and i = 2 gives "a null". A negative
    // i throws.
    return String.format(s, *args.copyOf(i))
}

fun logErrorCode(e: NetworkResult.Error, builder: StringBuilder, dev: JJDev, s: String, s1: String): StringBuilder {
    // errorCode stays in the caller's builder after logging; the returned builder is new and holds
    // only s1.
    builder.append(e.errorCode); dev.d(s, builder.toString()); return StringBuilder(s1)
}

fun newStringBuilderWithInt(s: String, i: Int, s1: String): StringBuilder {
    return StringBuilder(s).append(i).append(s1)
}

fun newStringBuilder3(s: String, s1: String, s2: String): StringBuilder {
    return StringBuilder(s).append(s1).append(s2)
}

fun newStringBuilder5(s: String, s1: String, s2: String, s3: String, s4: String): StringBuilder {
    return StringBuilder(s).append(s1).append(s2).append(s3).append(s4)
}

fun failNullCheck(ref: Any?): Nothing {
    // The Nothing return type lets callers use this where a value is expected; it throws
    // NullPointerException whatever ref is.
    throw NullPointerException()
}

// Service loading with the provider listed directly
fun loadDispatcherFactories(): Iterator<DispatcherFactory> {
    try {
        // Any Throwable raised while building the provider is rethrown as
        // ServiceConfigurationError with the same message and cause, the same error type
        // ServiceLoader uses for provider failures.
        return Arrays.asList(*arrayOf<DispatcherFactory>(AndroidDispatcherFactory())).iterator()
    } catch (e: Throwable) {
        throw ServiceConfigurationError(e.message, e)
    }
}

fun visibilityName(i: Int): String {
    // Reverses mapVisibility's codes and adds 1 for REMOVED; any other code, including 0, returns
    // the text "null", not a null reference.
    return if (i != 1) { 
        if (i != 2) { 
            if (i != 3) { 
                if (i != 4) "null" else "INVISIBLE"
            } else "GONE" 
        } else "VISIBLE" 
    } else "REMOVED"
}

fun bufferOverflowName(i: Int): String {
    // Codes outside 1..3 return the text "null".
    return when (i) { 1 -> "SUSPEND"; 2 -> "DROP_OLDEST"; 3 -> "DROP_LATEST"; else -> "null" }
}

fun layoutAttributeName(i: Int): String {
    // Codes 1..8 name a layout attribute; anything else, including 0, returns the text "null".
    return when (i) { 
        1 -> "UNKNOWN"; 2 -> "HORIZONTAL_DIMENSION"; 3 -> "VERTICAL_DIMENSION"; 
        4 -> "LEFT"; 5 -> "RIGHT"; 6 -> "TOP"; 7 -> "BOTTOM"; 
        8 -> "BASELINE"; else -> "null" 
    }
}

// 0 means no state was given; 1 removes the view, 2..4 set its visibility
fun applyViewVisibility(i: Int, view: View) {
    // Logging runs only when FragmentManager.isLoggingEnabled(2) is true, 2 being Log.VERBOSE.
    // With code 1, a view whose parent is not a ViewGroup is left alone; codes below 0 or above 4
    // do nothing.
    when (i) { 
        0 -> throw NullPointerException()
        1 -> (view.getParent() as ViewGroup?)?.let { if (FragmentManager.isLoggingEnabled(2)) Log.v("FragmentManager", "SpecialEffectsController: Removing view $view from container $it"); it.removeView(view) } 
        2 -> { if (FragmentManager.isLoggingEnabled(2)) Log.v("FragmentManager", "SpecialEffectsController: Setting view $view to VISIBLE"); view.setVisibility(View.VISIBLE) } 
        3 -> { if (FragmentManager.isLoggingEnabled(2)) Log.v("FragmentManager", "SpecialEffectsController: Setting view $view to GONE"); view.setVisibility(View.GONE) } 
        4 -> { if (FragmentManager.isLoggingEnabled(2)) Log.v("FragmentManager", "SpecialEffectsController: Setting view $view to INVISIBLE"); view.setVisibility(View.INVISIBLE) } 
        else -> { } 
    }
}

fun getEffectiveVisibility(view: View): Int {
    // A fully transparent VISIBLE view counts as invisible; View.INVISIBLE is 4, the same as the
    // invisible state code. Otherwise the real visibility is mapped, so GONE at alpha 0 still
    // gives 3.
    return if (view.getAlpha() == 0.0f && view.getVisibility() == View.VISIBLE) View.INVISIBLE else mapVisibility(view.getVisibility())
}

fun hashLongCombine(l: Long, i: Int, i1: Int): Int {
    // Computes (hash + i) * i1, wrapping on Int overflow; for l = 5, Long.hashCode is 5, so (5, 1,
    // 31) gives 6 * 31 = 186.
    return l.hashCode().plus(i).times(i1)
}

fun hashStringCombine(s: String, i: Int, i1: Int): Int {
    // Same formula over String.hashCode: "a" hashes to 97, so ("a", 0, 31) gives 3007.
    return s.hashCode().plus(i).times(i1)
}

// Service loading with the provider listed directly
fun loadExceptionHandlers(): Iterator<ErrorHandler> {
    try {
        // Same wrapping as loadDispatcherFactories, with AndroidExceptionPreHandler as the only
        // element.
        return Arrays.asList(*arrayOf<ErrorHandler>(AndroidExceptionPreHandler())).iterator()
    } catch (e: Throwable) {
        throw ServiceConfigurationError(e.message, e)
    }
}

fun failUnsupported(i: Int, i1: Int, c: Class<*>): Nothing {
    // Like failNullCheck, throws NullPointerException without reading its arguments.
    throw NullPointerException()
}
