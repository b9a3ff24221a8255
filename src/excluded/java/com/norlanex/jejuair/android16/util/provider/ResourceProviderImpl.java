/*
 * Looks up string resources through a Context held by weak reference, so the provider never keeps
 * that context alive; after it is collected, getString throws NullPointerException.
 */
package com.norlanex.jejuair.android16.util.provider;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class ResourceProviderImpl implements ResourceProvider {
    private final WeakReference<Context> applicationContextRef;

    public ResourceProviderImpl(Context applicationContext) {
        this.applicationContextRef = new WeakReference<Context>(applicationContext);
    }

    @Override
    public String getString(int resId) {
        String string = ((Context) this.applicationContextRef.get()).getString(resId);
        return string;
    }
}
