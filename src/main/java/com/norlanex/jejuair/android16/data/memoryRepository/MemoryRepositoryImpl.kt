/*
 * Implements MemoryRepository as a pass-through over a MemoryDataSource, where each property
 * starts out as the matching MutableLiveData holder from the data source. Nothing in this class
 * transforms, copies or validates data. Callers observe or post values through these holders, so a
 * value set through the repository reaches anyone observing the same holder through the data
 * source, and the reverse. The fields cover booking search inputs, the signed-in user, screen and
 * configuration data, location, session strings, stored fares and coupon state. Nothing here
 * requires an order of calls beyond building the object with a data source.
 */
package com.norlanex.jejuair.android16.data.memoryRepository

import androidx.lifecycle.MutableLiveData
import com.norlanex.jejuair.android16.data.memory.MemoryDataSource
import com.norlanex.jejuair.android16.model.bridge.UserInfoModel
import com.norlanex.jejuair.android16.model.service.CouponListData
import com.norlanex.jejuair.android16.model.service.DarkSiteData
import com.norlanex.jejuair.android16.model.service.FareCalendarData
import com.norlanex.jejuair.android16.model.service.IntroData
import com.norlanex.jejuair.android16.model.service.PersonalizationData
import com.norlanex.jejuair.android16.model.service.SportsMembershipData
import com.norlanex.jejuair.android16.model.service.StationsData
import com.norlanex.jejuair.android16.model.service.StationsItem
import com.norlanex.jejuair.android16.model.service.TotalMainData
import com.norlanex.jejuair.android16.model.service.TotalNoticeData
import java.util.Calendar

/**
 * Every property takes its MutableLiveData holder from memoryDataSource once, when this object is built.
 * Reads and writes through that holder reach the same instance the data source exposes, so the
 * state lasts as long as memoryDataSource does.
 */
class MemoryRepositoryImpl (
    private val memoryDataSource: MemoryDataSource
) : MemoryRepository {
    /**
     * Because these are var, assigning a new MutableLiveData to a property rebinds only this
     * repository's reference while the data source keeps its old holder, so observers attached
     * through the data source would stop seeing updates; calling setValue or postValue on the
     * existing holder keeps both sides in step.
     */
    override var reservationDeparture: MutableLiveData<StationsItem> = memoryDataSource.reservationDeparture
    override var reservationArrivals: MutableLiveData<StationsItem> = memoryDataSource.reservationArrivals
    override var reservationDeparture2nd: MutableLiveData<StationsItem> = memoryDataSource.reservationDeparture2nd
    override var reservationArrivals2nd: MutableLiveData<StationsItem> = memoryDataSource.reservationArrivals2nd
    /**
     * Dates are held as Calendar objects, which are mutable; changing one in place after it is set
     * alters the stored value without notifying observers, because LiveData dispatches only on
     * setValue or postValue.
     */
    override var reservationDepartureDate: MutableLiveData<Calendar> = memoryDataSource.reservationDepartureDate
    override var reservationArrivalDate: MutableLiveData<Calendar> = memoryDataSource.reservationArrivalDate
    override var reservationDepartureDate2nd: MutableLiveData<Calendar> = memoryDataSource.reservationDepartureDate2nd
    override var reservationFirst: MutableLiveData<Boolean> = memoryDataSource.reservationFirst
    override var reservationFirst2nd: MutableLiveData<Boolean> = memoryDataSource.reservationFirst2nd
    override var reservationTripType: MutableLiveData<Int> = memoryDataSource.reservationTripType
    override var reservationBookType: MutableLiveData<Int> = memoryDataSource.reservationBookType
    override var reservationPromotionCode: MutableLiveData<String> = memoryDataSource.reservationPromotionCode
    /**
     * Passenger counts are plain Int holders with no range check here, so any limits on these
     * counts must be enforced by whichever callers set them.
     */
    override var passengersAdult: MutableLiveData<Int> = memoryDataSource.passengersAdult
    override var passengersChild: MutableLiveData<Int> = memoryDataSource.passengersChild
    override var passengersInfant: MutableLiveData<Int> = memoryDataSource.passengersInfant

    override var userInfoModel: MutableLiveData<UserInfoModel> = memoryDataSource.userInfoModel
    override var availPoint: MutableLiveData<String> = memoryDataSource.availPoint

    override var mainData: MutableLiveData<TotalMainData> = memoryDataSource.mainData
    override var stationData: MutableLiveData<StationsData> = memoryDataSource.stationData
    override var darkSiteData: MutableLiveData<DarkSiteData> = memoryDataSource.darkSiteData
    override var personalizationData: MutableLiveData<PersonalizationData> = memoryDataSource.personalizationData
    override var outtroData: MutableLiveData<IntroData> = memoryDataSource.outtroData
    override var noticeData: MutableLiveData<TotalNoticeData> = memoryDataSource.noticeData
    override var versionName: MutableLiveData<String> = memoryDataSource.versionName
    override var bgColor: MutableLiveData<String> = memoryDataSource.bgColor
    override var isPinMode: MutableLiveData<Boolean> = memoryDataSource.isPinMode
    override var logoImageUrl: MutableLiveData<String> = memoryDataSource.logoImageUrl

    /**
     * Latitude and longitude sit in separate holders, so a reader can pair a latitude from one
     * update with a longitude from another if the two are set at different times.
     */
    override var gpsLatitude: MutableLiveData<Double> = memoryDataSource.gpsLatitude
    override var gpsLongitude: MutableLiveData<Double> = memoryDataSource.gpsLongitude
    override var storeAppVersion: MutableLiveData<String> = memoryDataSource.storeAppVersion

    override var sportsMembershipData: MutableLiveData<SportsMembershipData> = memoryDataSource.sportsMembershipData

    /**
     * These String holders are shared with the data source like the rest, so clearing or replacing
     * a value here changes it for every observer of that holder.
     */
    override var webSid: MutableLiveData<String> = memoryDataSource.webSid
    override var wccSid: MutableLiveData<String> = memoryDataSource.wccSid
    override var isScheduleTap: MutableLiveData<Boolean> = memoryDataSource.isScheduleTap

    //최저가 저장해두는 맵
    override var lowestFareDataMap: MutableLiveData<Map<String, FareCalendarData>> = memoryDataSource.lowestFareDataMap
    override var isProgrammaticSetting: MutableLiveData<Boolean> = memoryDataSource.isProgrammaticSetting

    /**
     * These three coupon and promotion holders are independent, and nothing here keeps
     * applyPromotion, selectedCouponData and existCouponList consistent with one another, so
     * callers must update them together.
     */
    override var applyPromotion: MutableLiveData<Boolean> = memoryDataSource.applyPromotion
    override var selectedCouponData: MutableLiveData<CouponListData> = memoryDataSource.selectedCouponData
    override var existCouponList: MutableLiveData<Boolean> = memoryDataSource.existCouponList
}
