/*
 * Produces the CouponRepository: invoke gets a Context through scope.b with t_2.a(Context.class)
 * and builds a fresh CouponRepositoryImpl from it.
 */
package com.norlanex.jejuair.android16.di;

import android.content.Context;

import com.norlanex.jejuair.android16.data.room.coupon.CouponRepository;
import com.norlanex.jejuair.android16.data.room.coupon.CouponRepositoryImpl;

import p4.p_2;

import q4.k_2;
import q4.t_2;

import q6.a_2;

public final class CouponRepositoryDefinition extends k_2<CouponRepository> implements p_2<a_2, n6.a_2, CouponRepository> {
    /**
     * RepositoryModuleDeclaration registers this instance as the CouponRepository definition,
     * sixth of nine.
     */
    public static final CouponRepositoryDefinition INSTANCE = new CouponRepositoryDefinition();

    public CouponRepositoryDefinition() {
        super(2);
    }

    @Override
    public final CouponRepository invoke(a_2 scope, n6.a_2 parametersHolder) {
        n6.a_2 parametersHolder2 = parametersHolder;
        o4.a_2.e(scope, "$this$single");
        o4.a_2.e(parametersHolder2, "it");
        // Each call makes a new impl; a non-Context result fails the cast with ClassCastException.
        return new CouponRepositoryImpl((Context) scope.b(t_2.a(Context.class), null, null));
    }
}
