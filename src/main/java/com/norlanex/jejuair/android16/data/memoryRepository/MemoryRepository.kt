/*
 * Declares the same 39 MutableLiveData properties as MemoryDataSource, in a different order and
 * with no methods. Code holding a MemoryRepository therefore reads and writes the same kinds of
 * shared state: cached server answers, the booking search for one or two legs, passenger counts,
 * coupon and promotion choices, session ids, branding, location and UI flags.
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
 * 앱 구동 시 초기중에 초기화 한 후 실행하여 사용하거나 존재하는 기간 동안만 저장되는 핸들링할 데이터들
 **/
interface MemoryRepository {
    var reservationDeparture: MutableLiveData<StationsItem>
    var reservationArrivals: MutableLiveData<StationsItem>
    var reservationDeparture2nd: MutableLiveData<StationsItem>
    var reservationArrivals2nd: MutableLiveData<StationsItem>
    var reservationDepartureDate: MutableLiveData<Calendar>
    var reservationArrivalDate: MutableLiveData<Calendar>
    var reservationDepartureDate2nd: MutableLiveData<Calendar>
    var reservationFirst: MutableLiveData<Boolean>
    var reservationFirst2nd: MutableLiveData<Boolean>
    /**
     * Trip and book types are plain Int codes, and no enum limits which values can be set.
     */
    var reservationTripType: MutableLiveData<Int>
    var reservationBookType: MutableLiveData<Int>
    var reservationPromotionCode: MutableLiveData<String>
    /**
     * A MutableLiveData created without a value returns null until one is set, so readers of these
     * counts must handle null before doing arithmetic.
     */
    var passengersAdult: MutableLiveData<Int>
    var passengersChild: MutableLiveData<Int>
    var passengersInfant: MutableLiveData<Int>
    var userInfoModel: MutableLiveData<UserInfoModel>
    var availPoint: MutableLiveData<String>
    /**
     * The server answers are held as whole objects, so changing a field inside one without setting
     * it again does not notify observers.
     */
    var mainData: MutableLiveData<TotalMainData>
    var stationData: MutableLiveData<StationsData>
    var darkSiteData: MutableLiveData<DarkSiteData>
    var personalizationData: MutableLiveData<PersonalizationData>
    var outtroData: MutableLiveData<IntroData>
    var noticeData: MutableLiveData<TotalNoticeData>
    var versionName: MutableLiveData<String>
    var bgColor: MutableLiveData<String>
    var isPinMode: MutableLiveData<Boolean>
    var logoImageUrl: MutableLiveData<String>
    var gpsLatitude: MutableLiveData<Double>
    var gpsLongitude: MutableLiveData<Double>
    var storeAppVersion: MutableLiveData<String>
    var sportsMembershipData: MutableLiveData<SportsMembershipData>
    var webSid: MutableLiveData<String>
    var wccSid: MutableLiveData<String>
    var isScheduleTap: MutableLiveData<Boolean>
    var lowestFareDataMap: MutableLiveData<Map<String, FareCalendarData>>
    var isProgrammaticSetting: MutableLiveData<Boolean>
    /**
     * applyPromotion, selectedCouponData and existCouponList are independent holders. Nothing here
     * ties the chosen coupon to the existence flag, so code changing one must update the others
     * itself.
     */
    var applyPromotion: MutableLiveData<Boolean>
    var selectedCouponData: MutableLiveData<CouponListData>
    var existCouponList: MutableLiveData<Boolean>
}
