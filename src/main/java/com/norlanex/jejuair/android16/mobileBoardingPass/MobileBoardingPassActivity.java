/*
 * Shows check-in pages for a boarding pass in the inherited webView, which gets a POST whose form
 * body is built from the launching intent's extras and the login state. Pages that open a new
 * window get a child WebView stacked over the main one, which stays hidden until the child closes.
 * The back key first unwinds the child's history, then leaves, re-posts or finishes depending on
 * the previous page. Page scripts reach the activity through a bridge that can navigate, finish
 * with data left in a static field for MobileBoardingPassWebView, or start a passport scan whose
 * result goes back into the page as a script call.
 */
package com.norlanex.jejuair.android16.mobileBoardingPass;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.analytics.AnalyticsTracker2;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.base.BaseActivity3;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.StringUtils2;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.web.JavascriptBridge;
import com.norlanex.jejuair.android16.web.WebViewUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * webView, webLoader, loadingDialog, menuJson and TAG are not declared here, so they come from
 * BaseActivity3 or its parents.
 */
public class MobileBoardingPassActivity extends BaseActivity3 {

    private Context context;
    /**
     * Form body of the first POST, kept so the back handler can post the boarding pass page again
     * with the same fields.
     */
    private String postData;
    /**
     * Popup window created by onCreateWindow; null whenever no popup is shown.
     */
    private WebView childWebView;
    private RelativeLayout webViewContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        context = this;

        // The chrome client and multi-window settings must be in place before the first load, or a
        // window opened by the first page would not reach onCreateWindow.
        initWebView();

        loadPassportPage(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }


    @Override
    public void onBackPressed() {
        // A popup is handled first: it steps back in its own history, or it is torn down and the
        // hidden main view is shown again.
        if (childWebView != null) {
            if (childWebView.canGoBack()) {
                childWebView.goBack();
            } else {
                webViewContainer.removeView(childWebView);
                childWebView.destroy();
                childWebView = null;
                webView.setVisibility(View.VISIBLE);
            }
        } else if (webView != null && webView.canGoBack()) {
            WebBackForwardList history = webView.copyBackForwardList();
            // canGoBack guarantees at least one earlier entry, so index minus one is valid; with
            // history [list, seats] and index 1, backUrl is the list page.
            String backUrl = history.getItemAtIndex(history.getCurrentIndex() - 1).getUrl();

            // If the previous page is the web login page, the activity is left rather than showing
            // the login form again.
            if (StringUtils2.isNotNull(backUrl) && ApiUrls.getWebLoginUrl(this).equals(backUrl)) {
                String reloadUrl = webView.getUrl();

                super.onBackPressed();

            }
            else if (backUrl.contains(ApiUrls.MOBILE_BOARDING_PASS)) {
                String url = LocaleUtil.getFullLanguageUrl(this) + ApiUrls.MOBILE_BOARDING_PASS;
                webView.postUrl(url, postData.getBytes());
            }
            else {
                // Any other previous page closes the activity.
                finish();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // passport scan result
        if(requestCode==300 && resultCode == 1000){

            String instr =data.getStringExtra("OCR_RESULT_DATA");
            callBackPassportInfo2(instr);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        postData = "";

        webView.destroy();
    }


    private void initWebView()
    {
        webView.addJavascriptInterface(new ActivityJsBridge(this), "JejuAir");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                Logger.d(TAG, "onCreateWindow");
                // The child is created and attached first, then handed to the WebView through the
                // transport; sendToTarget finishes creating the window and returning true reports
                // that it was made.
                showChildWebView(null);

                WebView.WebViewTransport transport = (WebView.WebViewTransport)resultMsg.obj;
                transport.setWebView(childWebView);
                resultMsg.sendToTarget();

                return true;
            }

            @Override
            public void onCloseWindow(WebView window) {
                Logger.d(TAG, "onCloseWindow");

                super.onCloseWindow(window);

                removeChildWebView();
            }
        });
        // Both settings are needed before script calls to window.open reach onCreateWindow.
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSupportMultipleWindows(true);

        webViewContainer = (RelativeLayout) findViewById(R.id.reservation_webview_container);
    }


    private void loadPassportPage(Intent intent) {
        webLoader.setInitialized(false);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        // 포스트 데이터 추가
        String url = LocaleUtil.getFullLanguageUrl(context) ;
        // The path comes from the "url" extra, which the other activity's bridge sets to a seat
        // list, passenger list or complete page, and is appended to the locale prefix.
        url = url + intent.getStringExtra("url");

        LoginManager loginManager = LoginManager.getInstance(context);

        // Values are joined without URL encoding; a guest launched without hidRequestData sends
        // just "systemType=APP&language=" plus the language.
        postData = "systemType=APP";
        postData += "&language=" + LocaleUtil.getLanguage(context);
        if(loginManager.isLogin()) {
            postData += "&apptkn=" + loginManager.getToken();
            postData += "&memberType=" + loginManager.getMemberType();
        }

        // memuId is only sent together with hidRequestData, when the caller supplied the latter.
        if(intent.getStringExtra("hidRequestData") !=null){
            postData += "&hidRequestData=" + intent.getStringExtra("hidRequestData");
            postData += "&memuId=" + intent.getStringExtra("memuId");
        }

        webView.postUrl(url, postData.getBytes());

        setTitleText(menuJson.optString("menuText1004"));

    }

    private WebView createChildWebView(BaseActivity2 activity) {

        WebView newWebView = new WebView(activity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        newWebView.setLayoutParams(params);
        WebSettings settings = newWebView.getSettings();

        settings.setUserAgentString(WebViewUtils.getUserAgentString(newWebView));
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        newWebView.setWebViewClient(new WebViewClient() {
            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handleUrl(view, Uri.parse(url));
            }

            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                return handleUrl(view, request.getUrl());
            }

            // Every URL returns true, so the WebView never loads on its own: URLs with the scheme
            // checked here go to an external app, all others are loaded by this code with an extra
            // header.
            private boolean handleUrl(WebView view, Uri uri) {
                Logger.d(TAG, "handleUri uri : "+uri);
                String url = uri.toString();

                if("weixin".equals(uri.getScheme())){
                    Logger.d(TAG, url);
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(uri);
                    try {
                        startActivity(intent);
                        return true;
                    } catch (android.content.ActivityNotFoundException anfe) {
                        Logger.e(TAG, "ActivityNotFoundException");
                        // With no app to open it, false lets the WebView try to load the URL
                        // itself.
                        return false;
                    }
                }
                else {
                    // Pages of other hosts (the payment pages) load here too, but only the site's own pages get the bridge.
                    if (url.startsWith(ApiUrls.getBaseUrl() + "/")) {
                        // The trailing slash keeps a URL such as the base URL followed by
                        // ".x/page" from counting as the site's own page.
                        view.addJavascriptInterface(new ActivityJsBridge(MobileBoardingPassActivity.this), "JejuAir");
                    } else {
                        view.removeJavascriptInterface("JejuAir");
                    }
                    Map<String, String> headerMap = new HashMap<String, String>();
                    headerMap.put("Referer", "https://secureapi.eximbay.com");
                    // Each load from this view carries the same fixed Referer header.
                    view.loadUrl(url, headerMap);

                }
                return true;
            }
        });


        // Registered at creation as well, because handleUrl only runs for navigations after the
        // popup's first page.
        newWebView.addJavascriptInterface(new ActivityJsBridge(this), "JejuAir");
        WebViewUtils.setCookie(newWebView);

        return newWebView;
    }

    private void showChildWebView(String url) {

        if (childWebView == null) {
            childWebView = createChildWebView(this);
        }

        webViewContainer.addView(childWebView);
        // The main view is hidden, not removed, so its page and history are still there when the
        // popup closes.
        webView.setVisibility(View.GONE);

        // onCreateWindow passes null, because the content arrives through the transport rather
        // than through loadUrl.
        if (StringUtils2.isNotNull(url)) {
            childWebView.loadUrl(url);
        }
    }

    private void removeChildWebView() {
        // Exceptions from removal or destroy are logged so the reset of the field and the main
        // view's visibility below still runs.
        try {
            webViewContainer.removeView(childWebView);
            if (childWebView != null) {
                childWebView.destroy();
            }
        } catch (Exception e) {
            Logger.e(TAG, "Exception", e);
        }
        childWebView = null;
        webView.setVisibility(View.VISIBLE);
    }


    private void callBackPassportInfo2(String json) {

        Logger.d(TAG, "callBackPassportInfo json : "+json);

        // json is inserted as a script argument without quoting, so it must be a script literal;
        // '{"a":1}' becomes callBackPassportInfo({"a":1}).
        webView.loadUrl("javascript:callBackPassportInfo(" + json + ")");

    }

    @Override
    protected String getScreenId() {
        return "S-MUI-01-017";
    }

    private class ActivityJsBridge extends JavascriptBridge {

        public ActivityJsBridge(BaseActivity2 a_) {
            super(a_);
        }

        @JavascriptInterface
        public void goMenu(String menuId) {

            Logger.d(tag, "checkpoint goMenu : " + menuId);

            PageEnum pageEnum = PageEnum.getActivityList(menuId);

            if (pageEnum != PageEnum.NOT_MATCHED) {
                MobileBoardingPassActivity.this.goSubPage(pageEnum);
            }
        }

        @JavascriptInterface
        public void setTitle(String title) {
            // Qualified because the bridge's own setTitle hides the activity's method of the same
            // name.
            MobileBoardingPassActivity.this.setTitle(title);
        }

        @JavascriptInterface
        public void goCheckInList(String menuId, String data) {

            // Left in a static field because this activity finishes here;
            // MobileBoardingPassWebView appends it to its next POST and then clears it.
            MobileBoardingPassWebView.returndata = "&hidRequestData=" + data + "&memuId=" + menuId;

            MobileBoardingPassActivity.this.finish();
        }

        @JavascriptInterface
        public void goNewWebPage(String obj_url) {

            Logger.d(tag, "goNewWebPage : "+obj_url);

            // Null or empty URLs are ignored; any other is handed to whichever app handles
            // ACTION_VIEW for it.
            if (obj_url != null && !obj_url.equals("")) {
                MobileBoardingPassActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(obj_url)));
            }
        }

        @JavascriptInterface
        public void goPassportScan() {

            Logger.d(tag, "goPassportScan");

            MobileBoardingPassActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    Intent it = new Intent();
                    it.putExtra("velrerel.appview.scannertype", 5);

                    it.putExtra("velrerel.appview.scan_expiry", true);
                    it.putExtra("velrerel.appview.validate_number",true);
                    it.putExtra("velrerel.appview.validate_expiry",false);

                    AnalyticsTracker2.sendEventTag(MobileBoardingPassActivity.this, "S-MUI-01-010", "MA_MOBILEBOARDINGPASS", "Scan_Passport", "MobileBoardingPass");

                    // Request code 300 ties the scanner's result to the check in onActivityResult.
                    MobileBoardingPassActivity.this.goSubPageForResult(PageEnum.OcrCaptureActivityEnum, it, 300);
                }
            });

        }
    }
}
