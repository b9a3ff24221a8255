/*
 * Checks under Robolectric that the app's own string resource resolves, and that an appcompat
 * string reached through the app's R class gives the same text as through appcompat's own R class.
 */
package com.norlanex.jejuair.android16

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    @Test
    fun linkedResourcePackageIsLoaded() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("Air", context.getString(R.string.app_name))
        // a library's resource, linked from its AAR with the app's
        assertEquals(context.getString(androidx.appcompat.R.string.abc_action_mode_done), context.resources.getString(R.string.abc_action_mode_done))
    }
}
