/*
 * Declares the typed view references and view-model slot for the my-coupon detail layout, plus
 * static factories that inflate or bind it. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one, which call the
 * base class with R.layout.fragment_my_coupon_detail and cast the result to this type.
 * setViewModel is left to a concrete subclass, while getViewModel only reads the protected field.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.ui.airplanemode.fragment.myCouponDetail.MyCouponDetailViewModel;

/**
 * Subclasses supply the views through the constructor and implement setViewModel; the view fields
 * are final, so they stay fixed for the binding's lifetime.
 */
public abstract class FragmentMyCouponDetailBinding extends ViewDataBinding {

    // variables
    protected MyCouponDetailViewModel mViewModel;

    // includes with ids
    public final Button fragmentMyCouponDetailBtnConfirm;
    public final TextView fragmentMyCouponDetailTxtNoti;
    public final TextView fragmentMyCouponDetailTxtPrice;
    public final TextView fragmentMyCouponDetailTxtUsed;
    /**
     * Binding of the included title layout, exposed so callers can reach its views and variables.
     */
    public final IncludeTitleBinding titleContainer;

    /**
     * Returns mViewModel, which is null until a subclass assigns it.
     */
    public MyCouponDetailViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(MyCouponDetailViewModel ViewModel);

    /**
     * _localFieldCount goes to the base class as the number of observable fields the subclass
     * tracks.
     */
    public FragmentMyCouponDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button fragmentMyCouponDetailBtnConfirm, TextView fragmentMyCouponDetailTxtNoti, TextView fragmentMyCouponDetailTxtPrice, TextView fragmentMyCouponDetailTxtUsed, IncludeTitleBinding titleContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentMyCouponDetailBtnConfirm = fragmentMyCouponDetailBtnConfirm;
        this.fragmentMyCouponDetailTxtNoti = fragmentMyCouponDetailTxtNoti;
        this.fragmentMyCouponDetailTxtPrice = fragmentMyCouponDetailTxtPrice;
        this.fragmentMyCouponDetailTxtUsed = fragmentMyCouponDetailTxtUsed;
        this.titleContainer = titleContainer;
    }
    /**
     * Delegates with the default binding component.
     */
    public static FragmentMyCouponDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyCouponDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on the layout id producing a binding of this type; root and attachToRoot
        // behave as in LayoutInflater.
        return (FragmentMyCouponDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.norlanex.jejuair.android16.R.layout.fragment_my_coupon_detail, root, attachToRoot, component);
    }
    public static FragmentMyCouponDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyCouponDetailBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (FragmentMyCouponDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.norlanex.jejuair.android16.R.layout.fragment_my_coupon_detail, null, false, component);
    }
    public static FragmentMyCouponDetailBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyCouponDetailBinding bind(android.view.View view, Object component) {
        // Binds an already inflated view against the detail layout id.
        return (FragmentMyCouponDetailBinding)bind(component, view, com.norlanex.jejuair.android16.R.layout.fragment_my_coupon_detail);
    }
}
