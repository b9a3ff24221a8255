/*
 * Deferred factory for MyCouponDetailViewModel: it stores the owner, qualifier and parameters
 * given at construction and, only when invoke runs, hands them with the MyCouponDetailViewModel
 * class reference to c_2.a and returns that result. MyCouponDetailFragment builds one with itself
 * as owner and null for the other two.
 */
package com.norlanex.jejuair.android16.ui.airplanemode.fragment.myCouponDetail;

import androidx.lifecycle.ViewModel;

import d6.c_2;

import i1.f0_2;

import p4.a_2;

import q4.k_2;
import q4.t_2;

/**
 * MyCouponDetailViewModel 지연 생성
 */
public final class MyCouponDetailViewModelInitializer extends k_2 implements a_2 {
    public final f0_2 viewModelOwner;
    public final o6.a_2 qualifier;
    public final a_2 parameters;

    public MyCouponDetailViewModelInitializer(f0_2 viewModelStoreOwner, o6.a_2 qualifier, a_2 function0) {
        super(0);
        this.viewModelOwner = viewModelStoreOwner;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    public final ViewModel invoke() {
        f0_2 viewModelStoreOwner = this.viewModelOwner;
        o6.a_2 qualifier = this.qualifier;
        a_2 function0 = this.parameters;
        return c_2.a(viewModelStoreOwner, qualifier, t_2.a(MyCouponDetailViewModel.class), function0);
    }
}
