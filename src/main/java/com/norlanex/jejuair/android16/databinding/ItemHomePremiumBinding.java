/*
 * Declares the binding for the premium item layout: the root LinearLayout as container, plus the
 * PremiumListItem model and HomeViewModel that an implementation binds to the views. The static
 * inflate and bind overloads all resolve R.layout.item_home_premium through ViewDataBinding. The
 * shorter overloads fill in DataBindingUtil's default component.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.model.service.PremiumListItem;
import com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel;

public abstract class ItemHomePremiumBinding extends ViewDataBinding {
    /**
     * The root view of the layout, handed in by the subclass constructor.
     */
    public final LinearLayout container;
    /**
     * Written only through the abstract setters, and read by the implementation when binding and
     * on click.
     */
    protected PremiumListItem mModel;
    protected HomeViewModel mViewModel;

    public ItemHomePremiumBinding(Object obj, View view, int i, LinearLayout linearLayout) {
        super(obj, view, i);
        this.container = linearLayout;
    }

    /**
     * Inflates with the default binding component. attachToRoot decides whether the view is added
     * to viewGroup.
     */
    public static ItemHomePremiumBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Delegates to the four-argument overload, so every inflate path shares the same layout
        // lookup and cast.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomePremiumBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object obj) {
        return (ItemHomePremiumBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_home_premium, viewGroup, attachToRoot, obj);
    }

    /**
     * Creates a view with no parent, with attachToRoot set to false.
     */
    public static ItemHomePremiumBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomePremiumBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ItemHomePremiumBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_home_premium, null, false, obj);
    }

    /**
     * Wraps a view that was already inflated from item_home_premium, resolving its binding through
     * that layout id.
     */
    public static ItemHomePremiumBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomePremiumBinding bind(View view, Object obj) {
        return (ItemHomePremiumBinding) ViewDataBinding.bind(obj, view, (int) R.layout.item_home_premium);
    }

    public PremiumListItem getModel() {
        return this.mModel;
    }

    public HomeViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * The implementation stores the value, sets a dirty bit and requests a rebind.
     */
    public abstract void setModel(PremiumListItem premiumListItem);

    public abstract void setViewModel(HomeViewModel homeViewModel);
}
