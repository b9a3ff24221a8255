/*
 * Hosts a WebView for refresh point screens, chosen by mapping the "UI_NAME" extra to a PageEnum.
 * initView sets up the WebView, its client and a JavaScript bridge, then loadUrlForMenu POSTs the
 * target page's URL to the web login URL and sets the header title and menu index. A loading
 * dialog stays up until the first page of each load finishes. onNewIntent repeats the whole setup
 * for the new screen. Back navigation leaves the activity instead of returning to the login page.
 */
package com.norlanex.jejuair.android16.refreshpoint;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.StringUtils2;
import com.norlanex.jejuair.android16.view.LoadingDialog;
import com.norlanex.jejuair.android16.web.BaseWebViewClient;
import com.norlanex.jejuair.android16.web.JavascriptBridge;
import com.norlanex.jejuair.android16.web.WebViewUtils;

public class RefreshWebActivity extends RefreshBaseActivity {

	/**
	 * The value is replaced from each incoming intent, and getScreenName reports its UI name.
	 */
	private PageEnum uiScreen = PageEnum.NOT_MATCHED ; 
	protected WebView webView ;
	protected WebViewClientImpl webClient ;
	protected LoadingDialog loadingDialog ;
	
	@Override
	protected String getScreenName() {
		return uiScreen.getUiName() ;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reservation_web);
		initView(getIntent());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// The drawer is closed before the page reloads for the new screen.
		setDrawerMenuOpen(false);
		initView(intent);
	}

	@Override
	public void onBackPressed() {
		if (webView.canGoBack()) {
			// canGoBack guarantees the current index is at least 1, so index minus one addresses
			// the previous history entry.
			String backUrl = webView.copyBackForwardList().getItemAtIndex(webView.copyBackForwardList().getCurrentIndex() - 1).getUrl();
			Logger.d(tag, "backUrl : " + backUrl);
			if (StringUtils2.isNotNull(backUrl)) {
				// The first history entry is the login URL the POST was sent to. Going back to it
				// is replaced by the activity's own back handling.
				if (ApiUrls.getWebLoginUrl(this).equals(backUrl)) {
					super.onBackPressed();
				} else {
					webView.goBack();
				}
			} else {
				webView.goBack();
			}
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A dialog that is still showing is dismissed so it is not left attached to the destroyed
		// activity's window.
		if(loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	private void initView(Intent intent) {
		uiScreen = PageEnum.getActivityList(intent.getStringExtra("UI_NAME")) ;
		if(uiScreen == PageEnum.NOT_MATCHED) finish() ;
		
		loadTextJson("refresh/introduce.json");

		// On a repeated call from onNewIntent, the old dialog is dismissed before it is replaced,
		// so it cannot stay on screen unreferenced.
		if(loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
		loadingDialog = new LoadingDialog(this);

		webView = (WebView) findViewById(R.id.reservation_webview);
		WebSettings webSettings = webView.getSettings();
		webSettings.setUserAgentString(WebViewUtils.getUserAgentString(webView));
		webSettings.setJavaScriptEnabled(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		// The client holds this dialog so it can dismiss it when the first page finishes loading.
		webClient = new WebViewClientImpl(this,loadingDialog);
		webView.setWebViewClient(webClient);
		webView.addJavascriptInterface(new WebJsInterface(this), "JejuAir");
		WebViewUtils.setCookie(webView);
		
		loadUrlForMenu(intent);
	}

	public class WebViewClientImpl extends BaseWebViewClient {
		/**
		 * This is the same dialog instance the activity creates in initView, so either side can
		 * dismiss it.
		 */
		private LoadingDialog loadingDialog;
		/**
		 * The flag is false from each loadUrlForMenu until the first onPageFinished. Later page
		 * loads therefore skip the dismiss and visibility step.
		 */
		private boolean initialized;
		
		public WebViewClientImpl(Context context , LoadingDialog loadingDialog) {
			super(context);
			this.loadingDialog = loadingDialog;
		}

		@SuppressWarnings("deprecation")
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Returning true tells the WebView not to load the URL itself. Any navigation is left
			// to the base client's handling.
			super.shouldOverrideUrlLoading(view, url);
			return true ;
		}
		
		@TargetApi(Build.VERSION_CODES.LOLLIPOP)
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
			super.shouldOverrideUrlLoading(view, request);
			return true ;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);

			if (!initialized) {
				if (loadingDialog != null && loadingDialog.isShowing()) {
					loadingDialog.dismiss();
				}

				view.setVisibility(View.VISIBLE);

				initialized = true;
			}

			Logger.d(logTag, "onPageFinished uri : " + url);
		}

		public void setInitialized(boolean initialized) {
			this.initialized = initialized;
		}
	}


	/*!
	*******************************************************************************************
	* @brief Header Title Setting(WebView)
	*******************************************************************************************
	*/
	private class WebJsInterface extends JavascriptBridge {
		public WebJsInterface(BaseActivity2 context) {
			super(context);
		}

		@JavascriptInterface
		@Override
		public void goMenu(String menuCd) {
			// Menu codes from the page are mapped through PageEnum. Unknown codes are ignored, and
			// matched ones open the sub page with "moveToDetail" set.
			PageEnum btnTag =  PageEnum.getActivityList(menuCd) ;
			
			if(btnTag != PageEnum.NOT_MATCHED) {
				RefreshWebActivity.this.goSubPage(btnTag, new Intent().putExtra("moveToDetail", true));
			}
		}

		@JavascriptInterface
		public void setTopNavigation(final String title, final int menuIndex) {
			Logger.d(logTag, "setTopNavigation" + "   title : " + title + "   menuIndex : " + menuIndex);
			RefreshWebActivity.this.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// For -1 the menu index is applied before the title. For any other index it is
					// applied after the title.
					if (menuIndex == -1) {
						RefreshWebActivity.this.setMenuIndex(menuIndex);
						RefreshWebActivity.this.setTitleText(title);
					} else {
						RefreshWebActivity.this.setTitleText(title);
						RefreshWebActivity.this.setMenuIndex(menuIndex);
					}
				}
			});
		}
	}
	
	private void loadUrlForMenu(Intent intent) {
		// Resetting the flag makes the next onPageFinished dismiss the dialog that is shown just
		// below.
		webClient.setInitialized(false);
		if(!loadingDialog.isShowing()) {
			loadingDialog.show();
		}

		String baseUrl 				= ApiUrls.getWebLoginUrl(this);
		String targetUrl 			= null ;

		// Only these five screens get a target URL. Any other value leaves targetUrl null, which
		// leads to finish() below.
		switch (uiScreen) {
			case RefreshPointPresentEnum:			targetUrl = ApiUrls.getWebLoginTargetUrl(this, ApiUrls.REFRESH_POINT_PRESENT);				break;
			case RefreshPointBuyEnum: 				targetUrl = ApiUrls.getWebLoginTargetUrl(this, ApiUrls.REFRESH_POINT_PURCHASE); 			break;
			case RefreshPointRefundEnum: 			targetUrl = ApiUrls.getWebLoginTargetUrl(this, ApiUrls.REFRESH_POINT_REFUND); 				break;
			case RefreshPointBuyGuideEnum: 			targetUrl = ApiUrls.getWebLoginTargetUrl(this, ApiUrls.REFRESH_POINT_PURCHASE_GUIDE); 		break;
			case RefreshPointPresentGuideEnum: 		targetUrl = ApiUrls.getWebLoginTargetUrl(this, ApiUrls.REFRESH_POINT_PRESENT_GUIDE); 		break;
		}

		if (!StringUtils2.isNull(baseUrl) && !StringUtils2.isNull(targetUrl)) {
			// 로그인 URL에 대상 URL을 POST
			webView.postUrl(baseUrl, targetUrl.getBytes());
			loadTextJson("refresh/refresh_point_menu.json");
			
			// Only the present, buy and refund screens set a title and menu index here. The two
			// guide screens keep whatever header they already had.
			switch(uiScreen) {
				case RefreshPointPresentEnum: 	setTitleText(textJson.optString("refreshmenu1005")); 	setMenuIndex(10005);	break;
				case RefreshPointBuyEnum: 		setTitleText(textJson.optString("refreshmenu1004"));		setMenuIndex(10004);	break;
				case RefreshPointRefundEnum:
					setTitleText(textJson.optString("refreshmenu1008"));
					setMenuIndex(10007);
					break;
			}
		} else {
			// Reached when either the login URL or the target URL is missing.
			finish();
		}
	}
}
