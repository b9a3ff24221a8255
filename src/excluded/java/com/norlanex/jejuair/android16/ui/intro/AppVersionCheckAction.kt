/*
 * Copies whatever version name the shared reference holds when run() executes into the view model.
 */
package com.norlanex.jejuair.android16.ui.intro

import kotlin.jvm.internal.Ref

class AppVersionCheckAction(
    private val model: IntroViewModel,
    private val appVersionName: Ref.ObjectRef<String>
) {
    suspend fun run() {
        model.versionName = appVersionName.element
    }
}
