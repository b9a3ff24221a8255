/*
 * Produces the RecentItemRepository: invoke gets a Context through scope.b with
 * t_2.a(Context.class) and passes it to a new RecentItemRepositoryImpl.
 */
package com.norlanex.jejuair.android16.di;

import android.content.Context;

import com.norlanex.jejuair.android16.data.room.recentItem.RecentItemRepository;
import com.norlanex.jejuair.android16.data.room.recentItem.RecentItemRepositoryImpl;

import p4.p_2;

import q4.k_2;
import q4.t_2;

import q6.a_2;

public final class RecentItemRepositoryDefinition extends k_2<RecentItemRepository> implements p_2<a_2, n6.a_2, RecentItemRepository> {
    /**
     * RepositoryModuleDeclaration registers this instance as the RecentItemRepository definition,
     * fifth of nine.
     */
    public static final RecentItemRepositoryDefinition INSTANCE = new RecentItemRepositoryDefinition();

    public RecentItemRepositoryDefinition() {
        super(2);
    }

    @Override
    public final RecentItemRepository invoke(a_2 scope, n6.a_2 parametersHolder) {
        n6.a_2 parametersHolder2 = parametersHolder;
        o4.a_2.e(scope, "$this$single");
        o4.a_2.e(parametersHolder2, "it");
        // A non-Context result from scope.b throws ClassCastException at this cast.
        return new RecentItemRepositoryImpl((Context) scope.b(t_2.a(Context.class), null, null));
    }
}
