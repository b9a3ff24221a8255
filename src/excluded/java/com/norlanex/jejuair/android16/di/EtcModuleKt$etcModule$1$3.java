/*
 * Koin singleton factory for AES256Manager, built from the ApplicationInstanceProvider singleton.
 * LocalDataSourceImpl receives this same instance.
 */
package com.norlanex.jejuair.android16.di;

import com.norlanex.jejuair.android16.util.manager.AES256Manager;
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider;

import n6.ParametersHolder;

import o4.Intrinsics;

import p4.Function2;

import q4.Lambda;
import q4.Reflection;

import q6.Scope;

public final class EtcModuleKt$etcModule$1$3 extends Lambda<AES256Manager> implements Function2<Scope, ParametersHolder, AES256Manager> {
    public static final EtcModuleKt$etcModule$1$3 INSTANCE = new EtcModuleKt$etcModule$1$3();

    public EtcModuleKt$etcModule$1$3() {
        // Arity 2 matches the scope and holder parameters.
        super(2);
    }

    @Override
    public final AES256Manager invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Resolving ApplicationInstanceProvider may in turn create it and resolve Context, so a
        // missing Context surfaces here as well.
        return new AES256Manager((ApplicationInstanceProvider) scope.get(Reflection.getOrCreateKotlinClass(ApplicationInstanceProvider.class), null, null));
    }
}
