/*
 * Singleton no-argument callback, usable wherever a () -> Unit is expected.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

import kotlin.jvm.internal.Lambda

object LoginAlertAction : Lambda<Unit>(0), Function0<Unit> {
    // Intentionally does nothing.
    override fun invoke() {
    }
}
