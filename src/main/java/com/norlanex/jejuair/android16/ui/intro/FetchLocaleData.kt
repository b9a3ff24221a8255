/*
 * Downloads locale data for one language code and writes it to a per-language file under the app's
 * files directory. It then moves on to the next queued language. When the queue is empty, it
 * records the locale version and advances the intro flow instead. A body code other than "0000"
 * shows the body's message or common_txt35, and an Error result shows the default alert.
 */
package com.norlanex.jejuair.android16.ui.intro

import com.google.gson.Gson
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.const_.LAST_VERSION_COUNTRY_LANGUAGE
import com.norlanex.jejuair.android16.const_.FILE_NAME_LOCALE
import com.norlanex.jejuair.android16.const_.FILE_PATH_LOCALE
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.model.LocaleData
import com.norlanex.jejuair.android16.util.FileUtil
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.network.NetworkResult
import org.json.JSONObject

suspend fun IntroViewModel.fetchLocaleData(lang : String) {
    val bodyData = HashMap<String, String>()
    bodyData["langCd"] = lang
    when (val response = repository.onRequestLocaleDataAll(bodyData)) {
        is NetworkResult.Success -> {
            JJDev.d("NetworkInfo", "Success : ${response.response}")
            val localeData : LocaleData? = response.response

            if(localeData?.code.equals("0000")) {
                val json:String = Gson().toJson(response.response)
                val jsonObject = JSONObject(json)

                // The file name is built from localeLangCd, not from lang, so an empty code is
                // written as "ko".
                if(this.localeLangCd.isEmpty()) { this.localeLangCd = "ko"}
                FileUtil.WriteTextFile(applicationInstanceProvider.getInstance().filesDir.path+ FILE_PATH_LOCALE, FILE_NAME_LOCALE.format(this.localeLangCd), jsonObject.toString())

                if(localeQueue.size == 0){
                    setLocaleVersion(getLastVersion(LAST_VERSION_COUNTRY_LANGUAGE))
                    postNextStep()
                }else{
                    // For example, with the queue [en, ja] after a write, en is polled and
                    // requested, then ja. The write that follows with an empty queue finishes the
                    // step. An empty polled code makes no request.
                    this.localeLangCd = localeQueue.poll()?:""
                    if(this.localeLangCd.isNotEmpty()){
                        onRequestLocaleDataAll(this.localeLangCd)
                    }
                }
            }else{
                this.showAlertError(errorDesc = localeData?.message?:applicationInstanceProvider.getInstance().getStringR(R.string.common_txt35))
            }
        }
        is NetworkResult.Error -> {
            JJDev.d("NetworkInfo", "errorCode : ${response.errorCode}")
            JJDev.d("NetworkInfo", "errorMsg : ${response.errorMsg}")
            this.showAlertError()
        }
        else -> {
        }
    }
}
