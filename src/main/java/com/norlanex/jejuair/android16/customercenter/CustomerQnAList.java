/*
 * Shows the FAQ web page in a WebView that uses the app's JejuWebViewClient, the JavaScript bridge
 * and a loading dialog. loadFaq resets the client's initialized flag, shows the dialog and loads
 * the language-specific FAQ URL. It runs on create and again for every new intent. A back press
 * either hands control to the page's goBackBtn() script or closes the activity, depending on the
 * previous history entry and the current URL.
 */
package com.norlanex.jejuair.android16.customercenter;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebBackForwardList;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.web.JavascriptBridge;
import com.norlanex.jejuair.android16.web.JejuWebViewClient;
import com.norlanex.jejuair.android16.web.WebViewUtils;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.StringUtils2;
import com.norlanex.jejuair.android16.view.LoadingDialog;

public class CustomerQnAList extends CustomerBaseActivity {

    private WebView faqWebView;
    private LoadingDialog loadingDialog;
    private JejuWebViewClient faqWebViewClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.reservation_web);

        initViews();

        loadTitle();

        loadFaq();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The FAQ is reloaded from its start for each new intent, and the intent's contents are
        // not used.
        loadFaq();
    }

    @Override
    public void onBackPressed() {
        // If the previous entry is the web login URL, only a current URL containing domPaxInput,
        // intPaxInput or addService calls goBackBtn, and any other URL closes the activity. Any
        // other previous entry always calls goBackBtn.
        if (faqWebView.canGoBack()) {
            WebBackForwardList backForwardList = faqWebView.copyBackForwardList();

            // canGoBack ensures the current index is at least 1, so index - 1 is valid.
            String backUrl = backForwardList.getItemAtIndex(backForwardList.getCurrentIndex() - 1).getUrl();
            Logger.d(tag, "backUrl : " + backUrl);

            if (StringUtils2.isNotNull(backUrl) && ApiUrls.getWebLoginUrl(this).equals(backUrl)) {
                String currUrl = faqWebView.getUrl();
                if (StringUtils2.isNotNull(currUrl) && (currUrl.contains("domPaxInput") || currUrl.contains("intPaxInput") || currUrl.contains("addService"))) {
                    Logger.d(tag, "getUrl : " + currUrl);
                    // The WebView's history is not moved here. The page's script decides what
                    // happens.
                    faqWebView.loadUrl("javascript:goBackBtn()");
                } else {
                    super.onBackPressed();
                }
            } else {
                faqWebView.loadUrl("javascript:goBackBtn()");
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed so the dialog does not outlive the activity's window.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void initViews() {
        loadingDialog = new LoadingDialog(this);

        faqWebView = (WebView) findViewById(R.id.reservation_webview);
        WebSettings settings = faqWebView.getSettings();
        settings.setUserAgentString(WebViewUtils.getUserAgentString(faqWebView));
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        // The client gets the same dialog that loadFaq shows.
        faqWebViewClient = new JejuWebViewClient(this, loadingDialog);
        faqWebView.setWebViewClient(faqWebViewClient);
        faqWebView.addJavascriptInterface(new JavascriptBridge(this), "JejuAir");

        WebViewUtils.setCookie(faqWebView);
    }

    private void loadTitle() {
        loadTextJson("customercenter/CustomerQnAList.json");
        setTitleText(texts.optString("qna_list_text1000"));
    }

    private void loadFaq() {
        // JejuWebViewClient 초기화
        faqWebViewClient.setInitialized(false);

        // Loading Dialog 표시
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        // Web 페이지 Load
        String url = LocaleUtil.getFullLanguageUrl(this) + ApiUrls.CUSTOMER_FAQ + "?systemType=APP";
        // The URL is built as the language prefix plus CUSTOMER_FAQ plus "?systemType=APP".
        faqWebView.loadUrl(url);

        Logger.d(tag, "url : " + url);
    }

    @Override
    protected String getScreenId() {
        return "S-MUI-10-003";
    }
}
