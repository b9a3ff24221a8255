/*
 * Koin singleton factory that builds one LocalDataSourceImpl from the Android Application and the
 * AES256Manager instance.
 */
package com.norlanex.jejuair.android16.di;

import com.norlanex.jejuair.android16.data.local.LocalDataSource;
import com.norlanex.jejuair.android16.data.local.LocalDataSourceImpl;
import com.norlanex.jejuair.android16.util.manager.AES256Manager;

import n6.ParametersHolder;

import o4.Intrinsics;

import org.koin.android.ext.koin.ModuleExtKt;

import p4.Function2;

import q4.Lambda;
import q4.Reflection;

import q6.Scope;

public final class DataSourceModuleKt$dataSourceModule$1$2 extends Lambda<LocalDataSource> implements Function2<Scope, ParametersHolder, LocalDataSource> {
    public static final DataSourceModuleKt$dataSourceModule$1$2 INSTANCE = new DataSourceModuleKt$dataSourceModule$1$2();

    public DataSourceModuleKt$dataSourceModule$1$2() {
        super(2);
    }

    @Override
    public final LocalDataSource invoke(Scope scope, ParametersHolder parametersHolder) {
        // Null arguments throw NullPointerException before either dependency is touched.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // androidApplication needs the Application handed to Koin at startup. AES256Manager is
        // looked up by type and is registered as a singleton in the etc module, so this lookup
        // fails if no loaded module defines it.
        return new LocalDataSourceImpl(ModuleExtKt.androidApplication(scope), (AES256Manager) scope.get(Reflection.getOrCreateKotlinClass(AES256Manager.class), null, null));
    }
}
