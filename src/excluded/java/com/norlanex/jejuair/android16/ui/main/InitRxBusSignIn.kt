/*
 * Delegates a sign-in event directly to the activity's onSignIn handler.
 */
package com.norlanex.jejuair.android16.ui.main

internal class InitRxBusSignIn(private val activity: MainActivity) {

    fun run() {
        activity.onSignIn()
    }

}
