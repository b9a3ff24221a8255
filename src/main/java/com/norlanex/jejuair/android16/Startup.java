/*
 * The app's launch entry point. onCreate starts the ad SDKs and initializes the launcher linker
 * with its site id and config address; this class also receives the linker's result through
 * recvLauncherResult. It then records any event-link launch, creates a home-screen shortcut on
 * first run and initializes push. Finally it chooses a path: a launch carrying a push message goes
 * to the push library's init and this activity finishes. A normal launch runs the framework app
 * init only when no framework screen exists yet. The static event-page helpers keep the event
 * link's query values in one private preferences file that other code can read or reset.
 */
package com.norlanex.jejuair.android16;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import astro.util.Share;

import com.pririra.launcher.LauncherLinker;
import com.pririra.launcher.LauncherListener;
import com.igaworks.IgawCommon;
import com.tnkfactory.ad.TnkSession;

import java.util.Iterator;

import m.client.android.library.core.common.CommonLibHandler;
import m.client.android.library.core.managers.ActivityHistoryManager;
import m.client.android.library.core.utils.PLog;
import m.client.upnspush.clientlibrary.PushHelper;
import m.client.upnspush.clientlibrary.PushWNHandler;

import org.json.JSONObject;

/**
 * <pre>
 * com.norlanex.jejuair.android16
 *    |_ Startup.java
 *  - 첫 시작시 처리 페이지
 * </pre>
 *
 */
public class Startup extends Activity implements LauncherListener{
	/**
	 * Log tag for the PLog calls that record whether the launch came from a push.
	 */
	private String CLASS_TAG = "Startup";
	/**
	 * <pre>
	 * 클래스 정보 : Startup 의 멤버 변수와 메소드 및 클래스내 동작에 참조가 필요한 클래스를 레퍼런스 한다.
	 * 사용메뉴   : 메인 메뉴 시작시 클래스 정보 획득을 위하여
	 * </pre>
	 */
	final String className = getClass().getName();

	/**
	 * <pre>
	 * 공유 변수 : App 의 공유 변수를 레퍼런스 한다.
	 * 사용메뉴   : App 공용 변수 획득을 위하여
	 * </pre>
	 */
	final Share share = Share.getInstance();
	
	/**
	 * LauncherLinker Handler
	 * <pre>
	 * 사용메뉴 : 인터넷 보안콜 연동 Object
	 * </pre>
	 */
	private LauncherLinker launcherLinker;
	
	/**
	 * <pre>
	 * 사용메뉴 : 인터넷 보안콜 연동 SiteID
	 * </pre>
	 */
	private String LauncherID = "[LAUNCHER_SITE_ID]";
	
	/********************************************************************************************
	 *	클래스 공통변수 선언 및 클래스 공통함수
	 ********************************************************************************************/
	/**
	 * <pre>
	 * ComunicationLib - 공통 처리.
	 * 사용메뉴   : 공통부 사용을 위하여
	 * </pre>
	 */
	private CommonLibHandler commLibHandle = CommonLibHandler.getInstance();

	/**
	 * Activity OnCreate
	 * 
	 * @param savedInstanceState
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        /****************************************************************
         * 광고 SDK 시작
         ****************************************************************/
        IgawCommon.startApplication(this);
        TnkSession.applicationStarted(this);

        // This activity is the LauncherListener, so the linker reports back through
        // recvLauncherResult.
        launcherLinker = new LauncherLinker(getApplicationContext(), this);
		launcherLinker.setPNSSenderID(false, null);

		String cfgURL = "https://mfcc.co.kr/cfg/saas.cfg";

		launcherLinker.initialize(LauncherID, cfgURL, true, true);

		// 앱 실행 공유기능을 통해 실행됐는지 체크
		checkEventPageStarting();

		// This runs on every launch, but the preference check inside adds the shortcut only once.
		createShortcut(this);
		
		/************************************************************************************************************************/
		PushWNHandler.getInstance().exWNPushInit(this);
		/************************************************************************************************************************/

		/************************************************************************************************************************
		 * Push START
	     * 시작시 Push Message 를 확인한다..
		 ************************************************************************************************************************/
		Bundle bundle 			= getIntent().getExtras();
	    // A non-empty value here means the app was opened from a push notification.
	    String param_push_msg 	= PushHelper.utilGetPushMessage(bundle);

	    if(param_push_msg != null && !param_push_msg.equals("")){
	    	PLog.i(CLASS_TAG, "-- start by push");

			// 푸쉬 동작여부 설정
	    	PushHelper.setStarOnPush(this, true);

			share.toLog("d", className +" - onCreate - 14");
			// The push library performs the app init from the push bundle. This activity then
			// finishes because it only routes the launch.
			PushHelper.processAppInitByPush(this, bundle);
			share.toLog("d", className +" - onCreate - 15");

			finish();
			share.toLog("d", className +" - onCreate - 16");
			
		}else{
	    	PLog.i(CLASS_TAG, "-- start by normal");
			// 푸쉬 동작여부 설정
	    	PushHelper.setStarOnPush(this, false);

	    	// A framework screen already on top means the app is running, so this activity just
	    	// closes instead of starting a second init.
	    	Activity ahmTopActivity = ActivityHistoryManager.getInstance().getTopActivity();
			
			if(ahmTopActivity == null){
				commLibHandle.processAppInit(this);
			}else{
		    	finish();
			}
			
	    }
		/************************************************************************************************************************/
	
	    share.toLog("d", className +" - onCreate - 17");
	}
	
	/************************************************************************************************************************/
	// 바로가기 아이콘을 생성하는 함수
	// 방법
	// 1. 최초실행시에 아이콘을 생성 한다.
	// 1. 버젼업시 아이콘을 생성하지 않으므로 최초 실행여부는 shared preferences 에 저장한다.
	// 2. 최초실행시에는 아이콘 생성을 하고 shared preferences 에 저장한다.
	// 3. "check" Key 에 "exist" 값이 조회 되어면 아이콘 생성을 하지 않는다.
	private void createShortcut(Context context) {
		
		// Uses the "check" entry of the shortcut_pref preferences as a one-time marker. An empty
		// value means the shortcut has not been added; after the broadcast, "exist" is stored so
		// later launches skip it.
		share.toLog("d", className +" - createShortcut - 1");
		
		SharedPreferences pref = getSharedPreferences("shortcut_pref", MODE_PRIVATE);
		String check = pref.getString("check", "");
		
		if(check.isEmpty()) {
			PLog.d("shortcut", "add shortcut !!");
			Intent shortcutIntent = new Intent(Intent.ACTION_MAIN);
			shortcutIntent.addCategory(Intent.CATEGORY_LAUNCHER);
			// getClass() is the runtime class, so a launch through Startup2 makes a shortcut that
			// opens Startup2.
			shortcutIntent.setClassName(this, getClass().getName());
			// CLEAR_TOP with SINGLE_TOP makes a tap on the shortcut bring back an existing
			// instance instead of stacking a new one.
			shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
		    	| Intent.FLAG_ACTIVITY_SINGLE_TOP);
			
			Intent intent = new Intent();
			intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
			intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, getResources().getString(R.string.app_name));
			intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, 
          	    Intent.ShortcutIconResource.fromContext(this, android.R.drawable.ic_menu_add));
			// Asks the launcher not to add a second icon if one with this name already exists.
			intent.putExtra("duplicate", false);
			intent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
			sendBroadcast(intent);
			
			SharedPreferences.Editor editor = pref.edit();
			editor.putString("check", "exist");  // 값 유무 체크를 위해 
			// commit writes synchronously, so the marker is stored before onCreate continues.
			editor.commit();
			
		} else {
			PLog.d("shortcut", "already added shortcut !!");
		}
	}
	/************************************************************************************************************************/
	
	/************************************************************************************************************************/
	public void recvLauncherResult(int aResultCode, String aMsg)
	{
		// The linker result is only logged; it does not change the launch path.
		StringBuffer sb = new StringBuffer();

		sb.append("[CallQuest result code : ");
		sb.append(aResultCode);
		sb.append("\n ");
		sb.append(aMsg);

		String message = sb.toString();

		share.toLog("d", className + " - FCC - recvLauncherResult - message : " + message);
	}
	/************************************************************************************************************************/

	/************************************************************************************************************************/
	public static String EVENT_PAGE_STARING_KEY = "EVENT_PAGE_STARING_KEY";
	/**
	 * Key under which Y or N records whether the app was opened from an event link.
	 */
	public static String EVENT_PAGE_START_YN = "eventYN";

	/**
	 * Records event-link launches. The intent's data must use the app's event scheme and carry a
	 * url query parameter. If so, eventYN=Y is stored first, then every query parameter is copied
	 * as is. For example, url=a&b=c gives eventYN=Y, url=a, b=c, and a query key named eventYN
	 * would overwrite the Y. Any exception clears the file and leaves only eventYN=N.
	 */
	private boolean checkEventPageStarting(){
		boolean result = false;
		try{
			if(getIntent() != null){
				Uri uri = getIntent().getData();
	
		        if(uri!=null && uri.toString().startsWith("jjairappevent://")) {
					Log.d("evt_dev", "eventPage scheme :: " + uri.toString());
			
					String backParam = uri.getQueryParameter("url");
					if (backParam != null) {
						result = true;
						String key;
						Iterator<String> keyNmase = uri.getQueryParameterNames().iterator();
						setEventPageData(EVENT_PAGE_START_YN, "Y", getApplicationContext());
						while(keyNmase.hasNext()){
							key = keyNmase.next();
							setEventPageData(key, uri.getQueryParameter(key), getApplicationContext());
						}
			
					}
			    }
			}
		}catch(Exception e){
			clearEventPage(getApplicationContext());
			setEventPageData(EVENT_PAGE_START_YN, "N", getApplicationContext());
			Log.e("evt_dev", "Startup.checkEventPageStarting method is Error " + e.getMessage());
		}
		return result;
	}

	/**
	 * Each call commits right away, so the values are stored one by one.
	 */
	public static void setEventPageData(String name, String value, Context ctx){
    	SharedPreferences preferences = ctx.getSharedPreferences(EVENT_PAGE_STARING_KEY, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(name, value);
        editor.commit();
    }

	/**
	 * Removes every entry, including eventYN, so a read afterwards falls back to defaults.
	 */
	public static void clearEventPage(Context ctx){
    	SharedPreferences preferences = ctx.getSharedPreferences(EVENT_PAGE_STARING_KEY, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.commit();
    }

	/**
	 * With isAll, returns a JSONObject of every stored entry and ignores name. Otherwise returns
	 * the string for name, defaulting to N for the eventYN key and to an empty string for any
	 * other key.
	 */
	public static Object getEventPageData(String name, Context ctx, boolean isAll){
    	SharedPreferences preferences = ctx.getSharedPreferences(EVENT_PAGE_STARING_KEY, Activity.MODE_PRIVATE);
        if(isAll){
        	return new JSONObject(preferences.getAll());
        }else{
        	return preferences.getString(name,  EVENT_PAGE_START_YN.equals(name) ? "N" : "");
        }
    }

	/**
	 * Leaves the file holding only eventYN=N, so readers see an explicit no.
	 */
	public static void clearEventPageData(Context ctx){
		Log.d("evt_log", "clearEventPageData ");
		clearEventPage(ctx);
		setEventPageData(EVENT_PAGE_START_YN, "N", ctx);
	}
}
