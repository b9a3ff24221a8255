/*
 * Holds app-wide state in memory: booking search choices (stations and dates for two legs, trip
 * and booking type, promotion code, passenger counts), the signed-in user's info and points, and
 * server-loaded content such as main, station, notice and fare-calendar data. Each value lives in
 * its own ObservableInteger holder, which the constructor creates, seeding some with defaults.
 * Getters return the holder itself, so callers read and change the value through that shared
 * object. Setters swap out the whole holder. Nothing here writes to storage, so all of it lasts
 * only as long as this instance.
 */
package com.norlanex.jejuair.android16.data.memory;

import android.app.Application;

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
import com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationFragment;

import i1.ObservableInteger;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Only the constructor, setApp and the field setters write state here. Each field starts non-null
 * after construction, but a setter can later replace it with null.
 */
public final class MemoryDataSourceImpl implements MemoryDataSource {
    /**
     * Stored as given and not used by any other code here. It is exposed through getApp and
     * setApp, which are not part of the interface overrides.
     */
    private Application app;

    /**
     * Departure and arrival stations of the first leg. They start as holders created with no
     * initial value, unlike the trip type and passenger fields.
     */
    private ObservableInteger<StationsItem> reservationDeparture;

    private ObservableInteger<StationsItem> reservationArrivals;

    /**
     * Station pair for a second leg. There is no arrival date paired with
     * reservationDepartureDate2nd, only a departure date for that leg.
     */
    private ObservableInteger<StationsItem> reservationDeparture2nd;

    private ObservableInteger<StationsItem> reservationArrivals2nd;
    /**
     * Calendar values; whether they are copied when read or written depends on the holder and its
     * callers, not on this class.
     */
    private ObservableInteger<Calendar> reservationDepartureDate;
    private ObservableInteger<Calendar> reservationArrivalDate;

    private ObservableInteger<Calendar> reservationDepartureDate2nd;

    /**
     * Flags for the first and second legs. Both start with no initial value, so a reader may see
     * an unset value rather than false.
     */
    private ObservableInteger<Boolean> reservationFirst;
    private ObservableInteger<Boolean> reservationFirst2nd;

    /**
     * Trip and booking type are kept as Integer enum ordinals, not as enum values. Reordering the
     * ReservationFragment enums silently changes what stored numbers mean.
     */
    private ObservableInteger<Integer> reservationTripType;
    private ObservableInteger<Integer> reservationBookType;
    private ObservableInteger<String> reservationPromotionCode;

    /**
     * Passenger counts per category; the constructor seeds them as one adult and no children or
     * infants.
     */
    private ObservableInteger<Integer> passengersAdult;
    private ObservableInteger<Integer> passengersChild;
    private ObservableInteger<Integer> passengersInfant;

    private ObservableInteger<UserInfoModel> userInfoModel;
    /**
     * Points are kept as display text, not as a number. The initial value already includes its
     * unit suffix.
     */
    private ObservableInteger<String> availPoint;

    private ObservableInteger<TotalMainData> mainData;
    private ObservableInteger<StationsData> stationData;
    private ObservableInteger<DarkSiteData> darkSiteData;
    private ObservableInteger<PersonalizationData> personalizationData;

    private ObservableInteger<IntroData> outtroData;

    private ObservableInteger<TotalNoticeData> noticeData;

    private ObservableInteger<String> versionName;

    private ObservableInteger<String> bgColor;
    private ObservableInteger<Boolean> isPinMode;
    private ObservableInteger<Double> gpsLatitude;
    private ObservableInteger<Double> gpsLongitude;

    private ObservableInteger<String> storeAppVersion;
    private ObservableInteger<SportsMembershipData> sportsMembershipData;

    private ObservableInteger<String> webSid;
    private ObservableInteger<String> wccSid;
    private ObservableInteger<Boolean> isScheduleTap;

    /**
     * Fare-calendar entries keyed by String. The constructor seeds a LinkedHashMap, so iteration
     * follows insertion order until the holder is replaced.
     */
    private ObservableInteger<Map<String, FareCalendarData>> lowestFareDataMap;

    /**
     * Builds every holder at once, so no getter returns null until a setter stores null.
     */
    public MemoryDataSourceImpl(Application app) {
        this.app = app;

        this.reservationDeparture = new ObservableInteger<>();
        this.reservationArrivals = new ObservableInteger<>();

        this.reservationDeparture2nd = new ObservableInteger<>();
        this.reservationArrivals2nd = new ObservableInteger<>();

        this.reservationDepartureDate = new ObservableInteger<>();
        this.reservationArrivalDate = new ObservableInteger<>();

        this.reservationDepartureDate2nd = new ObservableInteger<>();

        this.reservationFirst = new ObservableInteger<>();
        this.reservationFirst2nd = new ObservableInteger<>();

        // Default trip type is the ordinal of RoundTrip. For example, if RoundTrip is declared
        // second, the stored value is 1.
        this.reservationTripType = new ObservableInteger<>(ReservationFragment.TripType.RoundTrip.ordinal());
        this.reservationBookType = new ObservableInteger<>(ReservationFragment.BookType.Common.ordinal());
        // Starts with an empty string rather than an unset holder, so readers get a String without
        // a null check.
        this.reservationPromotionCode = new ObservableInteger<>("");

        // One adult is the starting selection; child and infant counts start at zero.
        this.passengersAdult = new ObservableInteger<>(1);
        this.passengersChild = new ObservableInteger<>(0);
        this.passengersInfant = new ObservableInteger<>(0);

        this.userInfoModel = new ObservableInteger<>();
        // Seeds the points text so screens have something to show before the user's balance is
        // loaded.
        this.availPoint = new ObservableInteger<>("0P");

        this.mainData = new ObservableInteger<>();
        this.stationData = new ObservableInteger<>();
        this.darkSiteData = new ObservableInteger<>();
        this.personalizationData = new ObservableInteger<>();
        this.outtroData = new ObservableInteger<>();

        this.noticeData = new ObservableInteger<>();

        this.versionName = new ObservableInteger<>();

        this.bgColor = new ObservableInteger<>();
        this.isPinMode = new ObservableInteger<>();
        this.gpsLatitude = new ObservableInteger<>();
        this.gpsLongitude = new ObservableInteger<>();
        this.storeAppVersion = new ObservableInteger<>();
        this.sportsMembershipData = new ObservableInteger<>();

        this.webSid = new ObservableInteger<>();
        this.wccSid = new ObservableInteger<>();

        this.isScheduleTap = new ObservableInteger<>();

        // The only collection-valued field, and the only holder seeded with a mutable object that
        // callers may add to.
        this.lowestFareDataMap = new ObservableInteger<>(new LinkedHashMap<>());
    }

    public Application getApp() {
        return this.app;
    }

    /**
     * Replaces the stored Application reference. Nothing else in this class reads it.
     */
    public void setApp(Application app) {
        this.app = app;
    }

    @Override
    public ObservableInteger<StationsItem> getReservationDeparture() {
        return reservationDeparture;
    }

    /**
     * Replaces the holder object, not the value inside it. Code that kept the old holder from
     * getReservationDeparture goes on using that old object and will not see later values put into
     * the new one. The same applies to every setter in this class.
     */
    @Override
    public void setReservationDeparture(ObservableInteger<StationsItem> reservationDeparture) {
        this.reservationDeparture = reservationDeparture;
    }

    @Override
    public ObservableInteger<StationsItem> getReservationArrivals() {
        return reservationArrivals;
    }

    @Override
    public void setReservationArrivals(ObservableInteger<StationsItem> reservationArrivals) {
        this.reservationArrivals = reservationArrivals;
    }

    @Override
    public ObservableInteger<StationsItem> getReservationDeparture2nd() {
        return reservationDeparture2nd;
    }

    @Override
    public void setReservationDeparture2nd(ObservableInteger<StationsItem> reservationDeparture2nd) {
        this.reservationDeparture2nd = reservationDeparture2nd;
    }

    @Override
    public ObservableInteger<StationsItem> getReservationArrivals2nd() {
        return reservationArrivals2nd;
    }

    @Override
    public void setReservationArrivals2nd(ObservableInteger<StationsItem> reservationArrivals2nd) {
        this.reservationArrivals2nd = reservationArrivals2nd;
    }

    @Override
    public ObservableInteger<Calendar> getReservationDepartureDate() {
        return reservationDepartureDate;
    }

    @Override
    public void setReservationDepartureDate(ObservableInteger<Calendar> reservationDepartureDate) {
        this.reservationDepartureDate = reservationDepartureDate;
    }

    @Override
    public ObservableInteger<Calendar> getReservationArrivalDate() {
        return reservationArrivalDate;
    }

    @Override
    public void setReservationArrivalDate(ObservableInteger<Calendar> reservationArrivalDate) {
        this.reservationArrivalDate = reservationArrivalDate;
    }

    @Override
    public ObservableInteger<Calendar> getReservationDepartureDate2nd() {
        return reservationDepartureDate2nd;
    }

    @Override
    public void setReservationDepartureDate2nd(ObservableInteger<Calendar> reservationDepartureDate2nd) {
        this.reservationDepartureDate2nd = reservationDepartureDate2nd;
    }

    @Override
    public ObservableInteger<Boolean> getReservationFirst() {
        return reservationFirst;
    }

    @Override
    public void setReservationFirst(ObservableInteger<Boolean> reservationFirst) {
        this.reservationFirst = reservationFirst;
    }

    @Override
    public ObservableInteger<Boolean> getReservationFirst2nd() {
        return reservationFirst2nd;
    }

    @Override
    public void setReservationFirst2nd(ObservableInteger<Boolean> reservationFirst2nd) {
        this.reservationFirst2nd = reservationFirst2nd;
    }

    /**
     * Returns the holder of the trip type ordinal; callers map it back through
     * ReservationFragment.TripType's ordinal order.
     */
    @Override
    public ObservableInteger<Integer> getReservationTripType() {
        return reservationTripType;
    }

    @Override
    public void setReservationTripType(ObservableInteger<Integer> reservationTripType) {
        this.reservationTripType = reservationTripType;
    }

    /**
     * Booking type ordinal; the default is BookType.Common's position in that enum.
     */
    @Override
    public ObservableInteger<Integer> getReservationBookType() {
        return reservationBookType;
    }

    @Override
    public void setReservationBookType(ObservableInteger<Integer> reservationBookType) {
        this.reservationBookType = reservationBookType;
    }

    @Override
    public ObservableInteger<String> getReservationPromotionCode() {
        return reservationPromotionCode;
    }

    @Override
    public void setReservationPromotionCode(ObservableInteger<String> reservationPromotionCode) {
        this.reservationPromotionCode = reservationPromotionCode;
    }

    /**
     * Returns the shared holder, so a change through it is seen by every other caller that fetched
     * it.
     */
    @Override
    public ObservableInteger<Integer> getPassengersAdult() {
        return passengersAdult;
    }

    @Override
    public void setPassengersAdult(ObservableInteger<Integer> passengersAdult) {
        this.passengersAdult = passengersAdult;
    }

    @Override
    public ObservableInteger<Integer> getPassengersChild() {
        return passengersChild;
    }

    @Override
    public void setPassengersChild(ObservableInteger<Integer> passengersChild) {
        this.passengersChild = passengersChild;
    }

    @Override
    public ObservableInteger<Integer> getPassengersInfant() {
        return passengersInfant;
    }

    @Override
    public void setPassengersInfant(ObservableInteger<Integer> passengersInfant) {
        this.passengersInfant = passengersInfant;
    }

    @Override
    public ObservableInteger<UserInfoModel> getUserInfoModel() {
        return userInfoModel;
    }

    @Override
    public void setUserInfoModel(ObservableInteger<UserInfoModel> userInfoModel) {
        this.userInfoModel = userInfoModel;
    }

    /**
     * The value is text such as the seeded default, so anything that calculates with points must
     * parse it first.
     */
    @Override
    public ObservableInteger<String> getAvailPoint() {
        return availPoint;
    }

    @Override
    public void setAvailPoint(ObservableInteger<String> availPoint) {
        this.availPoint = availPoint;
    }

    @Override
    public ObservableInteger<TotalMainData> getMainData() {
        return mainData;
    }

    @Override
    public void setMainData(ObservableInteger<TotalMainData> mainData) {
        this.mainData = mainData;
    }

    @Override
    public ObservableInteger<StationsData> getStationData() {
        return stationData;
    }

    @Override
    public void setStationData(ObservableInteger<StationsData> stationData) {
        this.stationData = stationData;
    }

    @Override
    public ObservableInteger<DarkSiteData> getDarkSiteData() {
        return darkSiteData;
    }

    @Override
    public void setDarkSiteData(ObservableInteger<DarkSiteData> darkSiteData) {
        this.darkSiteData = darkSiteData;
    }

    @Override
    public ObservableInteger<PersonalizationData> getPersonalizationData() {
        return personalizationData;
    }

    @Override
    public void setPersonalizationData(ObservableInteger<PersonalizationData> personalizationData) {
        this.personalizationData = personalizationData;
    }

    @Override
    public ObservableInteger<IntroData> getOuttroData() {
        return outtroData;
    }

    @Override
    public void setOuttroData(ObservableInteger<IntroData> outtroData) {
        this.outtroData = outtroData;
    }

    @Override
    public ObservableInteger<TotalNoticeData> getNoticeData() {
        return noticeData;
    }

    @Override
    public void setNoticeData(ObservableInteger<TotalNoticeData> noticeData) {
        this.noticeData = noticeData;
    }

    @Override
    public ObservableInteger<String> getVersionName() {
        return versionName;
    }

    @Override
    public void setVersionName(ObservableInteger<String> versionName) {
        this.versionName = versionName;
    }

    @Override
    public ObservableInteger<String> getBgColor() {
        return bgColor;
    }

    @Override
    public void setBgColor(ObservableInteger<String> bgColor) {
        this.bgColor = bgColor;
    }

    /**
     * Named like a boolean query but returns the holder, which starts with no initial value.
     */
    @Override
    public ObservableInteger<Boolean> isPinMode() {
        return isPinMode;
    }

    /**
     * Assigns the field without this., which works because the parameter is named pinMode, not
     * isPinMode.
     */
    @Override
    public void setPinMode(ObservableInteger<Boolean> pinMode) {
        isPinMode = pinMode;
    }

    /**
     * Latitude and longitude are separate holders. Updating one does not update the other, so a
     * reader between two updates can see a mixed pair.
     */
    @Override
    public ObservableInteger<Double> getGpsLatitude() {
        return gpsLatitude;
    }

    @Override
    public void setGpsLatitude(ObservableInteger<Double> gpsLatitude) {
        this.gpsLatitude = gpsLatitude;
    }

    @Override
    public ObservableInteger<Double> getGpsLongitude() {
        return gpsLongitude;
    }

    @Override
    public void setGpsLongitude(ObservableInteger<Double> gpsLongitude) {
        this.gpsLongitude = gpsLongitude;
    }

    @Override
    public ObservableInteger<String> getStoreAppVersion() {
        return storeAppVersion;
    }

    @Override
    public void setStoreAppVersion(ObservableInteger<String> storeAppVersion) {
        this.storeAppVersion = storeAppVersion;
    }

    @Override
    public ObservableInteger<SportsMembershipData> getSportsMembershipData() {
        return sportsMembershipData;
    }

    @Override
    public void setSportsMembershipData(ObservableInteger<SportsMembershipData> sportsMembershipData) {
        this.sportsMembershipData = sportsMembershipData;
    }

    /**
     * Each session id has its own String holder, created with no initial value.
     */
    @Override
    public ObservableInteger<String> getWebSid() {
        return webSid;
    }

    @Override
    public void setWebSid(ObservableInteger<String> webSid) {
        this.webSid = webSid;
    }

    @Override
    public ObservableInteger<String> getWccSid() {
        return wccSid;
    }

    @Override
    public void setWccSid(ObservableInteger<String> wccSid) {
        this.wccSid = wccSid;
    }

    /**
     * Named like a boolean query, but it returns the holder itself.
     */
    @Override
    public ObservableInteger<Boolean> isScheduleTap() {
        return isScheduleTap;
    }

    /**
     * Assigns the field directly because the parameter name differs from isScheduleTap.
     */
    @Override
    public void setScheduleTap(ObservableInteger<Boolean> scheduleTap) {
        isScheduleTap = scheduleTap;
    }

    /**
     * Hands out the holder of the fare map. Any change made to the map it holds is shared by every
     * caller holding that holder.
     */
    @Override
    public ObservableInteger<Map<String, FareCalendarData>> getLowestFareDataMap() {
        return lowestFareDataMap;
    }

    /**
     * Replacing the holder drops the constructor's LinkedHashMap for new readers. If the new
     * holder wraps a different map type, insertion-order iteration is no longer guaranteed.
     */
    @Override
    public void setLowestFareDataMap(ObservableInteger<Map<String, FareCalendarData>> lowestFareDataMap) {
        this.lowestFareDataMap = lowestFareDataMap;
    }
}
