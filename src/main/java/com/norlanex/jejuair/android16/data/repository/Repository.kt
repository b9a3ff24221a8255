/*
 * Declares the contract through which callers request server data as suspend calls, each returning
 * its payload wrapped in NetworkResult with a model type chosen per endpoint. Most methods take a
 * string-to-string HashMap of request values and default it to an empty map, so a caller can leave
 * it out when an endpoint needs no input. Three methods break that pattern: two take nothing and
 * one takes a single push key string. Because every method suspends, each can only be called from
 * a coroutine or another suspend function. The interface declares no state of its own.
 */
package com.norlanex.jejuair.android16.data.repository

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
import com.norlanex.jejuair.android16.util.network.NetworkResult

/**
 * Kotlin lets an implementation inherit these default arguments but forbids it from declaring its
 * own, so changing a default here changes it for every implementation and call site at once.
 */
interface Repository {

    /**
     * This method takes no request map, so an implementation cannot receive per-call values for
     * this check and must gather any inputs itself.
     */
    suspend fun onRequestCheck(): NetworkResult<CheckData>

    /**
     * The default HashMap() is evaluated again on every call that omits the argument, so calls
     * without a map never share one instance. The same holds for every defaulted parameter below.
     */
    suspend fun onRequestCommonPersonalBookingInfo(parameter: HashMap<String, String> = HashMap()): NetworkResult<PersonalBookingInfoData>

    suspend fun onRequestBookingGetUserPromotionList(parameter: HashMap<String, String> = HashMap()): NetworkResult<PromotionList>

    suspend fun onRequestBookingSelectPromotionsAirports(parameter: HashMap<String, String> = HashMap()): NetworkResult<PromotionsData>

    suspend fun onRequestBookingSelectGifticket(parameter: HashMap<String, String> = HashMap()): NetworkResult<GiftData>

    suspend fun onRequestBookingDepartureStations(parameter: HashMap<String, String> = HashMap()): NetworkResult<StationsData>

    suspend fun onRequestBookingArrivalStations(parameter: HashMap<String, String> = HashMap()): NetworkResult<StationsData>

    suspend fun onRequestBookingCheckPromotion(parameter: HashMap<String, String> = HashMap()): NetworkResult<CheckPromotion>

    suspend fun onRequestBookingSearchlowestFareCalendar(parameter: HashMap<String, String> = HashMap()): NetworkResult<FareCalendarData>

    suspend fun onRequestBookingSelectAirportFavorites(parameter: HashMap<String, String> = HashMap()): NetworkResult<AirportFavoritesData>

    suspend fun onRequestBookingInsertAirportFavorites(parameter: HashMap<String, String> = HashMap()): NetworkResult<AirportFavoritesData>

    suspend fun onRequestBookingDeleteAirportFavorites(parameter: HashMap<String, String> = HashMap()): NetworkResult<AirportFavoritesData>

    suspend fun onRequestBookingCheckVoucher(parameter: HashMap<String, String> = HashMap()): NetworkResult<CheckVoucherData>

    suspend fun onRequestEventCouponUseYn(parameter: HashMap<String, String> = HashMap()): NetworkResult<BaseData>

    suspend fun onRequestEventCouponComplete(parameter: HashMap<String, String> = HashMap()): NetworkResult<BaseData>

    suspend fun onRequestEventCouponPick(parameter: HashMap<String, String> = HashMap()): NetworkResult<CouponPickData>

    /**
     * The two check-in list calls, the passport save and onRequestWccLogin all declare
     * SavePassportApp as their payload, so a change to that model's fields affects what all four
     * return.
     */
    suspend fun onRequestCheckIngetCheckinList(parameter: HashMap<String, String> = HashMap()): NetworkResult<SavePassportApp>

    suspend fun onRequestCheckIngetCheckinOtherList(parameter: HashMap<String, String> = HashMap()): NetworkResult<SavePassportApp>

    suspend fun onRequestCheckInsavePassportApp(parameter: HashMap<String, String> = HashMap()): NetworkResult<SavePassportApp>

    suspend fun onRequestWccLogin(parameter: HashMap<String, String> = HashMap()): NetworkResult<SavePassportApp>

    suspend fun onRequestTotalData(parameter: HashMap<String, String> = HashMap()): NetworkResult<TotalData>

    suspend fun onRequestServerInfo(parameter: HashMap<String, String> = HashMap()): NetworkResult<ServerInfoData>

    suspend fun onRequestTotalDarkSiteData(parameter: HashMap<String, String> = HashMap()): NetworkResult<DarkSiteData>

    suspend fun onRequestTotalIntroData(parameter: HashMap<String, String> = HashMap()): NetworkResult<IntroData>

    suspend fun onRequestTotalOuttroData(parameter: HashMap<String, String> = HashMap()): NetworkResult<IntroData>

    suspend fun onRequestTotalLanguageData(parameter: HashMap<String, String> = HashMap()): NetworkResult<LanguageData>

    suspend fun onRequestTotalAppVersion(parameter: HashMap<String, String> = HashMap()): NetworkResult<AppVersionData>

    suspend fun onRequestTotalNoticeData(parameter: HashMap<String, String> = HashMap()): NetworkResult<TotalNoticeData>

    suspend fun onRequestTotalMainData(parameter: HashMap<String, String> = HashMap()): NetworkResult<TotalMainData>

    suspend fun onRequestTotalPersonalizationData(parameter: HashMap<String, String> = HashMap()): NetworkResult<PersonalizationData>

    suspend fun onRequestTotalSportsMembership(parameter: HashMap<String, String> = HashMap()): NetworkResult<SportsMembershipData>

    suspend fun onRequestTotalMemberInfo(parameter: HashMap<String, String> = HashMap()): NetworkResult<MemberInfoData>

    /**
     * onRequestLocaleDataAll and onRequestLocaleData have the same parameter and payload types, so
     * a caller who picks the wrong one gets no compile-time error.
     */
    suspend fun onRequestLocaleDataAll(parameter: HashMap<String, String> = HashMap()): NetworkResult<LocaleData>

    suspend fun onRequestLocaleData(parameter: HashMap<String, String> = HashMap()): NetworkResult<LocaleData>

    /**
     * Unlike its neighbours, this method takes no map and returns a plain String payload, so there
     * is no model object to read fields from.
     */
    suspend fun onRequestLocaleChange(): NetworkResult<String>

    /**
     * This is the only method whose payload type, UserInfoModel, comes from the bridge model
     * package rather than the service package.
     */
    suspend fun onRequestMemberLogin(parameter: HashMap<String, String> = HashMap()): NetworkResult<UserInfoModel>

    suspend fun onRequestLoginState(parameter: HashMap<String, String> = HashMap()): NetworkResult<LoginStateData>

    /**
     * This method shares its signature and LoginStateData payload with onRequestLoginState above,
     * so the compiler will not catch one being called in place of the other.
     */
    suspend fun onRequestLoginWState(parameter: HashMap<String, String> = HashMap()): NetworkResult<LoginStateData>

    suspend fun onRequestMenuData(parameter: HashMap<String, String> = HashMap()): NetworkResult<MenuData>

    suspend fun onRequestLastVersion(parameter: HashMap<String, String> = HashMap()): NetworkResult<LastVersion>

    /**
     * This is the only method with a required argument. pushKey has no default, so every call must
     * supply it, and it is passed as a single String rather than inside a map.
     */
    suspend fun onRequestZalvitraPushList(pushKey: String): NetworkResult<ZalvitraNotificationData>

    /**
     * Both schedule methods return a raw Gson JsonObject instead of a typed model, so callers read
     * fields by name and must handle missing members, for which JsonObject.get returns null.
     */
    suspend fun onRequestScheduleFlightSchedule(parameter: HashMap<String, String> = HashMap()): NetworkResult<JsonObject>

    suspend fun onRequestScheduleArrivalAndDeparture(parameter: HashMap<String, String> = HashMap()): NetworkResult<JsonObject>

    /**
     * This method returns SavePassportAppV2, a separate type from the SavePassportApp used by the
     * check-in methods above, so the two models can change independently of each other.
     */
    suspend fun onRequestMobileBoardingPass(parameter: HashMap<String, String> = HashMap()): NetworkResult<SavePassportAppV2>
}
