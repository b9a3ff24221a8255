/*
 * Declares the session-scoped state the app reads and writes while it runs. This includes loaded
 * content, a search form for up to two flight legs, promotion and coupon choices, the point
 * balance, web session ids, branding and version strings, the lowest-fare map, user info and the
 * GPS position. Each value passes through a getter and setter pair as a g0_2 holder, and the list
 * matches MemoryDataSource one for one in order and type. No member declares a checked exception,
 * unlike the name, grade and token setter accessors of LocalRepository.
 */
package com.norlanex.jejuair.android16.data.memoryRepository;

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

/**
 * 앱 구동 시 초기중에 초기화 한 후 실행하여 사용하거나 존재하는 기간 동안만 저장되는 핸들링할 데이터들
 **/
public interface MemoryRepository {


    /**
     * The content holders come first, each as a pair that reads or replaces one holder.
     */
    g0_2<TotalMainData> getMainData();

    void setMainData(g0_2<TotalMainData> totalMainData);

    g0_2<TotalNoticeData> getNoticeData();

    void setNoticeData(g0_2<TotalNoticeData> totalNoticeData);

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
     * The passenger counts are boxed Integer holders, one per age group, with no combined total
     * member.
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
     * Each leg has its own Boolean flag holder, placed just before that leg's stations and dates.
     */
    g0_2<Boolean> getReservationFirst();
    void setReservationFirst(g0_2<Boolean> reservationFirst);

    g0_2<StationsItem> getReservationDeparture();

    void setReservationDeparture(g0_2<StationsItem> reservationDeparture);

    g0_2<StationsItem> getReservationArrivals();

    void setReservationArrivals(g0_2<StationsItem> reservationArrivals);

    /**
     * The dates are held as Calendar, which is mutable, so changing a returned Calendar in place
     * alters what every reference to it sees without any setter call.
     */
    g0_2<Calendar> getReservationDepartureDate();

    void setReservationDepartureDate(g0_2<Calendar> reservationDepartureDate);

    g0_2<Calendar> getReservationArrivalDate();

    void setReservationArrivalDate(g0_2<Calendar> reservationArrivalDate);

    /**
     * The second leg mirrors the first except that it has no arrival date.
     */
    g0_2<Boolean> getReservationFirst2nd();
    void setReservationFirst2nd(g0_2<Boolean> reservationFirst2);

    g0_2<StationsItem> getReservationDeparture2nd();

    void setReservationDeparture2nd(g0_2<StationsItem> reservationDeparture);

    g0_2<StationsItem> getReservationArrivals2nd();

    void setReservationArrivals2nd(g0_2<StationsItem> reservationArrivals);

    g0_2<Calendar> getReservationDepartureDate2nd();

    void setReservationDepartureDate2nd(g0_2<Calendar> reservationDepartureDate);

    /**
     * The promotion code and applyPromotion are separate holders, so a code can be stored while
     * applyPromotion holds false.
     */
    g0_2<String> getReservationPromotionCode();

    void setReservationPromotionCode(g0_2<String> promotionCode);

    g0_2<Boolean> getApplyPromotion();

    void setApplyPromotion(g0_2<Boolean> applyPromotion);

    /**
     * isProgrammaticSetting and isPinMode return holders despite the is prefix, so callers read
     * the Boolean out of the holder.
     */
    g0_2<Boolean> isProgrammaticSetting();

    void setProgrammaticSetting(g0_2<Boolean> programmaticSetting);

    g0_2<Boolean> isPinMode();

    void setPinMode(g0_2<Boolean> pinMode);

    g0_2<Boolean> getExistCouponList();

    void setExistCouponList(g0_2<Boolean> existCouponList);

    g0_2<CouponListData> getSelectedCouponData();

    void setSelectedCouponData(g0_2<CouponListData> selectedCouponData);

    /**
     * The available points are held as a String, so a caller must parse the value before doing any
     * arithmetic on it.
     */
    g0_2<String> getAvailPoint();

    void setAvailPoint(g0_2<String> availPoint);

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


    /**
     * The store version and versionName are separate String holders, and this interface leaves any
     * comparison between them to callers.
     */
    g0_2<String> getStoreAppVersion();
    void setStoreAppVersion(g0_2<String> storeAppVersion);



    /**
     * The lowest-fare map is replaced as a whole through its holder, with no per-key setter.
     */
    g0_2<Map<String, FareCalendarData>> getLowestFareDataMap();

    void setLowestFareDataMap(g0_2<Map<String, FareCalendarData>> lowestFareDataMap);

    g0_2<UserInfoModel> getUserInfoModel();

    void setUserInfoModel(g0_2<UserInfoModel> userInfoModel);

    g0_2<Double> getGpsLatitude();

    void setGpsLatitude(g0_2<Double> latitude);

    g0_2<Double> getGpsLongitude();

    void setGpsLongitude(g0_2<Double> longitude);

    /**
     * isScheduleTap also returns a Boolean holder rather than a primitive.
     */
    g0_2<Boolean> isScheduleTap();
    void setScheduleTap(g0_2<Boolean> scheduleTap);

}
