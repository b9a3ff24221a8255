/*
 * Declares the binding type for the item_home_noti layout, with a top-alert item and the home view
 * model as bindable fields that subclass setters fill. Static factories inflate or attach the
 * layout, and each overload without a component delegates to its deprecated twin, passing
 * DataBindingUtil's default component.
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
import com.norlanex.jejuair.android16.model.service.TopAlertListItem;
import com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel;

public abstract class ItemHomeNotiBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected TopAlertListItem mModel;
    @Bindable
    protected HomeViewModel mViewModel;

    public ItemHomeNotiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The setter is abstract, so subclasses decide how a change schedules a rebind. The getter
     * returns the last value set, or null before any set.
     */
    public abstract void setModel(@Nullable TopAlertListItem Model);
    @Nullable
    public TopAlertListItem getModel() {
        return mModel;
    }
    public abstract void setViewModel(@Nullable HomeViewModel ViewModel);
    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemHomeNotiBinding inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component. Prefer this overload to the deprecated one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeNotiBinding inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns a general ViewDataBinding, and this cast relies on
        // item_home_noti mapping to this binding type.
        return (ItemHomeNotiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_noti, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHomeNotiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeNotiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the inflated root is not attached, so the caller must add
        // it to a parent.
        return (ItemHomeNotiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_noti, null, false, component);
    }
    public static ItemHomeNotiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeNotiBinding bind(@NonNull View view, @Nullable Object component) {
        // This binds a view that is already inflated, and that view must be the root of
        // item_home_noti.
        return (ItemHomeNotiBinding)ViewDataBinding.bind(component, view, R.layout.item_home_noti);
    }
}
