/*
 * Hosts a reservation web page in the app and handles the pop-up windows that page opens. onCreate
 * lets mainWebView open script windows and sets the title from the login text file. It then posts
 * the login form, whose target carries the member number and language. When the page opens a
 * window, a child WebView is put in webContainer and shown in place of mainWebView. A back press
 * or the page's close request removes it again. childWebView is the shared state: while it is
 * non-null, a pop-up is on screen.
 */
package com.norlanex.jejuair.android16.reservation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.base.BaseActivity3;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.analytics.AnalyticsTracker2;
import com.norlanex.jejuair.android16.web.JavascriptBridge;
import com.norlanex.jejuair.android16.web.WebViewUtils;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.StringUtils2;
import com.norlanex.jejuair.android16.util.LocaleUtil;

import java.net.URLEncoder;

public class OtherReservationActivity extends BaseActivity3 {
	private RelativeLayout webContainer;
	private WebView childWebView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// setupWebView runs before handleIntent so that webContainer is found and the window
		// settings are set before the first page is posted.
		setupWebView();
		loadLoginPage();
		
		handleIntent(getIntent());
	}

	@Override
	protected void onNewIntent(Intent intent) 
	{
		super.onNewIntent(intent);
		// Each new intent without an action posts the login form again into the same main view.
		handleIntent(intent);
	}
	
	@Override
    public void onBackPressed() {
		// Back first steps through the pop-up's own history. Only when none is left is the pop-up
		// removed and destroyed. The activity's default back handling runs only when no pop-up is
		// open.
		if(childWebView != null) { 
            if(childWebView.canGoBack() == true) { 
        	childWebView.goBack(); 
            } else { 
        	webContainer.removeView(childWebView); 
        	childWebView.destroy(); 
        	childWebView = null; 
        	mainWebView.setVisibility(View.VISIBLE); 
            } 
	} else { super.onBackPressed(); } 
    }
	
	private void handleIntent(final Intent intent) 
	{
		final Context ctx = this;
		
		// Intents that carry an action are only logged; only intents without an action trigger the
		// login post.
		if(intent.getAction() != null)
		{
			Logger.d("setData", "mAction is " + intent.getAction());

			return;
		}
		
		try {	
			// 로그인페이지 URL SETTING
			String loginPageUrl = ApiUrls.getWebLoginUrl(this);
			String loginTargetUrl = ApiUrls.getWebLoginTargetUrl(this, ApiUrls.OTHER_RESEVERVATION);

			// targetUrl에 사용자 회원 번호 추가
			loginTargetUrl += "&userExtNo=" + URLEncoder.encode(LoginManager.getInstance(ctx).getFFPNo(), "UTF-8");

			// 웹뷰 통신 시 사용자 언어 전달
			loginTargetUrl += "&language=" + URLEncoder.encode(LocaleUtil.getLanguage(ctx), "UTF-8");

			// The target string is sent as the POST body. Its values are URL-encoded, so a
			// language of "KR", for example, is appended as "&language=KR".
			mainWebView.postUrl(loginPageUrl, loginTargetUrl.getBytes());
			
		} catch (Exception e) {
			Logger.e(logTag, "Exception", e);
		}
		
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		mainWebView.getSettings().setBuiltInZoomControls(false);
		mainWebView.getSettings().setSupportZoom(false);
	}
	
	private void setupWebView() {
		mainWebView.addJavascriptInterface(new JavascriptBridge(this), "JejuAir");
		
		mainWebView.setWebChromeClient(new WebChromeClient() {
		
			@Override
			public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
				Logger.d(logTag, "onCreateWindow");
				
				// With a null url, openChildWebView loads nothing itself; the pop-up content
				// arrives through the transport below.
				openChildWebView(null);
				
				WebView.WebViewTransport transport = (WebView.WebViewTransport)resultMsg.obj;
				// Passing the new view back through the message lets WebView load the requested
				// window into it; returning true reports that a window was created.
				transport.setWebView(childWebView);				
				resultMsg.sendToTarget();
				
				return true;
			}
			
			@Override
	        public void onCloseWindow(WebView window) {
				Logger.d(logTag, "onCloseWindow");
				
				super.onCloseWindow(window);
				// The childWebView field is cleared here, so the next popup gets a new instance.
				closeChildWebView();
				childWebView = null;
			}
			
			@Override
			public boolean onJsAlert(WebView view, String url, String message,
					JsResult result) {
				return super.onJsAlert(view, url, message, result);
			}
		});
		
		// Both this setting and multiple-window support are needed before onCreateWindow is called
		// for windows opened by page script.
		mainWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		mainWebView.getSettings().setSupportMultipleWindows(true);
		mainWebView.getSettings().setBuiltInZoomControls(true);
		mainWebView.getSettings().setSupportZoom(true);
		
		webContainer = (RelativeLayout)findViewById(R.id.reservation_webview_container);
	}
	
	private void openChildWebView(String url) {
		// An existing child is reused instead of replaced, and it is added to webContainer on
		// every call.
		if (childWebView == null) {
			childWebView = createWebView(this);
		}
		
		webContainer.addView(childWebView);
		mainWebView.setVisibility(View.GONE);
		
		if (StringUtils2.isNotNull(url)) {
			childWebView.loadUrl(url);
		}
	}
	
	private void closeChildWebView() {
		try {
			// removeView is guarded so that a failure still lets the child be destroyed and
			// mainWebView be shown again.
			webContainer.removeView(childWebView);
		} catch (Exception e) {
			Logger.e(logTag, "Exception", e);
		}
		if (childWebView != null) {
			childWebView.destroy();
		}
		mainWebView.setVisibility(View.VISIBLE);
	}

	@SuppressLint("SetJavaScriptEnabled")
	private WebView createWebView(final BaseActivity2 act) {
		WebView webView = new WebView(act);		
		// MATCH_PARENT in RelativeLayout params makes the pop-up fill the container that
		// mainWebView leaves empty when hidden.
		webView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		
		WebSettings setting = webView.getSettings();
		setting.setUserAgentString(WebViewUtils.getUserAgentString(webView));
		setting.setJavaScriptEnabled(true);
        
		setting.setUseWideViewPort(true);     
		setting.setLoadWithOverviewMode(true);
		
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Pages of other hosts still load in the pop-up, but only the site's own pages get the bridge.
				if (url.startsWith(ApiUrls.getBaseUrl() + "/")) {
					view.addJavascriptInterface(new JavascriptBridge(OtherReservationActivity.this), "JejuAir");
				} else {
					view.removeJavascriptInterface("JejuAir");
				}
				// Returning false lets the WebView load every URL itself; only the bridge changes.
				return false;
			}
		});
		// The child starts with the bridge attached, and later navigations add or remove it as
		// shown above.
		webView.addJavascriptInterface(new JavascriptBridge(this), "JejuAir");
		
		WebViewUtils.setCookie(webView);
	
		return webView;
	}
	
	private void loadLoginPage() {
		
		loadTextJson("login/member/login.json");
		setTitleText(textJson.optString("txt27"));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The screen tag is sent on every resume, so each return to this activity is counted
		// again.
		AnalyticsTracker2.sendScreenTag(this, getScreenName());
	}

	@Override
	protected String getScreenName() {
		return "S-MUI-03-070";
	}
}
