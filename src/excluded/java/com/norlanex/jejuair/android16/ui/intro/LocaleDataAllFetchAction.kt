/*
 * Downloads the full locale data for one language code, caches it as a file, then works through
 * the view model's queue of further languages one request at a time. The view model supplies the
 * repository, the current language, the queue, and the alert and state hooks. Each success writes
 * a file and then either requests the next queued language or, once the queue is empty, records
 * the locale version and posts the completion state.
 */
package com.norlanex.jejuair.android16.ui.intro

import com.google.gson.Gson
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.const_.FILE_NAME_LOCALE
import com.norlanex.jejuair.android16.const_.FILE_PATH_LOCALE
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.util.FileUtil
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.network.NetworkResult
import org.json.JSONObject
import java.util.HashMap

class LocaleDataAllFetchAction(
    private val langCd: String,
    private val model: IntroViewModel
) {
    suspend fun run() {
        model.run {
            val requestParams = HashMap<String, String>()
            requestParams["langCd"] = langCd
            when (val response = repository.onRequestLocaleDataAll(requestParams)) {
                is NetworkResult.Success -> {
                    JJDev.d("NetworkInfo", "Success : ${response.response}")
                    val localeData = response.response
                    // A null body or null code fails this check, because equals on a null String?
                    // returns false, so it falls through to the alert.
                    if (localeData?.code.equals("0000")) {
                        val localeObj = JSONObject(Gson().toJson(response.response))
                        // The file is named from localeLangCd, not the langCd that was sent. An
                        // empty value is replaced by ko before naming.
                        if (localeLangCd.isEmpty()) {
                            localeLangCd = "ko"
                        }
                        val filePath = "${this.applicationInstanceProvider.instance.filesDir.path}${FILE_PATH_LOCALE}"
                        val fileName = String.format(FILE_NAME_LOCALE, localeLangCd)
                        FileUtil.WriteTextFile(filePath, fileName, localeObj.toString())
                        if (localeQueue.size == 0) {
                            localeVersion = getLastVersion("countryAndLanguage")
                            postState(IntroState.NetworkLocaleCheckComplete)
                        } else {
                            // Fetch the next queued language
                            localeLangCd = localeQueue.poll() ?: ""
                            if (localeLangCd.isNotEmpty()) {
                                onRequestLocaleDataAll(localeLangCd)
                            }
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
                    // Transport errors get the default alert. Any other result kind is ignored.
                    showAlertError()
                }

                else -> {

                }
            }
        }
    }
}
