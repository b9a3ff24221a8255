/*
 * Hosts a WebView that opens the lounge page by POSTing its target string to the web login URL,
 * with JavaScript enabled and a JavascriptBridge exposed under the name JejuAir. A loading dialog
 * is shown and also handed to the WebView client, and the header comes from a JSON text file. On
 * creation it logs a screen_view_myLounge analytics event with the creation time, screen id and
 * view name, except when the app language is Chinese. Back presses avoid returning to the login
 * entry, and onDestroy dismisses a dialog that is still showing.
 */
package com.norlanex.jejuair.android16.mypage;

import android.os.Bundle;
import android.webkit.WebBackForwardList;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.navigation.Language;
import com.norlanex.jejuair.android16.web.JavascriptBridge;
import com.norlanex.jejuair.android16.web.JejuWebViewClient;
import com.norlanex.jejuair.android16.web.WebViewUtils;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.StringUtils2;
import com.norlanex.jejuair.android16.view.LoadingDialog;

public class MyLounge extends MyPageBaseActivity {

	@Override
	protected String getScreenId() {
		return "S-MUI-04-101";
	}

	private WebView webView;
	private LoadingDialog loadingDialog;
	private JejuWebViewClient webClient;

	private FirebaseAnalytics analytics;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Reuses the reservation layout; only its WebView id is used here.
		setContentView(R.layout.my_reservation);

		initWebView();
		loadPageData();
		
		// 중국어가 아닐 때 firebase 화면 로그
		if(Language.CHINESE != LocaleUtil.getCurrentLanguage(MyLounge.this)) {
			// The analytics instance is fetched only in this branch, so the field stays null when
			// the language is Chinese.
			analytics = FirebaseAnalytics.getInstance(this);

			Bundle bundle = new Bundle();
			// Wall-clock milliseconds at screen creation, not at any user click.
			bundle.putLong("click_time", System.currentTimeMillis());
			bundle.putString("sid", "S-MUI-04-101");
			bundle.putString("view", "MyLounge");
			analytics.logEvent("screen_view_myLounge", bundle);

			Logger.i(logTag, "MyLounge onCreate");
		}
	}

    @Override
    public void onBackPressed() {
        // canGoBack guarantees an earlier history entry exists, so reading index current minus one
        // stays in range; that entry is what goBack would show.
        if (webView.canGoBack()) {
            // back stack에 쌓인 url을 가지고 옴
            WebBackForwardList list = webView.copyBackForwardList();
            // back-1 의 index url
            String backUrl = list.getItemAtIndex(list.getCurrentIndex() - 1).getUrl();

            Logger.d(logTag, "backUrl : " + backUrl);

            // Going back onto the login POST entry would land on the login step again, so the
            // activity closes instead. A URL that fails isNotNull is handled as an ordinary page.
            if(StringUtils2.isNotNull(backUrl) && ApiUrls.getWebLoginUrl(this).equals(backUrl)) {
                super.onBackPressed();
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

		// Dismissing here keeps a dialog that is still shown at teardown from staying attached to
		// the destroyed activity.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	private void initWebView() {
		loadingDialog = new LoadingDialog(this);

		webView = (WebView) findViewById(R.id.my_reservation_webview);
		WebSettings settings = webView.getSettings();
		settings.setUserAgentString(WebViewUtils.getUserAgentString(webView));
		settings.setJavaScriptEnabled(true);
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);
		webClient = new JejuWebViewClient(this, loadingDialog);
		webView.setWebViewClient(webClient);
		webView.addJavascriptInterface(new JavascriptBridge(this), "JejuAir");
		String webLoginUrl = ApiUrls.getWebLoginUrl(this);
		String webLoginTargetUrl = ApiUrls.getWebLoginTargetUrl(this, ApiUrls.MY_LOUNGE_SITE);
		// The POST body is the lounge target string's bytes in the platform default charset.
		webView.postUrl(webLoginUrl, webLoginTargetUrl.getBytes());

		if (!loadingDialog.isShowing()) {
			loadingDialog.show();
		}
	}

	private void loadPageData() {
		loadJsonData("mypage/myLounge.json");

		setTitleText(pageData.optString("pageName"));

		setHeaderMode(10011);
	}

}
