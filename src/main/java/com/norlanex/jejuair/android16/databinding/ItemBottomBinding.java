/*
 * Declares the binding type for the item_bottom layout. It exposes the ItemDisplayName text view
 * and the CardView container, and holds a BottomData model and a CommonBottomViewModel for a
 * subclass to bind. Every static inflate and bind overload resolves to R.layout.item_bottom, and
 * the overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.model.bottom.BottomData;
import com.norlanex.jejuair.android16.ui.dialog.bottom.CommonBottomViewModel;

public abstract class ItemBottomBinding extends ViewDataBinding {

    public final TextView ItemDisplayName;

    public final CardView container;

    /**
     * Protected so subclass setters can assign them. The getters return the last value set, which
     * is null before any setter call.
     */
    protected BottomData mModel;

    protected CommonBottomViewModel mViewModel;

    /**
     * The subclass looks up both views and passes them here, and they are then held in the final
     * public fields.
     */
    public ItemBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView ItemDisplayName, CardView container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ItemDisplayName = ItemDisplayName;
        this.container = container;
    }

    public abstract void setModel(BottomData Model);

    public BottomData getModel() {
        return mModel;
    }

    /**
     * Abstract, so whether a new view model triggers a rebind is decided by the subclass.
     */
    public abstract void setViewModel(CommonBottomViewModel ViewModel);

    public CommonBottomViewModel getViewModel() {
        return mViewModel;
    }

    public static ItemBottomBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot follow LayoutInflater: root supplies layout params, and
        // attachToRoot decides whether the card is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemBottomBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemBottomBinding>inflateInternal(inflater, R.layout.item_bottom, root, attachToRoot, component);
    }

    public static ItemBottomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemBottomBinding inflate(LayoutInflater inflater,
        Object component) {
        // With a null parent and attachToRoot false, the card is created detached and without
        // parent layout params.
        return ViewDataBinding.<ItemBottomBinding>inflateInternal(inflater, R.layout.item_bottom, null, false, component);
    }

    public static ItemBottomBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemBottomBinding bind(View view, Object component) {
        // The cast relies on the view having been inflated from item_bottom, whose layout id is
        // passed to the lookup.
        return (ItemBottomBinding)bind(component, view, R.layout.item_bottom);
    }
}
