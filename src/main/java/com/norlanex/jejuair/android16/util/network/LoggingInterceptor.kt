/*
 * Wraps each call so that the caller always receives a Response. It formats request details, reads
 * the request body for non-GET methods, and times the call. It then reads the response body into
 * memory and rebuilds the response with four app-header-info headers. Any exception in these
 * steps, including network failures from proceed, is caught and turned into a locally built
 * response whose message describes the failure.
 */
package com.norlanex.jejuair.android16.util.network

import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.util.extension.getStringR

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale

import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http2.ConnectionShutdownException

import okio.Buffer

/**
 * 요청/응답 로그 문자열을 만들고 응답에 앱 헤더를 추가하며, 실패 시 코드 9999 응답을 돌려준다
 */
class LoggingInterceptor : Interceptor {

    val TAG: String = this.javaClass.simpleName

            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                var resultTmp = "Unable to make a connection. Please check your internet"
                val request: Request = chain.request()


                try {
                    // Paired with t2, (t2 - t1) / 1e6 converts nanoseconds to milliseconds, so
                    // 250,000,000 ns is formatted as 250.0.
                    val t1 = System.nanoTime()
                    String.format(
                JejuAirApp.instance.getStringR(R.string.retrofit_logging_request),
                        request.url, request.headers,
                        request.method +
                                JejuAirApp.instance.getStringR(R.string.retrofit_request_method_type)
                    )
                    // The method is compared ignoring case; only GET skips bodyToString, and POST
                    // and every other method read the body.
                    when {
                        request.method.compareTo("post", ignoreCase = true) == 0 -> {
                            bodyToString(request)
                        }
                        request.method.compareTo("get", ignoreCase = true) == 0 -> {
                        }
                        else -> {
                            bodyToString(request)
                        }
                    }


                    val response: Response

                    try{
                        response = chain.proceed(request)
                    } catch (e: Exception) {
                        throw e
                    }

                    val t2 = System.nanoTime()
                    String.format(
                        Locale.US, JejuAirApp.instance.getString(R.string.retrofit_logging_response),
                        response.request.url, response.code, (t2 - t1) / 1e6, response.headers
                    )

                    // string() reads the body to its end and closes it, so the response has to be
                    // rebuilt with a new body made from content. A null body makes the !! throw,
                    // and that lands in the catch below.
                    val content: String = response.body!!.string()

                    val lang = JejuAirApp.instance.LanguageCode()
                    val cotrycode = JejuAirApp.instance.CountryCode()

                    // The headers go on the response, not the request, so only code receiving this
                    // response sees them.
                    return response.newBuilder()
                        .body(content.toResponseBody(response.body?.contentType())).addHeader("app-header-info-locale-language", lang)
                        .addHeader("app-header-info-locale-country", cotrycode)
                        .addHeader("app-header-info-device-os", "aos")
                        .addHeader("app-header-info-device-type", "APP").build()


                } catch (e: java.lang.Exception) {
                    JJDev.e(TAG, e)
                    // SocketTimeoutException, UnknownHostException and ConnectionShutdownException
                    // all extend IOException, so they are tested before the general IOException
                    // branch, which would otherwise give them its message.
                    resultTmp = if (e is SocketTimeoutException) {
                        "Timeout - Please check your internet connection"
                    } else if (e is UnknownHostException) {
                        "Unable to make a connection. Please check your internet"
                    } else if(e is ConnectionShutdownException) {
                        "Connection shutdown. Please check your internet"
                    } else if (e is java.io.IOException) {
                        "Server is unreachable, please try again later."
                    } else if (e is IllegalStateException) {
                        e.message.toString()
                    } else {
                        e.message.toString()
                    }

                    // Built locally with code 9999 and the mapped message; "{$e}" wraps the
                    // exception's toString in braces to form the body.
                    return Response.Builder()
                        .request(request)
                        .protocol(Protocol.HTTP_1_1)
                        .code("9999".toInt())
                        .message(resultTmp)
                        .body("{$e}".toResponseBody(null))
                        .build()
                }
            }

    companion object {

            var TAG = LoggingInterceptor::class.java.simpleName
        /**
         * Copies the request through newBuilder, writes its body into an okio Buffer and reads it
         * back as UTF-8. A missing body yields an empty string, and an IOException yields its
         * message instead.
         */
        private fun bodyToString(request: Request): String {
            try {
            val copy = request.newBuilder().build()
            val buffer = Buffer()
            copy.body?.writeTo(buffer)
                return buffer.readUtf8()
            } catch (e: IOException) {
                return e.message.toString()
            }
        }
    }


}
