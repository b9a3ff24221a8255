package com.norlanex.jejuair.android16.data.memoryRepository

import androidx.lifecycle.g0_2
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
 * Every property takes its g0_2 holder from memoryDataSource once, when this object is built.
 * Reads and writes through that holder reach the same instance the data source exposes, so the
 * state lasts as long as memoryDataSource does.
 */
class MemoryRepositoryImpl (
    private val memoryDataSource: MemoryDataSource
) : MemoryRepository {
    /**
     * These are stored vars, not getters. Assigning a new holder here replaces it only in this
     * repository; memoryDataSource and anyone else holding its instance keep the old one. A holder
     * the data source swaps in later is never seen here.
     */
    override var reservationDeparture: g0_2<StationsItem> = memoryDataSource.reservationDeparture
    override var reservationArrivals: g0_2<StationsItem> = memoryDataSource.reservationArrivals
    override var reservationDeparture2nd: g0_2<StationsItem> = memoryDataSource.reservationDeparture2nd
    override var reservationArrivals2nd: g0_2<StationsItem> = memoryDataSource.reservationArrivals2nd
    override var reservationDepartureDate: g0_2<Calendar> = memoryDataSource.reservationDepartureDate
    override var reservationArrivalDate: g0_2<Calendar> = memoryDataSource.reservationArrivalDate
    override var reservationDepartureDate2nd: g0_2<Calendar> = memoryDataSource.reservationDepartureDate2nd
    override var reservationFirst: g0_2<Boolean> = memoryDataSource.reservationFirst
    override var reservationFirst2nd: g0_2<Boolean> = memoryDataSource.reservationFirst2nd
    /**
     * Trip and book types pass through as raw Ints. Nothing here limits them to a range.
     */
    override var reservationTripType: g0_2<Int> = memoryDataSource.reservationTripType
    override var reservationBookType: g0_2<Int> = memoryDataSource.reservationBookType
    override var reservationPromotionCode: g0_2<String> = memoryDataSource.reservationPromotionCode
    /**
     * Passenger counts are not bounded or checked against each other here. Zero or negative values
     * are stored as given.
     */
    override var passengersAdult: g0_2<Int> = memoryDataSource.passengersAdult
    override var passengersChild: g0_2<Int> = memoryDataSource.passengersChild
    override var passengersInfant: g0_2<Int> = memoryDataSource.passengersInfant

    override var userInfoModel: g0_2<UserInfoModel> = memoryDataSource.userInfoModel
    override var availPoint: g0_2<String> = memoryDataSource.availPoint

    override var mainData: g0_2<TotalMainData> = memoryDataSource.mainData
    override var stationData: g0_2<StationsData> = memoryDataSource.stationData
    override var darkSiteData: g0_2<DarkSiteData> = memoryDataSource.darkSiteData
    override var personalizationData: g0_2<PersonalizationData> = memoryDataSource.personalizationData
    override var outtroData: g0_2<IntroData> = memoryDataSource.outtroData
    override var noticeData: g0_2<TotalNoticeData> = memoryDataSource.noticeData
    override var versionName: g0_2<String> = memoryDataSource.versionName
    override var bgColor: g0_2<String> = memoryDataSource.bgColor
    override var isPinMode: g0_2<Boolean> = memoryDataSource.isPinMode
    override var logoImageUrl: g0_2<String> = memoryDataSource.logoImageUrl

    override var gpsLatitude: g0_2<Double> = memoryDataSource.gpsLatitude
    override var gpsLongitude: g0_2<Double> = memoryDataSource.gpsLongitude
    override var storeAppVersion: g0_2<String> = memoryDataSource.storeAppVersion

    override var sportsMembershipData: g0_2<SportsMembershipData> = memoryDataSource.sportsMembershipData

    override var webSid: g0_2<String> = memoryDataSource.webSid
    override var wccSid: g0_2<String> = memoryDataSource.wccSid
    override var isScheduleTap: g0_2<Boolean> = memoryDataSource.isScheduleTap

    //최저가 저장해두는 맵
    override var lowestFareDataMap: g0_2<Map<String, FareCalendarData>> = memoryDataSource.lowestFareDataMap
    override var isProgrammaticSetting: g0_2<Boolean> = memoryDataSource.isProgrammaticSetting

    override var applyPromotion: g0_2<Boolean> = memoryDataSource.applyPromotion
    override var selectedCouponData: g0_2<CouponListData> = memoryDataSource.selectedCouponData
    override var existCouponList: g0_2<Boolean> = memoryDataSource.existCouponList
}
