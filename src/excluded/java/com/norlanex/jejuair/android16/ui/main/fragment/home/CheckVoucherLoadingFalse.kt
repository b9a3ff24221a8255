/*
 * Sets the view model's shared _isLoading flag to false through postValue.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

private fun HomeViewModel.hideCheckVoucherLoading() {
    _isLoading.postValue(false)
}
