/*
 * Fetches the customer's check-in list from the repository and turns the answer into model
 * updates. The update is either a list or null through setResutCheckinList, or an alert state
 * whose dismiss callback clears the result. A failed outer code can first start a login again,
 * whose listener asks for the list again. Network errors go straight to an alert.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.nativeticket

import com.google.gson.Gson
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.model.service.SavePassportApp
import com.norlanex.jejuair.android16.util.network.NetworkResult
import org.json.JSONObject
import java.util.HashMap

class RequestCheckinListWork(
    private val customerNo: String,
    private val model: NativeTicketViewModel,
    private val loginIfFailed: Boolean,
    private val token: String,

) {

    suspend operator fun invoke() {
        // The request body is a JSON string holding customerNo and the app's language and country
        // code, wrapped in a map under the key checkinListReq.
        val checkinListReqString = "{\"customerNo\":\"$customerNo\",\"cultureCode\":\"" + JejuAirApp.getInstance().LanguageAndCountryCode() + "\"}"
        val checkinListReq: HashMap<String, String> = hashMapOf("checkinListReq" to checkinListReqString)


        when (val res = model.repository.onRequestCheckIngetCheckinList(checkinListReq)) {
            is NetworkResult.Success -> {
                JJDev.d("NetworkInfo", "Success : ${res.response}")
                JJDev.d("NetworkInfo", "Success : ${Gson().toJson(res.response)}")

                // Two codes must both be 0000. The outer response code is checked first. Then the
                // data is serialized again with Gson and read with JSONObject to check its inner
                // code. If response is null, the nullable equals compares null with 0000, which is
                // false, so a null response takes the else branch.
                if (res.response?.code.equals("0000")) {
                    val jsonObj = JSONObject(Gson().toJson(res.response?.data))

                    if (jsonObj.optString("code") == "0000") {
                        val data = jsonObj.optJSONArray("data")

                        // optJSONArray gives null when data is missing or is not an array, so the
                        // result is cleared instead of throwing.
                        if (data != null) {
                            model.setResutCheckinList(data)
                        } else {
                            model.setResutCheckinList(null)
                        }

                    } else {
                        val code = jsonObj.optString("code")
                        val message = jsonObj.optString("message")
                        // An inner code other than 0000 shows the inner code and message in an
                        // alert, and dismissing it clears the result.
                        model.postState(NativeTicketState.onShowAlert(code, message, RequestCheckinListClearResult(model)))
                    }


                } else {
                    // Log in again and retry once before showing the server's error
                    if (loginIfFailed) {
                        // Nothing is posted here; the listener asks for the list again once login
                        // completes.
                        model.loginManager.onRequestWccLogin(token, RequestCheckinListRetryLogin(model, customerNo, token))
                    } else {
                        // If the response or its fields are null, the alert falls back to empty
                        // strings.
                        val code = res.response?.code ?: ""
                        val message = res.response?.message ?: ""
                        model.postState(NativeTicketState.onShowAlert(code, message, RequestCheckinListClearResultAlert(model)))
                    }
                }

            }

            is NetworkResult.Error -> {
                JJDev.d("NetworkInfo", "errorCode : ${res.errorCode}")
                JJDev.d("NetworkInfo", "errorMsg : ${res.errorMsg}")

                val code = res.errorCode ?: ""
                val message = res.errorMsg ?: ""
                // Errors from the network layer never start a login again, whatever loginIfFailed
                // is.
                model.postState(NativeTicketState.onShowAlert(code, message, RequestCheckinListClearResultError(model)))

            }
        }

    }
}
