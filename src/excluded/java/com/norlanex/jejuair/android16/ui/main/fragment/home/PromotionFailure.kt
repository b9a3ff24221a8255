/*
 * Records a failed promotion by clearing applyPromotion and setting promotionError; no observable
 * value is posted.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

fun HomeViewModel.markPromotionFailure() {
    this.applyPromotion = false
    this.promotionError = true
}
