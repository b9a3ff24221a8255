/*
 * Fetches the user's gift vouchers for the app's current language and country code and passes the
 * list to setDataListGift. As in the voucher check, the search and user bodies are sent as JSON
 * strings in a header map. Only a 0000 response code with a non-null voucher list updates data.
 * Other codes and network errors are only logged.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.util.extension.TAG
import com.norlanex.jejuair.android16.util.network.NetworkResult
import org.json.JSONObject

suspend fun HomeViewModel.selectGifticket() {
	val headerMap = hashMapOf<String, String>()
	val bodyVoucherSearch = JSONObject()
	val bodyUserData = JSONObject()
	
	bodyVoucherSearch.apply {
		put("cultureCode", JejuAirApp.getInstance().LanguageAndCountryCode())
		
	}
	bodyUserData.apply {
		put("userId", userInfoModel.value?.userId)
		put("ffpNo", userInfoModel.value?.ffpNo)
		put("customerNo", userInfoModel.value?.customerNo)
	}
	headerMap.apply {
		put("voucherSearch", bodyVoucherSearch.toString())
		put("userData", bodyUserData.toString())
	}
	
	val response = repository.onRequestBookingSelectGifticket(
		headerMap,
	)
	
	
	when (response) {
		is NetworkResult.Success -> {
			JJDev.d("NetworkInfo", "Success : ${response.response}")
			val responsedata = response.response
			JJDev.d("NetworkInfo", "Success : ${responsedata?.message}")
			// Kotlin's equals on a nullable String returns false for a null code, so a missing
			// code takes the else branch.
			if (responsedata?.code.equals("0000")) {
				if (response.response?.data?.voucherList != null) {
					setDataListGift(response.response?.data?.voucherList!!)
				}
			} else {
				if (!response.response?.message.isNullOrEmpty())
					JJDev.d(TAG, "errorMsg : ${response.response?.message}")
			}
		}
		
		is NetworkResult.Error -> {
			JJDev.d("NetworkInfo", "errorCode : ${response.errorCode}")
			JJDev.d("NetworkInfo", "errorMsg : ${response.errorMsg}")
		}
	}
}
