/*
 * Holds shared app state in memory as LiveData fields behind MemoryDataSource, so callers that
 * observe a field get each new value as it is set. Nothing here saves values, and they last only
 * as long as this instance. Each field is a var, so swapping in a new LiveData object leaves
 * observers of the old one without further updates.
 */
package com.norlanex.jejuair.android16.data.memory

import android.app.Application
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
import com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationFragment
import java.util.Calendar

class MemoryDataSourceImpl(var app: Application) : MemoryDataSource {
    override var reservationDeparture = MutableLiveData<StationsItem>() //* 출발지
    override var reservationArrivals = MutableLiveData<StationsItem>() //* 도착지
    override var reservationDeparture2nd = MutableLiveData<StationsItem>() //* 출발지 2차 구간
    override var reservationArrivals2nd = MutableLiveData<StationsItem>() //* 도착지 2차 구간
    override var reservationDepartureDate = MutableLiveData<Calendar>() //* 출발일
    override var reservationArrivalDate = MutableLiveData<Calendar>() //* 돌아오는 날
    override var reservationDepartureDate2nd = MutableLiveData<Calendar>() //* 2차 구간 출발일
    /**
     * With no initial value, reservationFirst holds null rather than false until something sets
     * it.
     */
    override var reservationFirst = MutableLiveData<Boolean>() //* 출발지 선택 여부
    override var reservationFirst2nd = MutableLiveData<Boolean>() //* 출발지 선택 여부 2차 구간
    /**
     * The trip type is kept as the enum ordinal Int, so reordering TripType's constants changes
     * what an already stored value means.
     */
    override var reservationTripType = MutableLiveData(ReservationFragment.TripType.RoundTrip.ordinal) //* 왕복 구간
    /**
     * The book type is also stored as an ordinal and depends on BookType's constant order.
     */
    override var reservationBookType = MutableLiveData(ReservationFragment.BookType.Common.ordinal) //* 예약 일반석 /  비지니스석
    override var reservationPromotionCode = MutableLiveData("") //* 프로모션 코드 예약 시

    /**
     * Passenger counts start at one adult, zero children and zero infants.
     */
    override var passengersAdult = MutableLiveData<Int>(1) //* 성인 수
    override var passengersChild = MutableLiveData<Int>(0) //* 소아 수
    override var passengersInfant = MutableLiveData<Int>(0) //* 영아 수

    override var userInfoModel = MutableLiveData<UserInfoModel>() //* 네이트브 캐싱 유저 정
    /**
     * The point balance is kept as a display string with its unit, starting at "0P", not as a
     * number.
     */
    override var availPoint = MutableLiveData<String>("0P") //* 사용자 보유 포인트

    /**
     * Fields created without an initial value have a null value, and an observer is not called
     * until the first value is set.
     */
    override var mainData = MutableLiveData<TotalMainData>()
    override var stationData = MutableLiveData<StationsData>()
    override var darkSiteData = MutableLiveData<DarkSiteData>()
    override var personalizationData = MutableLiveData<PersonalizationData>()
    override var outtroData = MutableLiveData<IntroData>()
    override var noticeData = MutableLiveData<TotalNoticeData>()
    override var versionName = MutableLiveData<String>()
    override var bgColor = MutableLiveData<String>()
    override var isPinMode = MutableLiveData<Boolean>()
    override var logoImageUrl = MutableLiveData<String>()
    override var gpsLatitude = MutableLiveData<Double>()
    override var gpsLongitude = MutableLiveData<Double>()
    override var storeAppVersion = MutableLiveData<String>()

    override var sportsMembershipData = MutableLiveData<SportsMembershipData>()

    override var webSid = MutableLiveData<String>()
    override var wccSid = MutableLiveData<String>()
    override var isScheduleTap = MutableLiveData<Boolean>()

    /**
     * Starts as an empty LinkedHashMap, which keeps entries in insertion order; the field is typed
     * as a read-only Map, so new fare data is applied by setting a whole new map.
     */
    override var lowestFareDataMap =
        MutableLiveData<Map<String, FareCalendarData>>(linkedMapOf<String, FareCalendarData>())

    /**
     * Starts as false, so setting the trip sections in code must set it explicitly.
     */
    override var isProgrammaticSetting = MutableLiveData<Boolean>(false)   //* 프로그램 구간 설정 여부

    override var applyPromotion = MutableLiveData<Boolean>(false)

    // 적용 된 또는 적용될 쿠폰 데이터
    override var selectedCouponData = MutableLiveData<CouponListData>()

    /**
     * Starts as false until a coupon list is known to exist.
     */
    override var existCouponList = MutableLiveData<Boolean>(false)
}
