/*
 * Fetches the customer's check-in list through the repository, passes the result to
 * setResutCheckinList, and posts alert states when something fails. A reply has an outer code and
 * a nested data object with its own code, and both must be "0000" before the nested data array is
 * used. When the outer code fails and loginIfFailed is true, it logs in again with the token and
 * retries once through requestGetCheckinList. Every alert it posts clears the list from its
 * callback.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.nativeticket

import com.google.gson.Gson
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.model.service.SavePassportApp
import com.norlanex.jejuair.android16.util.login.LoginListener
import com.norlanex.jejuair.android16.util.network.NetworkResult
import org.json.JSONObject

internal suspend fun NativeTicketViewModel.checkinListRequest(customerNo: String, loginIfFailed: Boolean, token: String) {
    // The whole body is sent as one JSON string under the single key checkinListReq, not as
    // separate parameters.
    val checkinListReq = "{\"customerNo\":\"$customerNo\",\"cultureCode\":\"${JejuAirApp.getInstance().LanguageAndCountryCode()}\"}"
    val params = HashMap<String, String>()
    params["checkinListReq"] = checkinListReq

    when(val networkResult = repository.onRequestCheckIngetCheckinList(params)) {
        is NetworkResult.Success -> {
            JJDev.d("NetworkInfo", "Success : ${networkResult.response}")
            JJDev.d("NetworkInfo", "Success : ${Gson().toJson(networkResult.response)}")

            // The outer code must equal "0000" exactly, because ignoreCase is false; a null
            // response or null code fails this test and goes to the login or alert branches.
            val response = networkResult.response as SavePassportApp?
            if (response?.code.equals("0000", false)) {
                // The payload is turned back into JSON text with Gson and parsed as a JSONObject
                // so that its own nested code, message and data fields can be read.
                val jsonData2 = Gson().toJson(response?.data)
                val checkinList =  JSONObject(jsonData2)
                val code = checkinList.optString("code")
                if (code == "0000") {
                    val data = checkinList.optJSONArray("data")
                    if (data != null) {
                        setResutCheckinList(data)
                    } else {
                        // A success with no data array still calls setResutCheckinList, with null,
                        // so the result path runs on this branch too.
                        setResutCheckinList(null)
                    }
                } else {
                    val code = checkinList.optString("code")
                    val message = checkinList.optString("message")
                    postState(
                            NativeTicketState.onShowAlert(code, message) {
                                // The list is cleared only when the alert's callback runs, not
                                // when the alert is posted.
                                setResutCheckinList(null)
                            })
                }
            } else if (loginIfFailed) {
                // Log in again with the token, then retry once without another login attempt
                loginManager.onRequestWccLogin(token, object: LoginListener {
                    // Passing false stops the retry from logging in again, so a failing outer code
                    // leads to at most one re-login.
                    override fun loginComplete(isLogin: Boolean, params: Map<Any, Any>) { requestGetCheckinList(customerNo, token, false) }
                    override fun loginFail(code: Int, params: Map<Any, Any>) {
                        // A failed login shows the original outer code and message from the list
                        // reply, not the login error.
                        postState(NativeTicketState.onShowAlert(response?.code ?: "", response?.message ?: "") {
                            setResutCheckinList(null)
                        })
                    }
                    override fun logoutComplete(params: Map<Any, Any>) { }
                    override fun notLoginState(params: Map<Any, Any>) { }
                })
            } else {
                postState(NativeTicketState.onShowAlert(response?.code ?: "", response?.message ?: "") {
                    setResutCheckinList(null)
                })
            }
        }
        is NetworkResult.Error -> {
            JJDev.d("NetworkInfo", "errorCode : ${networkResult.errorCode}")
            JJDev.e("NetworkInfo", "errorMsg : ${networkResult.errorMsg}")

            // Transport errors show the error code and message, or empty strings where either is
            // null.
            postState(
                    NativeTicketState.onShowAlert(networkResult.errorCode ?: "", networkResult.errorMsg ?: "") {
                        setResutCheckinList(null)
                    })
        }
        else -> {}
    }
}
//=========================================
//==== Check-in List request - END
//=========================================
