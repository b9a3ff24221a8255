/*
 * Fetches the signed-in customer's mobile boarding passes through the repository, stamps every
 * returned pass with the current time as its request date, and hands the list to the TicketManager
 * singleton on the main thread. No request is sent when the user info or its customer number is
 * null. Error and loading results are only logged. Callers need a coroutine, since the function
 * suspends.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.model.service.SavePassportAppV2
import com.norlanex.jejuair.android16.util.DateUtils
import com.norlanex.jejuair.android16.util.boardingpass.TicketManager
import com.norlanex.jejuair.android16.util.network.NetworkResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import netlog.ErrorResultLogger
import netlog.SuccessMessageLogger
import netlog.SuccessResponseLogger

suspend fun HomeViewModel.fetchMobileBoardingPass() {
    val userInfo = userInfoModel.value ?: return
    val customerNumber = userInfo.customerNo ?: return

    val param = HashMap<String, String>()
    param["customerNumber"] = customerNumber
    param["cultureCode"] = JejuAirApp.getInstance().LanguageAndCountryCode()

    when (val result = repository.onRequestMobileBoardingPass(param)) {
        is NetworkResult.Success -> {
            val response = SuccessResponseLogger.logResponse(result, "Success : ", JJDev, "NetworkInfo") as SavePassportAppV2?
            val checked = SuccessMessageLogger.logMessage("Success : ", response?.message, JJDev, "NetworkInfo", result) as SavePassportAppV2?
            if (checked?.code.equals("0000")) {
                result.response?.data?.let { it ->
                    if (it.code.equals("0000")) {
                        it.data?.let {
                            // The date is formatted once, so all passes in one batch share the
                            // same request date.
                            val getDayFormat = DateUtils.toDayFormat("yyyy-MM-dd'T'HH:mm:ss")
                            it.forEach { mobileBp ->
                                mobileBp.requestDate = getDayFormat
                            }

                            withContext(Dispatchers.Main) {
                                TicketManager.getInstance().addMobileTickets(it)
                            }
                        }
                    }
                }
            }
        }

        is NetworkResult.Error -> {
            ErrorResultLogger.logError(result, "errorCode : ", JJDev, "NetworkInfo", "errorMsg : ", "NetworkInfo")
        }

        NetworkResult.Loading -> {
            JJDev.d("NetworkInfo", "Loading")
        }
    }
}
