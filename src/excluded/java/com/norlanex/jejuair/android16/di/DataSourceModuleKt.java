package com.norlanex.jejuair.android16.di;

import m6.Module;

import x5.b_2;

public final class DataSourceModuleKt {

    /**
     * 로컬, 메모리 및 원격 데이터 저장소 DI
     * */
    private static final Module dataSourceModule = b_2.g(false, DataSourceModuleKt$dataSourceModule$1.INSTANCE, 1);

    /**
     * One Module instance, built when the class loads, is returned to every caller.
     */
    public static final Module getDataSourceModule() {
        return dataSourceModule;
    }
}
