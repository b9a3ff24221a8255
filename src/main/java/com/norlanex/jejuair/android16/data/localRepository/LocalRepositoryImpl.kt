/*
 * Implements LocalRepository as a pure pass-through over one injected LocalDataSource: each
 * property getter reads the data source property of the same name and each setter forwards its
 * value straight to it. Nothing is cached, converted or validated here, so every read goes to the
 * data source and every write reaches it at once. The wrapped data source is the only state, and
 * no property needs to be set before another. The name, member-grade and token accessors also
 * carry @Throws lists of encoding and cipher exceptions, so Java callers see those exceptions as
 * checked.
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
 * The constructor takes the single data source this class wraps. Two repository instances built on
 * the same data source see each other's writes, because neither keeps a copy.
 */
class LocalRepositoryImpl(
    private val localDataSource: LocalDataSource
) : LocalRepository {

    override var isNotSeeToday: String
        get() = localDataSource.isNotSeeToday
        set(value) {
            // The property type is non-null String, so a Java caller that passes null fails
            // Kotlin's generated parameter check before the data source is reached. Empty strings
            // pass through unchanged.
            localDataSource.isNotSeeToday = value
        }

    override var isNotSeeTodayPop: String
        get() = localDataSource.isNotSeeTodayPop
        set(value) {
            localDataSource.isNotSeeTodayPop = value
        }

    /**
     * Version values are plain strings here, so any comparison between a stored version and a
     * newer one has to happen in the caller.
     */
    override var snsVersion: String
        get() = localDataSource.snsVersion
        set(value) {
            localDataSource.snsVersion = value
        }

    /**
     * menuData and menuVersion are separate properties, and writing one never touches the other. A
     * caller that replaces the menu content must set menuVersion as well if the two are to stay in
     * step.
     */
    override var menuData: String
        get() = localDataSource.menuData
        set(value) {
            localDataSource.menuData = value
        }

    override var menuVersion: String
        get() = localDataSource.menuVersion
        set(value) {
            localDataSource.menuVersion = value
        }
    override var webCacheVersion: String
        get() = localDataSource.webCacheVersion
        set(value) {
            localDataSource.webCacheVersion = value
        }

    /**
     * menuLangCd and menuCntryCd are kept apart from langCd and cntryCd below. Setting langCd does
     * not update menuLangCd, and setting menuLangCd does not update langCd.
     */
    override var menuLangCd: String
        get() = localDataSource.menuLangCd
        set(value) {
            localDataSource.menuLangCd = value
        }

    override var menuCntryCd: String
        get() = localDataSource.menuCntryCd
        set(value) {
            localDataSource.menuCntryCd = value
        }


    override var langCd: String
        get() = localDataSource.langCd
        set(value) {
            localDataSource.langCd = value
        }
    override var cntryCd: String
        get() = localDataSource.cntryCd
        set(value) {
            localDataSource.cntryCd = value
        }
    override var korLastName: String
        /**
         * For Java callers this getter compiles with a throws clause naming these seven
         * exceptions, so they must catch or declare them. Kotlin callers are not forced to.
         * Nothing here catches anything, so any such exception from the data source reaches the
         * caller unchanged.
         */
        @Throws(
            UnsupportedEncodingException::class, InvalidAlgorithmParameterException::class,
            InvalidKeyException::class, NoSuchAlgorithmException::class, BadPaddingException::class,
            IllegalBlockSizeException::class, NoSuchPaddingException::class
        )
        get() = localDataSource.korLastName
        /**
         * A write that throws leaves this class with nothing to undo, since it holds no copy of
         * the value. The data source's state after the failure is whatever it left.
         */
        @Throws(
            UnsupportedEncodingException::class, InvalidAlgorithmParameterException::class,
            InvalidKeyException::class, NoSuchAlgorithmException::class, BadPaddingException::class,
            IllegalBlockSizeException::class, NoSuchPaddingException::class
        )
        set(value) {
            localDataSource.korLastName = value
        }

    override var korFirstName: String
        @Throws(
            UnsupportedEncodingException::class, InvalidAlgorithmParameterException::class,
            InvalidKeyException::class, NoSuchAlgorithmException::class, BadPaddingException::class,
            IllegalBlockSizeException::class, NoSuchPaddingException::class
        )
        get() = localDataSource.korFirstName
        @Throws(
            UnsupportedEncodingException::class, InvalidAlgorithmParameterException::class,
            InvalidKeyException::class, NoSuchAlgorithmException::class, BadPaddingException::class,
            IllegalBlockSizeException::class, NoSuchPaddingException::class
        )
        set(value) {
            localDataSource.korFirstName = value
        }
    override var recentRequestJourneyId: String
        get() = localDataSource.recentRequestJourneyId
        set(value) {
            localDataSource.recentRequestJourneyId = value
        }
    /**
     * The English and Korean first and last names are four independent properties. Setting one
     * never fills in or clears the others.
     */
    override var engFirstName: String
        @Throws(
            UnsupportedEncodingException::class, InvalidAlgorithmParameterException::class,
            InvalidKeyException::class, NoSuchAlgorithmException::class, BadPaddingException::class,
            IllegalBlockSizeException::class, NoSuchPaddingException::class
        )
        get() = localDataSource.engFirstName
        @Throws(
            UnsupportedEncodingException::class, InvalidAlgorithmParameterException::class,
            InvalidKeyException::class, NoSuchAlgorithmException::class, BadPaddingException::class,
            IllegalBlockSizeException::class, NoSuchPaddingException::class
        )
        set(value) {
            localDataSource.engFirstName = value
        }
    override var engLastName: String
        @Throws(
            UnsupportedEncodingException::class, InvalidAlgorithmParameterException::class,
            InvalidKeyException::class, NoSuchAlgorithmException::class, BadPaddingException::class,
            IllegalBlockSizeException::class, NoSuchPaddingException::class
        )
        get() = localDataSource.engLastName
        @Throws(
            UnsupportedEncodingException::class, InvalidAlgorithmParameterException::class,
            InvalidKeyException::class, NoSuchAlgorithmException::class, BadPaddingException::class,
            IllegalBlockSizeException::class, NoSuchPaddingException::class
        )
        set(value) {
            localDataSource.engLastName = value
        }
    override var langNm: String
        get() = localDataSource.langNm
        set(value) {
            localDataSource.langNm = value
        }
    override var cntryNm: String
        get() = localDataSource.cntryNm
        set(value) {
            localDataSource.cntryNm = value
        }

    /**
     * notiFlag and mktFlag are non-null Booleans, so only true or false are forwarded. By
     * contrast, isNotSeeToday above is stored as a String.
     */
    override var notiFlag: Boolean
        get() = localDataSource.notiFlag
        set(value) {
            localDataSource.notiFlag = value
        }

    override var mktFlag: Boolean
        get() = localDataSource.mktFlag
        set(value) {
            localDataSource.mktFlag = value
        }

    /**
     * This property declares the same checked exception list on both accessors as the name
     * properties, and it behaves the same way for Java and Kotlin callers.
     */
    override var membergrade: String
        @Throws(
            UnsupportedEncodingException::class, InvalidAlgorithmParameterException::class,
            InvalidKeyException::class, NoSuchAlgorithmException::class, BadPaddingException::class,
            IllegalBlockSizeException::class, NoSuchPaddingException::class
        )
        get() = localDataSource.membergrade
        @Throws(
            UnsupportedEncodingException::class, InvalidAlgorithmParameterException::class,
            InvalidKeyException::class, NoSuchAlgorithmException::class, BadPaddingException::class,
            IllegalBlockSizeException::class, NoSuchPaddingException::class
        )
        set(value) {
            localDataSource.membergrade = value
        }

    override var languageVersion: String
        get() = localDataSource.languageVersion
        set(value) {
            localDataSource.languageVersion = value
        }

    override var localeVersion: String
        get() = localDataSource.localeVersion
        set(value) {
            localDataSource.localeVersion = value
        }

    override var immigrationVersion: String
        get() = localDataSource.immigrationVersion
        set(value) {
            localDataSource.immigrationVersion = value
        }

    override var mobileTicketDataVersion: String
        get() = localDataSource.mobileTicketDataVersion
        set(mobileTicketDataVersion) {
            // The setter parameter is named after the property rather than value, but the value is
            // forwarded just the same.
            localDataSource.mobileTicketDataVersion = mobileTicketDataVersion
        }

    /**
     * immigrationData and immigrationVersion are stored separately, like the menu pair. Keeping
     * them consistent is up to the caller.
     */
    override var immigrationData: String
        get() = localDataSource.immigrationData
        set(value) {
            localDataSource.immigrationData = value
        }

    override var use_AutoLogin: Boolean
        get() = localDataSource.use_AutoLogin
        set(useAutoLogin) {
            // The underscore names come from the overridden interface and must match it exactly.
            // Renaming them here alone would break the override.
            localDataSource.use_AutoLogin = useAutoLogin
        }

    override var use_Biometric: Boolean
        get() = localDataSource.use_Biometric
        set(useBiometric) {
            localDataSource.use_Biometric = useBiometric
        }

    override var userToken: String
        get() = localDataSource.userToken
        /**
         * Only the setter of userToken declares the checked exceptions, so Java code calling the
         * getter is not made to handle them. Any exception the data source raises still
         * propagates.
         */
        @Throws(
            UnsupportedEncodingException::class, InvalidAlgorithmParameterException::class,
            InvalidKeyException::class, NoSuchAlgorithmException::class, BadPaddingException::class,
            IllegalBlockSizeException::class, NoSuchPaddingException::class
        )
        set(value) {
            localDataSource.userToken = value
        }

    // 최초 생체인증 동작 여부 체크
    override var firstBiometricShow: Boolean
        get() = localDataSource.firstBiometricShow
        set(firstBiometricShow) {
            localDataSource.firstBiometricShow = firstBiometricShow
        }

    // 최초 푸쉬 권한 허용 여부 체크
    override var firstPushShow: Boolean
        get() = localDataSource.firstPushShow
        set(firstPushShow) {
            localDataSource.firstPushShow = firstPushShow
        }

    // 최초 위치 권한 허용 여부 체크
    override var firstLocationShow: Boolean
        get() = localDataSource.firstLocationShow
        set(firstLocationShow) {
            localDataSource.firstLocationShow = firstLocationShow
        }

    /**
     * Like the three flags above, this Boolean is only read and written through the data source.
     * Nothing here resets it.
     */
    override var firstLoginMktShow: Boolean
        get() = localDataSource.firstLoginMktShow
        set(firstLoginMktShow) {
            localDataSource.firstLoginMktShow = firstLoginMktShow
        }

    override var firstRegionAndLanguageShow: Boolean
        get() = localDataSource.firstRegionAndLanguageShow
        set(firstRegionAndLanguageShow) {
            // This is the last forwarded flag, and it works the same way as the others.
            localDataSource.firstRegionAndLanguageShow = firstRegionAndLanguageShow
        }
}
