/*
 * Declares the same 33 stored properties as LocalDataSource, each with the same name and type, in
 * a different order and without getSharedPref. It has no methods, so callers only read and assign
 * properties and never reach the preferences object through it.
 */
package com.norlanex.jejuair.android16.data.localRepository

import com.norlanex.jejuair.android16.data.local.LocalDataSource
import java.io.UnsupportedEncodingException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

/**
 * 로컬 저장소에 영구히 저장되는 데이터 핸들링
 **/
interface LocalRepository {
    var isNotSeeToday: String
    var isNotSeeTodayPop: String
    var snsVersion: String
    var menuData: String
    var menuVersion: String
    var webCacheVersion: String
    /**
     * There are two country and language pairs, menuLangCd/menuCntryCd and langCd/cntryCd. Each is
     * assigned separately, and setting one pair does not change the other through this interface.
     */
    var menuLangCd: String
    var menuCntryCd: String
    var langCd: String
    var cntryCd: String
    var korLastName: String
    var korFirstName: String
    var recentRequestJourneyId: String
    var engFirstName: String
    var engLastName: String
    var langNm: String
    var cntryNm: String
    var notiFlag: Boolean
    var mktFlag: Boolean
    var membergrade: String
    var languageVersion: String
    var localeVersion: String
    var immigrationVersion: String
    var mobileTicketDataVersion: String
    /**
     * immigrationData and its immigrationVersion are independent properties, so storing new data
     * does not change the version unless that is assigned too.
     */
    var immigrationData: String
    var use_AutoLogin: Boolean
    var use_Biometric: Boolean
    var userToken: String
    var firstBiometricShow: Boolean
    var firstPushShow: Boolean
    var firstLocationShow: Boolean
    var firstLoginMktShow: Boolean
    var firstRegionAndLanguageShow: Boolean
}
