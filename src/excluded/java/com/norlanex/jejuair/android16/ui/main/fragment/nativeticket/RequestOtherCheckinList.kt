/*
 * Ends the loading indicator by posting false to the loading flag.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.nativeticket

import com.google.gson.Gson
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.network.NetworkResult
import org.json.JSONObject

internal suspend inline fun NativeTicketViewModel.requestOtherCheckinList(recordLocator: String, depDate: String, passengerNames: String) {

    val passengers = "\"${passengerNames}\""
    // passengerNames is sent as one JSON string, not an array, and the culture code comes from the
    // app's current language and country.
    val otherListReqStr = "{\"recordLocator\":\"${recordLocator}\",\"depDate\":\"${depDate}\",\"cultureCode\":\"${JejuAirApp.instance.LanguageAndCountryCode()}\",\"passengerName\":${passengers}}"
    val params = HashMap<String, String>().apply {
        put("otherListReq", otherListReqStr)
    }
    when (val response = repository.onRequestCheckIngetCheckinOtherList(params)) {
        is NetworkResult.Success -> {
            JJDev.d("NetworkInfo", "Success : ${response.response}")
            JJDev.d("NetworkInfo", "Success : ${Gson().toJson(response.response)}")
            // The comparison is case-sensitive, and a null response or code reaches the else
            // branch, which shows an alert with empty strings.
            if (response.response?.code.equals("0000", false)) {
                val dataJson = Gson().toJson(response.response?.data)
                val jsondata = JSONObject(dataJson)
                // The null fallback is returned only when the code key is absent, and that case is
                // treated below as an empty result.
                val errorCode = jsondata.optString("code", null)
                if (errorCode != null) {
                    when(errorCode) {
                        "WCSUSV033" -> {
                            val errorMsg = applicationInstanceProvider.getInstance().getStringR(R.string.main_ticket_txt33)
                            postState(NativeTicketState.onShowAlert(message = errorMsg, action = checkinRetryAction))
                        }
                        "COMESV902" -> {
                            val errorMsg = applicationInstanceProvider.getInstance().getStringR(R.string.main_ticket_txt33)
                            postState(NativeTicketState.onShowAlert(message = errorMsg, action = checkinRetryAction))
                        }
                        "0000" -> {
                            val dataArr = jsondata.optJSONArray("data")
                            // A missing or non-array data field still calls setResutCheckinList,
                            // passing an explicit null.
                            if(dataArr != null) {
                                setResutCheckinList(dataArr, false)
                            }
                            else {
                                setResutCheckinList(null, false)
                            }
                            // Search inputs are cleared only on this success path, never when an
                            // alert is shown.
                            clearSearchData()
                        }
                        else -> {
                            postState(NativeTicketState.onShowAlert(errorCode, jsondata.optString("message"), checkinServerAction))
                        }
                    }
                }else {
                    val errorMsg = applicationInstanceProvider.getInstance().getStringR(R.string.main_ticket_txt32)
                    postState(NativeTicketState.onShowAlert(message = errorMsg, action = checkinEmptyAction))
                }
            }
            else {
                postState(NativeTicketState.onShowAlert(response.response?.code ?: "", response.response?.message ?: "", checkinFailAction))
            }
        }
        is NetworkResult.Error -> {
            JJDev.d("NetworkInfo", "errorCode : ${response.errorCode}")
            JJDev.d("NetworkInfo", "errorMsg : ${response.errorMsg}")
            // Transport failures use the error action, and a missing code or message becomes an
            // empty string.
            postState(NativeTicketState.onShowAlert(response.errorCode ?: "", response.errorMsg ?: "", checkinErrorAction))
        }
    }
}
