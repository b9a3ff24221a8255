/*
 * Routes every link the web view would follow. Web and javascript: addresses are loaded back into
 * the same view, and any other scheme is turned into an intent started from the stored context.
 * The request-based callback delegates to the string-based one, which always reports the load as
 * handled so the view never navigates by itself.
 */
package com.norlanex.jejuair.android16.web;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norlanex.jejuair.android16.util.Logger;

/**
 * Page client of the older web screens that take every link themselves: web pages are loaded in
 * the view, other links (tel:, mailto:, market:, intent: ...) open in the app that handles them.
 */
public class BaseWebViewClient extends WebViewClient {

    protected final Context context;

    public BaseWebViewClient(Context context) {
        this.context = context;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // A null address is reported as handled, so nothing loads.
        if (url == null) {
            return true;
        }
        if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("javascript:")) {
            view.loadUrl(url);
            return true;
        }
        try {
            // intent: links are parsed with their own action, data and extras; any other scheme
            // becomes a plain view intent for whichever app handles that address.
            Intent intent = url.startsWith("intent:")
                    ? Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (url.startsWith("intent:")) {
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // Clearing the explicit component and selector and requiring the browsable
                // category limits a page-supplied intent: link to activities that accept browsable
                // links, not a component the page names.
                intent.setComponent(null);
                intent.setSelector(null);
            }
            // Starting an activity from a context that is not an activity requires the new-task
            // flag, otherwise startActivity throws.
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException | java.net.URISyntaxException e) {
            Logger.e("BaseWebViewClient", "no app for " + url, e);
        }
        return true;
    }
}
