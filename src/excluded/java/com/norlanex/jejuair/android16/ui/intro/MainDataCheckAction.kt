/*
 * Stores the given JSON string as the view model's main data.
 */
package com.norlanex.jejuair.android16.ui.intro

class MainDataCheckAction(
    private val model: IntroViewModel,
    private val jsonString: String
) {
    suspend fun run() {
        model.mainData = jsonString
    }
}
