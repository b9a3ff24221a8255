/*
 * Shows the boarding pass list in its own WebView, which is posted a form body built from the
 * login state and either the ticket chosen in TicketSession or data left in returndata by
 * MobileBoardingPassActivity. The page's bridge opens MobileBoardingPassActivity with "url",
 * "memuId" and "hidRequestData" extras for the next check-in step. It can also return to the main
 * screen with a reload flag set, or start login for the current page. Setup runs in order: views
 * and bridge first, then the menu JSON used for the title, then the POST.
 */
package com.norlanex.jejuair.android16.mobileBoardingPass;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebBackForwardList;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.data.PreferenceStore;
import com.norlanex.jejuair.android16.type.LoginPopupType;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.mobileticket.TicketSession;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.StringUtils2;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.view.LoadingDialog;
import com.norlanex.jejuair.android16.web.JavascriptBridge;
import com.norlanex.jejuair.android16.web.JejuWebViewClient;
import com.norlanex.jejuair.android16.web.WebViewUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class MobileBoardingPassWebView extends BaseActivity2 {

    private WebView webView;
    private LoadingDialog loadingDialog;
    private String postData;

    /**
     * Shared across activities: set by MobileBoardingPassActivity's bridge, read once when this
     * activity builds its POST, then reset to null.
     */
    public static String returndata = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_activity);

        initViews();
        loadMenuPage();
        postBoardingPassUrl();
    }


    @Override
    public void onBackPressed() {

        if (webView.canGoBack()) {

            WebBackForwardList history = webView.copyBackForwardList();
            String backUrl = history.getItemAtIndex(history.getCurrentIndex() - 1).getUrl();

            Logger.d(TAG, "backUrl : " + backUrl);


            // If the previous page is the web login page, the activity is left instead of
            // returning to the login form; otherwise the WebView steps back.
            if (StringUtils2.isNotNull(backUrl) && ApiUrls.getWebLoginUrl(this).equals(backUrl)) {
                super.onBackPressed();

            }
            else {
                webView.goBack();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

        // The dialog is dismissed so it is not left showing after the activity is gone.
        if(loadingDialog != null) {
            if(loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }


    private void initViews() {

        loadingDialog = new LoadingDialog(this);

        webView = (WebView) findViewById(R.id.webview_activity_webview);

        WebSettings settings = webView.getSettings();

        settings.setUserAgentString(WebViewUtils.getUserAgentString(webView));
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);					//화면 사이즈 맞추기 허용
        settings.setLoadWithOverviewMode(true);				// 화면 맞추기

        webView.setWebViewClient(new JejuWebViewClient(this, loadingDialog));
        webView.addJavascriptInterface(new WebViewJsBridge(this), "JejuAir");
        WebViewUtils.setCookie(webView);

        // The dialog is shown before the first POST is sent.
        if(!loadingDialog.isShowing()){
            loadingDialog.show();
        }
    }

    private void postBoardingPassUrl() {

        // 포스트 데이터 추가
        String url = LocaleUtil.getFullLanguageUrl(this) + ApiUrls.MOBILE_BOARDING_PASS;

        LoginManager loginManager = LoginManager.getInstance(this);
        postData = "systemType=APP";
        postData += "&language=" + LocaleUtil.getLanguage(this);

        try {
            if (loginManager.isLogin()) {
                postData += "&apptkn=" + loginManager.getToken();
                postData += "&memberType=" + loginManager.getMemberType();
            }


            // 200 marks that no ticket is selected
            if (TicketSession.getTicketIndex() != 200){

                // With a ticket selected, its route data is URL-encoded and its PNR is read from
                // mTicketLists at the same index; index 0, for example, reads mTicketLists.get(0).
                postData += "&routeList=" + URLEncoder.encode(TicketSession.getRouteData(), "UTF-8");
                postData += "&pnrNo=" + LoginManager.mTicketLists.get(TicketSession.getTicketIndex()).getPnrNo();

                // The index is reset to 200 so a later visit does not post the same ticket again.
                TicketSession.setTicketIndex(200);
            }
            else
            {

                if (returndata != null)
                {
                    // The stored fragment already starts with "&", so it is appended as is and
                    // then cleared so it is used only once.
                    postData += returndata;
                    returndata = null;
                }
                else
                {
                    // Without a ticket or stored data, both keys are still sent with empty values.
                    postData += "&routeList=" ;
                    postData += "&pnrNo=" ;
                }
            }
        }
        catch (UnsupportedEncodingException e) {
        }
        catch (NullPointerException e) {
        }

        if (url == null || postData == null) return;

        byte[] bb = null;
        try
        {
            bb = postData.getBytes();
        } catch (Exception e) {}

        if (bb == null || webView == null) return;

        webView.postUrl(url, postData.getBytes());
    }

    private void loadMenuPage() {
        // loadJson fills menuJson, which the next line reads for the title.
        loadJson("com/menu.json");
        setTitleText(menuJson.optString("menuText1004"));

    }

    @Override
    protected String getScreenId() {
        return "S-MUI-01-014";
    }

    public class WebViewJsBridge extends JavascriptBridge {

        private BaseActivity2 activity;

        public WebViewJsBridge(BaseActivity2 activity) {
            super(activity);

            this.activity = activity;
        }

        @JavascriptInterface
        public void goMenu(String menuId) {
            Logger.d(tag, "checkpoint goMenu : " + menuId);

            PageEnum pageEnum = PageEnum.getActivityList(menuId);

            if (pageEnum != PageEnum.NOT_MATCHED) {
                // For menus that have a login popup type, the menu id is stored under
                // LOGIN_POPUP_STATE and committed before navigating.
                LoginPopupType loginPopupType = LoginPopupType.getLoginPopupType(menuId);

                if (loginPopupType != LoginPopupType.NONE) {
                    PreferenceStore.putString("LOGIN_POPUP_STATE", menuId, MobileBoardingPassWebView.this.getBaseContext());
                    PreferenceStore.commit(MobileBoardingPassWebView.this.getBaseContext());
                }

                MobileBoardingPassWebView.this.goSubPage(pageEnum);
            }
        }

        @JavascriptInterface
        public void setTitle(String title) {
            // Bridge calls arrive off the UI thread, so the title is set on it here.
            MobileBoardingPassWebView.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MobileBoardingPassWebView.this.setTitleText(title);
                }
            });
        }

        @JavascriptInterface
        public void goCheckInNext(String data1, String data2, String data3){

            Logger.d(tag, "memuId : " + data1 + "routeType : " + data2 + "hidRequestData : " + data3);

            String url;

            // Route type "D" opens the seat list page and any other value opens the passenger
            // list; both go to MobileBoardingPassActivity, whose loadPassportPage reads these
            // extras.
            if(data2.equals("D")){
                url = ApiUrls.MOBILE_BOARDING_PASS_SEATLIST;
            }
            else{
                url = ApiUrls.MOBILE_BOARDING_PASS_PAXLIST;
            }

            Intent intent = new Intent();
            intent.putExtra("memuId", data1);
            intent.putExtra("hidRequestData", data3);
            intent.putExtra("url",url);
            MobileBoardingPassWebView.this.goSubPage(PageEnum.MobileBoardingPassActivityEnum,intent);

        }
        @JavascriptInterface
        public void goCheckInResult(String data1, String data2){
            Logger.d(tag, "memuId : " + data1 + "hidRequestData : " + data2);

            // Same hand-off as goCheckInNext, but always to the complete page.
            String url = ApiUrls.MOBILE_BOARDING_PASS_COMPLETE;

            Intent intent = new Intent();
            intent.putExtra("memuId", data1);
            intent.putExtra("hidRequestData", data2);
            intent.putExtra("url",url);
            MobileBoardingPassWebView.this.goSubPage(PageEnum.MobileBoardingPassActivityEnum,intent);
        }

        @JavascriptInterface
        public void setCheckInList(String data1){
            Logger.d(tag, ">> 메인 예매 > 모바일 탑승권 다시 보여주기 setCheckInList : "+data1.toString());

        }

        @JavascriptInterface
        public void goCheckInList(String data1, String data2){
            // The flag is set before goMainAndRefresh is called.
            TicketSession.ReloadMobileTicket = true;
            MobileBoardingPassWebView.this.goMainAndRefresh();
        }

        @JavascriptInterface
        public void goLogin(String hidAvailRequestData, String json) {

            Logger.d(tag, "goLogin json : "+json +"    hidAvailRequestData : " + hidAvailRequestData + "   pageName : " + MobileBoardingPassWebView.this.getPageName());

            MobileBoardingPassWebView.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    Intent intent = new Intent();
                    // The json argument goes out as the request URL and hidAvailRequestData as the
                    // request data.
                    intent.putExtra("LOGIN_REQUEST_URL", json);
                    intent.putExtra("LOGIN_REQUEST_DATA", hidAvailRequestData);

                    // Qualified with super because the bridge's own two-argument goLogin hides the
                    // activity's goLogin by name; the page enum is looked up from the current page
                    // name.
                    MobileBoardingPassWebView.super.goLogin(PageEnum.getActivityList(MobileBoardingPassWebView.this.getPageName()), intent);
                }
            });
        }
    }
}
