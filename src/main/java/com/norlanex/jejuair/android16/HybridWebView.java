/*
 * A WebView that turns on JavaScript for every instance, whether built in code or inflated from a
 * layout.
 */
package com.norlanex.jejuair.android16;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The web view of the older sub screens: script on. */
public class HybridWebView extends WebView {

    public HybridWebView(Context context) {
        // Delegates with null attributes, so both constructors enable JavaScript.
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public HybridWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
    }
}
