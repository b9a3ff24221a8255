/*
 * Looks up another passenger's check-in list from a booking reference, departure date and
 * passenger name, and turns the reply into either a result list or an alert state. The request is
 * built as a JSON string and sent through the repository inside viewModelScope. The reply is
 * checked at two levels: first the outer response code, then a code inside the response data,
 * which is read after Gson re-serializes it and JSONObject parses it. The success path and the
 * confirm callback of every alert each call clearSearchData, so the search fields are reset
 * whatever the outcome.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.nativeticket

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.network.NetworkResult
import kotlinx.coroutines.launch
import org.json.JSONObject

fun NativeTicketViewModel.requestGetOtherCheckinList(
    recordLocator: String,
    depDate: String,
    passengerNames: String
) {
    // user-entered values are quoted so they cannot break out of the JSON string
    val otherListReq =
        "{\"recordLocator\":${JSONObject.quote(recordLocator)},\"depDate\":${JSONObject.quote(depDate)},\"cultureCode\":\"${JejuAirApp.instance.LanguageAndCountryCode()}\",\"passengerName\":${JSONObject.quote(passengerNames)}}"

    // The whole request travels as one string value under the key "otherListReq", not as nested
    // fields.
    val reqBody = HashMap<String, String>()
    reqBody["otherListReq"] = otherListReq

    viewModelScope.launch {
        when (val result = repository.onRequestCheckIngetCheckinOtherList(reqBody)) {
            is NetworkResult.Success -> {
                JJDev.d("NetworkInfo", "Success : ${result.response}")
                JJDev.d("NetworkInfo", "Success : ${Gson().toJson(result.response)}")

                // equals is called on a nullable String here, so a missing response or code gives
                // false and falls to the else branch, which then shows empty strings.
                if (result.response?.code.equals("0000")) {
                    // Re-serializing data lets its inner "code", "message" and "data" fields be
                    // read by name, whatever type the response model gives it.
                    val json = JSONObject(Gson().toJson(result.response?.data))
                    // Passing null as the fallback makes a missing "code" select the null branch
                    // below instead of matching an empty string.
                    when (val code = json.optString("code", null)) {
                        "0000" -> {
                            // A missing or non-array "data" yields null, which is passed on as an
                            // empty result instead of failing.
                            val jsonArray = json.optJSONArray("data")
                            if (jsonArray != null) {
                                setResutCheckinList(jsonArray, false)
                            } else {
                                //정보가 없을경우
                                setResutCheckinList(null, false)
                            }

                            clearSearchData()
                        }
                        "WCSUSV033", "COMESV902" -> {
                            // For these two inner codes a fixed local message is shown in place of
                            // the server's message.
                            postState(
                                NativeTicketState.onShowAlert(
                                    null,
                                    getStringR(applicationInstanceProvider.getInstance(), R.string.main_ticket_txt33)
                                ) {
                                    //필드 초기화
                                    clearSearchData()
                                }
                            )
                        }
                        null -> {
                            // A reply whose data has no code at all gets a separate fixed local
                            // message.
                            postState(
                                NativeTicketState.onShowAlert(
                                    null,
                                    getStringR(applicationInstanceProvider.getInstance(), R.string.main_ticket_txt32)
                                ) {
                                    //필드 초기화
                                    clearSearchData()
                                }
                            )
                        }
                        else -> {
                            // Any other inner code is shown together with the server's own
                            // message.
                            postState(
                                NativeTicketState.onShowAlert(
                                    code,
                                    json.optString("message")
                                ) {
                                    //필드 초기화
                                    clearSearchData()
                                }
                            )
                        }
                    }
                } else {
                    // The outer code was not "0000", so the outer code and message are shown, with
                    // null replaced by "".
                    postState(
                        NativeTicketState.onShowAlert(
                            result.response?.code ?: "",
                            result.response?.message ?: ""
                        ) {
                            //필드 초기화
                            clearSearchData()
                        }
                    )
                }
            }

            is NetworkResult.Error -> {
                JJDev.e("NetworkInfo", "errorCode : ${result.errorCode}")
                JJDev.e("NetworkInfo", "errorMsg : ${result.errorMsg}")
                // Transport or HTTP failures also end in an alert, with a null code or message
                // shown as "".
                postState(
                    NativeTicketState.onShowAlert(
                        result.errorCode ?: "",
                        result.errorMsg ?: ""
                    ) {
                        //필드 초기화
                        clearSearchData()
                    }
                )
            }
        }
    }
}
