/*
 * Produces the main Repository: invoke asks scope.b for t_2.a(RemoteDataSource.class) and builds a
 * RepositoryImpl on that remote data source.
 */
package com.norlanex.jejuair.android16.di;

import com.norlanex.jejuair.android16.data.remote.RemoteDataSource;
import com.norlanex.jejuair.android16.data.repository.Repository;
import com.norlanex.jejuair.android16.data.repository.RepositoryImpl;

import p4.p_2;

import q4.k_2;
import q4.t_2;

import q6.a_2;

public final class RepositoryDefinition extends k_2<Repository> implements p_2<a_2, n6.a_2, Repository> {
    /**
     * RepositoryModuleDeclaration registers this instance first, as the Repository definition.
     */
    public static final RepositoryDefinition INSTANCE = new RepositoryDefinition();

    public RepositoryDefinition() {
        super(2);
    }

    @Override
    public final Repository invoke(a_2 scope, n6.a_2 parametersHolder) {
        n6.a_2 parametersHolder2 = parametersHolder;
        o4.a_2.e(scope, "$this$single");
        o4.a_2.e(parametersHolder2, "it");
        // A result that is not a RemoteDataSource throws ClassCastException.
        return new RepositoryImpl((RemoteDataSource) scope.b(t_2.a(RemoteDataSource.class), null, null));
    }
}
