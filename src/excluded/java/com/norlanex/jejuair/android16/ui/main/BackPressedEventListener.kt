/*
 * Function object that opens the named sub-page on the main activity and logs the page name.
 */
package com.norlanex.jejuair.android16.ui.main

import android.util.Log

internal class BackPressedEventListener(private val activity: MainActivity) : Function1<String, Unit> {

    override fun invoke(eventPage: String) {
        // Empty or whitespace-only page strings are ignored, so neither navigation nor logging
        // happens.
        if (eventPage.trim().isNotEmpty()) {
            activity.goSubPage(eventPage)
            Log.d(activity.TAG, "eventPage : $eventPage")
        }
    }

}
