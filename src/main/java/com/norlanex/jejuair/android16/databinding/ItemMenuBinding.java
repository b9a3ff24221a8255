/*
 * Abstract binding for the item_menu layout. It holds a MenuData model and a MenuViewModel and
 * exposes the root LinearLayout as container. Its static inflate and bind methods return the
 * instance that ViewDataBinding builds for R.layout.item_menu. The setters are abstract;
 * ItemMenuBindingImpl implements them by setting dirty bits and requesting a rebind, and the
 * getters just return the stored fields.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.model.menu.MenuData;
import com.norlanex.jejuair.android16.ui.main.fragment.menu.MenuViewModel;

public abstract class ItemMenuBinding extends ViewDataBinding {

    // bindings
    protected MenuData mModel;
    /**
     * Only read by the subclass when a click arrives; null means clicks do nothing.
     */
    protected MenuViewModel mViewModel;
    // views
    public final LinearLayout container;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and
     * ItemMenuBindingImpl passes 0; container is the root view from bindings[0].
     */
    public ItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    //getters and setters.
    public abstract void setModel(MenuData Model);
    /**
     * Returns whatever the last setModel stored, which is null before any call.
     */
    public MenuData getModel() {
        return mModel;
    }
    public abstract void setViewModel(MenuViewModel ViewModel);
    public MenuViewModel getViewModel() {
        return mViewModel;
    }


    /**
     * The overloads without a component pass the default one and end in the deprecated overloads,
     * which inflate R.layout.item_menu.
     */
    public static ItemMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_menu, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a parent itself.
     */
    public static ItemMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMenuBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_menu, null, false, component);
    }
    /**
     * Wraps a view already inflated from item_menu instead of inflating a new one.
     */
    public static ItemMenuBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMenuBinding bind(View view, Object component) {
        return (ItemMenuBinding)bind(component, view, R.layout.item_menu);
    }
}
