/*
 * Loads one stamp-rally web page into the WebView supplied by the base activity, choosing the page
 * from the UI_NAME intent extra and posting a login-target body to the web login URL. onCreate and
 * onNewIntent both pass their intent to loadStamp, which also records the UI name that getScreenId
 * returns.
 */
package com.norlanex.jejuair.android16.event_news;

import android.content.Intent;
import android.os.Bundle;

import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.base.BaseActivity3;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.util.Logger;

/**
 *
 * 각국 패스포트 스탬프 랠리
 *
 */
public class PassStamp extends BaseActivity3 {

    /**
     * Null until loadStamp runs, and replaced by each new intent.
     */
    private String uiName;

    @Override
    protected String getScreenId() {
        return uiName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadStamp(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        loadStamp(intent);
    }

    private void loadStamp(Intent intent) {
        uiName = intent.getStringExtra("UI_NAME");

        // Resets the client's initialized state and shows the dialog before each post, including
        // repeat loads from onNewIntent.
        webViewClient.setInitialized(false);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        String title = json.optString("menu_japan_stamp_rally");
        String loginUrl;
        String targetUrl;

        // UI_NAME is mapped to a page enum: the Korea, Russia and China entries pick their own
        // target, and any other value falls back to the Japan stamp rally.
        PageEnum passType = PageEnum.getActivityList(uiName);
        loadJson("com/menu.json");

        switch (passType) {
            case KoreaPassStampEnum:
                loginUrl = ApiUrls.getWebLoginUrl(this);
                targetUrl = ApiUrls.getWebLoginTargetUrl(this, ApiUrls.KOREA_PASS_STAMP);
                break;
            case RussiaPassStampEnum:
                loginUrl = ApiUrls.getWebLoginUrl(this);
                targetUrl = ApiUrls.getWebLoginTargetUrl(this, ApiUrls.RUSSIA_PASS_STAMP);
                break;
            case ChinaPassStampEnum:
                loginUrl = ApiUrls.getWebLoginUrl(this);
                targetUrl = ApiUrls.getWebLoginTargetUrl(this, ApiUrls.CHINA_PASS_STAMP);
                // Only the China page overrides the title; the others keep the title read above.
                title = json.optString("menu_chinaPassStamp");
                break;
            default:
                loginUrl = ApiUrls.getWebLoginUrl(this);
                targetUrl = ApiUrls.getWebLoginTargetUrl(this, ApiUrls.JAPAN_STAMP_RALLY);
                break;
        }

        Logger.d(tag, "url : " + loginUrl);
        Logger.d(tag, "postData : " + targetUrl);
        // The target URL is the whole post body, with no further parameters appended.
        webView.postUrl(loginUrl, targetUrl.getBytes());

        setTitleText(title);
    }
}
