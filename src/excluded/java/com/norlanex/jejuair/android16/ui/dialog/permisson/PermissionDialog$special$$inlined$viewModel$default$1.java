/*
 * Supplies the PermissionViewModel for a given ViewModelStoreOwner on demand: invoke asks Koin's
 * getViewModel for that class, passing the stored qualifier and parameter supplier.
 * PermissionDialog wraps an instance in a synchronized lazy, so invoke runs on the first access of
 * the dialog's view model.
 */
package com.norlanex.jejuair.android16.ui.dialog.permisson;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PermissionDialog$special$$inlined$viewModel$default$1 extends Lambda implements Function0<ViewModel> {
    /**
     * These are captured at construction and read only in invoke; the dialog passes itself as the
     * owner and null for both the qualifier and the parameters.
     */
    public final ViewModelStoreOwner $this_viewModel;
    public final Qualifier $qualifier;
    public final Function0<ParametersHolder> $parameters;

    public PermissionDialog$special$$inlined$viewModel$default$1(ViewModelStoreOwner viewModelStoreOwner, Qualifier qualifier, Function0<ParametersHolder> function0) {
        super(0);
        this.$this_viewModel = viewModelStoreOwner;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }

    @Override
    public final ViewModel invoke() {
        ViewModelStoreOwner viewModelStoreOwner = this.$this_viewModel;
        Qualifier qualifier = this.$qualifier;
        Function0<ParametersHolder> function0 = this.$parameters;
        return GetViewModelKt.getViewModel(viewModelStoreOwner, qualifier, Reflection.getOrCreateKotlinClass(PermissionViewModel.class), function0);
    }
}
