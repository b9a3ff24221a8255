/*
 * Produces the MobileTicketRepository: invoke takes the Context that scope.b returns for
 * t_2.a(Context.class) and wraps it in a new MobileTicketRepositoryImpl.
 */
package com.norlanex.jejuair.android16.di;

import android.content.Context;

import com.norlanex.jejuair.android16.data.room.mobileTicket.MobileTicketRepository;
import com.norlanex.jejuair.android16.data.room.mobileTicket.MobileTicketRepositoryImpl;

import p4.p_2;

import q4.k_2;
import q4.t_2;

import q6.a_2;

public final class MobileTicketRepositoryDefinition extends k_2<MobileTicketRepository> implements p_2<a_2, n6.a_2, MobileTicketRepository> {
    /**
     * RepositoryModuleDeclaration registers this instance last of its nine entries, as the
     * MobileTicketRepository definition.
     */
    public static final MobileTicketRepositoryDefinition INSTANCE = new MobileTicketRepositoryDefinition();

    public MobileTicketRepositoryDefinition() {
        super(2);
    }

    @Override
    public final MobileTicketRepository invoke(a_2 scope, n6.a_2 parametersHolder) {
        n6.a_2 parametersHolder2 = parametersHolder;
        o4.a_2.e(scope, "$this$single");
        o4.a_2.e(parametersHolder2, "it");
        // A result that is not a Context fails the cast with ClassCastException.
        return new MobileTicketRepositoryImpl((Context) scope.b(t_2.a(Context.class), null, null));
    }
}
