/*
 * Declares the binding type for the item_airtport_top layout. It exposes the root container and
 * holds an AirPortData model and an AirPortViewModel for a subclass to bind. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_airtport_top. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.model.airport.AirPortData;
import com.norlanex.jejuair.android16.ui.dialog.airport.AirPortViewModel;

public abstract class ItemAirtportTopBinding extends ViewDataBinding {

    public final LinearLayout container;

    /**
     * Protected so the subclass setters can store the values. The getters below return whatever
     * was last set, which is null before any setter runs.
     */
    protected AirPortData mModel;

    protected AirPortViewModel mViewModel;

    public ItemAirtportTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    /**
     * Left abstract so each subclass decides whether setting the value marks the binding dirty and
     * requests a rebind.
     */
    public abstract void setModel(AirPortData Model);

    public AirPortData getModel() {
        return mModel;
    }

    public abstract void setViewModel(AirPortViewModel ViewModel);

    public AirPortViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * root and attachToRoot follow LayoutInflater: root supplies layout params, and attachToRoot
     * decides whether the inflated view is added to root.
     */
    public static ItemAirtportTopBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemAirtportTopBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemAirtportTopBinding>inflateInternal(inflater, R.layout.item_airtport_top, root, attachToRoot, component);
    }

    public static ItemAirtportTopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemAirtportTopBinding inflate(LayoutInflater inflater,
        Object component) {
        // A null parent with attachToRoot false means the new row gets no layout params from a
        // parent and is not attached to one.
        return ViewDataBinding.<ItemAirtportTopBinding>inflateInternal(inflater, R.layout.item_airtport_top, null, false, component);
    }

    public static ItemAirtportTopBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemAirtportTopBinding bind(View view, Object component) {
        // The cast assumes the view was inflated from item_airtport_top, whose layout id is passed
        // along for the lookup.
        return (ItemAirtportTopBinding)bind(component, view, R.layout.item_airtport_top);
    }
}
