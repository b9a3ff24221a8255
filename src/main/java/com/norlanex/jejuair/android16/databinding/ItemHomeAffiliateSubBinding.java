/*
 * Declares the binding type for the item_home_affiliate_sub layout, holding an AffiliateItemData
 * model and a HomeViewModel as bindable fields that a concrete subclass fills through the abstract
 * setters. The static inflate and bind methods are the entry points. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which inflate or bind
 * R.layout.item_home_affiliate_sub and cast the result to this type. That cast holds only when the
 * data-binding runtime maps this layout to a subclass of this type.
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
import com.norlanex.jejuair.android16.model.home.AffiliateItemData;
import com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel;

public abstract class ItemHomeAffiliateSubBinding extends ViewDataBinding {

// variables
    @Bindable
    protected AffiliateItemData mModel;
    @Bindable
    protected HomeViewModel mViewModel;
    public AffiliateItemData getModel() {
        return mModel;
    }

    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setModel(@Nullable AffiliateItemData model);
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);


    /**
     * _localFieldCount is how many observable fields the subclass watches.
     */
    public ItemHomeAffiliateSubBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemHomeAffiliateSubBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToParent false, parent only supplies layout parameters and the new root is not
     * added to it.
     */
    public static ItemHomeAffiliateSubBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static ItemHomeAffiliateSubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeAffiliateSubBinding bind(@NonNull View view, Object component) {
        return (ItemHomeAffiliateSubBinding)ViewDataBinding.bind(component, view, R.layout.item_home_affiliate_sub);
    }
    @Deprecated
    public static ItemHomeAffiliateSubBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemHomeAffiliateSubBinding)inflateInternal(inflater, R.layout.item_home_affiliate_sub, null, false, component);
    }
    @Deprecated
    public static ItemHomeAffiliateSubBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (ItemHomeAffiliateSubBinding)inflateInternal(inflater, R.layout.item_home_affiliate_sub, parent, attachToParent, component);
    }
}
