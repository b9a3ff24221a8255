/*
 * Declares the typed view fields and the view model slot for the passengers dialog layout, and
 * offers static factories that inflate or bind that layout. Each inflate and bind overload ends in
 * a base-class call that resolves R.layout.dialog_passengers to its concrete binding subclass and
 * casts the result to this type. The constructor only stores the views that the subclass extracted
 * from the layout and passes the root and the observed-field count to ViewDataBinding. The
 * subclass supplies setViewModel, which fills the protected mViewModel that getViewModel returns.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.dialog.passengers.PassengersViewModel;

/**
 * Abstract, so instances are obtained only through inflate or bind, which return the layout's
 * concrete subclass.
 */
public abstract class DialogPassengersBinding extends ViewDataBinding {

    /**
     * Adult, child and infant counts each have a matching minus and plus ImageButton pair.
     */
    public final ImageButton dialogPassengersBtnAdultMinus;

    public final ImageButton dialogPassengersBtnAdultPlus;

    public final TextView dialogPassengersBtnCalculation;

    public final ImageButton dialogPassengersBtnChildMinus;

    public final ImageButton dialogPassengersBtnChildPlus;

    public final Button dialogPassengersBtnConfirm;

    /**
     * Day and month each pair an ImageView button with a TextView display, while the year is an
     * EditText the user types into.
     */
    public final ImageView dialogPassengersBtnDay;

    public final ImageButton dialogPassengersBtnInfantMinus;

    public final ImageButton dialogPassengersBtnInfantPlus;

    public final ImageView dialogPassengersBtnMonth;

    /**
     * Nested binding for an included layout; its views are reached through this object rather than
     * as direct fields.
     */
    public final IncludeChdBannerBinding dialogPassengersChdBanner;

    public final TextView dialogPassengersEditDay;

    public final TextView dialogPassengersEditMonth;

    public final EditText dialogPassengersEditYear;

    public final CardView dialogPassengersInfoCardview;

    public final LinearLayout dialogPassengersLayoutInfo;

    /**
     * Two result TextViews share the LinearLayout declared just below, so hiding that layout hides
     * both.
     */
    public final TextView dialogPassengersTxtCalculationResult;

    public final TextView dialogPassengersTxtCalculationResult2;

    public final LinearLayout dialogPassengersTxtCalculationResultLayout;

    public final TextView dialogPassengersTxtDummy01;

    public final TextView dialogPassengersTxtDummy02;

    public final TextView dialogPassengersTxtDummy03;

    public final TextView dialogPassengersTxtDummy04;

    public final TextView dialogPassengersTxtDummy05;

    public final TextView dialogPassengersTxtDummy06;

    public final TextView dialogPassengersTxtDummy07;

    public final TextView dialogPassengersTxtDummy08;

    public final TextView dialogPassengersTxtDummy11;

    public final TextView dialogPassengersTxtDummy12;

    public final TextView dialogPassengersTxtInfo;

    public final ScrollView scrollview;

    /**
     * Included title binding, held the same way as the banner binding above.
     */
    public final IncludeTitleBinding titleContainer;

    /**
     * Set by the subclass in setViewModel; null until a view model is bound.
     */
    protected PassengersViewModel mViewModel;

    /**
     * All views arrive already cast by the caller, and the constructor stores them without checks;
     * _localFieldCount tells the base class how many observed slots to allocate.
     */
    public DialogPassengersBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton dialogPassengersBtnAdultMinus, ImageButton dialogPassengersBtnAdultPlus,
        TextView dialogPassengersBtnCalculation, ImageButton dialogPassengersBtnChildMinus,
        ImageButton dialogPassengersBtnChildPlus, Button dialogPassengersBtnConfirm,
        ImageView dialogPassengersBtnDay, ImageButton dialogPassengersBtnInfantMinus,
        ImageButton dialogPassengersBtnInfantPlus, ImageView dialogPassengersBtnMonth,
        IncludeChdBannerBinding dialogPassengersChdBanner, TextView dialogPassengersEditDay,
        TextView dialogPassengersEditMonth, EditText dialogPassengersEditYear,
        CardView dialogPassengersInfoCardview, LinearLayout dialogPassengersLayoutInfo,
        TextView dialogPassengersTxtCalculationResult, TextView dialogPassengersTxtCalculationResult2,
        LinearLayout dialogPassengersTxtCalculationResultLayout, TextView dialogPassengersTxtDummy01,
        TextView dialogPassengersTxtDummy02, TextView dialogPassengersTxtDummy03,
        TextView dialogPassengersTxtDummy04, TextView dialogPassengersTxtDummy05,
        TextView dialogPassengersTxtDummy06, TextView dialogPassengersTxtDummy07,
        TextView dialogPassengersTxtDummy08, TextView dialogPassengersTxtDummy11,
        TextView dialogPassengersTxtDummy12, TextView dialogPassengersTxtInfo, ScrollView scrollview,
        IncludeTitleBinding titleContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogPassengersBtnAdultMinus = dialogPassengersBtnAdultMinus;
        this.dialogPassengersBtnAdultPlus = dialogPassengersBtnAdultPlus;
        this.dialogPassengersBtnCalculation = dialogPassengersBtnCalculation;
        this.dialogPassengersBtnChildMinus = dialogPassengersBtnChildMinus;
        this.dialogPassengersBtnChildPlus = dialogPassengersBtnChildPlus;
        this.dialogPassengersBtnConfirm = dialogPassengersBtnConfirm;
        this.dialogPassengersBtnDay = dialogPassengersBtnDay;
        this.dialogPassengersBtnInfantMinus = dialogPassengersBtnInfantMinus;
        this.dialogPassengersBtnInfantPlus = dialogPassengersBtnInfantPlus;
        this.dialogPassengersBtnMonth = dialogPassengersBtnMonth;
        this.dialogPassengersChdBanner = dialogPassengersChdBanner;
        this.dialogPassengersEditDay = dialogPassengersEditDay;
        this.dialogPassengersEditMonth = dialogPassengersEditMonth;
        this.dialogPassengersEditYear = dialogPassengersEditYear;
        this.dialogPassengersInfoCardview = dialogPassengersInfoCardview;
        this.dialogPassengersLayoutInfo = dialogPassengersLayoutInfo;
        this.dialogPassengersTxtCalculationResult = dialogPassengersTxtCalculationResult;
        this.dialogPassengersTxtCalculationResult2 = dialogPassengersTxtCalculationResult2;
        this.dialogPassengersTxtCalculationResultLayout = dialogPassengersTxtCalculationResultLayout;
        this.dialogPassengersTxtDummy01 = dialogPassengersTxtDummy01;
        this.dialogPassengersTxtDummy02 = dialogPassengersTxtDummy02;
        this.dialogPassengersTxtDummy03 = dialogPassengersTxtDummy03;
        this.dialogPassengersTxtDummy04 = dialogPassengersTxtDummy04;
        this.dialogPassengersTxtDummy05 = dialogPassengersTxtDummy05;
        this.dialogPassengersTxtDummy06 = dialogPassengersTxtDummy06;
        this.dialogPassengersTxtDummy07 = dialogPassengersTxtDummy07;
        this.dialogPassengersTxtDummy08 = dialogPassengersTxtDummy08;
        this.dialogPassengersTxtDummy11 = dialogPassengersTxtDummy11;
        this.dialogPassengersTxtDummy12 = dialogPassengersTxtDummy12;
        this.dialogPassengersTxtInfo = dialogPassengersTxtInfo;
        this.scrollview = scrollview;
        this.titleContainer = titleContainer;
    }

    /**
     * Implemented by the concrete binding, which also marks the binding dirty so the view model's
     * values reach the views.
     */
    public abstract void setViewModel(PassengersViewModel viewModel);

    public PassengersViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; with attachToRoot false, root only supplies layout
     * parameters.
     */
    public static DialogPassengersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPassengersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Deprecated because it takes an explicit component; the cast holds only because the
        // resource id fixes which binding class is created.
        return (DialogPassengersBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_passengers, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root
     * view.
     */
    public static DialogPassengersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPassengersBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (DialogPassengersBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_passengers, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated from dialog_passengers instead of inflating a new one.
     */
    public static DialogPassengersBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPassengersBinding bind(View view, Object bindingComponent) {
        return (DialogPassengersBinding)bind(bindingComponent, view, R.layout.dialog_passengers);
    }
}
