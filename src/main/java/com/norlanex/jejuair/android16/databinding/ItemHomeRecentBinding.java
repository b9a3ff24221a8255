/*
 * Declares the binding for the recent-item layout: its root LinearLayout as container, plus a
 * RecentItem model and a HomeViewModel for an implementation to bind. The inflate and bind
 * overloads resolve R.layout.item_home_recent through ViewDataBinding. Those without a component
 * argument use DataBindingUtil's default component.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.data.room.recentItem.RecentItem;
import com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel;

public abstract class ItemHomeRecentBinding extends ViewDataBinding {
    /**
     * The root of the layout, supplied by the subclass constructor.
     */
    public final LinearLayout container;
    /**
     * Set only through the abstract setters below. The getters return whatever was last stored,
     * including null.
     */
    protected RecentItem mModel;
    protected HomeViewModel mViewModel;

    public ItemHomeRecentBinding(Object obj, View view, int i, LinearLayout linearLayout) {
        super(obj, view, i);
        this.container = linearLayout;
    }

    /**
     * Inflates with the default binding component. attachToRoot decides whether the view is added
     * to viewGroup.
     */
    public static ItemHomeRecentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Passes the default component to the four-argument overload, so both paths share its
        // layout lookup.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeRecentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object obj) {
        return (ItemHomeRecentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_home_recent, viewGroup, attachToRoot, obj);
    }

    /**
     * Produces a view with no parent, with attachToRoot set to false.
     */
    public static ItemHomeRecentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeRecentBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ItemHomeRecentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_home_recent, null, false, obj);
    }

    /**
     * Binds an existing view that was inflated from item_home_recent, using the default component.
     */
    public static ItemHomeRecentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeRecentBinding bind(View view, Object obj) {
        return (ItemHomeRecentBinding) ViewDataBinding.bind(obj, view, (int) R.layout.item_home_recent);
    }

    public RecentItem getModel() {
        return this.mModel;
    }

    public HomeViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Abstract here, so the getters reflect only what an implementation stores.
     */
    public abstract void setModel(RecentItem recentItem);

    public abstract void setViewModel(HomeViewModel homeViewModel);
}
