/*
 * Rewrites the scheme, host and port of each request to a target base URL and keeps its path and
 * query. The three named service clients use their constant URL. Other names use whatever setHost
 * stored, and with no host the request passes unchanged.
 */
package com.norlanex.jejuair.android16.util.network

import com.norlanex.jejuair.android16.const_.BASE_URL
import com.norlanex.jejuair.android16.const_.CHECKIN_URL
import com.norlanex.jejuair.android16.const_.IBE_URL

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

class ChangeableBaseUrlInterceptor(val name: String) : Interceptor {

    /**
     * Volatile so that a value written by setHost or clear is seen by calls running on OkHttp
     * threads.
     */
    @Volatile
    private var host: HttpUrl? = null

    fun setHost(host: String) {
        this.host = host.toHttpUrlOrNull()
    }

    fun clear() {
        this.host = null
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        // These assignments overwrite any setHost value on every call, so setHost and clear matter
        // only for other names.
        if (name == "CommonService") host = BASE_URL.toHttpUrlOrNull()
        else if (name == "BookingService") host = IBE_URL.toHttpUrlOrNull()
        else if (name == "CheckInService") host = CHECKIN_URL.toHttpUrlOrNull()

        host?.let {
                newBaseUrl ->
            val newHttpUrl = request.url.newBuilder()
                .scheme(newBaseUrl.scheme)
                .host(newBaseUrl.toUrl().toURI().host)
                .port(newBaseUrl.port)
                .build()
            request = request.newBuilder().url(newHttpUrl).build()
        }

        return chain.proceed(request)
    }
}
