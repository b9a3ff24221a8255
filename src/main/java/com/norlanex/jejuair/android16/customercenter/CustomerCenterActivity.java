/*
 * Hosts the customer-center web pages in the inherited webView and opens them by POSTing a login
 * request that carries the member number and language. When the page opens a window, a second
 * WebView is created in the container and the main view is hidden. Back presses walk the pop-up's
 * history before removing it. For file uploads, the chrome client stores the page's callback, and
 * launchFileChooser checks permission under code 1000 and starts a content picker under code 0.
 * onRequestPermissionsResult and onActivityResult then route to handleFileResult or
 * answerUploadWithNothing, which answer and clear the pending callbacks.
 */
package com.norlanex.jejuair.android16.customercenter;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.base.BaseActivity3;
import com.norlanex.jejuair.android16.web.JavascriptBridge;
import com.norlanex.jejuair.android16.web.WebViewUtils;
import com.norlanex.jejuair.android16.util.DialogUtil;
import com.norlanex.jejuair.android16.util.FileUtils;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.StringUtils2;

import java.net.URLEncoder;
import java.util.Arrays;

public class CustomerCenterActivity extends BaseActivity3 {

    /**
     * The parent that pop-up WebViews are added to. It is looked up at the end of initWebView.
     */
    private RelativeLayout webViewContainer;
    /**
     * Non-null only while a pop-up is shown. During that time the main webView is GONE.
     */
    private WebView subWebView;
    /**
     * The pending callback from the pre-Lollipop openFileChooser path. It is answered once and
     * then set to null.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * The pending callback from onShowFileChooser. It is answered once and then set to null.
     */
    private ValueCallback<Uri[]> uploadCallbackLollipop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initWebView();

        loadMenu();

        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(getIntent());
    }

    @Override
    public void onBackPressed() {
        if (subWebView != null) {
            if (subWebView.canGoBack()) {
                subWebView.goBack();
            } else {
                webViewContainer.removeView(subWebView);
                subWebView = null;
                webView.setVisibility(View.VISIBLE);
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 0 is the chooser started in launchFileChooser. On cancel, or an OK result
        // without data, each pending callback gets null so the page's request is answered, then
        // both are cleared for the next chooser.
        if (requestCode == 0) {
            if (resultCode == RESULT_OK && data != null) {
                handleFileResult(data);
            } else {
                answerUploadWithNothing();
            }
        }
    }

    /**
     * Answers both kinds of callback with null so the page's file input is not left waiting, then
     * clears them so the next chooser starts clean.
     */
    private void answerUploadWithNothing() {
        if (uploadCallbackLollipop != null) {
            uploadCallbackLollipop.onReceiveValue(null);
        }

        if (uploadCallback != null) {
            uploadCallback.onReceiveValue(null);
        }

        uploadCallbackLollipop = null;
        uploadCallback = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        Logger.d(tag, "onRequestPermissionsResult   requestCode : " + requestCode + "   permissions : " + Arrays.toString(permissions) + "   resultCode : " + Arrays.toString(grantResults));
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 1000 is the code passed to FileUtils.checkFilePermission. The chooser is retried only
        // when the permission was granted; a denial answers the pending callbacks with null.
        if (requestCode == 1000) {
            // An empty grantResults array, as for an interrupted request, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launchFileChooser();
            } else {
                answerUploadWithNothing();
            }
        }
    }

    private void handleIntent(Intent intent) {
        // An intent that carries an action is only logged. The login page is posted only when
        // there is no action.
        if (intent.getAction() != null) {
            Logger.d("setData", "mAction is " + intent.getAction());
        } else {
            try {

                String url = ApiUrls.getWebLoginUrl(this);

                // The form body is the target-URL string followed by the member number and
                // language, each URL-encoded as UTF-8. For example, language "ko" appends
                // "&language=ko".
                String params = ApiUrls.getWebLoginTargetUrl(this, ApiUrls.CENTER_MAIN) + "&userExtNo=" + URLEncoder.encode(LoginManager.getInstance(this).getFFPNo(), "UTF-8");
                params += "&language=" + URLEncoder.encode(LocaleUtil.getLanguage(this), "UTF-8");
                // Any exception while building or posting the body is caught below, and no page is
                // loaded.
                webView.postUrl(url, params.getBytes());
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Turns off the zoom support that initWebView turned on.
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportZoom(false);
    }

    private void initWebView() {
        // The main page always has the bridge. Pop-up views instead switch it on or off per URL in
        // their own client.
        webView.addJavascriptInterface(new JavascriptBridge(this), "JejuAir");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean dialog, boolean user, Message resultMsg) {
                Logger.d(tag, "onCreateWindow");
                loadSubWebView(null);
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(subWebView);
                resultMsg.sendToTarget();
                return true;
            }

            @Override
            public void onCloseWindow(WebView window) {
                Logger.d(tag, "onCloseWindow");
                super.onCloseWindow(window);
                // Closing a window from script removes the pop-up and shows the main view again,
                // as the back key does.
                removeSubWebView();
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            // This method is not part of the public WebChromeClient API, so it has no @Override.
            // WebView on releases before Lollipop calls it by this signature.
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                Logger.d(tag, "openFileChooser : " + acceptType + "/" + capture);
                uploadCallback = valueCallback;
                launchFileChooser();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                Logger.d(tag, "onShowFileChooser");

                // A request that is still open is answered with null before it is replaced, so it
                // is not left hanging.
                if (uploadCallbackLollipop != null) {
                    uploadCallbackLollipop.onReceiveValue(null);
                }

                uploadCallbackLollipop = valueCallback;
                launchFileChooser();
                // Returning true claims the request, so uploadCallbackLollipop must later be
                // answered by handleFileResult or answerUploadWithNothing.
                return true;
            }
        });


        // Together with setSupportMultipleWindows, this lets the page's window.open calls reach
        // onCreateWindow instead of loading in the same view.
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSupportMultipleWindows(true);  // 팝업 윈도우를 허용
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        webViewContainer = (RelativeLayout)findViewById(R.id.reservation_webview_container);
    }

    /**
     * onCreateWindow passes null, so the pop-up's content comes through the transport. A non-null
     * URL is loaded directly.
     */
    private void loadSubWebView(String url) {
        if (subWebView == null) {
            subWebView = createWebView(this);
        }
        // removeSubWebView and onBackPressed null subWebView, so each pop-up gets a fresh one: a
        // WebView handed to a WebViewTransport must never have been navigated.
        webViewContainer.addView(subWebView);
        webView.setVisibility(View.GONE);
        if (StringUtils2.isNotNull(url)) {
            subWebView.loadUrl(url);
        }
    }

    /**
     * The try only guards the removal; the field is cleared and the main view shown again whatever
     * happens there.
     */
    private void removeSubWebView() {
        try {
            webViewContainer.removeView(subWebView);
        } catch (Exception e) {
            Logger.e(tag, "Exception", e);
        }
        subWebView = null;
        webView.setVisibility(View.VISIBLE);
    }

    /**
     * The local webView shadows the activity's field. Every setting below applies only to the new
     * pop-up view.
     */
    private WebView createWebView(BaseActivity2 context) {
        WebView webView = new WebView(context);
        webView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        WebSettings settings = webView.getSettings();
        settings.setUserAgentString(WebViewUtils.getUserAgentString(webView));
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Pages of other hosts still load in the pop-up, but only the site's own pages get the bridge.
                if (url.startsWith(ApiUrls.getBaseUrl() + "/")) {
                    view.addJavascriptInterface(new JavascriptBridge(CustomerCenterActivity.this), "JejuAir");
                } else {
                    view.removeJavascriptInterface("JejuAir");
                }
                // Returning false lets the WebView load every URL itself. Only the bridge is
                // switched on or off.
                return false;
            }
        });

        // The bridge is present from creation, before any URL has passed through
        // shouldOverrideUrlLoading.
        webView.addJavascriptInterface(new JavascriptBridge(this), "JejuAir");

        WebViewUtils.setCookie(webView);

        return webView;
    }

    /**
     * <pre>
     * 메뉴 Load
     * </pre>
     */
    private void loadMenu() {
        // Both text files must be loaded here, because handleFileResult later reads its alert
        // messages from texts.
        loadTextJson("com/menu.json");
        loadTextJson("customercenter/CustomerQuestion.json");
        setTitleText(texts.optString("menuText1012"));
    }

    private void launchFileChooser() {
        Logger.d(tag, "showFileChooser");

        // When this returns false, no chooser opens. The callbacks stay pending until
        // onRequestPermissionsResult with code 1000 retries or answers them.
        if (FileUtils.checkFilePermission(this, 1000)) {
            // BEGIN - Upload File
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.setType("*/*");
            // Request code 0 is matched in onActivityResult.
            startActivityForResult(i, 0);
            // END - Upload File
        }
    }

    private void handleFileResult(Intent data) {
        Uri uri = data.getData();
        // A negative size gets the same alert as a disallowed file type.
        if (FileUtils.getFileSize(this, uri) < 0) {
            DialogUtil.showCommonAlertDialog(this, texts.optString("questiontext1021"));
        } else {
            // The limit is 5 * 1024 * 1024 = 5,242,880 bytes. A 6 MB file gets this alert, while a
            // file of exactly 5,242,880 bytes passes.
            if (FileUtils.getFileSize(this, uri) > 5 * 1024 * 1024) {
                DialogUtil.showCommonAlertDialog(this, texts.optString("questiontext1031"));
            } else {
                // Whether the type is allowed is decided from the file name alone.
                if (FileUtils.checkUploadFile(FileUtils.getFileName(this, uri))) {
                    // On Lollipop and later only uploadCallbackLollipop is answered, and before
                    // that only uploadCallback is.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        if (uploadCallbackLollipop == null) {
                            return;
                        }
                        Uri[] results = new Uri[]{data.getData()};
                        uploadCallbackLollipop.onReceiveValue(results);
                        uploadCallbackLollipop = null;

                    } else {
                        if (uploadCallback == null) {
                            return;
                        }
                        Uri result = data.getData();
                        uploadCallback.onReceiveValue(result);
                        uploadCallback = null;
                    }

                    // The return skips answerUploadWithNothing because the callback was just
                    // answered and cleared.
                    return;

                } else {
                    DialogUtil.showCommonAlertDialog(this, texts.optString("questiontext1021"));
                }
            }
        }

        // Reached after each rejection alert, so the page's request is answered with null.
        answerUploadWithNothing();
    }

    @Override
    protected String getScreenId() {
        return "S-MUI-10-001";
    }
}
