/*
 * Defines the Retrofit call that fetches a member's push notification list from the Zalvitra
 * server.
 */
package com.norlanex.jejuair.android16.data.service

import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.const_.IS_TEST
import com.norlanex.jejuair.android16.model.service.ZalvitraNotificationData
import com.norlanex.jejuair.android16.util.extension.getStringR
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * Zalvitra Platform 서버 연동 관련
 */
interface ZalvitraService {

    /** PUSH 리스트 정보를 조회합니다. */
    @GET("/v1/push?")
    suspend fun onRequestZalvitraPushList(
        @Header("x-api-key") xApiKey: String = if (IS_TEST) {  // Zalvitra API Key
            // The key is read from string resources on every call and sent as the x-api-key
            // header, using the test key when IS_TEST is set.
            JejuAirApp.applicationContext.getStringR(R.string.zalvitra_api_key_test)
        } else {
            // memberId has no default and comes after xApiKey, so a caller keeping the default key
            // must pass memberId by name.
            JejuAirApp.applicationContext.getStringR(R.string.zalvitra_api_key)
        },
        @Query("memberId") memberId: String,
    ): Response<ZalvitraNotificationData>

}
