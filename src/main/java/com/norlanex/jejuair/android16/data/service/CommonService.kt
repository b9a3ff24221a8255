/*
 * Declares the Retrofit endpoints the app calls for shared data such as app version, language and
 * locale data, menus, login state, coupons, server info and flight timetables. Most methods are
 * form-encoded POSTs whose fields come from a string map that defaults to empty, so a caller can
 * invoke one with no arguments and send an empty form body. Three endpoints put a language code
 * into the URL path, and the locale change is a GET with a query parameter. These take their
 * defaults from JejuAirApp at the moment of each call, so they follow whatever language the app
 * holds then. The two timetable calls hand back a raw JsonObject that the caller parses itself.
 */
package com.norlanex.jejuair.android16.data.service

import com.google.gson.JsonObject
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.model.LocaleData
import com.norlanex.jejuair.android16.model.bridge.UserInfoModel
import com.norlanex.jejuair.android16.model.service.AppVersionData
import com.norlanex.jejuair.android16.model.service.BaseData
import com.norlanex.jejuair.android16.model.service.CouponPickData
import com.norlanex.jejuair.android16.model.service.DarkSiteData
import com.norlanex.jejuair.android16.model.service.IntroData
import com.norlanex.jejuair.android16.model.service.LanguageData
import com.norlanex.jejuair.android16.model.service.LastVersion
import com.norlanex.jejuair.android16.model.service.LoginStateData
import com.norlanex.jejuair.android16.model.service.MemberInfoData
import com.norlanex.jejuair.android16.model.service.MenuData
import com.norlanex.jejuair.android16.model.service.PersonalBookingInfoData
import com.norlanex.jejuair.android16.model.service.PersonalizationData
import com.norlanex.jejuair.android16.model.service.ServerInfoData
import com.norlanex.jejuair.android16.model.service.SportsMembershipData
import com.norlanex.jejuair.android16.model.service.TotalData
import com.norlanex.jejuair.android16.model.service.TotalMainData
import com.norlanex.jejuair.android16.model.service.TotalNoticeData
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation of this interface at runtime, so each suspend method must be
 * called from a coroutine and makes one HTTP request per call. Because the return type is Response
 * rather than the bare model, a non-2xx status does not throw. The caller has to check
 * isSuccessful and expect body() to be null on failure, while network errors still surface as
 * exceptions. Paths have no leading slash, so they resolve under the path of the base URL. The
 * outro endpoint reuses IntroData, so intro and outro responses are parsed by the same model.
 */
interface CommonService {

    /** 앱 버전을 조회합니다. */
    @FormUrlEncoded
    @POST("app/api/total/appVersion.json")
    suspend fun onRequestTotalAppVersion(
        @FieldMap params: HashMap<String, String> = HashMap()
    ): Response<AppVersionData>

    /** 언어 데이터를 조회합니다. */
    @FormUrlEncoded
    @POST("app/api/total/i18nAppData.json")
    suspend fun onRequestTotalLanguageData(
        @FieldMap params: HashMap<String, String> = HashMap()
    ): Response<LanguageData>

    /** 개인화 설정 정보를 조회합니다. */
    @FormUrlEncoded
    @POST("app/api/total/personalizationData.json")
    suspend fun onRequestTotalPersonalizationData(
        @FieldMap params: HashMap<String, String> = HashMap()
    ): Response<PersonalizationData>

    /** 인트로 정보를 조회합니다. */
    @FormUrlEncoded
    @POST("app/api/total/introData.json")
    suspend fun onRequestTotalIntroData(
        @FieldMap params: HashMap<String, String> = HashMap()
    ): Response<IntroData>

    /** 아웃트로 정보를 조회합니다. */
    @FormUrlEncoded
    @POST("app/api/total/outroData.json")
    suspend fun onRequestTotalOuttroData(
        @FieldMap params: HashMap<String, String> = HashMap()
    ): Response<IntroData>

    /** 전체 데이터를 조회합니다. */
    @FormUrlEncoded
    @POST("app/api/total/data.json")
    suspend fun onRequestTotalData(
        @FieldMap params: HashMap<String, String> = HashMap()
    ): Response<TotalData>

    /** 멤버 정보를 조회합니다. */
    @FormUrlEncoded
    @POST("app/api/total/memberInfo.json")
    suspend fun onRequestTotalMemberInfo(
        @FieldMap params: HashMap<String, String> = HashMap()
    ): Response<MemberInfoData>

    /** 스포츠 인증 멤버 정보를 조회합니다. */
    @FormUrlEncoded
    @POST("app/api/total/sportsMembership.json")
    suspend fun onRequestTotalSportsMembership(
        @FieldMap params: HashMap<String, String> = HashMap()
    ): Response<SportsMembershipData>

    /** 다크사이트 정보를 조회합니다. */
    @FormUrlEncoded
    @POST("app/api/total/darksiteData.json")
    suspend fun onRequestTotalDarkSiteData(
        @FieldMap params: HashMap<String, String> = HashMap()
    ): Response<DarkSiteData>

    /** 공지사항 정보를 조회합니다. */
    @FormUrlEncoded
    @POST("{langCd}/main/base/getMainPopupInquiry.json")
    suspend fun onRequestTotalNoticeData(
        @FieldMap params: HashMap<String, String> = HashMap(),
        @Path("langCd") langCode: String = JejuAirApp.instance.LanguageCode(),
    ): Response<TotalNoticeData>

    /** 메인 정보를 조회합니다. */
    @FormUrlEncoded
    @POST("app/api/total/mainData.json")
    suspend fun onRequestTotalMainData(
        @FieldMap params: HashMap<String, String> = HashMap()
    ): Response<TotalMainData>

    /** 메뉴 정보를 조회합니다. */
    @FormUrlEncoded
    @POST("app/api/menu/data.json")
    suspend fun onRequestMenuData(
        @FieldMap params: HashMap<String, String> = HashMap()
    ): Response<MenuData>

    /** 메뉴 정보 중에 로케일 정보를 조회합니다. */
    @FormUrlEncoded
    @POST("app/api/locale/data.json")
    suspend fun onRequestLocaleData(
        @FieldMap params: HashMap<String, String> = HashMap()
    ): Response<LocaleData>

    /** 메뉴 정보 중에 로케일 정보를 조회합니다. */
    @FormUrlEncoded
    @POST("app/api/locale/dataAll.json")
    suspend fun onRequestLocaleDataAll(
        @FieldMap params: HashMap<String, String> = HashMap()
    ): Response<LocaleData>

    /** 로케일을 변경합니다. */
    @GET("common/locale/change.do")
    suspend fun onRequestLocaleChange(
        @Query("localeValue") localeValue: String = JejuAirApp.instance.LanguageAndCountryCode("_"),  // en_US 과 같은 형태로 전달
    ): Response<String>

    /** 로그인 상태 정보를 조회합니다. */
    @FormUrlEncoded
    @POST("app/api/login/state.json")
    suspend fun onRequestLoginState(
        @FieldMap params: HashMap<String, String> = HashMap()
    ): Response<LoginStateData>

    /** 로그인 상태 정보를 조회합니다. */
    @FormUrlEncoded
    @POST("app/api/login/wState.json")
    suspend fun onRequestLoginWState(
        @FieldMap params: HashMap<String, String> = HashMap()
    ): Response<LoginStateData>

    /** 로그인을 위해 필요한 계정 정보를 요청합니다. */
    @FormUrlEncoded
    @POST("member/auth/loginAction.do")
    suspend fun onRequestMemberLogin(
        @FieldMap params: HashMap<String, String> = HashMap()
    ): Response<UserInfoModel>

    /**
     * Of the three coupon calls, only this one returns its own model, CouponPickData. The complete
     * and use-status calls below decode into BaseData, so from those responses only the fields
     * BaseData declares reach the caller.
     */
    @FormUrlEncoded
    @POST("app/api/event/couponPick.json")
    /** 쿠폰 정보를 조회합니다. */
    suspend fun onRequestEventCouponPick(
        @FieldMap params: HashMap<String, String> = HashMap()
    ): Response<CouponPickData>

    /**
     * Returns BaseData, so a caller learns the outcome from BaseData's common fields alone. The
     * params map carries whatever form fields the request needs, and the empty default sends none
     * at all.
     */
    @FormUrlEncoded
    @POST("app/api/event/couponComplete.json")
    /** 쿠폰 사용 정보를 조회합니다. */
    suspend fun onRequestEventCouponComplete(
        @FieldMap params: HashMap<String, String> = HashMap()
    ): Response<BaseData>

    /** 쿠폰 사용 여부를 조회합니다. */
    @FormUrlEncoded
    @POST("app/api/event/couponUseYn.json")
    suspend fun onRequestEventCouponUseYn(
        @FieldMap params: HashMap<String, String> = HashMap()
    ): Response<BaseData>

    /** 최신 버전 정보를 조회합니다. */
    @FormUrlEncoded
    @POST("app/api/version/getLastVersion.json")
    suspend fun onRequestLastVersion(
        @FieldMap params: HashMap<String, String> = HashMap()
    ): Response<LastVersion>

    /** 개인예약 공통 정보를 조회합니다. */
    @FormUrlEncoded
    @POST("api/common/biz/personalBookingInfo.json")
    suspend fun onRequestCommonPersonalBookingInfo(
        @FieldMap params: HashMap<String, String> = HashMap()
    ): Response<PersonalBookingInfoData>

    /** 서버 정보를 요청합니다. */
    @FormUrlEncoded
    @POST("app/api/server/serverInfo.json")
    suspend fun onRequestServerInfo(
        @FieldMap params: HashMap<String, String> = HashMap()
    ): Response<ServerInfoData>

    /** 시간표용 출도착 리스트를 조회합니다. */
    @FormUrlEncoded
    @POST("{langCd}/prepare/flight/getArrivalanddeparture.json")
    suspend fun onRequestScheduleArrivalAndDeparture(
        @FieldMap params: HashMap<String, String> = HashMap(),
        @Path("langCd") langCode: String = JejuAirApp.instance.LanguageCode()
    ): Response<JsonObject>

    /** 시간표용 스케줄을 조회합니다. */
    @FormUrlEncoded
    @POST("{langCd}/prepare/flight/getFlightSchedule.json")
    suspend fun onRequestScheduleFlightSchedule(
        @FieldMap params: HashMap<String, String> = HashMap(),
        @Path("langCd") langCode: String = JejuAirApp.instance.LanguageCode()
    ): Response<JsonObject>
}
