/*
 * Shows the bundle pack page in a WebView. The page is loaded by POSTing the bundle pack target
 * parameter to the web login URL, and a loading dialog is shown and handed to the web view client.
 * Back presses step through the WebView history, but leave the activity when the previous entry is
 * the login URL or when there is no history.
 */
package com.norlanex.jejuair.android16.serviceinfo;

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

public class BundlePack extends ServiceInfoActivity {

    private WebView webView;
    private LoadingDialog loadingDialog;
    private JejuWebViewClient webViewClient;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_activity);
        setupWebView();
        setupTitle();
    }

    @Override
    public void onBackPressed() {
        // canGoBack guarantees a previous entry, so currentIndex - 1 is at least 0 and
        // getItemAtIndex has an item.
        if (webView.canGoBack()) {
            WebBackForwardList list = webView.copyBackForwardList();
            String backUrl = list.getItemAtIndex(list.getCurrentIndex() - 1).getUrl();
            Logger.d(tag, "backUrl : " + backUrl);
            // If the entry before this page is the login URL, the activity is left instead of
            // going back to that page.
            if (StringUtils2.isNotNull(backUrl) && ApiUrls.getWebLoginUrl(this).equals(backUrl)) {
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
        // A dialog still showing when the activity is destroyed would outlive its window, so it is
        // dismissed here.
        if(loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    private void setupWebView() {
        loadingDialog = new LoadingDialog(this);
        webView = (WebView) findViewById(R.id.webview_activity_webview);

        WebSettings webSettings = webView.getSettings();
        webSettings.setUserAgentString(WebViewUtils.getUserAgentString(webView));
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webViewClient = new JejuWebViewClient(this, loadingDialog);
        webView.setWebViewClient(webViewClient);
        // Pages reach native code through the JavascriptBridge under the name "JejuAir".
        webView.addJavascriptInterface(new JavascriptBridge(this), "JejuAir");

        String url = ApiUrls.getWebLoginUrl(this);
        String param = ApiUrls.getWebLoginTargetUrl(this, ApiUrls.BUNDLE_PACK);
        // postUrl sends the target parameter bytes as the POST body to the login URL.
        webView.postUrl(url, param.getBytes());
        // The dialog is shown after the load starts; the client received the same dialog instance
        // at construction.
        if(!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    private void setupTitle() {
        loadMenuJson("serviceinfo/serviceInfoMenuList.json");
        // The title uses serviceInfoMenu1014 from the shared service info menu file.
        setTitleText(menuJson.optString("serviceInfoMenu1014"));
        initSubMenu(1014, 20000);
    }

    @Override
    protected String getScreenId() {
        return "S-MUI-08-050";
    }
}
