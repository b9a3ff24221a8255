package com.norlanex.jejuair.android16.web;

import android.webkit.CookieManager;
import android.webkit.WebView;

import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.data.LoginManager;

/**
 * Web view helpers of the older screens: the app's user agent and the login cookie of the site.
 */
public final class WebViewUtils {

    /** Marks the app's requests so the site answers with its in-app pages. */
    public static final String APP_AGENT = " AppWebView/android";
    public static final String TOKEN_COOKIE = "appToken";

    private WebViewUtils() {
    }

    public static String getUserAgentString(WebView webView) {
        String agent = webView.getSettings().getUserAgentString();
        if (agent == null) {
            agent = "";
        }
        return agent.endsWith(APP_AGENT) ? agent : agent + APP_AGENT;
    }

    /** Puts the member's login token into the site's cookie, so the pages know the member. */
    public static void setCookie(WebView webView) {
        CookieManager cookies = CookieManager.getInstance();
        cookies.setAcceptCookie(true);
        cookies.setAcceptThirdPartyCookies(webView, true);
        String token = LoginManager.getInstance(webView.getContext()).getToken();
        cookies.setCookie(ApiUrls.getBaseUrl(), TOKEN_COOKIE + "=" + (token == null ? "" : token));
        cookies.flush();
    }
}
