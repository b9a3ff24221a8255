/*
 * Shows the pre-ordered meal web page in a WebView, loaded by POSTing the PREORDERED_MEAL target
 * to the web login URL, and sends a screen tag on every resume. onCreate runs initView, which
 * configures the WebView, bridge and cookies, then initLanguage for the title and submenu, then
 * loadWebPage. loadWebPage resets the client's initialized flag, shows the loading dialog and
 * posts. Back presses step back through history but close the activity when the previous entry is
 * the login URL.
 */
package com.norlanex.jejuair.android16.serviceinfo;

import android.os.Bundle;
import android.webkit.WebBackForwardList;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.analytics.AnalyticsTracker2;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.StringUtils2;
import com.norlanex.jejuair.android16.view.LoadingDialog;
import com.norlanex.jejuair.android16.web.JejuWebViewClient;
import com.norlanex.jejuair.android16.web.JavascriptBridge;
import com.norlanex.jejuair.android16.web.WebViewUtils;

public class PreorderedMeal
        extends ServiceInfoActivity
{
    private WebView webView;

    private LoadingDialog loadingDialog;
    private JejuWebViewClient webViewClient;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_activity);

        initView();
        initLanguage();

        loadWebPage();
    }

    @Override
    public void onBackPressed()
    {
        if (this.webView.canGoBack()) {
            WebBackForwardList backForwardList = this.webView.copyBackForwardList();
            // canGoBack guarantees the current index is at least 1, so index - 1 is always a valid
            // entry.
            String backUrl = backForwardList.getItemAtIndex(backForwardList.getCurrentIndex() - 1).getUrl();

            Logger.d(this.tag, "backUrl : " + backUrl);

            // Going back onto the login URL that started the load would land on the login step, so
            // the activity closes instead.
            if (StringUtils2.isNotNull(backUrl) && ApiUrls.getWebLoginUrl(this).equals(backUrl)) {
                super.onBackPressed();
            } else {
                this.webView.goBack();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        // Dismissing a dialog that is still showing keeps its window from outliving the activity.
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
    }

    private void initView()
    {
        this.loadingDialog = new LoadingDialog(this);

        this.webView = ((WebView) findViewById(R.id.webview_activity_webview));

        WebSettings webSettings = this.webView.getSettings();
        webSettings.setUserAgentString(WebViewUtils.getUserAgentString(this.webView));
        webSettings.setJavaScriptEnabled(true);   // 웹페이지 자바스클비트 허용 여부
        webSettings.setUseWideViewPort(true);   // 화면 크기를 설정한 값에 맞게 자동 조절
        webSettings.setLoadWithOverviewMode(true);   // webview에 컨텐츠를 호스트 애플리케이션 크기에 맞게 자동 조절

        this.webViewClient = new JejuWebViewClient(this, this.loadingDialog);

        this.webView.setWebViewClient(this.webViewClient);

        this.webView.addJavascriptInterface(new JavascriptBridge(this), "JejuAir");

        // Runs before loadWebPage posts, so whatever it sets is in place before the first request.
        WebViewUtils.setCookie(this.webView);
    }

    private void initLanguage()
    {
        // Title text comes from the shared menu file, not the service-info menu list.
        loadLanguageJson("com/menu.json");

        setTitleText(languageJson.optString("menu_preordered_meal"));

        // Submenu id 1017 selects this screen within the service-info submenu.
        initSubMenu(1017);
    }

    private void loadWebPage()
    {
        // Cleared before every load, so the client starts this load in the uninitialized state.
        this.webViewClient.setInitialized(false);

        // The dialog is shown before posting, so it is already up when the client starts receiving
        // the page.
        if (!this.loadingDialog.isShowing()) {
            this.loadingDialog.show();
        }

        String url = ApiUrls.getWebLoginUrl(this);
        String postData = ApiUrls.getWebLoginTargetUrl(this, ApiUrls.PREORDERED_MEAL);

        Logger.d(this.tag, "url : " + url);
        Logger.d(this.tag, "postData : " + postData);
        // The body is the target data alone, encoded with the platform default charset.
        this.webView.postUrl(url, postData.getBytes());
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // onResume runs after onCreate and again each time the screen returns to the front, so the
        // tag is sent on every visit, not once.
        AnalyticsTracker2.sendScreenTag(this, getScreenId());
    }

    @Override
    protected String getScreenId()
    {
        return "S-MUI-18-091";
    }
}
