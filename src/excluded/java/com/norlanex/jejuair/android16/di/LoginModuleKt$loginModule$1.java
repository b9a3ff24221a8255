/*
 * Declaration body for the login module. It registers LoginManager as a singleton keyed by its own
 * type and, when the module is created at start, queues it for eager creation.
 */
package com.norlanex.jejuair.android16.di;

import com.norlanex.jejuair.android16.util.login.LoginManager;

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

public final class LoginModuleKt$loginModule$1 extends Lambda implements Function1 {
    public static final LoginModuleKt$loginModule$1 INSTANCE = new LoginModuleKt$loginModule$1();

    public LoginModuleKt$loginModule$1() {
        super(1);
    }

    public final void invoke(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        LoginModuleKt$loginModule$1$1 loginManagerDefinition = LoginModuleKt$loginModule$1$1.INSTANCE;
        // c_2.f is the scope qualifier given to the definition.
        b_2 rootScopeQualifier = c_2.f;
        BeanDefinition loginManagerBean = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(LoginManager.class), null, loginManagerDefinition, Kind.Singleton, EmptyList.INSTANCE);
        String loginManagerKey = x5.b_2.d(loginManagerBean.getPrimaryType(), null, rootScopeQualifier);
        SingleInstanceFactory singleInstanceFactory = new SingleInstanceFactory(loginManagerBean);
        // false forbids overriding, so a duplicate LoginManager mapping in this module raises an
        // error instead of replacing this one.
        module.saveMapping(loginManagerKey, singleInstanceFactory, false);
        if (module.createdAtStart) {
            module.getEagerInstances().add(singleInstanceFactory);
        }
    }

    @Override
    public Object invoke(Object module) {
        // Bridge for the untyped Function1 call; the cast throws ClassCastException on a
        // non-Module argument.
        invoke((Module) module);
        return Unit.INSTANCE;
    }
}
