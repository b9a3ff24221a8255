/*
 * Wraps the FOC JSON in a result tagged "FOC" and publishes it with setValue, unlike postValue in
 * the loading helpers.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

import com.norlanex.jejuair.android16.model.service.PromotionsServiceResult
import org.json.JSONObject

fun HomeViewModel.setFocPromotionResult(focInfo: JSONObject) {
    _promotionService.setValue(
        PromotionsServiceResult(
            "FOC",
            focInfo
        )
    )
}
