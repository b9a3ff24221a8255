/*
 * Shows a server page inside a WebView by first posting to the web login URL with the target page
 * in the body, so the server can redirect there. The loading dialog is created here, handed to the
 * web view client and shown right after the request starts; onDestroy dismisses it if it is still
 * showing. Back presses walk the WebView history but leave the activity instead of returning to
 * the login page.
 */
package com.norlanex.jejuair.android16.serviceinfo;

import android.os.Bundle;
import android.webkit.WebBackForwardList;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.StringUtils2;
import com.norlanex.jejuair.android16.view.LoadingDialog;
import com.norlanex.jejuair.android16.web.JavascriptBridge;
import com.norlanex.jejuair.android16.web.JejuWebViewClient;
import com.norlanex.jejuair.android16.web.WebViewUtils;

/****************************************************************************************
 * Info Aid Customer
 * S-MUI-08-140
 ****************************************************************************************/
public class InfoAidCustomer extends ServiceInfoActivity {


    /* 화면에 표시되는 WebView */
    private WebView webView;

    /* WebViewClient */
    private JejuWebViewClient webViewClient;

    /* 로딩 시 표시 Dialog */
    private LoadingDialog loadingDialog;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /* XML Layout */
        setContentView(R.layout.webview_activity);

        /* 화면 세팅 */
        setupWebView();
        setupTitle();

        initSubMenu(1022);
    }

    @Override
    public void onBackPressed() {
        // When the WebView has history, the entry before the current one is checked before going
        // back.
        if(webView.canGoBack()) {
            WebBackForwardList mWebBackForwardList = webView.copyBackForwardList();
            // canGoBack guarantees a previous entry, so the current index minus one is in range.
            String backUrl = mWebBackForwardList.getItemAtIndex(mWebBackForwardList.getCurrentIndex() - 1).getUrl();
            Logger.d(tag, "backUrl : "+backUrl);
            // Going back here would land on the login URL, so the activity closes instead.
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
        // Dismissing a dialog that is still showing before the activity goes away avoids a leaked
        // window.
        if(loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    /*************************************************************************************
     * Private Functions
     *************************************************************************************/

    private void setupWebView() {


        loadingDialog = new LoadingDialog(this);
        webView = (WebView)findViewById(R.id.webview_activity_webview);

        WebSettings webSettings = webView.getSettings();
        // The user agent string is built by WebViewUtils from this WebView.
        webSettings.setUserAgentString(WebViewUtils.getUserAgentString(webView));
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webViewClient = new JejuWebViewClient(this, loadingDialog);
        webView.setWebViewClient(webViewClient);

        // Exposes a JavascriptBridge to page scripts under a fixed name; JavaScript must be
        // enabled above for it to be reachable.
        webView.addJavascriptInterface(new JavascriptBridge(this), "JejuAir");

        /* 한번 로그인 URL로 접속하고 원하는 Target URL로 redirect */
        String url = ApiUrls.getWebLoginUrl(this);
        String postData = ApiUrls.getWebLoginTargetUrl(this, ApiUrls.INFO_AID_CUSTOMER);
        // postUrl sends postData as the request body; getBytes uses the platform's default
        // charset.
        webView.postUrl(url, postData.getBytes());

        // Guards against showing the dialog a second time.
        if(!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    private void setupTitle() {
        // The title comes from the shared menu JSON rather than a screen-specific file.
        loadJsonFile("com/menu.json");
        setTitleText(jsonObject.optString("menu_info_aid_customer"));
    }


    /*************************************************************************************
     * 화면 ID
     *************************************************************************************/
    @Override
    protected String getScreenId() {
        return "S-MUI-08-140";
    }


}
