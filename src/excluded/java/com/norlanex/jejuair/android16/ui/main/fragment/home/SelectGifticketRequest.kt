/*
 * Requests the user's vouchers for the app's current language and culture code, then hands a
 * successful list to setDataListGift. The user identifiers and the culture code are serialized
 * into two JSON strings in a string map, which is sent through the repository. Any other outcome
 * is only logged, including a non-0000 code, a missing list or a network error.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

import android.text.TextUtils
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.model.service.VoucherItem
import com.norlanex.jejuair.android16.util.extension.getTAG
import com.norlanex.jejuair.android16.util.network.NetworkResult
import org.json.JSONObject

private suspend fun HomeViewModel.requestGifticketSelection() {
    val bodyMap = HashMap<String, String>()
    val voucherSearch = JSONObject()
    val userData = JSONObject()

    userData.apply {
        put("userId", userInfoModel.value?.userId)
        put("ffpNo", userInfoModel.value?.ffpNo)
        put("customerNo", userInfoModel.value?.customerNo)
    }

    voucherSearch.apply {
        put("cultureCode", JejuAirApp.instance.LanguageAndCountryCode())
    }

    bodyMap["voucherSearch"] = voucherSearch.toString()
    bodyMap["userData"] = userData.toString()

    repository.onRequestBookingSelectGifticket(bodyMap).run {
        when (this) {
            is NetworkResult.Success -> {
                JJDev.d("NetworkInfo", "Success : $response")
                JJDev.d("NetworkInfo", "Success : ${response?.message}")

                // Only the exact code 0000 counts as success. A null response or null code falls
                // through to the else branch.
                if (response?.code?.equals("0000") == true) {
                    if (response?.data?.voucherList != null) {
                        // A null voucherList skips this call, so the current gift list is left
                        // unchanged.
                        setDataListGift(response?.data?.voucherList as List<VoucherItem>)
                    }
                } else {
                    if (!TextUtils.isEmpty(response?.message)) {
                        response?.message?.let { JJDev.d(getTAG(), "errorMsg : $it") }
                    }
                }
            }
            is NetworkResult.Error -> {
                JJDev.d("NetworkInfo", "errorCode : $errorCode")
                JJDev.d("NetworkInfo", "errorMsg : $errorMsg")
            }
        }
    }
}
