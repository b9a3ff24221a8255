/*
 * Requests mobile boarding passes for the signed-in customer and hands any returned tickets to
 * addMobileTickets. The customer number comes from the view model's user info and, with the app's
 * language and country code, forms the parameters sent through the repository. Tickets are kept
 * only when both the outer response code and the nested data code equal "0000". Error and loading
 * results are only logged.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.model.bridge.UserInfoModel
import com.norlanex.jejuair.android16.model.service.SavePassportAppV2
import com.norlanex.jejuair.android16.util.DateUtils
import com.norlanex.jejuair.android16.util.network.NetworkResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 모바일 탑승권 요청
 */
internal suspend fun requestMobileBoardingPass(model: HomeViewModel) {
	val userInfo =
		model.userInfoModel.value as UserInfoModel?
	val customerNo =
		userInfo?.customerNo ?: return
	val param: HashMap<String, String> = HashMap()
	param["customerNumber"] = customerNo
	param["cultureCode"] =
		JejuAirApp.getInstance().LanguageAndCountryCode()
	val response: NetworkResult<SavePassportAppV2> =
		model.repository.onRequestMobileBoardingPass(param)
	if (response is NetworkResult.Success) {
		JJDev.d(
			"NetworkInfo",
			"Success : ${response.code}"
		)
		JJDev.d(
			"NetworkInfo",
			"Success : ${response.response?.message}"
		)
		if (response.response?.code
				.equals("0000", false)
		) {
			if (response.response != null && response.response!!.data != null && response.response!!.data?.code
					.equals("0000", false)
			) {
				val data = response.response!!.data?.data
				if (data != null) {
					// Every ticket in the batch gets the same request timestamp, taken once before
					// the loop.
					val current = DateUtils.toDayFormat("yyyy-MM-dd'T'HH:mm:ss")
					for (ticket in data) {
						ticket.requestDate = current
					}

					// Ticket storage is switched to the main dispatcher, and this call suspends
					// until it finishes there.
					withContext(Dispatchers.Main) {
						addMobileTickets(data = data)
					}
				}
			}
		}

	} else if (response is NetworkResult.Error) {
		JJDev.d(
			"NetworkInfo",
			"errorCode : ${response.code}"
		)
		JJDev.d(
			"NetworkInfo",
			"errorMsg : ${response.message}"
		)

	} else if (response == NetworkResult.Loading) {
		JJDev.d(
			"NetworkInfo",
			"Loading"
		)
	}
}
