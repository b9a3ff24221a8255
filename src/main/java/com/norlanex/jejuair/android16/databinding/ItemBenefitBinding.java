/*
 * Declares the binding type for the item_benefit layout. It exposes the benefitImg image view and
 * holds a BenefitData model and a BenefitViewModel for a subclass to bind. Every static inflate
 * and bind overload resolves to R.layout.item_benefit, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.model.benefit.BenefitData;
import com.norlanex.jejuair.android16.ui.dialog.benefit.BenefitViewModel;

public abstract class ItemBenefitBinding extends ViewDataBinding {

    public final ImageView benefitImg;

    /**
     * Protected so subclass setters can assign the values. The getters return the last value set,
     * or null if no setter has run.
     */
    protected BenefitData mModel;

    protected BenefitViewModel mViewModel;

    /**
     * The image view is passed in by the subclass after it looks the view up, and is then kept in
     * the final public field.
     */
    public ItemBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView benefitImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.benefitImg = benefitImg;
    }

    public abstract void setModel(BenefitData Model);

    public BenefitData getModel() {
        return mModel;
    }

    public abstract void setViewModel(BenefitViewModel ViewModel);

    public BenefitViewModel getViewModel() {
        return mViewModel;
    }

    public static ItemBenefitBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemBenefitBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // root and attachToRoot follow LayoutInflater: root gives layout params, and attachToRoot
        // decides whether the new view is added to root.
        return ViewDataBinding.<ItemBenefitBinding>inflateInternal(inflater, R.layout.item_benefit, root, attachToRoot, component);
    }

    public static ItemBenefitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemBenefitBinding inflate(LayoutInflater inflater,
        Object component) {
        // With no parent and attachToRoot false, the row is created detached and without parent
        // layout params.
        return ViewDataBinding.<ItemBenefitBinding>inflateInternal(inflater, R.layout.item_benefit, null, false, component);
    }

    public static ItemBenefitBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemBenefitBinding bind(View view, Object component) {
        // The cast expects a view inflated from item_benefit, whose layout id is passed to the
        // lookup.
        return (ItemBenefitBinding)bind(component, view, R.layout.item_benefit);
    }
}
