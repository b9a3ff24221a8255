/*
 * Holds the owner, qualifier and parameters captured at construction. When invoked, it forwards
 * them to Koin's getViewModel together with the RestrictedUserInfoViewModel class and casts the
 * result back. It keeps no cache of its own; the fragment's lazy wrapper is what makes it run only
 * once.
 */
package com.norlanex.jejuair.android16.ui.etc.restrictedUserInfo;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Resolves the fragment's view model through Koin when the lazy value is first read.
 */
public final class RestrictedUserInfoViewModelLazy extends Lambda<RestrictedUserInfoViewModel> implements Function0<RestrictedUserInfoViewModel> {
    public final ViewModelStoreOwner owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public RestrictedUserInfoViewModelLazy(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final RestrictedUserInfoViewModel invoke() {
        ViewModelStoreOwner owner = this.owner;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // The fields are copied into locals before the call, and a null qualifier or parameters
        // value is passed straight through.
        return (RestrictedUserInfoViewModel) ViewModelStoreOwnerExtKt.getViewModel(owner, qualifier, Reflection.getOrCreateKotlinClass(RestrictedUserInfoViewModel.class), parameters);
    }
}
