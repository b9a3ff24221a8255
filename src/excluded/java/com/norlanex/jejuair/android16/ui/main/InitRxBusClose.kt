/*
 * Delegates a close event straight to the activity's onClose handler.
 */
package com.norlanex.jejuair.android16.ui.main

internal class InitRxBusClose(private val activity: MainActivity) {

    fun run() {
        activity.onClose()
    }

}
