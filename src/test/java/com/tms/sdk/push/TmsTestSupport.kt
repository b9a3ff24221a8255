package com.tms.sdk.push

import android.os.Looper
import com.tms.sdk.TMS
import com.tms.sdk.db.TMSDB
import org.robolectric.Shadows.shadowOf

/** The SDK keeps singletons bound to the first context; each test starts them anew. */
fun resetTmsSingletons() {
    for (type in listOf(TMS::class.java, TMSDB::class.java)) {
        val field = type.getDeclaredField("instance")
        field.isAccessible = true
        field.set(null, null)
    }
}

/** Runs the main looper until the condition holds (answers of the stand-in arrive on it). */
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
