/*
 * Runs fetchLocaleData on the IO dispatcher, away from the caller's thread.
 */
package com.norlanex.jejuair.android16.ui.intro

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun IntroViewModel.fetchLocaleDataAll(lang : String) {
    withContext(Dispatchers.IO) {
        fetchLocaleData(lang)
    }
}
