/*
 * Creates the BoardingPassRepository implementation on request: invoke takes the object that
 * scope.b returns for t_2.a(Context.class) and wraps it in a new BoardingPassRepositoryImpl.
 */
package com.norlanex.jejuair.android16.di;

import android.content.Context;

import com.norlanex.jejuair.android16.data.room.boardingPass.BoardingPassRepository;
import com.norlanex.jejuair.android16.data.room.boardingPass.BoardingPassRepositoryImpl;

import p4.p_2;

import q4.k_2;
import q4.t_2;

import q6.a_2;

public final class BoardingPassRepositoryDefinition extends k_2<BoardingPassRepository> implements p_2<a_2, n6.a_2, BoardingPassRepository> {
    /**
     * Shared instance that RepositoryModuleDeclaration passes in when it registers
     * BoardingPassRepository, seventh of its nine entries.
     */
    public static final BoardingPassRepositoryDefinition INSTANCE = new BoardingPassRepositoryDefinition();

    public BoardingPassRepositoryDefinition() {
        super(2);
    }

    @Override
    public final BoardingPassRepository invoke(a_2 scope, n6.a_2 parametersHolder) {
        n6.a_2 parametersHolder2 = parametersHolder;
        o4.a_2.e(scope, "$this$single");
        o4.a_2.e(parametersHolder2, "it");
        // The cast throws ClassCastException if scope.b yields something other than a Context.
        return new BoardingPassRepositoryImpl((Context) scope.b(t_2.a(Context.class), null, null));
    }
}
