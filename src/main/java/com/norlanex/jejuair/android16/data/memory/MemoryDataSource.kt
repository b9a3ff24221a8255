/*
 * Declares the app's in-memory shared state as MutableLiveData holders that observers can watch.
 * It covers cached server answers (main, notice, intro, dark site, stations, personalization,
 * sports membership) and the booking search being built (passengers, trip and book types, stations
 * and dates for up to two legs, promotion and coupon). It also holds session ids, branding,
 * version, location and a few UI mode flags. Each property is itself a var, so replacing a holder
 * object leaves existing observers attached to the old one, unlike setting a value into it.
 */
package com.norlanex.jejuair.android16.data.memory

import androidx.lifecycle.MutableLiveData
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
 * This interface has the same properties, with the same MutableLiveData types, as MemoryRepository.
 * When a property is added or changed, keep both interfaces in step.
 */
interface MemoryDataSource {
    var mainData: MutableLiveData<TotalMainData>
    var noticeData: MutableLiveData<TotalNoticeData>
    /**
     * Typed IntroData even though the property is named outtroData, so search by both the name and
     * the type when tracing its use.
     */
    var outtroData: MutableLiveData<IntroData>
    var darkSiteData: MutableLiveData<DarkSiteData>
    var stationData: MutableLiveData<StationsData>
    var personalizationData: MutableLiveData<PersonalizationData>
    var sportsMembershipData: MutableLiveData<SportsMembershipData>
    /**
     * Three separate counts, each in its own holder, so an observer of one is not notified when
     * another changes. No total is kept.
     */
    var passengersAdult: MutableLiveData<Int>
    var passengersChild: MutableLiveData<Int>
    var passengersInfant: MutableLiveData<Int>
    var reservationBookType: MutableLiveData<Int>
    var reservationTripType: MutableLiveData<Int>
    var reservationFirst: MutableLiveData<Boolean>
    var reservationDeparture: MutableLiveData<StationsItem>
    var reservationArrivals: MutableLiveData<StationsItem>
    /**
     * The first leg has both a departure and an arrival date. The second leg has only a departure
     * date.
     */
    var reservationDepartureDate: MutableLiveData<Calendar>
    var reservationArrivalDate: MutableLiveData<Calendar>
    var reservationFirst2nd: MutableLiveData<Boolean>
    var reservationDeparture2nd: MutableLiveData<StationsItem>
    var reservationArrivals2nd: MutableLiveData<StationsItem>
    var reservationDepartureDate2nd: MutableLiveData<Calendar>
    var reservationPromotionCode: MutableLiveData<String>
    var applyPromotion: MutableLiveData<Boolean>
    var existCouponList: MutableLiveData<Boolean>
    var selectedCouponData: MutableLiveData<CouponListData>
    var availPoint: MutableLiveData<String>
    var webSid: MutableLiveData<String>
    var wccSid: MutableLiveData<String>
    var logoImageUrl: MutableLiveData<String>
    var bgColor: MutableLiveData<String>
    var versionName: MutableLiveData<String>
    var storeAppVersion: MutableLiveData<String>
    /**
     * The map is held as one value, so observers are notified only when a whole new map is set,
     * not when an entry changes.
     */
    var lowestFareDataMap: MutableLiveData<Map<String, FareCalendarData>>
    var userInfoModel: MutableLiveData<UserInfoModel>
    /**
     * Latitude and longitude are separate holders, so an observer of one can run before the other
     * has been updated.
     */
    var gpsLatitude: MutableLiveData<Double>
    var gpsLongitude: MutableLiveData<Double>
    var isPinMode: MutableLiveData<Boolean>
    var isProgrammaticSetting: MutableLiveData<Boolean>
    var isScheduleTap: MutableLiveData<Boolean>
}
