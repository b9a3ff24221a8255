/*
 * Declares the typed view references and view-model slot for the fragment_boarding_pass_detail
 * layout, plus static factories that inflate that layout or attach to a view already inflated from
 * it. The constructor takes each view and the included title binding by position and stores each
 * one in a matching final field, after the base class is built with the binding component, root
 * and observed-field count. Every factory routes through ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_boarding_pass_detail and casts the result, so a concrete subclass has to
 * build the fields and implement setViewModel.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPassDetail.BoardingPassDetailViewModel;

/**
 * The binding class for boarding pass detail fragment
 */
public abstract class FragmentBoardingPassDetailBinding extends ViewDataBinding {


    @NonNull
    public final android.widget.TextView aaaaa;
    @NonNull
    public final android.widget.LinearLayout boardingPassPageLy;
    @NonNull
    public final android.widget.TextView fragmentBoardingPassDetailArrivals;
    @NonNull
    public final android.widget.TextView fragmentBoardingPassDetailArrivalsCode;
    @NonNull
    public final android.widget.TextView fragmentBoardingPassDetailArrivalsSub;
    @NonNull
    public final android.widget.TextView fragmentBoardingPassDetailBaggage;
    @NonNull
    public final android.widget.TextView fragmentBoardingPassDetailBoardingTime;
    @NonNull
    public final android.widget.TextView fragmentBoardingPassDetailBundle;
    @NonNull
    public final android.widget.TextView fragmentBoardingPassDetailDepartueTime;
    @NonNull
    public final android.widget.TextView fragmentBoardingPassDetailDeparture;
    @NonNull
    public final android.widget.TextView fragmentBoardingPassDetailDepartureCode;
    @NonNull
    public final android.widget.TextView fragmentBoardingPassDetailDepartureSub;
    @NonNull
    public final android.widget.ImageView fragmentBoardingPassDetailImgBoardingType;
    @NonNull
    public final android.widget.TextView fragmentBoardingPassDetailTxtBizLite;
    @NonNull
    public final android.widget.TextView fragmentBoardingPassDetailTxtBoardingType;
    @NonNull
    public final android.widget.TextView fragmentBoardingPassDetailTxtBundle;
    @NonNull
    public final android.widget.TextView fragmentBoardingPassDetailTxtDepature;
    @NonNull
    public final android.widget.TextView fragmentBoardingPassDetailTxtDepatureSub;
    @NonNull
    public final android.widget.TextView fragmentBoardingPassDetailTxtFood;
    @NonNull
    public final android.widget.TextView fragmentBoardingPassDetailTxtGate;
    @NonNull
    public final android.widget.TextView fragmentBoardingPassDetailTxtGateSub;
    @NonNull
    public final android.widget.TextView fragmentBoardingPassDetailTxtSeat;
    @NonNull
    public final android.widget.TextView fragmentBoardingPassDetailTxtSeatSub;
    @NonNull
    public final android.widget.TextView fragmentBoardingPassDetailTxtSeatZone;
    @NonNull
    public final android.widget.TextView fragmentBoardingPassDetailTxtSerial;
    @NonNull
    public final android.widget.TextView fragmentBoardingPassExpire;
    @NonNull
    public final android.widget.TextView fragmentBoardingPassExpireDesc;
    @NonNull
    public final android.widget.TextView fragmentBoardingPassWarningDesc;
    @NonNull
    public final android.widget.ImageView fragmentMobileTicketDetailQrcode;
    /**
     * This is a plain Button field found in this layout, not an included binding; titleContainer
     * is the only field typed as a binding.
     */
    @NonNull
    public final android.widget.Button includeHomeReservationTypeBtnReplace;
    /**
     * Typed as RelativeLayout despite the Btn in the name, as is layoutPrevBtn, so code must use
     * View or ViewGroup methods on them, not Button ones.
     */
    @NonNull
    public final android.widget.RelativeLayout layoutNextBtn;
    @NonNull
    public final android.widget.RelativeLayout layoutPrevBtn;
    /**
     * The field has the same name as in FragmentBoardingPassBinding but is typed ScrollView here,
     * so code shared by the two screens cannot treat scrollview as one type.
     */
    @NonNull
    public final android.widget.ScrollView scrollview;

    @NonNull
    public final IncludeTitleBinding titleContainer;

    /**
     * Protected so that the subclass's setViewModel can store the model; it is null until that
     * call, and getViewModel returns it unchanged.
     */
    protected BoardingPassDetailViewModel mViewModel;

    /**
     * Abstract: the concrete binding decides how a new model is stored and when the views are
     * refreshed.
     */
    public abstract void setViewModel(com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPassDetail.BoardingPassDetailViewModel viewModel);

    public BoardingPassDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Parameter order must match the order in which the subclass unpacks its binding array. Every
     * argument after _localFieldCount is positional and most share the TextView type, so a swapped
     * pair still compiles and wires the wrong view to a field.
     */
    public FragmentBoardingPassDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView aaaaa
    , LinearLayout boardingPassPageLy
    , TextView fragmentBoardingPassDetailArrivals
    , TextView fragmentBoardingPassDetailArrivalsCode
    , TextView fragmentBoardingPassDetailArrivalsSub
    , TextView fragmentBoardingPassDetailBaggage
    , TextView fragmentBoardingPassDetailBoardingTime
    , TextView fragmentBoardingPassDetailBundle
    , TextView fragmentBoardingPassDetailDepartueTime
    , TextView fragmentBoardingPassDetailDeparture
    , TextView fragmentBoardingPassDetailDepartureCode
    , TextView fragmentBoardingPassDetailDepartureSub
    , ImageView fragmentBoardingPassDetailImgBoardingType
    , TextView fragmentBoardingPassDetailTxtBizLite
    , TextView fragmentBoardingPassDetailTxtBoardingType
    , TextView fragmentBoardingPassDetailTxtBundle
    , TextView fragmentBoardingPassDetailTxtDepature
    , TextView fragmentBoardingPassDetailTxtDepatureSub
    , TextView fragmentBoardingPassDetailTxtFood
    , TextView fragmentBoardingPassDetailTxtGate
    , TextView fragmentBoardingPassDetailTxtGateSub
    , TextView fragmentBoardingPassDetailTxtSeat
    , TextView fragmentBoardingPassDetailTxtSeatSub
    , TextView fragmentBoardingPassDetailTxtSeatZone
    , TextView fragmentBoardingPassDetailTxtSerial
    , TextView fragmentBoardingPassExpire
    , TextView fragmentBoardingPassExpireDesc
    , TextView fragmentBoardingPassWarningDesc
    , ImageView fragmentMobileTicketDetailQrcode
    , Button includeHomeReservationTypeBtnReplace
    , RelativeLayout layoutNextBtn
    , RelativeLayout layoutPrevBtn
        , ScrollView scrollview
        , IncludeTitleBinding titleContainer
    ) {
        // The base constructor runs first; only after it returns are the view fields assigned, so
        // the base class cannot read them during construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.aaaaa = aaaaa;
        this.boardingPassPageLy = boardingPassPageLy;
        this.fragmentBoardingPassDetailArrivals = fragmentBoardingPassDetailArrivals;
        this.fragmentBoardingPassDetailArrivalsCode = fragmentBoardingPassDetailArrivalsCode;
        this.fragmentBoardingPassDetailArrivalsSub = fragmentBoardingPassDetailArrivalsSub;
        this.fragmentBoardingPassDetailBaggage = fragmentBoardingPassDetailBaggage;
        this.fragmentBoardingPassDetailBoardingTime = fragmentBoardingPassDetailBoardingTime;
        this.fragmentBoardingPassDetailBundle = fragmentBoardingPassDetailBundle;
        this.fragmentBoardingPassDetailDepartueTime = fragmentBoardingPassDetailDepartueTime;
        this.fragmentBoardingPassDetailDeparture = fragmentBoardingPassDetailDeparture;
        this.fragmentBoardingPassDetailDepartureCode = fragmentBoardingPassDetailDepartureCode;
        this.fragmentBoardingPassDetailDepartureSub = fragmentBoardingPassDetailDepartureSub;
        this.fragmentBoardingPassDetailImgBoardingType = fragmentBoardingPassDetailImgBoardingType;
        this.fragmentBoardingPassDetailTxtBizLite = fragmentBoardingPassDetailTxtBizLite;
        this.fragmentBoardingPassDetailTxtBoardingType = fragmentBoardingPassDetailTxtBoardingType;
        this.fragmentBoardingPassDetailTxtBundle = fragmentBoardingPassDetailTxtBundle;
        this.fragmentBoardingPassDetailTxtDepature = fragmentBoardingPassDetailTxtDepature;
        this.fragmentBoardingPassDetailTxtDepatureSub = fragmentBoardingPassDetailTxtDepatureSub;
        this.fragmentBoardingPassDetailTxtFood = fragmentBoardingPassDetailTxtFood;
        this.fragmentBoardingPassDetailTxtGate = fragmentBoardingPassDetailTxtGate;
        this.fragmentBoardingPassDetailTxtGateSub = fragmentBoardingPassDetailTxtGateSub;
        this.fragmentBoardingPassDetailTxtSeat = fragmentBoardingPassDetailTxtSeat;
        this.fragmentBoardingPassDetailTxtSeatSub = fragmentBoardingPassDetailTxtSeatSub;
        this.fragmentBoardingPassDetailTxtSeatZone = fragmentBoardingPassDetailTxtSeatZone;
        this.fragmentBoardingPassDetailTxtSerial = fragmentBoardingPassDetailTxtSerial;
        this.fragmentBoardingPassExpire = fragmentBoardingPassExpire;
        this.fragmentBoardingPassExpireDesc = fragmentBoardingPassExpireDesc;
        this.fragmentBoardingPassWarningDesc = fragmentBoardingPassWarningDesc;
        this.fragmentMobileTicketDetailQrcode = fragmentMobileTicketDetailQrcode;
        this.includeHomeReservationTypeBtnReplace = includeHomeReservationTypeBtnReplace;
        this.layoutNextBtn = layoutNextBtn;
        this.layoutPrevBtn = layoutPrevBtn;
        this.scrollview = scrollview;
        this.titleContainer = titleContainer;
    }

    /**
     * Same as the four-argument form with the default binding component; the root is attached to
     * the parent only when attachToRoot is true.
     */
    public static FragmentBoardingPassDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent and no attachment, the root is returned detached for the caller to add to a
     * view tree.
     */
    public static FragmentBoardingPassDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated.
     *  Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     * or {@link #bind(View)}.
     */
    @Deprecated
    public static FragmentBoardingPassDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding created for fragment_boarding_pass_detail is this
        // type or a subclass of it.
        return (FragmentBoardingPassDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_boarding_pass_detail, root, attachToRoot, component);
    }
    /**
     * This method is deprecated.
     *  Use {@link #inflate(LayoutInflater)}
     * or {@link #bind(View)}.
     */
    @Deprecated
    public static FragmentBoardingPassDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root receives no layout parameters from a parent and is not
        // attached.
        return (FragmentBoardingPassDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_boarding_pass_detail, null, false, component);
    }

    public static FragmentBoardingPassDetailBinding bind(@NonNull View view) {
        // Uses the default component; the view must be the root inflated from
        // fragment_boarding_pass_detail.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated.
     *  Use {@link #bind(View)}.
     */
    @Deprecated
    public static FragmentBoardingPassDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of the base bind for this layout id to this type.
        return (FragmentBoardingPassDetailBinding)bind(component, view, R.layout.fragment_boarding_pass_detail);
    }
}
