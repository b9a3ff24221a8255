/*
 * Unwraps the Ref holder and passes its string to setVersionName.
 */
package com.norlanex.jejuair.android16.ui.intro

import kotlin.jvm.internal.Ref

fun IntroViewModel.applyAppVersionName(appVersionName: Ref.ObjectRef<String>) {
    setVersionName(appVersionName.element)
}
