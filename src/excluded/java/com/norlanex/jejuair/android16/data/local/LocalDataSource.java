/*
 * Defines the contract for locally kept app state: cached menu and immigration payloads, region
 * and language choice, version strings for several data sets, member profile fields, a user token,
 * and boolean flags for consent, first-shown prompts and login options. Most members are plain
 * get/set pairs of String or boolean. The member grade and the English and Korean name pairs
 * declare checked cipher and encoding exceptions on both read and write, so every caller must
 * catch or rethrow them. For the user token only the setter declares them. getSharedPref hands out
 * a SharedPreferences instance directly.
 */
package com.norlanex.jejuair.android16.data.local;

import android.content.SharedPreferences;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public interface LocalDataSource {
  String getMenuData();

  void setMenuData(String paramString);

  String getImmigrationData();

  void setImmigrationData(String paramString);

  String getMenuCntryCd();

  void setMenuCntryCd(String paramString);

  String getMenuLangCd();

  void setMenuLangCd(String paramString);

  /**
   * Versions are plain strings; the interface sets no format, so any comparison against a newer
   * version is left to the caller.
   */
  String getLocaleVersion();

  void setLocaleVersion(String paramString);

  String getLangNm();

  void setLangNm(String paramString);

  String getLangCd();

  void setLangCd(String paramString);

  String getCntryNm();

  void setCntryNm(String paramString);

  String getCntryCd();

  void setCntryCd(String paramString);

  String getLanguageVersion();

  void setLanguageVersion(String paramString);

  String getMobileTicketDataVersion();

  void setMobileTicketDataVersion(String paramString);

  String getMenuVersion();

  void setMenuVersion(String paramString);

  String getImmigrationVersion();

  void setImmigrationVersion(String paramString);

  String getWebCacheVersion();

  void setWebCacheVersion(String paramString);

  String getSnsVersion();

  void setSnsVersion(String paramString);

  /**
   * Both directions declare UnsupportedEncodingException and the padding, block-size, key and
   * algorithm exceptions, so an implementation may fail with any of them on a plain read.
   */
  String getMembergrade() throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

  void setMembergrade(String paramString) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

  String getEngFirstName() throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

  void setEngFirstName(String paramString) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

  String getEngLastName() throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

  void setEngLastName(String paramString) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

  String getKorFirstName() throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

  void setKorFirstName(String paramString) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

  String getKorLastName() throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

  void setKorLastName(String paramString) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

  /**
   * The getter declares no checked exceptions while the setter does, so storing the token needs a
   * try block but reading it does not.
   */
  String getUserToken();

  void setUserToken(String paramString) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

  /**
   * Boolean flags declare no checked exceptions, unlike the profile fields above.
   */
  boolean getMktFlag();

  void setMktFlag(boolean paramBoolean);

  boolean getNotiFlag();

  void setNotiFlag(boolean paramBoolean);

  boolean getFirstLoginMktShow();

  void setFirstLoginMktShow(boolean paramBoolean);

  /**
   * Despite the is prefix these two return String, not boolean; the interface does not fix what
   * the stored text looks like.
   */
  String isNotSeeTodayPop();

  void setNotSeeTodayPop(String paramString);

  String isNotSeeToday();

  void setNotSeeToday(String paramString);

  boolean getFirstLocationShow();

  void setFirstLocationShow(boolean paramBoolean);

  boolean getFirstRegionAndLanguageShow();

  void setFirstRegionAndLanguageShow(boolean paramBoolean);

  boolean getFirstBiometricShow();

  void setFirstBiometricShow(boolean paramBoolean);

  boolean getFirstPushShow();

  void setFirstPushShow(boolean paramBoolean);

  boolean getUse_AutoLogin();

  void setUse_AutoLogin(boolean paramBoolean);

  boolean getUse_Biometric();

  void setUse_Biometric(boolean paramBoolean);

  /**
   * Lets a caller read or write keys outside the typed accessors above.
   */
  SharedPreferences getSharedPref();

  String getRecentRequestJourneyId();

  void setRecentRequestJourneyId(String paramString);
}
