/*
 * Shows the ApiUrls.DARK_SITE page in a full-screen WebView with JavaScript enabled, a custom user
 * agent and wide-viewport scaling, while a loading dialog handed to JejuWebViewClient covers the
 * load. The page closes the screen by calling JejuAir.goMain(), which returns RESULT_OK. Backing
 * out past the WebView's history returns RESULT_CANCELED instead, so the caller can tell the two
 * exits apart.
 */
package com.norlanex.jejuair.android16.main;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.web.JavascriptBridge;
import com.norlanex.jejuair.android16.web.JejuWebViewClient;
import com.norlanex.jejuair.android16.web.WebViewUtils;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.view.LoadingDialog;

/**
 * DarkSiteActivity
 * <li><p>다크사이트 웹뷰 화면</p>
 */
public class DarkSiteActivity extends BaseActivity2 {
    
    private WebView webView;
    
    private LoadingDialog loadingDialog;
    
    private JejuWebViewClient webClient;
    
    @SuppressWarnings("deprecation")
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dark_site);
        
        loadingDialog = new LoadingDialog(this);
        
        webView = (WebView) findViewById(R.id.dark_site_webview);
        WebSettings settings = webView.getSettings();
        settings.setUserAgentString(WebViewUtils.getUserAgentString(webView));
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        
        webClient = new JejuWebViewClient(this, loadingDialog);
        webView.setWebViewClient(webClient);
        // Exposes the bridge to page scripts under the global name JejuAir, which is the name the
        // page must use to reach goMain.
        webView.addJavascriptInterface(new JsInterface(this), "JejuAir");
        
        loadDarkSite();
    }

    /**
     * <li>Back key 입력시 Webview의 {@link WebView#canGoBack()} 조회를 통해 {@link WebView#goBack()} 처리 후 Back key 입력 Event를 소비한다.</li>
     */
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            // Reached only when the page has no history left, so this exit reports RESULT_CANCELED
            // rather than goMain's RESULT_OK.
            setResult(RESULT_CANCELED);
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still showing as the activity is destroyed, so it does not
        // outlive its window.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }
    
    /**
     * <li>다크사이트 웹뷰 화면 호출</li>
     */
    private void loadDarkSite() {
        // The client's initialized flag is cleared before each load, and the dialog is shown only
        // if it is not already up, so repeated calls do not show it twice.
        webClient.setInitialized(false);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        String url = ApiUrls.DARK_SITE;
        webView.loadUrl(url);
    }

    @Override
    protected String getScreenId() {
        // Returns no screen id for this screen.
        return null;
    }

    /**
     * DarkSiteActivity의 JsInterface
     */
    private class JsInterface extends JavascriptBridge {

        /**
         * <p>생성자</p>
         * 
         * @param activity
         */
        public JsInterface(BaseActivity2 activity) {
            super(activity);
        }
        
        /**
         * <li>다크 사이트 화면을 닫고 RESULT_OK를 돌려주는 Javascript Interface Method.</li>
         */
        @JavascriptInterface
        public void goMain() {
            Logger.d(TAG, "goMain");
            // Methods marked @JavascriptInterface run on a WebView background thread rather than
            // the main thread, so setting the result and finishing are posted to the UI thread.
            DarkSiteActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DarkSiteActivity.this.setResult(RESULT_OK);
                    DarkSiteActivity.this.finish();
                }
            });
        }
        
    }

}
