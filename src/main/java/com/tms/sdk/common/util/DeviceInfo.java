/*
 * Static helpers that read device and app facts from Android services: network state, display
 * size, OS, model and app version, locale language and country, and a device UUID. updateUUID
 * builds its candidate through getAndroidIdUUID, which switches to generateDeviceId for one fixed
 * ANDROID_ID value, and passes it to TMSUtil.e only when TMSUtil.f gave a short value and the two
 * differ. The language and country getters share the same version split between getLocaleCompat
 * and getLegacyLocale. No state is kept between calls.
 */
package com.tms.sdk.common.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.LocaleList;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.Display;

import java.io.UnsupportedEncodingException;
import java.util.Locale;
import java.util.UUID;

public class DeviceInfo {

	public static boolean isEnabled() {
		return true;
	}

	public static boolean isMobileConnected(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getNetworkInfo returns null for a network type the device lacks, such as TYPE_MOBILE on
		// a Wi-Fi-only tablet, which the null check turns into false; a link that is still
		// connecting already counts.
		NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		return info != null && info.isConnectedOrConnecting();
	}

	/**
	 * Result is {width, height} in pixels of the default display.
	 */
	public static int[] getScreenSize(Activity act) {
		Display display = act.getWindowManager().getDefaultDisplay();
		int[] size = new int[2];

		size[0] = display.getWidth();
		size[1] = display.getHeight();

		return size;
	}

	public static String getOsVersion() {
		String version = "";
		try {
			new Build.VERSION();
			version = Build.VERSION.RELEASE;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return version;
	}

	public static boolean isWifiConnected(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

		// As with mobile, a Wi-Fi link that is still connecting counts as connected.
		return cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnectedOrConnecting();
	}

	public static String getModel() {
		return Build.MODEL;
	}

	public static String getAppVersion(Context context) {
		// "unknown" is returned only when the package manager cannot find this app's own package
		// name.
		String strVersion = "unknown";
		PackageInfo info;
		try {
			info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			strVersion = info.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return strVersion;
	}

	public static boolean updateUUID(Context context) {
		boolean changeUUID = false;
		String strNewUUID = "";
		String strOldUUID = TMSUtil.f(context);
		// Any value from TMSUtil.f longer than one character after trimming ends the method with
		// false before ANDROID_ID is read.
		if (strOldUUID.trim().length() > 1) {
			CLog.i("strOldUUID is exists, strOldUUID : " + strOldUUID);
			return changeUUID;
		}
		strNewUUID = getAndroidIdUUID(context);
		// Example: TMSUtil.f gives "" and getAndroidIdUUID gives a 36-character UUID, so they
		// differ, TMSUtil.e receives it and true is returned; if getAndroidIdUUID also gives "",
		// nothing is passed on and false is returned.
		if (!strOldUUID.equals(strNewUUID)) {
			changeUUID = true;
			CLog.i("ChangeNewUUID : " + strNewUUID);
			TMSUtil.e(context, strNewUUID);
		}
		return changeUUID;
	}

	/**
	 * 기기의 언어정보를 반환한다. "ko"와 같은 값이 리턴된다.
	 * @param context
	 * @return String
	 */
	public static String getLanguage2(Context context) {
		String deviceLanguage = "";
		try {
			Locale locale;
			// On Android N and later the first device locale that matches a locale in the app's
			// assets is used; older releases read the single configuration locale.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				locale = getLocaleCompat(context);
			} else {
				locale = getLegacyLocale(context);
			}
			
			// Any exception here, including one from a null locale, leaves the result as "".
			deviceLanguage = locale.getLanguage();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return deviceLanguage;
	}

	/**
	 * 기기의 국가정보를 반환한다. "KR"와 같은 값이 리턴된다.
	 * @param context
	 * @return String
	 */
	public static String getCountry2(Context context) {
		String deviceCountry = "";
		try {
			Locale locale;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				locale = getLocaleCompat(context);
			} else {
				locale = getLegacyLocale(context);
			}
			
			// Same selection as getLanguage2; only the country code is read from the chosen
			// locale.
			deviceCountry = locale.getCountry();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return deviceCountry;
	}
	
	private static Locale getLegacyLocale(Context context) {
		return context.getResources().getConfiguration().locale;
	}

	@TargetApi(Build.VERSION_CODES.N)
	private static Locale getLocaleCompat(Context context) {
		// getFirstMatch walks the user's ordered locale list against the asset locale names, so
		// the result follows the user's preference order.
		LocaleList deviceLocales = context.getResources().getConfiguration().getLocales();
		return deviceLocales.getFirstMatch(context.getResources().getAssets().getLocales());
	}

	private static String generateDeviceId(Context context) {
		String strUUID = "";
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// Concatenating with "" turns a null telephony value into the text "null", so hashCode
		// below is always callable.
		String tmDevice = "" + tm.getDeviceId();
		String tmSerial = "" + tm.getSimSerialNumber();
		String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		// High 64 bits come from the ANDROID_ID hash; low 64 bits put the device-id hash in the
		// upper half and OR in the SIM serial hash.
		UUID uuid = new UUID((long) androidId.hashCode(), ((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());
		// UUID.toString always has 36 characters, so newLen is 0 and the loop appends nothing.
		int newLen = 36 - uuid.toString().length();

		StringBuilder tmpBuf = new StringBuilder();
		tmpBuf.append(uuid.toString());
		for (int i = 0; i < newLen; i++) {
			tmpBuf.append("0");
		}
		strUUID = tmpBuf.toString();
		return strUUID;
	}

	private static String getAndroidIdUUID(Context context) {
		final String androidID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		StringBuilder tmpBuf = new StringBuilder();
		UUID uuid;
		try {
			// known fixed ANDROID_ID shared by many devices; fall back to telephony-based id
			if ("9774d56d682e549c".equals(androidID)) {
				CLog.w("Not Support Devices Create androidID");
				return generateDeviceId(context);
			}
			// nameUUIDFromBytes makes an MD5-based (version 3) UUID, so one ANDROID_ID always maps
			// to the same string.
			uuid = UUID.nameUUIDFromBytes(androidID.getBytes("utf8"));
			if (uuid == null)
				return "";
			int newLen = 36 - uuid.toString().length();
			tmpBuf.append(uuid.toString());
			for (int i = 0; i < newLen; i++)
				tmpBuf.append("0");
		} catch (UnsupportedEncodingException e) {
			e.getStackTrace();
			return "";
		}

		return tmpBuf.toString();
	}
}
