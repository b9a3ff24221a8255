/*
 * Shows one event or news detail page in a WebView by posting a login-target body to the web login
 * URL, and the IS_EVENT intent extra chooses between event and news. onCreate and onNewIntent both
 * pass their intent to loadDetail, which sets the title from a local JSON file, builds the post
 * body and starts the load. The reloaded flag is shared by onBackPressed and the page-finished
 * listener: going back onto the login URL re-posts the saved body once, and the listener then
 * either clears the history or resets the flag. The page can show or hide the share button through
 * the JejuAir JavaScript interface, and that button calls back into a share function in the page.
 */
package com.norlanex.jejuair.android16.event_news;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebBackForwardList;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.web.JavascriptBridge;
import com.norlanex.jejuair.android16.web.JejuWebViewClient;
import com.norlanex.jejuair.android16.web.JejuWebViewClient.PageFinishedListener;
import com.norlanex.jejuair.android16.web.WebViewUtils;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.StringUtils2;
import com.norlanex.jejuair.android16.view.LoadingDialog;

public class EventDetail extends BaseActivity2 {

    /**
     * Set from the IS_EVENT extra on every load; it is false until the first load, and also when
     * the extra is absent, which selects the news branch.
     */
    public boolean isEvent;

    private WebView webView;
    private JejuWebViewClient webViewClient;
    private LoadingDialog loadingDialog;
    private ImageButton shareButton;

    /**
     * Web login URL that every detail load posts to; it is compared with history entries and
     * finished URLs to detect a return to the login step.
     */
    private String loginUrl;
    /**
     * Post body for the login request, kept so that a back press can post the same request again
     * without rebuilding it.
     */
    private String postData;
    /**
     * Set to true after a back press has re-posted the login body; it stays true while pages
     * finish on the login URL and becomes false at the first other page.
     */
    private boolean reloaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.event_detail);

        // initViews must run before loadDetail, because loadDetail uses the web view client and
        // the loading dialog that initViews creates.
        initViews();
        loadDetail(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        setLoading(false);
        // Loading a blank page first keeps the previous detail from showing while the post for the
        // new intent loads.
        webView.loadUrl("about:blank");

        loadDetail(intent);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            WebBackForwardList backForwardList = webView.copyBackForwardList();
            // canGoBack guarantees at least one earlier entry, so this index is never below 0.
            int backIndex = backForwardList.getCurrentIndex() - 1;
            String backUrl = backForwardList.getItemAtIndex(backIndex).getUrl();

            Logger.d(tag, "backUrl : " + backUrl);
            // When the previous entry is the web login URL itself, the back press closes the
            // screen instead of returning to the login step.
            if (StringUtils2.isNotNull(backUrl) && ApiUrls.getWebLoginUrl(this).equals(backUrl)) {
                super.onBackPressed();
            } else if (StringUtils2.isNotNull(loginUrl)
                    && loginUrl.equals(backUrl)) {
                Logger.d(tag, "isReloaded : " + reloaded);
                if (reloaded) {
                    super.onBackPressed();
                } else {
                    reloaded = true;
                    // Posting again, instead of calling goBack, repeats the login request with the
                    // saved body; when that page finishes, the listener in initViews clears the
                    // history.
                    webView.postUrl(loginUrl, postData.getBytes());
                }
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
        // Dismissing a dialog that is still showing keeps its window from leaking once the
        // activity is gone.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected String getScreenId() {
        // isEvent is set only in loadDetail, so the returned id follows the most recent intent.
        return isEvent ? "S-MUI-09-002" : "S-MUI-09-004";
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            // Only the share button is handled here; other ids get just the base class call above.
            case R.id.event_detail_share_btn: {
                shareToSns();
            }
            break;

            default:
                break;
        }
    }

    private void initViews() {
        loadingDialog = new LoadingDialog(this);
        webView = findViewById(R.id.event_detail_webview);
        WebSettings settings = webView.getSettings();
        settings.setUserAgentString(WebViewUtils.getUserAgentString(webView));
        // JavaScript must be on for the javascript: URL used by shareToSns and for the JejuAir
        // interface; the wide viewport with overview mode fits the page to the screen width.
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        webViewClient = new JejuWebViewClient(this, loadingDialog, new PageFinishedListener() {
            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.d(tag, "isReloaded : " + reloaded);
                // This acts only after a back press has re-posted: landing on the login URL wipes
                // the history so that back cannot step into the older entries, and any other page
                // ends the re-post cycle.
                if (reloaded) {
                    if (StringUtils2.isNotNull(loginUrl) && loginUrl.equals(url)) {
                        view.clearHistory();
                        Logger.d(tag, "clearHistory");
                    } else {
                        reloaded = false;
                    }
                }
            }

        });
        webView.setWebViewClient(webViewClient);
        // Makes showShareButton callable from the page's scripts under the name JejuAir.
        webView.addJavascriptInterface(new ShareBridge(this), "JejuAir");
        WebViewUtils.setCookie(webView);

        shareButton = findViewById(R.id.event_detail_share_btn);
        shareButton.setOnClickListener(this);
    }

    private void loadDetail(Intent intent) {
        // Resets the client's initialized state and shows the dialog before each new post,
        // including repeat loads from onNewIntent.
        webViewClient.setInitialized(false);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        isEvent = intent.getBooleanExtra("IS_EVENT", false);

        loginUrl = ApiUrls.getWebLoginUrl(this);
        if (isEvent) {
            // The target URL for the event or news detail becomes the start of the post body; the
            // lines below append more parameters to it.
            postData = ApiUrls.getWebLoginTargetUrl(this, ApiUrls.EVENT_DETAIL);
            loadJson("news_event/event.json");
            setTitleText(json.optString("eventText1000"));
        } else {
            postData = ApiUrls.getWebLoginTargetUrl(this, ApiUrls.NEWS_DETAIL);
            loadJson("news_event/news.json");
            setTitleText(json.optString("newsText1001"));
        }

        String newUrl = LocaleUtil.getFullLanguageUrl(this) + ApiUrls.EVENT_DETAIL;
        String params = "msgId=" + intent.getStringExtra("EVENT_ID");
        CookieManager.getInstance().setCookie("eventUrl", newUrl+params);

        Logger.e("EVENT_DETAIL", CookieManager.getInstance().getCookie("https://app.airline.example/kr/mobile/event/eventView.do"));

        postData += "&systemType=APP";
        // For example, with EVENT_ID 123 the body ends in &systemType=APP&msgIdx=123; a missing
        // extra appends the text null.
        postData += "&msgIdx=" + intent.getStringExtra("EVENT_ID");

        Logger.d(tag, "url : " + loginUrl);
        Logger.d(tag, "postData : " + postData);
        webView.postUrl(loginUrl, postData.getBytes());
    }

    private void shareToSns(){
        Logger.d(tag, "snsShare");
        // Runs snsShareApp in the loaded page, which has an effect only if the current page
        // defines that function.
        webView.loadUrl("javascript:snsShareApp()");
    }

    private class ShareBridge extends JavascriptBridge {
        ShareBridge(BaseActivity2 activity) {
            super(activity);
        }

        @JavascriptInterface
        public void showShareButton(final boolean show) {
            Logger.d(tag, "showShareButton   show : " + show);
            // JavascriptInterface calls arrive on a WebView background thread, so the change of
            // visibility is posted to the UI thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(shareButton != null){
                        shareButton.setVisibility(show ? View.VISIBLE : View.GONE);
                    }
                }
            });
        }
    }
}
