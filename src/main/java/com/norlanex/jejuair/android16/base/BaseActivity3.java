package com.norlanex.jejuair.android16.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.model.MenuItem;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.web.JavascriptBridge;
import com.norlanex.jejuair.android16.web.JejuWebViewClient;
import com.norlanex.jejuair.android16.web.WebViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the older web screens: a BaseActivity2 whose page is shown in a web view
 * (webView / mainWebView). The base shows the web page layout (reservation_web) with the app's
 * agent, cookies, page client (webViewClient) and JS bridge; screens with their own layout set it
 * after super.onCreate.
 */
public abstract class BaseActivity3 extends BaseActivity2 {

    protected WebView webView;
    protected WebView mainWebView;
    protected JejuWebViewClient webViewClient;
    protected JejuWebViewClient webLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reservation_web);
        webView = findViewById(R.id.reservation_webview);
        mainWebView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setUserAgentString(WebViewUtils.getUserAgentString(webView));
        WebViewUtils.setCookie(webView);
        webViewClient = webLoader = new JejuWebViewClient(this, loadingDialog);
        webView.setWebViewClient(webViewClient);
        webView.addJavascriptInterface(new JavascriptBridge(this), "JejuAir");
    }

    @Override
    public void onBackPressed() {
        WebView web = webView != null ? webView : mainWebView;
        if (web != null && web.canGoBack()) {
            web.goBack();
        } else {
            super.onBackPressed();
        }
    }

    private final List<TextView> subMenuViews = new ArrayList<>();

    /**
     * Shows the menu bar of the screen's group above the page: the group's name, then one entry
     * per item (its id is the item's code and a click goes to the item's listener).
     */
    protected void setSubMenu(String title, List<MenuItem> items) {
        ViewGroup content = findViewById(android.R.id.content);
        if (content == null || content.getChildCount() == 0) {
            return;
        }
        View screen = content.getChildAt(0);
        content.removeView(screen);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        HorizontalScrollView barScroll = new HorizontalScrollView(this);
        LinearLayout bar = new LinearLayout(this);
        barScroll.addView(bar);
        TextView group = new TextView(this);
        int padding = LocaleUtil.convertDpToPixels(12f, this);
        group.setPadding(padding, padding, padding, padding);
        group.setText(title);
        bar.addView(group);
        subMenuViews.clear();
        for (MenuItem item : items) {
            TextView view = item.makeView(this);
            bar.addView(view);
            subMenuViews.add(view);
        }
        column.addView(barScroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        column.addView(screen, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        content.addView(column, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public List<TextView> getSubMenuViews() {
        return subMenuViews;
    }
}
