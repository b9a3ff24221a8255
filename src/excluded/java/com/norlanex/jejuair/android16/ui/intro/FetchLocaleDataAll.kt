package com.norlanex.jejuair.android16.ui.intro

import h4.p0_2
import kotlinx.coroutines.withContext

suspend fun IntroViewModel.fetchLocaleDataAll(lang : String) {
    // The caller suspends until fetchLocaleData for this language returns.
    withContext(p0_2.b) {
        fetchLocaleData(lang)
    }
}
