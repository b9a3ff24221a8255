/*
 * Declaration body run against a Koin Module. It registers singleton definitions for
 * RemoteDataSource, LocalDataSource and MemoryDataSource, each backed by one of the three factory
 * lambdas beside it. Every block builds a BeanDefinition, derives a lookup key from its primary
 * type and stores a SingleInstanceFactory under that key. Only when the module is created at start
 * is the factory also queued for eager creation. The factory lambdas are not called here; they run
 * when an instance is first requested.
 */
package com.norlanex.jejuair.android16.di;

import com.norlanex.jejuair.android16.data.local.LocalDataSource;
import com.norlanex.jejuair.android16.data.memory.MemoryDataSource;
import com.norlanex.jejuair.android16.data.remote.RemoteDataSource;

import e4.Unit;

import f4.EmptyList;

import i6.BeanDefinition;
import i6.Kind;

import k6.SingleInstanceFactory;

import m6.Module;

import o4.Intrinsics;

import o6.b_2;

import p4.Function1;

import p6.c_2;

import q4.Lambda;
import q4.Reflection;

public final class DataSourceModuleKt$dataSourceModule$1 extends Lambda implements Function1 {
    /**
     * This single instance is handed to the module builder in DataSourceModuleKt.
     */
    public static final DataSourceModuleKt$dataSourceModule$1 INSTANCE = new DataSourceModuleKt$dataSourceModule$1();

    public DataSourceModuleKt$dataSourceModule$1() {
        // Arity 1: the argument is the Module being filled.
        super(1);
    }

    public final void invoke(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        DataSourceModuleKt$dataSourceModule$1$1 remoteDataSourceDefinition = DataSourceModuleKt$dataSourceModule$1$1.INSTANCE;
        // c_2.f is passed as the scope qualifier of all three definitions.
        b_2 rootScopeQualifier = c_2.f;
        // There is no extra qualifier and the secondary-type list is empty. The definition is
        // therefore bound only to RemoteDataSource, and a lookup by RemoteDataSourceImpl does not
        // match it.
        BeanDefinition remoteDataSourceBean = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(RemoteDataSource.class), null, remoteDataSourceDefinition, Kind.Singleton, EmptyList.INSTANCE);
        String remoteDataSourceKey = x5.b_2.d(remoteDataSourceBean.getPrimaryType(), null, rootScopeQualifier);
        SingleInstanceFactory singleInstanceFactory = new SingleInstanceFactory(remoteDataSourceBean);
        // false is the allow-override flag, so a second mapping with the same key in this module
        // is rejected instead of silently replacing this one.
        module.saveMapping(remoteDataSourceKey, singleInstanceFactory, false);
        // Eager factories are instantiated when Koin starts; otherwise creation waits for the
        // first request.
        if (module.createdAtStart) {
            module.getEagerInstances().add(singleInstanceFactory);
        }
        DataSourceModuleKt$dataSourceModule$1$2 localDataSourceDefinition = DataSourceModuleKt$dataSourceModule$1$2.INSTANCE;
        BeanDefinition localDataSourceBean = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(LocalDataSource.class), null, localDataSourceDefinition, Kind.Singleton, EmptyList.INSTANCE);
        String localDataSourceKey = x5.b_2.d(localDataSourceBean.getPrimaryType(), null, rootScopeQualifier);
        SingleInstanceFactory singleInstanceFactory2 = new SingleInstanceFactory(localDataSourceBean);
        module.saveMapping(localDataSourceKey, singleInstanceFactory2, false);
        if (module.createdAtStart) {
            module.getEagerInstances().add(singleInstanceFactory2);
        }
        DataSourceModuleKt$dataSourceModule$1$3 memoryDataSourceDefinition = DataSourceModuleKt$dataSourceModule$1$3.INSTANCE;
        BeanDefinition memoryDataSourceBean = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(MemoryDataSource.class), null, memoryDataSourceDefinition, Kind.Singleton, EmptyList.INSTANCE);
        String memoryDataSourceKey = x5.b_2.d(memoryDataSourceBean.getPrimaryType(), null, rootScopeQualifier);
        SingleInstanceFactory singleInstanceFactory3 = new SingleInstanceFactory(memoryDataSourceBean);
        module.saveMapping(memoryDataSourceKey, singleInstanceFactory3, false);
        if (module.createdAtStart) {
            module.getEagerInstances().add(singleInstanceFactory3);
        }
    }

    @Override
    public Object invoke(Object module) {
        // Untyped Function1 entry point: it casts to Module, which throws ClassCastException for
        // any other type, and returns Unit because Function1 must yield a value.
        invoke((Module) module);
        return Unit.INSTANCE;
    }
}
