/*
 * Shows a departure procedure guide in a WebView, reached by posting to the web login URL with the
 * immigration target as the body. The screen title comes from the shared menu JSON, and a sub menu
 * is added. The loading dialog is created in setupWebView and shared with the web client, and
 * onDestroy dismisses it if it is still visible. onBackPressed moves back through WebView history
 * but exits instead of returning to the login step.
 */
package com.norlanex.jejuair.android16.serviceinfo;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebBackForwardList;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.web.WebViewUtils;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.StringUtils2;
import com.norlanex.jejuair.android16.view.LoadingDialog;
import com.norlanex.jejuair.android16.web.JejuWebViewClient;
import com.norlanex.jejuair.android16.web.JavascriptBridge;
import com.norlanex.jejuair.android16.api.ApiUrls;

/**
 * [출국 수속 안내] 화면
 *
 */
public class ImmigrationService extends ServiceInfoActivity {

    private WebView webView;
    private JejuWebViewClient webClient;
    private LoadingDialog loadingDialog;

    @Override
    protected String getScreenTag() {
        return "S-MUI-08-120";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.webview_activity);

        setupWebView();
        loadMenuInfo();
        initSubMenu(1021);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            WebBackForwardList list = webView.copyBackForwardList();
            // canGoBack ensures the previous index is at least 0. For history [login URL, guide
            // page] at index 1, index 0 matches the login URL, so the activity closes instead of
            // reloading the login post.
            String backUrl = list.getItemAtIndex(list.getCurrentIndex() - 1).getUrl();
            Logger.d(TAG, "backUrl : " + backUrl);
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

        // Keeps the dialog from outliving the window of the destroyed activity.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        loadingDialog = new LoadingDialog(this);

        // setup WebView
        webView = (WebView) findViewById(R.id.webview_activity_webview);

        WebSettings settings = webView.getSettings();
        settings.setUserAgentString(WebViewUtils.getUserAgentString(webView));
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        webClient = new JejuWebViewClient(this, loadingDialog);
        webView.setWebViewClient(webClient);
        webView.addJavascriptInterface(new JavascriptBridge(this), "JejuAir");

        String loginUrl = ApiUrls.getWebLoginUrl(this);
        String targetUrl = ApiUrls.getWebLoginTargetUrl(this, ApiUrls.IMMIGRATION);
        // The target URL becomes the POST body, encoded with the platform default charset.
        webView.postUrl(loginUrl, targetUrl.getBytes());

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    private void loadMenuInfo() {
        // json 정보 불러오기
        loadJsonInfo("com/menu.json");

        // Reads the title from the general menu JSON rather than from a screen-specific file; an
        // absent key gives an empty title.
        setTitleText(jsonInfo.optString("menu_info_boarding_process"));
    }
}
