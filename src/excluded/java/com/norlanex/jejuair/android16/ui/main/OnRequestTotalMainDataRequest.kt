/*
 * Loads main data for the current language code; a success with code "0000" stores its JSON in
 * mainData and posts a parsed copy to _updateHomeMainData. Errors are only logged.
 */
package com.norlanex.jejuair.android16.ui.main

import com.google.gson.Gson
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.model.service.TotalMainData
import com.norlanex.jejuair.android16.util.network.NetworkResult

internal suspend fun MainViewModel.onRequestTotalMainDataRequest() {
	val requestMap = HashMap<String, Any>().apply {
		put("langCd", applicationInstanceProvider.instance.LanguageCode())
	}

	when (val response = repository.onRequestTotalMainData(requestMap)) {
		is NetworkResult.Success -> {
			JJDev.d("NetworkInfo", "Success : ${response.response}")
			JJDev.d("NetworkInfo", "Success : ${(response.response as TotalMainData?)?.message}")
			val data = response.response as TotalMainData?

			if (data?.code.equals("0000", false)) {
				val jsonMainData = Gson().toJson(response.response)

				mainData = jsonMainData
				// Parsing the JSON back gives observers a new TotalMainData instance, not the
				// response object.
				_updateHomeMainData.postValue(Gson().fromJson(jsonMainData, TotalMainData::class.java))

				// Clearing the flag first makes a pending locale change run only once.
				if (isLogoutLocale) {
					isLogoutLocale = false
					onRequestLocaleChange()
				}
			}
		}
		is NetworkResult.Error -> {
			JJDev.d("NetworkInfo", "errorCode : ${response.code}")
			JJDev.d("NetworkInfo", "errorMsg : ${response.message}")
		}
	}
}
