/*
 * Shows the reservation web pages in the inherited webView, and opens a second, child WebView on
 * top of it for payment windows. handleIntent picks a menu position, either from an int extra or
 * from UI_NAME through PageEnum. It then posts login form data, sets the title from menuJson and
 * builds the menu. A page opening a window (onCreateWindow) or calling goPay through the JejuAir
 * bridge shows the single childWebView in reservationContainer and hides the parent. closePay,
 * closePay2, onCloseWindow or the back button destroy the child and show the parent again. Results
 * reach the parent page through its payResult JavaScript function. The child's WebViewClient sends
 * app, market and intent URLs to other activities and loads the rest itself.
 */
package com.norlanex.jejuair.android16.reservation;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.base.BaseActivity3;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.model.MenuItem;
import com.norlanex.jejuair.android16.constants.AppChecker;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.web.JavascriptBridge;
import com.norlanex.jejuair.android16.web.WebViewUtils;
import com.norlanex.jejuair.android16.util.HttpClient;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.StringUtils2;
import com.norlanex.jejuair.android16.view.CustomAlertDialog;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The MENU constants serve three purposes: view ids checked in onClick, the last argument of each
 * MenuItem, and the numeric suffix of menuJson keys. For example, MENU_3 reads the title key
 * "reservationMenu1003".
 */
public class ReservationActivity extends BaseActivity3 {

	/**
	 * 메인 예약
	 */
	public static final int MENU_1 = 1001;
	/**
	 * 바로 예약
	 */
	public static final int MENU_2 = 1002;
	/**
	 * 운항 스케줄
	 */
	public static final int MENU_3 = 1003;
	/**
	 * 목적지 검색
	 */
	public static final int MENU_4 = 1004;
	/**
	 * 요금 안내
	 */
	public static final int MENU_5 = 1005;
	/**
	 * 단체 예약
	 */
	public static final int MENU_6 = 1006;
	/**
	 * value alliance
	 */
	public static final int MENU_7 = 1007;

	/**
	 * Parent of the child WebView. It is found at the end of initViews and is used only by
	 * openChildUrl, closeChildWebView and onBackPressed.
	 */
	private RelativeLayout reservationContainer;
	/**
	 * There is at most one child at a time. The field is null whenever no child is shown, and
	 * onBackPressed treats a non-null value as "payment window open".
	 */
	private WebView childWebView;

	/**
	 * Keeps this default unless handleIntent gets no menu index extra and reads UI_NAME instead.
	 * getUiName reports whatever value is current.
	 */
	private String uiName = "S-MUI-03-002";

	@Override
	protected String getUiName() {
		return uiName;
	}

	/**
	 * 예약 화면
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// initViews runs before handleIntent so that the bridge, the window handling and the
		// container exist before the first page is posted.
		super.onCreate(savedInstanceState);
		Logger.e(TAG, "onCreate");
		// 화면 구현 실시
		initViews();
		// 데이터 셋팅
		handleIntent(getIntent());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// A payment return arrives as an intent whose data has the scheme checked below. It is
		// passed to the already loaded parent page instead of reloading the screen.
		Uri uri = null;
		if(intent.getData() != null) {
			uri = intent.getData();
		}

		// Example: a query of jsInicisCancel=true calls payResult('jsInicisCancel=true'). A
		// missing parameter concatenates null, giving payResult('jsInicisCancel=null').
		if(uri != null && uri.getScheme().equals("com.jejuair.reservation")) {
			String params = "jsInicisCancel=" + uri.getQueryParameter("jsInicisCancel");
			webView.loadUrl("javascript:payResult('" + escapeJsString(params) + "')");
		} else {
			// Any other intent reloads the screen through the same path as onCreate.
			super.onNewIntent(intent);
			Logger.e(TAG, "onNewIntent");
			handleIntent(intent);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		HttpClient.sendHistorySaveLog(this, "onDestroy Reservation", "onDestroy Reservation" );
	}

	/**
	 * @desc : 뒤로 가기 버튼을 처리한다.
	 *
	 */
	@Override
	public void onBackPressed() {
		// Back navigation uses the child's history first. Only when that history is used up is the
		// child torn down, like closeChildWebView, and the parent page told the payment was
		// cancelled.
		if (childWebView != null) { // 자식 웹뷰가 오픈되어 있는 경우
			if (childWebView.canGoBack()) { // 자식 화면에서 뒤로 이동 가능한 경우
				childWebView.goBack();
			} else { // 자식 화면에서 더 이상 뒤로 이동할 화면이 없는 경우
				reservationContainer.removeView(childWebView);
				childWebView.destroy();
				childWebView = null;
				webView.setVisibility(View.VISIBLE);
				webView.loadUrl("javascript:payResult('jsNaverCancel=true')");
			}
		} else { // 부모 웹뷰만 열려있는 경우 (웹뷰가 하나만 있는 메뉴인 경우도 있음)
			super.onBackPressed();
		}
	}

	/**
	 * 메뉴 클릭 처리
	 */
	@Override
	public void onClick(View v) {
		super.onClick(v);
		// The ids match the MENU values given to MenuItem in buildMenu. Other ids get only the
		// base class handling.
		switch (v.getId()) {
		case MENU_1:
			goMainReservation();
			break;
		case MENU_2:
			goQuickReservation();
			break;
		case MENU_3:
			goFlightSchedule();
			break;
		case MENU_4:
			goSearchDestination();
			break;
		case MENU_5:
			goFeeInfo();
			break;
		case MENU_6:
			goGroupReservation();
			break;
		case MENU_7:
			goValueAlliance();
			break;
		}
	}

	/**
	 * 화면 초기화
	 */
	private void initViews() {
		// The menu file is loaded first, because buildMenu and handleIntent read titles from
		// menuJson.
		loadMenu("reservation/reservationMenu.json");

		// 자바스크립트 인터페이스 등록
		webView.addJavascriptInterface(new JejuAirBridge(this), "JejuAir");

		// 부모 창 세팅
		webView.setWebChromeClient(new WebChromeClient() {

			// Called for a window.open or target=_blank request from the parent page.
			// openChildUrl(null) shows an empty child, and the transport hands it to WebView,
			// which loads the new window's content into it. Returning true reports that the window
			// was created.
			@Override
			public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
				Logger.d(TAG, "onCreateWindow");
				openChildUrl(null);

				((WebView.WebViewTransport) resultMsg.obj).setWebView(childWebView);
				resultMsg.sendToTarget();
				return true;
			}

			// Runs when the page script closes the window, and removes and destroys the child.
			@Override
			public void onCloseWindow(WebView window) {
				Logger.d(TAG, "onCloseWindow");
				super.onCloseWindow(window);
				closeChildWebView();
			}

			@Override
			public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
				return super.onJsAlert(view, url, message, result);
			}
		});
		// Both settings are needed for onCreateWindow to be called. Without multiple-window
		// support, WebView opens new windows in the same view.
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setSupportMultipleWindows(true);
		// Looked up last. Nothing in this method uses the container; only the later child handling
		// does.
		reservationContainer = (RelativeLayout) findViewById(R.id.reservation_webview_container);
	}

	/**
	 * 예약 메뉴 생성
	 */
	private void buildMenu(int selectedMenuPosition) {

		// Items are added in a fixed order. MENU_4 and MENU_5 never get an item, and MENU_6
		// appears only in the Korean locale. Example: selectedMenuPosition 1003 marks only the
		// third item as selected.
		ArrayList<MenuItem> list = new ArrayList<MenuItem>();

		list.add(new MenuItem(menuJson.optString("reservationMenu1001"), this, MENU_1 == selectedMenuPosition, MENU_1));
		list.add(new MenuItem(menuJson.optString("reservationMenu1002"), this, MENU_2 == selectedMenuPosition, MENU_2));
		list.add(new MenuItem(menuJson.optString("reservationMenu1003"), this, MENU_3 == selectedMenuPosition, MENU_3));
		if (LocaleUtil.isKorean(this))
			list.add(new MenuItem(menuJson.optString("reservationMenu1006"), this, MENU_6 == selectedMenuPosition, MENU_6));
		// 세번째 파라미터가 true인 경우 선택된 메뉴로 표시된다.
		list.add(new MenuItem(menuJson.optString("reservationMenu1007"), this, MENU_7 == selectedMenuPosition ? true : false, MENU_7));

		// The menu header always uses the MENU_1 text, whichever item is selected.
		setMenu(menuJson.optString("reservationMenu1001"), list);

	}

	/**
	 * 인텐트에 따라 예약 화면 로드
	 */
	private void handleIntent(Intent intent) {
		// A null intent shows the connection error. Confirming that dialog finishes the activity.
		if (intent == null) {
			showConnectError();
			return;
		}
		// An intent with an action loads nothing and leaves the current page as it is.
		if (intent.getAction() != null) {
			Logger.d("setData", "mAction is " + intent.getAction());
			return;
		}

		// 0 means that no menu was requested, so the position is derived from UI_NAME. A PageEnum
		// value not listed below leaves it at 0, which matches no case in the later switch either.
		int selectedMenuPosition = intent.getIntExtra("RESERVATION_MENU_INDEX", 0);

		if (selectedMenuPosition == 0) {
			if (StringUtils2.isNotNull(intent.getStringExtra("UI_NAME"))) {
				uiName = intent.getStringExtra("UI_NAME");
			} else {
				uiName = "S-MUI-03-002";
			}
			switch (PageEnum.getActivityList(uiName)) {
				case ReservationActivityEnum:
					selectedMenuPosition = MENU_1;
					break;
				case ReservationActivityEnum2:
					selectedMenuPosition = MENU_2;
					break;
				case ReservationActivityEnum3:
					selectedMenuPosition = MENU_3;
					break;
				case ReservationActivityEnum4:
					selectedMenuPosition = MENU_4;
					break;
				case ReservationActivityEnum5:
					selectedMenuPosition = MENU_5;
					break;
				case ReservationActivityEnum6:
					selectedMenuPosition = MENU_6;
					break;
				case ValueAllianceEnum:
					selectedMenuPosition = MENU_7;
					break;
			}
		}

		// The webLoader flag is reset before every new load, so each intent starts uninitialized.
		webLoader.setInitialized(false);

		if (loadingDialog != null && !loadingDialog.isShowing())
			loadingDialog.show();

		// Every menu posts to the web login URL except MENU_1, which takes both the URL and the
		// raw post body from the RESERVATION_URL and RESERVATION_POST_DATA extras.
		String url = ApiUrls.getWebLoginUrl(this);
		String postData = "";

		switch (selectedMenuPosition) {
		case MENU_1:
			url = intent.getStringExtra("RESERVATION_URL");
			postData = intent.getStringExtra("RESERVATION_POST_DATA");
			break;
		case MENU_2:
			postData = ApiUrls.QUICK_RESERVATION;
			break;
		case MENU_3:
			postData = ApiUrls.FLIGHT_SCHEDULE;
			break;
		case MENU_4:
			postData = ApiUrls.SEARCH_DESTINATION;
			break;
		case MENU_5:
			postData = ApiUrls.FEE_INFO;
			break;
		case MENU_6:
			postData = ApiUrls.GROUP_RESERVATION;
			break;
		case MENU_7:
			postData = ApiUrls.VALUE_ALLIANCE;
			break;
		}

		// The other menus only name a target path, which getWebLoginTargetUrl turns into the login
		// post body.
		if (selectedMenuPosition != MENU_1) {
			postData = ApiUrls.getWebLoginTargetUrl(this, postData);
		}

		Logger.d(TAG, "menuPosition : " + selectedMenuPosition);
		Logger.d(TAG, "url : " + url);
		Logger.d(TAG, "postData : " + postData);

		// Example: a MENU_1 intent without the RESERVATION_URL extra leaves url null and shows the
		// connection error instead of posting.
		if (!StringUtils2.isNotNull(url) || !StringUtils2.isNotNull(postData)) {
			showConnectError();
		} else {
			try {
				// getBytes uses the platform default charset, which is UTF-8 on Android.
				webView.postUrl(url, postData.getBytes());
			} catch (Exception e) {
				showConnectError();
			}
		}

		// The title is set even after a connection error. For example, position 1005 reads
		// "reservationMenu1005".
		setTitleText(menuJson.optString("reservationMenu" + selectedMenuPosition));

		// The MENU_4 screen keeps whatever menu was built before.
		if (selectedMenuPosition != MENU_4) {
			buildMenu(selectedMenuPosition);
		}
	}

	/**
	 * 연결오류 alert 표시
	 */
	private void showConnectError() {
		// Confirming dismisses this dialog and the loading dialog, then finishes the activity, so
		// every error path ends the screen.
		final CustomAlertDialog dialog = new CustomAlertDialog(this);
		dialog.setTitle(getString(R.string.connect_timeout_error_title_message));
		dialog.setMessage(R.string.connect_timeout_error_message);
		dialog.setPositiveButton(getString(R.string.alert_confirm), new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
				loadingDialog.dismiss();
				finish();
			}
		});
		dialog.show();
	}

	/**
	 * @Description : 자식창(결제창) 오픈시의 웹뷰 생성
	 * 
	 * @param activity
	 * @return 생성된 자식 웹뷰
	 */
	private WebView createChildWebView(final BaseActivity2 activity) {

		// Built fresh for each payment window. JavaScript, wide viewport and overview mode are
		// enabled and the shared user agent is used, so payment pages lay out like in the parent.
		WebView childWebView = new WebView(activity);
		childWebView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

		WebSettings webSettings = childWebView.getSettings();
		webSettings.setUserAgentString(WebViewUtils.getUserAgentString(childWebView));
		webSettings.setJavaScriptEnabled(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);

		// The child has its own window handling, so a window opened from a payment page also ends
		// up in the child.
		childWebView.setWebChromeClient(new WebChromeClient() {

			@Override
			public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
				Logger.d(TAG, "onCreateWindow");
				openChildUrl(null);

				((WebView.WebViewTransport) resultMsg.obj).setWebView(ReservationActivity.this.childWebView);
				resultMsg.sendToTarget();
				return true;
			}

			@Override
			public void onCloseWindow(WebView window) {
				Logger.d(TAG, "onCloseWindow");
				super.onCloseWindow(window);
				closeChildWebView();
			}

			@Override
			public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
				return super.onJsAlert(view, url, message, result);
			}
		});

		// This and the next overload route URLs identically. This one serves older API levels, the
		// next one API 21 and above.
		childWebView.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Routing order matters. Because http(s) .apk URLs are caught here and left to
				// WebView, the later .apk test only matches other schemes. Returning false lets
				// WebView load the URL itself.
				if ((url.startsWith("http://") || url.startsWith("https://")) && url.endsWith(".apk")) {
					return super.shouldOverrideUrlLoading(view, url);
				} else if ((url.startsWith("http://") || url.startsWith("https://"))
						&& (url.contains("market.android.com") || url.contains("m.ahnlab.com/kr/site/download"))) {
					// A market or download page opens in an outside app. If no app handles it,
					// false makes WebView try to load it.
					Uri uri = Uri.parse(url);
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);

					try {
						startActivity(intent);
						return true;
					} catch (ActivityNotFoundException e) {
						return false;
					}

				} else if (url != null && (url.contains("vguard") || url.contains("droidxantivirus")
						|| url.contains("smhyundaiansimclick://") || url.contains("smshinhanansimclick://")
						|| url.contains("smshinhancardusim://") || url.contains("smartwall://")
						|| url.contains("appfree://") || url.contains("v3mobile") || url.endsWith(".apk")
						|| url.contains("market://") || url.contains("ansimclick")
						|| url.contains("market://details?id=com.shcard.smartpay")
						|| url.contains("shinhan-sr-ansimclick://") || url.contains("kakaotalk") || url.contains("bankpay")
								|| url.contains("ssg") || url.contains("payco") || url.contains("lpayapp"))
						|| url.contains("toss")) {

					// App-scheme URLs are parsed as intent: URIs. A parse error returns false and
					// leaves the URL to WebView.
					Intent intent = null;
					try {
						intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);

						Logger.e("intent getScheme +++===>", intent.getScheme());
						Logger.e("intent getDataString +++===>", intent.getDataString());
					} catch (URISyntaxException ex) {
						Logger.e("Browser", "Bad URI " + url + ":" + ex.getMessage());
						return false;
					}

					try {
						// A URL not in intent: form is opened as a plain view of the URL.
						if (!url.startsWith("intent")) { // URI 앞에 intent 가 붙어야합니다.
							Uri uri = Uri.parse(url);
							Intent viewIntent = new Intent(Intent.ACTION_VIEW, uri);
							startActivity(viewIntent);
							return true;
						}

						// If no activity resolves the intent, the market is searched for the
						// intent's package. true is returned even when no package is named, so
						// nothing loads in that case.
						ResolveInfo excIntent = getPackageManager().resolveActivity(intent, 0);

						if (excIntent == null) {
							String packageName = intent.getPackage();
							if (packageName != null) {
								Uri uri = Uri.parse("market://search?q=pname:" + packageName);
								Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
								startActivity(marketIntent);
							}
							return true;
						}

						// The component and selector are cleared and the browsable category is
						// added before starting, so the URI can only reach activities that accept
						// browsable links.
						intent.addCategory(Intent.CATEGORY_BROWSABLE);
						intent.setComponent(null);
						intent.setSelector(null);
					} catch (ActivityNotFoundException | SecurityException e) {
						Logger.e("error ===>", e.getMessage());
						e.printStackTrace();
						return false;
					}

					// A start failure returns false, which hands the URL back to WebView.
					boolean retval = true;

					try {
						startActivityIfNeeded(intent, -1);
					} catch (ActivityNotFoundException | SecurityException ex) {
						retval = false;
					}

					return retval;

				} else if (url.contains("ispmobile")) {//ISP|공인인증서 연동 결제
					PackageManager pm = getPackageManager();
					boolean isISPInstalled = AppChecker.isCheckPackageName(pm, AppChecker.ISP);
					if (isISPInstalled) {
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
						startActivity(intent);
					} else { //설치 안되어 있으면 마켓으로 이동
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pname:"+AppChecker.ISP.getPackageName()));
						startActivity(intent);
					}
					return true;
				} else if (url.startsWith("weixin://wap/pay?")) { //위쳇 인아웃 결제
					PackageManager pm = getPackageManager();
					boolean isISPInstalled = AppChecker.isCheckPackageName(pm, AppChecker.WECHAT);
					if (isISPInstalled) {
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
						startActivity(intent);
					} else { //설치 안되어 있으면 마켓으로 이동
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pname:"+AppChecker.WECHAT.getPackageName()));
						startActivity(intent);
					}
					return true;
				} else {
					// Anything not matched above is loaded by handleUri inside the child.
					return handleUri(view, Uri.parse(url));
				}
			}

			// Same routing as the String overload, except the fallback passes the request's own
			// Uri to handleUri.
			@TargetApi(Build.VERSION_CODES.LOLLIPOP)
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
				String url = request.getUrl().toString();
				if ((url.startsWith("http://") || url.startsWith("https://")) && url.endsWith(".apk")) {
					return super.shouldOverrideUrlLoading(view, url);
				} else if ((url.startsWith("http://") || url.startsWith("https://"))
						&& (url.contains("market.android.com") || url.contains("m.ahnlab.com/kr/site/download"))) {
					Uri uri = Uri.parse(url);
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);

					try {
						startActivity(intent);
						return true;
					} catch (ActivityNotFoundException e) {
						return false;
					}

				} else if (url != null && (url.contains("vguard") || url.contains("droidxantivirus")
						|| url.contains("smhyundaiansimclick://") || url.contains("smshinhanansimclick://")
						|| url.contains("smshinhancardusim://") || url.contains("smartwall://")
						|| url.contains("appfree://") || url.contains("v3mobile") || url.endsWith(".apk")
						|| url.contains("market://") || url.contains("ansimclick")
						|| url.contains("market://details?id=com.shcard.smartpay")
						|| url.contains("shinhan-sr-ansimclick://") || url.contains("kakaotalk") || url.contains("bankpay")
								|| url.contains("ssg") || url.contains("payco") || url.contains("lpayapp"))
						|| url.contains("toss")) {

					Intent intent = null;
					try {
						intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);

						Logger.e("intent getScheme +++===>", intent.getScheme());
						Logger.e("intent getDataString +++===>", intent.getDataString());
					} catch (URISyntaxException ex) {
						Logger.e("Browser", "Bad URI " + url + ":" + ex.getMessage());
						return false;
					}

					try {
						if (!url.startsWith("intent")) { // URI 앞에 intent 가 붙어야합니다.
							Uri uri = Uri.parse(url);
							Intent viewIntent = new Intent(Intent.ACTION_VIEW, uri);
							startActivity(viewIntent);
							return true;
						}

						ResolveInfo excIntent = getPackageManager().resolveActivity(intent, 0);

						if (excIntent == null) {
							String packageName = intent.getPackage();
							if (packageName != null) {
								Uri uri = Uri.parse("market://search?q=pname:" + packageName);
								Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
								startActivity(marketIntent);
							}
							return true;
						}

						intent.addCategory(Intent.CATEGORY_BROWSABLE);
						intent.setComponent(null);
						intent.setSelector(null);
					} catch (ActivityNotFoundException | SecurityException e) {
						Logger.e("error ===>", e.getMessage());
						e.printStackTrace();
						return false;
					}

					boolean retval = true;

					try {
						startActivityIfNeeded(intent, -1);
					} catch (ActivityNotFoundException | SecurityException ex) {
						retval = false;
					}

					return retval;

				} else if (url.contains("ispmobile")) {//ISP|공인인증서 연동 결제
					PackageManager pm = getPackageManager();
					boolean isISPInstalled = AppChecker.isCheckPackageName(pm, AppChecker.ISP);
					if (isISPInstalled) {
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
						startActivity(intent);
					} else { //설치 안되어 있으면 마켓으로 이동
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pname:"+AppChecker.ISP.getPackageName()));
						startActivity(intent);
					}
					return true;
				} else if (url.startsWith("weixin://wap/pay?")) { //위쳇 인아웃 결제
					PackageManager pm = getPackageManager();
					boolean isISPInstalled = AppChecker.isCheckPackageName(pm, AppChecker.WECHAT);
					if (isISPInstalled) {
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
						startActivity(intent);
					} else { //설치 안되어 있으면 마켓으로 이동
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pname:"+AppChecker.WECHAT.getPackageName()));
						startActivity(intent);
					}
					return true;
				} else {
					return handleUri(view, request.getUrl());
				}
			}


			// The weixin scheme opens in an outside app, and false is returned when none is
			// installed. Every other URL is loaded explicitly and true is returned, so WebView
			// never loads it a second time.
			private boolean handleUri(WebView view, Uri uri) {
				Logger.d(TAG, "handleUri uri : " + uri);
				String uriString = uri.toString();
				if ("weixin".equals(uri.getScheme())) {
					final Intent intent = new Intent();
					intent.setAction(Intent.ACTION_VIEW);
					intent.setData(uri);

					try {
						startActivity(intent);
						return true;
					} catch (final ActivityNotFoundException e) {
						Logger.e(TAG, "ActivityNotFoundException");

						return false;
					}
				} else {
					// Pages of other hosts (the payment pages) load here too, but only the site's own pages get the bridge.
					if (uriString.startsWith(ApiUrls.getBaseUrl() + "/")) {
						// The bridge is added or removed just before loadUrl, so the change
						// applies to the page being loaded.
						view.addJavascriptInterface(new JejuAirBridge(ReservationActivity.this), "JejuAir");
					} else {
						view.removeJavascriptInterface("JejuAir");
					}
					// Each URL that handleUri loads carries the same fixed Referer header.
					Map<String, String> header = new HashMap<String, String>();
					header.put("Referer", "https://secureapi.eximbay.com");

					view.loadUrl(uriString, header);

					return true;
				}

			}

		});

		// Registered on the new child before its first page, with the activity passed in.
		childWebView.addJavascriptInterface(new JejuAirBridge(activity), "JejuAir");

		// The shared cookies are set on the child so its pages see the same session as the parent.
		WebViewUtils.setCookie(childWebView);
		return childWebView;
	}

	/**
	 * @Description : 결제 페이지 오픈
	 * 
	 * @param url
	 *            : 결제페이지 URL (단, null 입력시 빈페이지로 오픈)
	 */
	private void openChildUrl(String url) {

		// An existing child is reused, so repeated goPay or window calls keep a single child view.
		if (childWebView == null) {
			childWebView = createChildWebView(this);
		}

		// Detaching first avoids the IllegalStateException that addView throws for a view that
		// already has a parent.
		if (childWebView != null && childWebView.getParent() != null) {
			reservationContainer.removeView(childWebView);
		}

		reservationContainer.addView(childWebView);

		// The parent stays loaded but hidden until closeChildWebView or onBackPressed makes it
		// visible again.
		webView.setVisibility(View.GONE);

		// A null URL leaves the child empty. onCreateWindow relies on this, because the window
		// transport supplies the content.
		if (StringUtils2.isNotNull(url)) {
			childWebView.loadUrl(url);
		}

	}

	/**
	 * @Description : 자식창(결제창) 닫기
	 */
	private void closeChildWebView() {

		// Runs even when no child exists, for example after closePay is called twice, and any
		// exception from the removal is only logged.
		try {
			reservationContainer.removeView(childWebView);
		} catch (Exception e) {
			Logger.e(TAG, "Exception", e);
		}

		if (childWebView != null) {
			childWebView.destroy();
		}
		// Clearing the field marks the window as closed, so the next back press goes to super and
		// the next openChildUrl builds a new child.
		childWebView = null;
		webView.setVisibility(View.VISIBLE);

	}

	/**
	 * javascript: URL 의 작은따옴표 문자열 안에 넣을 값을 이스케이프한다.
	 */
	private static String escapeJsString(String value) {
		// null becomes the text null, so payResult receives the string 'null'.
		if (value == null) {
			return "null";
		}
		StringBuilder builder = new StringBuilder(value.length());
		for (int index = 0; index < value.length(); index++) {
			char ch = value.charAt(index);
			if (ch == '\\' || ch == '\'' || ch == '"' || ch == '%' || ch == '+' || ch == '<' || ch == '>'
					|| ch < 0x20 || ch == 0x2028 || ch == 0x2029) {
				builder.append(String.format("\\u%04x", (int) ch));
			} else {
				builder.append(ch);
			}
		}
		return builder.toString();
	}

	/**
	 * 웹 페이지에서 호출하는 자바스크립트 인터페이스
	 */
	private class JejuAirBridge extends JavascriptBridge {

		/**
		 * @param activity the activity
		 */
		JejuAirBridge(BaseActivity2 activity) {
			super(activity);
		}

		/**
		 * Sets the top navigation.
		 * @param menuIndex the new top navigation
		 */
		@JavascriptInterface
		@SuppressWarnings("unused")
		public void setTopNavigation(final int menuIndex) {
			Logger.d(TAG, "setTopNavigation : " + menuIndex);

			// Bridge methods are called off the main thread, so every view change here is posted
			// to the UI thread.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Example: menuIndex 1002 sets the "reservationMenu1002" title and marks the
					// second menu item as selected.
					setTitleText(menuJson.optString("reservationMenu" + menuIndex));
					buildMenu(menuIndex);
				}
			});
		}

		@JavascriptInterface
		@SuppressWarnings("unused")
		public void goPay(final String url) {
			Logger.d(TAG, "goPay url : " + url);

			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// The url comes from the page as given. A null or empty value shows an empty
					// child.
					openChildUrl(url);
				}
			});
		}

		@JavascriptInterface
		@SuppressWarnings("unused")
		public void closePay() {
			Logger.d(TAG, "closePay");

			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					closeChildWebView();
				}
			});
		}

		@JavascriptInterface
		@SuppressWarnings("unused")
		public void closePay2(final String result) {
			Logger.d(TAG, "closePay2");

			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// payResult is queued on the parent before the child is destroyed and the
					// parent is shown again.
					webView.loadUrl("javascript:payResult('" + escapeJsString(result) + "')");
					closeChildWebView();
				}
			});
		}
	}

}
