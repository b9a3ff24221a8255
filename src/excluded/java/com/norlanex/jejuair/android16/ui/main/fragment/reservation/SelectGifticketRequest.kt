/*
 * Requests the user's gift tickets. It builds userData and a voucherSearch carrying the app's
 * language and country code, sends both as JSON strings, and posts the response to
 * _selectGifticketService.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.reservation

import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.model.bridge.UserInfoModel
import org.json.JSONObject

suspend fun ReservationViewModel.selectGifticketRequest() {
    val param = HashMap<String, String>()

    val userData = JSONObject()
    val voucherSearch = JSONObject()

    // Missing user info leaves userData as an empty object, since put drops null values.
    val userInfo = userInfoModel.value as UserInfoModel?
    userData.put("userId", userInfo?.userId)
    userData.put("ffpNo", userInfo?.ffpNo)
    userData.put("customerNo", userInfo?.customerNo)  // customer Id

    // cultureCode is read from the app-wide JejuAirApp instance, not from view model state.
    voucherSearch.put("cultureCode", JejuAirApp.instance.LanguageAndCountryCode())

    param["voucherSearch"] = voucherSearch.toString()
    param["userData"] = userData.toString()

    val response = repository.onRequestBookingSelectGifticket(param)
    _selectGifticketService.postValue(response)
}
