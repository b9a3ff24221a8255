/*
 * Produces the MemoryRepository: invoke asks scope.b for t_2.a(MemoryDataSource.class) and builds
 * a new MemoryRepositoryImpl around that data source rather than around a Context.
 */
package com.norlanex.jejuair.android16.di;

import com.norlanex.jejuair.android16.data.memory.MemoryDataSource;
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository;
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepositoryImpl;

import p4.p_2;

import q4.k_2;
import q4.t_2;

import q6.a_2;

public final class MemoryRepositoryDefinition extends k_2<MemoryRepository> implements p_2<a_2, n6.a_2, MemoryRepository> {
    /**
     * RepositoryModuleDeclaration registers this instance as the MemoryRepository definition,
     * third of nine.
     */
    public static final MemoryRepositoryDefinition INSTANCE = new MemoryRepositoryDefinition();

    public MemoryRepositoryDefinition() {
        super(2);
    }

    @Override
    public final MemoryRepository invoke(a_2 scope, n6.a_2 parametersHolder) {
        n6.a_2 parametersHolder2 = parametersHolder;
        o4.a_2.e(scope, "$this$single");
        o4.a_2.e(parametersHolder2, "it");
        // A result that is not a MemoryDataSource throws ClassCastException.
        return new MemoryRepositoryImpl((MemoryDataSource) scope.b(t_2.a(MemoryDataSource.class), null, null));
    }
}
