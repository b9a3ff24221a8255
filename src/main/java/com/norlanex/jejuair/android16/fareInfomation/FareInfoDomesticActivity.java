/*
 * Shows one fare page inside a WebView, reached by posting a target code to the web login URL.
 * onCreate first sets the layout. It then builds the WebView and its client around a shared
 * LoadingDialog, draws the title and sub menu, and posts the page. This order matters because
 * loadFarePage uses the client and dialog that initWebView creates. The UI_NAME extra picks both
 * the fare code to post and the screen id sent to analytics on every resume. Back presses walk the
 * WebView history, but they close the activity instead of returning to the posted entry page.
 */
package com.norlanex.jejuair.android16.fareInfomation;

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
import com.norlanex.jejuair.android16.web.JavascriptBridge;
import com.norlanex.jejuair.android16.web.JejuWebViewClient;
import com.norlanex.jejuair.android16.web.WebViewUtils;

/**
 *
 * 국내선 요금
 *
 */
public class FareInfoDomesticActivity extends FareInfoMainActivity {

    /**
     * Created in initWebView and handed to the web client, so the client and this activity share
     * one dialog. It is dismissed in onDestroy if still showing.
     */
    private LoadingDialog progressDialog;

    private WebView webView;
    private JejuWebViewClient webViewClient;

    private String uiName; // 화면 진입 구분 - UI_NAME

    @Override
    protected String getScreenId() {
        return uiName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.webview_activity);

        // Read before initWebView and loadFarePage, because getFareCode and getScreenId both
        // depend on it.
        uiName = getIntent().getStringExtra("UI_NAME");

        initWebView();

        initMenu();

        loadFarePage();
    }

    @Override
    public void onBackPressed() {
        if(webView.canGoBack()) {

            WebBackForwardList webBackForwardList = webView.copyBackForwardList();
            // canGoBack has already confirmed an earlier entry, so the current index minus one is
            // at least zero.
            String backUrl = webBackForwardList.getItemAtIndex(webBackForwardList.getCurrentIndex() - 1).getUrl();

            // 테스트
            Logger.d(TAG, "backUrl : "+backUrl);

            // When the previous entry is the login URL that loadFarePage posted to, going back
            // would land on that entry page, so the activity closes instead.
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

        // Must run after setContentView, since the WebView is looked up in that layout.
        webView = (WebView) findViewById(R.id.webview_activity_webview);

        WebSettings settings = webView.getSettings();
        settings.setUserAgentString(WebViewUtils.getUserAgentString(webView));
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        webViewClient = new JejuWebViewClient(this, progressDialog);
        webView.setWebViewClient(webViewClient);

        webView.addJavascriptInterface(new JavascriptBridge(this), "JejuAir");

        WebViewUtils.setCookie(webView);
    }

    /**
     * 메뉴 그리기
     */
    private void initMenu() {
        // 메뉴 json 읽기
        loadMenu("com/menu.json");

        // sub 타이틀
        setTitleText(menuJson.optString("menu_fare_infomation_sub1"));

        // initSubMenu reads the same menu file again and marks MENU_0 as the active item.
        initSubMenu(MENU_0);
    }

    /**
     * 웹뷰 로드
     */
    private void loadFarePage() {
        // 첫 로드 완료 유무 FALSE
        webViewClient.setInitialized(false);
        // Shown only if it is not already up, so a reload does not show it twice.
        if(!progressDialog.isShowing()) {
            progressDialog.show();
        }

        String url = ApiUrls.getWebLoginUrl(this);
        String postData = ApiUrls.getWebLoginTargetUrl(this, getFareCode());

        Logger.d(TAG, "url : "+url);
        Logger.d(TAG, "postData : "+postData);

        // The target string is the POST body, and getBytes encodes it with the platform default
        // charset.
        webView.postUrl(url, postData.getBytes());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 애널리틱스
        AnalyticsTracker2.sendScreenTag(this, getScreenId());
    }

    private String getFareCode() {
        // The literal is placed first, so a null uiName is handled. "S-MUI-03-043" gives
        // FARE_DOMESTIC, and any other value, null included, gives FARE_DOMESTIC04.
        if("S-MUI-03-043".equals(uiName)) {
            return ApiUrls.FARE_DOMESTIC;
        } else {
            return ApiUrls.FARE_DOMESTIC04;
        }
    }
}
