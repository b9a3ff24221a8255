/*
 * Shows counter information in the inherited mainWebView, loaded by POSTing the counter info
 * target to the web login URL when the intent has no action. When a page opens a new window, a
 * child WebView is created or reused, added to the container and shown in place of the main view.
 * Closing that window, or pressing back past its history, removes it. The child's client sends
 * weixin links to an external app and loads every other URL itself with an extra Referer header.
 * It keeps the JS bridge only on pages under the base URL. A service sub menu is built whose item
 * ids are routed by onClick.
 */
package com.norlanex.jejuair.android16.serviceinfo;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.base.BaseActivity3;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.model.MenuItem;
import com.norlanex.jejuair.android16.web.JavascriptBridge;
import com.norlanex.jejuair.android16.web.WebViewUtils;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CounterInfo extends BaseActivity3 {

    /**
     * Null whenever no child window is open; onBackPressed, openChildWindow and closeChildWindow
     * all depend on that.
     */
    private WebView popupWebView;
    /**
     * This class sets no content view, so the container and mainWebView come from the layout the
     * base class provides.
     */
    private RelativeLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setupWebView runs before handleIntent so the bridge, chrome client and window settings
        // are in place before the first page is posted.
        setupWebView();
        setupTitle();
        handleIntent(getIntent());
        // 1007 marks the counter info item as the selected one.
        setupMenu(1007);
    }

    private void setupTitle() {
        loadMenuJson("serviceinfo/CounterInfo.json");
        setTitleText(menuJson.optString("counter_info_text1000"));
    }

    protected void setupMenu(int pageType) {
        loadMenuJson("serviceinfo/serviceInfoMenuList.json");
        loadMenuJson("com/menu.json");
        ArrayList<MenuItem> menuItems = new ArrayList<>();
        // Each MenuItem gets a label, this activity as listener, a selected flag true only when
        // its id equals pageType, and the id onClick switches on. The label keys do not always
        // match the ids: id 1017 uses menu_preordered_meal and id 1018 uses serviceInfoMenu1017.
        menuItems.add(new MenuItem(menuJson.optString("serviceInfoMenu1003"), this, 1003 == pageType, 1003));
        menuItems.add(new MenuItem(menuJson.optString("menu_preordered_meal"), this, 1017 == pageType, 1017));
        menuItems.add(new MenuItem(menuJson.optString("serviceInfoMenu1017"), this, 1018 == pageType, 1018));
        menuItems.add(new MenuItem(menuJson.optString("serviceInfoMenu1002"), this, 1002 == pageType, 1002));
        menuItems.add(new MenuItem(menuJson.optString("serviceInfoMenu1007"), this, 1007 == pageType, 1007));
        menuItems.add(new MenuItem(menuJson.optString("serviceInfoMenu1008"), this, 1008 == pageType, 1008));
        menuItems.add(new MenuItem(menuJson.optString("serviceInfoMenu1001"), this, 1001 == pageType, 1001));
        // The item with id 1005 is only added when the locale is Korean.
        if (LocaleUtil.isKorean(this)) {
            menuItems.add(new MenuItem(menuJson.optString("serviceInfoMenu1005"), this, 1005 == pageType, 1005));
        }
        setSubMenu(menuJson.optString("serviceInfoMenu1000"), menuItems);
    }

    @Override
    public void onBackPressed() {
        // With a child window open, back first walks the child's history; when that is exhausted
        // it removes the child and shows the main view again. Only without a child does back leave
        // the activity.
        if(popupWebView != null) {
            if (popupWebView.canGoBack()) {
                popupWebView.goBack();
            } else {
                container.removeView(popupWebView);
                popupWebView = null;
                mainWebView.setVisibility(View.VISIBLE);
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        if(intent.getAction() != null) {
            Logger.d("setData", "mAction is " + intent.getAction());
        } else {
            String url = ApiUrls.getWebLoginUrl(this);
            String param = ApiUrls.getWebLoginTargetUrl(this, ApiUrls.COUNTER_INFO);
            mainWebView.postUrl(url, param.getBytes());
        }
    }

    private void setupWebView() {
        mainWebView.addJavascriptInterface(new JavascriptBridge(this), "JejuAir");
        mainWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                Logger.d(tag, "onCreateWindow");
                openChildWindow(null);
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(popupWebView);
                resultMsg.sendToTarget();
                return true;
            }

            @Override
            public void onCloseWindow(WebView window) {
                Logger.d(tag, "onCloseWindow");
                super.onCloseWindow(window);
                closeChildWindow();
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
        mainWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // onCreateWindow is only called when multiple windows are supported, so this setting is
        // needed for the child window path.
        mainWebView.getSettings().setSupportMultipleWindows(true);
        mainWebView.getSettings().setBuiltInZoomControls(true);
        mainWebView.getSettings().setSupportZoom(true);

        container = (RelativeLayout) findViewById(R.id.reservation_webview_container);
    }

    private void openChildWindow(String url) {
        // An existing child is reused; adding it to the container and hiding the main view lets it
        // fill the screen. A null url, as passed from onCreateWindow, skips loadUrl.
        if(popupWebView == null) {
            popupWebView = createChildWebView(this);
        }
        container.addView(popupWebView);
        mainWebView.setVisibility(View.GONE);

        if(StringUtils2.isNotNull(url)) {
            popupWebView.loadUrl(url);
        }
    }

    private void closeChildWindow() {
        // Any exception from removing the view is logged, and the state below is still reset.
        try {
            container.removeView(popupWebView);
        } catch (Exception e) {
            Logger.e(tag, "Exception", e);
        }
        // Clearing the field lets the next onCreateWindow create a fresh WebView.
        popupWebView = null;
        mainWebView.setVisibility(View.VISIBLE);
    }

    private WebView createChildWebView(BaseActivity2 activity) {
        // The child fills the container and takes the same user agent and viewport settings as
        // other WebViews in the app.
        WebView webView = new WebView(activity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(params);
        WebSettings webSettings = webView.getSettings();
        webSettings.setUserAgentString(WebViewUtils.getUserAgentString(webView));
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                final Uri uri = Uri.parse(url);
                return handleUri(view, uri);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return handleUri(view, request.getUrl());
            }


            // Both shouldOverrideUrlLoading overloads funnel here, so older and newer platform
            // versions get the same routing.
            private boolean handleUri(WebView view, Uri uri) {
                Logger.d(tag, "handleUri uri : " + uri);
                final String url = uri.toString();

                // weixin links open in an external app through ACTION_VIEW. If no app can handle
                // them, the exception is logged and the method falls through to return false, so
                // the WebView handles the URL itself.
                if ("weixin".equals(uri.getScheme())) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(uri);
                    try {
                        startActivity(intent);
                        return true;
                    } catch (ActivityNotFoundException e) {
                        Logger.e(tag, "ActivityNotFoundException");
                    }
                } else {
                    // Pages of other hosts (the payment pages) load here too, but only the site's own pages get the bridge.
                    if (url.startsWith(ApiUrls.getBaseUrl() + "/")) {
                        view.addJavascriptInterface(new JavascriptBridge(CounterInfo.this), "JejuAir");
                    } else {
                        view.removeJavascriptInterface("JejuAir");
                    }
                    Map<String, String> extraHeaders = new HashMap<>();
                    // Every URL loaded through the child carries this fixed Referer header.
                    extraHeaders.put("Referer", "https://secureapi.eximbay.com");
                    // The load is redone here with the extra headers, so returning true stops the
                    // WebView from also loading the original request.
                    view.loadUrl(url, extraHeaders);
                    return true;
                }
                return false;
            }
        });
        // The bridge is present from creation; handleUri then adds or removes it on each
        // navigation depending on the URL.
        webView.addJavascriptInterface(new JavascriptBridge(this), "JejuAir");
        // Set the cookies as necessary

        WebViewUtils.setCookie(webView);

        return webView;
    }

    @Override
    public void onClick(View view) {
        // The base class sees the click first. Ids 1017 and 1018 from setupMenu have no case
        // below, so only super.onClick receives them.
        super.onClick(view);

        // ids of the sub menu items created in setupMenu
        switch (view.getId()) {
            case 1000:
                goSubPage(PageEnum.ServiceMainEnum);
                break;
            case 1001:
                goInFlightService();
                break;
            case 1002:
                goAirCafe();
                break;
            case 1003:
                goBaggage();
                break;
            case 1004:
                goLostProperty();
                break;
            case 1005:
                goImmigration();
                break;
            case 1006:
                goWebToon();
                break;
            case 1007:
                goCounterInfo();
                break;
            case 1008:
                goGateInfo();
                break;
            case 1009:
                goDutyFree();
                break;
            case 1011:
                goGiftTicket();
                break;

        }
    }

    /**
     * Each go method wraps a single goSubPage call and is protected, so a subclass can redirect
     * one menu entry.
     */
    protected void goInFlightService() {
        goSubPage(PageEnum.InFlightServiceEnum);
    }

    protected void goAirCafe() {
        goSubPage(PageEnum.AirCafeEnum);
    }

    protected void goBaggage() {
        goSubPage(PageEnum.BaggageEnum);
    }

    protected void goLostProperty() {
        goSubPage(PageEnum.InFlightLostPropertyEnum);
    }

    protected void goImmigration() {
        goSubPage(PageEnum.ImmigrationEnum);
    }

    protected void goWebToon() {
        goSubPage(PageEnum.WebToonEnum);
    }

    protected void goCounterInfo() {
        goSubPage(PageEnum.CounterInfoEnum);
    }

    protected void goGateInfo() {
        goSubPage(PageEnum.GateInfoEnum);
    }

    protected void goGiftTicket() {
        goSubPage(PageEnum.GiftTicketEnum);
    }

    @Override
    protected String getScreenId() {
        // Screen id reported for this activity.
        return "S-MUI-08-043";
    }
}
