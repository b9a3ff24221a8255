/*
 * Login listener that, once login completes, asks the model again for the check-in list with the
 * same customer number and token, passing false as the last argument. It does this whatever the
 * success flag is, and the other three callbacks do nothing.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.nativeticket

import com.norlanex.jejuair.android16.util.login.LoginListener

class RequestCheckinListRetryLogin(
    private val model: NativeTicketViewModel,
    private val customerNo: String,
    private val token: String
) : LoginListener {

    override fun loginComplete(success: Boolean, response: Map<Any, Any>) {
        model.requestGetCheckinList(customerNo, token, false)
    }

    override fun loginFail(errorCode: Int, errorMessage: Map<Any, Any>) {
    }

    override fun logoutComplete(response: Map<Any, Any>) {
    }

    override fun notLoginState(message: Map<Any, Any>) {
    }
}
