/*
 * Adds a user-agent header built from the device model and a fixed app marker to every request.
 */
package com.norlanex.jejuair.android16.util.network

import android.os.Build

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ChangeHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        request.headers("")
        val userAgent = Build.MODEL + " JEJUAIR_APP Android"
        val builder = request.newBuilder()
        // addHeader appends, so any user-agent already on the request stays alongside this one.
        builder.addHeader("user-agent", userAgent)
        return chain.proceed(builder.build())
    }
}
