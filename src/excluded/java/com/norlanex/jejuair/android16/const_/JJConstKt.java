/*
 * Holds app-wide constants and a few process-wide settings as static members: feature flags,
 * server URLs, relative endpoint paths, preference keys, code values and local file names. Most
 * members are public final literals read directly. The private ones are exposed through getters,
 * and the server base URLs, font names and IS_TEST also have setters, so one change is seen by
 * every later reader in the process. Nothing guards concurrent writes to these mutable fields. The
 * endpoint paths mix a leading '/' (API_CHECKIN_getCheckinList) with bare forms (API_MENU_DATA).
 */
package com.norlanex.jejuair.android16.const_;

import e4.Pair;

import f4.MapsKt;

import java.io.File;
import java.util.Map;

import o4.Intrinsics;

/**
 * Static holder that is never instantiated in the shown code; every member is used through the
 * class name.
 */
public final class JJConstKt {
    /**
     * Private country and locale defaults, readable only through getBASE_COUNTRY_CODE and
     * getBASE_LOCALE.
     */
    private static final String BASE_COUNTRY_CODE = "KR";
    private static final String BASE_LOCALE = "ko";
    public static final boolean IS_LANGUAGE_PACK = true;
    /**
     * IS_LOG, IS_ROOT_CHECK and IS_WEB_DEBUGGING are private finals with getters and no setters,
     * so they cannot change at run time.
     */
    private static final boolean IS_LOG = false;
    /**
     * IS_TEST_MODE is final, unlike IS_TEST further down, which callers can flip through
     * setIS_TEST.
     */
    public static final boolean IS_TEST_MODE = false;
    public static final boolean IS_USE_DARKSITE = true;
    public static final boolean IS_USE_HASH_CHECK = true;
    public static final boolean IS_USE_QUAVIFEN = true;
    public static final boolean IS_WEB_BACK_KEY = true;
    public static final String MAIN_HOME = "/main/base/index.do";
    public static final boolean NATIVE_TICKET = true;
    /**
     * Unlike the other page paths next to it, nonUserLogin has no leading '/'.
     */
    public static final String nonUserLogin = "member/auth/nonUserLogin.do";
    public static final String pointOrderComplete = "/memberBenefit/refreshPoint/pointOrderComplete.do";
    public static final String viewAncillaryCancelComplete = "/ibe/mypage/viewAncillaryCancelComplete.do";
    public static final String viewPaymentComplete = "/ibe/payment/viewPaymentComplete.do";
    private static final boolean IS_ROOT_CHECK = true;
    private static final boolean IS_WEB_DEBUGGING = false;
    /**
     * Keyed by the language codes "ko", "en" and "ja". A lookup with any other key, such as "zh",
     * finds no entry, so callers must handle that case.
     */
    private static final Map<String, String> URL_AI_CHAT = MapsKt.mapOf(new Pair<>("ko", "https://chat.example/gpt/inChat"), new Pair<>("en", "https://chat.example/gpt/en/inChat"), new Pair<>("ja", "https://chat.example/gpt/jp/inChat"));
    /**
     * Each IMAGE_PATH_* and FILE_PATH_* value is File.separator followed by a folder name, so on
     * Android, where the separator is "/", this one is "/Immigration".
     */
    private static final String IMAGE_PATH_IMMIGRATION = Intrinsics.stringPlus(File.separator, "Immigration");
    private static final String IMAGE_PATH_COUPON = Intrinsics.stringPlus(File.separator, "Coupon");
    private static final String FILE_PATH_LANGUAGE = Intrinsics.stringPlus(File.separator, "Language");
    private static final String FILE_NAME_LANGUAGE = "language.json";
    private static final String FILE_PATH_LOCALE = Intrinsics.stringPlus(File.separator, "Locale");
    /**
     * A format pattern: String.format(FILE_NAME_LOCALE, "en") yields "locale_en.json". The value
     * must go into the single %s placeholder.
     */
    private static final String FILE_NAME_LOCALE = "locale_%s.json";
    private static final String IMAGE_PATH_INTRO = Intrinsics.stringPlus(File.separator, "Intro");
    private static final String IMAGE_PATH_OUTTRO = Intrinsics.stringPlus(File.separator, "Outtro");
    /**
     * Relative paths with no leading separator, unlike FILE_PATH_LOCALE. Formatting this one with
     * "ko" gives "json/locale_ko.json" on a "/" system.
     */
    private static final String DEFAULT_PATH_LOCALE = "json" + File.separator + "locale_%s.json";
    private static final String DEFAULT_PATH_IMMIGRATION = "json" + File.separator + "immigration.json";
    private static final String COPYRIGHT = "Copyright Ⓒ AIRLINE. All Rights Reserved.";
    /**
     * The only mutable boolean here; it starts false and changes only through setIS_TEST.
     */
    private static boolean IS_TEST = false;
    public static final String CALL_CUSTOM_CENTER = "tel:00000000";
    public static final String CURRENCY_KOREA_CODE = "KRW";
    public static final String CURRENCY_KOREA_DISPLAY = "원";
    public static final String PROTOCOL_HTTP = "http://";
    public static final String PROTOCOL_HTTPS = "https://";
    public static final String PROTOCOL_FILE = "file://";
    public static final String PROTOCOL_WWW = "www.";
    public static final String SCHEMA_JJAIR = "jjairapp";
    public static final String SCHEMA_SERVER = "server";
    /**
     * Passenger type codes compared as plain strings, so case and exact spelling must match.
     */
    public static final String PASSENGERS_ADULT = "ADT";
    public static final String PASSENGERS_CHILD = "CHD";
    public static final String PASSENGERS_INFANT = "INF";
    public static final String RESERVATION_BOOKTYPE_Common = "Common";
    public static final String RESERVATION_BOOKTYPE_Military = "Military";
    public static final String RESERVATION_BOOKTYPE_Voucher = "Voucher";
    public static final String RESERVATION_BOOKTYPE_Promotion = "Promotion";
    public static final String RESERVATION_BOOKTYPE_Point = "Point";
    public static final String RESERVATION_BOOKTYPE_FOC = "FOC";
    /**
     * Trip type codes: one way, round trip and multi-section.
     */
    public static final String TRIP_ONE_WAY = "OW";
    public static final String TRIP_ROUND_TRIP = "RT";
    public static final String TRIP_MULTI_SECTION = "MT";
    /**
     * Route type codes, one letter each for domestic and international.
     */
    public static final String ROUTP_DOMESTIC = "D";
    public static final String ROUTP_INTERNATIONAL = "I";
    public static final String PAGE_NAME = "page_name";
    /**
     * SHARED_* values are storage key names. Renaming one changes the key, so a value saved under
     * the old name is no longer found.
     */
    public static final String SHARED_FIRST_REGION_AND_LANGUAGE_SHOW = "FIRST_REGION_AND_LANGUAGE_SHOW";
    public static final String SHARED_FIRST_PUSH_SHOW = "FIRST_PUSH_SHOW";
    public static final String SHARED_FIRST_BIOMETRIC_SHOW = "FIRST_BIOMETRIC_SHOW";
    public static final String SHARED_FIRST_LOCATION_SHOW = "FIRST_LOCATION_SHOW";
    public static final String SHARED_COUNTRY_CODE = "COUNTRY_CODE";
    public static final String SHARED_LANGUAGE_CODE = "LANGUAGE_CODE";
    public static final String SHARED_COUNTRY = "REGION";
    public static final String SHARED_LANGUAGE = "LANGUAGE";
    public static final String SHARED_LOCALE_VERSION = "LOCALE_VERSION";
    public static final String SHARED_IMMIGRATION_VERSION = "IMMIGRATION_VERSION";
    public static final String SHARED_KOR_FIRST_NAME = "korFirstName";
    public static final String SHARED_KOR_LAST_NAME = "korLastName";
    public static final String SHARED_ENG_FIRST_NAME = "engFirstName";
    public static final String SHARED_ENG_LAST_NAME = "engLastName";
    public static final String SHARED_USER_TOKEN = "USER_TOKEN";
    public static final String SHARED_IMMIGRATION_DATA = "IMMIGRATION_DATA";
    public static final String SHARED_MKT_FLAG = "MKT_FLAG";
    public static final String SHARED_NOTI_FLAG = "NOTI_FLAG";
    public static final String SHARED_FIRST_LOGIN_MKT_FLAG = "FIRST_LOGIN_MKT_FLAG";
    public static final String SHARED_IS_NOT_SEE_TODAY = "IS_NOT_SEE_TODAY";
    public static final String SHARED_RECENT_REQUEST_JOURNEYID = "RECENT_REQUEST_JOURNEYID";
    public static final String SHARED_IS_NOT_SEE_TODAY_POP = "IS_NOT_SEE_TODAY_POP";
    /**
     * The key text keeps the spelling "TICKT". Changing it to match a corrected constant name
     * would point at a different stored entry.
     */
    public static final String SHARED_MOBILE_TICKT_DATA_VERSION = "MOBILE_TICKT_DATA_VERSION";
    public static final String SHARED_USE_AUTOLOGIN = "USE_AUTOLOGIN";
    public static final String SHARED_USE_BIOMETRIC = "USE_BIOMETRIC";
    public static final String SHARED_MENU_DATA = "MENU_DATA";
    public static final String SHARED_MENU_COUNTRY_CODE = "MENU_COUNTRY_CODE";
    public static final String SHARED_MENU_LANGUAGE_CODE = "MENU_LANGUAGE_CODE";
    public static final String SHARED_MENU_VERSION = "MENU_VERSION";
    public static final String SHARED_SNS_VERSION = "SNS_VERSION";
    public static final String SHARED_MEMBER_GRADE = "MEMBER_GRADE";
    public static final String SHARED_INTRO_DATA = "INTRO_DATA";
    public static final String SHARED_LANGUAGE_VERSION = "LANGUAGE_VERSION";
    public static final String SHARED_IMMIGRATION_IMAGE = "IMMIGRATION_IMAGE";
    /**
     * Names used to pick individual entries out of a last-version response. Each must match the
     * field name the server sends.
     */
    public static final String LAST_VERSION_MENU = "menu";
    public static final String LAST_VERSION_SNS = "sns";
    public static final String LAST_VERSION_IMMIGRATION = "immigration";
    public static final String LAST_VERSION_APP_LANGUAGE = "appLanguageChgDttm";
    public static final String LAST_VERSION_COUNTRY_LANGUAGE = "countryAndLanguage";
    /**
     * Held as a long, so it can be compared directly with other long time values.
     */
    public static final long FINISH_INTERVAL_TIME = 2000;
    /**
     * 10485760 equals 10 × 1024 × 1024.
     */
    public static final int UPLOAD_FILE_MAX_SIZE = 10485760;
    public static final String PUSH_DATA = "push_data";
    public static final String PUSH_MSD_ID = "push_msg_id";
    public static final String PUSH_APP_LINK = "push_app_link";
    public static final String POST_DATA = "post_data";
    public static final long LOCATION_INTERVAL = 120000;
    /**
     * Three distinct permission results: 0 when all are granted, and -1 and -2 for the two denial
     * cases.
     */
    public static final int PERMISSION_ALL_GRANTED = 0;
    public static final int PERMISSION_EXIST_DENIED = -1;
    public static final int PERMISSION_FORCE_DENIED = -2;
    /**
     * Package names of external apps, matched exactly against installed package names.
     */
    public static final String PACKAGE_ISP = "kvp.jjy.MispAndroid320";
    public static final String PACKAGE_LGUPLUS = "com.lguplus.paynow";
    public static final String PACKAGE_WECHAT = "com.tencent.mm";
    /**
     * Status strings are compared exactly, so "Checkedin" would not match LIFT_STATUS_CHECKEDIN.
     */
    public static final String LIFT_STATUS_DEFAULT = "Default";
    public static final String LIFT_STATUS_CHECKEDIN = "CheckedIn";
    public static final String LIFT_STATUS_BOARDED = "Boarded";
    /**
     * DATE_PROMOTION yields eight digits with no separators, while DATE_RESERVATION separates
     * year, month and day with dashes. Parsing a value with the wrong pattern fails.
     */
    public static final String DATE_PROMOTION = "yyyyMMdd";
    public static final String DATE_RESERVATION = "yyyy-MM-dd";
    /**
     * Result codes are four-character strings, so a parsed number such as 0 does not equal
     * NETWORK_SUCCESS "0000".
     */
    public static final String NETWORK_ERROR = "9999";
    public static final String NETWORK_ERROR_ETC = "9998";
    public static final String NETWORK_SUCCESS = "0000";
    /**
     * These reuse the values 0, -1 and -2 from the PERMISSION_* set, so a bare int does not tell
     * which set it came from.
     */
    public static final int BIOMETRIC_SUCCESS = 0;
    public static final int BIOMETRIC_FAIL = -1;
    public static final int BIOMETRIC_ERROR = -2;
    /**
     * The base URLs are non-final and each has a setter, so whatever value was assigned last is
     * returned to every reader in the process.
     */
    private static String BASE_URL = "https://www.airline.example";
    private static String CMS_URL = "https://static.airline.example/cms/images";
    private static String UMS_URL = "https://ums.airline.example";
    private static String IBE_URL = "https://sec.airline.example";
    private static String CHECKIN_URL = "https://wcc.airline.example";
    /**
     * The font names start empty and keep that value until the matching setFONT_* call.
     */
    private static String FONT_REGULAR = "";
    private static String FONT_MEDIUM = "";
    private static String FONT_BOLD = "";
    /**
     * Relative API paths with no scheme or host. The shown code never joins them to a base URL.
     */
    public static final String API_MENU_DATA = "app/api/menu/data.json";
    public static final String API_TOTAL_DATA = "app/api/total/data.json";
    public static final String API_TOTAL_MAINDATA = "app/api/total/mainData.json";
    public static final String API_TOTAL_I18APPDATA = "app/api/total/i18nAppData.json";
    public static final String API_TOTAL_DARKSITEDATA = "app/api/total/darksiteData.json";
    public static final String API_TOTAL_introData = "app/api/total/introData.json";
    public static final String API_TOTAL_outroData = "app/api/total/outroData.json";
    public static final String API_TOTAL_personalizationData = "app/api/total/personalizationData.json";
    public static final String API_TOTAL_appVersion = "app/api/total/appVersion.json";
    public static final String API_TOTAL_memberInfo = "app/api/total/memberInfo.json";
    public static final String API_LOCALE_DATA = "app/api/locale/data.json";
    public static final String API_LOCALE_DATAALL = "app/api/locale/dataAll.json";
    public static final String API_LOCALE_CHANGE = "common/locale/change.do";
    /**
     * Same text as API_CHECKIN_wcc_login except that this one has no leading '/'.
     */
    public static final String API_MEMBER_LOGIN = "member/auth/loginAction.do";
    public static final String API_LOGIN_STATE = "app/api/login/state.json";
    public static final String API_LOGIN_WSTATE = "app/api/login/wState.json";
    public static final String API_LAST_VERSION = "app/api/version/getLastVersion.json";
    public static final String API_SERVER_INFO = "app/api/server/serverInfo.json";
    public static final String API_EVENT_couponPick = "app/api/event/couponPick.json";
    public static final String API_EVENT_couponComplete = "app/api/event/couponComplete.json";
    public static final String API_EVENT_couponUseYn = "app/api/event/couponUseYn.json";
    /**
     * Ends with an open "link=" query parameter, so the target goes right after it.
     */
    public static final String DYNAMIC_LINK = "https://app.example/?link=";
    /**
     * Unlike its API_TOTAL_* neighbours, this path starts with '/' and lies under /main/base
     * rather than app/api.
     */
    public static final String API_TOTAL_noticeData = "/main/base/getMainPopupInquiry.json";
    public static final String API_TOTAL_sportsMembership = "app/api/total/sportsMembership.json";
    /**
     * Menu and form numbers are ten-digit zero-padded strings. Keeping them as strings keeps the
     * leading zeros that a numeric type would drop.
     */
    public static final String MENU_NO_RESERVATION = "0000000109";
    public static final String MENU_NO_RESERVATIONLIST = "0000000153";
    public static final String MENU_NO_MYPAGE = "0000000150";
    public static final String MENU_NO_COUPON = "0000000152";
    public static final String MENU_NO_TICKET = "0000000136";
    public static final String MENU_NO_IMMIGRATION = "0000000145";
    public static final String MENU_NO_EXTRA = "0000000121";
    /**
     * IMMIGRATION_FORM_* codes run from 0000000001 to 0000000011, one per destination.
     */
    public static final String IMMIGRATION_FORM_KOREA = "0000000001";
    public static final String IMMIGRATION_FORM_JAPAN = "0000000002";
    public static final String IMMIGRATION_FORM_CHINA = "0000000003";
    public static final String IMMIGRATION_FORM_HONGKONG = "0000000004";
    public static final String IMMIGRATION_FORM_TAIWAN = "0000000005";
    public static final String IMMIGRATION_FORM_GUAM = "0000000006";
    public static final String IMMIGRATION_FORM_SAIPAN = "0000000007";
    public static final String IMMIGRATION_FORM_PHILIPPINES = "0000000008";
    public static final String IMMIGRATION_FORM_THAILAND = "0000000009";
    public static final String IMMIGRATION_FORM_LAOS = "0000000010";
    public static final String IMMIGRATION_FORM_USA = "0000000011";
    public static final String API_COMMON_personalBookingInfo = "api/common/biz/personalBookingInfo.json";
    public static final String API_CHECKIN_getCheckinList = "/ibe/checkin/getCheckinList.json";
    public static final String API_CHECKIN_getCheckinOtherList = "/ibe/checkin/getCheckinOtherList.json";
    public static final String API_CHECKIN_getFfpBoardingPassApp = "/ibe/checkin/getFfpBoardingPassApp.json";
    /**
     * Same path as API_MEMBER_LOGIN plus a leading '/'. It is a separate constant, so changing one
     * does not change the other.
     */
    public static final String API_CHECKIN_wcc_login = "/member/auth/loginAction.do";
    public static final String API_CHECKIN_viewRestrictedUseInfo = "/ibe/checkin/viewRestrictedUseInfo.json";
    public static final String AncillaryComplete = "/ibe/ancillary/AncillaryComplete.do";
    public static final String API_CHECKIN_savePassportApp = "/ibe/checkin/savePassportApp.json";
    public static final String API_BOOKING_selectPromotionsAirports = "/ibe/booking/selectPromotionsAirports.json";
    public static final String API_BOOKING_selectAirportFavorites = "/ibe/booking/selectAirportFavorites.json";
    public static final String API_BOOKING_deleteAirportFavorites = "/ibe/booking/deleteAirportFavorites.json";
    public static final String API_BOOKING_insertAirportFavorites = "/ibe/booking/insertAirportFavorites.json";
    public static final String API_BOOKING_selectDepartureStations = "/ibe/booking/selectDepartureStations.json";
    public static final String API_BOOKING_selectArrivalStations = "/ibe/booking/selectArrivalStations.json";
    public static final String API_BOOKING_selectGifticket = "/ibe/booking/selectGifticket.json";
    public static final String API_BOOKING_searchlowestFareCalendar = "/ibe/booking/searchlowestFareCalendar.json";
    public static final String API_BOOKING_checkVoucher = "/ibe/booking/checkVoucher.json";
    public static final String API_BOOKING_checkPromotion = "/ibe/booking/checkPromotion.json";
    public static final String TEST_PAGE = "file:///android_asset/web/bridge_test.html";
    /**
     * The four scan configuration keys share one dotted prefix and differ only in the last
     * segment.
     */
    public static final String SCANCONFIG_SCANNER_TYPE = "velrerel.appview.scannertype";
    public static final String SCANCONFIG_SCAN_EXPIRY = "velrerel.appview.scan_expiry";
    public static final String SCANCONFIG_VALIDATE_EXPIRY = "velrerel.appview.validate_expiry";
    public static final String SCANCONFIG_VALIDATE_NUMBER = "velrerel.appview.validate_number";

    public static final String getBASE_COUNTRY_CODE() {
        return BASE_COUNTRY_CODE;
    }

    public static final String getBASE_LOCALE() {
        return BASE_LOCALE;
    }

    public static final boolean getIS_LOG() {
        return IS_LOG;
    }

    public static final boolean getIS_ROOT_CHECK() {
        return IS_ROOT_CHECK;
    }

    public static final boolean getIS_WEB_DEBUGGING() {
        return IS_WEB_DEBUGGING;
    }

    public static final Map<String, String> getURL_AI_CHAT() {
        return URL_AI_CHAT;
    }

    public static final String getIMAGE_PATH_IMMIGRATION() {
        return IMAGE_PATH_IMMIGRATION;
    }

    public static final String getIMAGE_PATH_COUPON() {
        return IMAGE_PATH_COUPON;
    }

    public static final String getFILE_PATH_LANGUAGE() {
        return FILE_PATH_LANGUAGE;
    }

    public static final String getFILE_NAME_LANGUAGE() {
        return FILE_NAME_LANGUAGE;
    }

    public static final String getFILE_PATH_LOCALE() {
        return FILE_PATH_LOCALE;
    }

    public static final String getFILE_NAME_LOCALE() {
        return FILE_NAME_LOCALE;
    }

    public static final String getIMAGE_PATH_INTRO() {
        return IMAGE_PATH_INTRO;
    }

    public static final String getIMAGE_PATH_OUTTRO() {
        return IMAGE_PATH_OUTTRO;
    }

    public static final String getDEFAULT_PATH_LOCALE() {
        return DEFAULT_PATH_LOCALE;
    }

    public static final String getDEFAULT_PATH_IMMIGRATION() {
        return DEFAULT_PATH_IMMIGRATION;
    }

    public static final String getCOPYRIGHT() {
        return COPYRIGHT;
    }

    /**
     * Returns the current IS_TEST value, which reflects any earlier setIS_TEST call.
     */
    public static final boolean getIS_TEST() {
        return IS_TEST;
    }

    public static final void setIS_TEST(boolean z) {
        IS_TEST = z;
    }

    /**
     * Maps a boolean to 1 or 0: getInt(true) is 1 and getInt(false) is 0.
     */
    public static final int getInt(boolean z) {
        return z ? 1 : 0;
    }

    public static final String getBASE_URL() {
        return BASE_URL;
    }

    /**
     * Before the assignment, the argument is passed to Intrinsics.checkNotNullParameter with the
     * label "<set-?>". Every setter below follows the same pattern.
     */
    public static final void setBASE_URL(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        // Replaces the shared value, so every later getBASE_URL call in the process returns the
        // new string.
        BASE_URL = str;
    }

    public static final String getCMS_URL() {
        return CMS_URL;
    }

    public static final void setCMS_URL(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        // As with BASE_URL, nothing in this class restores the initial CMS address once it is
        // replaced.
        CMS_URL = str;
    }

    public static final String getUMS_URL() {
        return UMS_URL;
    }

    public static final void setUMS_URL(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        UMS_URL = str;
    }

    public static final String getIBE_URL() {
        return IBE_URL;
    }

    public static final void setIBE_URL(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        IBE_URL = str;
    }

    public static final String getCHECKIN_URL() {
        return CHECKIN_URL;
    }

    public static final void setCHECKIN_URL(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        // CHECKIN_URL is stored separately from BASE_URL and IBE_URL, so changing one base URL
        // leaves the others as they were.
        CHECKIN_URL = str;
    }

    public static final String getFONT_REGULAR() {
        return FONT_REGULAR;
    }

    public static final void setFONT_REGULAR(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        // Font setters only store the name they are given; the shown code does not check that the
        // font exists.
        FONT_REGULAR = str;
    }

    public static final String getFONT_MEDIUM() {
        return FONT_MEDIUM;
    }

    public static final void setFONT_MEDIUM(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        FONT_MEDIUM = str;
    }

    public static final String getFONT_BOLD() {
        return FONT_BOLD;
    }

    public static final void setFONT_BOLD(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        // Last of the mutable settings; like the others, the new value applies to all later
        // readers.
        FONT_BOLD = str;
    }
}
