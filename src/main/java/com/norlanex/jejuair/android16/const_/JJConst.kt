/*
 * Holds the app-wide constants and a few settings that can change at runtime, all as top-level
 * Kotlin declarations. The JvmName annotation gathers them into one class, so Java reads them as
 * JJConstKt members, as AppChecker does with PACKAGE_ISP. Entries marked const val are copied into
 * each caller at compile time, so after changing one the callers must be rebuilt. Plain val and
 * var entries are read through generated getters. Any caller can reassign a var entry, so its
 * current value depends on what ran before.
 */
@file:JvmName("JJConstKt")

package com.norlanex.jejuair.android16.const_

import com.norlanex.jejuair.android16.BuildConfig
import java.io.File


val BASE_COUNTRY_CODE: String = "KR"
val BASE_LOCALE: String = "ko"
const val IS_LANGUAGE_PACK: Boolean = true
/**
 * IS_LOG is a plain val, unlike the const flags around it, so Java reads it through getIS_LOG()
 * and the compiler does not inline it.
 */
val IS_LOG: Boolean = false
const val IS_TEST_MODE: Boolean = false
const val IS_USE_DARKSITE: Boolean = true
const val IS_USE_HASH_CHECK: Boolean = true
const val IS_USE_QUAVIFEN: Boolean = true
const val IS_WEB_BACK_KEY: Boolean = true
const val MAIN_HOME: String = "/main/base/index.do"
/** Native ticket and schedule tabs; the intro's app-info step may switch them off. */
@JvmField var NATIVE_TICKET: Boolean = true
var NATIVE_SCHEDULE: Boolean = true
/** Airports and areas of new routes, and address keywords mapped to airport codes, from the app info. */
var NEW_ROUTE_AIRPORT: List<String> = listOf()
var NEW_ROUTE_AREA: List<String> = listOf()
var ADDRESS_AIRPORT_MAP: Map<String, String> = mapOf()
/**
 * nonUserLogin has no leading slash, while the three page paths below it start with one, so code
 * that joins them to a base address must handle both forms.
 */
const val nonUserLogin: String = "member/auth/nonUserLogin.do"
const val pointOrderComplete: String = "/memberBenefit/refreshPoint/pointOrderComplete.do"
const val viewAncillaryCancelComplete: String = "/ibe/mypage/viewAncillaryCancelComplete.do"
const val viewPaymentComplete: String = "/ibe/payment/viewPaymentComplete.do"
val IS_ROOT_CHECK: Boolean = true
val IS_WEB_DEBUGGING: Boolean = false
/**
 * The map is keyed only by the language codes "ko", "en" and "ja". A lookup with any other code,
 * such as "zh", returns null, so callers need a fallback.
 */
val URL_AI_CHAT: Map<String, String> = mapOf("ko" to "https://chat.example/gpt/inChat", "en" to "https://chat.example/gpt/en/inChat", "ja" to "https://chat.example/gpt/jp/inChat")
/**
 * The IMAGE_PATH_ and FILE_PATH_ values start with File.separator so they can be appended straight
 * to a directory path. On Android, a directory plus IMAGE_PATH_IMMIGRATION ends in "/Immigration".
 */
val IMAGE_PATH_IMMIGRATION: String = File.separator + "Immigration"
val IMAGE_PATH_COUPON: String = File.separator + "Coupon"
val FILE_PATH_LANGUAGE: String = File.separator + "Language"
val FILE_NAME_LANGUAGE: String = "language.json"
val FILE_PATH_LOCALE: String = File.separator + "Locale"
/**
 * FILE_NAME_LOCALE is a format pattern: String.format(FILE_NAME_LOCALE, "ko") gives
 * "locale_ko.json". DEFAULT_PATH_LOCALE puts the same name under the "json" folder, giving
 * "json/locale_ko.json".
 */
val FILE_NAME_LOCALE: String = "locale_%s.json"
val IMAGE_PATH_INTRO: String = File.separator + "Intro"
val IMAGE_PATH_OUTTRO: String = File.separator + "Outtro"
val DEFAULT_PATH_LOCALE: String = "json" + File.separator + "locale_%s.json"
/** Bundled asset listing the images that ship with the app: "json/image_cache.json". */
val DEFAULT_PATH_IMAGE_CACHE: String = "json" + File.separator + "image_cache.json"
val DEFAULT_PATH_IMMIGRATION: String = "json" + File.separator + "immigration.json"
val COPYRIGHT: String = "Copyright Ⓒ AIRLINE. All Rights Reserved."
var IS_TEST: Boolean = false
/**
 * A tel: URI, the form a dial intent takes; the part after the colon is what gets dialled.
 */
const val CALL_CUSTOM_CENTER: String = "tel:00000000"
const val CURRENCY_KOREA_CODE: String = "KRW"
const val CURRENCY_KOREA_DISPLAY: String = "원"
/**
 * These prefixes are matched against the start of an address. PROTOCOL_WWW is a host prefix, not a
 * scheme, so it needs separate handling.
 */
const val PROTOCOL_HTTP: String = "http://"
const val PROTOCOL_HTTPS: String = "https://"
const val PROTOCOL_FILE: String = "file://"
const val PROTOCOL_WWW: String = "www."
/**
 * SCHEMA_JJAIR is the scheme of the app's own links. SCHEMA_SERVER is the "server" part that, per
 * AppConfig.setLauncherUrl, names the server of a launcher link.
 */
const val SCHEMA_JJAIR: String = "jjairapp"
const val SCHEMA_SERVER: String = "server"
/**
 * Passenger, booking, trip and route codes are matched as exact, case-sensitive strings.
 */
const val PASSENGERS_ADULT: String = "ADT"
const val PASSENGERS_CHILD: String = "CHD"
const val PASSENGERS_INFANT: String = "INF"
const val RESERVATION_BOOKTYPE_Common: String = "Common"
const val RESERVATION_BOOKTYPE_Military: String = "Military"
const val RESERVATION_BOOKTYPE_Voucher: String = "Voucher"
const val RESERVATION_BOOKTYPE_Promotion: String = "Promotion"
const val RESERVATION_BOOKTYPE_Point: String = "Point"
const val RESERVATION_BOOKTYPE_FOC: String = "FOC"
const val TRIP_ONE_WAY: String = "OW"
const val TRIP_ROUND_TRIP: String = "RT"
const val TRIP_MULTI_SECTION: String = "MT"
const val ROUTP_DOMESTIC: String = "D"
const val ROUTP_INTERNATIONAL: String = "I"
const val PAGE_NAME: String = "page_name"
/**
 * Stored values are found only by these exact key strings, so renaming one leaves data saved under
 * the old key unread.
 */
const val SHARED_FIRST_REGION_AND_LANGUAGE_SHOW: String = "FIRST_REGION_AND_LANGUAGE_SHOW"
const val SHARED_FIRST_PUSH_SHOW: String = "FIRST_PUSH_SHOW"
const val SHARED_FIRST_BIOMETRIC_SHOW: String = "FIRST_BIOMETRIC_SHOW"
const val SHARED_FIRST_LOCATION_SHOW: String = "FIRST_LOCATION_SHOW"
const val SHARED_COUNTRY_CODE: String = "COUNTRY_CODE"
const val SHARED_LANGUAGE_CODE: String = "LANGUAGE_CODE"
const val SHARED_COUNTRY: String = "REGION"
const val SHARED_LANGUAGE: String = "LANGUAGE"
const val SHARED_LOCALE_VERSION: String = "LOCALE_VERSION"
const val SHARED_IMMIGRATION_VERSION: String = "IMMIGRATION_VERSION"
const val SHARED_KOR_FIRST_NAME: String = "korFirstName"
const val SHARED_KOR_LAST_NAME: String = "korLastName"
const val SHARED_ENG_FIRST_NAME: String = "engFirstName"
const val SHARED_ENG_LAST_NAME: String = "engLastName"
const val SHARED_USER_TOKEN: String = "USER_TOKEN"
const val SHARED_IMMIGRATION_DATA: String = "IMMIGRATION_DATA"
const val SHARED_MKT_FLAG: String = "MKT_FLAG"
const val SHARED_NOTI_FLAG: String = "NOTI_FLAG"
const val SHARED_FIRST_LOGIN_MKT_FLAG: String = "FIRST_LOGIN_MKT_FLAG"
const val SHARED_IS_NOT_SEE_TODAY: String = "IS_NOT_SEE_TODAY"
const val SHARED_RECENT_REQUEST_JOURNEYID: String = "RECENT_REQUEST_JOURNEYID"
const val SHARED_IS_NOT_SEE_TODAY_POP: String = "IS_NOT_SEE_TODAY_POP"
const val SHARED_MOBILE_TICKT_DATA_VERSION: String = "MOBILE_TICKT_DATA_VERSION"
const val SHARED_USE_AUTOLOGIN: String = "USE_AUTOLOGIN"
const val SHARED_USE_BIOMETRIC: String = "USE_BIOMETRIC"
const val SHARED_MENU_DATA: String = "MENU_DATA"
const val SHARED_MENU_COUNTRY_CODE: String = "MENU_COUNTRY_CODE"
const val SHARED_MENU_LANGUAGE_CODE: String = "MENU_LANGUAGE_CODE"
const val SHARED_MENU_VERSION: String = "MENU_VERSION"
const val SHARED_SNS_VERSION: String = "SNS_VERSION"
const val SHARED_MEMBER_GRADE: String = "MEMBER_GRADE"
const val SHARED_INTRO_DATA: String = "INTRO_DATA"
const val SHARED_LANGUAGE_VERSION: String = "LANGUAGE_VERSION"
const val SHARED_IMMIGRATION_IMAGE: String = "IMMIGRATION_IMAGE"
const val LAST_VERSION_MENU: String = "menu"
const val LAST_VERSION_SNS: String = "sns"
const val LAST_VERSION_IMMIGRATION: String = "immigration"
const val LAST_VERSION_APP_LANGUAGE: String = "appLanguageChgDttm"
const val LAST_VERSION_COUNTRY_LANGUAGE: String = "countryAndLanguage"
const val FINISH_INTERVAL_TIME: Long = 2000
/**
 * 10485760 is 10 * 1024 * 1024, so the limit is 10 MiB when compared with a byte count.
 */
const val UPLOAD_FILE_MAX_SIZE: Int = 10485760
const val PUSH_DATA: String = "push_data"
const val PUSH_MSD_ID: String = "push_msg_id"
const val PUSH_APP_LINK: String = "push_app_link"
const val POST_DATA: String = "post_data"
/**
 * 120000 is two minutes when read as milliseconds.
 */
const val LOCATION_INTERVAL: Long = 120000
/**
 * The permission codes are 0 when everything is granted and negative otherwise, so a test of
 * result < 0 covers both denial cases. The BIOMETRIC_ codes below follow the same 0, -1, -2
 * pattern.
 */
const val PERMISSION_ALL_GRANTED: Int = 0
const val PERMISSION_EXIST_DENIED: Int = -1
const val PERMISSION_FORCE_DENIED: Int = -2
/**
 * PACKAGE_ISP and PACKAGE_WECHAT back the two AppChecker entries. AppChecker tests whether a
 * package is installed by calling PackageManager.getPackageInfo.
 */
const val PACKAGE_ISP: String = "kvp.jjy.MispAndroid320"
const val PACKAGE_LGUPLUS: String = "com.lguplus.paynow"
const val PACKAGE_WECHAT: String = "com.tencent.mm"
const val LIFT_STATUS_DEFAULT: String = "Default"
const val LIFT_STATUS_CHECKEDIN: String = "CheckedIn"
const val LIFT_STATUS_BOARDED: String = "Boarded"
/**
 * Date patterns in SimpleDateFormat form. DATE_PROMOTION gives eight digits with no separators,
 * and DATE_RESERVATION separates year, month and day with dashes. Here MM is the month, whereas mm
 * would be minutes.
 */
const val DATE_PROMOTION: String = "yyyyMMdd"
const val DATE_RESERVATION: String = "yyyy-MM-dd"
/**
 * Result codes are strings, so "0000" must be compared with equals. Parsing it to an int would
 * turn it into 0 and lose the padding.
 */
const val NETWORK_ERROR: String = "9999"
const val NETWORK_ERROR_ETC: String = "9998"
const val NETWORK_SUCCESS: String = "0000"
const val BIOMETRIC_SUCCESS: Int = 0
const val BIOMETRIC_FAIL: Int = -1
const val BIOMETRIC_ERROR: Int = -2
/**
 * The server addresses start from BuildConfig but are var, so they can be replaced at runtime and
 * every later read sees the new value.
 */
var BASE_URL: String = BuildConfig.BASE_URL
var CMS_URL: String = BuildConfig.CMS_URL
var UMS_URL: String = BuildConfig.UMS_URL
/** The push server of the dev-server choice (IntroActivity): this machine, or the stand-in a run points it at. */
var UMS_DEV_URL: String = "http://127.0.0.1:6080"
var IBE_URL: String = BuildConfig.IBE_URL
var CHECKIN_URL: String = BuildConfig.CHECKIN_URL
var CHECK_URL: String = BuildConfig.CHECK_URL
var ZALVITRA_URL: String = BuildConfig.ZALVITRA_URL
var FONT_REGULAR: String = ""
var FONT_MEDIUM: String = ""
var FONT_BOLD: String = ""
/**
 * The request paths from here to API_EVENT_couponUseYn have no leading slash, and neither do
 * API_TOTAL_sportsMembership and API_COMMON_personalBookingInfo. API_TOTAL_noticeData and the
 * checkin, ancillary and booking paths do start with one.
 */
const val API_MENU_DATA: String = "app/api/menu/data.json"
const val API_TOTAL_DATA: String = "app/api/total/data.json"
const val API_TOTAL_MAINDATA: String = "app/api/total/mainData.json"
const val API_TOTAL_I18APPDATA: String = "app/api/total/i18nAppData.json"
const val API_TOTAL_DARKSITEDATA: String = "app/api/total/darksiteData.json"
const val API_TOTAL_introData: String = "app/api/total/introData.json"
const val API_TOTAL_outroData: String = "app/api/total/outroData.json"
const val API_TOTAL_personalizationData: String = "app/api/total/personalizationData.json"
const val API_TOTAL_appVersion: String = "app/api/total/appVersion.json"
const val API_TOTAL_memberInfo: String = "app/api/total/memberInfo.json"
const val API_LOCALE_DATA: String = "app/api/locale/data.json"
const val API_LOCALE_DATAALL: String = "app/api/locale/dataAll.json"
const val API_LOCALE_CHANGE: String = "common/locale/change.do"
const val API_MEMBER_LOGIN: String = "member/auth/loginAction.do"
const val API_LOGIN_STATE: String = "app/api/login/state.json"
const val API_LOGIN_WSTATE: String = "app/api/login/wState.json"
const val API_LAST_VERSION: String = "app/api/version/getLastVersion.json"
const val API_SERVER_INFO: String = "app/api/server/serverInfo.json"
const val API_EVENT_couponPick: String = "app/api/event/couponPick.json"
const val API_EVENT_couponComplete: String = "app/api/event/couponComplete.json"
const val API_EVENT_couponUseYn: String = "app/api/event/couponUseYn.json"
/**
 * DYNAMIC_LINK ends in a query parameter, so whatever is appended becomes that parameter's value.
 * It must be URL-encoded if it holds its own ? or & characters.
 */
const val DYNAMIC_LINK: String = "https://app.example/?link="
const val API_TOTAL_noticeData: String = "/main/base/getMainPopupInquiry.json"
const val API_TOTAL_sportsMembership: String = "app/api/total/sportsMembership.json"
/**
 * Menu and immigration form numbers are zero-padded ten-digit strings. Keeping them as strings
 * preserves the leading zeros, and they match only by exact string equality.
 */
const val MENU_NO_RESERVATION: String = "0000000109"
const val MENU_NO_RESERVATIONLIST: String = "0000000153"
const val MENU_NO_MYPAGE: String = "0000000150"
const val MENU_NO_COUPON: String = "0000000152"
const val MENU_NO_TICKET: String = "0000000136"
const val MENU_NO_IMMIGRATION: String = "0000000145"
const val MENU_NO_EXTRA: String = "0000000121"
const val IMMIGRATION_FORM_KOREA: String = "0000000001"
const val IMMIGRATION_FORM_JAPAN: String = "0000000002"
const val IMMIGRATION_FORM_CHINA: String = "0000000003"
const val IMMIGRATION_FORM_HONGKONG: String = "0000000004"
const val IMMIGRATION_FORM_TAIWAN: String = "0000000005"
const val IMMIGRATION_FORM_GUAM: String = "0000000006"
const val IMMIGRATION_FORM_SAIPAN: String = "0000000007"
const val IMMIGRATION_FORM_PHILIPPINES: String = "0000000008"
const val IMMIGRATION_FORM_THAILAND: String = "0000000009"
const val IMMIGRATION_FORM_LAOS: String = "0000000010"
const val IMMIGRATION_FORM_USA: String = "0000000011"
const val API_COMMON_personalBookingInfo: String = "api/common/biz/personalBookingInfo.json"
const val API_CHECKIN_getCheckinList: String = "/ibe/checkin/getCheckinList.json"
const val API_CHECKIN_getCheckinOtherList: String = "/ibe/checkin/getCheckinOtherList.json"
const val API_CHECKIN_getFfpBoardingPassApp: String = "/ibe/checkin/getFfpBoardingPassApp.json"
/**
 * API_CHECKIN_wcc_login is the same path as API_MEMBER_LOGIN, with a leading slash added.
 */
const val API_CHECKIN_wcc_login: String = "/member/auth/loginAction.do"
const val API_CHECKIN_viewRestrictedUseInfo: String = "/ibe/checkin/viewRestrictedUseInfo.json"
const val AncillaryComplete: String = "/ibe/ancillary/AncillaryComplete.do"
const val API_CHECKIN_savePassportApp: String = "/ibe/checkin/savePassportApp.json"
const val API_BOOKING_selectPromotionsAirports: String = "/ibe/booking/selectPromotionsAirports.json"
const val API_BOOKING_selectAirportFavorites: String = "/ibe/booking/selectAirportFavorites.json"
const val API_BOOKING_deleteAirportFavorites: String = "/ibe/booking/deleteAirportFavorites.json"
const val API_BOOKING_insertAirportFavorites: String = "/ibe/booking/insertAirportFavorites.json"
const val API_BOOKING_selectDepartureStations: String = "/ibe/booking/selectDepartureStations.json"
const val API_BOOKING_selectArrivalStations: String = "/ibe/booking/selectArrivalStations.json"
const val API_BOOKING_selectGifticket: String = "/ibe/booking/selectGifticket.json"
const val API_BOOKING_searchlowestFareCalendar: String = "/ibe/booking/searchlowestFareCalendar.json"
const val API_BOOKING_checkVoucher: String = "/ibe/booking/checkVoucher.json"
const val API_BOOKING_checkPromotion: String = "/ibe/booking/checkPromotion.json"
const val TEST_PAGE: String = "file:///android_asset/web/bridge_test.html"
/**
 * Keys of the scanner settings, looked up by these exact strings.
 */
const val SCANCONFIG_SCANNER_TYPE: String = "velrerel.appview.scannertype"
const val SCANCONFIG_SCAN_EXPIRY: String = "velrerel.appview.scan_expiry"
const val SCANCONFIG_VALIDATE_EXPIRY: String = "velrerel.appview.validate_expiry"
const val SCANCONFIG_VALIDATE_NUMBER: String = "velrerel.appview.validate_number"



/**
 * getInt maps a flag to 1 or 0. For example, getInt(IS_USE_DARKSITE) gives 1, since that flag is
 * true.
 */
fun getInt(flag: Boolean): Int = if (flag) 1 else 0
