/*
 * Shows an introduction page in a WebView. onCreate sets the layout, then initWebView configures
 * the view, posts the ABOUTJEJU target code to the web login URL and shows the loading dialog.
 * After that, initTitle sets the title from its own JSON file. The dialog is shared with the web
 * client and is dismissed in onDestroy before the base class runs its teardown.
 */
package com.norlanex.jejuair.android16.jejuairIntroduce;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.base.BaseActivity3;
import com.norlanex.jejuair.android16.view.LoadingDialog;
import com.norlanex.jejuair.android16.web.JavascriptBridge;
import com.norlanex.jejuair.android16.web.JejuWebViewClient;
import com.norlanex.jejuair.android16.web.WebViewUtils;

/**
 * 제주항공 소개 (서브)
 * WebView
 */
public class AboutJejuAir extends BaseActivity3 {

    private LoadingDialog progressDialog;

    private WebView webView;

    private JejuWebViewClient webViewClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.about_jeju_air);

        initWebView();
        initTitle();
    }

	/**
     * WebView 초기화 및 페이지 로드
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

        String url = ApiUrls.getWebLoginUrl(this);
        // The string built from the target code becomes the POST body. getBytes uses the default
        // charset.
        String postData = ApiUrls.getWebLoginTargetUrl(this, ApiUrls.ABOUTJEJU);

        webView.postUrl(url, postData.getBytes());

        // Checked first so the dialog is not shown twice. It is the same dialog handed to the
        // client above.
        if(!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }
	
	/**
     * 메뉴리스트(json파일) 읽기
     */
    private void initTitle() {

        // json 파일 읽기
        loadMenu("jejuairIntroduce/aboutJejuAir.json");

        // Reads the title key from the JSON that loadMenu has just placed in menuJson.
        setTitleText(menuJson.optString("aboutJejuAir1000"));

    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy, while the fare and route screens call
        // super first.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected String getScreenId() {
        return "S-MUI-12-003";
    }
}
