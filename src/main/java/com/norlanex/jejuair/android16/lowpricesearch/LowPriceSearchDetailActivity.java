/*
 * Shows a low-price fare detail page in the main web view by POSTing the stations, amount and
 * language carried by the launching intent, and passes booking requests from that page to the
 * reservation screen. Pages call goAvailPage on the JavaScript bridge. Its arguments are gathered
 * into a map, turned into a JSON request on the UI thread, URL-encoded and posted to the web login
 * URL together with a domestic or international booking target. A page that opens a new window
 * gets a popup web view over the hidden main view. Back presses and window-close events tear the
 * popup down and show the main view again.
 */
package com.norlanex.jejuair.android16.lowpricesearch;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.base.BaseActivity3;
import com.norlanex.jejuair.android16.type.CampaignType;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.type.RouteType;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.web.JavascriptBridge;
import com.norlanex.jejuair.android16.web.WebViewUtils;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.StringUtils2;
import com.norlanex.jejuair.android16.util.LocaleUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LowPriceSearchDetailActivity extends BaseActivity3 {
	/** Post Data */
	private String postData = "";

	/** 웹뷰 팝업 컨테이너 */
	private RelativeLayout popupContainer;

	/** 팝업 웹뷰 */
	private WebView popupWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The bridge, chrome client and popup container must be in place before handleIntent
        // starts the first load, because a JavaScript interface only applies to pages loaded after
        // it is added.
        setupWebView();

        handleIntent(getIntent());
    }

    @Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// A reused activity reloads the detail page with the new intent's values, which also
		// replaces postData.
		handleIntent(intent);
	}

    @Override
    public void onBackPressed() {
        // An open popup takes the back press first and steps back through its own history before
        // it is closed.
        if (popupWebView != null) { // 팝업웹뷰가 보이고 있을 경우
            if (popupWebView.canGoBack()) { // 팝업웹뷰 히스토리 있음
            	popupWebView.goBack();
            } else {
            	// Removing, destroying and nulling the popup makes later checks treat it as gone,
            	// and the main view is shown again.
            	popupContainer.removeView(popupWebView);
            	popupWebView.destroy();
            	popupWebView = null;

            	mainWebView.setVisibility(View.VISIBLE);
            }
        } else if (mainWebView != null) { // 메인 웹뷰가 있을 경우
            if (mainWebView.canGoBack()) { // main웹뷰 히스토리 있음
				WebBackForwardList webBackForwardList = mainWebView.copyBackForwardList();
				// canGoBack guarantees an entry at currentIndex - 1, which is the page a plain
				// goBack would return to.
				String backUrl = webBackForwardList.getItemAtIndex(webBackForwardList.getCurrentIndex() - 1).getUrl();
				if (StringUtils2.isNotNull(backUrl) && ApiUrls.getWebLoginUrl(this).equals(backUrl)) {
					String url = mainWebView.getUrl();
					// Going back would land on the web login page. On the passenger-input or
					// add-service pages, the page's own goBackBtn handles the step instead, and
					// elsewhere the base class handles it.
					if (StringUtils2.isNotNull(url) && (url.contains("domPaxInput") || url.contains("intPaxInput") || url.contains("addService"))) {
						mainWebView.loadUrl("javascript:goBackBtn()");
					} else {
						super.onBackPressed();
					}
				} else if (backUrl.contains(ApiUrls.LOW_PRICE_DETAIL)) {
					// When the previous entry is the detail page, it is requested again by
					// re-POSTing the stored postData rather than by stepping back in history.
					String url = LocaleUtil.getFullLanguageUrl(this) + ApiUrls.LOW_PRICE_DETAIL;
					mainWebView.postUrl(url, postData.getBytes());
				} else {
					// Any other previous page closes the activity outright.
					finish();
				}
            } else { // main 웹뷰 히스토리 없음
                super.onBackPressed();
            }
        } else { // 기본 BaseActivity 로 처리
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The popup is detached and destroyed before the base teardown runs.
        if (popupWebView != null) {
            popupContainer.removeView(popupWebView);
            popupWebView.destroy();
            popupWebView = null;
        }

        super.onDestroy();

        postData = "";
    }

    private void setupWebView() {
        mainWebView.addJavascriptInterface(new BookingJsInterface(this), "JejuAir");

        mainWebView.setWebChromeClient(new WebChromeClient() {
			@Override
			public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
				Logger.d(TAG, "onCreateWindow");
				showPopupWebView(null);

				WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
				transport.setWebView(popupWebView);
				resultMsg.sendToTarget();

				return true;
			}

			@Override
			public void onCloseWindow(WebView view) {
				Logger.d(TAG, "onCloseWindow");
				super.onCloseWindow(view);

				closePopupWebView();
			}
        });
        // Both settings are needed for window.open from the page to reach onCreateWindow.
        mainWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		mainWebView.getSettings().setSupportMultipleWindows(true);

		// showPopupWebView and onBackPressed use popupContainer, so it must be set before any
		// popup opens.
		popupContainer = (RelativeLayout) findViewById(R.id.reservation_webview_container);
    }

    private void handleIntent(final Intent intent) {
		webLoader.setInitialized(false);

		// The check keeps the dialog from being shown twice when a new intent arrives while a load
		// is still pending.
		if (!loadingDialog.isShowing()) {
			loadingDialog.show();
		}

		String depStn = intent.getStringExtra("EXTRA_DEPSTN");
		String arrStn = intent.getStringExtra("EXTRA_ARRSTN");
		String amount = intent.getStringExtra("EXTRA_AMOUNT");
		String language = intent.getStringExtra("EXTRA_LANGUAGE");
		Logger.d(TAG, "setData !!!!!" + depStn + "/" + arrStn + "/" + amount + "/" + language);

		String url = LocaleUtil.getFullLanguageUrl(this) + ApiUrls.LOW_PRICE_DETAIL;
		// Values are joined without URL encoding, and a missing extra becomes the text "null". For
		// example, AAA, BBB, 1000 and ko give "depStn=AAA&arrStn=BBB&amount=1000&language=ko".
		String data = "depStn=" + depStn + "&" + "arrStn=" + arrStn + "&" + "amount=" + amount + "&" + "language=" + language;
		// Kept so a back press onto the detail page can re-POST the same body.
		postData = data;

		Logger.d(TAG, "checkpoint url : " + url);
		Logger.d(TAG, "checkpoint postData : " + data);

		// getBytes() uses the platform default charset.
		mainWebView.postUrl(url, data.getBytes());

		// 메인 json 가져오기 조작
		loadJson("main.json");
		// The title is set again for each intent, after main.json is loaded.
		setTitleText(menuJson.optString("reservedText1078"));
	}

	/**
	 * 예약 실행
	 */
	private void openReservation(HashMap<String, String> params) {
		String webloginUrl = ApiUrls.getWebLoginUrl(this);
		String routeType = params.get("routeType");

		// The JSON request is built from every bridge argument except target_url.
		JSONObject jsonParam = buildJsonParam(params);
		Logger.d(TAG, "checkpoint jsonParam : " + jsonParam.toString());

		try {
			String reservationPostData = "hidAvailRequestData=" + URLEncoder.encode(jsonParam.toString(), "UTF-8") + "&";
			// Any routeType other than the domestic code is booked with the international target.
			if (routeType.equals(RouteType.DOMESTIC.getCode())) {
				reservationPostData += ApiUrls.getWebLoginTargetUrl(this, ApiUrls.BOOKING_DOM);
			} else {
				// 국제선 예약
				reservationPostData += ApiUrls.getWebLoginTargetUrl(this, ApiUrls.BOOKING_INT);
			}

			// goSubPage opens the reservation screen, which reads the login URL and the POST body
			// from these extras.
			Intent intent = new Intent();
			intent.putExtra("RESERVATION_URL", webloginUrl);
			intent.putExtra("RESERVATION_POST_DATA", reservationPostData);
			intent.putExtra("RESERVATION_MENU_INDEX", 1001);
			intent.putExtra("SHOW_CAMPAIGN_POPUP", true);
			intent.putExtra("CAMPAIGN_TYPE", CampaignType.RESERVATION.getType());

			Logger.d(TAG, "checkpoint url : " + webloginUrl);
			Logger.d(TAG, "checkpoint postData : " + reservationPostData);

			goSubPage(PageEnum.ReservationActivityEnum, intent);
		} catch (UnsupportedEncodingException e) {
			// If encoding fails, nothing is opened and the error is only logged.
			Logger.e(TAG, "UnsupportedEncodingException", e);
		}
	}

	/**
	 * JSON Param 생성
	 */
	private JSONObject buildJsonParam(HashMap<String, String> params) {
		JSONObject jsonParam = new JSONObject();

		for (String key : params.keySet()) {
			// target_url only travels with the bridge call and is not part of the JSON request.
			if (key.equals("target_url")) {
				continue;
			}

			String value = params.get(key);

			try {
				// selectSectionSize is sent as a number, so "2" becomes 2, and an empty or null
				// value becomes 0.
				if (key.equals("selectSectionSize")) {
					if (!TextUtils.isEmpty(value)) {
						jsonParam.put(key, Integer.valueOf(value));
					} else {
						jsonParam.put(key, 0);
					}
				} else if (key.equals("dualFlag")) {
					if (!TextUtils.isEmpty(value)) {
						// Boolean.valueOf is true only for "true" in any letter case. Any other
						// non-empty value, and an empty one, gives false.
						jsonParam.put(key, Boolean.valueOf(value));
					} else {
						jsonParam.put(key, false);
					}
				} else {
					// Every other key is sent as a string. A null value leaves the key out,
					// because JSONObject.put with null removes the mapping.
					jsonParam.put(key, value);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return jsonParam;
	}

	/**
	 * 자바스크립트 메서드를 노출하는 브릿지 클래스
	 */
	private class BookingJsInterface extends JavascriptBridge {

		BookingJsInterface(BaseActivity2 activity) {
			super(activity);
		}

		/**
		 * WebView calls bridge methods on a background thread, not the UI thread, so the collected
		 * arguments are passed to openReservation through runOnUiThread.
		 */
		@JavascriptInterface
		public void goAvailPage(final String target_url,
								final String routeType,
								final String tripType,
								final String country,
								final String routeCountry,
								final String selectSectionSize,
								final String payType,
								final String multiFlag,
								final String dualFlag,
								final String adultPaxCnt,
								final String childPaxCnt,
								final String infantPaxCnt,
								final String depDate,
								final String depStn1,
								final String arrStn1,
								final String depStnName1,
								final String arrStnName1,
								final String country1,
								final String retDate,
								final String depStn2,
								final String arrStn2,
								final String depStnName2,
								final String arrStnName2,
								final String country2) {
			Logger.d(logTag, "checkpoint goAvailPage !!!!!");
			Logger.d(logTag, "checkpoint target_url : " + target_url);
			Logger.d(logTag, "checkpoint routeType : " + routeType);
			Logger.d(logTag, "checkpoint tripType : " + tripType);
			Logger.d(logTag, "checkpoint country : " + country);
			Logger.d(logTag, "checkpoint routeCountry : " + routeCountry);
			Logger.d(logTag, "checkpoint selectSectionSize : " + selectSectionSize);
			Logger.d(logTag, "checkpoint payType : " + payType);
			Logger.d(logTag, "checkpoint multiFlag : " + multiFlag);
			Logger.d(logTag, "checkpoint dualFlag : " + dualFlag);
			Logger.d(logTag, "checkpoint adultPaxCnt : " + adultPaxCnt);
			Logger.d(logTag, "checkpoint childPaxCnt : " + childPaxCnt);
			Logger.d(logTag, "checkpoint infantPaxCnt : " + infantPaxCnt);
			Logger.d(logTag, "checkpoint depDate : " + depDate);
			Logger.d(logTag, "checkpoint depStn1 : " + depStn1);
			Logger.d(logTag, "checkpoint arrStn1 : " + arrStn1);
			Logger.d(logTag, "checkpoint depStnName1 : " + depStnName1);
			Logger.d(logTag, "checkpoint arrStnName1 : " + arrStnName1);
			Logger.d(logTag, "checkpoint country1 : " + country1);
			Logger.d(logTag, "checkpoint retDate : " + retDate);
			Logger.d(logTag, "checkpoint depStn2 : " + depStn2);
			Logger.d(logTag, "checkpoint arrStn2 : " + arrStn2);
			Logger.d(logTag, "checkpoint depStnName2 : " + depStnName2);
			Logger.d(logTag, "checkpoint arrStnName2 : " + arrStnName2);
			Logger.d(logTag, "checkpoint country2 : " + country2);

			final HashMap<String, String> params = new HashMap<String, String>();
			params.put("target_url", target_url);
			params.put("routeType", routeType);
			params.put("tripType", tripType);
			params.put("country", country);
			params.put("routeCountry", routeCountry);
			params.put("selectSectionSize", selectSectionSize);
			params.put("payType", payType);
			params.put("multiFlag", multiFlag);
			params.put("dualFlag", dualFlag);
			params.put("adultPaxCnt", adultPaxCnt);
			params.put("childPaxCnt", childPaxCnt);
			params.put("infantPaxCnt", infantPaxCnt);
			params.put("depDate", depDate);
			params.put("depStn1", depStn1);
			params.put("arrStn1", arrStn1);
			params.put("depStnName1", depStnName1);
			params.put("arrStnName1", arrStnName1);
			params.put("country1", country1);
			params.put("retDate", retDate);
			params.put("depStn2", depStn2);
			params.put("arrStn2", arrStn2);
			params.put("depStnName2", depStnName2);
			params.put("arrStnName2", arrStnName2);
			params.put("country2", country2);

			LowPriceSearchDetailActivity.this.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					openReservation(params);
				}
			});
		}
	}

    /**
     * Builds the popup view with the shared user agent, JavaScript turned on, and wide-viewport
     * overview layout.
     */
    private WebView createWebView(BaseActivity2 activity) {
        WebView popupWebView = new WebView(activity);
        popupWebView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        WebSettings webSettings = popupWebView.getSettings();
        webSettings.setUserAgentString(WebViewUtils.getUserAgentString(popupWebView));
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        popupWebView.setWebViewClient(new WebViewClient() {

			// Both overloads, the string form for older API levels and the request form from
			// Lollipop on, go through handleUri.
			@SuppressWarnings("deprecation")
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				return this.handleUri(view, Uri.parse(url));
			}

			@TargetApi(Build.VERSION_CODES.LOLLIPOP)
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
				final Uri uri = request.getUrl();
				return this.handleUri(view, uri);
			}

			private boolean handleUri(WebView view, final Uri uri) {
				Logger.d(TAG, "handleUri uri : " + uri);
				final String url = uri.toString();
				String scheme = uri.getScheme();

				// URLs with this scheme are handed to an external app through ACTION_VIEW. If no
				// app can handle them, false lets the WebView try the URL itself.
				if ("weixin".equals(scheme)) {
					Intent intent = new Intent();
					intent.setAction(Intent.ACTION_VIEW);
					intent.setData(uri);

					try {
						startActivity(intent);
					} catch (final ActivityNotFoundException e) {
						Logger.e(TAG, "ActivityNotFoundException");
						return false;
					}
				} else {
					// Pages of other hosts (the payment pages) load here too, but only the site's own pages get the bridge.
					if (url.startsWith(ApiUrls.getBaseUrl() + "/")) {
						view.addJavascriptInterface(new BookingJsInterface(LowPriceSearchDetailActivity.this), "JejuAir");
					} else {
						view.removeJavascriptInterface("JejuAir");
					}
					// Every other URL is loaded by this view itself with an added Referer header.
					// That is why true is returned below, since the load has already been started
					// here.
					Map<String, String> extraHeaders = new HashMap<String, String>();
					extraHeaders.put("Referer", "https://secureapi.eximbay.com");
					view.loadUrl(url, extraHeaders);
				}

				return true;
			}
		});

		// Each new popup starts with the bridge attached, and handleUri adds or removes it again
		// per URL.
		popupWebView.addJavascriptInterface(new BookingJsInterface(activity), "JejuAir");

		// Cookies are applied to the popup so it shares the web session.
		WebViewUtils.setCookie(popupWebView);

		return popupWebView;
    }

	private void showPopupWebView(String url) {
		// An existing popup is reused. onCreateWindow passes a null url, so nothing is loaded here
		// and the content arrives through the transport.
		if (popupWebView == null) {
			popupWebView = createWebView(this);
		}

		popupContainer.addView(popupWebView);
		mainWebView.setVisibility(View.GONE);

		if (StringUtils2.isNotNull(url)) {
			popupWebView.loadUrl(url);
		}
	}

	private void closePopupWebView() {
		try {
			// Runs when popupWebView is already null too. Any exception is logged, and the popup
			// reference is still cleared and the main view shown.
			popupContainer.removeView(popupWebView);
			if (popupWebView != null) {
				popupWebView.destroy();
			}
		} catch (Exception e) {
			Logger.e(TAG, "Exception", e);
		}

		popupWebView = null;

		mainWebView.setVisibility(View.VISIBLE);
	}

    @Override
    protected String getScreenId() {
        return "S-MUI-23-001";
    }
}
