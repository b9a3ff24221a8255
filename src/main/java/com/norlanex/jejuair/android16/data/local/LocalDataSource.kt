/*
 * Declares each stored value as a mutable Kotlin property. These cover the profile names,
 * first-show and opt-in flags, the auto-login and biometric switches, the user token, and version
 * strings for menu, language, locale, immigration, mobile ticket, web cache and SNS data.
 */
package com.norlanex.jejuair.android16.data.local

import android.content.SharedPreferences

/**
 * Storage contract for settings, data versions and user profile values. getSharedPref also exposes
 * the underlying preferences store.
 */
interface LocalDataSource {
    fun getSharedPref(): SharedPreferences
    var engFirstName: String
    var engLastName: String
    var korFirstName: String
    var korLastName: String
    var use_AutoLogin: Boolean
    var firstLoginMktShow: Boolean
    var use_Biometric: Boolean
    var firstBiometricShow: Boolean
    var firstLocationShow: Boolean
    var snsVersion: String
    var webCacheVersion: String
    var mktFlag: Boolean
    var notiFlag: Boolean
    var menuData: String
    var userToken: String
    var membergrade: String
    var immigrationData: String
    var immigrationVersion: String
    var cntryCd: String
    var cntryNm: String
    var langCd: String
    var langNm: String
    var menuCntryCd: String
    var menuLangCd: String
    var menuVersion: String
    var localeVersion: String
    /**
     * Payloads and their versions are separate properties, such as menuData with menuVersion, so
     * each must be set on its own.
     */
    var languageVersion: String
    var mobileTicketDataVersion: String
    var firstPushShow: Boolean
    var recentRequestJourneyId: String
    var firstRegionAndLanguageShow: Boolean
    /**
     * These two are Strings, unlike the Boolean first-show flags beside them.
     */
    var isNotSeeToday: String
    var isNotSeeTodayPop: String
}
