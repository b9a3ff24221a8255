/*
 * Declares the typed binding for the reservation screen layout. Its constructor receives every
 * view and included-layout binding already located in the inflated tree and keeps them as public
 * final fields. mViewModel holds the screen's view model. The static inflate and bind methods all
 * resolve to the fragment_reservation layout, with the short forms passing the default binding
 * component to the long forms. Storing a new view model and applying it is left to a concrete
 * subclass through the abstract setViewModel, while getViewModel only returns the stored value.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationViewModel;

public abstract class FragmentReservationBinding extends ViewDataBinding    {

    // views
    public final ImageButton fragmentReservationArrowImg;
    public final ImageButton fragmentReservationCouponImg;
    public final ImageView fragmentReservationCouponPoint;
    public final LinearLayout fragmentReservationDate;
    public final LinearLayout fragmentReservationDate2;
    public final ConstraintLayout fragmentReservationDiscountTxt;
    public final LinearLayout fragmentReservationPassengers;
    public final EditText fragmentReservationPromotion;
    public final RadioGroup fragmentReservationRadioGroup;
    public final RadioButton fragmentReservationRadiobtnGift;
    public final RadioButton fragmentReservationRadiobtnNormal;
    public final RadioButton fragmentReservationRadiobtnPoint;
    public final ConstraintLayout fragmentReservationSelectCoupon;
    public final ImageButton fragmentReservationTipPayment;
    public final ImageButton fragmentReservationTipPromotion;
    public final TextView fragmentReservationTxtBtn;
    public final TextView fragmentReservationTxtDummy01;
    public final TextView fragmentReservationTxtDummy02;
    public final TextView fragmentReservationTxtDummy03;
    public final TextView fragmentReservationTxtDummy04;
    public final Button fragmentReservationTxtDummy05;
    public final TextView fragmentReservationTxtDummy06;
    public final TextView fragmentReservationTxtDummy07;
    public final TextView fragmentReservationTxtDummy09;
    /**
     * The same included reservation-type layout appears twice, and each copy is exposed as its own
     * binding so the two can be driven separately.
     */
    public final IncludeReservationTypeBinding fragmentReservationType01;
    public final IncludeReservationTypeBinding fragmentReservationType02;
    /**
     * The list view is only referenced here; no adapter or layout manager is set in this class.
     */
    public final RecyclerView recycler;
    /**
     * The title bar comes from an included layout, so it is exposed as its binding object, and its
     * views are reached through that binding.
     */
    public final IncludeTitleMainBinding titleContainer;
    // variables
    protected ReservationViewModel mViewModel;

    /**
     * Each argument is stored unchanged in the field of the same name and type. _localFieldCount
     * is handed to the base class as the number of observed fields it tracks.
     */
    public FragmentReservationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton fragmentReservationArrowImg
        , ImageButton fragmentReservationCouponImg
        , ImageView fragmentReservationCouponPoint
        , LinearLayout fragmentReservationDate
        , LinearLayout fragmentReservationDate2
        , ConstraintLayout fragmentReservationDiscountTxt
        , LinearLayout fragmentReservationPassengers
        , EditText fragmentReservationPromotion
        , RadioGroup fragmentReservationRadioGroup
        , RadioButton fragmentReservationRadiobtnGift
        , RadioButton fragmentReservationRadiobtnNormal
        , RadioButton fragmentReservationRadiobtnPoint
        , ConstraintLayout fragmentReservationSelectCoupon
        , ImageButton fragmentReservationTipPayment
        , ImageButton fragmentReservationTipPromotion
        , TextView fragmentReservationTxtBtn
        , TextView fragmentReservationTxtDummy01
        , TextView fragmentReservationTxtDummy02
        , TextView fragmentReservationTxtDummy03
        , TextView fragmentReservationTxtDummy04
        , Button fragmentReservationTxtDummy05
        , TextView fragmentReservationTxtDummy06
        , TextView fragmentReservationTxtDummy07
        , TextView fragmentReservationTxtDummy09
        , IncludeReservationTypeBinding fragmentReservationType01
        , IncludeReservationTypeBinding fragmentReservationType02
        , RecyclerView recycler
        , IncludeTitleMainBinding titleContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentReservationArrowImg = fragmentReservationArrowImg;
        this.fragmentReservationCouponImg = fragmentReservationCouponImg;
        this.fragmentReservationCouponPoint = fragmentReservationCouponPoint;
        this.fragmentReservationDate = fragmentReservationDate;
        this.fragmentReservationDate2 = fragmentReservationDate2;
        this.fragmentReservationDiscountTxt = fragmentReservationDiscountTxt;
        this.fragmentReservationPassengers = fragmentReservationPassengers;
        this.fragmentReservationPromotion = fragmentReservationPromotion;
        this.fragmentReservationRadioGroup = fragmentReservationRadioGroup;
        this.fragmentReservationRadiobtnGift = fragmentReservationRadiobtnGift;
        this.fragmentReservationRadiobtnNormal = fragmentReservationRadiobtnNormal;
        this.fragmentReservationRadiobtnPoint = fragmentReservationRadiobtnPoint;
        this.fragmentReservationSelectCoupon = fragmentReservationSelectCoupon;
        this.fragmentReservationTipPayment = fragmentReservationTipPayment;
        this.fragmentReservationTipPromotion = fragmentReservationTipPromotion;
        this.fragmentReservationTxtBtn = fragmentReservationTxtBtn;
        this.fragmentReservationTxtDummy01 = fragmentReservationTxtDummy01;
        this.fragmentReservationTxtDummy02 = fragmentReservationTxtDummy02;
        this.fragmentReservationTxtDummy03 = fragmentReservationTxtDummy03;
        this.fragmentReservationTxtDummy04 = fragmentReservationTxtDummy04;
        this.fragmentReservationTxtDummy05 = fragmentReservationTxtDummy05;
        this.fragmentReservationTxtDummy06 = fragmentReservationTxtDummy06;
        this.fragmentReservationTxtDummy07 = fragmentReservationTxtDummy07;
        this.fragmentReservationTxtDummy09 = fragmentReservationTxtDummy09;
        this.fragmentReservationType01 = fragmentReservationType01;
        this.fragmentReservationType02 = fragmentReservationType02;
        this.recycler = recycler;
        this.titleContainer = titleContainer;
    }
    /**
     * Left to the concrete subclass, which decides how a new model is stored and when the views
     * are updated.
     */
    public abstract void setViewModel(ReservationViewModel ViewModel);
    public ReservationViewModel getViewModel() {
        // Returns whatever model is currently stored, which can be null if none was set.
        return mViewModel;
    }
    /**
     * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
     * layout parameters, and root may be null.
     */
    public static FragmentReservationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the root view gets no layout parameters
     * from a parent.
     */
    public static FragmentReservationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated fragment_reservation layout.
     */
    public static FragmentReservationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentReservationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Every inflate overload ends here, with the layout id fixed to fragment_reservation.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reservation, root, attachToRoot, component);
    }
    @Deprecated
    public static FragmentReservationBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reservation, null, false, component);
    }
    @Deprecated
    public static FragmentReservationBinding bind(View view, Object component) {
        // The cast assumes the view's layout is fragment_reservation; a root from another layout
        // does not yield this type.
        return (FragmentReservationBinding)bind(component, view, R.layout.fragment_reservation);
    }
}
