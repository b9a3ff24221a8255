/*
 * Koin singleton factory for LoginManager, the only definition in the login module. It gathers the
 * application provider and four repository types from the scope and constructs one shared
 * LoginManager.
 */
package com.norlanex.jejuair.android16.di;

import com.norlanex.jejuair.android16.data.localRepository.LocalRepository;
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository;
import com.norlanex.jejuair.android16.data.repository.Repository;
import com.norlanex.jejuair.android16.data.room.userinfo.UserInfoRepository;
import com.norlanex.jejuair.android16.util.login.LoginManager;
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider;

import n6.ParametersHolder;

import o4.Intrinsics;

import p4.Function2;

import q4.Lambda;
import q4.Reflection;

import q6.Scope;

public final class LoginModuleKt$loginModule$1$1 extends Lambda<LoginManager> implements Function2<Scope, ParametersHolder, LoginManager> {
    public static final LoginModuleKt$loginModule$1$1 INSTANCE = new LoginModuleKt$loginModule$1$1();

    public LoginModuleKt$loginModule$1$1() {
        // Arity 2 matches the scope and parameter holder.
        super(2);
    }

    @Override
    public final LoginManager invoke(Scope scope, ParametersHolder parametersHolder) {
        // Null checks run before any dependency is resolved.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Five lookups by type are evaluated left to right. Each type must be defined in a loaded
        // module; the first one without a definition makes the lookup throw, so no LoginManager is
        // built.
        return new LoginManager((ApplicationInstanceProvider) scope.get(Reflection.getOrCreateKotlinClass(ApplicationInstanceProvider.class), null, null), (LocalRepository) scope.get(Reflection.getOrCreateKotlinClass(LocalRepository.class), null, null), (Repository) scope.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null), (MemoryRepository) scope.get(Reflection.getOrCreateKotlinClass(MemoryRepository.class), null, null), (UserInfoRepository) scope.get(Reflection.getOrCreateKotlinClass(UserInfoRepository.class), null, null));
    }
}
