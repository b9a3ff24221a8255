/*
 * Requests total personalization data with a fixed pType of "M" and the app's language code, then
 * stores it and advances the intro flow, or shows an error alert. Only a Success whose body code
 * is "0000" is stored. Any other body shows the body's message, or common_txt35 when that message
 * is null. An Error result shows the default alert.
 */
package com.norlanex.jejuair.android16.ui.intro

import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.model.service.PersonalizationData
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.network.NetworkResult

suspend fun IntroViewModel.fetchTotalPersonalizationData() {
    val bodyData = HashMap<String, String>()
    bodyData["pType"] = "M"
    bodyData["langCd"] = applicationInstanceProvider.getInstance().LanguageCode()
    when (val response = repository.onRequestTotalPersonalizationData(bodyData)) {
        is NetworkResult.Success -> {
            JJDev.d("NetworkInfo", "Success : ${response.response}")
            JJDev.d("NetworkInfo", "Success : ${(response.response as PersonalizationData?)?.message}")
            val data : PersonalizationData? = (response.response as PersonalizationData?)

            // A null body makes this null-safe equals return false, so that case goes to the alert
            // branch.
            if(data?.code.equals("0000")) {
                setPersonalizationData(response.response as PersonalizationData?)
                postNextStep()
            }else{
                this.showAlertError(message = (response.response as PersonalizationData?)?.message?:applicationInstanceProvider.getInstance().getStringR(
                    R.string.common_txt35))
            }
        }
        is NetworkResult.Error -> {
            JJDev.d("NetworkInfo", "errorCode : ${response.code}")
            JJDev.d("NetworkInfo", "errorMsg : ${response.message}")
            this.showAlertError()
        }
    }
}
