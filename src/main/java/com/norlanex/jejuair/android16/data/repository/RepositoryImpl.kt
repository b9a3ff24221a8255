/*
 * Wraps each remote call of the app's repository in one shared path. A public method switches to
 * Dispatchers.IO and passes a lambda to callResponse. The lambda calls the matching
 * RemoteDataSource method, and callResponse turns the Retrofit Response into a NetworkResult:
 * Success with the body, or Error with the HTTP code and message. Any exception other than
 * cancellation is reported to Crashlytics and returned as an Error with code "9998". The class
 * keeps no mutable state besides the injected data source, so calls need no particular order.
 */
package com.norlanex.jejuair.android16.data.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import com.norlanex.jejuair.android16.data.remote.RemoteDataSource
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
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import retrofit2.Response
import java.util.HashMap
import kotlinx.coroutines.withContext

/**
 * The only field is the injected data source. Every override forwards its arguments to it
 * unchanged and adds no caching, retries or validation.
 */
class RepositoryImpl(private val remoteDataSource: RemoteDataSource) : Repository {

    // 공통: 데이터 소스 호출 및 응답 결과 처리 메소드
    private suspend fun <T> callResponse(request: suspend () -> Response<T>): NetworkResult<T> {
        // Simple name of the calling class, used in the crash report
        val className = run {
            // A new Throwable's stackTrace is a snapshot of the current call chain, used only to
            // look up a class name. It is never thrown. Index 4 is a fixed depth, so adding or
            // removing a call layer between a public method and this lookup changes which class
            // gets named in reports.
            val stackTrace = Throwable().stackTrace
            // Reading index 4 needs at least five frames. A shorter trace gives "Unknown Class"
            // instead of an ArrayIndexOutOfBoundsException.
            if (stackTrace.size > 4) {
                // StackTraceElement.className is the fully qualified JVM name, with packages
                // separated by dots and nested classes marked with "$".
                stackTrace[4].className.let {
                    if (it.isNotBlank() && it.contains(".")) {
                        // Keeps the text after the last dot. For example,
                        // "com.norlanex.jejuair.android16.data.repository.RepositoryImpl" becomes
                        // "RepositoryImpl", and "a.b.Outer$Inner" becomes "Outer$Inner".
                        it.substring(it.lastIndexOf(".") + 1)
                    } else {
                        // A blank name or one without a dot is returned unchanged, so substring is
                        // never called with a missing dot.
                        it
                    }
                }
            } else {
                "Unknown Class"
            }
        }

        // Any Throwable from the request, including I/O and body conversion failures, is turned
        // into an Error result, so this method throws to its callers only on cancellation.
        return try {
            // request() runs the caller's lambda, which performs the HTTP call inside this try.
            // run then makes the returned Response the receiver for the checks below.
            request().run {
                // raw() is the underlying OkHttp response. Its isSuccessful is true only for codes
                // 200 to 299, so redirects left unfollowed and all 4xx and 5xx codes take the
                // Error branch.
                if (raw().isSuccessful) {
                    // body() is passed on as the converter produced it. For a successful response
                    // without content, such as 204, it can be null, so Success may carry null.
                    NetworkResult.Success(body())
                } else {
                    // The numeric status becomes a string, so 404 yields code "404". The status
                    // message is the reason phrase from the raw response and may be empty.
                    NetworkResult.Error(raw().code.toString(), raw().message)
                }
            }
        } catch (e: Throwable) {
            // Rethrowing cancellation lets a cancelled caller's scope stop normally. If it were
            // caught, a closed screen would produce an Error result and a spurious crash report.
            if (e is CancellationException) throw e
            // The new Throwable carries the caller's class name before the original message and
            // takes e as its cause, so the original exception and its stack trace are recorded too.
            FirebaseCrashlytics.getInstance().recordException(
                Throwable(
                    message = "$className ${e.message}",
                    cause = e
                )
            )

            // HTTP status codes have three digits, so this four-digit code cannot collide with
            // codes from the non-success branch above. The message is e.message, which can be
            // null.
            NetworkResult.Error("9998", e.message)
        }
    }

    /**
     * Every public method has this shape. withContext(Dispatchers.IO) lets callers invoke it from
     * the main thread and resumes them on their own dispatcher with the result. The map goes to
     * the data source as given.
     */
    override suspend fun onRequestBookingArrivalStations(map: HashMap<String, String>): NetworkResult<StationsData> = withContext(Dispatchers.IO) {
        callResponse { remoteDataSource.onRequestBookingArrivalStations(map) }
    }

    override suspend fun onRequestBookingCheckPromotion(map: HashMap<String, String>): NetworkResult<CheckPromotion> = withContext(Dispatchers.IO) {
        callResponse { remoteDataSource.onRequestBookingCheckPromotion(map) }
    }

    /**
     * Like every method here, it returns an Error instead of throwing when the request fails, so
     * callers must check the NetworkResult type before using data.
     */
    override suspend fun onRequestBookingCheckVoucher(map: HashMap<String, String>): NetworkResult<CheckVoucherData> = withContext(Dispatchers.IO) {
        callResponse { remoteDataSource.onRequestBookingCheckVoucher(map) }
    }

    /**
     * Deleting, inserting and selecting airport favourites all return AirportFavoritesData, so
     * callers handle all three results the same way.
     */
    override suspend fun onRequestBookingDeleteAirportFavorites(map: HashMap<String, String>): NetworkResult<AirportFavoritesData> = withContext(Dispatchers.IO) {
        callResponse { remoteDataSource.onRequestBookingDeleteAirportFavorites(map) }
    }

    /**
     * Returns the same StationsData type as the arrival-station request above.
     */
    override suspend fun onRequestBookingDepartureStations(map: HashMap<String, String>): NetworkResult<StationsData> = withContext(Dispatchers.IO) {
        callResponse { remoteDataSource.onRequestBookingDepartureStations(map) }
    }

    override suspend fun onRequestBookingGetUserPromotionList(map: HashMap<String, String>): NetworkResult<PromotionList> = withContext(Dispatchers.IO) {
        callResponse { remoteDataSource.onRequestBookingGetUserPromotionList(map) }
    }

    override suspend fun onRequestBookingInsertAirportFavorites(map: HashMap<String, String>): NetworkResult<AirportFavoritesData> = withContext(Dispatchers.IO) {
        callResponse { remoteDataSource.onRequestBookingInsertAirportFavorites(map) }
    }

    override suspend fun onRequestBookingSearchlowestFareCalendar(map: HashMap<String, String>): NetworkResult<FareCalendarData> = withContext(Dispatchers.IO) {
        callResponse { remoteDataSource.onRequestBookingSearchlowestFareCalendar(map) }
    }

    override suspend fun onRequestBookingSelectAirportFavorites(map: HashMap<String, String>): NetworkResult<AirportFavoritesData> = withContext(Dispatchers.IO) {
        callResponse { remoteDataSource.onRequestBookingSelectAirportFavorites(map) }
    }

    override suspend fun onRequestBookingSelectGifticket(map: HashMap<String, String>): NetworkResult<GiftData> = withContext(Dispatchers.IO) {
        callResponse { remoteDataSource.onRequestBookingSelectGifticket(map) }
    }

    override suspend fun onRequestBookingSelectPromotionsAirports(map: HashMap<String, String>): NetworkResult<PromotionsData> = withContext(Dispatchers.IO) {
        callResponse { remoteDataSource.onRequestBookingSelectPromotionsAirports(map) }
    }

    /**
     * Takes no parameters, so the request the data source builds carries no caller-supplied
     * values.
     */
    override suspend fun onRequestCheck(): NetworkResult<CheckData> = withContext(Dispatchers.IO) {
        callResponse { remoteDataSource.onRequestCheck() }
    }

    /**
     * This request and the two below return the same SavePassportApp type.
     */
    override suspend fun onRequestCheckIngetCheckinList(map: HashMap<String, String>): NetworkResult<SavePassportApp> = withContext(Dispatchers.IO) {
        callResponse { remoteDataSource.onRequestCheckIngetCheckinList(map) }
    }

    override suspend fun onRequestCheckIngetCheckinOtherList(map: HashMap<String, String>): NetworkResult<SavePassportApp> = withContext(Dispatchers.IO) {
        callResponse { remoteDataSource.onRequestCheckIngetCheckinOtherList(map) }
    }

    override suspend fun onRequestCheckInsavePassportApp(map: HashMap<String, String>): NetworkResult<SavePassportApp> = withContext(Dispatchers.IO) {
        callResponse { remoteDataSource.onRequestCheckInsavePassportApp(map) }
    }

    override suspend fun onRequestCommonPersonalBookingInfo(map: HashMap<String, String>): NetworkResult<PersonalBookingInfoData> = withContext(Dispatchers.IO) {
        callResponse { remoteDataSource.onRequestCommonPersonalBookingInfo(map) }
    }

    override suspend fun onRequestEventCouponComplete(map: HashMap<String, String>): NetworkResult<BaseData> = withContext(Dispatchers.IO) {
        callResponse { remoteDataSource.onRequestEventCouponComplete(map) }
    }

    override suspend fun onRequestEventCouponPick(map: HashMap<String, String>): NetworkResult<CouponPickData> = withContext(Dispatchers.IO) {
        callResponse { remoteDataSource.onRequestEventCouponPick(map) }
    }

    override suspend fun onRequestEventCouponUseYn(map: HashMap<String, String>): NetworkResult<BaseData> = withContext(Dispatchers.IO) {
        callResponse { remoteDataSource.onRequestEventCouponUseYn(map) }
    }

    /**
     * Takes a single memberId string instead of a parameter map and passes it through unchanged.
     */
    override suspend fun onRequestZalvitraPushList(memberId: String): NetworkResult<ZalvitraNotificationData> = withContext(Dispatchers.IO) {
        callResponse { remoteDataSource.onRequestZalvitraPushList(memberId) }
    }

    override suspend fun onRequestLastVersion(map: HashMap<String, String>): NetworkResult<LastVersion> = withContext(Dispatchers.IO) {
        callResponse { remoteDataSource.onRequestLastVersion(map) }
    }

    /**
     * The body is typed as a plain String, so whatever the converter returns for that response
     * reaches Success unparsed into a model.
     */
    override suspend fun onRequestLocaleChange(): NetworkResult<String> = withContext(Dispatchers.IO) {
        callResponse { remoteDataSource.onRequestLocaleChange() }
    }

    /**
     * Shares the LocaleData type with the request below, so one handler can process either result.
     */
    override suspend fun onRequestLocaleData(map: HashMap<String, String>): NetworkResult<LocaleData> = withContext(Dispatchers.IO) {
        callResponse { remoteDataSource.onRequestLocaleData(map) }
    }

    override suspend fun onRequestLocaleDataAll(map: HashMap<String, String>): NetworkResult<LocaleData> = withContext(Dispatchers.IO) {
        callResponse { remoteDataSource.onRequestLocaleDataAll(map) }
    }

    /**
     * This request and the one below both yield LoginStateData.
     */
    override suspend fun onRequestLoginState(map: HashMap<String, String>): NetworkResult<LoginStateData> = withContext(Dispatchers.IO) {
        callResponse { remoteDataSource.onRequestLoginState(map) }
    }

    override suspend fun onRequestLoginWState(map: HashMap<String, String>): NetworkResult<LoginStateData> = withContext(Dispatchers.IO) {
        callResponse { remoteDataSource.onRequestLoginWState(map) }
    }

    /**
     * The body is read directly into UserInfoModel, unlike most other methods, which use types
     * from the service model package.
     */
    override suspend fun onRequestMemberLogin(map: HashMap<String, String>): NetworkResult<UserInfoModel> = withContext(Dispatchers.IO) {
        callResponse { remoteDataSource.onRequestMemberLogin(map) }
    }

    override suspend fun onRequestMenuData(map: HashMap<String, String>): NetworkResult<MenuData> = withContext(Dispatchers.IO) {
        callResponse { remoteDataSource.onRequestMenuData(map) }
    }

    override suspend fun onRequestMobileBoardingPass(map: HashMap<String, String>): NetworkResult<SavePassportAppV2> = withContext(Dispatchers.IO) {
        callResponse { remoteDataSource.onRequestMobileBoardingPass(map) }
    }

    /**
     * Returns a raw Gson JsonObject rather than a model class, so field access and type checks are
     * left to the caller.
     */
    override suspend fun onRequestScheduleArrivalAndDeparture(map: HashMap<String, String>): NetworkResult<JsonObject> = withContext(Dispatchers.IO) {
        callResponse { remoteDataSource.onRequestScheduleArrivalAndDeparture(map) }
    }

    /**
     * Also returns an untyped JsonObject, like the arrival and departure schedule request.
     */
    override suspend fun onRequestScheduleFlightSchedule(map: HashMap<String, String>): NetworkResult<JsonObject> = withContext(Dispatchers.IO) {
        callResponse { remoteDataSource.onRequestScheduleFlightSchedule(map) }
    }

    /**
     * The fully qualified java.util.HashMap is the same type as the imported HashMap, so this
     * signature matches the other map-taking overrides.
     */
    override suspend fun onRequestServerInfo(map: java.util.HashMap<String, String>): NetworkResult<ServerInfoData> = withContext(Dispatchers.IO) {
        callResponse { remoteDataSource.onRequestServerInfo(map) }
    }

    override suspend fun onRequestTotalAppVersion(map: HashMap<String, String>): NetworkResult<AppVersionData> = withContext(Dispatchers.IO) {
        callResponse { remoteDataSource.onRequestTotalAppVersion(map) }
    }

    override suspend fun onRequestTotalDarkSiteData(map: HashMap<String, String>): NetworkResult<DarkSiteData> = withContext(Dispatchers.IO) {
        callResponse { remoteDataSource.onRequestTotalDarkSiteData(map) }
    }

    /**
     * Returns TotalData. As with every method here, a server response outside 200 to 299 gives an
     * Error whose code is that HTTP status.
     */
    override suspend fun onRequestTotalData(map: HashMap<String, String>): NetworkResult<TotalData> = withContext(Dispatchers.IO) {
        callResponse { remoteDataSource.onRequestTotalData(map) }
    }

    override suspend fun onRequestTotalIntroData(map: HashMap<String, String>): NetworkResult<IntroData> = withContext(Dispatchers.IO) {
        callResponse { remoteDataSource.onRequestTotalIntroData(map) }
    }

    override suspend fun onRequestTotalLanguageData(map: HashMap<String, String>): NetworkResult<LanguageData> = withContext(Dispatchers.IO) {
        callResponse { remoteDataSource.onRequestTotalLanguageData(map) }
    }

    override suspend fun onRequestTotalMainData(map: HashMap<String, String>): NetworkResult<TotalMainData> = withContext(Dispatchers.IO) {
        callResponse { remoteDataSource.onRequestTotalMainData(map) }
    }

    override suspend fun onRequestTotalMemberInfo(map: HashMap<String, String>): NetworkResult<MemberInfoData> = withContext(Dispatchers.IO) {
        callResponse { remoteDataSource.onRequestTotalMemberInfo(map) }
    }

    override suspend fun onRequestTotalNoticeData(map: HashMap<String, String>): NetworkResult<TotalNoticeData> = withContext(Dispatchers.IO) {
        callResponse { remoteDataSource.onRequestTotalNoticeData(map) }
    }

    /**
     * Returns IntroData, the same type as the intro request above, so both screens parse one
     * model.
     */
    override suspend fun onRequestTotalOuttroData(map: HashMap<String, String>): NetworkResult<IntroData> = withContext(Dispatchers.IO) {
        callResponse { remoteDataSource.onRequestTotalOuttroData(map) }
    }

    override suspend fun onRequestTotalPersonalizationData(map: HashMap<String, String>): NetworkResult<PersonalizationData> = withContext(Dispatchers.IO) {
        callResponse { remoteDataSource.onRequestTotalPersonalizationData(map) }
    }

    /**
     * Sports-membership data follows the same IO-switch and callResponse path, with no extra
     * handling of the result.
     */
    override suspend fun onRequestTotalSportsMembership(map: HashMap<String, String>): NetworkResult<SportsMembershipData> = withContext(Dispatchers.IO) {
        callResponse { remoteDataSource.onRequestTotalSportsMembership(map) }
    }

    /**
     * Reuses the SavePassportApp response type that the check-in requests also return.
     */
    override suspend fun onRequestWccLogin(map: HashMap<String, String>): NetworkResult<SavePassportApp> = withContext(Dispatchers.IO) {
        callResponse { remoteDataSource.onRequestWccLogin(map) }
    }
}
