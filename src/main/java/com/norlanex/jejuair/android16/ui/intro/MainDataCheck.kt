/*
 * Passes the given JSON string to setMainData on the view model.
 */
package com.norlanex.jejuair.android16.ui.intro

fun IntroViewModel.applyMainData(jsonString: String){
    setMainData(jsonString)
}
