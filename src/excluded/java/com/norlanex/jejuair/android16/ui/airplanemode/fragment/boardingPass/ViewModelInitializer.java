/*
 * Supplies the fragment's lazy delegate with the function that produces its BoardingPassViewModel.
 * invoke hands the store owner, the optional qualifier, the parameter supplier and the
 * BoardingPassViewModel class to c_2.a. BoardingPassFragment passes itself as the owner and null
 * for both the qualifier and the parameters.
 */
package com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPass;

import androidx.lifecycle.ViewModel;

import d6.c_2;

import i1.f0_2;

import p4.a_2;

import q4.k_2;
import q4.t_2;

public final class ViewModelInitializer extends k_2 implements a_2 {
        public final a_2 $parameters;
        public final o6.a_2 $qualifier;
        public final f0_2 $this_viewModel;

        public ViewModelInitializer(f0_2 viewModelStoreOwner, o6.a_2 qualifier, a_2 function0) {
            super(0);
            this.$this_viewModel = viewModelStoreOwner;
            this.$qualifier = qualifier;
            this.$parameters = function0;
        }

        @Override
        public final ViewModel invoke() {
            return c_2.a(this.$this_viewModel, this.$qualifier, t_2.a(BoardingPassViewModel.class), this.$parameters);
        }
    }
