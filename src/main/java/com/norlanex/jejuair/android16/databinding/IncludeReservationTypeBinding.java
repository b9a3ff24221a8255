/*
 * Declares the binding for the include_reservation_type layout. It exposes a replace button and
 * four text views for departure and arrival, plus eleven bindable values: text, hint and sub text
 * for each end, three click listeners, a reservation type and a view model. Getters return the
 * stored fields, while the setters are abstract, so a subclass decides how each change reaches the
 * views. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.include_reservation_type, and the default binding component is used when none is given.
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
import com.norlanex.jejuair.android16.base.LeftButtonClickListener;
import com.norlanex.jejuair.android16.base.OtherButtonClickListener;
import com.norlanex.jejuair.android16.base.RightButtonClickListener;
import com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationViewModel;

public abstract class IncludeReservationTypeBinding extends ViewDataBinding {
    /**
     * The view fields are assigned once in the constructor from the views the subclass maps from
     * the layout.
     */
    @NonNull
    public final android.widget.Button btnReplace;
    @NonNull
    public final android.widget.TextView txtArrivals;
    @NonNull
    public final android.widget.TextView txtArrivalsSelect;
    @NonNull
    public final android.widget.TextView txtDeparture;
    @NonNull
    public final android.widget.TextView txtDepartureSelect;
    /**
     * The bindable fields are protected so the subclass setters can store new values before
     * scheduling a rebind.
     */
    @Bindable
    protected String mArrivals;
    @Bindable
    protected String mArrivalsHint;
    @Bindable
    protected String mArrivalsSub;
    @Bindable
    protected String mDepartures;
    @Bindable
    protected String mDeparturesHint;
    @Bindable
    protected String mDeparturesSub;
    @Bindable
    protected LeftButtonClickListener mLeftClick;
    @Bindable
    protected OtherButtonClickListener mOtherClick;
    @Bindable
    protected int mReservationType;
    @Bindable
    protected RightButtonClickListener mRightClick;
    @Bindable
    protected ReservationViewModel mViewModel;

    /**
     * The subclass passes the five mapped views in this order, and _localFieldCount sets how many
     * observable slots it uses.
     */
    public IncludeReservationTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnReplace
        , android.widget.TextView txtArrivals
        , android.widget.TextView txtArrivalsSelect
        , android.widget.TextView txtDeparture
        , android.widget.TextView txtDepartureSelect
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReplace = btnReplace;
        this.txtArrivals = txtArrivals;
        this.txtArrivalsSelect = txtArrivalsSelect;
        this.txtDeparture = txtDeparture;
        this.txtDepartureSelect = txtDepartureSelect;
    }

    public String getArrivals() {
        return mArrivals;
    }

    public String getArrivalsHint() {
        return mArrivalsHint;
    }

    public String getArrivalsSub() {
        return mArrivalsSub;
    }

    public String getDepartures() {
        return mDepartures;
    }

    public String getDeparturesHint() {
        return mDeparturesHint;
    }

    public String getDeparturesSub() {
        return mDeparturesSub;
    }

    public LeftButtonClickListener getLeftClick() {
        return mLeftClick;
    }

    public OtherButtonClickListener getOtherClick() {
        return mOtherClick;
    }

    /**
     * The reservation type is an int, so it reads 0 until a setter stores another value.
     */
    public int getReservationType() {
        return mReservationType;
    }

    public RightButtonClickListener getRightClick() {
        return mRightClick;
    }

    public ReservationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Each abstract setter is expected to store its value and mark the matching change for the
     * next binding pass.
     */
    public abstract void setArrivals(@Nullable String arrivals);

    public abstract void setArrivalsHint(@Nullable String arrivalsHint);

    public abstract void setArrivalsSub(@Nullable String arrivalsSub);

    public abstract void setDepartures(@Nullable String departures);

    public abstract void setDeparturesHint(@Nullable String departuresHint);

    public abstract void setDeparturesSub(@Nullable String departuresSub);

    public abstract void setLeftClick(@Nullable LeftButtonClickListener leftClick);

    public abstract void setOtherClick(@Nullable OtherButtonClickListener otherClick);

    public abstract void setReservationType(int reservationType);

    public abstract void setRightClick(@Nullable RightButtonClickListener rightClick);

    public abstract void setViewModel(@Nullable ReservationViewModel viewModel);

    @NonNull
    public static IncludeReservationTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default binding component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeReservationTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component, which inflates unattached with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeReservationTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal creates the view from R.layout.include_reservation_type and attaches it
        // to root only when attachToRoot is true.
        return ViewDataBinding.<IncludeReservationTypeBinding>inflateInternal(inflater, R.layout.include_reservation_type, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static IncludeReservationTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeReservationTypeBinding>inflateInternal(inflater, R.layout.include_reservation_type, null, false, component);
    }

    public static IncludeReservationTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeReservationTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast, so the view must be the root of an include_reservation_type layout.
        return (IncludeReservationTypeBinding)bind(component, view, R.layout.include_reservation_type);
    }
}
