/*
 * Keeps the login module built once at class initialization; getLoginModule hands out that single
 * instance.
 */
package com.norlanex.jejuair.android16.di;

import m6.Module;

import x5.b_2;

public final class LoginModuleKt {

    /**
     * 로그인 관리자 DI
     * */
    private static final Module loginModule = b_2.g(false, LoginModuleKt$loginModule$1.INSTANCE, 1);

    public static final Module getLoginModule() {
        return loginModule;
    }
}
