/*
 * Delegates directly to the view model's showLoading and does nothing else.
 */
package com.norlanex.jejuair.android16.ui.dialog.airport

fun AirPortViewModel.showPromotionsLoading(){
    showLoading()
}
