/*
 * Runs a lounge ticket purchase in a WebView. On creation it POSTs the lounge target to the web
 * login URL, builds the service-info submenu and title, and logs a screen-view event unless the
 * app language is Chinese. Pages can open one full-screen popup WebView, through window.open or
 * the goPay bridge call, and it hides the main WebView until the page, closePay/closePay2 or the
 * back key closes it. The popup hands app-scheme and intent links to other apps or the store, and
 * reloads other URLs itself with a Referer header. The shared popupWebView and popupContainer
 * fields tie these paths together.
 */
package com.norlanex.jejuair.android16.serviceinfo;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.base.BaseActivity3;
import com.norlanex.jejuair.android16.model.MenuItem;
import com.norlanex.jejuair.android16.navigation.Language;
import com.norlanex.jejuair.android16.constants.AppChecker;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.web.JavascriptBridge;
import com.norlanex.jejuair.android16.web.WebViewUtils;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.StringUtils2;
import com.norlanex.jejuair.android16.api.ApiUrls;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 라운지 이용권 신청
 */
public class LoungeTicket extends BaseActivity3 {

    /**
     * Popup shown over the main page, or null when there is none; openPopup creates it lazily, and
     * closePopup or the back key destroys and clears it.
     */
    private WebView popupWebView;
    /**
     * Layout found in setupWebView; popups are added to and removed from it, so setupWebView must
     * run before any popup opens.
     */
    private RelativeLayout popupContainer;
    /**
     * Set only in onCreate when the language is not Chinese, so it stays null otherwise;
     * sendGAEventTag returns early on null and sendFApayment repeats the language check.
     */
    private FirebaseAnalytics analytics;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must precede handleIntent so the bridge, chrome client and multi-window settings are in
        // place before the first page is posted.
        setupWebView();

        // Starts the first page load unless the launching intent carries an action.
        handleIntent(getIntent());
        loadMenuAndTitle();
        // 1015 is this screen's code, so only the lounge entry is marked selected.
        initSubMenu(1015);
        if(Language.CHINESE != LocaleUtil.getCurrentLanguage(this)) {
            analytics = FirebaseAnalytics.getInstance(this);

            // 페이지 로드 접속 정보
            Bundle params;
            params = new Bundle();
            // click_time is epoch milliseconds at screen creation.
            params.putLong("click_time", System.currentTimeMillis());
            params.putString("sid", "S-MUI-08-070");
            params.putString("view", "LoungeTicket");
            analytics.logEvent("screen_view_loungeTicket", params);
        }

    }

    /**
     * Builds four submenu entries from the service-info menu JSON, each with a label, this
     * activity, a selected flag and its code; the codes match cases in onClick. With menuCode 1015
     * only the second entry gets true.
     */
    public void initSubMenu(int menuCode){
        // Fills menuJson, which every optString lookup below reads; a missing key yields an empty
        // label rather than an exception.
        loadMenuJson("serviceinfo/serviceInfoMenuList.json");
        ArrayList<MenuItem> subMenuList = new ArrayList<>();
        subMenuList.add(new MenuItem(menuJson.optString("serviceInfoMenu1013"), this, 1012 == menuCode, 1012));
        subMenuList.add(new MenuItem(menuJson.optString("serviceInfoMenu1015"), this, 1015 == menuCode, 1015));
        subMenuList.add(new MenuItem(menuJson.optString("serviceInfoMenu1016"), this, 1016 == menuCode, 1016));
        subMenuList.add(new MenuItem(menuJson.optString("serviceInfoMenu1010"), this, 1013 == menuCode, 1013));
        // Header text and entry list are passed together to the base class.
        setSubMenu(menuJson.optString("serviceInfoMenu1010"), subMenuList);
        }



    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Reloads the login/lounge page when the running activity is relaunched, with the same
        // rule that an intent with an action is ignored.
        handleIntent(intent);
    }

    @Override
    public void onBackPressed() {
        // Back handling order: popup history first, then closing the popup, then main history,
        // then the default behaviour.
        if (popupWebView != null) {
            if (popupWebView.canGoBack()) {
                popupWebView.goBack();
            } else {
                // Same teardown as closePopup, plus a cancel notice to the main page below.
                popupContainer.removeView(popupWebView);
                popupWebView.destroy();
                popupWebView = null;
                webView.setVisibility(View.VISIBLE);
                // payResult is a function defined by the main page; this string tells it the popup
                // was dismissed without finishing.
                webView.loadUrl("javascript:payResult('jsNaverCancel=true')");
            }
        }
        else {
            if (webView.canGoBack()) {
                // backUrl 이 웹 로그인 URL 일경우 Activity 종료한다.
                WebBackForwardList mWebBackForwardList = webView.copyBackForwardList();
                // Entry just before the current one; canGoBack guarantees the current index is at
                // least 1.
                String backUrl = mWebBackForwardList.getItemAtIndex(mWebBackForwardList.getCurrentIndex() - 1).getUrl();
                Logger.d(tag, "backUrl : " + backUrl);
                // If going back would land on the login URL that handleIntent posted to, the
                // activity finishes instead of reloading the login step.
                if(StringUtils2.isNotNull(backUrl) && ApiUrls.getWebLoginUrl(this).equals(backUrl)) {
                    super.onBackPressed();
                    return;
                }
                webView.goBack();
            }
            else {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // A dialog still showing when its activity is destroyed leaks its window, so it is
        // dismissed here.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private void setupWebView() {
        // The name given here is the object name page scripts call; LoungeJsBridge supplies the
        // methods.
        webView.addJavascriptInterface(new LoungeJsBridge(this), "JejuAir");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                Logger.d(tag, "onCreateWindow");

                openPopup(null);

                WebView.WebViewTransport transport = (WebView.WebViewTransport)resultMsg.obj;
                transport.setWebView(popupWebView);
                resultMsg.sendToTarget();
                return true;
            }

            @Override
            public void onCloseWindow(WebView window) {
                Logger.d(tag, "onCloseWindow");

                super.onCloseWindow(window);
                // A window.close from the page tears down the whole popup and shows the main
                // WebView again.
                closePopup();
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Alerts keep the default WebView behaviour.
                return super.onJsAlert(view, url, message, result);
            }
        });
        // Both settings are needed for window.open to reach onCreateWindow instead of loading in
        // the same view.
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSupportMultipleWindows(true);

        popupContainer = (RelativeLayout) findViewById(R.id.reservation_webview_container);
    }

    /**
     * An intent with a non-null action is only logged and causes no load; otherwise the lounge
     * site's target is sent to the web login URL.
     */
    private void handleIntent(Intent intent) {
        if (intent.getAction() != null) {
            Logger.d("setData", "mAction is " + intent.getAction());
            return;
        }
        // 웹 로그인 페이지로 이동
        String uri = ApiUrls.getWebLoginUrl(this);
        String targetUrl = ApiUrls.getWebLoginTargetUrl(this, ApiUrls.LOUNGE_TICKET_SITE);
        // postUrl issues a POST whose body is targetUrl encoded in the platform default charset.
        webView.postUrl(uri, targetUrl.getBytes());
    }

    private void loadMenuAndTitle() {
        // Same menu file as initSubMenu; the 1015 label becomes the screen title.
        loadMenuJson("serviceinfo/serviceInfoMenuList.json");

        setTitleText(menuJson.optString("serviceInfoMenu1015"));
    }

    private void openPopup(String url) {
        // An existing popup is reused, so repeated calls never stack WebViews.
        if (popupWebView == null) {
            popupWebView = createPopupWebView(this);
            popupContainer.addView(popupWebView);
        }
        // The main WebView is hidden on every call, even when the popup already existed.
        webView.setVisibility(View.GONE);

        // URL 있는 경우
        if (StringUtils2.isNotNull(url)) {
            // With a null url, as passed from onCreateWindow, nothing loads here and the WebView
            // transport supplies the content.
            popupWebView.loadUrl(url);
        }
    }

    private void closePopup() {
        // Wrapped so a failed removal still lets the popup be destroyed and the main WebView
        // shown.
        try {
            popupContainer.removeView(popupWebView);
        }
        catch (Exception e) {
            Logger.e(tag, "Exception", e);
        }
        // The null check skips destroy when no popup exists.
        if (popupWebView != null) {
            popupWebView.destroy();
        }
        // Clearing the field makes the next openPopup build a fresh WebView.
        popupWebView = null;

        webView.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a full-size popup with JavaScript on, the WebViewUtils user agent and wide-viewport
     * fit, plus its own chrome client for nested windows and a WebViewClient that routes each URL.
     */
    private WebView createPopupWebView(final BaseActivity2 activity) {
        WebView popupWebView = new WebView(activity);
        popupWebView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        final WebSettings settings = popupWebView.getSettings();
        settings.setUserAgentString(WebViewUtils.getUserAgentString(popupWebView));
        settings.setJavaScriptEnabled(true);
        // 웹뷰 로딩시 화면 폭에 맞춰 로딩함
        settings.setUseWideViewPort(true);
        // Together with wide viewport, pages are scaled out to fit the screen width on load.
        settings.setLoadWithOverviewMode(true);
        popupWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                Logger.d(tag, "onCreateWindow");

                // openPopup keeps the existing popup here, because the field is already set once
                // this popup has opened windows.
                openPopup(null);

                WebView.WebViewTransport transport = (WebView.WebViewTransport)resultMsg.obj;
                // The field is this same popup, so a nested window.open replaces the popup's
                // content instead of adding a second WebView.
                transport.setWebView(LoungeTicket.this.popupWebView);
                resultMsg.sendToTarget();
                return true;
            }

            @Override
            public void onCloseWindow(WebView window) {
                Logger.d(tag, "onCloseWindow");

                super.onCloseWindow(window);
                // Closing a nested window closes the whole popup, not just one level.
                closePopup();
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
        popupWebView.setWebViewClient(new WebViewClient() {
            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http(s) links ending in .apk get the default handling, which returns false so
                // the WebView processes them itself.
                if ((url.startsWith("http://") || url.startsWith("https://")) && url.endsWith(".apk")) {
                    return super.shouldOverrideUrlLoading(view, url);
                }

                // Store links and the listed download page open in another app; if none can handle
                // them, false lets the WebView load the page.
                if((url.startsWith("http://") || url.startsWith("https://")) && (url.contains("market.android.com") ||
                        url.contains("m.ahnlab.com/kr/site/download"))){
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    try{
                        startActivity(intent);
                        return true;
                    }catch (ActivityNotFoundException e){
                        return false;
                    }
                }

                else {
                    // Matching is by substring, so any URL with one of these markers anywhere
                    // takes this branch, an https URL containing "toss" or "ssg" included.
                    if (url != null && (url.contains("vguard") || url.contains("droidxantivirus") || url.contains("smhyundaiansimclick://") || url.contains
                            ("smshinhanansimclick://") || url.contains("smshinhancardusim://") || url.contains("smartwall://") || url.contains("appfree://")
                            || url.contains("v3mobile") || url.endsWith(".apk") || url.contains("market://") || url.contains("ansimclick")
                            || url.contains("market://details?id=com.shcard.smartpay") || url.contains( "shinhan-sr-ansimclick://") || url.contains("kakaotalk")
                            || url.contains("bankpay")
                            || url.contains("ssg")
                            || url.contains("payco")
                            || url.contains("lpayapp")
                            || url.contains("toss"))) {

                        Intent intent = null;
                        try {
                            // Parsed with intent-scheme rules; a malformed URI returns false,
                            // leaving the URL to the WebView.
                            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);

                            Logger.e("intent getScheme +++===>", intent.getScheme());
                            Logger.e("intent getDataString +++===>", intent.getDataString());
                        } catch (URISyntaxException ex) {
                            Logger.e("Browser", "Bad URI " + url + ":" + ex.getMessage());
                            return false;
                        }

                        try {
                            // Non-intent schemes launch as a plain VIEW of the raw URL; the parsed
                            // intent is used only for URLs starting with "intent".
                            if (!url.startsWith("intent")) {
                                Uri uri = Uri.parse(url);
                                Intent newIntent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(newIntent);
                                return true;
                            }

                            if (getPackageManager().resolveActivity(intent, 0) == null) {
                                String packagename = intent.getPackage();
                                if (packagename != null) {
                                    Uri uri = Uri.parse("market://search?q=pname:" + packagename);
                                    Intent newIntent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(newIntent);
                                }
                                return true;
                            } else {
                                // Adding BROWSABLE and clearing component and selector limit the
                                // launch to activities that accept browsable links rather than a
                                // target named inside the URL.
                                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                intent.setComponent(null);
                                intent.setSelector(null);

                                try {
                                    // A request code of -1 means no result is expected; launch
                                    // failures return false.
                                    startActivityIfNeeded(intent, -1);
                                }
                                catch (ActivityNotFoundException | SecurityException e) {
                                    return false;
                                }
                                return true;
                            }


                        } catch (ActivityNotFoundException | SecurityException e) {
                            // Launch failures from the VIEW or store intents above end up here and
                            // return false.
                            Logger.e("error ===>", e.getMessage());
                            e.printStackTrace();
                            return false;
                        }
                    }


                    // The ISP link opens directly when AppChecker reports its package installed,
                    // otherwise the store searches for that package; both paths consume the URL.
                    if (url.contains("ispmobile")) {
                        if (AppChecker.isCheckPackageName(getPackageManager(), AppChecker.ISP)) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                            return true;
                        }
                        else {
                            Uri uri = Uri.parse("market://search?q=pname:" + AppChecker.ISP.getPackageName());
                            Intent newIntent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(newIntent);
                            return true;
                        }
                    }
                    // Anything not matched above, including ordinary web pages, goes through
                    // handleUri.
                    return handleUri(view, Uri.parse(url));
                }
            }

            @TargetApi(21)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Same rules as the older overload; the URL comes from the request and handleUri
                // gets the request's Uri as is.
                String url = request.getUrl().toString();

                if ((url.startsWith("http://") || url.startsWith("https://")) && url.endsWith(".apk")) {
                    return super.shouldOverrideUrlLoading(view, url);
                }

                if((url.startsWith("http://") || url.startsWith("https://")) && (url.contains("market.android.com") ||
                        url.contains("m.ahnlab.com/kr/site/download"))){
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    try{
                        startActivity(intent);
                        return true;
                    }catch (ActivityNotFoundException e){
                        return false;
                    }
                }

                else {
                    if (url != null && (url.contains("vguard") || url.contains("droidxantivirus") || url.contains("smhyundaiansimclick://") || url.contains
                            ("smshinhanansimclick://") || url.contains("smshinhancardusim://") || url.contains("smartwall://") || url.contains("appfree://")
                            || url.contains("v3mobile") || url.endsWith(".apk") || url.contains("market://") || url.contains("ansimclick")
                            || url.contains("market://details?id=com.shcard.smartpay") || url.contains( "shinhan-sr-ansimclick://") || url.contains("kakaotalk")
                            || url.contains("bankpay")
                            || url.contains("ssg")
                            || url.contains("payco")
                            || url.contains("lpayapp")
                            || url.contains("toss"))) {

                        Intent intent = null;
                        try {
                            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);

                            Logger.e("intent getScheme +++===>", intent.getScheme());
                            Logger.e("intent getDataString +++===>", intent.getDataString());
                        } catch (URISyntaxException ex) {
                            Logger.e("Browser", "Bad URI " + url + ":" + ex.getMessage());
                            return false;
                        }

                        try {
                            if (!url.startsWith("intent")) {
                                Uri uri = Uri.parse(url);
                                Intent newIntent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(newIntent);
                                return true;
                            }

                            if (getPackageManager().resolveActivity(intent, 0) == null) {
                                String packagename = intent.getPackage();
                                if (packagename != null) {
                                    Uri uri = Uri.parse("market://search?q=pname:" + packagename);
                                    Intent newIntent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(newIntent);
                                }
                                return true;
                            } else {
                                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                intent.setComponent(null);
                                intent.setSelector(null);

                                try {
                                    startActivityIfNeeded(intent, -1);
                                }
                                catch (ActivityNotFoundException | SecurityException e) {
                                    return false;
                                }
                                return true;
                            }


                        } catch (ActivityNotFoundException | SecurityException e) {
                            Logger.e("error ===>", e.getMessage());
                            e.printStackTrace();
                            return false;
                        }
                    }


                    if (url.contains("ispmobile")) {
                        if (AppChecker.isCheckPackageName(getPackageManager(), AppChecker.ISP)) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                            return true;
                        }
                        else {
                            Uri uri = Uri.parse("market://search?q=pname:" + AppChecker.ISP.getPackageName());
                            Intent newIntent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(newIntent);
                            return true;
                        }
                    }


                    return handleUri(view, request.getUrl());
                }
            }

            // Sends weixin-scheme links to an external app; every other URL is reloaded by the
            // popup itself with an extra header, returning true so the WebView does not also load
            // the original request.
            private boolean handleUri(WebView view, Uri uri) {
                Logger.d(tag, "handleUri uri : " + uri);

                final String url = uri.toString();

                // Handle weixin protocol
                if ("weixin".equals(uri.getScheme())) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(uri);
                    try {
                        startActivity(intent);
                        return true;
                    }
                    catch (ActivityNotFoundException e) {
                        Logger.e(tag, "ActivityNotFoundException");
                        return false;
                    }
                }

                // Pages of other hosts (the payment pages) load here too, but only the site's own pages get the bridge.
                if (url.startsWith(ApiUrls.getBaseUrl() + "/")) {
                    view.addJavascriptInterface(new LoungeJsBridge(LoungeTicket.this), "JejuAir");
                } else {
                    view.removeJavascriptInterface("JejuAir");
                }
                    // Every URL reloaded here, site pages included, carries the same fixed Referer
                    // header.
                    Map<String, String> extraHeader = new HashMap<String, String>();
                    extraHeader.put("Referer", "https://secureapi.eximbay.com");
                    view.loadUrl(url, extraHeader);
                return true;
            }
        });
        // Starting bridge for the first page; handleUri later adds or removes it per URL, but URLs
        // loaded through openPopup skip that check.
        popupWebView.addJavascriptInterface(new LoungeJsBridge(activity), "JejuAir");
        // Cookie setup from WebViewUtils is applied before the popup loads any page.
        WebViewUtils.setCookie(popupWebView);
        return popupWebView;
    }

    /**
     * Methods page scripts can call; the WebView invokes them off the UI thread, so each one
     * touching views or analytics posts its work with runOnUiThread.
     */
    private class LoungeJsBridge extends JavascriptBridge {

        LoungeJsBridge(BaseActivity2 activity) {
            super(activity);
        }

        // 라운지 이용권 구매 성공 시 FA 전송 - 구글 분석 툴 전송
        @JavascriptInterface
        public void sendFApayment(String payOrderNo, String nowDate, final String UseExptDay, final String AdtCount, final String ChdCount, String PayPrice){
            Logger.d("robin", "payOrderNo : " + payOrderNo + " nowDate : " + nowDate + "UseExptDay : " + UseExptDay + " AdtCount : " + AdtCount + "ChdCount : " + ChdCount + " PayPrice : " + PayPrice);

            // Final copies captured by the Runnable below.
            final String payOrderNo_ = payOrderNo;
            final String nowDate_ = nowDate;
            final String UseExptDay_ = UseExptDay;
            final String PayPrice_ = PayPrice;

            // Same language gate as onCreate, so analytics has been set whenever this block runs.
            if(Language.CHINESE != LocaleUtil.getCurrentLanguage(getApplicationContext())) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Bundle item = new Bundle();
                        item.putString(FirebaseAnalytics.Param.ITEM_ID, "JJLounge");
                        item.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "Membership");
                        // Double.parseDouble throws NumberFormatException for non-numeric text and
                        // NullPointerException for null, and either one is thrown inside the
                        // Runnable on the UI thread.
                        item.putDouble(FirebaseAnalytics.Param.PRICE, Double.parseDouble(PayPrice_));
                        item.putString(FirebaseAnalytics.Param.CURRENCY, "KRW");
                        // Quantity is adults plus children, e.g. AdtCount "2" and ChdCount "1"
                        // give 3.
                        item.putLong(FirebaseAnalytics.Param.QUANTITY, Long.parseLong(AdtCount) + Long.parseLong(ChdCount));

                        ArrayList<Bundle> itemList = new ArrayList<Bundle>();
                        itemList.add(item);

                        // 상품구매  정보
                        Bundle params = new Bundle();
                        // The single item bundle goes in ITEMS, while the top level repeats id,
                        // category, quantity, value and currency and adds the raw page fields.
                        params.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, itemList);
                        params.putString(FirebaseAnalytics.Param.TRANSACTION_ID, payOrderNo_);
                        params.putString(FirebaseAnalytics.Param.ITEM_ID, "JJLounge");
                        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "Membership");

                        params.putString("nowDate", nowDate_);
                        params.putString("UseExptDay", UseExptDay_);
                        params.putLong("AdtCount", Long.parseLong(AdtCount));
                        params.putLong("ChdCount", Long.parseLong(ChdCount));

                        // 전체 인원수를 합산
                        params.putLong(FirebaseAnalytics.Param.QUANTITY, Long.parseLong(AdtCount) + Long.parseLong(ChdCount));
                        params.putDouble(FirebaseAnalytics.Param.VALUE, Double.parseDouble(PayPrice_));
                        params.putString(FirebaseAnalytics.Param.CURRENCY, "KRW");

                        analytics.logEvent("ecommerce_purchase", params);
                    }
                });
            }
        }

        /**
         * 라운지 이용권 구매/결제 버튼 클릭시 로그 전송
         */
        @Override
        @JavascriptInterface
        public void sendGAEventTag(String name, String category, final String action, final String label) {
            // name and category are only logged; action and label choose the event.
            Logger.d("robin", "name : " + name + " category : " + category + "action : " + action + " label : " + label);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Null when the language is Chinese, in which case no event is logged.
                    if (analytics == null) {
                        return;
                    }

                    // Only action JJLounge with label Button_Payment or Button_Buy logs an event;
                    // any other pair is ignored.
                    if(action.equals("JJLounge") && label.equals("Button_Payment")) {
                        // 구매 정보
                        Bundle params = new Bundle();
                        params.putLong("click_time", System.currentTimeMillis());
                        params.putString("sid", "S-MUI-08-070");
                        params.putString("view", "LoungeTicket");
                        analytics.logEvent("click_loungeTicket_button_payment", params);

                    } else if(action.equals("JJLounge") && label.equals("Button_Buy")) {
                        // 구매 정보
                        Bundle params = new Bundle();
                        params.putLong("click_time", System.currentTimeMillis());
                        params.putString("sid", "S-MUI-08-070");
                        params.putString("view", "LoungeTicket");
                        analytics.logEvent("click_loungeTicket_button_buy", params);
                    }
                }

            });

        }

        @JavascriptInterface
        public void goPay(final String url) {
            Logger.d(tag, "goPay url : " + url);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    openPopup(url);
                }
            });
        }

        @JavascriptInterface
        public void closePay() {
            Logger.d(tag, "closePay");

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closePopup();
                }
            });
        }

        @JavascriptInterface
        public void closePay2(final String payResult) {
            Logger.d(tag, "closePay2");

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 스크립트 문자열 밖으로 벗어나지 않도록 이스케이프
                    String escaped = payResult == null ? null : payResult.replace("\\", "\\\\").replace("'", "\\'");
                    webView.loadUrl("javascript:payResult('" + escaped + "')");
                    // Called after queuing the script so the main WebView is made visible again as
                    // the result arrives.
                    closePopup();
                }
            });
        }

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case 1012:
                goSubPage(PageEnum.AddServiceEnum);
                break;
            case 1015:
                goSubPage(PageEnum.LoungeTicket);
                break;
            case 1016:
                goSubPage(PageEnum.JPassTicket);
                break;
            case 1013:
                goSubPage(PageEnum.SportMembershipEnum);
                break;
            case 1011:
                goSubPage(PageEnum.GiftTicketEnum);
                break;
            case 1014:
                goSubPage(PageEnum.BundlePack);
                break;
            default:
                break;
        }
    }

    @Override
    protected String getScreenId() {
        // Same id as the sid sent with every analytics event on this screen.
        return "S-MUI-08-070";
    }
}
