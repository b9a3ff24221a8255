/*
 * Singleton no-argument function object whose invocation has no effect.
 */
package com.norlanex.jejuair.android16.ui.main

internal object ShowAlertCouponDownload : () -> Unit {

    override fun invoke() {
        // Intentionally does nothing.
    }

}
