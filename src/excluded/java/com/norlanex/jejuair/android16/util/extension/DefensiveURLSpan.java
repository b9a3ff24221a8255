/*
 * A link span whose click passes its URL to an optional result listener instead of running
 * URLSpan's default click; with no listener, a click does nothing.
 */
package com.norlanex.jejuair.android16.util.extension;

import android.text.style.URLSpan;
import android.view.View;

import com.norlanex.jejuair.android16.base.IResult;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DefensiveURLSpan extends URLSpan
{
    private final String mUrl;
    private final IResult listener;
    public DefensiveURLSpan(@NotNull final String mUrl, final IResult listener)
    {
        // super(mUrl) keeps getURL() returning the same URL that onClick reports.
        super(mUrl);
        Intrinsics.checkNotNullParameter(mUrl, "mUrl");
        this.mUrl = mUrl;
        this.listener = listener;
    }

    public final IResult getListener() {
        return listener;
    }

    @Override
    public void onClick(@NotNull View widget)
    {
        Intrinsics.checkNotNullParameter(widget, "widget");
        IResult listener = getListener();
        if(listener != null)
            listener.OnResult(mUrl);
    }
}
