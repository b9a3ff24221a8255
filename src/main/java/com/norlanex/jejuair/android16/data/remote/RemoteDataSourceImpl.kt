/*
 * Exposes the app's remote calls as one RemoteDataSource by routing each request to one of five
 * injected Retrofit services: common, booking, check-in, check and Zalvitra. Every method is a
 * suspend pass-through that forwards its parameter map unchanged and returns the service's
 * retrofit2 Response, imported here as Resource. Callers must therefore check the status and body
 * themselves. Retrofit can throw on network failure, and no method here catches that. The Zalvitra
 * push list is the one call that adds input of its own: it picks an API key by build type.
 */
package com.norlanex.jejuair.android16.data.remote

import com.google.gson.JsonObject
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.const_.IS_TEST
import com.norlanex.jejuair.android16.data.service.BookingService
import com.norlanex.jejuair.android16.data.service.CheckInService
import com.norlanex.jejuair.android16.data.service.CheckService
import com.norlanex.jejuair.android16.data.service.CommonService
import com.norlanex.jejuair.android16.data.service.ZalvitraService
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
import com.norlanex.jejuair.android16.util.extension.getStringR

import java.util.HashMap

import retrofit2.Response as Resource

/**
 * The class holds no state beyond the five services, so calls share nothing and can run
 * concurrently in any order. Its only behaviour beyond forwarding lives in
 * onRequestZalvitraPushList.
 */
class RemoteDataSourceImpl(private val common: CommonService, private val booking: BookingService, private val checkIn: CheckInService, private val check: CheckService, private val zalvitra: ZalvitraService) : RemoteDataSource {
    /**
     * The interface names this "ArrivalStations", but the booking service method is
     * "SelectArrivalStations". Keep that mapping if either side is renamed.
     */
    override suspend fun onRequestBookingArrivalStations(params: HashMap<String, String>): Resource<StationsData> {
        return this.booking.onRequestBookingSelectArrivalStations(params);
    }

    /**
     * This and the voucher, gift-ticket and promotion lookups below all forward to the booking
     * service. None of them filter or validate params first.
     */
    override suspend fun onRequestBookingCheckPromotion(params: HashMap<String, String>): Resource<CheckPromotion> {
        return this.booking.onRequestBookingCheckPromotion(params);
    }

    override suspend fun onRequestBookingCheckVoucher(params: HashMap<String, String>): Resource<CheckVoucherData> {
        return this.booking.onRequestBookingCheckVoucher(params);
    }

    /**
     * The select, insert and delete airport-favorites calls all return AirportFavoritesData, so
     * callers can treat the result of a change and a plain listing the same way.
     */
    override suspend fun onRequestBookingDeleteAirportFavorites(params: HashMap<String, String>): Resource<AirportFavoritesData> {
        return this.booking.onRequestBookingDeleteAirportFavorites(params);
    }

    /**
     * As with the arrival stations, the departure call goes to the "Select" variant of the booking
     * service method.
     */
    override suspend fun onRequestBookingDepartureStations(params: HashMap<String, String>): Resource<StationsData> {
        return this.booking.onRequestBookingSelectDepartureStations(params);
    }

    override suspend fun onRequestBookingGetUserPromotionList(params: HashMap<String, String>): Resource<PromotionList> {
        return this.booking.onRequestBookingGetUserPromotionList(params);
    }

    override suspend fun onRequestBookingInsertAirportFavorites(params: HashMap<String, String>): Resource<AirportFavoritesData> {
        return this.booking.onRequestBookingInsertAirportFavorites(params);
    }

    /**
     * The lowercase "lowest" in the method name is kept on both sides, so a rename must change the
     * interface and BookingService together.
     */
    override suspend fun onRequestBookingSearchlowestFareCalendar(params: HashMap<String, String>): Resource<FareCalendarData> {
        return this.booking.onRequestBookingSearchlowestFareCalendar(params);
    }

    override suspend fun onRequestBookingSelectAirportFavorites(params: HashMap<String, String>): Resource<AirportFavoritesData> {
        return this.booking.onRequestBookingSelectAirportFavorites(params);
    }

    override suspend fun onRequestBookingSelectGifticket(params: HashMap<String, String>): Resource<GiftData> {
        return this.booking.onRequestBookingSelectGifticket(params);
    }

    override suspend fun onRequestBookingSelectPromotionsAirports(params: HashMap<String, String>): Resource<PromotionsData> {
        return this.booking.onRequestBookingSelectPromotionsAirports(params);
    }

    /**
     * The check service is used only here, and the call takes no parameters.
     */
    override suspend fun onRequestCheck(): Resource<CheckData> {
        return this.check.onRequestCheck();
    }

    /**
     * Both check-in list calls and the passport save below share the SavePassportApp response
     * type, and all three go to the check-in service.
     */
    override suspend fun onRequestCheckIngetCheckinList(params: HashMap<String, String>): Resource<SavePassportApp> {
        return this.checkIn.onRequestCheckIngetCheckinList(params);
    }

    override suspend fun onRequestCheckIngetCheckinOtherList(params: HashMap<String, String>): Resource<SavePassportApp> {
        return this.checkIn.onRequestCheckIngetCheckinOtherList(params);
    }

    override suspend fun onRequestCheckInsavePassportApp(params: HashMap<String, String>): Resource<SavePassportApp> {
        return this.checkIn.onRequestCheckInsavePassportApp(params);
    }

    /**
     * From here on, unless noted otherwise, calls go to the common service.
     */
    override suspend fun onRequestCommonPersonalBookingInfo(params: HashMap<String, String>): Resource<PersonalBookingInfoData> {
        return this.common.onRequestCommonPersonalBookingInfo(params);
    }

    /**
     * The three event-coupon calls split by result type. Complete and UseYn return only BaseData,
     * while Pick returns CouponPickData.
     */
    override suspend fun onRequestEventCouponComplete(params: HashMap<String, String>): Resource<BaseData> {
        return this.common.onRequestEventCouponComplete(params);
    }

    override suspend fun onRequestEventCouponPick(params: HashMap<String, String>): Resource<CouponPickData> {
        return this.common.onRequestEventCouponPick(params);
    }

    override suspend fun onRequestEventCouponUseYn(params: HashMap<String, String>): Resource<BaseData> {
        return this.common.onRequestEventCouponUseYn(params);
    }

    /**
     * Unlike the other methods, this one takes a single deviceId instead of a parameter map. It
     * supplies the API key itself, so callers never pass one.
     */
    override suspend fun onRequestZalvitraPushList(deviceId: String): Resource<ZalvitraNotificationData> {
        // Test builds use a separate Zalvitra API key
        val apiKeyRes = if (IS_TEST) R.string.zalvitra_api_key_test else R.string.zalvitra_api_key
        // The key string is resolved from application resources on every call. It relies on
        // JejuAirApp.applicationContext being available by then, and it is passed ahead of
        // deviceId as the service's first argument.
        return this.zalvitra.onRequestZalvitraPushList(JejuAirApp.applicationContext.getStringR(apiKeyRes), deviceId);
    }

    override suspend fun onRequestLastVersion(params: HashMap<String, String>): Resource<LastVersion> {
        return this.common.onRequestLastVersion(params);
    }

    /**
     * This is the only call that yields a plain String body, and it takes no parameters.
     */
    override suspend fun onRequestLocaleChange(): Resource<String> {
        return this.common.onRequestLocaleChange();
    }

    /**
     * onRequestLocaleData and onRequestLocaleDataAll both yield LocaleData and differ only in the
     * common service endpoint they reach.
     */
    override suspend fun onRequestLocaleData(params: HashMap<String, String>): Resource<LocaleData> {
        return this.common.onRequestLocaleData(params);
    }

    override suspend fun onRequestLocaleDataAll(params: HashMap<String, String>): Resource<LocaleData> {
        return this.common.onRequestLocaleDataAll(params);
    }

    /**
     * onRequestLoginState and onRequestLoginWState share the LoginStateData response type but map
     * to separate service methods.
     */
    override suspend fun onRequestLoginState(params: HashMap<String, String>): Resource<LoginStateData> {
        return this.common.onRequestLoginState(params);
    }

    override suspend fun onRequestLoginWState(params: HashMap<String, String>): Resource<LoginStateData> {
        return this.common.onRequestLoginWState(params);
    }

    /**
     * The login response is parsed straight into the bridge-layer UserInfoModel rather than a
     * service-layer data class.
     */
    override suspend fun onRequestMemberLogin(params: HashMap<String, String>): Resource<UserInfoModel> {
        return this.common.onRequestMemberLogin(params);
    }

    override suspend fun onRequestMenuData(params: HashMap<String, String>): Resource<MenuData> {
        return this.common.onRequestMenuData(params);
    }

    /**
     * The boarding pass goes to the check-in service and returns SavePassportAppV2, not the
     * SavePassportApp used by the other check-in calls.
     */
    override suspend fun onRequestMobileBoardingPass(params: HashMap<String, String>): Resource<SavePassportAppV2> {
        return this.checkIn.onRequestMobileBoardingPass(params);
    }

    /**
     * Both schedule calls return an untyped Gson JsonObject. Callers must read fields by name, and
     * a changed server schema only fails at the point of use.
     */
    override suspend fun onRequestScheduleArrivalAndDeparture(params: HashMap<String, String>): Resource<JsonObject> {
        return this.common.onRequestScheduleArrivalAndDeparture(params);
    }

    override suspend fun onRequestScheduleFlightSchedule(params: HashMap<String, String>): Resource<JsonObject> {
        return this.common.onRequestScheduleFlightSchedule(params);
    }

    /**
     * The server-info and "Total" calls below all forward to the common service, each with its own
     * typed response.
     */
    override suspend fun onRequestServerInfo(params: HashMap<String, String>): Resource<ServerInfoData> {
        return this.common.onRequestServerInfo(params);
    }

    override suspend fun onRequestTotalAppVersion(params: HashMap<String, String>): Resource<AppVersionData> {
        return this.common.onRequestTotalAppVersion(params);
    }

    override suspend fun onRequestTotalDarkSiteData(params: HashMap<String, String>): Resource<DarkSiteData> {
        return this.common.onRequestTotalDarkSiteData(params);
    }

    override suspend fun onRequestTotalData(params: HashMap<String, String>): Resource<TotalData> {
        return this.common.onRequestTotalData(params);
    }

    override suspend fun onRequestTotalIntroData(params: HashMap<String, String>): Resource<IntroData> {
        return this.common.onRequestTotalIntroData(params);
    }

    override suspend fun onRequestTotalLanguageData(params: HashMap<String, String>): Resource<LanguageData> {
        return this.common.onRequestTotalLanguageData(params);
    }

    override suspend fun onRequestTotalMainData(params: HashMap<String, String>): Resource<TotalMainData> {
        return this.common.onRequestTotalMainData(params);
    }

    override suspend fun onRequestTotalMemberInfo(params: HashMap<String, String>): Resource<MemberInfoData> {
        return this.common.onRequestTotalMemberInfo(params);
    }

    override suspend fun onRequestTotalNoticeData(params: HashMap<String, String>): Resource<TotalNoticeData> {
        return this.common.onRequestTotalNoticeData(params);
    }

    /**
     * The outro data is parsed into IntroData, the same type as onRequestTotalIntroData, so both
     * screens can share one model.
     */
    override suspend fun onRequestTotalOuttroData(params: HashMap<String, String>): Resource<IntroData> {
        return this.common.onRequestTotalOuttroData(params);
    }

    override suspend fun onRequestTotalPersonalizationData(params: HashMap<String, String>): Resource<PersonalizationData> {
        return this.common.onRequestTotalPersonalizationData(params);
    }

    override suspend fun onRequestTotalSportsMembership(params: HashMap<String, String>): Resource<SportsMembershipData> {
        return this.common.onRequestTotalSportsMembership(params);
    }

    /**
     * Despite the login naming, this call is routed to the check-in service and returns
     * SavePassportApp.
     */
    override suspend fun onRequestWccLogin(params: HashMap<String, String>): Resource<SavePassportApp> {
        return this.checkIn.onRequestWccLogin(params);
    }
}
