/*
 * Declares Retrofit suspend endpoints for booking data: promotions, departure and arrival
 * stations, the lowest-fare calendar, promotion and voucher checks, gift tickets and the favourite
 * airports. Every call posts a form-urlencoded body built from the data map through @FieldMap. The
 * language code fills the {langCd} path segment, and each relative path resolves against the
 * Retrofit instance's base URL. Both parameters have defaults, an empty map and
 * JejuAirApp.getInstance().LanguageCode(), and these are evaluated again on each call, so a
 * language change applies to the next request. Results come wrapped in Response<T>, so non-2xx
 * replies do not throw and callers must check isSuccessful and body, while connection failures
 * still throw from the suspend call.
 */
package com.norlanex.jejuair.android16.data.service

import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.model.service.AirportFavoritesData
import com.norlanex.jejuair.android16.model.service.CheckPromotion
import com.norlanex.jejuair.android16.model.service.CheckVoucherData
import com.norlanex.jejuair.android16.model.service.FareCalendarData
import com.norlanex.jejuair.android16.model.service.GiftData
import com.norlanex.jejuair.android16.model.service.PromotionList
import com.norlanex.jejuair.android16.model.service.PromotionsData
import com.norlanex.jejuair.android16.model.service.StationsData
import java.util.HashMap
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

interface BookingService {
    /**
     * 프로모션
     */
    @FormUrlEncoded
    @POST(value = "{langCd}/ibe/booking/selectPromotionsAirports.json")
    suspend fun onRequestBookingSelectPromotionsAirports(
        @FieldMap data: HashMap<String, String> = hashMapOf(),
        @Path("langCd") langCode: String = JejuAirApp.getInstance().LanguageCode(),
    ) : Response<PromotionsData>

    /**
     * 출발 공항 리스트
     */
    @FormUrlEncoded
    @POST(value = "{langCd}/ibe/booking/selectDepartureStations.json")
    suspend fun onRequestBookingSelectDepartureStations(
        @FieldMap data: HashMap<String, String> = hashMapOf(),
        @Path("langCd") langCode: String = JejuAirApp.getInstance().LanguageCode(),
    ) : Response<StationsData>

    /**
     * 도착 공항 리스트
     */
    @FormUrlEncoded
    @POST(value = "{langCd}/ibe/booking/selectArrivalStations.json")
    suspend fun onRequestBookingSelectArrivalStations(
        @FieldMap data: HashMap<String, String> = hashMapOf(),
        @Path("langCd") langCode: String = JejuAirApp.getInstance().LanguageCode(),
    ) : Response<StationsData>

    /**
     * 최저가 캘린더
     */
    @FormUrlEncoded
    @POST(value = "{langCd}/ibe/booking/searchlowestFareCalendar.json")
    suspend fun onRequestBookingSearchlowestFareCalendar(
        @FieldMap data: HashMap<String, String> = hashMapOf(),
        @Path("langCd") langCode: String = JejuAirApp.getInstance().LanguageCode(),
    ) : Response<FareCalendarData>

    /**
     * 사용자 프로모션 조회
     */
    @FormUrlEncoded
    @POST(value = "{langCd}/ibe/booking/getUserPromotionList.json")
    suspend fun onRequestBookingGetUserPromotionList(
        @FieldMap data: HashMap<String, String> = hashMapOf(),
        @Path("langCd") langCode: String = JejuAirApp.getInstance().LanguageCode(),
    ) : Response<PromotionList>

    /**
     * 사용자 프로모션 체크
     */
    @FormUrlEncoded
    @POST(value = "{langCd}/ibe/booking/checkPromotion.json")
    suspend fun onRequestBookingCheckPromotion(
        @FieldMap data: HashMap<String, String> = hashMapOf(),
        @Path("langCd") langCode: String = JejuAirApp.getInstance().LanguageCode(),
    ) : Response<CheckPromotion>

    /**
     * 바우처 체크
     */
    @FormUrlEncoded
    @POST(value = "{langCd}/ibe/booking/checkVoucher.json")
    suspend fun onRequestBookingCheckVoucher(
        @FieldMap data: HashMap<String, String> = hashMapOf(),
        @Path("langCd") langCode: String = JejuAirApp.getInstance().LanguageCode(),
    ) : Response<CheckVoucherData>

    /**
     * 기프트티켓 조회
     */
    @FormUrlEncoded
    @POST(value = "{langCd}/ibe/booking/selectGifticket.json")
    suspend fun onRequestBookingSelectGifticket(
        @FieldMap data: HashMap<String, String> = hashMapOf(),
        @Path("langCd") langCode: String = JejuAirApp.getInstance().LanguageCode(),
    ) : Response<GiftData>

    /**
     * APP 전용 공항 체크
     */
    @FormUrlEncoded
    @POST(value = "{langCd}/ibe/booking/selectAirportFavorites.json")
    suspend fun onRequestBookingSelectAirportFavorites(
        @FieldMap data: HashMap<String, String> = hashMapOf(),
        @Path("langCd") langCode: String = JejuAirApp.getInstance().LanguageCode(),
    ) : Response<AirportFavoritesData>

    /**
     * APP 전용 공항 삭제
     */
    @FormUrlEncoded
    @POST(value = "{langCd}/ibe/booking/deleteAirportFavorites.json")
    suspend fun onRequestBookingDeleteAirportFavorites(
        @FieldMap data: HashMap<String, String> = hashMapOf(),
        @Path("langCd") langCode: String = JejuAirApp.getInstance().LanguageCode(),
    ) : Response<AirportFavoritesData>

    /**
     * APP 전용 공항 저장
     */
    @FormUrlEncoded
    @POST(value = "{langCd}/ibe/booking/insertAirportFavorites.json")
    suspend fun onRequestBookingInsertAirportFavorites(
        @FieldMap data: HashMap<String, String> = hashMapOf(),
        @Path("langCd") langCode: String = JejuAirApp.getInstance().LanguageCode(),
    ) : Response<AirportFavoritesData>
}
