/*
 * Shows an attendance-check web event. setupViews configures the WebView with JavaScript, the
 * cookie and a JejuAir bridge, and then loadFromIntent posts the ATTEND_CHECK target to the web
 * login URL. A new intent blanks the page and posts again. Back presses and the share button are
 * routed into functions in the page's JavaScript, and the loading dialog given to the web view
 * client is dismissed when the activity is destroyed.
 */
package com.norlanex.jejuair.android16.event_news;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebBackForwardList;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.web.JavascriptBridge;
import com.norlanex.jejuair.android16.web.JejuWebViewClient;
import com.norlanex.jejuair.android16.web.WebViewUtils;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.StringUtils2;
import com.norlanex.jejuair.android16.view.LoadingDialog;

/**
 * 출석체크 이벤트 화면
 */
public class AttendCheckEvent extends BaseActivity2 {
	
	protected LoadingDialog loadingDialog;
	protected WebView webView;
	protected JejuWebViewClient webViewClient;
	
	private ImageButton shareButton;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_attend_check_event);
		
		setupViews();
		loadFromIntent(getIntent());
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setLoading(false);
		// The old page is replaced with a blank one before the new post, so it does not stay on
		// screen while the next load runs.
		webView.loadUrl("about:blank");
		loadFromIntent(intent);
	}

	public void onBackPressed() {
		
		// When there is history, the previous entry is inspected; canGoBack guarantees the current
		// index is at least 1. If that entry is the login URL that loadFromIntent posts to, a
		// native back would return to it, so the activity closes instead. The exception is
		// passenger input or add-service pages, where the page's goBackBtn() handles it. Any other
		// history is left to goBackBtn().
		if (webView != null && webView.canGoBack()) {
			
			WebBackForwardList currentList = webView.copyBackForwardList();
			String backUrl = currentList.getItemAtIndex(currentList.getCurrentIndex() -1).getUrl();
			Logger.d(tag, "backUrl : " + backUrl);

			if (StringUtils2.isNotNull(backUrl) && ApiUrls.getWebLoginUrl(this).equals(backUrl)) {

				String getUrl = webView.getUrl();

				if (StringUtils2.isNotNull(getUrl) && (getUrl.contains("domPaxInput") || getUrl.contains("intPaxInput") || getUrl.contains("addService"))) {

					Logger.d(tag, "getUrl : " + getUrl);

					webView.loadUrl("javascript:" + "goBackBtn()");

				} else {

					super.onBackPressed();
				}

			} else {

				webView.loadUrl("javascript:" + "goBackBtn()");
			}

		} else {
			super.onBackPressed();
		}
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	private void setupViews() {
		
		loadingDialog = new LoadingDialog(this);
		loadingDialog = new LoadingDialog(this);
		webView = (WebView) findViewById(R.id.attend_check_webview);
		
		WebSettings webSettings = webView.getSettings();
		webSettings.setUserAgentString(WebViewUtils.getUserAgentString(webView));
		webSettings.setJavaScriptEnabled(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		
		// The client receives the same loading dialog that loadFromIntent shows. loadFromIntent
		// also resets the client's initialized flag before each post.
		webViewClient = new JejuWebViewClient(this, loadingDialog);
		webView.setWebViewClient(webViewClient);
		webView.addJavascriptInterface(new ShareBridge(this), "JejuAir");

		WebViewUtils.setCookie(webView);
		
		shareButton = (ImageButton) findViewById(R.id.attend_check_share_btn);
		shareButton.setOnClickListener(this);
	}
	
	private void openSnsShare() {
		Logger.d(tag, "snsShare");
		// The page handles the sharing itself; this only calls snsShareAttendEvent('open') in the
		// loaded document.
		webView.loadUrl("javascript:" + "snsShareAttendEvent('open')");
	}
	
	public void onClick(View v) {
		super.onClick(v);
		
		switch (v.getId()) {
		case R.id.attend_check_share_btn:
			openSnsShare();
			break;
		}
	}
	
	private void loadFromIntent(Intent intent) {

		webViewClient.setInitialized(false);

		if (!loadingDialog.isShowing()) {
			loadingDialog.show();
		}
		
		String url = ApiUrls.getWebLoginUrl(this);
		String postData = ApiUrls.getWebLoginTargetUrl(this, ApiUrls.ATTEND_CHECK);
		
		Logger.d(tag, "url : " + url);
		Logger.d(tag, "postData : " + postData);
		
		webView.postUrl(url, postData.getBytes());
		
		// 현재 화면 Title 셋팅.
		setTitleText("출석체크 이벤트");
	}
	
	@Override
	protected String getScreenId() {
		return "0000";
	}
	
	//====================================================
	// Javascript로 부터 callback을 받는 class
	//====================================================
	private class ShareBridge extends JavascriptBridge {

		ShareBridge(BaseActivity2 activity) {
			super(activity);
		}
		
		@JavascriptInterface
		public void showShareButton(boolean show) {
			Logger.d(tag, "showShareButton   show : " + show);
		}
	}
}
