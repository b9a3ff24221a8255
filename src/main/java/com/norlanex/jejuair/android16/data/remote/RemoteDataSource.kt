/*
 * Declares the suspend calls the data layer makes to its remote backend. Each call returns a
 * Retrofit Response wrapper, so a non-2xx reply comes back as a value rather than a thrown
 * exception, and callers must check isSuccessful or the status before trusting body(), which is
 * null on failure. Most calls take a string-to-string parameter map that defaults to an empty map,
 * while a few take nothing or a single key. The interface holds no state and imposes no call
 * order, but every member is suspend and must be invoked from a coroutine or another suspend
 * function.
 */
package com.norlanex.jejuair.android16.data.remote

import com.google.gson.JsonObject
import com.norlanex.jejuair.android16.model.LocaleData
import com.norlanex.jejuair.android16.model.bridge.UserInfoModel
import com.norlanex.jejuair.android16.model.service.AirportFavoritesData
import com.norlanex.jejuair.android16.model.service.AppVersionData
import com.norlanex.jejuair.android16.model.service.BaseData
import com.norlanex.jejuair.android16.model.service.CheckData
import com.norlanex.jejuair.android16.model.service.CheckPromotion
import com.norlanex.jejuair.android16.model.service.CheckVoucherData
import com.norlanex.jejuair.android16.model.service.CouponPickData
import com.norlanex.jejuair.android16.model.service.DarkSiteData
import com.norlanex.jejuair.android16.model.service.FareCalendarData
import com.norlanex.jejuair.android16.model.service.GiftData
import com.norlanex.jejuair.android16.model.service.ZalvitraNotificationData
import com.norlanex.jejuair.android16.model.service.IntroData
import com.norlanex.jejuair.android16.model.service.LanguageData
import com.norlanex.jejuair.android16.model.service.LastVersion
import com.norlanex.jejuair.android16.model.service.LoginStateData
import com.norlanex.jejuair.android16.model.service.MemberInfoData
import com.norlanex.jejuair.android16.model.service.MenuData
import com.norlanex.jejuair.android16.model.service.PersonalBookingInfoData
import com.norlanex.jejuair.android16.model.service.PersonalizationData
import com.norlanex.jejuair.android16.model.service.PromotionList
import com.norlanex.jejuair.android16.model.service.PromotionsData
import com.norlanex.jejuair.android16.model.service.SavePassportApp
import com.norlanex.jejuair.android16.model.service.SavePassportAppV2
import com.norlanex.jejuair.android16.model.service.ServerInfoData
import com.norlanex.jejuair.android16.model.service.SportsMembershipData
import com.norlanex.jejuair.android16.model.service.StationsData
import com.norlanex.jejuair.android16.model.service.TotalData
import com.norlanex.jejuair.android16.model.service.TotalMainData
import com.norlanex.jejuair.android16.model.service.TotalNoticeData
import retrofit2.Response as ApiResponse
import java.util.HashMap

/**
 * The default parameter values declared here are the ones callers get when calling through this
 * interface. Kotlin forbids an overriding implementation from declaring its own defaults, so
 * changing a default means changing it here.
 */
interface RemoteDataSource {

    // Total Api Call
    suspend fun onRequestTotalLanguageData(params: HashMap<String, String> = hashMapOf()): ApiResponse<LanguageData>
    /**
     * hashMapOf() in a default argument is evaluated on each call, so a call without arguments
     * gets a fresh empty map and nothing put into it carries over to the next call.
     */
    suspend fun onRequestTotalData(params: HashMap<String, String> = hashMapOf()): ApiResponse<TotalData>
    suspend fun onRequestTotalNoticeData(params: HashMap<String, String> = hashMapOf()): ApiResponse<TotalNoticeData>
    suspend fun onRequestTotalSportsMembership(params: HashMap<String, String> = hashMapOf()): ApiResponse<SportsMembershipData>
    suspend fun onRequestTotalIntroData(params: HashMap<String, String> = hashMapOf()): ApiResponse<IntroData>
    suspend fun onRequestTotalPersonalizationData(params: HashMap<String, String> = hashMapOf()): ApiResponse<PersonalizationData>
    suspend fun onRequestTotalMainData(params: HashMap<String, String> = hashMapOf()): ApiResponse<TotalMainData>
    suspend fun onRequestTotalAppVersion(params: HashMap<String, String> = hashMapOf()): ApiResponse<AppVersionData>
    /**
     * Shares the IntroData response type with onRequestTotalIntroData, so both replies must parse
     * into the same model shape.
     */
    suspend fun onRequestTotalOuttroData(params: HashMap<String, String> = hashMapOf()): ApiResponse<IntroData>
    suspend fun onRequestTotalDarkSiteData(params: HashMap<String, String> = hashMapOf()): ApiResponse<DarkSiteData>
    suspend fun onRequestTotalMemberInfo(params: HashMap<String, String> = hashMapOf()): ApiResponse<MemberInfoData>

    // Service Api Call
    suspend fun onRequestServerInfo(params: HashMap<String, String> = hashMapOf()): ApiResponse<ServerInfoData>
    suspend fun onRequestMenuData(params: HashMap<String, String> = hashMapOf()): ApiResponse<MenuData>
    /**
     * Returns the same LoginStateData type as onRequestLoginWState, and a change to that model
     * affects both calls.
     */
    suspend fun onRequestLoginState(params: HashMap<String, String> = hashMapOf()): ApiResponse<LoginStateData>
    /**
     * Unlike its neighbours, this call parses into UserInfoModel from the bridge model package
     * rather than a service model.
     */
    suspend fun onRequestMemberLogin(params: HashMap<String, String> = hashMapOf()): ApiResponse<UserInfoModel>
    suspend fun onRequestLoginWState(params: HashMap<String, String> = hashMapOf()): ApiResponse<LoginStateData>

    // Locale Api Call
    suspend fun onRequestLocaleData(params: HashMap<String, String> = hashMapOf()): ApiResponse<LocaleData>
    /**
     * Takes no parameters and exposes the reply body as a plain String with no model parsing.
     */
    suspend fun onRequestLocaleChange(): ApiResponse<String>
    suspend fun onRequestLocaleDataAll(params: HashMap<String, String> = hashMapOf()): ApiResponse<LocaleData>

    //CMN
    suspend fun onRequestCommonPersonalBookingInfo(params: HashMap<String, String> = hashMapOf()): ApiResponse<PersonalBookingInfoData>


    // Schedule
    suspend fun onRequestScheduleArrivalAndDeparture(params: HashMap<String, String> = hashMapOf()): ApiResponse<JsonObject>
    suspend fun onRequestScheduleFlightSchedule(params: HashMap<String, String> = hashMapOf()): ApiResponse<JsonObject>

    //Booking
    suspend fun onRequestBookingDepartureStations(params: HashMap<String, String> = hashMapOf()): ApiResponse<StationsData>
    suspend fun onRequestBookingArrivalStations(params: HashMap<String, String> = hashMapOf()): ApiResponse<StationsData>
    /**
     * Select, delete and insert of airport favorites all return AirportFavoritesData, so a caller
     * can read the resulting favorites model from whichever of the three it made.
     */
    suspend fun onRequestBookingSelectAirportFavorites(params: HashMap<String, String> = hashMapOf()): ApiResponse<AirportFavoritesData>
    suspend fun onRequestBookingDeleteAirportFavorites(params: HashMap<String, String> = hashMapOf()): ApiResponse<AirportFavoritesData>
    suspend fun onRequestBookingInsertAirportFavorites(params: HashMap<String, String> = hashMapOf()): ApiResponse<AirportFavoritesData>
    suspend fun onRequestBookingSelectGifticket(params: HashMap<String, String> = hashMapOf()): ApiResponse<GiftData>
    suspend fun onRequestBookingCheckPromotion(params: HashMap<String, String> = hashMapOf()): ApiResponse<CheckPromotion>
    suspend fun onRequestBookingCheckVoucher(params: HashMap<String, String> = hashMapOf()): ApiResponse<CheckVoucherData>
    suspend fun onRequestBookingSearchlowestFareCalendar(params: HashMap<String, String> = hashMapOf()): ApiResponse<FareCalendarData>

    //Event
    suspend fun onRequestEventCouponPick(params: HashMap<String, String> = hashMapOf()): ApiResponse<CouponPickData>
    /**
     * Both coupon use and coupon completion return only the shared BaseData model, while
     * onRequestEventCouponPick returns CouponPickData.
     */
    suspend fun onRequestEventCouponUseYn(params: HashMap<String, String> = hashMapOf()): ApiResponse<BaseData>
    suspend fun onRequestEventCouponComplete(params: HashMap<String, String> = hashMapOf()): ApiResponse<BaseData>

    //Promotion
    suspend fun onRequestBookingSelectPromotionsAirports(params: HashMap<String, String> = hashMapOf()): ApiResponse<PromotionsData>
    suspend fun onRequestBookingGetUserPromotionList(params: HashMap<String, String> = hashMapOf()): ApiResponse<PromotionList>

    /**
     * One of the few calls that takes no parameter map at all.
     */
    suspend fun onRequestCheck(): ApiResponse<CheckData>

    //Zalvitra
    suspend fun onRequestZalvitraPushList(key: String): ApiResponse<ZalvitraNotificationData>

    /**
     * Parses into SavePassportAppV2, while onRequestWccLogin and the check-in calls below use
     * SavePassportApp, so the two models must not be swapped.
     */
    suspend fun onRequestMobileBoardingPass(params: HashMap<String, String> = hashMapOf()): ApiResponse<SavePassportAppV2>

    /**
     * Uses the LastVersion model, separate from the AppVersionData returned by
     * onRequestTotalAppVersion.
     */
    suspend fun onRequestLastVersion(params: HashMap<String, String> = hashMapOf()): ApiResponse<LastVersion>

    //CheckIn
    suspend fun onRequestWccLogin(params: HashMap<String, String> = hashMapOf()): ApiResponse<SavePassportApp>
    /**
     * This call and the two check-in list calls after it parse into the same SavePassportApp model
     * as onRequestWccLogin.
     */
    suspend fun onRequestCheckInsavePassportApp(params: HashMap<String, String> = hashMapOf()): ApiResponse<SavePassportApp>
    suspend fun onRequestCheckIngetCheckinList(params: HashMap<String, String> = hashMapOf()): ApiResponse<SavePassportApp>
    suspend fun onRequestCheckIngetCheckinOtherList(params: HashMap<String, String> = hashMapOf()): ApiResponse<SavePassportApp>
}
