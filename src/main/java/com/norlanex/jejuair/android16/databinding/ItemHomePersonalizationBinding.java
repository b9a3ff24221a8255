/*
 * Declares the binding type for the item_home_personalization layout. It exposes the container
 * LinearLayout and a DotsIndicator as public final fields, plus bindable personalization-item and
 * home view model fields. Its static factories inflate or attach the layout, and the overloads
 * without a component pass DataBindingUtil's default component to their deprecated twins.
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
import com.norlanex.jejuair.android16.model.service.PersonalizationItem;
import com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel;

public abstract class ItemHomePersonalizationBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected PersonalizationItem mModel;
    @Bindable
    protected HomeViewModel mViewModel;

    /**
     * A subclass passes in the two views it looks up from the layout. Both fields are marked
     * NonNull, so those views must exist in every layout variant.
     */
    public ItemHomePersonalizationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container, com.tbuonomo.viewpagerdotsindicator.DotsIndicator dotsIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.dotsIndicator = dotsIndicator;
    }
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final com.tbuonomo.viewpagerdotsindicator.DotsIndicator dotsIndicator;

    /**
     * The setters are abstract. The getters return the last value stored, which is null until a
     * setter runs.
     */
    public abstract void setModel(@Nullable PersonalizationItem Model);
    @Nullable
    public PersonalizationItem getModel() {
        return mModel;
    }
    public abstract void setViewModel(@Nullable HomeViewModel ViewModel);
    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemHomePersonalizationBinding inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component. Prefer this overload over the deprecated one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomePersonalizationBinding inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on item_home_personalization resolving to a subclass of this type.
        return (ItemHomePersonalizationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_personalization, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHomePersonalizationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomePersonalizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated without a parent and left unattached, so the caller must place it.
        return (ItemHomePersonalizationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_personalization, null, false, component);
    }
    public static ItemHomePersonalizationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomePersonalizationBinding bind(@NonNull View view, @Nullable Object component) {
        // The view given must be the root of item_home_personalization, or the cast to this type
        // fails.
        return (ItemHomePersonalizationBinding)ViewDataBinding.bind(component, view, R.layout.item_home_personalization);
    }
}
