/*
 * Runs after the call returns. It copies every Set-Cookie header into the WebView CookieManager
 * under the request's scheme and host. For origins matching BASE_URL, it also publishes the
 * JSESSIONID value to the shared memory repository.
 */
package com.norlanex.jejuair.android16.util.network

import android.webkit.CookieManager


import com.norlanex.jejuair.android16.const_.BASE_URL
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository
import com.norlanex.jejuair.android16.dev.JJDev
import org.koin.java.KoinJavaComponent.inject

import okhttp3.Interceptor
import okhttp3.Response

class ReceivedCookieInterceptor : Interceptor {

    val TAG = ReceivedCookieInterceptor::class.java.simpleName

    private val memoryRepository: MemoryRepository by inject(MemoryRepository::class.java)

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        val cookieManager: CookieManager = CookieManager.getInstance()

        cookieManager.setAcceptCookie(true)

        if (!originalResponse.headers("Set-Cookie").isEmpty()) {
            for (header in originalResponse.headers("Set-Cookie")) {
                val host = originalResponse.request.url.host
                val schema = originalResponse.request.url.scheme
                val originaurl = originalResponse.request.url.toString()
                val cv = "$schema://$host"
                cookieManager.setCookie(cv, header)

                JJDev.d(TAG, "ReceivedCookieInterceptor : $header $cv  $originaurl")
                if (cv.contains(BASE_URL!!, true)) {
                    val cookieArr = header.split(";").toTypedArray()

                    cookieArr.forEach {
                        if (it.contains("JSESSIONID", true)) {
                            // Example: "JSESSIONID=abc; Path=/" splits into "JSESSIONID=abc" and "
                            // Path=/", and the first piece gives "abc".
                            memoryRepository.webSid.postValue(it.substringAfter("=").toString())
                        }
                    }
                }
            }
        }
        // Writes the accepted cookies to persistent storage before the response is returned.
        cookieManager.flush()

        return originalResponse
    }
}
