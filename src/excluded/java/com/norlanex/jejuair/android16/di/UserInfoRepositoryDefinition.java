/*
 * Produces the UserInfoRepository: invoke takes the Context that scope.b returns for
 * t_2.a(Context.class) and hands it to a new UserInfoRepositoryImpl.
 */
package com.norlanex.jejuair.android16.di;

import android.content.Context;

import com.norlanex.jejuair.android16.data.room.userinfo.UserInfoRepository;
import com.norlanex.jejuair.android16.data.room.userinfo.UserInfoRepositoryImpl;

import p4.p_2;

import q4.k_2;
import q4.t_2;

import q6.a_2;

public final class UserInfoRepositoryDefinition extends k_2<UserInfoRepository> implements p_2<a_2, n6.a_2, UserInfoRepository> {
    /**
     * RepositoryModuleDeclaration registers this instance as the UserInfoRepository definition,
     * fourth of nine.
     */
    public static final UserInfoRepositoryDefinition INSTANCE = new UserInfoRepositoryDefinition();

    public UserInfoRepositoryDefinition() {
        super(2);
    }

    @Override
    public final UserInfoRepository invoke(a_2 scope, n6.a_2 parametersHolder) {
        n6.a_2 parametersHolder2 = parametersHolder;
        o4.a_2.e(scope, "$this$single");
        o4.a_2.e(parametersHolder2, "it");
        // A non-Context result throws ClassCastException here.
        return new UserInfoRepositoryImpl((Context) scope.b(t_2.a(Context.class), null, null));
    }
}
