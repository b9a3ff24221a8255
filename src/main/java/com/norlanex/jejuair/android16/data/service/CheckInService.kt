/*
 * Declares Retrofit suspend endpoints for mobile check-in: own and other check-in lists, saving a
 * passport, the boarding pass and a web login. Each posts a form-urlencoded body built from the
 * data map.
 */
package com.norlanex.jejuair.android16.data.service

import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.model.service.SavePassportApp
import com.norlanex.jejuair.android16.model.service.SavePassportAppV2
import java.util.HashMap
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The four check-in calls put the current language code into {langCd} and resolve against the base
 * URL's path. The list and passport calls parse into SavePassportApp, and the boarding pass parses
 * into SavePassportAppV2. The login path starts with "/", so Retrofit resolves it from the host
 * root, drops any path in the base URL and adds no language segment, yet its reply is still parsed
 * as SavePassportApp.
 */
interface CheckInService {
    /**
     * MOBILE CHECK-IN
     */
    @FormUrlEncoded
    @POST(value = "{langCd}/ibe/checkin/getCheckinList.json")
    suspend fun onRequestCheckIngetCheckinList(
        @FieldMap data: HashMap<String, String> = hashMapOf(),
        @Path("langCd") langCode: String = JejuAirApp.getInstance().LanguageCode(),
    ) : Response<SavePassportApp>

    /**
     * MOBILE CHECK-OTHER-IN
     */
    @FormUrlEncoded
    @POST(value = "{langCd}/ibe/checkin/getCheckinOtherList.json")
    suspend fun onRequestCheckIngetCheckinOtherList(
        @FieldMap data: HashMap<String, String> = hashMapOf(),
        @Path("langCd") langCode: String = JejuAirApp.getInstance().LanguageCode(),
    ) : Response<SavePassportApp>

    /**
     * SAVE PASSPORT
     */
    @FormUrlEncoded
    @POST(value = "{langCd}/ibe/checkin/savePassportApp.json")
    suspend fun onRequestCheckInsavePassportApp(
        @FieldMap data: HashMap<String, String> = hashMapOf(),
        @Path("langCd") langCode: String = JejuAirApp.getInstance().LanguageCode(),
    ) : Response<SavePassportApp>

    /**
     * MOBILE BOARDING PASS
     */
    @FormUrlEncoded
    @POST(value = "{langCd}/ibe/checkin/getFfpBoardingPassApp.json")
    suspend fun onRequestMobileBoardingPass(
        @FieldMap data: HashMap<String, String> = hashMapOf(),
        @Path("langCd") langCode: String = JejuAirApp.getInstance().LanguageCode(),
    ) : Response<SavePassportAppV2>

    /**
     * WCC LOGIN
     */
    @FormUrlEncoded
    @POST(value = "/member/auth/loginAction.do")
    suspend fun onRequestWccLogin(
        @FieldMap data: HashMap<String, String> = hashMapOf(),
    ) : Response<SavePassportApp>
}
