/*
 * Declares the binding for the include_reservation_tab layout: it holds the TabLayout and three
 * bindable values (reservation type, select listener and view model) whose setters a subclass
 * implements. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.include_reservation_tab, and the default binding component is used when none
 * is given.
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
import com.norlanex.jejuair.android16.base.ISelectListener;
import com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationViewModel;

public abstract class IncludeReservationTabBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout includeHomeReservationTab;
    /**
     * The bindable fields are only read here; the subclass setters write them and schedule the
     * rebind.
     */
    @Bindable
    protected int mReservationType;
    @Bindable
    protected ISelectListener mSelectListener;
    @Bindable
    protected ReservationViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass registers.
     */
    public IncludeReservationTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout includeHomeReservationTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeHomeReservationTab = includeHomeReservationTab;
    }

    public int getReservationType() {
        return mReservationType;
    }

    public ISelectListener getSelectListener() {
        return mSelectListener;
    }

    public ReservationViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setReservationType(int reservationType);

    public abstract void setSelectListener(@Nullable ISelectListener selectListener);

    public abstract void setViewModel(@Nullable ReservationViewModel viewModel);

    @NonNull
    public static IncludeReservationTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default binding component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeReservationTabBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent this inflates unattached, because the overload it calls passes null and
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeReservationTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal creates the view from R.layout.include_reservation_tab and returns its
        // binding, attaching it to root only when attachToRoot is true.
        return ViewDataBinding.<IncludeReservationTabBinding>inflateInternal(inflater, R.layout.include_reservation_tab, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static IncludeReservationTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeReservationTabBinding>inflateInternal(inflater, R.layout.include_reservation_tab, null, false, component);
    }

    public static IncludeReservationTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeReservationTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast, so the view must be the root of an include_reservation_tab layout.
        return (IncludeReservationTabBinding)bind(component, view, R.layout.include_reservation_tab);
    }
}
