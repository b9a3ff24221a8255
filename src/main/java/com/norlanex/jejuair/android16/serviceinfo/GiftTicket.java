/*
 * Shows a gift voucher page in a WebView, with a title and sub menu around it that come from a
 * JSON file. setupWebView creates the loading dialog, configures the view and starts the load by
 * posting to the web login URL with the voucher target as the body. The same dialog is handed to
 * the web client, and onDestroy dismisses it if it is still shown. onBackPressed steps back
 * through WebView history but leaves the screen rather than going back to the login step.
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
 * 선물이용권 화면
 *
 */
public class GiftTicket extends ServiceInfoActivity {

    private WebView webView;
    private JejuWebViewClient webClient;
    private LoadingDialog loadingDialog;

    @Override
    protected String getScreenTag() {
        return "S-MUI-08-049";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.webview_activity);

        setupWebView();
        loadGiftTicketInfo();
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            WebBackForwardList list = webView.copyBackForwardList();
            // Looks at the entry just before the current one; canGoBack ensures index current
            // minus 1 is at least 0. For history [login URL, voucher page] at index 1, index 0 is
            // the login URL, so the activity closes instead of replaying the login post.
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

        // Keeps the dialog from staying attached to the window of an activity that is being
        // destroyed.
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
        // Pages loaded in this view can call the bridge's exposed methods through the JavaScript
        // name JejuAir.
        webView.addJavascriptInterface(new JavascriptBridge(this), "JejuAir");

        String loginUrl = ApiUrls.getWebLoginUrl(this);
        String targetUrl = ApiUrls.getWebLoginTargetUrl(this, ApiUrls.GIFT_TICKET);
        // The POST body is the target URL string, encoded with the platform default charset
        // because getBytes is given no charset.
        webView.postUrl(loginUrl, targetUrl.getBytes());

        // The dialog stays up while the first post loads; the web client was given this same
        // instance.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    private void loadGiftTicketInfo() {
        // json 정보 불러오기
        loadJsonInfo("serviceinfo/giftTicket.json");

        setTitleText(jsonInfo.optString("giftTicket1000"));
        initSubMenu(1011, 20000);
    }
}
