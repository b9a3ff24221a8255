/*
 * A single GET whose product path segment defaults to "dev" when IS_TEST is true and "prod"
 * otherwise.
 */
package com.norlanex.jejuair.android16.data.service

import com.norlanex.jejuair.android16.const_.IS_TEST
import com.norlanex.jejuair.android16.model.service.CheckData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface CheckService {
    @GET("check/{product}/check.json")
    suspend fun onRequestCheck(
        @Path("product") product: String = if (IS_TEST) "dev" else "prod",
    ) : Response<CheckData>
}
