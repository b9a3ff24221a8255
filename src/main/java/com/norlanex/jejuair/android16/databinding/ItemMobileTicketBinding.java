/*
 * Abstract binding for the item_mobile_ticket layout. It holds a Journey model and a
 * BoardingPassViewModel and exposes nine views as public final fields so callers can reach them
 * directly: the ConstraintLayout container, four departure and arrival texts, a button, a
 * LinearLayout, and the reservation number and state texts. Its static inflate and bind methods
 * build the instance from R.layout.item_mobile_ticket through ViewDataBinding, and the abstract
 * setters leave change tracking to a subclass.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.model.service.Journey;
import com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPass.BoardingPassViewModel;

public abstract class ItemMobileTicketBinding extends ViewDataBinding {

    // bindings
    protected Journey mModel;
    protected BoardingPassViewModel mViewModel;
    // views
    public final ConstraintLayout container;
    public final TextView includeBoardingPassTxtArrivals;
    public final TextView includeBoardingPassTxtArrivalsSub;
    public final TextView includeBoardingPassTxtDeparture;
    public final TextView includeBoardingPassTxtDepartureSub;
    public final Button includeHomeReservationTypeBtnReplace;
    public final LinearLayout itemMobileTicketSpace;
    public final TextView reservationNumber;
    public final TextView state;

    /**
     * The views are stored exactly as passed, so a subclass must pass them in this parameter
     * order; a swapped argument of the same type would still compile.
     */
    public ItemMobileTicketBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container
        , TextView includeBoardingPassTxtArrivals
        , TextView includeBoardingPassTxtArrivalsSub
        , TextView includeBoardingPassTxtDeparture
        , TextView includeBoardingPassTxtDepartureSub
        , Button includeHomeReservationTypeBtnReplace
        , LinearLayout itemMobileTicketSpace
        , TextView reservationNumber
        , TextView state
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.includeBoardingPassTxtArrivals = includeBoardingPassTxtArrivals;
        this.includeBoardingPassTxtArrivalsSub = includeBoardingPassTxtArrivalsSub;
        this.includeBoardingPassTxtDeparture = includeBoardingPassTxtDeparture;
        this.includeBoardingPassTxtDepartureSub = includeBoardingPassTxtDepartureSub;
        this.includeHomeReservationTypeBtnReplace = includeHomeReservationTypeBtnReplace;
        this.itemMobileTicketSpace = itemMobileTicketSpace;
        this.reservationNumber = reservationNumber;
        this.state = state;
    }

    //getters and setters.
    public abstract void setModel(Journey Model);
    /**
     * Returns whatever the last setModel stored, which is null before any call.
     */
    public Journey getModel() {
        return mModel;
    }
    public abstract void setViewModel(BoardingPassViewModel ViewModel);
    public BoardingPassViewModel getViewModel() {
        return mViewModel;
    }


    /**
     * This passes the default binding component and ends in the deprecated overload that inflates
     * item_mobile_ticket.
     */
    public static ItemMobileTicketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMobileTicketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemMobileTicketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mobile_ticket, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    public static ItemMobileTicketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMobileTicketBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemMobileTicketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mobile_ticket, null, false, component);
    }
    /**
     * This passes the default binding component to the two-argument bind.
     */
    public static ItemMobileTicketBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view came from item_mobile_ticket.
     */
    @Deprecated
    public static ItemMobileTicketBinding bind(View view, Object component) {
        return (ItemMobileTicketBinding)bind(component, view, R.layout.item_mobile_ticket);
    }
}
