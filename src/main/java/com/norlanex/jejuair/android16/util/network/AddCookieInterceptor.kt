/*
 * Prepares each outgoing request from shared app state before passing it on. When the name is
 * "BookingService" it adds user id and user name headers. When the app has flagged a cookie
 * refresh, it replays the stored cookie string once, both as request Cookie headers and into the
 * app's cookie store for BASE_URL, then clears the string.
 */
package com.norlanex.jejuair.android16.util.network

import android.text.TextUtils

import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.const_.BASE_URL

import java.io.IOException
import java.util.ArrayList

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AddCookieInterceptor(val name: String) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request.Builder? = chain.request()!!.newBuilder()

        if (name == "BookingService") {
            request!!.
            addHeader(
                "User-Id",
                JejuAirApp.instance.userId
            )

            request!!.addHeader(
                "User-Name",
                JejuAirApp.instance.userName
            )
        }

        // 쿠키 갱신 요청 시 저장된 쿠키 문자열을 요청 헤더와 쿠키 저장소에 반영
        if (JejuAirApp.instance.cookieClear == true) {
            // The flag is reset before the string is checked, so the refresh runs once even when
            // the stored string is empty.
            JejuAirApp.instance.cookieClear = false
            if(!TextUtils.isEmpty(JejuAirApp.instance.cookieString)){
                val cookies = JejuAirApp.instance.cookieString?.split(";")?.toTypedArray()
                if (cookies != null) {
                    val responseCookie: MutableList<String> = ArrayList()
                    var index = 0
                    while (index < cookies.size) {
                        // Pieces are not trimmed: "a=1; b=2" gives "a=1" and " b=2", and each is
                        // sent as its own Cookie header.
                        val cookieName = cookies[index++]
                        try {
                            // If addHeader rejects a piece, the catch skips it and the piece is
                            // also left out of responseCookie.
                            request?.addHeader("Cookie", cookieName)
                            responseCookie.add(cookieName)
                        } catch (e: Exception) {
                        }
                    }
                    val cookieMap = mapOf("Set-Cookie" to responseCookie)
                    try {
                        JejuAirApp.instance.cookieM.put(BASE_URL?.toHttpUrlOrNull()!!.toUri(), cookieMap)
                    } catch (e: IOException) {

                    }
                }
                JejuAirApp.instance.cookieString = null
            }
        }

        return chain.proceed(request!!.build())
    }

}
