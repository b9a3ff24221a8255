/*
 * Keeps one z_2 holder per shared value: station items, calendars, flags, counts, strings,
 * coordinates, service payloads and a fare map. The constructor takes every starting holder from a
 * MemoryDataSource in a single pass. After that, each getter hands out the repository's current
 * reference and each setter swaps that reference for a new one. No member reads or writes any
 * other field, so the values stay independent of each other. Callers that keep a holder they got
 * earlier must call the getter again to see a replacement.
 */
package com.norlanex.jejuair.android16.data.memoryRepository;

import com.norlanex.jejuair.android16.data.memory.MemoryDataSource;
import com.norlanex.jejuair.android16.model.bridge.UserInfoModel;
import com.norlanex.jejuair.android16.model.service.DarkSiteData;
import com.norlanex.jejuair.android16.model.service.FareCalendarData;
import com.norlanex.jejuair.android16.model.service.IntroData;
import com.norlanex.jejuair.android16.model.service.PersonalizationData;
import com.norlanex.jejuair.android16.model.service.SportsMembershipData;
import com.norlanex.jejuair.android16.model.service.StationsData;
import com.norlanex.jejuair.android16.model.service.StationsItem;
import com.norlanex.jejuair.android16.model.service.TotalMainData;
import com.norlanex.jejuair.android16.model.service.TotalNoticeData;

import i1.z_2;

import java.util.Calendar;
import java.util.Map;

import o4.a_2;

/**
 * Implements MemoryRepository with one private mutable field behind each getter and setter pair,
 * so the object's whole state is the set of holder references below.
 */
public final class MemoryRepositoryImpl implements MemoryRepository {

    /**
     * Source of the starting holder for each property, read only in the constructor; the setters
     * never write back to it, so after a set the repository and this source can point at different
     * holders for the same property.
     */
    private final MemoryDataSource memoryDataSource;

    /**
     * Fills all 34 holder fields in a single pass; every accessor returns whatever this pass
     * stored until the matching setter is called.
     */
    public MemoryRepositoryImpl(MemoryDataSource memoryDataSource){
        // Runs before memoryDataSource is dereferenced below, so whatever it does with the
        // argument happens before any getter on the source is called.
        a_2.e(memoryDataSource,"memoryDataSource");
        this.memoryDataSource = memoryDataSource;
        // Each line copies a reference, not the contents of the holder, so the repository and
        // memoryDataSource start out sharing the same holder objects: anything changed inside a
        // holder shows through both, while a later setter here replaces only the repository's own
        // reference.
        reservationDeparture = memoryDataSource.getReservationDeparture();
        reservationArrivals = memoryDataSource.getReservationArrivals();
        reservationDeparture2nd = memoryDataSource.getReservationDeparture2nd();
        reservationArrivals2nd = memoryDataSource.getReservationArrivals2nd();
        reservationDepartureDate = memoryDataSource.getReservationDepartureDate();
        reservationArrivalDate = memoryDataSource.getReservationArrivalDate();
        reservationDepartureDate2nd = memoryDataSource.getReservationDepartureDate2nd();
        reservationFirst = memoryDataSource.getReservationFirst();
        reservationFirst2nd = memoryDataSource.getReservationFirst2nd();
        reservationTripType = memoryDataSource.getReservationTripType();
        reservationBookType = memoryDataSource.getReservationBookType();
        reservationPromotionCode = memoryDataSource.getReservationPromotionCode();
        passengersAdult = memoryDataSource.getPassengersAdult();
        passengersChild = memoryDataSource.getPassengersChild();
        passengersInfant = memoryDataSource.getPassengersInfant();
        userInfoModel = memoryDataSource.getUserInfoModel();
        availPoint = memoryDataSource.getAvailPoint();
        mainData = memoryDataSource.getMainData();
        stationData = memoryDataSource.getStationData();
        darkSiteData = memoryDataSource.getDarkSiteData();
        personalizationData = memoryDataSource.getPersonalizationData();
        outtroData = memoryDataSource.getOuttroData();
        noticeData = memoryDataSource.getNoticeData();
        versionName = memoryDataSource.getVersionName();
        bgColor = memoryDataSource.getBgColor();
        isPinMode = memoryDataSource.isPinMode();
        gpsLatitude = memoryDataSource.getGpsLatitude();
        gpsLongitude = memoryDataSource.getGpsLongitude();
        storeAppVersion = memoryDataSource.getStoreAppVersion();
        sportsMembershipData = memoryDataSource.getSportsMembershipData();
        webSid = memoryDataSource.getWebSid();
        wccSid = memoryDataSource.getWccSid();
        isScheduleTap = memoryDataSource.isScheduleTap();
        // The fare map is taken as a holder reference like the rest, so the map inside is not
        // copied and both objects share it.
        lowestFareDataMap = memoryDataSource.getLowestFareDataMap();
    }

    /**
     * These fields are declared after the constructor and have no initializers; Java runs field
     * initializers before the constructor body, so any initializer added here would be overwritten
     * by the constructor's assignment anyway.
     */
    private z_2<StationsItem> reservationDeparture;
    private z_2<StationsItem> reservationArrivals;
    private z_2<StationsItem> reservationDeparture2nd;
    private z_2<StationsItem> reservationArrivals2nd;
    /**
     * The three date holders are set independently; nothing here checks that a departure date
     * comes before an arrival date or that the second-leg date follows the first.
     */
    private z_2<Calendar> reservationDepartureDate;
    private z_2<Calendar> reservationArrivalDate;
    private z_2<Calendar> reservationDepartureDate2nd;
    private z_2<Boolean> reservationFirst;
    private z_2<Boolean> reservationFirst2nd;
    /**
     * Trip type, book type and the three passenger counts are plain Integer holders, and no range
     * or combination of them is checked in this class.
     */
    private z_2<Integer> reservationTripType;
    private z_2<Integer> reservationBookType;
    private z_2<String> reservationPromotionCode;
    private z_2<Integer> passengersAdult;
    private z_2<Integer> passengersChild;
    private z_2<Integer> passengersInfant;
    private z_2<UserInfoModel> userInfoModel;
    private z_2<String> availPoint;
    private z_2<TotalMainData> mainData;
    private z_2<StationsData> stationData;
    private z_2<DarkSiteData> darkSiteData;
    private z_2<PersonalizationData> personalizationData;
    /**
     * Typed as IntroData even though it is reached through getOuttroData and setOuttroData.
     */
    private z_2<IntroData> outtroData;
    private z_2<TotalNoticeData> noticeData;
    private z_2<String> versionName;
    private z_2<String> bgColor;
    /**
     * Read through isPinMode but written through setPinMode.
     */
    private z_2<Boolean> isPinMode;
    private z_2<Double> gpsLatitude;
    private z_2<Double> gpsLongitude;
    private z_2<String> storeAppVersion;
    private z_2<SportsMembershipData> sportsMembershipData;
    private z_2<String> webSid;
    private z_2<String> wccSid;
    /**
     * Read through isScheduleTap but written through setScheduleTap.
     */
    private z_2<Boolean> isScheduleTap;
    /**
     * A single holder wraps the whole String-to-FareCalendarData map, so replacing it swaps the
     * entire map at once rather than merging keys.
     */
    private z_2<Map<String,FareCalendarData>> lowestFareDataMap;

    /**
     * Getters from here on return the field reference with no copy or lookup. Two callers
     * therefore get the same holder until a setter replaces it. If a caller keeps holder h1, then
     * setAvailPoint(h2) runs, the getter returns h2 while the caller still holds h1.
     */
    @Override
    public z_2<String> getAvailPoint() {
        return availPoint;
    }

    @Override
    public z_2<String> getBgColor() {
        return bgColor;
    }

    @Override
    public z_2<DarkSiteData> getDarkSiteData() {
        return darkSiteData;
    }

    @Override
    public z_2<Double> getGpsLatitude() {
        return gpsLatitude;
    }

    @Override
    public z_2<Double> getGpsLongitude() {
        return gpsLongitude;
    }

    /**
     * Returns the current map holder; code that changes the map inside it changes what every other
     * holder of this reference sees.
     */
    @Override
    public z_2<Map<String, FareCalendarData>> getLowestFareDataMap() {
        return lowestFareDataMap;
    }

    @Override
    public z_2<TotalMainData> getMainData() {
        return mainData;
    }

    @Override
    public z_2<TotalNoticeData> getNoticeData() {
        return noticeData;
    }

    /**
     * Reads the field named outtroData, typed IntroData.
     */
    @Override
    public z_2<IntroData> getOuttroData() {
        return outtroData;
    }

    /**
     * The three passenger getters each return their own holder, so the adult, child and infant
     * counts can be replaced one at a time.
     */
    @Override
    public z_2<Integer> getPassengersAdult() {
        return passengersAdult;
    }

    @Override
    public z_2<Integer> getPassengersChild() {
        return passengersChild;
    }

    @Override
    public z_2<Integer> getPassengersInfant() {
        return passengersInfant;
    }

    @Override
    public z_2<PersonalizationData> getPersonalizationData() {
        return personalizationData;
    }

    /**
     * The reservation getters below are ordered by name, not by leg; the second-leg holders are
     * the fields with the 2nd suffix.
     */
    @Override
    public z_2<Calendar> getReservationArrivalDate() {
        return reservationArrivalDate;
    }

    @Override
    public z_2<StationsItem> getReservationArrivals() {
        return reservationArrivals;
    }

    @Override
    public z_2<StationsItem> getReservationArrivals2nd() {
        return reservationArrivals2nd;
    }

    @Override
    public z_2<Integer> getReservationBookType() {
        return reservationBookType;
    }

    @Override
    public z_2<StationsItem> getReservationDeparture() {
        return reservationDeparture;
    }

    @Override
    public z_2<StationsItem> getReservationDeparture2nd() {
        return reservationDeparture2nd;
    }

    @Override
    public z_2<Calendar> getReservationDepartureDate() {
        return reservationDepartureDate;
    }

    @Override
    public z_2<Calendar> getReservationDepartureDate2nd() {
        return reservationDepartureDate2nd;
    }

    /**
     * The first-leg and second-leg Boolean holders are separate fields and never derived from one
     * another.
     */
    @Override
    public z_2<Boolean> getReservationFirst() {
        return reservationFirst;
    }

    @Override
    public z_2<Boolean> getReservationFirst2nd() {
        return reservationFirst2nd;
    }

    @Override
    public z_2<String> getReservationPromotionCode() {
        return reservationPromotionCode;
    }

    @Override
    public z_2<Integer> getReservationTripType() {
        return reservationTripType;
    }

    @Override
    public z_2<SportsMembershipData> getSportsMembershipData() {
        return sportsMembershipData;
    }

    @Override
    public z_2<StationsData> getStationData() {
        return stationData;
    }

    @Override
    public z_2<String> getStoreAppVersion() {
        return storeAppVersion;
    }

    @Override
    public z_2<UserInfoModel> getUserInfoModel() {
        return userInfoModel;
    }

    @Override
    public z_2<String> getVersionName() {
        return versionName;
    }

    @Override
    public z_2<String> getWccSid() {
        return wccSid;
    }

    @Override
    public z_2<String> getWebSid() {
        return webSid;
    }

    /**
     * Returns the holder last stored by setPinMode, or the one taken from memoryDataSource if
     * setPinMode was never called.
     */
    @Override
    public z_2<Boolean> isPinMode() {
        return isPinMode;
    }

    /**
     * Returns the holder last stored by setScheduleTap, or the constructor's value otherwise.
     */
    @Override
    public z_2<Boolean> isScheduleTap() {
        return isScheduleTap;
    }

    /**
     * Each setter passes its argument and a fixed label to a_2.e before storing it, then replaces
     * only this one field. No other field changes, and memoryDataSource keeps whatever reference
     * it already had.
     */
    @Override
    public void setAvailPoint(z_2<String> availPoint) {
        a_2.e(availPoint,"<set-?>");
        this.availPoint = availPoint;
    }

    @Override
    public void setBgColor(z_2<String> bgColor) {
        a_2.e(bgColor,"<set-?>");
        this.bgColor = bgColor;
    }

    @Override
    public void setDarkSiteData(z_2<DarkSiteData> darkSiteData) {
        a_2.e(darkSiteData,"<set-?>");
        this.darkSiteData = darkSiteData;
    }

    @Override
    public void setGpsLatitude(z_2<Double> gpsLatitude) {
        a_2.e(gpsLatitude,"<set-?>");
        this.gpsLatitude = gpsLatitude;
    }

    @Override
    public void setGpsLongitude(z_2<Double> gpsLongitude) {
        a_2.e(gpsLongitude,"<set-?>");
        this.gpsLongitude = gpsLongitude;
    }

    /**
     * The parameter is named lowestFareData but is stored in lowestFareDataMap, the field
     * getLowestFareDataMap returns.
     */
    @Override
    public void setLowestFareDataMap(z_2<Map<String, FareCalendarData>> lowestFareData) {
        a_2.e(lowestFareData,"<set-?>");
        this.lowestFareDataMap = lowestFareData;
    }

    @Override
    public void setMainData(z_2<TotalMainData> mainData) {
        a_2.e(mainData,"<set-?>");
        this.mainData = mainData;
    }

    @Override
    public void setNoticeData(z_2<TotalNoticeData> noticeData) {
        a_2.e(noticeData,"<set-?>");
        this.noticeData = noticeData;
    }

    @Override
    public void setOuttroData(z_2<IntroData> outtroData) {
        a_2.e(outtroData,"<set-?>");
        this.outtroData = outtroData;
    }

    /**
     * Replacing one passenger holder leaves the other two counts as they were, so a caller
     * changing several counts must call each setter.
     */
    @Override
    public void setPassengersAdult(z_2<Integer> passengersAdult) {
        a_2.e(passengersAdult,"<set-?>");
        this.passengersAdult = passengersAdult;
    }

    @Override
    public void setPassengersChild(z_2<Integer> passengersChild) {
        a_2.e(passengersChild,"<set-?>");
        this.passengersChild = passengersChild;
    }

    @Override
    public void setPassengersInfant(z_2<Integer> passengersInfant) {
        a_2.e(passengersInfant,"<set-?>");
        this.passengersInfant = passengersInfant;
    }

    @Override
    public void setPersonalizationData(z_2<PersonalizationData> personalizationData) {
        a_2.e(personalizationData,"<set-?>");
        this.personalizationData = personalizationData;
    }

    /**
     * Writes the isPinMode field; the setter and getter names differ only in their prefix.
     */
    @Override
    public void setPinMode(z_2<Boolean> pinMode) {
        a_2.e(pinMode,"<set-?>");
        this.isPinMode = pinMode;
    }

    @Override
    public void setReservationArrivalDate(z_2<Calendar> reservationArrivalDate) {
        a_2.e(reservationArrivalDate,"<set-?>");
        this.reservationArrivalDate = reservationArrivalDate;
    }

    @Override
    public void setReservationArrivals(z_2<StationsItem> reservationArrivals) {
        a_2.e(reservationArrivals,"<set-?>");
        this.reservationArrivals = reservationArrivals;
    }

    @Override
    public void setReservationArrivals2nd(z_2<StationsItem> reservationArrivals2nd) {
        a_2.e(reservationArrivals2nd,"<set-?>");
        this.reservationArrivals2nd = reservationArrivals2nd;
    }

    @Override
    public void setReservationBookType(z_2<Integer> reservationBookType) {
        a_2.e(reservationBookType,"<set-?>");
        this.reservationBookType = reservationBookType;
    }

    /**
     * Setting a departure holder does not touch the matching arrival or date holders; callers
     * changing a whole leg must set each part.
     */
    @Override
    public void setReservationDeparture(z_2<StationsItem> reservationDeparture) {
        a_2.e(reservationDeparture,"<set-?>");
        this.reservationDeparture = reservationDeparture;
    }

    @Override
    public void setReservationDeparture2nd(z_2<StationsItem> reservationDeparture2nd) {
        a_2.e(reservationDeparture2nd,"<set-?>");
        this.reservationDeparture2nd = reservationDeparture2nd;
    }

    @Override
    public void setReservationDepartureDate(z_2<Calendar> reservationDepartureDate) {
        a_2.e(reservationDepartureDate,"<set-?>");
        this.reservationDepartureDate = reservationDepartureDate;
    }

    @Override
    public void setReservationDepartureDate2nd(z_2<Calendar> reservationDepartureDate2nd) {
        a_2.e(reservationDepartureDate2nd,"<set-?>");
        this.reservationDepartureDate2nd = reservationDepartureDate2nd;
    }

    @Override
    public void setReservationFirst(z_2<Boolean> reservationFirst) {
        a_2.e(reservationFirst,"<set-?>");
        this.reservationFirst = reservationFirst;
    }

    @Override
    public void setReservationFirst2nd(z_2<Boolean> reservationFirst2nd) {
        a_2.e(reservationFirst2nd,"<set-?>");
        this.reservationFirst2nd = reservationFirst2nd;
    }

    /**
     * The parameter promotionCode lands in reservationPromotionCode, the field returned by
     * getReservationPromotionCode.
     */
    @Override
    public void setReservationPromotionCode(z_2<String> promotionCode) {
        a_2.e(promotionCode,"<set-?>");
        this.reservationPromotionCode = promotionCode;
    }

    @Override
    public void setReservationTripType(z_2<Integer> reservationTripType) {
        a_2.e(reservationTripType,"<set-?>");
        this.reservationTripType = reservationTripType;
    }

    /**
     * Writes the isScheduleTap field read by isScheduleTap.
     */
    @Override
    public void setScheduleTap(z_2<Boolean> scheduleTap) {
        a_2.e(scheduleTap,"<set-?>");
        this.isScheduleTap = scheduleTap;
    }

    @Override
    public void setSportsMembershipData(z_2<SportsMembershipData> sportsMembershipData) {
        a_2.e(sportsMembershipData,"<set-?>");
        this.sportsMembershipData = sportsMembershipData;
    }

    @Override
    public void setStationData(z_2<StationsData> stationData) {
        a_2.e(stationData,"<set-?>");
        this.stationData = stationData;
    }

    @Override
    public void setStoreAppVersion(z_2<String> storeAppVersion) {
        a_2.e(storeAppVersion,"<set-?>");
        this.storeAppVersion = storeAppVersion;
    }

    /**
     * Swaps the user info holder as a unit; the stored point string in availPoint is a separate
     * field and is not updated here.
     */
    @Override
    public void setUserInfoModel(z_2<UserInfoModel> userInfoModel) {
        a_2.e(userInfoModel,"<set-?>");
        this.userInfoModel = userInfoModel;
    }

    @Override
    public void setVersionName(z_2<String> versionName) {
        a_2.e(versionName,"<set-?>");
        this.versionName = versionName;
    }

    @Override
    public void setWccSid(z_2<String> wccSid) {
        a_2.e(wccSid,"<set-?>");
        this.wccSid = wccSid;
    }

    /**
     * webSid and wccSid are separate holders, so setting one leaves the other unchanged.
     */
    @Override
    public void setWebSid(z_2<String> webSid) {
        a_2.e(webSid,"<set-?>");
        this.webSid = webSid;
    }
}
