/*
 * Declares the values the app keeps across launches as getter and setter pairs. They cover the
 * user token, the Korean and English first and last names, the member grade, the country and
 * language, one-time prompt and consent flags, "not see today" markers, and version strings next
 * to the cached menu and immigration data. The name and grade accessors, and setUserToken, declare
 * seven checked exceptions from javax.crypto, java.security and java.io, so every call to them
 * must catch or rethrow these. Every other member declares no checked exceptions.
 */
package com.norlanex.jejuair.android16.data.localRepository;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * 로컬 저장소에 영구히 저장되는 데이터 핸들링
 **/
public interface LocalRepository {

    /**
     * getUserToken declares no checked exceptions while setUserToken declares seven, so only
     * writing the token needs a handler at the call site.
     */
    String getUserToken();

    void setUserToken(String userToken) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

    /**
     * Unlike getUserToken, the name and grade getters declare the same seven exceptions as their
     * setters, so reads of these values need a handler too.
     */
    String getKorFirstName() throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

    void setKorFirstName(String korFirstName) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

    String getEngFirstName() throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

    void setEngFirstName(String engFirstName) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

    String getKorLastName() throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

    void setKorLastName(String korLastName) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

    String getEngLastName() throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

    void setEngLastName(String engLastName) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

    String getMembergrade() throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

    void setMembergrade(String membergrade) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

    /**
     * From here to the end of the interface no accessor declares a checked exception.
     */
    String getCntryCd();

    void setCntryCd(String cntryCd);

    String getCntryNm();

    void setCntryNm(String cntryNm);

    String getLangCd();

    /**
     * The parameter names cntryCd and cntryNm do not affect what is stored. By its method name,
     * setLangCd writes the language code and setLangNm writes the language name.
     */
    void setLangCd(String cntryCd);

    String getLangNm();

    void setLangNm(String cntryNm);

    /**
     * The flag getters return primitive boolean, so a caller cannot tell a flag that was never set
     * apart from whatever default the implementation returns.
     */
    boolean getFirstRegionAndLanguageShow();

    void setFirstRegionAndLanguageShow(boolean firstRegionAndLanguageShow);

    boolean getFirstLocationShow();

    void setFirstLocationShow(boolean firstLocationShow);

    boolean getFirstPushShow();

    void setFirstPushShow(boolean firstPushShow);

    boolean getNotiFlag();

    void setNotiFlag(boolean notiFlag);

    boolean getFirstLoginMktShow();

    void setFirstLoginMktShow(boolean firstLoginMktShow);

    boolean getMktFlag();

    void setMktFlag(boolean mktFlag);

    boolean getFirstBiometricShow();

    void setFirstBiometricShow(boolean firstBiometricShow);

    boolean getUse_Biometric();

    void setUse_Biometric(boolean use_Biometric);

    boolean getUse_AutoLogin();

    void setUse_AutoLogin(boolean use_AutoLogin);

    String getRecentRequestJourneyId();

    void setRecentRequestJourneyId(String recentRequestJourneyId);

    String getLanguageVersion();

    void setLanguageVersion(String languageVersion);

    String getLocaleVersion();

    void setLocaleVersion(String localeVersion);

    /**
     * isNotSeeToday and isNotSeeTodayPop return String despite the is prefix, so callers compare
     * the stored text rather than testing a boolean.
     */
    String isNotSeeToday();

    void setNotSeeToday(String notSeeToday);

    String isNotSeeTodayPop();

    void setNotSeeTodayPop(String notSeeTodayPop);

    String getImmigrationVersion();

    void setImmigrationVersion(String immigrationVersion);

    /**
     * Immigration and menu data are stored as String, so any structured content must be turned
     * into text before it is set and parsed after it is read.
     */
    String getImmigrationData();

    void setImmigrationData(String immigrationData);

    String getMenuVersion();

    void setMenuVersion(String menuVersion);

    String getMenuData();

    void setMenuData(String menuData);

    /**
     * The menu country and language codes are separate from getCntryCd and getLangCd, so changing
     * the current country or language through this interface leaves these untouched.
     */
    String getMenuCntryCd();

    void setMenuCntryCd(String menuCntryCd);

    String getMenuLangCd();

    void setMenuLangCd(String menuLangCd);

    String getMobileTicketDataVersion();

    void setMobileTicketDataVersion(String mobileTicketDataVersion);

    String getSnsVersion();

    void setSnsVersion(String snsVersion);

    String getWebCacheVersion();

    void setWebCacheVersion(String webCacheVersion);
}
