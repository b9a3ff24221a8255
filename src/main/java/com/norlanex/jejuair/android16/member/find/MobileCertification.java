/*
 * Runs a certification page in a WebView and hands its outcome back to the caller. On start it
 * form-POSTs a certification code to one of two URLs, chosen by a boolean intent extra. The page
 * then calls the JavaScript bridge with a JSON string. The bridge turns that string into a result
 * object, marks it with the same boolean, returns it as activity result 201, posts it on the
 * default EventBus, and finishes. Below API 21, cookie syncing is started and stopped with the
 * activity lifecycle.
 */
package com.norlanex.jejuair.android16.member.find;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.model.MobileCertificationResult;
import com.norlanex.jejuair.android16.navigation.CertificationType;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.view.LoadingDialog;
import com.norlanex.jejuair.android16.web.JejuWebViewClient;
import com.norlanex.jejuair.android16.web.WebViewUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MobileCertification extends BaseActivity2 {

    private WebView webView;
    /**
     * Assigned from the intent extra in setupWebView and copied onto the result in the bridge, so
     * the result records which endpoint was used.
     */
    private boolean iPinType;

    protected LoadingDialog loadingDialog;

    @Override protected String getScreenName() {
        // Null is returned here instead of a screen code.
        return null;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mobile_certification);
        setupWebView();
    }

    @Override protected void onStart() {
        super.onStart();
        // CookieSyncManager is only used below API 21. Its instance is created here, before
        // onResume and onPause call getInstance.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(this);
        }
    }

    @Override protected void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().startSync();
        }
    }

    @Override protected void onPause() {
        super.onPause();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().stopSync();
        }
    }

    @Override public void onBackPressed() {
        super.onBackPressed();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Dismissed only if it is still showing, so the dialog does not outlive the destroyed
        // activity.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void setupWebView() {
        loadingDialog = new LoadingDialog(this);
        webView = (WebView) findViewById(R.id.mobile_certification_web_view);
        WebSettings webSettings = webView.getSettings();
        webSettings.setUserAgentString(WebViewUtils.getUserAgentString(webView));
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Page scripts reach the bridge as the global object "JejuAir". Only the
        // @JavascriptInterface method getAuthInfo is exposed.
        webView.addJavascriptInterface(new AuthInfoBridge(), "JejuAir");
        webView.setWebViewClient(new JejuWebViewClient(this, loadingDialog));
        WebViewUtils.setCookie(webView);
        byte[] postData = null;
        String url = null;
        Intent intent = getIntent();
        // The extra holds the code string stored by makeIntent, and it is converted back to a
        // CertificationType here.
        CertificationType certification = CertificationType.getCertification(intent.getStringExtra("MOBILE_CERTIFICATION_PARAM_KEY"));
        try {
            // The assignment keeps the flag in the field for later use. A missing extra defaults
            // to false and takes the second branch.
            if (iPinType = intent.getBooleanExtra("MOBILE_CERTIFICATION_TYPE_KEY", false)) {
                StringBuilder dataBuilder = new StringBuilder();
                // The body is a single form field. URL-encoding makes the value safe in a form
                // body; for example, a space becomes "+".
                dataBuilder.append("nicePopAct=").append(URLEncoder.encode(certification.getCode(), "UTF-8"));
                // getBytes uses the default charset, but the encoded text is plain ASCII, so the
                // bytes come out the same.
                postData = dataBuilder.toString().getBytes();
                url = ApiUrls.I_PIN_CERTIFICATION;
            } else {
                StringBuilder dataBuilder = new StringBuilder();
                dataBuilder.append("param_r1=").append(URLEncoder.encode(certification.getCode(), "UTF-8"));
                postData = dataBuilder.toString().getBytes();
                url = ApiUrls.MOBILE_CERTIFICATION;
            }
            // postUrl sends the bytes as a POST body, as a form submission would.
            webView.postUrl(url, postData);
            Logger.d(tag, "url : " + url + "   postData : " + new String(postData));
        } catch (UnsupportedEncodingException e) {
            Logger.e(tag, "UnsupportedEncodingException", e);
        }
    }

    private class AuthInfoBridge {
        /**
         * The WebView calls this on a background thread, not the main thread.
         */
        @JavascriptInterface public void getAuthInfo(String jsonInfo) {
            Logger.d(tag, "jsonInfo : " + jsonInfo);
            Intent data = new Intent();
            MobileCertificationResult result;
            try {
                result = new MobileCertificationResult(new JSONObject(jsonInfo));
            } catch (JSONException e) {
                Logger.e(tag, "JSONException", e);
                // Malformed JSON still yields an empty result, so the caller always receives one.
                result = new MobileCertificationResult();
            }
            result.setIPin(iPinType);
            data.putExtra("MOBILE_CERTIFICATION_RESULT_KEY", result);
            // The result code is 201, not RESULT_OK, so callers must compare against 201.
            setResult(201, data);
            // The same object goes to any EventBus subscriber as well as through the activity
            // result.
            EventBus.getDefault().post(result);
            finish();
        }
    }

    /**
     * Creates the two extras that setupWebView reads, storing the certification's code instead of
     * the enum itself.
     */
    public static Intent makeIntent(Context context, boolean iPinType, CertificationType certification) {
        Intent intent = new Intent(context, MobileCertification.class);
        intent.putExtra("MOBILE_CERTIFICATION_TYPE_KEY", iPinType);
        intent.putExtra("MOBILE_CERTIFICATION_PARAM_KEY", certification.getCode());
        return intent;
    }
}
