/*
 * Keeps user details, consent flags and cached version strings as properties backed by one
 * SharedPreferences file named after the app package. Each getter reads a fixed key and each
 * setter writes that key with apply(). The four name properties, the token and the member grade go
 * through AES256Manager: setters store the encoded text and getters decode it. All other values
 * are stored as they are, defaulting to "" or false, except two keys with their own defaults.
 * Nothing is cached in this object, so every access reads through getSharedPref.
 */
package com.norlanex.jejuair.android16.data.local

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.norlanex.jejuair.android16.util.manager.AES256Manager

/**
 * Implements LocalDataSource; app supplies the preferences file and aes256Manager encodes and
 * decodes the protected fields.
 */
class LocalDataSourceImpl(
    var app: Application,
    val aes256Manager: AES256Manager

) : LocalDataSource {



    /**
     * The file name comes from app.packageName and MODE_PRIVATE is used, so every property here
     * shares one file; Android hands back the same instance for the same name, so calling this on
     * each access does not reopen the file.
     */
    override fun getSharedPref(): SharedPreferences {
        return app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)
    }



    /**
     * When the key is absent, getString yields "" and that empty text is passed to AESDecode; the
     * !! turns a null decode result into a NullPointerException instead of an empty name.
     */
    override var engFirstName: String
        get() = aes256Manager.AESDecode(getSharedPref().getString("engFirstName", ""))!!
        set(value) {
            // The value is encoded before it is stored, so the raw preference holds only AESEncode
            // output; apply() updates memory at once and writes to disk in the background.
            getSharedPref().edit().putString("engFirstName", aes256Manager.AESEncode(value)).apply()
        }
    /**
     * Stored and read the same way as engFirstName, under its own key.
     */
    override var engLastName: String
        get() = aes256Manager.AESDecode(getSharedPref().getString("engLastName", ""))!!
        set(value) {
            getSharedPref().edit().putString("engLastName", aes256Manager.AESEncode(value)).apply()
        }
    /**
     * Stored and read the same way as engFirstName, under its own key.
     */
    override var korFirstName: String
        get() = aes256Manager.AESDecode(getSharedPref().getString("korFirstName", ""))!!
        set(value) {
            getSharedPref().edit().putString("korFirstName", aes256Manager.AESEncode(value)).apply()
        }
    override var korLastName: String
        get() = aes256Manager.AESDecode(getSharedPref().getString("korLastName", ""))!!
        set(value) {
            getSharedPref().edit().putString("korLastName", aes256Manager.AESEncode(value)).apply()
        }

    /**
     * An unset flag reads as false, so the feature counts as off until a setter stores true.
     */
    override var use_AutoLogin: Boolean
        get() = getSharedPref().getBoolean("USE_AUTOLOGIN", false)
        set(value) {
            getSharedPref().edit().putBoolean("USE_AUTOLOGIN", value!!).apply()
        }

    override var firstLoginMktShow: Boolean
        get() = getSharedPref().getBoolean("FIRST_LOGIN_MKT_FLAG", false)
        set(value) {
            getSharedPref().edit().putBoolean("FIRST_LOGIN_MKT_FLAG", value!!).apply()
        }


    override var use_Biometric: Boolean
        get() = getSharedPref().getBoolean("USE_BIOMETRIC", false)
        set(value) {
            getSharedPref().edit().putBoolean("USE_BIOMETRIC", value!!).apply()
        }

    override var firstBiometricShow: Boolean
        get() = getSharedPref().getBoolean("FIRST_BIOMETRIC_SHOW", false)
        set(value) {
            getSharedPref().edit().putBoolean("FIRST_BIOMETRIC_SHOW", value!!).apply()
        }

    override var firstLocationShow: Boolean
        get() = getSharedPref().getBoolean("FIRST_LOCATION_SHOW", false)
        set(value) {
            getSharedPref().edit().putBoolean("FIRST_LOCATION_SHOW", value!!).apply()
        }

    /**
     * Stored as plain text; the setter does not go through AES256Manager.
     */
    override var snsVersion: String
        get() = getSharedPref().getString("SNS_VERSION", "")!!
        set(value) {
            getSharedPref().edit().putString("SNS_VERSION", value).apply()
        }

    override var webCacheVersion: String
        get() = getSharedPref().getString("SHARED_WEB_CACHE_VERSION", "")!!
        set(value) {
            getSharedPref().edit().putString("SHARED_WEB_CACHE_VERSION", value).apply()
        }

    override var mktFlag: Boolean
        get() = getSharedPref().getBoolean("MKT_FLAG", false)
        set(value) {
            getSharedPref().edit().putBoolean("MKT_FLAG", value!!).apply()
        }

    override var notiFlag: Boolean
        get() = getSharedPref().getBoolean("NOTI_FLAG", false)
        set(value) {
            getSharedPref().edit().putBoolean("NOTI_FLAG", value!!).apply()
        }
    /**
     * Stored unencoded as one string; any structure inside it is up to callers, and an unset key
     * reads as "".
     */
    override var menuData: String
        get() = getSharedPref().getString("MENU_DATA", "")!!
        set(value) {
            getSharedPref().edit().putString("MENU_DATA", value).apply()
        }

    /**
     * Encoded like the name fields; a read before any write decodes "" and has the same !! failure
     * path as engFirstName.
     */
    override var userToken: String
        get() = aes256Manager.AESDecode(getSharedPref().getString("USER_TOKEN", ""))!!
        set(value) {
            getSharedPref().edit().putString("USER_TOKEN", aes256Manager.AESEncode(value)).apply()
        }

    /**
     * Encoded under MEMBER_GRADE, with the same read path and default as userToken.
     */
    override var membergrade: String
        get() = aes256Manager.AESDecode(getSharedPref().getString("MEMBER_GRADE", ""))!!
        set(value) {
            getSharedPref().edit().putString("MEMBER_GRADE", aes256Manager.AESEncode(value)).apply()
        }

    override var immigrationData: String
        get() = getSharedPref().getString("IMMIGRATION_DATA", "")!!
        set(value) {
            getSharedPref().edit().putString("IMMIGRATION_DATA", value).apply()
        }

    override var immigrationVersion: String
        get() = getSharedPref().getString("IMMIGRATION_VERSION", "")!!
        set(value) {
            getSharedPref().edit().putString("IMMIGRATION_VERSION", value).apply()
        }
    override var cntryCd: String
        get() = getSharedPref().getString("COUNTRY_CODE", "")!!
        set(value) {
            getSharedPref().edit().putString("COUNTRY_CODE", value).apply()
        }
    /**
     * The key is REGION rather than a name matching the property, so values already saved on
     * devices live under REGION; renaming the key would drop them.
     */
    override var cntryNm: String
        get() = getSharedPref().getString("REGION", "")!!
        set(value) {
            getSharedPref().edit().putString("REGION", value).apply()
        }
    /**
     * langCd and langNm use LANGUAGE_CODE and LANGUAGE, separate from the MENU_ keys below, so
     * menu locale and app locale can differ.
     */
    override var langCd: String
        get() = getSharedPref().getString("LANGUAGE_CODE", "")!!
        set(value) {
            getSharedPref().edit().putString("LANGUAGE_CODE", value).apply()
        }

    override var langNm: String
        get() = getSharedPref().getString("LANGUAGE", "")!!
        set(value) {
            getSharedPref().edit().putString("LANGUAGE", value).apply()
        }

    override var menuCntryCd: String
        get() = getSharedPref().getString("MENU_COUNTRY_CODE", "")!!
        set(value) {
            getSharedPref().edit().putString("MENU_COUNTRY_CODE", value).apply()
        }

    override var menuLangCd: String
        get() = getSharedPref().getString("MENU_LANGUAGE_CODE", "")!!
        set(value) {
            getSharedPref().edit().putString("MENU_LANGUAGE_CODE", value).apply()
        }

    override var menuVersion: String
        get() = getSharedPref().getString("MENU_VERSION", "")!!
        set(value) {
            getSharedPref().edit().putString("MENU_VERSION", value).apply()
        }

    override var localeVersion: String
        get() = getSharedPref().getString("LOCALE_VERSION", "")!!
        set(value) {
            getSharedPref().edit().putString("LOCALE_VERSION", value).apply()
        }

    /**
     * 언어팩 버전
     */
    override var languageVersion: String
        get() = getSharedPref().getString("LANGUAGE_VERSION", "")!!
        set(value) {
            getSharedPref().edit().putString("LANGUAGE_VERSION", value).apply()
        }

    /**
     * The key string is spelled as written here; changing its spelling would make saved versions
     * read back as "".
     */
    override var mobileTicketDataVersion: String
        get() = getSharedPref().getString("MOBILE_TICKT_DATA_VERSION", "")!!
        set(value) {
            getSharedPref().edit().putString("MOBILE_TICKT_DATA_VERSION", value).apply()
        }

    override var firstPushShow: Boolean
        get() = getSharedPref().getBoolean("FIRST_PUSH_SHOW", false)
        set(value) {
            getSharedPref().edit().putBoolean("FIRST_PUSH_SHOW", value!!).apply()
        }

    /**
     * Plain string; an unset key reads as "".
     */
    override var recentRequestJourneyId: String//비회원최근 search journeyid
        get() = getSharedPref().getString("RECENT_REQUEST_JOURNEYID", "")!!
        set(value) {
            getSharedPref().edit().putString("RECENT_REQUEST_JOURNEYID", value).apply()
        }

    /**
     * This is the only boolean that defaults to true, so on a fresh install the first read returns
     * true until false is stored.
     */
    override var firstRegionAndLanguageShow: Boolean
        get() = getSharedPref().getBoolean("FIRST_REGION_AND_LANGUAGE_SHOW", true)
        set(value) {
            getSharedPref().edit().putBoolean("FIRST_REGION_AND_LANGUAGE_SHOW", value!!).apply()
        }
    /**
     * The default is the text "{}" rather than "", so callers always get that value before
     * anything is stored.
     */
    override var isNotSeeToday: String
        get() = getSharedPref().getString("IS_NOT_SEE_TODAY", "{}")!!
        set(value) {
            getSharedPref().edit().putString("IS_NOT_SEE_TODAY", value).apply()
        }

    /**
     * Unlike isNotSeeToday, this key defaults to "", so the two are read with different empty
     * values.
     */
    override var isNotSeeTodayPop: String
        get() = getSharedPref().getString("IS_NOT_SEE_TODAY_POP", "")!!
        set(value) {
            getSharedPref().edit().putString("IS_NOT_SEE_TODAY_POP", value).apply()
        }


}
