/*
 * Keeps the etc module built once at class initialization; getEtcModule returns that same instance
 * on every call.
 */
package com.norlanex.jejuair.android16.di;

import m6.Module;

import x5.b_2;

public final class EtcModuleKt {

    /**
     * 기타 DI
     * */
    private static final Module etcModule = b_2.g(false, EtcModuleKt$etcModule$1.INSTANCE, 1);

    public static final Module getEtcModule() {
        return etcModule;
    }
}
