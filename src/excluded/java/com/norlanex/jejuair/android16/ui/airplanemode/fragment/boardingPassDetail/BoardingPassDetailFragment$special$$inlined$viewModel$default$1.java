/*
 * Resolves the boarding pass detail view model on demand. The constructor captures an owner, a
 * qualifier and a parameters supplier, and each invoke call hands them, with the Kotlin class of
 * BoardingPassDetailViewModel, to ViewModelResolver.
 */
package com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPassDetail;

import androidx.lifecycle.ViewModel;

import koin.ViewModelResolver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import lifecycle.ViewModelOwner;

import qualifier.Qualifier;

public final class BoardingPassDetailFragment$special$$inlined$viewModel$default$1 extends Lambda implements Function0 {
    public final ViewModelOwner $this_viewModel;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    public BoardingPassDetailFragment$special$$inlined$viewModel$default$1(ViewModelOwner owner, Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        $this_viewModel = owner;
        $qualifier = qualifier;
        $parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        ViewModelOwner owner = $this_viewModel;
        Qualifier qualifier = $qualifier;
        Function0 parameters = $parameters;
        // There is no caching here; the fragment's lazy delegate makes sure this runs at most once
        // per fragment instance.
        return ViewModelResolver.getViewModel(owner, qualifier, Reflection.getOrCreateKotlinClass(BoardingPassDetailViewModel.class), parameters);
    }
}
