/*
 * Produces the LocalRepository: unlike the Context-based definitions, invoke asks scope.b for
 * t_2.a(LocalDataSource.class) and hands that data source to a new LocalRepositoryImpl.
 */
package com.norlanex.jejuair.android16.di;

import com.norlanex.jejuair.android16.data.local.LocalDataSource;
import com.norlanex.jejuair.android16.data.localRepository.LocalRepository;
import com.norlanex.jejuair.android16.data.localRepository.LocalRepositoryImpl;

import p4.p_2;

import q4.k_2;
import q4.t_2;

import q6.a_2;

public final class LocalRepositoryDefinition extends k_2<LocalRepository> implements p_2<a_2, n6.a_2, LocalRepository> {
    /**
     * RepositoryModuleDeclaration registers this instance as the LocalRepository definition,
     * second of nine.
     */
    public static final LocalRepositoryDefinition INSTANCE = new LocalRepositoryDefinition();

    public LocalRepositoryDefinition() {
        super(2);
    }

    @Override
    public final LocalRepository invoke(a_2 scope, n6.a_2 parametersHolder) {
        n6.a_2 parametersHolder2 = parametersHolder;
        o4.a_2.e(scope, "$this$single");
        o4.a_2.e(parametersHolder2, "it");
        // A result that is not a LocalDataSource throws ClassCastException here.
        return new LocalRepositoryImpl((LocalDataSource) scope.b(t_2.a(LocalDataSource.class), null, null));
    }
}
