/*
 * Declaration body for the etc module. It registers four singleton definitions
 * (ApplicationInstanceProvider, ResourceProvider, AES256Manager and RegionManager) using the four
 * factory lambdas beside it. Each block repeats the same steps: build a BeanDefinition with c_2.f
 * as scope qualifier, compute its key from the primary type and store a SingleInstanceFactory
 * under that key. The factory is queued for eager creation only when the module is created at
 * start. Dependencies are resolved when an instance is requested, not during registration, so the
 * listing order does not have to follow the chain from Context to ApplicationInstanceProvider to
 * AES256Manager and RegionManager.
 */
package com.norlanex.jejuair.android16.di;

import com.norlanex.jejuair.android16.util.manager.AES256Manager;
import com.norlanex.jejuair.android16.util.manager.RegionManager;
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider;
import com.norlanex.jejuair.android16.util.provider.ResourceProvider;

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

public final class EtcModuleKt$etcModule$1 extends Lambda implements Function1 {
    /**
     * This instance is passed to the module builder in EtcModuleKt.
     */
    public static final EtcModuleKt$etcModule$1 INSTANCE = new EtcModuleKt$etcModule$1();

    public EtcModuleKt$etcModule$1() {
        // Arity 1: the argument is the Module being filled.
        super(1);
    }

    public final void invoke(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        EtcModuleKt$etcModule$1$1 applicationInstanceProviderDefinition = EtcModuleKt$etcModule$1$1.INSTANCE;
        b_2 rootScopeQualifier = c_2.f;
        // Only ApplicationInstanceProvider is bound as a type, so a lookup by
        // ApplicationInstanceProviderImpl does not match this definition.
        BeanDefinition applicationInstanceProviderBean = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(ApplicationInstanceProvider.class), null, applicationInstanceProviderDefinition, Kind.Singleton, EmptyList.INSTANCE);
        String applicationInstanceProviderKey = x5.b_2.d(applicationInstanceProviderBean.getPrimaryType(), null, rootScopeQualifier);
        SingleInstanceFactory singleInstanceFactory = new SingleInstanceFactory(applicationInstanceProviderBean);
        // false forbids replacing an existing mapping with the same key in this module, so a
        // duplicate raises an error.
        module.saveMapping(applicationInstanceProviderKey, singleInstanceFactory, false);
        // Eager factories are instantiated when Koin starts; otherwise the first get creates the
        // instance.
        if (module.createdAtStart) {
            module.getEagerInstances().add(singleInstanceFactory);
        }
        EtcModuleKt$etcModule$1$2 resourceProviderDefinition = EtcModuleKt$etcModule$1$2.INSTANCE;
        BeanDefinition resourceProviderBean = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(ResourceProvider.class), null, resourceProviderDefinition, Kind.Singleton, EmptyList.INSTANCE);
        String resourceProviderKey = x5.b_2.d(resourceProviderBean.getPrimaryType(), null, rootScopeQualifier);
        SingleInstanceFactory singleInstanceFactory2 = new SingleInstanceFactory(resourceProviderBean);
        module.saveMapping(resourceProviderKey, singleInstanceFactory2, false);
        if (module.createdAtStart) {
            module.getEagerInstances().add(singleInstanceFactory2);
        }
        EtcModuleKt$etcModule$1$3 aes256ManagerDefinition = EtcModuleKt$etcModule$1$3.INSTANCE;
        // Here the concrete class is itself the bound type, so AES256Manager is looked up directly
        // with no interface.
        BeanDefinition aes256ManagerBean = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(AES256Manager.class), null, aes256ManagerDefinition, Kind.Singleton, EmptyList.INSTANCE);
        String aes256ManagerKey = x5.b_2.d(aes256ManagerBean.getPrimaryType(), null, rootScopeQualifier);
        SingleInstanceFactory singleInstanceFactory3 = new SingleInstanceFactory(aes256ManagerBean);
        module.saveMapping(aes256ManagerKey, singleInstanceFactory3, false);
        if (module.createdAtStart) {
            module.getEagerInstances().add(singleInstanceFactory3);
        }
        EtcModuleKt$etcModule$1$4 regionManagerDefinition = EtcModuleKt$etcModule$1$4.INSTANCE;
        BeanDefinition regionManagerBean = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(RegionManager.class), null, regionManagerDefinition, Kind.Singleton, EmptyList.INSTANCE);
        String regionManagerKey = x5.b_2.d(regionManagerBean.getPrimaryType(), null, rootScopeQualifier);
        SingleInstanceFactory singleInstanceFactory4 = new SingleInstanceFactory(regionManagerBean);
        module.saveMapping(regionManagerKey, singleInstanceFactory4, false);
        if (module.createdAtStart) {
            module.getEagerInstances().add(singleInstanceFactory4);
        }
    }

    @Override
    public Object invoke(Object module) {
        invoke((Module) module);
        return Unit.INSTANCE;
    }
}
