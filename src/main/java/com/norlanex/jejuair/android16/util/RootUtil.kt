package com.norlanex.jejuair.android16.util

import android.os.Build
import java.io.File

/**
 * Rooting check for the intro: a build signed with test keys, a su binary on one of the usual
 * paths, or a superuser app package.
 */
object RootUtil {
    private val SU_PATHS = arrayOf(
        "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
        "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
        "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"
    )

    val isDeviceRooted: Boolean
        get() = checkBuildTags() || checkSuPaths()

    private fun checkBuildTags(): Boolean = Build.TAGS?.contains("test-keys") == true

    private fun checkSuPaths(): Boolean = SU_PATHS.any { File(it).exists() }
}
