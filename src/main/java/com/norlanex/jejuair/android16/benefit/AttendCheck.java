/*
 * Shows the attendance-check web page in a WebView. onCreate builds the WebView and its client,
 * sets the title from the shared menu JSON, then POSTs to the web login URL with the attendance
 * target as the body. loadLoginPage uses the dialog and client that initWebView creates, so
 * initWebView must run first. Back presses walk the page history but leave the activity instead of
 * going back to the login page.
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
 * 출석체크 웹 
 */
public class AttendCheck extends BenefitBaseActivity {

	/**
	 * Set in initWebView; onBackPressed and loadLoginPage assume it is already set.
	 */
	private WebView webView;
	private LoadingDialog loadingDialog;
	/**
	 * Built around the same LoadingDialog instance that loadLoginPage shows.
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
			// canGoBack being true means the current index is at least 1, so index minus 1 is a
			// real entry; with history [login, attendance] at index 1 this reads entry 0.
			String backUrl = wbfList.getItemAtIndex(wbfList.getCurrentIndex() - 1).getUrl();
			// 로그인 하기 전으로 돌아가는 url 판단이 되면 webview.goBack()을 실행하지 않음.
			Logger.d(tag, "backUrl : " + backUrl);
			// A previous entry equal to the login URL means stepping back would land on the login
			// page, so the activity's own back handling runs instead.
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

		// Added before the first load because an object added this way reaches page script only
		// from the next page load; pages see it as JejuAir.
		webView.addJavascriptInterface(new JavascriptBridge(this), "JejuAir");
		WebViewUtils.setCookie(webView);
	}

	/**
	 * 타이틀 설정 
	 */
	private void setupTitle() {
		loadJson("com/menu.json");
		setTitleText( menuJson.optString("menu_attend_check") );
		
		if(LocaleUtil.isKorean(this)) {
			// Only Korean locales select a menu entry; other locales skip the call.
			selectMenu(10001);
		}
	}
	
	
	/**
	 * 출석체크 화면으로 이동
	 */
	private void loadLoginPage() {
		webClient.setInitialized(false);
		if( !loadingDialog.isShowing() ) {
			loadingDialog.show();
		}
		
		String url = ApiUrls.getWebLoginUrl(this); 		
		String postData = ApiUrls.getWebLoginTargetUrl(this, ApiUrls.ATTEND_CHECK);
		Logger.d(tag, "url : " + url);
		Logger.d(tag, "postData : " + postData);
		// getBytes uses the platform default charset; this method has no try/catch, so an
		// exception here leaves onCreate.
		webView.postUrl(url, postData.getBytes());
	}
	@Override
	protected void onResume() {
		super.onResume();
		AnalyticsTracker2.sendScreenTag(this, getScreenTag());
	}

	@Override
	protected String getScreenTag() {
		return "S-MUI-18-004";
	}
}
