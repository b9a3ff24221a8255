/*
 * Runs the app's main screen: a swipeable tab pager of booking, real-time search, lounge and
 * points pages, plus an optional alliance page, with a tab bar and a title dim layer. On first run
 * a chain of consent dialogs records push and location choices, then clears the guide and may ask
 * for location permission and start the location service. Incoming intents, Firebase Dynamic Links
 * and AdBrix deep links are routed to tabs or sub pages on creation and again in onNewIntent.
 * Remote Config values decide whether Back opens an exit popup or needs a double press. The inner
 * adapter swaps member and guest points fragments and gives them fresh item ids on each refresh.
 */
package com.norlanex.jejuair.android16;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.igaworks.v2.core.AdBrixRm;
import com.quavifen.api.Quavifen;
import com.norlanex.jejuair.android16.airplanemode.AirplaneModeBroadcastReceiver;
import com.norlanex.jejuair.android16.analytics.AnalyticsTracker2;
import com.norlanex.jejuair.android16.base.BackKeyPagingFragment;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.beacon.GpsLocationService;
import com.norlanex.jejuair.android16.preference.AgreementPrefs;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.data.PreferenceStore;
import com.norlanex.jejuair.android16.data.CampaignData;
import com.norlanex.jejuair.android16.kotlin.ui.activity.ExitDialogActivity;
import com.norlanex.jejuair.android16.lowpricesearch.LowPriceSearchFragment;
import com.norlanex.jejuair.android16.main.KlookAllianceFragment;
import com.norlanex.jejuair.android16.main.LoungeFragment;
import com.norlanex.jejuair.android16.main.SearchRealtimeFragment;
import com.norlanex.jejuair.android16.mobileBoardingPass.BoardingPassData;
import com.norlanex.jejuair.android16.navigation.Language;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.refreshpoint.RefreshPointGuestFragment;
import com.norlanex.jejuair.android16.refreshpoint.RefreshPointMemberFragment;
import com.norlanex.jejuair.android16.reservation.ReservationFragment;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.StringUtils2;
import com.norlanex.jejuair.android16.view.BaseViewPager;
import com.norlanex.jejuair.android16.view.CustomAlertDialog;
import com.norlanex.jejuair.android16.view.ToastUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class Main extends BaseActivity2
	implements AdBrixRm.DeferredDeeplinkListener
{
	/**
	 * Positions here list the full tab set, but the tabs actually added vary with airplane mode
	 * and language, so live pages are matched by fragment class rather than by these numbers.
	 */
	public enum MainPage
	{
		RESERVATION(0, ReservationFragment.class, "S-MUI-01-001", "Reservation"),
		KLOOK_ALLIANCE(1, KlookAllianceFragment.class, "S-MUI-08-130", "KlookAlliance"),
		SERACH_RESERVATION(2, SearchRealtimeFragment.class, "S-MUI-03-041", "SearchRealtime"),
		JJ_LOUNGE(3, LoungeFragment.class, "S-MUI-08-070", "LoungeTicket"),
		REFRESH_POINT(4, RefreshPointMemberFragment.class, "S-MUI-01-011", "Refreshpoint");

		private int position;
		private Class<?> fragmentClass;
		private String uiName;
		private String eventTagName;

		MainPage(int position, Class<?> fragmentClass, String uiName, String eventTagName) {
			this.position = position;
			this.fragmentClass = fragmentClass;
			this.uiName = uiName;
			this.eventTagName = eventTagName;
		}

		public int getPosition() {
			return position;
		}

		public Class<?> getCls() {
			return fragmentClass;
		}

		public String getUiName() {
			return uiName;
		}

		public String getEventTagName(){
			return eventTagName;
		}

		/**
		 * Linear scan over the constants; a position with no match, for example 7, falls back to
		 * RESERVATION instead of returning null.
		 */
		public static MainPage getMainPage(int position)
		{
			MainPage mainPage = RESERVATION;
			for(MainPage elem : MainPage.values())
			{
				if(elem.getPosition() == position)
				{
					mainPage = elem;
					break;
				}
			}
			return mainPage;
		}
	}
	
	/**
	 * Last page selected that can consume Back; onBackPressed asks it first. It is only updated
	 * when the selected page is a BackKeyPagingFragment.
	 */
	private BackKeyPagingFragment currentPageFragment;
	private BaseViewPager viewPager;
	private MainPagerAdapter pagerAdapter;
	private RelativeLayout titleDimLayout;
	/**
	 * Time of the first Back press on the booking tab; a second press less than 1000 ms later
	 * leaves the activity.
	 */
	private long lastBackPressTime;
	private ReservationFragment reservationFragment;
	private ToastUtil backPressToast;

	private FirebaseAnalytics firebaseAnalytics;

	private View.OnClickListener titleClickListener;

	private RelativeLayout tabArrowLayout;

	private FirebaseRemoteConfig remoteConfig;
	/**
	 * Request code for the location permission prompt and the app-settings screen opened from
	 * checkGpsPermission; either result leads to a recheck of the permission.
	 */
	private final int GPS_ON_PERMISSION = 1000;
	/**
	 * Request code for the permission prompt from requestGpsLocationPermission; its result also
	 * re-inits the start airport on the booking page.
	 */
	private final int GPS_REQUEST_CODE = 300;
	private boolean isReceivePush = false;
	/**
	 * While true, Back dismisses the guide and shows the notice popup instead of doing any normal
	 * back handling.
	 */
	private boolean noticePopupPending = false;
	/**
	 * Summed tab widths, cached after the first non-zero sum in the scroll listener.
	 */
	private int tabTotalWidth = 0;

	/**
	 * Exit popup settings, copied from Remote Config when the fetch completes; until then the
	 * popup is off and Back uses the double-press exit.
	 */
	private boolean exitPopupEnabled = false;
	private boolean exitPopupLinkEnabled = false;
	private boolean exitPopupLinkKind = false;
	private String exitPopupImageUrl = "";
	private String exitPopupLinkApp = "";
	private String exitPopupLinkUrl = "";


	/**
	 * The booking tab reports the screen name of its current trip type; other tabs use the fixed
	 * name from MainPage.
	 */
	@Override
	protected String getScreenName() {
		MainPage mainPage = getCurrentMainPage();
		String uiName = mainPage.getUiName();

		if(mainPage == MainPage.RESERVATION && pagerAdapter != null)
		{
			ReservationFragment reservationFragment = (ReservationFragment)pagerAdapter.getItem(MainPage.RESERVATION.getPosition());
			uiName = reservationFragment.getCurrentTripType().getUiName();
		}
			
		return uiName;
	}

	/**
	 * Created and registered only on API 26 and above, so unregistering checks for null.
	 */
	private BroadcastReceiver airplaneModeReceiver;




	
	/**
	 * handleMainRequest runs before setContentView. For EXIT or RESTART, onCreate returns with no
	 * layout, receivers or EventBus registration.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		System.currentTimeMillis();
		super.onCreate(savedInstanceState);
		
		AdBrixRm.setDeferredDeeplinkListener(this);
		Quavifen.END();

		if (handleMainRequest(getIntent()))
			return;
		
		setContentView(R.layout.main);
		// The first-run consent chain starts here and ends in dismissMainGuide.
		loadConfigJson("main.json");
		
		initViews();
		showPushAgreeDialog();
		
		handleRequestIntent(getIntent());

		registerAirplaneModeReceiver();

		initRemoteConfig();

		if(getIntent().getBooleanExtra("IS_ENG_NAME_NULL", false)){
			Logger.d(logTag, "SHOW MESSAGE DIALOG : ");
			showEngNameAlert();
		}

		checkDynamicLinks(getIntent());
		checkAdBrixDeepLinks(getIntent());

		EventBus.getDefault().register(this);
	}

	private void initRemoteConfig(){

		firebaseAnalytics = FirebaseAnalytics.getInstance(this);
		remoteConfig = FirebaseRemoteConfig.getInstance();
		FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
				.setDeveloperModeEnabled(false)
				.setMinimumFetchIntervalInSeconds(60 * 60).build();
		remoteConfig.setConfigSettings(configSettings);
		remoteConfig.setDefaults(R.xml.remote_default_configs);
		// Fetch results are cached for an hour (60 * 60 seconds). The callback runs on this
		// activity, so it is dropped once the activity stops.
		remoteConfig.fetch(60 * 60).addOnCompleteListener(this, new OnCompleteListener<Void>() {
			@Override
			public void onComplete(@NonNull Task<Void> task) {
				// Values are read even when the fetch fails, so they come from the last activated
				// config or from the XML defaults.
				if (task.isSuccessful()) {
					remoteConfig.activateFetched();
				}

				exitPopupEnabled = remoteConfig.getBoolean("exit_popup_enabled");
				exitPopupLinkEnabled = remoteConfig.getBoolean("exit_popup_link_enabled");
				exitPopupLinkKind = remoteConfig.getBoolean("exit_popup_link_kind");
				exitPopupImageUrl = remoteConfig.getString("exit_popup_imgUrl");
				exitPopupLinkUrl = remoteConfig.getString("exit_popup_link_url");
				exitPopupLinkApp = remoteConfig.getString("exit_popup_link_app");
			}
		});
	}

	/**
	 * The inner receiver acts only when the broadcast is the airplane-mode action and the mode is
	 * now on, so turning it off does not switch screens.
	 */
	private void registerAirplaneModeReceiver(){
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
			airplaneModeReceiver = new BroadcastReceiver() {
				@Override
				public void onReceive(Context context, Intent intent) {
					if(intent.getAction().equals("android.intent.action.AIRPLANE_MODE") && LocaleUtil.isAirplaneModeOn(Main.this)) {
						AirplaneModeBroadcastReceiver.goAirplaneMode(Main.this);
					}
				}
			};

			registerReceiver(airplaneModeReceiver, new IntentFilter("android.intent.action.AIRPLANE_MODE"));
		}
	}

	private void unregisterAirplaneModeReceiver(){
		if(airplaneModeReceiver != null){
			unregisterReceiver(airplaneModeReceiver);
		}
	}

	/**
	 * EventBus delivers String events here on the main thread; for now only the tag is logged.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onCertificationEvent(String tag){
		if("MOBILE_CHECKIN_LIST".equals(tag)){
			Logger.e(logTag, "MOBILE_CHECKIN_LIST");
		}
	}

	/**
	 * Calls the fragment's onResume directly to reload the booking page without a lifecycle
	 * change.
	 */
	public void refreshReservationFragment(){
		reservationFragment.onResume();
	}


	@Override
	protected void onResume() {
		super.onResume();
		// resumeCount and pendingRefreshCount are fields of the base activity. When fewer resumes
		// than pending refreshes were counted, the pages are rebuilt; the pending count is cleared
		// on every resume.
		if(resumeCount<pendingRefreshCount && pagerAdapter!=null ) {
			pagerAdapter.refresh();
			pagerAdapter.notifyDataSetChanged();

		}
		pendingRefreshCount=0;
	}

	
	/**
	 * Stops the location service started by initGps so it does not outlive the main screen.
	 */
	@Override
	protected void onDestroy() {

		stopService(new Intent(this, GpsLocationService.class));
		unregisterAirplaneModeReceiver();
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Logger.i(logTag, "checkpoint onActivityResult requestCode : " + requestCode);

		switch (requestCode) {
		// Result code 8 from request 8 means the user info changed, so the pages are rebuilt.
		case 8:
			if (resultCode == 8) {
				refreshMyInfo();
			}
			break;
		case 100:
			closeAirportPage();
			break;	
		case GPS_REQUEST_CODE :
			initStartAirportPage();
			break;
		// Coming back from the app-settings screen opened in checkGpsPermission; the permission is
		// checked again.
		case GPS_ON_PERMISSION:	
			LocaleUtil.checkGpsSelfPermission(this);
			break;
		// Request 1002 calls LocaleUtil.isKorean only when airplane mode is off.
		case 1002:
			if(!LocaleUtil.isAirplaneModeOn(this)){
				LocaleUtil.isKorean(this);
			}
			break;
		}
	}
	
	/**
	 * Request 100 closes the airport page. GPS_REQUEST_CODE rechecks the permission and re-inits
	 * the start airport. GPS_ON_PERMISSION only rechecks.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		
		Logger.d(logTag, "checkpoint onRequestPermissionsResult   requestCode : " + requestCode);
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		
		switch(requestCode){
		case 100:
			closeAirportPage();
			break;
		case GPS_REQUEST_CODE :
			LocaleUtil.checkGpsSelfPermission(this);
			initStartAirportPage();
			break;
		case GPS_ON_PERMISSION:
			LocaleUtil.checkGpsSelfPermission(this);
			break;
		}
	}
	
	/**
	 * The handlers run in order and the first that claims the intent stops the rest, so a main
	 * request beats any deep link, and links beat the plain request extras.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		if (handleMainRequest(intent))
			return;

		if(checkDynamicLinks(intent)){
			return;
		}

		if(checkAdBrixDeepLinks(intent))
			return;
		
		handleRequestIntent(intent);
	}

	/**
	 * Claims the intent only for an "adbrix" host that has a sid; it then opens the page for that
	 * sid, reports the deep link to AdBrix and, when utm_source is present, sends the campaign
	 * tags.
	 */
	public boolean checkAdBrixDeepLinks(Intent intent){
		Uri deepLink = intent.getData();
		if(deepLink != null && deepLink.getHost().equals("adbrix")){
			String sid = deepLink.getQueryParameter("sid");
			String utmSourece = deepLink.getQueryParameter("utm_source");
			if(sid != null){
				// Passes the activity's stored intent, not the link, so the sub page gets its
				// extras from the launch intent.
				goSubPage(PageEnum.getActivityList(sid), getIntent());
				AdBrixRm.deeplinkEvent(this);
				if(utmSourece != null) {
					CampaignData campaignData = new CampaignData();
					campaignData.setUtm_source(deepLink.getQueryParameter("utm_source"));
					campaignData.setUtm_medium(deepLink.getQueryParameter("utm_medium"));
					campaignData.setUtm_campaign(deepLink.getQueryParameter("utm_campaign"));
					AnalyticsTracker2.sendGACampaignTag(this, getScreenName(), campaignData);
				}
				
				return true;
			}
		}
		return false;
	}

	/**
	 * Resolves the link asynchronously. Campaign tags are sent for any link; a sid also opens the
	 * matching page with extras built from the link's query.
	 */
	public boolean checkDynamicLinks(Intent intent){
		final Uri[] deepLink = {null};
		final Main self = this;

		FirebaseDynamicLinks.getInstance().getDynamicLink(intent).addOnSuccessListener(new OnSuccessListener<PendingDynamicLinkData>() {

			@Override
			public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
				if (pendingDynamicLinkData != null) {
					deepLink[0] = pendingDynamicLinkData.getLink();
					Logger.e("", "pendingDynamicLinkData : " + pendingDynamicLinkData);
				}

				if (deepLink[0] != null) {
					CampaignData campaignData = new CampaignData();
					campaignData.setUtm_source(deepLink[0].getQueryParameter("utm_source"));
					campaignData.setUtm_medium(deepLink[0].getQueryParameter("utm_medium"));
					campaignData.setUtm_campaign(deepLink[0].getQueryParameter("utm_campaign"));
					AnalyticsTracker2.sendGACampaignTag(Main.this, getScreenName(), campaignData);

					if(deepLink[0].getQueryParameter("sid")!=null) {
						AdBrixRm.deeplinkEvent(self);
						PageEnum pageEnum = PageEnum.getActivityList(deepLink[0].getQueryParameter("sid"));
						try {
							JSONObject jsonObject = LocaleUtil.makeUriToJSONObject(deepLink[0]);
							Intent dynamicIntent = LocaleUtil.makeLinkIntent(jsonObject);
							goSubPage(pageEnum, dynamicIntent);
						} catch (JSONException e) {
							Intent dynamicIntent = new Intent();
							goSubPage(pageEnum, dynamicIntent);
						}
					}
				}
			}
		});

		return deepLink[0] != null;
	}

	/**
	 * Back handling runs in order: pending notice, fragment back stack, the current page, a
	 * registered back-key listener, then the exit logic for every language but Chinese.
	 */
	@Override
	public void onBackPressed() {
		if(noticePopupPending){
			showNoticeAndDismissGuide();
			return;
		}
		
		 if(getSupportFragmentManager().getBackStackEntryCount() > 0){
			 Logger.d(logTag, "onBackPressed BackStackEntryCount : " + getSupportFragmentManager().getBackStackEntryCount());
			super.onBackPressed();
		} else if(currentPageFragment != null && currentPageFragment.onBackKey()){
			return;
		} else if(getOnBackKeyListener() != null){
			Logger.d(logTag, "onBackPressed getOnBackKeyListener() != null");
			super.onBackPressed();
		} else if(Language.CHINESE != LocaleUtil.getCurrentLanguage(this)){
			// With the popup on, each press logs an analytics event, opens the exit dialog
			// activity and shows the toast; the activity itself stays open.
			if(exitPopupEnabled) {

				Bundle bundle = new Bundle();
				bundle.putLong("click_time", System.currentTimeMillis());
				bundle.putString("view", "main");
				firebaseAnalytics.logEvent("click_back_press_ad_view", bundle);

				Intent intent = new Intent(this, ExitDialogActivity.class);
				intent.putExtra("imgUrl", exitPopupImageUrl);
				intent.putExtra("isLink", exitPopupLinkEnabled);
				intent.putExtra("eventUrl", exitPopupLinkUrl);
				intent.putExtra("eventSid", exitPopupLinkApp);
				intent.putExtra("isKind", exitPopupLinkKind);
				startActivity(intent);

				if(backPressToast == null)
					backPressToast = ToastUtil.makeToast(this, stringMap.optString("reservedText1000"), true, "#999999");
				backPressToast.show();
			} else if (System.currentTimeMillis() - lastBackPressTime < 1000) {
				if (backPressToast != null)
					backPressToast.cancel();

				Bundle bundle = new Bundle();
				bundle.putLong("click_time", System.currentTimeMillis());
				bundle.putString("view", "main");
				firebaseAnalytics.logEvent("click_back_press_complete", bundle);

				super.onBackPressed();
			} else {
				// Away from the booking tab, Back returns to it first and does not start the exit
				// timer.
				if (viewPager.getCurrentItem() != MainPage.RESERVATION.getPosition())
					viewPager.setCurrentItem(MainPage.RESERVATION.getPosition(), true);
				else {
					Bundle bundle = new Bundle();
					bundle.putLong("click_time", System.currentTimeMillis());
					bundle.putString("view", "main");
					firebaseAnalytics.logEvent("click_back_press_step1", bundle);
					if (backPressToast == null)
						backPressToast = ToastUtil.makeToast(this, stringMap.optString("reservedText1000"));
					backPressToast.show();
					lastBackPressTime = System.currentTimeMillis();
				}
			}
		}
	}

	/**
	 * Login state and cookies are cleared only after the base finish.
	 */
	@Override
	public void finish() {
		super.finish();
		LoginManager.finish();
		LocaleUtil.clearCookies(this);
	}

	// VIEW

	private void initViews(){
		
		// The title tap returns to the booking tab; the same listener is reset when the fragment
		// back stack empties.
		titleClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goToReservationTab();
			}
		};
		setTitleText(null, titleClickListener);
		titleDimLayout = (RelativeLayout)findViewById(R.id.main_title_dim_layout);
		
		setNavigationIcon(R.drawable.main_my_menu);
		setNavigationClickListener(new NavigationClickListener() {
			@Override
			public void onNavigationClick() {
				AnalyticsTracker2.sendEventTag(Main.this, getScreenName(), "MA_GNB", "GNB", "Mypage");
				goMyPage();
			}
		});
		
		// Keeps the navigation icon in step with the back stack: a back arrow while fragments are
		// stacked, the My menu icon and the title listener when it is empty.
		getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
			@Override
			public void onBackStackChanged() {
				Logger.d(logTag, "count : " + getSupportFragmentManager().getBackStackEntryCount());
				if(getSupportFragmentManager().getBackStackEntryCount() > 0){
					setNavigationIcon(R.drawable.main_prev_btn);
				} else {
					setTitleText(null, titleClickListener);
					setNavigationIcon(R.drawable.main_my_menu);
				}
			}
		});
		
		viewPager = (BaseViewPager)findViewById(R.id.main_view_pager);
		pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
		reservationFragment = new ReservationFragment();
		// The order of addFragment calls sets the tab indices, and the adapter's getItem
		// recomputes the points-tab index from the same airplane-mode and language checks.
		pagerAdapter.addFragment(reservationFragment, stringMap.optString("menuTitle_booking"));//set reservationFragment
		// The alliance tab is added only online and for KR, EN or JP, and real-time search only
		// online. Example: online KR gives booking 0, alliance 1, search 2, lounge 3, points 4;
		// airplane mode gives booking 0, lounge 1, points 2.
		if (!LocaleUtil.isAirplaneModeOn(this) && ((LocaleUtil.getLanguage(this).equals("KR"))
				|| (LocaleUtil.getLanguage(this).equals("EN")) || (LocaleUtil.getLanguage(this).equals("JP")))) {
			KlookAllianceFragment klookAllianceFragment = new KlookAllianceFragment();
			pagerAdapter.addFragment(klookAllianceFragment, stringMap.optString("menu_submenu_activity_klook"));
		}
		if(!LocaleUtil.isAirplaneModeOn(this)) {
			SearchRealtimeFragment searchRealtimeFragment = new SearchRealtimeFragment();
			pagerAdapter.addFragment(searchRealtimeFragment, stringMap.optString("menuTitle_depArrivalSearch"));
		}
		pagerAdapter.addFragment(new LoungeFragment(), stringMap.optString("menuTitle_JJLounge"));

		// The adapter's getItem never returns this null entry; the slot only fixes the count and
		// the title.
		pagerAdapter.addFragment(null, stringMap.optString("menuTitle_refreshPoint")); 		//placeholder, the adapter supplies the refresh point fragment

		viewPager.setAdapter(pagerAdapter);

		// Every page stays alive, so switching tabs never recreates one.
		viewPager.setOffscreenPageLimit(pagerAdapter.getCount());

		tabArrowLayout = (RelativeLayout) findViewById(R.id.main_tab_arrow);
		TabLayout tabLayout = (TabLayout)findViewById(R.id.main_tab_layout);
		tabLayout.setupWithViewPager(viewPager);

		// Position 1 is the alliance tab only when it was added, which for KR it always is unless
		// airplane mode is on.
		tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {//if click KLOOK tab, send KLOOK tag
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				if(LocaleUtil.getLanguage(getApplicationContext()).equals("KR")) {
					if(tab.getPosition() == 1){
						AnalyticsTracker2.sendEventTag(Main.this, getScreenName(), "MA_GNB", "GNB", "KLOOK");
					}
				}
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {

			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}
		});

		tabLayout.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
			@Override
			public void onScrollChanged() {

				// The sum stays 0 while the children have not been laid out, so it is retried on
				// the next scroll.
				if(tabTotalWidth == 0) {
					for (int i = 0; i < tabLayout.getChildCount(); i++) {
						tabTotalWidth = tabTotalWidth + tabLayout.getChildAt(i).getWidth();
					}
				}

				// Example: children sum to 1200 px and the bar is 720 px wide; the arrow hides
				// once scrollX reaches 480, the end of the scroll range.
				if(tabTotalWidth - tabLayout.getWidth() <= tabLayout.getScrollX()){
					tabArrowLayout.setVisibility(View.GONE);
				} else {
					tabArrowLayout.setVisibility(View.VISIBLE);
				}
			}
		});

		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position) {
				updatePagingForPosition(position);
				
				MainPage mainPage = getCurrentMainPage();
				String uiName = mainPage.getUiName();
				
				// The points tab reports a different screen name for users who are not logged in.
				if(mainPage == MainPage.REFRESH_POINT &&
						!LoginManager.getInstance(Main.this).isLogin()) {
					uiName = "S-MUI-01-012";
				}
				
				sendTag(uiName);
				AnalyticsTracker2.sendEventTag(Main.this, getScreenName(), "MA_GNB", "GNB", mainPage.getEventTagName());

			}
			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}
			
			@Override
			public void onPageScrollStateChanged(int arg0) {
			}
		});
		
		// The pager fires no selection event for the first page, so paging state is set up here by
		// hand.
		updatePagingForPosition(MainPage.RESERVATION.getPosition());
		
	}
	
	/**
	 * The consent chain is skipped once AGREE_PUSH is stored; otherwise the dim layer stays on
	 * until savePushAgreementAndContinue.
	 */
	private void showPushAgreeDialog(){
		boolean isPushAgreed = PreferenceStore.getBoolean("AGREE_PUSH", false, this);
		if(!isPushAgreed){
			final CustomAlertDialog dialog = new CustomAlertDialog(this);
			
			dialog.setTitle(R.string.alert_alert);
			dialog.setMessage(stringMap.optString("reservedText1058") + "\n\n"
					+ stringMap.optString("reservedText1059"));
			// Declining push still goes on to the location question.
			dialog.setNegativeButton(stringMap.optString("reservedText1060"), new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					AgreementPrefs.getInstance(Main.this).setReceivePush(Main.this, false);
					showLocationAgreeDialog();
				}
			});
			// Accepting shows a confirmation with today's date in the stored pattern and locale,
			// then goes on to the location question.
			dialog.setPositiveButton(stringMap.optString("reservedText1061"), new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					AgreementPrefs.getInstance(Main.this).setReceivePush(Main.this, true);
					
					CustomAlertDialog alertDialog = new CustomAlertDialog(Main.this);
					
					alertDialog.setTitle(stringMap.optString("reservedText1062"));
					alertDialog.setMessage(stringMap.optString("reservedText1063") + "\n" + stringMap.optString("reservedText1064")
							+ new SimpleDateFormat(stringMap.optString("reservedText1072"), LocaleUtil.getCurrentLanguageLocale(Main.this))
							.format(Calendar.getInstance().getTime())+ "\n" + stringMap.optString("reservedText1065")
							+ "\n" + stringMap.optString("reservedText1070"));
					
					alertDialog.setPositiveButton(R.string.alert_confirm, new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							showLocationAgreeDialog();
						}
					});
                    alertDialog.show();
				}
			});
			dialog.show();
			
			setDimLayer(true);
		} else{
			savePushAgreementAndContinue();
		}
	}

	/**
	 * Both answers end in savePushAgreementAndContinue; accepting first shows a dated
	 * confirmation. Beacon and location consent are always stored together.
	 */
	private void showLocationAgreeDialog(){
		final CustomAlertDialog dialog = new CustomAlertDialog(this);

		dialog.setTitle(R.string.alert_alert);
		dialog.setMessage(stringMap.optString("reservedText1066"));
		dialog.setNegativeButton(stringMap.optString("reservedText1060"), new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				AgreementPrefs.getInstance(Main.this).setReceiveBeacon(Main.this, false);
				AgreementPrefs.getInstance(Main.this).setLocationAgree(Main.this, false);
				savePushAgreementAndContinue();
			}
		});
		dialog.setPositiveButton(stringMap.optString("reservedText1061"), new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				AgreementPrefs.getInstance(Main.this).setReceiveBeacon(Main.this, true);
				AgreementPrefs.getInstance(Main.this).setLocationAgree(Main.this, true);
				CustomAlertDialog alertDialog = new CustomAlertDialog(Main.this);

				alertDialog.setTitle(stringMap.optString("reservedText1068"));
				alertDialog.setMessage(stringMap.optString("reservedText1063") + "\n" + stringMap.optString("reservedText1064")
						+ new SimpleDateFormat(stringMap.optString("reservedText1072"), LocaleUtil.getCurrentLanguageLocale(Main.this))
						.format(Calendar.getInstance().getTime())+ "\n" + stringMap.optString("reservedText1069")
						+ "\n" + stringMap.optString("reservedText1070"));

				alertDialog.setPositiveButton(R.string.alert_confirm, new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						savePushAgreementAndContinue();
					}
				});
                alertDialog.show();
			}
		});
        dialog.show();
	}
	
	/**
	 * Stores AGREE_PUSH whatever was chosen, so the dialogs are not shown again.
	 */
	private void savePushAgreementAndContinue(){
		PreferenceStore.putBoolean("AGREE_PUSH", true, this);
		PreferenceStore.commit(this);
		setDimLayer(false);
		
		dismissMainGuide();
	}
	
	/**
	 * Runs the permission request, and initGps only when the user agreed to location use. initGps starts GpsLocationService only if
	 * permission is already held at this moment.
	 */
	private void dismissMainGuide(){
		// Clearing the flag makes Back stop routing here.
		noticePopupPending = false;
		setDimLayer(false);
		findViewById(R.id.main_guide_layout).setVisibility(View.GONE);
		PreferenceStore.putBoolean("SHOW_MAIN_GUIDE", false, this);
		PreferenceStore.commit(this);
		requestGpsLocationPermission();
		if(AgreementPrefs.getInstance(Main.this).isLocationAgree())
			initGps();
	}
	
	/**
	 * Asks only when GPS is on, the user agreed to location use and the permission is not held;
	 * when the system says a rationale is due, nothing is asked here.
	 */
	private void requestGpsLocationPermission(){
		if(LocaleUtil.checkGPS(this)
			&& AgreementPrefs.getInstance(Main.this).isLocationAgree() && !LocaleUtil.checkGpsSelfPermission(this)){
			
			boolean shouldShowRequestPermissionRationale2 = ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.ACCESS_FINE_LOCATION);
			Logger.d(logTag, "checkpoint checkPermissionForGps shouldShowRequestPermissionRationale2 : " + shouldShowRequestPermissionRationale2);
			
			if(!shouldShowRequestPermissionRationale2)
				ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
																	Manifest.permission.ACCESS_COARSE_LOCATION},
																	GPS_REQUEST_CODE);
		}
	}
	
	/**
	 * Dismisses the guide first, so the notice popup appears without the dim layer.
	 */
	private void showNoticeAndDismissGuide(){
		dismissMainGuide();
		reservationFragment.showNoticePopup();
	}
	
	private void initStartAirportPage(){
		reservationFragment.initStartAirport();
	}
	
	private void closeAirportPage(){
		reservationFragment.setCloseAirport();           
 	}
	
	/**
	 * Only EXIT and RESTART claim the intent. SLEEP_ID opens its page but returns false, so the
	 * caller goes on handling the intent.
	 */
	private boolean handleMainRequest(Intent intent){
		String mainRequestCode = intent.getStringExtra("MAIN_REQUEST_CODE");
		boolean mainRequest = false;
		if(mainRequestCode != null){
			Logger.d(logTag, "main request : " + mainRequestCode);
			switch(mainRequestCode){
			case "EXIT":
				exitApp();
				mainRequest = true;
				break;
			case "RESTART":
				restartApp();
				mainRequest = true;
				break;
			case "SLEEP_ID":
				goSubPage(PageEnum.SleepAccountEnum);
				break;
			}
		}


		return mainRequest;
	}

	/**
	 * Runs three independent steps: the numeric REQUEST_CODE, the GO_MAIN_PAGE tab jump, then
	 * MAIN_GO_SUB_PAGE routing.
	 */
	private void handleRequestIntent(Intent intent){
		switch(intent.getIntExtra("REQUEST_CODE", 0)){
			case 8:
				refreshMyInfo();
				break;
			case 20:
				logoutAndGoLogin();
				break;
			// RESERVATION_SETTING_DATA must be a JSON object; a null or malformed value is logged
			// and the tab stays unchanged.
			case 1000:
				String tripType = intent.getStringExtra("RESERVATION_SETTING_DATA");
				try {
					JSONObject jsonObject = new JSONObject(tripType);
					viewPager.setCurrentItem(MainPage.RESERVATION.getPosition());
					reservationFragment.setResercationData(jsonObject);
				} catch (JSONException e) {
					Logger.e(logTag, "JSONException", e);
				}

				break;
		}
		
		if(intent.getBooleanExtra("GO_MAIN_PAGE", false)){
			goToMainPage((MainPage)intent.getSerializableExtra("MAIN_PAGE_POSITION"));
		}
		
		String mainGoSubPage = intent.getStringExtra("MAIN_GO_SUB_PAGE");
		// A missing or unknown sub-page name is expected to map to MainEnum, which leaves the
		// current screen as it is.
		PageEnum pageEnum = PageEnum.getActivityList(mainGoSubPage);
		
		if(pageEnum != PageEnum.MainEnum){
			switch (pageEnum) {
				case RefreshPointMainEnum:
					goToMainPage(MainPage.REFRESH_POINT);
					return;
				// Turns the login request into a web-login POST, then falls through to goSubPage
				// with the new RESERVATION_URL and RESERVATION_POST_DATA extras. Example: postData
				// becomes "requestData=" plus the URL-encoded data, then the target URL without
				// language.
				case ReservationActivityEnum:

					try {
						String postData = intent.getStringExtra("LOGIN_REQUEST_DATA");
						String url = intent.getStringExtra("LOGIN_REQUEST_URL");
						
						if(StringUtils2.isNotNull(postData) && StringUtils2.isNotNull(url)){
							String webLoginUrl = ApiUrls.getWebLoginUrl(this);
							postData = "requestData=" + URLEncoder.encode(postData, "UTF-8");
							postData += ApiUrls.getWebLoginTargetUrlWithoutLanguage(this, url);
							intent.putExtra("RESERVATION_URL", webLoginUrl);
							intent.putExtra("RESERVATION_POST_DATA", postData);	
							Logger.d(logTag, "ReservationActivityEnum");
						}
					} catch (UnsupportedEncodingException e) {
						Logger.e(logTag, "UnsupportedEncodingException", e);
					}
					
					// Rebuilds the pages so they reflect the login before the booking page opens.
					refreshMyInfo();
					break;
				// Both boarding-pass entries open the web-view version and skip goSubPage with the
				// intent.
				case MobileBoardingPassActivityEnum:
				case MobileBoardingPassWebViewEnum:
					goSubPage(PageEnum.MobileBoardingPassWebViewEnum);
					return;
				case KlookAlliance:
					goToMainPage(MainPage.KLOOK_ALLIANCE);
					return;
			}

			goSubPage(pageEnum, intent);
		}
	}
	
	private void exitApp(){
		finish();
	}
	
	private void restartApp(){
		LocaleUtil.restartApplication(this);
	}


	/**
	 * Only a BackKeyPagingFragment can turn off swiping or become currentPageFragment; any other
	 * page turns paging on and keeps the last back-key page.
	 */
	private void updatePagingForPosition(int position){
		
		Fragment f = pagerAdapter.getItem(position);
		
		boolean pagingEnabled = true;
		if(f instanceof BackKeyPagingFragment){
			pagingEnabled = ((BackKeyPagingFragment)f).isPagingEnabled();
			currentPageFragment = ((BackKeyPagingFragment)f);
		
			if(f instanceof RefreshPointMemberFragment){
				((RefreshPointMemberFragment)f).initRefreshCard();
			}
			
			// The banner scrolls only while the booking page is selected and is stopped on every
			// other tab.
			for (int i = 0; i < pagerAdapter.getCount(); i++) {
				Fragment fragment = pagerAdapter.getItem(i);
			
				if(fragment instanceof ReservationFragment){
					if(i == position)
						reservationFragment.scrollMainBanner();
					else
						reservationFragment.stopMainBanner();
				}
			}
		}
		setPagingEnabled(pagingEnabled);
		Logger.d(logTag, "setMainViewPagerPage " + " position : " + position 
				+ "   pagingEnabled : " + pagingEnabled);
	}
	
	/**
	 * Looks up the live index by class because it differs from MainPage positions; if no page
	 * matches, the pager goes to index 0.
	 */
	private void goToMainPage(MainPage mainPage){
		
		int position = 0;
		
		for (int i = 0; i < pagerAdapter.getCount(); i++) {
			Fragment fragment = pagerAdapter.getItem(i);
			
			// Either points class counts, since the adapter swaps them by login state.
			if(mainPage == MainPage.REFRESH_POINT){
				if(fragment.getClass().equals(RefreshPointMemberFragment.class) || 
						fragment.getClass().equals(RefreshPointGuestFragment.class)){
					position = i;
					break;
				}
			} else {
				if(fragment.getClass().equals(mainPage.getCls())){
					position = i;
					break;
				}
			}
		}
		viewPager.setCurrentItem(position);
	}
	
	/**
	 * Returns RESERVATION before initViews has run; otherwise maps the current item's class back
	 * to its MainPage.
	 */
	private MainPage getCurrentMainPage(){
		MainPage currentPage = MainPage.RESERVATION;
		
		if(pagerAdapter == null || viewPager == null)
			return currentPage;
		
		Fragment f = pagerAdapter.getItem(viewPager.getCurrentItem());
		for(MainPage mainPage: MainPage.values()){
			if(mainPage == MainPage.REFRESH_POINT){
				if(f.getClass().equals(RefreshPointMemberFragment.class) || 
						f.getClass().equals(RefreshPointGuestFragment.class)){
					currentPage = mainPage;
					break;
				}
			} else {
				if(f.getClass().equals(mainPage.getCls())){
					currentPage = mainPage;
					break;
				}
			}
		}
		
		return currentPage;
	}

	public void setTitleDim(boolean dim){
		setTitleDim(dim, null, null);
	}
	
	public void setTitleDim(boolean dim, OnClickListener listener){
		setTitleDim(dim, listener, null);
	}
	
	public void setTitleDim(boolean dim, Animation animation){
		setTitleDim(dim, null, animation);
	}
	
	/**
	 * Dimming also turns off swiping, and undimming turns it back on without checking the page's
	 * own paging rule. The listener is cleared when the layer hides.
	 */
	public void setTitleDim(boolean dim, OnClickListener listener, Animation animation){
		if(dim){
			titleDimLayout.setVisibility(View.VISIBLE);
			titleDimLayout.setOnClickListener(listener);
		} else {
			titleDimLayout.setVisibility(View.GONE);
			titleDimLayout.setOnClickListener(null);
		}
		
		if(animation != null)
			titleDimLayout.startAnimation(animation);
		
		viewPager.setPagingEnabled(!dim);
	}

	// VIEWPAGER PAGING
	
	public void setPagingEnabled(boolean pagingEnabled){
		viewPager.setPagingEnabled(pagingEnabled);
	}
	
	public boolean isPagingEnabled(){
		return viewPager.isPagingEnabled();
	}
	
	/**
	 * Rebuilds the pages without opening a sub page.
	 */
	public void refreshMyInfo(){
		refreshMyInfoAndGoSubPage(null, null);
	}
	
	/**
	 * Resets the info and menus, jumps to booking without animation, rebuilds the adapter, opens
	 * the sub page if one is named, then reloads the booking page.
	 */
	public void refreshMyInfoAndGoSubPage(String mainGotSubPage, Intent intent){
		resetMyInfo();
		resetSubMenus();
		viewPager.setCurrentItem(MainPage.RESERVATION.getPosition(), false);
		
		setSubMenuMyInfo();
		pagerAdapter.refresh();
		pagerAdapter.notifyDataSetChanged();
		
		if(StringUtils2.isNotNull(mainGotSubPage)){
			goSubPage(PageEnum.getActivityList(mainGotSubPage), intent);
		}
		
		reservationFragment.onResume();
		Logger.d(logTag, "refreshMyInfoAndGoSubPage : " + mainGotSubPage);
	}
	
	private void goToReservationTab(){
		viewPager.setCurrentItem(MainPage.RESERVATION.getPosition(), true);
	}

	
	/**
	 * The service starts only if permission is already held; otherwise checkGpsPermission starts a
	 * prompt and the service is not started here.
	 */
	private void initGps(){
		boolean checkPermission = checkGpsPermission();
		Logger.i(logTag, "checkpoint initGPS checkGpsPermission : "  + checkPermission);

		if(checkPermission)
			startService(new Intent(this, GpsLocationService.class));
	}

	
	/**
	 * Returns the permission state at call time. When it is missing, either the system prompt runs
	 * or, when a rationale is due, a dialog offers the app-settings screen; both report back under
	 * GPS_ON_PERMISSION.
	 */
	private boolean checkGpsPermission(){
		boolean checkPermission = LocaleUtil.checkGpsSelfPermission(this);
		if(!checkPermission){
			boolean shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.ACCESS_FINE_LOCATION);

			Logger.d(logTag, "checkpoint shouldShowRequestPermissionRationale1 : " + shouldShowRequestPermissionRationale);
			
			if(!shouldShowRequestPermissionRationale)
				ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
					Manifest.permission.ACCESS_COARSE_LOCATION},
					GPS_ON_PERMISSION);
			else{
				CustomAlertDialog customAlertDialog = new CustomAlertDialog(this);
				customAlertDialog.setTitle(R.string.gps_service_on_title);
				customAlertDialog.setMessage(R.string.bluetooth_permission_request_message);
				customAlertDialog.setNegativeButton(R.string.permission_no, null);
				customAlertDialog.setPositiveButton(R.string.permission_ok, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
						Uri uri = Uri.fromParts("package",getPackageName(), null);
						intent.setData(uri);
						startActivityForResult(intent,GPS_ON_PERMISSION);
					}
				});
				customAlertDialog.setCancelable(true);
				customAlertDialog.show();
			}
		}
		return checkPermission;
	}

	/**
	 * A BaseActivity2 handles the refresh itself. Any other context starts this activity with
	 * REQUEST_CODE 8 and the booking tab, and CLEAR_TOP with SINGLE_TOP hands the intent to a
	 * running instance through onNewIntent.
	 */
	public static void refresh(final Context context){
		if(context instanceof BaseActivity2){
			((BaseActivity2)context).goMainAndRefresh();
		} else {
			Intent intent = new Intent();
			intent.putExtra("GO_MAIN_PAGE", true);
			intent.putExtra("MAIN_PAGE_POSITION", MainPage.RESERVATION);
			intent.putExtra("REQUEST_CODE", 8);
			intent.setClass(context, PageEnum.MainEnum.getCls());
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			context.startActivity(intent);
		}
	}
	/**
	 * Deferred deep links from the AdBrix SDK arrive here. Only an "adbrix" host with a sid opens
	 * a page, using the activity's stored intent for extras, and no campaign tags are sent.
	 */
	@Override
	public void onReceiveDeferredDeeplink(String deeplink) {

		if(!StringUtils2.isEmpty(deeplink)){
			Logger.e("", "Adbrix : " + deeplink);
			Uri deepLink = Uri.parse(deeplink);
			if(!StringUtils2.isEmpty(deepLink)) {
				if (!StringUtils2.isEmpty(deepLink.getHost()) && deepLink.getHost().equals("adbrix")) {
					String sid = deepLink.getQueryParameter("sid");
					if (sid != null) {
						AdBrixRm.deeplinkEvent(this);
						goSubPage(PageEnum.getActivityList(sid), getIntent());
					}
				}
			}
		}
	}
	
	/**
	 * Holds one fragment and title per tab; the points slot is served from the member and guest
	 * fields instead of the list.
	 */
	private class MainPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

		/**
		 * Replaced by new instances on every refresh, so stale points pages are not reused.
		 */
		private Fragment refreshPointMemberFragment = new RefreshPointMemberFragment();
		private Fragment refreshPointGuestFragment = new RefreshPointGuestFragment();

		private List<Fragment> fragments = new ArrayList<>();
		private List<String> pageTitles = new ArrayList<>();
		/**
		 * Bumped by refresh so the points pages get item ids they have not used before.
		 */
		private long refreshGeneration = 0;

		MainPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		/**
		 * The points index must match the tab order in initViews: 4 online with KR, EN or JP, 3
		 * online otherwise, 2 in airplane mode. The member fragment is returned for a member
		 * login, the guest fragment otherwise.
		 */
		@Override
		public Fragment getItem(int position) {

			// the refresh point page index depends on which optional tabs were added
			if (position == (!LocaleUtil.isAirplaneModeOn(Main.this)
					? (((LocaleUtil.getLanguage(Main.this).equals("KR"))
					|| (LocaleUtil.getLanguage(Main.this).equals("EN"))
					|| (LocaleUtil.getLanguage(Main.this).equals("JP"))) ? 4 : 3)
					: 2)) {
				if (LoginManager.getInstance(Main.this).isMemberLogin())
					return refreshPointMemberFragment;
				else
					return refreshPointGuestFragment;
			} else {
				return fragments.get(position);
			}
		}

		@Override
		public int getCount() {
			return fragments.size();
		}

		/**
		 * FragmentPagerAdapter tags fragments by item id, so points pages get ids above the tab
		 * range that change with each generation. Example: 5 tabs, generation 1, guest gives 5 + 2
		 * + 1 = 8.
		 */
		@Override
		public long getItemId(int position) {
			Fragment f = getItem(position);
			if (f == refreshPointMemberFragment || f == refreshPointGuestFragment) {
				return getCount() + refreshGeneration * 2 + (f == refreshPointMemberFragment ? 0 : 1);
			}
			return position;
		}

		/**
		 * Returning POSITION_NONE for points pages makes notifyDataSetChanged drop them and ask
		 * getItem again; the other pages keep the default position.
		 */
		@Override
		public int getItemPosition(@NonNull Object object) {
			if (object instanceof RefreshPointMemberFragment || object instanceof RefreshPointGuestFragment) {
				return POSITION_NONE;
			}
			return super.getItemPosition(object);
		}

		@Nullable
		@Override
		public CharSequence getPageTitle(int position) {
			return pageTitles.get(position);
		}

		/**
		 * Tabs can only be appended, and titles stay index-aligned with fragments.
		 */
		public void addFragment(Fragment fragment, String title) {
			fragments.add(fragment);
			pageTitles.add(title);
		}

		/**
		 * New instances plus a new generation give new item ids, so the pager builds fresh points
		 * pages; pages that expose refresh hooks are then reloaded in place.
		 */
		public void refresh(){
			refreshGeneration++;
			refreshPointMemberFragment = new RefreshPointMemberFragment();
			refreshPointGuestFragment = new RefreshPointGuestFragment();

			Fragment f;

			for(int i = 0; i < getCount(); i++){
				f = getItem(i);
				if(f instanceof BoardingPassData){
					((BoardingPassData)f).refreshMobileBoardingPass();
				}
				if(f instanceof LoungeFragment){
					((LoungeFragment)f).refreshJJLoungeFragment();
				}
			}
		}

		public void lowSearchRefresh() {

			Fragment f;

			for(int i = 0; i < getCount(); i++){
				f = getItem(i);
				if(!LocaleUtil.isAirplaneModeOn(Main.this) && LocaleUtil.isKorean(Main.this) && f instanceof LowPriceSearchFragment){
					((LowPriceSearchFragment) f).refreshLowPriceCalendar();
				}
			}
		}
	}
	
	/**
	 * Shown when the launch intent has IS_ENG_NAME_NULL; confirming opens the info edit screen.
	 */
	private void showEngNameAlert() {
		CustomAlertDialog alertDialog = new CustomAlertDialog(this);
		alertDialog.setMessage(stringMap.optString("input_engName_alert"));
		alertDialog.setPositiveButton(R.string.alert_confirm, new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				goMyInfoModify();
			}
		});
		alertDialog.setNegativeButton(R.string.alert_cancel,null);
		alertDialog.show();
	}
}
