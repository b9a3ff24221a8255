/*
 * Sets the view model's language version from getLastVersion for the appLanguageChgDttm key.
 */
package com.norlanex.jejuair.android16.ui.intro

class NetworkLanguageCheckAction(
    private val model: IntroViewModel
) {
    suspend fun run() {
        model.languageVersion = model.getLastVersion("appLanguageChgDttm")
    }
}
