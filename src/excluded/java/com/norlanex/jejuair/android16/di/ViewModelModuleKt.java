/*
 * Holds one Koin Module, built once at class load, and returns that same instance from every
 * getter call.
 */
package com.norlanex.jejuair.android16.di;

import org.koin.core.module.Module;

import x5.b_2;

public final class ViewModelModuleKt {
    private static final Module viewModelModule = b_2.g(false, ViewModelModuleKt$viewModelModule$1.INSTANCE, 1);

    public static final Module getViewModelModule() {
        return viewModelModule;
    }
}
