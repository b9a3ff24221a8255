/*
 * Koin singleton factory for RegionManager, which shares the ApplicationInstanceProvider singleton
 * with AES256Manager and LoginManager.
 */
package com.norlanex.jejuair.android16.di;

import com.norlanex.jejuair.android16.util.manager.RegionManager;
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider;

import n6.ParametersHolder;

import o4.Intrinsics;

import p4.Function2;

import q4.Lambda;
import q4.Reflection;

import q6.Scope;

public final class EtcModuleKt$etcModule$1$4 extends Lambda<RegionManager> implements Function2<Scope, ParametersHolder, RegionManager> {
    public static final EtcModuleKt$etcModule$1$4 INSTANCE = new EtcModuleKt$etcModule$1$4();

    public EtcModuleKt$etcModule$1$4() {
        super(2);
    }

    @Override
    public final RegionManager invoke(Scope scope, ParametersHolder parametersHolder) {
        // A null scope or holder is rejected first.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The provider is resolved by type without a qualifier. If it was created earlier, the
        // cached singleton is returned rather than a new one.
        return new RegionManager((ApplicationInstanceProvider) scope.get(Reflection.getOrCreateKotlinClass(ApplicationInstanceProvider.class), null, null));
    }
}
