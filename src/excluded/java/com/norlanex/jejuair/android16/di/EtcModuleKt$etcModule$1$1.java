/*
 * Koin singleton factory for ApplicationInstanceProvider that wraps whichever Context the scope
 * resolves. The AES256Manager, RegionManager and LoginManager factories all resolve this instance.
 */
package com.norlanex.jejuair.android16.di;

import android.content.Context;

import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider;
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProviderImpl;

import n6.ParametersHolder;

import o4.Intrinsics;

import p4.Function2;

import q4.Lambda;
import q4.Reflection;

import q6.Scope;

public final class EtcModuleKt$etcModule$1$1 extends Lambda<ApplicationInstanceProvider> implements Function2<Scope, ParametersHolder, ApplicationInstanceProvider> {
    public static final EtcModuleKt$etcModule$1$1 INSTANCE = new EtcModuleKt$etcModule$1$1();

    public EtcModuleKt$etcModule$1$1() {
        // Arity 2 matches the scope and parameter holder.
        super(2);
    }

    @Override
    public final ApplicationInstanceProvider invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Context is looked up by type with no qualifier. The lookup throws if no loaded
        // definition provides a Context.
        return new ApplicationInstanceProviderImpl((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
