/*
 * Shows the regional city stamp rally web page in a WebView. onCreate calls initWebView,
 * setupTitle and loadLoginPage in that order, since loadLoginPage uses the client and loading
 * dialog initWebView makes. The page is opened by POSTing to the web login URL with the regional
 * stamp rally target as the body. Back presses follow the page history unless the previous entry
 * is the login URL, which hands the press to the activity. Each resume sends the screen tag.
 */
package com.norlanex.jejuair.android16.benefit;

import android.os.Bundle;
import android.webkit.WebBackForwardList;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.analytics.AnalyticsTracker2;
import com.norlanex.jejuair.android16.web.JavascriptBridge;
import com.norlanex.jejuair.android16.web.JejuWebViewClient;
import com.norlanex.jejuair.android16.web.WebViewUtils;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.StringUtils2;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.view.LoadingDialog;

/**
 * 
 * 지방소도시 스탬프 투어
 */
public class BenefitRegionStampRally extends BenefitBaseActivity {

	private WebView webView;
	private LoadingDialog loadingDialog;
	/**
	 * Built with loadingDialog, so both refer to one dialog.
	 */
	private JejuWebViewClient webClient;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview_activity);
		initWebView();
		setupTitle();
		loadLoginPage();
	}

	@Override
	public void onBackPressed() {
		if(webView.canGoBack()) {
			// 뒤로가기 url 체크
			WebBackForwardList wbfList = webView.copyBackForwardList();
			// canGoBack ensures the current index is at least 1, so index minus 1 is in range.
			String backUrl = wbfList.getItemAtIndex(wbfList.getCurrentIndex() - 1).getUrl();
			// 로그인 하기 전으로 돌아가는 url 판단이 되면 webview.goBack()을 실행하지 않음.
			Logger.d(tag, "backUrl : " + backUrl);
			// Stepping back onto the login URL would show login again, so the activity's back
			// handling runs instead.
			if(StringUtils2.isNotNull(backUrl) && ApiUrls.getWebLoginUrl(this).equals(backUrl)) {
				super.onBackPressed();
			} else {
				webView.goBack();// 한단계 전페이지로 이동
			}
		} else {
			super.onBackPressed();
		}	
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		if(loadingDialog != null && loadingDialog.isShowing()) {
			// Dismissing avoids leaking the dialog's window once the activity is gone.
			loadingDialog.dismiss();
		}
	}

	/**
	 * WebView 설정 
	 */
	private void initWebView() {
		loadingDialog = new LoadingDialog(this);
		webView = (WebView)findViewById(R.id.webview_activity_webview);

		// Setting을 초기화 한다.
		WebSettings mWebSettings = webView.getSettings();
		mWebSettings.setUserAgentString( WebViewUtils.getUserAgentString(webView) );
		mWebSettings.setJavaScriptEnabled(true);
		mWebSettings.setUseWideViewPort(true);
		mWebSettings.setLoadWithOverviewMode(true);

		// Javascript Bridge
		webClient = new JejuWebViewClient(this, loadingDialog);
		webView.setWebViewClient(webClient);
		// Registered before loadLoginPage so the first loaded page already has JejuAir.
		webView.addJavascriptInterface(new JavascriptBridge(this), "JejuAir");
		WebViewUtils.setCookie(webView);
	}

	/**
	 * 타이틀 설정 
	 */
	private void setupTitle() {
		loadJson("com/menu.json");
		setTitleText( menuJson.optString("menu_region_stamp_rally") );

		if(LocaleUtil.isKorean(this)) {
			// Only Korean locales select a menu entry; others skip it.
			selectMenu(10005);
		}
	}
	/**
	 * 로그인 화면으로 이동
	 */
	private void loadLoginPage() {
		// Reset before each page load.
		webClient.setInitialized(false);
		if( !loadingDialog.isShowing() ) {
			loadingDialog.show();
		}
		try {
			String url = ApiUrls.getWebLoginUrl(this);
			String postData = ApiUrls.getWebLoginTargetUrl(this, ApiUrls.REGION_STAMP_RALLY);
			
			Logger.d(tag, "url : " + url);
			Logger.d(tag, "postData : " + postData);
			
			// postData bytes use the platform default charset.
			webView.postUrl(url, postData.getBytes());
		} catch (Exception e) {
			// Exceptions are only printed; the page is not loaded.
			e.printStackTrace();
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
		AnalyticsTracker2.sendScreenTag(this, getScreenTag());
	}

	@Override
	protected String getScreenTag() {
		return "S-MUI-09-007";
	}
}
