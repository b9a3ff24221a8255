/*
 * Koin singleton factory for RemoteDataSource. When an instance is first requested, it pulls the
 * four service instances from the scope and wraps them in one RemoteDataSourceImpl, which is then
 * reused.
 */
package com.norlanex.jejuair.android16.di;

import com.norlanex.jejuair.android16.data.remote.RemoteDataSource;
import com.norlanex.jejuair.android16.data.remote.RemoteDataSourceImpl;
import com.norlanex.jejuair.android16.data.service.BookingService;
import com.norlanex.jejuair.android16.data.service.CheckInService;
import com.norlanex.jejuair.android16.data.service.CheckService;
import com.norlanex.jejuair.android16.data.service.CommonService;

import n6.ParametersHolder;

import o4.Intrinsics;

import p4.Function2;

import q4.Lambda;
import q4.Reflection;

import q6.Scope;

public final class DataSourceModuleKt$dataSourceModule$1$1 extends Lambda<RemoteDataSource> implements Function2<Scope, ParametersHolder, RemoteDataSource> {
    /**
     * One stateless instance is shared; the module registration passes this object instead of
     * creating a new lambda.
     */
    public static final DataSourceModuleKt$dataSourceModule$1$1 INSTANCE = new DataSourceModuleKt$dataSourceModule$1$1();

    public DataSourceModuleKt$dataSourceModule$1$1() {
        // Arity 2 matches the scope and parameter-holder arguments of invoke.
        super(2);
    }

    @Override
    public final RemoteDataSource invoke(Scope scope, ParametersHolder parametersHolder) {
        // A null scope or holder throws NullPointerException naming the parameter, before any
        // lookup runs.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Services are resolved left to right, with no qualifier and no parameters. Each type must
        // be defined in a loaded module, or the lookup throws before the constructor runs.
        return new RemoteDataSourceImpl((CommonService) scope.get(Reflection.getOrCreateKotlinClass(CommonService.class), null, null), (BookingService) scope.get(Reflection.getOrCreateKotlinClass(BookingService.class), null, null), (CheckInService) scope.get(Reflection.getOrCreateKotlinClass(CheckInService.class), null, null), (CheckService) scope.get(Reflection.getOrCreateKotlinClass(CheckService.class), null, null));
    }
}
