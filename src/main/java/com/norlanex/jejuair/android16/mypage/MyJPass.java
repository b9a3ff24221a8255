/*
 * Hosts a WebView that opens a web page by POSTing a target string to the web login URL, with
 * JavaScript enabled and a JavascriptBridge exposed to page scripts under the name JejuAir.
 * initWebView builds the view, starts the load and shows a loading dialog that is also handed to
 * the WebView client. loadPageData then sets the header from a JSON text file. Back presses walk
 * the WebView history but leave the screen instead of returning to the login entry, and onDestroy
 * dismisses the dialog if it is still showing.
 */
package com.norlanex.jejuair.android16.mypage;

import android.os.Bundle;
import android.webkit.WebBackForwardList;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.web.JavascriptBridge;
import com.norlanex.jejuair.android16.web.JejuWebViewClient;
import com.norlanex.jejuair.android16.web.WebViewUtils;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.StringUtils2;
import com.norlanex.jejuair.android16.view.LoadingDialog;

public class MyJPass extends MyPageBaseActivity {

	@Override
	protected String getScreenId() {
		return "S-MUI-04-102";
	}

	private WebView webView;
	private LoadingDialog loadingDialog;
	private JejuWebViewClient webClient;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Reuses the reservation layout; only its WebView id is used here.
		setContentView(R.layout.my_reservation);

		initWebView();
		loadPageData();
	}

    @Override
    public void onBackPressed() {
        // canGoBack guarantees at least one earlier history entry, so reading the entry at current
        // index minus one stays in range; that entry is what goBack would show.
        if (webView.canGoBack()) {
            // back stack에 쌓인 url을 가지고 옴
            WebBackForwardList list = webView.copyBackForwardList();
            // back-1 의 index url
            String backUrl = list.getItemAtIndex(list.getCurrentIndex() - 1).getUrl();

            Logger.d(logTag, "backUrl : " + backUrl);

            // Going back onto the login POST entry would land on the login step again, so the
            // activity closes instead. A URL that fails isNotNull is handled as an ordinary page
            // and goBack is used.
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
		String webLoginTargetUrl = ApiUrls.getWebLoginTargetUrl(this, ApiUrls.MY_JPASS_SITE);
		// The POST body is the target string's bytes in the platform default charset, sent to the
		// login URL.
		webView.postUrl(webLoginUrl, webLoginTargetUrl.getBytes());

		if (!loadingDialog.isShowing()) {
			loadingDialog.show();
		}
	}

	private void loadPageData() {
		loadJsonData("mypage/myJPass.json");

		setTitleText(pageData.optString("pageName"));

		setHeaderMode(10012);
	}

}
