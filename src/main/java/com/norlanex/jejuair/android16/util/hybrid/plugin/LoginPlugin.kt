/*
 * Bridge methods that pass login work from the web page to LoginManager and report the outcome
 * back through returnResult. Both methods read named values from the first object in the argument
 * array, then hand over a LoginListener whose callbacks map LoginManager events to a result code
 * and a fixed message. The result is sent later from the listener, not when the method returns,
 * and logout events produce no reply.
 */
package com.norlanex.jejuair.android16.util.hybrid.plugin

import org.koin.java.KoinJavaComponent.inject
import com.norlanex.jejuair.android16.util.extension.toMap
import com.norlanex.jejuair.android16.util.hybrid.BasePlugin
import com.norlanex.jejuair.android16.util.hybrid.RESULT_CODE.CODE_ERROR
import com.norlanex.jejuair.android16.util.hybrid.RESULT_CODE.CODE_SUCCESS
import com.norlanex.jejuair.android16.util.login.LoginListener
import com.norlanex.jejuair.android16.util.login.LoginManager
import org.json.JSONArray
import org.json.JSONObject

class LoginPlugin : BasePlugin() {

    /**
     * Resolved lazily through Koin the first time either method uses it.
     */
    private val loginManager: LoginManager by inject(LoginManager::class.java)

    /**
     * 사용자 정보를 로그인 영역으로 전달
     * @param jsonArray
     */
    fun requestLogin(jsonArray: JSONArray?) {
        // Stays null when the array is missing or empty; startLogin is still called, with null
        // userData.
        var userData: Map<Any, Any>? = null
        if (jsonArray != null && jsonArray.length() > 0) {
            val jsonObject: JSONObject = jsonArray.getJSONObject(0)
            val map = jsonObject.toMap()
            // If userData is present but is not a Map, this cast throws.
            userData = map["userData"] as Map<Any, Any>?
        }

        this.loginManager.startLogin(userData = userData, listener = object: LoginListener {
            override fun loginComplete(autoLogin: Boolean, data: Map<Any, Any>?) {
                // Only the event name reaches the page; the autoLogin flag and the data map are
                // not sent.
                returnResult(CODE_SUCCESS, "loginComplete")
            }

            override fun loginFail(code: Int, data: Map<Any, Any>?) {
                returnResult(CODE_ERROR, "loginFail")
            }

            override fun logoutComplete(data: Map<Any, Any>?) {
                // 미사용
            }

            override fun notLoginState(data: Map<Any, Any>?) {
                returnResult(CODE_SUCCESS, "notLoginState")
            }

        })
    }

    /**
     * 사용자 정보를 로그인 영역으로 전달
     * @param jsonArray
     */
    fun userInfo(jsonArray: JSONArray?) {
        var userInfo: String? = null
        var userData: Map<Any, Any>? = null
        if (jsonArray != null && jsonArray.length() > 0) {
            val jsonObject: JSONObject = jsonArray.getJSONObject(0)
            val map = jsonObject.toMap()
            userInfo = map["userInfo"] as String?
            userData = map["userData"] as Map<Any, Any>?
        }
        // Unlike requestLogin, a missing userInfo answers CODE_ERROR at once, and LoginManager is
        // never called.
        if (userInfo == null) {
            returnResult(CODE_ERROR, "Not found userInfo")
            return
        }
        // Callbacks match requestLogin except notLoginState, which sends no result here, so the
        // page gets no reply in that state.
        this.loginManager.importUserInfo(userInfo, userData = userData, listener = object : LoginListener {
            override fun loginComplete(autoLogin: Boolean, data: Map<Any, Any>?) {
                returnResult(CODE_SUCCESS, "loginComplete")
            }

            override fun loginFail(code: Int, data: Map<Any, Any>?) {
                returnResult(CODE_ERROR, "loginFail")
            }

            override fun logoutComplete(data: Map<Any, Any>?) {
                // 미사용
            }

            override fun notLoginState(data: Map<Any, Any>?) {
                // 결과 처리가 없음
            }

        })
    }
}
