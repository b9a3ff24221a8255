/*
 * Shows the route page in a WebView. onCreate sets the layout and configures the WebView with a
 * client that shares one LoadingDialog. It then sets the title, marks sub menu 10003 active, and
 * posts to a URL that depends on the locale. loadServiceRoute relies on the client and dialog
 * created in initWebView, so the calls must stay in this order. Back presses walk the WebView
 * history unless the previous entry is the web login URL.
 */
package com.norlanex.jejuair.android16.jejuairIntroduce;

import android.os.Bundle;
import android.webkit.WebBackForwardList;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.StringUtils2;
import com.norlanex.jejuair.android16.view.LoadingDialog;
import com.norlanex.jejuair.android16.web.JavascriptBridge;
import com.norlanex.jejuair.android16.web.JejuWebViewClient;
import com.norlanex.jejuair.android16.web.WebViewUtils;

/**
 * 제주항공 소개 - 취항노선 서브
 * WebView
 * 
 */
public class ServiceRouteWeb extends JejuAirIntroduceBase {
	
	private LoadingDialog progressDialog;
	
	private WebView webView;
	private JejuWebViewClient webViewClient;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.webview_activity);
		
		initWebView();
		
		initContent();
		
		loadServiceRoute();
	}

    @Override
    public void onBackPressed() {
        if(webView.canGoBack()) {

            WebBackForwardList webBackForwardList = webView.copyBackForwardList();
            // The index is at least zero here because canGoBack confirmed that an earlier entry
            // exists.
            String backUrl = webBackForwardList.getItemAtIndex(webBackForwardList.getCurrentIndex() - 1).getUrl();

            // 테스트
            Logger.d(TAG, "backUrl : "+backUrl);

            // The login URL is fetched again on each press and compared to the previous entry. A
            // match closes the activity instead of going back.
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
		
		if(null != progressDialog && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}		
	}
	
	/**
	 * WebView 초기화
	 */
	private void initWebView() {
		progressDialog = new LoadingDialog(this);
		
		webView = (WebView) findViewById(R.id.webview_activity_webview);
		
		WebSettings settings = webView.getSettings();
		settings.setUserAgentString(WebViewUtils.getUserAgentString(webView));
		settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
		
		webViewClient = new JejuWebViewClient(this, progressDialog);
		webView.setWebViewClient(webViewClient);
		
		webView.addJavascriptInterface(new JavascriptBridge(this), "JejuAir");
		
		// Cookies are set after the client and bridge are attached and before loadServiceRoute
		// posts anything.
		WebViewUtils.setCookie(webView);
	}
	
	/**
	 * 메뉴리스트(json파일) 읽기
	 */
	private void initContent() {
		
		// json 파일 읽기
        loadMenu("jejuairIntroduce/serviceRoute.json");
		
		// sub 타이틀
		setTitleText(menuJson.optString("serviceRoute1000"));
		
		// sub 메뉴
		setActiveMenu(10003);
	}
	
	private void loadServiceRoute() {
		webViewClient.setInitialized(false); // 첫 로드 완료 유무 FALSE
		// Shown only when not already visible, so a reload while it is up does not show it again.
		if(!progressDialog.isShowing()) {
			progressDialog.show();
		}
		
		// The locale part comes first and the route path is appended, so the requested URL changes
		// with the app language.
		String url = LocaleUtil.getFullLanguageUrl(this) + ApiUrls.SERVICE_ROUTE;
		// The same fixed body is sent on every load; no intent extra changes it.
		String postData = "&systemType=APP";
		
		Logger.d(TAG, "url : " + url);
		Logger.d(TAG, "postData : " + postData);
		
		webView.postUrl(url, postData.getBytes());
	}
	
    @Override
    protected String getScreenId() {
        return "S-MUI-12-005";
    }
}
