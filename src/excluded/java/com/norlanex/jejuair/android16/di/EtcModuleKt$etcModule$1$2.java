/*
 * Koin singleton factory that creates one ResourceProviderImpl around the scope's Context and
 * reuses it for every ResourceProvider lookup.
 */
package com.norlanex.jejuair.android16.di;

import android.content.Context;

import com.norlanex.jejuair.android16.util.provider.ResourceProvider;
import com.norlanex.jejuair.android16.util.provider.ResourceProviderImpl;

import n6.ParametersHolder;

import o4.Intrinsics;

import p4.Function2;

import q4.Lambda;
import q4.Reflection;

import q6.Scope;

public final class EtcModuleKt$etcModule$1$2 extends Lambda<ResourceProvider> implements Function2<Scope, ParametersHolder, ResourceProvider> {
    public static final EtcModuleKt$etcModule$1$2 INSTANCE = new EtcModuleKt$etcModule$1$2();

    public EtcModuleKt$etcModule$1$2() {
        super(2);
    }

    @Override
    public final ResourceProvider invoke(Scope scope, ParametersHolder parametersHolder) {
        // A null scope or holder throws NullPointerException here.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // This requires a Context registered in Koin; otherwise the lookup throws before
        // construction.
        return new ResourceProviderImpl((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
