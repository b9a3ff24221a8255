/*
 * Declares the abstract binding for the benefit dialog layout. It holds final references to six
 * text views, one recycler list and the included plain title bar, set once through the
 * constructor. Static inflate overloads create R.layout.dialog_benefit, and bind overloads wrap an
 * existing view. The overloads without a component argument delegate to the deprecated ones,
 * supplying the default binding component. The view model enters through the abstract setViewModel
 * and is returned from mViewModel.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.dialog.benefit.BenefitViewModel;

public abstract class DialogBenefitBinding extends ViewDataBinding {

    @NonNull
    public final TextView dialogBenefitTxt01;

    @NonNull
    public final TextView dialogBenefitTxt02;

    @NonNull
    public final TextView dialogBenefitTxt03;

    @NonNull
    public final TextView dialogBenefitTxt04;

    @NonNull
    public final TextView dialogBenefitTxt05;

    @NonNull
    public final TextView dialogBenefitTxt06;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final IncludeTitleBinding titleContainer;

    /**
     * Returned by getViewModel; this class never assigns it, so it is null unless a subclass
     * stores the model.
     */
    protected BenefitViewModel mViewModel;

    public DialogBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView dialogBenefitTxt01, TextView dialogBenefitTxt02, TextView dialogBenefitTxt03,
        TextView dialogBenefitTxt04, TextView dialogBenefitTxt05, TextView dialogBenefitTxt06,
        RecyclerView recycler, IncludeTitleBinding titleContainer) {
        // _localFieldCount is passed to the superclass unchanged; each view is stored once and
        // cannot be replaced afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogBenefitTxt01 = dialogBenefitTxt01;
        this.dialogBenefitTxt02 = dialogBenefitTxt02;
        this.dialogBenefitTxt03 = dialogBenefitTxt03;
        this.dialogBenefitTxt04 = dialogBenefitTxt04;
        this.dialogBenefitTxt05 = dialogBenefitTxt05;
        this.dialogBenefitTxt06 = dialogBenefitTxt06;
        this.recycler = recycler;
        this.titleContainer = titleContainer;
    }

    public abstract void setViewModel(@Nullable BenefitViewModel viewModel);

    @Nullable
    public BenefitViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogBenefitBinding inflate(@NonNull LayoutInflater inflater) {
        // This passes no parent and the default binding component, so the view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBenefitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's root and attachToRoot; only the binding component is filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBenefitBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // With a null parent and false, the returned root gets no layout parameters from a parent
        // until the caller adds it to one.
        return (DialogBenefitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_benefit, null, false, component);
    }

    @Deprecated
    public static DialogBenefitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        return (DialogBenefitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_benefit, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBenefitBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBenefitBinding bind(@NonNull View view, Object component) {
        // The layout id selects which binding class is created for view; the cast assumes it is
        // this type.
        return (DialogBenefitBinding)bind(component, view, R.layout.dialog_benefit);
    }
}
