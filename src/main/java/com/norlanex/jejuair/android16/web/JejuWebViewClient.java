package com.norlanex.jejuair.android16.web;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norlanex.jejuair.android16.util.Logger;

/**
 * Web view client of the older web screens. The loading pop-up shows while the first page loads;
 * once a page has finished, the screen counts as initialized until setInitialized(false) starts a
 * new first load. Links that are not web pages (tel:, mailto:, intent:, market: ...) go to the app
 * that handles them.
 */
public class JejuWebViewClient extends WebViewClient {

    /** Told when a page has finished loading. */
    public interface PageFinishedListener {
        void onPageFinished(WebView view, String url);
    }

    private final Activity activity;
    private final Dialog loadingDialog;
    private final PageFinishedListener pageFinishedListener;
    private boolean initialized;

    public JejuWebViewClient(Activity activity, Dialog loadingDialog) {
        this(activity, loadingDialog, null);
    }

    public JejuWebViewClient(Activity activity, Dialog loadingDialog, PageFinishedListener listener) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
        this.pageFinishedListener = listener;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (!initialized && loadingDialog != null && !loadingDialog.isShowing() && !activity.isFinishing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        initialized = true;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (pageFinishedListener != null) {
            pageFinishedListener.onPageFinished(view, url);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handleUrl(request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleUrl(url);
    }

    /** Web pages stay in the view; other links open outside. */
    protected boolean handleUrl(String url) {
        if (url == null || url.startsWith("http://") || url.startsWith("https://") || url.startsWith("javascript:")) {
            return false;
        }
        try {
            Intent intent = url.startsWith("intent:")
                    ? Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (url.startsWith("intent:")) {
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
            }
            activity.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException | java.net.URISyntaxException e) {
            Logger.e("JejuWebViewClient", "no app for " + url, e);
        }
        return true;
    }
}
