/*
 * Bridge methods that a hybrid web page calls to read and change app-level notification settings
 * and to open settings screens. Each method takes the page's JSONArray of arguments and answers
 * through returnResult from BasePlugin, mostly with CODE_SUCCESS and an "authorized" or "denied"
 * string, so the page reads the state from the message and not from the code. Marketing consent is
 * kept in LocalRepository.mktFlag: showMktNotiDialog writes it and mktNotiPermission reads it.
 * Screen changes go through the hybrid item's context cast to BaseActivity, or through
 * requestActivity.
 */
package com.norlanex.jejuair.android16.util.hybrid.plugin

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import org.koin.java.KoinJavaComponent.inject
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseActivity
import com.norlanex.jejuair.android16.data.localRepository.LocalRepository
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.util.DateUtils
import com.norlanex.jejuair.android16.util.PushUtil
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.extension.toMap
import com.norlanex.jejuair.android16.util.hybrid.BasePlugin
import com.norlanex.jejuair.android16.util.hybrid.RESULT_CODE.CODE_SUCCESS
import org.json.JSONArray

class AppPlugin : BasePlugin() {

    /**
     * Resolved lazily through Koin on first access, so LocalRepository must be registered before
     * any marketing method runs.
     */
    private val localRepository: LocalRepository by inject(LocalRepository::class.java)

    /**
     * 푸시 권한 조회
     */
    fun notiPermission(jsonArray: JSONArray?) {
        val flag = NotificationManagerCompat.from(JejuAirApp.applicationContext).areNotificationsEnabled()
        // This is the OS-level switch for the whole app, separate from the marketing flag; both
        // outcomes return CODE_SUCCESS, so a denial is not an error to the page.
        if (flag) {
            returnResult(CODE_SUCCESS, "authorized")
            return
        }
        returnResult(CODE_SUCCESS, "denied")
    }

    /**
     * app version
     */
    fun getVersion(jsonArray: JSONArray?) {
        returnResult(CODE_SUCCESS, "0.1")
    }

    /**
     * 모바일 OS 시스템 노티 설정 화면
     */
    fun goAppSettingPage(jsonArray: JSONArray?) {
        // Opens the system app-details screen for this package, where the user can change
        // notification permission, by passing the intent to requestActivity from BasePlugin.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", JejuAirApp.applicationContext?.packageName, null)
        intent.setData(uri)
        requestActivity(intent)
    }

    /**
     * App 내 설정
     */
    fun goSettingPage(jsonArray: JSONArray?) {
        (hybridItem?.context as BaseActivity<*>).goSubPage(PageList.APPSetting)
    }

    /**
     * 조회
     */
    fun mktNotiPermission(jsonArray: JSONArray?) {
        // Reads only the locally stored consent and not the OS permission, so this can report
        // authorized while notiPermission reports denied.
        if (this.localRepository.mktFlag) {
            returnResult(CODE_SUCCESS, "authorized")
            return
        } else {
            returnResult(CODE_SUCCESS, "denied")
        }
    }

    /**
     * 탭 이동
     * @param jsonArray
     */
    fun moveTab(jsonArray: JSONArray?) {
        if (jsonArray != null && jsonArray.length() > 0) {
            val jsonObject = jsonArray.getJSONObject(0)
            val map = jsonObject.toMap()
        }
        (hybridItem?.context as BaseActivity<*>).goSubPage(PageList.APPSetting)
        (hybridItem?.context as BaseActivity<*>).finish()
    }

    /**
     * 마케팅 동의 및 로컬 업데이트
     */
    fun showMktNotiDialog(jsonArray: JSONArray?) {
        // When the hybrid item or its context is null, no dialog is shown and no result is
        // returned, so the page gets no reply.
        hybridItem?.context?.let { context ->
            context.showAlert(
                context.getStringR(R.string.common_txt29),
                context.getStringR(R.string.common_txt44),
                context.getStringR(R.string.common_txt20),
                {
                    // The accept path stores consent, sends it to PushUtil, then shows a
                    // confirmation; the result is sent only after the user taps a button, so the
                    // page's callback waits on the dialog.
                    this.localRepository.mktFlag = true
                    PushUtil.onSetConfig(context, true, true)
                    // The string resource is a format pattern whose placeholder receives
                    // DateUtils.todayTime().
                    val text = String.format(context.getStringR(R.string.app_settings_txt31), DateUtils.todayTime())
                    context.showAlert(
                        context.getStringR(R.string.common_txt29),
                        text,
                        context.getStringR(R.string.common_txt9),
                        { })
                    returnResult(CODE_SUCCESS, "authorized")
                },
                context.getStringR(R.string.common_txt45),
                {
                    // The decline path mirrors the accept path with false and the decline message,
                    // and still answers with CODE_SUCCESS.
                    this.localRepository.mktFlag = false
                    PushUtil.onSetConfig(context, true, false)
                    val text = String.format(context.getStringR(R.string.app_settings_txt32), DateUtils.todayTime())
                    context.showAlert(
                        context.getStringR(R.string.common_txt29),
                        text,
                        context.getStringR(R.string.common_txt9),
                        { })
                    returnResult(CODE_SUCCESS, "denied")
                }
            )
        }

    }
}
