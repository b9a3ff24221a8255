/*
 * Delegates to the view model's shared showLoading call.
 */
package com.norlanex.jejuair.android16.ui.dialog.airport

internal fun AirPortViewModel.showInsertFavoritesLoading() {
    showLoading()
}
