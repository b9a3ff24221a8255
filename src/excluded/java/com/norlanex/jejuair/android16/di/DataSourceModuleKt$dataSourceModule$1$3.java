/*
 * Koin singleton factory that creates one MemoryDataSourceImpl bound to the Android Application
 * and shares it with every later MemoryDataSource lookup.
 */
package com.norlanex.jejuair.android16.di;

import com.norlanex.jejuair.android16.data.memory.MemoryDataSource;
import com.norlanex.jejuair.android16.data.memory.MemoryDataSourceImpl;

import n6.ParametersHolder;

import o4.Intrinsics;

import org.koin.android.ext.koin.ModuleExtKt;

import p4.Function2;

import q4.Lambda;

import q6.Scope;

public final class DataSourceModuleKt$dataSourceModule$1$3 extends Lambda<MemoryDataSource> implements Function2<Scope, ParametersHolder, MemoryDataSource> {
    public static final DataSourceModuleKt$dataSourceModule$1$3 INSTANCE = new DataSourceModuleKt$dataSourceModule$1$3();

    public DataSourceModuleKt$dataSourceModule$1$3() {
        // Arity 2 matches the scope and parameter holder.
        super(2);
    }

    @Override
    public final MemoryDataSource invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The Application is the only dependency, and this call fails if Koin was started without
        // an Android context.
        return new MemoryDataSourceImpl(ModuleExtKt.androidApplication(scope));
    }
}
