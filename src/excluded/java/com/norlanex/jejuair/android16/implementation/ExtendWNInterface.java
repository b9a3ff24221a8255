/*
 * Exposes native features to JavaScript running in a WebView, built from the hosting activity and
 * its WebView. The features are Adbrix and Facebook App Events logging, push registration and push
 * or event data through PushWNHandler and Startup, a device-identifier string, opening external
 * URLs, and saving Base64 images to the gallery. The longest path unpacks a bundled asset zip.
 * exWNUnZipInitialResource starts a thread that runs unZipInitialResource, which calls unZipEx
 * under a class-wide lock. Progress goes back to the page as calls to the JavaScript function
 * ExCBUnZipInitialResource on the UI thread. The stored resource version is then checked by
 * exWNCheckInitialResourceUnZip.
 */
package com.norlanex.jejuair.android16.implementation;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebView;

import astro.util.Share;

import com.facebook.appevents.AppEventsLogger;
import com.igaworks.adbrix.IgawAdbrix;
import com.norlanex.jejuair.android16.BaseActivity;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.Startup;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import m.client.android.library.core.bridge.InterfaceJavascript;
import m.client.android.library.core.common.CommonLibHandler;
import m.client.android.library.core.utils.CommonLibUtil;
import m.client.android.library.core.utils.FileIoUtil;
import m.client.android.library.core.utils.PLog;
import m.client.android.library.core.view.AbstractActivity;
import m.client.upnspush.clientlibrary.PushWNHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * WebView 내에서 javascript를 통해 네이티브 기능을 호출할 때 사용하는 인터페이스 클래스
 *
 * @see InterfaceJavascript
 */
public class ExtendWNInterface extends InterfaceJavascript {

	/**
	 * Runtime class name, used as the prefix of every share.toLog message in the push and Facebook
	 * methods.
	 */
	final String className = this.getClass().getName();
	final Share share = Share.getInstance();

	/**
	 * Static, so every instance shares these two counters; unZipEx resets them on each run, and it
	 * only runs inside the class-wide lock.
	 */
	private static int totalFileSize = 0;
	private static int unZipFileSize = 0;
	/**
	 * Bytes copied per read when writing each zip entry to disk.
	 */
	private static final int BUFFER_SIZE = 5120; // 5K
	/**
	 * 생성자
	 * @param _callerObject 브릿지 객체 클래스가 호출된 Activity
	 * @param _targetObject 브릿지를 사용하고 있는 WebView 객체
	 */
	public ExtendWNInterface(AbstractActivity _callerObject, WebView _targetObject) {
		super(_callerObject, _targetObject);
	}


	//////////////////////////////////
	// facebook
	//////////////////////////////////
	AppEventsLogger logger = null;
	
	/**
	 * The first four characters of age are taken as the birth year. Because substring runs outside
	 * the try, an age shorter than four characters throws to the caller before any age is sent.
	 */
	public void adbrixUserLog(String age, String sex, String userid){
		IgawAdbrix.setUserId(userid);
		String birtYear = age.substring(0,4);
		
		Log.i("smkim", "age::" + age+ ":sex:" + sex + "=" + userid);
		// "M" maps to gender code 2 and "F" to 1; any other value, including null, leaves the
		// gender unset.
		if ("M".equals(sex)) {
			IgawAdbrix.setGender(2);
		} else if ("F".equals(sex)) {
			IgawAdbrix.setGender(1);
		}
		
		try {
			int yearCurInt = Calendar.getInstance().get(Calendar.YEAR);
			// For age "19850315" the birth year parses as 1985, so the age sent is the current
			// year minus 1985. A non-numeric year is caught and only logged.
			int real_age = yearCurInt - Integer.parseInt(birtYear.trim());
			IgawAdbrix.setAge(real_age);
			Log.i("smkim", "age real::" + real_age + ":sex:" + sex + "=" + userid);
		} catch (Exception e) {
			Log.e("smkim", "ageErr::" + e.getMessage() + ":param:" + age);
		}
		
		IgawAdbrix.setUserId(userid);
	}
	
	public static void adbrixEventLog(String event) {
		IgawAdbrix.retention(event);
	}
	
	/**
	 * The context argument is used only in the log lines; the same event string is sent as both a
	 * first-time-experience event and a retention event.
	 */
	public static void adbrixInitLog(String context, String event) {
		Log.i("smkim", "in>>" + context);
		IgawAdbrix.firstTimeExperience(event);
		IgawAdbrix.retention(event);
		Log.i("smkim", "in>>" + context + "\t" + event + ":en");
	}
	
	
	public void facebookLogPurchaseAdbrixJson(String purcharJson) {
		Log.i("smkim", "purcharJson:" + purcharJson);
		IgawAdbrix.purchase(callerObject, purcharJson);
	}
	
	public void facebookLogPurchaseAdbrix(String purchaseAmount,
			String currency) {
		// The event name is built from both arguments, so amount "100" and currency "KRW" give
		// "purchase_100_KRW".
		IgawAdbrix.buy("purchase_" + purchaseAmount + "_" + currency);		
	}

	public void facebookLogPurchase(String purchaseAmount, String currency) {
		// The logger is created on first use and then reused by every later purchase call on this
		// instance.
		if(logger == null) {
			logger = AppEventsLogger.newLogger(getCallerObject().getApplication().getApplicationContext(), getCallerObject().getApplication().getApplicationContext().getString(R.string.facebook_app_id));
		}
		
		// Runs outside the try, so a non-numeric amount throws NumberFormatException to the
		// caller. An unknown currency code fails inside Currency.getInstance and is only logged.
		BigDecimal big = new BigDecimal(purchaseAmount);
		Log.d("smkim", "facebookLogPurchase:" + purchaseAmount + "\t" + currency + "\t" + logger +"\t--" + getCallerObject().getApplication().getApplicationContext().getString(R.string.facebook_app_id));
		try {
			logger.logPurchase(big, java.util.Currency.getInstance(currency));
		} catch (Exception e) {
			Log.e("smkim", "facebookLogPurchase:" + e.getMessage());
		} 
	}
	
	@SuppressWarnings("unused")
	public void wnCBSecurityKeyboard(Intent data) {
	}

	public String exWNTestReturnString(String receivedString) {
		String newStr = "I received [" + receivedString + "]";
		return newStr;
	}


	//////////////////////////////////
	// WebView Event
	//////////////////////////////////
	/**
	 * 사용자의 WebView의 onPageStarted을 확장하기 위한 메소드
	 * @param view
	 * @param url
	 * @param favicon
	 */
	public void onExtendPageStarted(WebView view, String url, Bitmap favicon) {
		
		PLog.i("", ">>> 여기는 ExtendWNInterface onPageStarted입니다!!!");
	}

	/**
	 * 사용자의 WebView의 onPageFinished을 확장하기 위한 메소드
	 * @param view
	 * @param url
	 */
	public void onExtendPageFinished(WebView view, String url) {
		
		PLog.i("", ">>> 여기는 ExtendWNInterface onPageFinished!!!");
	}

	/**
	 * 사용자의 WebView의 키 이벤트를 확장하기 위한 메소드
	 * @param view
	 * @param event
	 */
	public boolean extendShouldOverrideKeyEvent(WebView view, KeyEvent event) {
		// Returns false for every view and key event.
		return false;
	}

	/**
	 * Extend URL을 통한 Activity Startting시 리턴된 값을 받기 위한 메소드
	 * @param requestCode
	 * @param resultCode
	 * @param data
	 */
	public void onExtendActivityResult(Integer requestCode, Integer resultCode, Intent data) {
		PLog.i("", ">>> 여기는 ExtendWNInterface onExtendActivityResult!!!  requestCode => [ " + requestCode + " ], resultCode => [ " + resultCode + " ]");
	}

	/**
	 * 사용자의 WebView의 urlCall을 처리하기 위한 메소드
	 * @param view
	 * @param url
	 * @return int
	 */
	public int extendShouldOverrideUrlLoading(WebView view, String url) {

		return -1;
	}



	//////////////////////////////////
	// PUSH
	//////////////////////////////////

	/**
	 *exWNPushRegister
	 *
	 ** 함수설명 : 푸시 수신을 위해 단말을 유니크한 아이디로 등록한다.
	 * @param cuid    등록할 유니크한 아이디 값
	 */

	public void exWNPushRegister(String cuid) { 
		share.toLog("d", className +  " - exWNPushRegister - 1" + " - cuid : "+cuid);
		// Calls that only send a request to PushWNHandler are posted to the UI thread and return
		// at once. Methods that return a value call PushWNHandler directly on the calling thread
		// so the result can be handed back.
		callerObject.runOnUiThread(new Runnable() { 
			public void run() {
				share.toLog("d", className +  " - exWNPushRegister - 2");
				Activity act = ExtendWNInterface.this.callerObject;
				PushWNHandler.getInstance().exWNPushRegister(act, cuid);
			}
		});

		
	}

	/**
	 *exWNPushUnRegister
	 *
	 *        함수설명 :  해당 기기에 대한 Push 서비스 등록 해제를 요청한다.
	 *
	 * @param cuid    등록 해제할 유니크한 아이디 값
	 * 
	 */

	public void exWNPushUnRegister(String cuid) { 
		share.toLog("d", className +  " - exWNPushRegister - 1" + " - cuid : "+cuid);
		callerObject.runOnUiThread(new Runnable() { 
			public void run() {
				share.toLog("d", className +  " - exWNPushRegister - 2");
				Activity act = ExtendWNInterface.this.callerObject;
				PushWNHandler.getInstance().exWNPushUnRegister(act, cuid);
			}
		});

	
	}

	/**
	 *exWNPushMessageReadConfirm
	 *
	 *        함수설명 : Push 메시지에 대한 수신확인을 전송한다.
	 * @param cuid    유니크한 아이디 값
	 * @param psid    메시지의 PSID
	 * @param msgKey   메시지 키
	 * 
	 */

	public void exWNPushMessageReadConfirm(String cuid, String psid, String msgKey) { 
		share.toLog("d", className +  " - exWNPushMessageReadConfirm - 1" + " - cuid : "+cuid + " - psid  :"+psid + " - msgKey : "+msgKey);
		callerObject.runOnUiThread(new Runnable() { 
			public void run() {
				share.toLog("d", className +  " - exWNPushMessageReadConfirm - 2");
				Activity act = ExtendWNInterface.this.callerObject;
				PushWNHandler.getInstance().exWNSendMessageReadConfirm(act, cuid, psid, msgKey);
			}
		});
	
	}

	/**
	 *exWNPushRegisterToken
	 *
	 *        함수설명 : 푸시 등록 토큰을 가져온다.
	 * @return token
	 * 
	 */

	public String exWNPushRegisterToken() { 
		share.toLog("d", className +  " - exWNPushRegisterToken - 1 ");
		// Runs synchronously on the caller's thread; the token is logged and then returned to
		// JavaScript unchanged.
		Activity act = ExtendWNInterface.this.callerObject;
		String token = PushWNHandler.getInstance().exWNPushRegisterToken(act);
		Log.d("PUSH RCV","PUSH REG ID : "+token);
		return token;
	}

	/**
	 *exWNGetPushData
	 *
	 *        함수설명 : 수신된 Push 컨텐츠를 가져온다.
	 * @return pushData
	 * 
	 */

	public String exWNGetPushData(){
		share.toLog("d", className +  " - exWNGetPushData - 1 ");
		Activity act = ExtendWNInterface.this.callerObject;
		String pushData = PushWNHandler.getInstance().exWNGetPushData(act);
		return pushData;
	}

	/**
	 *exWNGetPushPSID
	 *
	 *	       함수설명 : 	수신된 Push 컨텐츠의 PSID를 가져온다.
	 * @return pushPSID
	 * 
	 */

	public String exWNGetPushPSID(){
		share.toLog("d", className +  " - exWNGetPushPSID - 1 ");
		Activity act = ExtendWNInterface.this.callerObject;
		String pushPSID = PushWNHandler.getInstance().exWNGetPushPSID(act);
		return pushPSID;
	}

	/**
	 *exWNClearPushData
	 *
	 *	       함수설명 : 	저장된 Push 컨텐츠를 초기화한다.
	 * 
	 */

	public void exWNClearPushData() {
		share.toLog("d", className +  " - exWNClearPushData - 1 ");
		Activity act = ExtendWNInterface.this.callerObject;
		PushWNHandler.getInstance().exWNClearPushData(act);
	}

	/**
	 *exWNStarOnPush
	 *
	 *	       함수설명 : 	푸시로 시작되었을 때의 Push 데이터를 가져온다.
	 * @return pushData
	 * 
	 */

	public String exWNStarOnPush() {
		share.toLog("d", className +  " - exWNStarOnPush - 1 ");
		Activity act = ExtendWNInterface.this.callerObject;
		String pushData = PushWNHandler.getInstance().exWNStarOnPush(act);
		return pushData;
	}

	/**
	 * Reads the same Startup event-page key as exWNGetEventData; the two differ only in the
	 * boolean passed to getEventPageData.
	 */
	public Object exWNStartOnEvent(){
		share.toLog("d", className +  " - exWNStartOnEvent - 1 ");
		Activity act = ExtendWNInterface.this.callerObject;
		return Startup.getEventPageData(Startup.EVENT_PAGE_START_YN, act, false);
	}

	public  Object exWNGetEventData(){
		share.toLog("d", className +  " - exWNGetEventData - 1 ");
		Activity act = ExtendWNInterface.this.callerObject;
		return Startup.getEventPageData(Startup.EVENT_PAGE_START_YN, act, true);
	}

	public  Object exWNGetEventDataAndClear(){
		share.toLog("d", className +  " - exWNGetEventDataAndClear - 1 ");
		// Reads before clearing. Reversing the order would return data after clearEventPageData
		// had already run.
		Object obj = exWNGetEventData();
		exWNClearEventData();
		return obj;
	}

	public void exWNClearEventData(){
		share.toLog("d", className +  " - exWNClearEventData - 1 ");
		Activity act = ExtendWNInterface.this.callerObject;
		Startup.clearEventPageData(act);	
	}

	/* START PUSH */
	/**
	 *exWNPushRegisterPushUser
	 *
	 *	       함수설명 : 	푸시 사용자 정보 (이름, 휴대폰번호) 를 등록한다.
	 *
	 * @param cuid    	유니크한 아이디 값
	 * @param name		사용자 명
	 * @param phonenumber 	휴대폰 전화번호
	 * 
	 */
	public void exWNPushRegisterPushUser(String cuid, String name, String phonenumber){
		share.toLog("d", className + " - exWNPushRegisterPushUser - 1 - cuid : " + cuid + " - name : " + name + " - phonenumber : " + phonenumber);
		callerObject.runOnUiThread(new Runnable() { 
			public void run() {
				share.toLog("d", className + " - exWNPushRegisterPushUser - 2 ");
					Activity act = ExtendWNInterface.this.callerObject;
					PushWNHandler.getInstance().exWNPushRegisterPushUser(act, cuid, name, phonenumber);
				}
		});
	}
	
	/**
	 *exWNPushInstallPushAgent
	 *
	 *	       함수설명 : 푸시 에이전트를 설치한다.
	 * 
	 */
	public void exWNPushInstallPushAgent(){
		share.toLog("d", className + " - exWNPushInstallPushAgent - 1 ");
		PushWNHandler.getInstance().exWNPushInstallPushAgent(callerObject);
	}
	


	/**
	 *exWNPushCheckPushAgent
	 *
	 *	       함수설명 : 푸시 에이전트가 설치되어 있는지 여부를 가져온다.
	 * 
	 */

	public String exWNPushCheckPushAgent(){
		share.toLog("d", className +  " - exWNPushCheckPushAgent - 1 ");
		return PushWNHandler.getInstance().exWNPushCheckPushAgent(callerObject);
	}	
	

	/**
	 *exWNPushRequestRegisterToken
	 *
	 *	      함수설명 : 푸시 토큰 발급을 요청한다.
	 * 
	 */

	public void exWNPushRequestRegisterToken(){
		share.toLog("d", className + " - exWNPushRequestRegisterToken - 1 ");
		callerObject.runOnUiThread(new Runnable() { 
			public void run() {
				share.toLog("d", className + " - exWNPushRequestRegisterToken - 2 ");	
				Activity act = ExtendWNInterface.this.callerObject;
				PushWNHandler.getInstance().exWNPushRequestRegisterToken(act);
			}
		});
		
		
	}

	/**
	 *exWNPushGetMspExtData
	 *
	 *	      함수설명 : 푸시의 Ext 필드 데이터를 질의한다.
	 * @param ext_str    
	 * 
	 */
	public void exWNPushGetMspExtData(String ext_str){
		share.toLog("d", className +  " - exWNPushGetMspExtData - 1 - ext_str : "+ext_str);


		// The ext string and a fixed 10000 are passed straight to PushWNHandler; nothing is
		// returned to JavaScript here.
		PushWNHandler.getInstance().exWNPushGetMspExtData(callerObject, ext_str, 10000);

		share.toLog("d", className +  " - exWNPushGetMspExtData - 2");		

	}        
	/* END PUSH */


	public String facebookLogout() {

		share.toLog("d", className+  " - facebookLogout - 1");
		// The cast requires the hosting activity to be a BaseActivity; any other activity type
		// throws ClassCastException before logout runs.
		BaseActivity act = ((BaseActivity)this.callerObject); 
		share.toLog("d", className+  " - facebookLogout - 2");
		return act.facebookLogout();
	}

	public void facebookLogin() {
		share.toLog("d", className +  " - facebookLogin - 1");
		BaseActivity act =  ((BaseActivity)this.callerObject);
		share.toLog("d", className +  " - facebookLogin - 2");
		act.facebookLogin();
		share.toLog("d", className +  " - facebookLogin - 3");
	}
	
	/**
	 * 단말 식별값과 전화번호 전달
	 * @return - udid^line1Number
	 */
	public String getDeviceInfo() {
		// Placeholders returned when a lookup fails, so the result always has two parts joined by
		// "^".
		String udid = "Unknown_Device_ANDROID";
		String pno = "Unknown_NUMBER";
		
		try {
			TelephonyManager tm = (TelephonyManager) callerObject.getSystemService(Context.TELEPHONY_SERVICE);
			WifiManager wm = (WifiManager) callerObject.getSystemService(Context.WIFI_SERVICE);
			
			udid = tm.getDeviceId();
			
			// When the telephony service gives no device ID, the Wi-Fi MAC address with a fixed
			// prefix is used instead.
			if (udid == null) {
				udid = "iWOX-Device-" + wm.getConnectionInfo().getMacAddress();	// 그래도 안될경우 devicemac로..
			}
			
			pno = tm.getLine1Number();
		}catch (Exception e) {
			e.printStackTrace();
			udid = "Unknown_Device_ANDROID";
			pno = "Unknown_NUMBER";
		}

		return udid + "^" + pno;
	}
	

	
	/**
	 * Each call starts a new thread. The lock inside unZipInitialResource makes overlapping calls
	 * extract one after another.
	 */
	public void exWNUnZipInitialResource(final String zip_file_src, final String version)
	{
		// 압축 해제는 별도 스레드에서 수행
		new Thread(new Runnable(){
			@Override
			public void run(){
				unZipInitialResource(zip_file_src,version);
			}

		}).start();
	}

	 public String exWNCheckInitialResourceUnZip(String new_Version) {
		 // Compares the version stored after a successful unzip; equal strings give "YES" and
		 // anything else "NO".
		 String current_Version = CommonLibUtil.getVariableFromStorage("UNZIP_RESOURCE_VERSION", callerObject);
		 if(current_Version.equals(new_Version)){
			 return "YES";
		 }
		 return "NO";
	 }




	 public void unZipInitialResource(final String zip_file_src, final String version)
	 {
		 try
		 {
			 String rootDir = FileIoUtil.getRootPath();

			 final JSONObject returnData = new JSONObject();
			 final JSONObject returnInfo = new JSONObject();

			 returnData.put("status", "SUCCESS");
			 returnInfo.put("event", "START");

			 // START is posted before any check on the file name. A null name or one without
			 // ".zip" gets only this event and no FINISH or ERROR.
			 this.callerObject.runOnUiThread(new Runnable(){
				 public void run(){
					 JSONObject infoData = new JSONObject();

					 try{
						 infoData.put("event", "START");					
					 }catch(JSONException e){
						 PLog.printTrace(e);
					 } 

					 ExtendWNInterface.this.webView.loadUrl("javascript:ExCBUnZipInitialResource(\'" + "SUCCESS" + "\', " + infoData + ");");
				 }
			 });


			 // UnZip to SDCard
			 if (zip_file_src != null && zip_file_src.toLowerCase().contains(".zip")) {

				 try{
					 // Locks on the class object, matching the static progress counters, so two
					 // extractions never interleave their counts.
					 synchronized (ExtendWNInterface.class) {
						 unZipEx(callerObject.getAssets().open(zip_file_src, AssetManager.ACCESS_BUFFER), rootDir);	
					 }

				 }catch(Exception e){
					 e.printStackTrace();

					 this.callerObject.runOnUiThread(new Runnable(){
						 public void run(){
							 JSONObject infoData = new JSONObject();

							 try{
								 infoData.put("event", "ERROR");
							 }catch(JSONException e){
								 PLog.printTrace(e);
							 } 

							 ExtendWNInterface.this.webView.loadUrl("javascript:ExCBUnZipInitialResource(\'" + "FAIL" + "\', " + infoData + ");");
						 }
					 });
					 // Returns before the version is saved, so a failed extraction leaves
					 // exWNCheckInitialResourceUnZip answering "NO" for this version.
					 return;
				 }

				 // Clears the library's first-run flag and cached root directory, then re-applies
				 // the activity as context, before the new version is recorded.
				 CommonLibHandler.getInstance().g_bFirstExecuting = false;
				 CommonLibHandler.getInstance().g_strRootDir = null;
				 CommonLibHandler.getInstance().setApplicationContext(callerObject);				

				 CommonLibUtil.setConfigInfomation("CF_CURRENT_VERSION",version, callerObject);							
				 CommonLibUtil.setConfigInfomation("CF_IS_FIRST_EXECUTING","N", callerObject);
				 // Saved only after extraction completed; this is the value
				 // exWNCheckInitialResourceUnZip compares against.
				 CommonLibUtil.setVariableToStorage("UNZIP_RESOURCE_VERSION", version, callerObject);

				 this.callerObject.runOnUiThread(new Runnable(){
					 public void run(){
						 JSONObject infoData = new JSONObject();

						 try{
							 infoData.put("event", "FINISH");
						 }catch(JSONException e){
							 PLog.printTrace(e);
						 } 

						 ExtendWNInterface.this.webView.loadUrl("javascript:ExCBUnZipInitialResource(\'" + "SUCCESS" + "\', " + infoData + ");");
					 }
				 }); 

			 }

		 }catch(Exception e){
			 PLog.printTrace(e);
		 }

	 }



	 private boolean unZipEx(InputStream is, String folderPath) throws IOException {
		 int persent = 0;
		 boolean bSuccess = true;
		 ZipInputStream zin = new ZipInputStream(is);
		 BufferedInputStream in = new BufferedInputStream(zin);
		 // The total is taken from available() on the raw asset stream before any entry is read,
		 // and it is the base for every progress percentage below.
		 totalFileSize = is.available();
		 unZipFileSize = 0;

		 for (;;) {
			 ZipEntry ze = zin.getNextEntry();
			 if (ze == null)
				 break;

			 String fileNameToUnzip = ze.getName();

			 PLog.i("UpdateResource RES",
					 "fileNameToUnzip => [ " + fileNameToUnzip + " ]");

			 // folderPath and the entry name are joined by plain concatenation, so a separator
			 // appears only if folderPath already ends with one.
			 File f = new File(folderPath + fileNameToUnzip);

			 if (!ze.isDirectory()) {
				 File dirForFile = new File(f.getParent());
				 if (dirForFile.exists() == false) {
					 dirForFile.mkdirs();
				 }
				 FileOutputStream fout = new FileOutputStream(folderPath
						 + fileNameToUnzip);
				 BufferedOutputStream out = new BufferedOutputStream(fout);
				 int n;
				 byte[] b = new byte[BUFFER_SIZE];
				 int totLen = 0;
				 // Reading through the buffered wrapper hits -1 at the end of each entry because
				 // the zip stream reports end-of-entry there, so each file receives only its own
				 // bytes.
				 while ((n = in.read(b, 0, BUFFER_SIZE)) >= 0) {
					 totLen += n;
					 out.write(b, 0, n);
				 }
				 unZipFileSize += totLen;
				 out.close();
				 zin.closeEntry();
				 fout.close();
				 // 암호화(.enc) 파일과 일반 파일 중 방금 풀린 쪽이 아닌 파일을 삭제
				 if(fileNameToUnzip.contains(".js") || fileNameToUnzip.contains(".html")){
					 if(fileNameToUnzip.contains(".enc")){
						 File removeFile = new File(folderPath, fileNameToUnzip.replaceAll(".enc", ""));
						 if(removeFile.exists()){
							 removeFile.delete();
						 }
					 }else{
						 File removeFile = new File(folderPath, fileNameToUnzip + ".enc");
						 if(removeFile.exists()){
							 removeFile.delete();
						 }
					 }

				 }

			 } else {
				 if (f.isDirectory() == false) {
					 f.mkdirs();
				 }
			 }

			 // Divides by twice the total, so with a total of 10000 and 5000 bytes written the
			 // value is 5000/20000*100 = 25. The callback fires only when the integer value
			 // changes, so the page is not called once per entry when the figure stands still.
			 final int percent = (int) ((unZipFileSize / (float) (totalFileSize*2)) * 100);
			 if (percent != persent) {
				 persent = percent;

				 cbUnZipResourceFilesOnProgress(persent);	

			 }
		 }


		 zin.close();
		 in.close();

		 if(bSuccess){
			 // Passes the same value for both arguments, so the final callback computes 100
			 // percent.
			 cbUnZipResourceFilesOnProgress(totalFileSize*2, totalFileSize*2);
		 }
		 return bSuccess;
	 }

	 /**
	  * Posts a DOING event with the percentage as a string; it is skipped if the WebView is
	  * already null when the UI thread runs it.
	  */
	 private void cbUnZipResourceFilesOnProgress(int persent2){

		 final int percentage = persent2;
		 this.callerObject.runOnUiThread(new Runnable(){
			 public void run() {
				 if(webView != null){
					 JSONObject infoData = new JSONObject();

					 try{
						 infoData.put("event", "DOING");
						 infoData.put("percentage", percentage+"" );		
					 }catch(JSONException e){
						 PLog.printTrace(e);
					 } 

					 ExtendWNInterface.this.webView.loadUrl("javascript:ExCBUnZipInitialResource(\'" + "SUCCESS" + "\', " + infoData + ");");

				 }
			 }								
		 });		
	 }

	 /**
	  * The arguments are read back as done/total, giving x/y*100. A page call is made only when
	  * the result is a multiple of 10. With both arguments 0 the division gives NaN, which casts
	  * to 0 and is still sent.
	  */
	 private void cbUnZipResourceFilesOnProgress(int cb_totalFileSize, int cb_unZipFileSize){

		 this.callerObject.runOnUiThread(new Runnable(){
			 public void run() {
				 if(webView != null){
					 double x = cb_unZipFileSize;
					 double y = cb_totalFileSize;

					 int percentage = (int)((x/y) *100);								
					 JSONObject infoData = new JSONObject();

					 try{
						 infoData.put("event", "DOING");
						 infoData.put("percentage", percentage+"" );	
						 PLog.e("percent", percentage+"");
					 }catch(JSONException e){
						 PLog.printTrace(e);
					 } 
					 if(percentage%10 == 0){
						 PLog.e("percent", percentage+"");
						 ExtendWNInterface.this.webView.loadUrl("javascript:ExCBUnZipInitialResource(\'" + "SUCCESS" + "\', " + infoData + ");");	
					 }


				 }
			 }								
		 });		
	 } 

	 public void exWNInternalWebBrowserCall(String url) {

		 Intent intent = new Intent(Intent.ACTION_VIEW);
		 // Only URLs beginning with "http", which also covers "https", are opened; anything else
		 // is logged and dropped.
		 if(!(url.startsWith("http"))){
			 PLog.e("AbstractController", "URI Schema not found");
			 return;
		 }
		 Uri u = Uri.parse(url);
		 intent.setData(u);
		 // ACTION_VIEW hands the URL to whichever installed app the system resolves for it, rather
		 // than loading it in this WebView.
		 callerObject.startActivity(intent);

	 }
	/**
	 * Base64 문자열을 이미지로 변환하여 갤러리에 저장
	 * @param strEncodeData
	 * @param image_name
	 * @exception Exception
	 */
	public void Base64toImage(String strEncodeData, String image_name) throws Exception{
	 	// A null string is ignored. Decoding or save errors are printed and swallowed, so the
	 	// declared exception never reaches the caller from inside the try.
	 	if(strEncodeData != null){
		 ContentResolver galleryPath = null;
		 try {
			 galleryPath = this.getCallerObject().getApplication().getApplicationContext().getContentResolver();
			 byte[] decodedString = Base64.decode(strEncodeData, Base64.DEFAULT);
			 Bitmap bitMap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
			 // The bitmap is inserted into the shared image store under image_name with an empty
			 // description.
			 MediaStore.Images.Media.insertImage(galleryPath, bitMap, image_name, "");
		 } catch (Exception e) {
			 e.printStackTrace();
		 }
	 }
	}
}
