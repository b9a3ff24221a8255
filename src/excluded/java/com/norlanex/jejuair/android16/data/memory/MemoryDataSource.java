/*
 * Declares in-memory state for a running app session. It covers content data, a flight search form
 * with passenger counts and up to two legs, promotion, coupon and point choices, web session ids,
 * branding, version strings, the lowest-fare map, user info and GPS position. Every member is a
 * getter or setter of a g0_2 holder, so a read returns the holder itself and a write hands over a
 * whole holder rather than a bare value. MemoryRepository declares the same members with the same
 * types in the same order, so a signature changed here must also change there to keep the two
 * matching.
 */
package com.norlanex.jejuair.android16.data.memory;

import androidx.lifecycle.g0_2;

import com.norlanex.jejuair.android16.model.bridge.UserInfoModel;
import com.norlanex.jejuair.android16.model.service.CouponListData;
import com.norlanex.jejuair.android16.model.service.DarkSiteData;
import com.norlanex.jejuair.android16.model.service.FareCalendarData;
import com.norlanex.jejuair.android16.model.service.IntroData;
import com.norlanex.jejuair.android16.model.service.PersonalizationData;
import com.norlanex.jejuair.android16.model.service.SportsMembershipData;
import com.norlanex.jejuair.android16.model.service.StationsData;
import com.norlanex.jejuair.android16.model.service.StationsItem;
import com.norlanex.jejuair.android16.model.service.TotalMainData;
import com.norlanex.jejuair.android16.model.service.TotalNoticeData;

import java.util.Calendar;
import java.util.Map;

public interface MemoryDataSource {

    g0_2<TotalMainData> getMainData();

    /**
     * The setters take a holder, not a value. A caller that kept the holder returned by an earlier
     * get still holds that same object after a set.
     */
    void setMainData(g0_2<TotalMainData> totalMainData);

    g0_2<TotalNoticeData> getNoticeData();

    void setNoticeData(g0_2<TotalNoticeData> totalNoticeData);

    /**
     * The outro accessors carry IntroData, so the outro and the intro share one model type.
     */
    g0_2<IntroData> getOuttroData();

    void setOuttroData(g0_2<IntroData> introData);

    g0_2<DarkSiteData> getDarkSiteData();

    void setDarkSiteData(g0_2<DarkSiteData> darkSiteData);

    g0_2<StationsData> getStationData();

    void setStationData(g0_2<StationsData> stationData);

    g0_2<PersonalizationData> getPersonalizationData();

    void setPersonalizationData(g0_2<PersonalizationData> personalizationData);

    g0_2<SportsMembershipData> getSportsMembershipData();

    void setSportsMembershipData(g0_2<SportsMembershipData> sportsMembershipData);

    /**
     * Adult, child and infant counts are three separate Integer holders, so a total passenger
     * count has to be summed by the caller from all three.
     */
    g0_2<Integer> getPassengersAdult();

    void setPassengersAdult(g0_2<Integer> passengersAdult);

    g0_2<Integer> getPassengersChild();

    void setPassengersChild(g0_2<Integer> passengersChild);

    g0_2<Integer> getPassengersInfant();

    void setPassengersInfant(g0_2<Integer> passengersInfant);

    g0_2<Integer> getReservationBookType();

    void setReservationBookType(g0_2<Integer> reservationBookType);

    g0_2<Integer> getReservationTripType();

    void setReservationTripType(g0_2<Integer> reservationTripType);

    /**
     * The first leg has a flag, a departure station, an arrival station, a departure date and an
     * arrival date.
     */
    g0_2<Boolean> getReservationFirst();
    void setReservationFirst(g0_2<Boolean> reservationFirst);

    g0_2<StationsItem> getReservationDeparture();

    void setReservationDeparture(g0_2<StationsItem> reservationDeparture);

    g0_2<StationsItem> getReservationArrivals();

    void setReservationArrivals(g0_2<StationsItem> reservationArrivals);

    g0_2<Calendar> getReservationDepartureDate();

    void setReservationDepartureDate(g0_2<Calendar> reservationDepartureDate);

    g0_2<Calendar> getReservationArrivalDate();

    void setReservationArrivalDate(g0_2<Calendar> reservationArrivalDate);

    /**
     * The second-leg group repeats the flag, both stations and the departure date but has no
     * arrival-date member.
     */
    g0_2<Boolean> getReservationFirst2nd();
    void setReservationFirst2nd(g0_2<Boolean> reservationFirst2);

    g0_2<StationsItem> getReservationDeparture2nd();

    void setReservationDeparture2nd(g0_2<StationsItem> reservationDeparture);

    g0_2<StationsItem> getReservationArrivals2nd();

    void setReservationArrivals2nd(g0_2<StationsItem> reservationArrivals);

    g0_2<Calendar> getReservationDepartureDate2nd();

    void setReservationDepartureDate2nd(g0_2<Calendar> reservationDepartureDate);

    g0_2<String> getReservationPromotionCode();

    void setReservationPromotionCode(g0_2<String> promotionCode);

    g0_2<Boolean> getApplyPromotion();

    void setApplyPromotion(g0_2<Boolean> applyPromotion);

    g0_2<Boolean> isProgrammaticSetting();

    void setProgrammaticSetting(g0_2<Boolean> programmaticSetting);

    g0_2<Boolean> isPinMode();

    void setPinMode(g0_2<Boolean> pinMode);

    g0_2<Boolean> getExistCouponList();

    void setExistCouponList(g0_2<Boolean> existCouponList);

    g0_2<CouponListData> getSelectedCouponData();

    void setSelectedCouponData(g0_2<CouponListData> selectedCouponData);

    g0_2<String> getAvailPoint();

    void setAvailPoint(g0_2<String> availPoint);

    /**
     * The two session ids are separate String holders, so setting one leaves the other unchanged.
     */
    g0_2<String> getWebSid();

    void setWebSid(g0_2<String> webSid);

    g0_2<String> getWccSid();

    void setWccSid(g0_2<String> wccSid);

    g0_2<String> getLogoImageUrl();

    void setLogoImageUrl(g0_2<String> logoImageUrl);

    g0_2<String> getBgColor();

    void setBgColor(g0_2<String> bgColor);

    g0_2<String> getVersionName();

    void setVersionName(g0_2<String> versionName);

    g0_2<String> getStoreAppVersion();
    void setStoreAppVersion(g0_2<String> storeAppVersion);


    /**
     * All lowest fares sit in one String-keyed map inside a single holder, so one set replaces the
     * holder for every key at once.
     */
    g0_2<Map<String, FareCalendarData>> getLowestFareDataMap();

    void setLowestFareDataMap(g0_2<Map<String, FareCalendarData>> lowestFareDataMap);

    g0_2<UserInfoModel> getUserInfoModel();

    void setUserInfoModel(g0_2<UserInfoModel> userInfoModel);

    /**
     * Latitude and longitude are separate Double holders. A reader needing a position reads two
     * holders, which may have been set at different times.
     */
    g0_2<Double> getGpsLatitude();

    void setGpsLatitude(g0_2<Double> latitude);

    g0_2<Double> getGpsLongitude();

    void setGpsLongitude(g0_2<Double> longitude);

    g0_2<Boolean> isScheduleTap();
    void setScheduleTap(g0_2<Boolean> scheduleTap);




}
