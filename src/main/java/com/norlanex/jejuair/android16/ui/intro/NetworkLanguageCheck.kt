/*
 * Saves the LAST_VERSION_APP_LANGUAGE value from getLastVersion as the language version.
 */
package com.norlanex.jejuair.android16.ui.intro

import com.norlanex.jejuair.android16.const_.LAST_VERSION_APP_LANGUAGE

fun IntroViewModel.applyNetworkLanguage(){
    setLanguageVersion(getLastVersion(LAST_VERSION_APP_LANGUAGE))
}
