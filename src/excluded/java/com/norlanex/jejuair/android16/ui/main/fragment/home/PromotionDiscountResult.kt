/*
 * Wraps the discount JSON in a result tagged "Promotion" and publishes it through
 * _promotionService, the same field FOC results use.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

import com.norlanex.jejuair.android16.model.service.PromotionsServiceResult
import org.json.JSONObject

fun HomeViewModel.setPromotionDiscountResult(discountInfo: JSONObject) {
    _promotionService.setValue(
        PromotionsServiceResult(
            "Promotion",
            discountInfo
        )
    )
}
