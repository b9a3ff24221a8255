/*
 * Runs the locale fetch on the IO dispatcher, so its network call and file write leave the
 * caller's thread, and suspends until it finishes.
 */
package com.norlanex.jejuair.android16.ui.intro

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocaleDataAllAction(
    private val langCd: String,
    private val model: IntroViewModel
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            LocaleDataAllFetchAction(langCd, model).run()
        }
    }
}
