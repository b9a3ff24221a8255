package com.norlanex.jejuair.android16.ui.intro

fun IntroViewModel.applyNetworkLanguage(){
    // Stores the latest "appLanguageChgDttm" version as the current language version.
    setLanguageVersion(getLastVersion("appLanguageChgDttm"))
}
