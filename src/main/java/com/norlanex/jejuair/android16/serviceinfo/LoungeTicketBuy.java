/*
 * Shows the lounge ticket purchase web page in a WebView and passes purchase and click events from
 * that page to Firebase Analytics. onCreate builds the WebView and then calls setData, which POSTs
 * the lounge target as form data to the web login URL. onNewIntent runs the same load again for a
 * new intent. The page calls back through the nested bridge registered as JejuAir. Its methods run
 * off the UI thread, so each one hands its work to runOnUiThread. The firebaseAnalytics field is
 * only set when the current language is not Chinese, so the bridge checks the language again, or
 * checks the field for null, before it logs.
 */
package com.norlanex.jejuair.android16.serviceinfo;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebBackForwardList;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.navigation.Language;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.StringUtils2;
import com.norlanex.jejuair.android16.view.LoadingDialog;
import com.norlanex.jejuair.android16.web.JejuWebViewClient;
import com.norlanex.jejuair.android16.web.JavascriptBridge;
import com.norlanex.jejuair.android16.web.WebViewUtils;

import java.util.ArrayList;

public class LoungeTicketBuy
        extends BaseActivity2
{
    private WebView webView;
    /**
     * Shown while the POSTed page loads. The same instance is handed to the WebView client and is
     * dismissed in onDestroy if it is still up.
     */
    private LoadingDialog loadingDialog;
    private JejuWebViewClient webViewClient;

    /**
     * Stays null when the language is Chinese at creation, and sendGAEventTag relies on that null
     * to skip logging.
     */
    private FirebaseAnalytics firebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.webview_activity);

        // Must run before setData, which posts through webView and shows loadingDialog. Both
        // fields are null until initView assigns them.
        initView();

        setData(getIntent());

        initLanguage();


        // Analytics is skipped entirely for Chinese, which leaves firebaseAnalytics null for this
        // activity's lifetime.
        if (Language.CHINESE != LocaleUtil.getCurrentLanguage(this)) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            Bundle bundle_fa = new Bundle();
            bundle_fa.putLong("click_time", System.currentTimeMillis());
            bundle_fa.putString("sid", getScreenId());
            bundle_fa.putString("view", "LoungeTicketBuy");

            // Logs one screen view per creation, with the click time in milliseconds and the sid
            // from getScreenId, here S-MUI-08-071.
            firebaseAnalytics.logEvent("screen_view_loungeTicketBuy", bundle_fa);
        }
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // 백그라운드일때 onNewIntent 콜백메소드로 호출되기 때문에 extra , 웹유알엘 확인
        setData(intent);
    }

    @Override
    public void onBackPressed()
    {
        if (this.webView.canGoBack()) {
            WebBackForwardList backForwardList = this.webView.copyBackForwardList();
            // canGoBack being true means the current index is at least 1, so index - 1 is always a
            // valid entry. For example, at index 2 the URL of entry 1 is read.
            String backUrl = backForwardList.getItemAtIndex(backForwardList.getCurrentIndex() - 1).getUrl();

            Logger.d(this.tag, "backUrl : " + backUrl);

            // Every load here starts by posting to the web login URL. If that URL is the previous
            // entry, the activity closes instead of stepping back onto the login step.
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

        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            // A dialog still showing when its activity goes away leaks its window, so it is
            // dismissed here.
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

        // The client gets the same loading dialog that setData shows before each post.
        this.webViewClient = new JejuWebViewClient(this, this.loadingDialog);

        this.webView.setWebViewClient(this.webViewClient);

        // Exposes the nested bridge to page scripts as window.JejuAir. Only methods marked
        // @JavascriptInterface can be called from the page.
        this.webView.addJavascriptInterface(new LoungeJavascriptInterface(this), "JejuAir");
    }

    private void setData(Intent intent)
    {
        // An intent that carries an action is only logged and does not reload the page. Only
        // intents without an action trigger the POST.
        if (intent.getAction() != null)
        {
            Logger.d("setData", "mAction is " + intent.getAction());
        } else {
            String url = ApiUrls.getWebLoginUrl(LoungeTicketBuy.this);
            String postData = ApiUrls.getWebLoginTargetUrl(LoungeTicketBuy.this, ApiUrls.LOUNGE_TICKET_BUY);

            String extraValue = intent.getStringExtra("GO_SCREEN_PARAM");
            // The ampersand is appended even when the extra is absent. With target data T and no
            // extra the body is T&, and with extra a=1 it is T&a=1.
            postData = postData + "&" + (extraValue == null ? "" : extraValue);
            // postUrl sends these bytes as the POST body. getBytes encodes with the platform
            // default charset.
            LoungeTicketBuy.this.webView.postUrl(url, postData.getBytes());

            // The isShowing check keeps repeated new intents from showing the same dialog twice.
            if (!LoungeTicketBuy.this.loadingDialog.isShowing()) {
                LoungeTicketBuy.this.loadingDialog.show();
            }
        }
    }

    private void initLanguage()
    {
        loadLanguageJson("serviceinfo/serviceInfoMenuList.json");

        // The title comes from key serviceInfoMenu1015 of the file loaded just above, which sets
        // languageJson.
        setTitleText(languageJson.optString("serviceInfoMenu1015"));
    }

    @Override
    protected String getScreenId()
    {
        return "S-MUI-08-071";
    }

    private class LoungeJavascriptInterface
            extends JavascriptBridge
    {
        /**
         * Passes the activity to JavascriptBridge, so the base bridge's methods also act on this
         * screen.
         */
        LoungeJavascriptInterface(BaseActivity2 activity)
        {
            super(activity);
        }

        /**
         * Called by the page with every value as a string. AdtCount and ChdCount must parse as
         * long and PayPrice as double, or parsing throws inside the UI-thread task.
         */
        @JavascriptInterface
        public void sendFApayment(final String payOrderNo, final String nowDate, final String UseExptDay, final String AdtCount, final String ChdCount, final String PayPrice) {
            Logger.d("jordan","payOrderNo : " + payOrderNo + " nowDate : " + nowDate + "UseExptDay : " + UseExptDay + " AdtCount : " + AdtCount + "ChdCount : " + ChdCount + " PayPrice : " + PayPrice);

            // Repeats the language check from onCreate instead of checking firebaseAnalytics for
            // null.
            if (Language.CHINESE != LocaleUtil.getCurrentLanguage(getApplicationContext())) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run()
                    {
                        Bundle item = new Bundle();
                        item.putString("item_id", "JJLounge");
                        item.putString("item_category", "Membership");
                        item.putDouble("price", Double.parseDouble(PayPrice));
                        item.putString("currency", "KRW");
                        // Quantity is adults plus children. For example, AdtCount 2 and ChdCount 1
                        // give 3, and PayPrice 55000 gives price 55000.0.
                        item.putLong("quantity", Long.parseLong(AdtCount) + Long.parseLong(ChdCount));
                        ArrayList<Bundle> ecommerce_purchase_bundle_item = new ArrayList<Bundle>();
                        ecommerce_purchase_bundle_item.add(item);

                        Bundle ecommerce_purchase_bundle = new Bundle();
                        // The single item bundle is attached as the items list, and the same id,
                        // category, quantity, value and currency are repeated at the top level
                        // with the raw dates and counts.
                        ecommerce_purchase_bundle.putParcelableArrayList("items", ecommerce_purchase_bundle_item);
                        ecommerce_purchase_bundle.putString("transaction_id", payOrderNo);
                        ecommerce_purchase_bundle.putString("item_id", "JJLounge");
                        ecommerce_purchase_bundle.putString("item_category", "Membership");
                        ecommerce_purchase_bundle.putString("nowDate", nowDate);
                        ecommerce_purchase_bundle.putString("UseExptDay", UseExptDay);
                        ecommerce_purchase_bundle.putLong("AdtCount", Long.parseLong(AdtCount));
                        ecommerce_purchase_bundle.putLong("ChdCount", Long.parseLong(ChdCount));
                        ecommerce_purchase_bundle.putLong("quantity", Long.parseLong(AdtCount) + Long.parseLong(ChdCount));
                        ecommerce_purchase_bundle.putDouble("value", Double.parseDouble(PayPrice));
                        ecommerce_purchase_bundle.putString("currency", "KRW");
                        firebaseAnalytics.logEvent("ecommerce_purchase", ecommerce_purchase_bundle);
                    }
                });
            }
        }

        @Override
        @JavascriptInterface
        public void sendGAEventTag(String name, String category, final String action, final String label) {
            Logger.d("jordan", "name : " + name + " category : " + category + "action : " + action + " label : " + label);

            runOnUiThread(new Runnable() {
                @Override
                public void run()
                {
                    // analytics is only initialized for non-Chinese languages
                    if (firebaseAnalytics == null) {
                        return;
                    }
                    // Only action JJLounge with label Button_Payment or Button_Buy is logged, each
                    // under its own event name. Every other combination is ignored.
                    if (action.equals("JJLounge") && label.equals("Button_Payment")) {
                        Bundle screen_view_bnuddle = new Bundle();
                        screen_view_bnuddle.putLong("click_time", System.currentTimeMillis());
                        // The sid is the fixed value S-MUI-08-070, not this activity's
                        // getScreenId.
                        screen_view_bnuddle.putString("sid", "S-MUI-08-070");
                        screen_view_bnuddle.putString("view", "LoungeTicket");
                        firebaseAnalytics.logEvent("click_loungeTicket_button_payment", screen_view_bnuddle);
                    }else if (action.equals("JJLounge") && label.equals("Button_Buy")) {
                        Bundle screen_view_bnuddle = new Bundle();
                        screen_view_bnuddle.putLong("click_time", System.currentTimeMillis());
                        screen_view_bnuddle.putString("sid", "S-MUI-08-070");
                        screen_view_bnuddle.putString("view", "LoungeTicket");
                        firebaseAnalytics.logEvent("click_loungeTicket_button_buy", screen_view_bnuddle);
                    }
                }
            });
        }


        @JavascriptInterface
        public void goPay(String url) {
            Logger.d(logTag, "goPay url : " + url);

            runOnUiThread(new Runnable()
            {
                @Override public void run() {
                }
            });
        }

        @JavascriptInterface
        public void closePay() {
            Logger.d(logTag, "closePay");

            runOnUiThread(new Runnable()
            {
                @Override public void run() {
                }
            });
        }

        @JavascriptInterface
        public void closePay2(final String param) {
            Logger.d(logTag, "closePay2");
            runOnUiThread(new Runnable()
            {
                @Override public void run() {
                    // Must run on the UI thread because WebView methods may only be called there.
                    // It calls the page's payResult function with param placed inside single
                    // quotes.
                    LoungeTicketBuy.this.webView.loadUrl("javascript:payResult('" + param + "')");
                }
            });
        }
    }
}
