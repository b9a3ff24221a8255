/*
 * Wraps JSON-encoded voucher search and user data in a two-entry string map, sends it to the
 * repository, and posts the gifticket result to _selectGifticketService.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.reservation

import com.norlanex.jejuair.android16.JejuAirApp

import org.json.JSONObject

internal suspend fun ReservationViewModel.requestBookingSelectGifticket() {
    val reqData = HashMap<String, String>()
    val voucherSearchObject = JSONObject()
    val userData = JSONObject()

    // If userInfoModel or one of its fields is null, that key is left out, because JSONObject
    // drops null values.
    userData.put("userId", userInfoModel.value?.userId)
    userData.put("ffpNo", userInfoModel.value?.ffpNo)
    userData.put("customerNo", userInfoModel.value?.customerNo)

    voucherSearchObject.put("cultureCode", JejuAirApp.instance.LanguageAndCountryCode())

    reqData.put("voucherSearch", voucherSearchObject.toString())
    reqData.put("userData", userData.toString())

    _selectGifticketService.postValue(repository.onRequestBookingSelectGifticket(reqData))
}
