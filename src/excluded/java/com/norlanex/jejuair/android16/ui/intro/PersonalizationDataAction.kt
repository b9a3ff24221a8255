/*
 * Requests the combined personalization data for the app's current language. When the server
 * answers with code 0000, it stores the data on the view model and posts the completion state. Any
 * other code shows the server's message, or a fallback string when there is none. A network error
 * logs its code and message and shows the default alert, and other result kinds do nothing.
 */
package com.norlanex.jejuair.android16.ui.intro

import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.network.NetworkResult
import java.util.HashMap

class PersonalizationDataAction(
    private val model: IntroViewModel
) {
    suspend fun run() {
        model.run {
            val requestParams = HashMap<String, String>()
            // Every request carries pType M and the language code taken from the application
            // instance.
            requestParams["pType"] = "M"
            requestParams["langCd"] = applicationInstanceProvider.instance.LanguageCode()
            when (val response = repository.onRequestTotalPersonalizationData(requestParams)) {
                is NetworkResult.Success -> {
                    JJDev.d("NetworkInfo", "Success : ${response.response}")
                    JJDev.d("NetworkInfo", "Success : ${response.response?.message}")
                    val personalizationData = response.response
                    // A matching code implies a non-null body, so the let below runs whenever this
                    // branch is taken.
                    if (personalizationData?.code.equals("0000")) {
                        personalizationData?.let {
                            // Inside run, this is the view model, so the result is stored on its
                            // personalizationData.
                            this.personalizationData = it
                            postState(IntroState.TotalPersonalizationCheckComplete)
                        }
                    } else {
                        showAlertError(
                            message = response.response?.message
                                ?: applicationInstanceProvider.instance.getStringR(R.string.common_txt35)
                        )
                    }
                }

                is NetworkResult.Error -> {
                    JJDev.d("NetworkInfo", "errorCode : ${response.code}")
                    JJDev.d("NetworkInfo", "errorMsg : ${response.message}")
                    showAlertError()
                }

                else -> {

                }
            }
        }
    }
}
