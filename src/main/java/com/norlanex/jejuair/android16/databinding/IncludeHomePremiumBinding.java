/*
 * Declares the binding type for the include_home_premium layout: fields for a text view and a
 * RecyclerView, plus the HomeViewModel the layout reads. A subclass provides setViewModel and the
 * binding logic. The static inflate and bind methods create or attach a binding, with the short
 * forms supplying the default DataBindingComponent to the deprecated long forms, which name this
 * layout resource.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel;

public abstract class IncludeHomePremiumBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView includeHomePremiumTxt;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @Bindable
    protected HomeViewModel mViewModel;

    /**
     * The views arrive already cast; _localFieldCount tells the base class how many observable
     * slots to reserve.
     */
    public IncludeHomePremiumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView includeHomePremiumTxt
        , androidx.recyclerview.widget.RecyclerView recycler
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeHomePremiumTxt = includeHomePremiumTxt;
        this.recycler = recycler;
    }
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);
    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * With attachToRoot true the inflated tree is added to root, which may be null.
     */
    @NonNull
    public static IncludeHomePremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflates with no parent and does not attach the result.
     */
    @NonNull
    public static IncludeHomePremiumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Binds to a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static IncludeHomePremiumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeHomePremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeHomePremiumBinding>inflateInternal(inflater, R.layout.include_home_premium, root, attachToRoot, component);
    }
    @Deprecated
    public static IncludeHomePremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeHomePremiumBinding>inflateInternal(inflater, R.layout.include_home_premium, null, false, component);
    }
    @Deprecated
    public static IncludeHomePremiumBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of include_home_premium.
        return (IncludeHomePremiumBinding)bind(component, view, R.layout.include_home_premium);
    }
}
