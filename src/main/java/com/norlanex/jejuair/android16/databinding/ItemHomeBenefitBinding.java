/*
 * Declares the binding type for the item_home_benefit layout, exposing a BannerListItem model and
 * a HomeViewModel as bindable fields that a concrete subclass sets through the abstract setters.
 * Callers get an instance from the static inflate or bind methods. Overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which
 * inflate or bind R.layout.item_home_benefit and cast the result to this type. The getters return
 * the last values stored, so before any setter runs they return null.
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
import com.norlanex.jejuair.android16.model.service.BannerListItem;
import com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel;

public abstract class ItemHomeBenefitBinding extends ViewDataBinding {

// variables
    @Bindable
    protected BannerListItem mModel;
    @Bindable
    protected HomeViewModel mViewModel;
    public BannerListItem getModel() {
        return mModel;
    }

    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setModel(@Nullable BannerListItem model);
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);


    /**
     * The count of observable local fields is passed straight to ViewDataBinding, which sizes its
     * listener slots from it.
     */
    public ItemHomeBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemHomeBenefitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToParent decides whether the inflated root is added to parent; either way parent
     * supplies its layout parameters.
     */
    public static ItemHomeBenefitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * For a view already inflated from item_home_benefit; no new view is created.
     */
    public static ItemHomeBenefitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeBenefitBinding bind(@NonNull View view, Object component) {
        return (ItemHomeBenefitBinding)ViewDataBinding.bind(component, view, R.layout.item_home_benefit);
    }
    @Deprecated
    public static ItemHomeBenefitBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemHomeBenefitBinding)inflateInternal(inflater, R.layout.item_home_benefit, null, false, component);
    }
    @Deprecated
    public static ItemHomeBenefitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (ItemHomeBenefitBinding)inflateInternal(inflater, R.layout.item_home_benefit, parent, attachToParent, component);
    }
}
