/*
 * Holds typed references to the views of the fragment_menu layout and to the MenuViewModel bound
 * to it, so a fragment can reach its buttons, lists and texts without looking them up by id. The
 * static inflate methods build a new view tree from R.layout.fragment_menu, and the bind methods
 * wrap a tree already inflated from that layout. The short overloads pass DataBindingUtil's
 * default component to the longer ones. Each path goes through ViewDataBinding and casts what it
 * returns to this abstract type, which leaves setViewModel to a concrete subclass. The view fields
 * are final and set once in the constructor, while the model sits in a protected field that
 * getViewModel reads.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.main.fragment.menu.MenuViewModel;

/**
 * Abstract because setViewModel has no body here, so instances only come from a subclass, which
 * the inflate and bind methods obtain through ViewDataBinding and cast to this type.
 */
public abstract class FragmentMenuBinding extends ViewDataBinding {

    @NonNull
    public final Button dialogCommonBtnNegative;

    @NonNull
    public final Button dialogCommonBtnNegative2;

    @NonNull
    public final Button dialogCommonBtnPositive;

    @NonNull
    public final Button dialogCommonBtnPositive2;

    @NonNull
    public final ImageButton fragmentMenuBtnBenefits;

    @NonNull
    public final ImageButton fragmentMenuBtnBenefits2;

    @NonNull
    public final ImageButton fragmentMenuBtnClose;

    @NonNull
    public final ImageButton fragmentMenuBtnClose1;

    @NonNull
    public final ImageButton fragmentMenuBtnClose2;

    @NonNull
    public final LinearLayout fragmentMenuBtnCs;

    @NonNull
    public final ImageButton fragmentMenuBtnHome;

    @NonNull
    public final LinearLayout fragmentMenuBtnInquiry;

    @NonNull
    public final LinearLayout fragmentMenuBtnMyReservation;

    @NonNull
    public final LinearLayout fragmentMenuBtnNotice;

    @NonNull
    public final ImageButton fragmentMenuBtnNotificaion;

    @NonNull
    public final ImageButton fragmentMenuBtnNotificaion2;

    @NonNull
    public final ConstraintLayout fragmentMenuBtnRegion;

    @NonNull
    public final ImageButton fragmentMenuBtnSearch;

    @NonNull
    public final ImageButton fragmentMenuBtnSettings;

    @NonNull
    public final Button fragmentMenuBtnTest01;

    @NonNull
    public final LinearLayout fragmentMenuBtnTourTicket;

    @NonNull
    public final NestedScrollView fragmentMenuNestedscrollview;

    @NonNull
    public final ImageView fragmentMenuRegionEarthImage;

    @NonNull
    public final ImageView fragmentMenuRegionImage;

    @NonNull
    public final TextView fragmentMenuRegionText;

    @NonNull
    public final TextView fragmentMenuTxtDummy;

    @NonNull
    public final TextView fragmentMenuTxtDummy01;

    @NonNull
    public final TextView fragmentMenuTxtDummy02;

    @NonNull
    public final TextView fragmentMenuTxtDummy03;

    @NonNull
    public final TextView fragmentMenuTxtDummy04;

    @NonNull
    public final TextView fragmentMenuTxtDummy05;

    @NonNull
    public final TextView fragmentMenuTxtDummy06;

    @NonNull
    public final TextView fragmentMenuTxtDummy07;

    @NonNull
    public final TextView fragmentMenuTxtDummy08;

    @NonNull
    public final TextView fragmentMenuTxtDummy09;

    @NonNull
    public final TextView fragmentMenuTxtDummy10;

    @NonNull
    public final TextView fragmentMenuTxtDummy11;

    @NonNull
    public final TextView fragmentMenuTxtDummy12;

    @NonNull
    public final TextView fragmentMenuTxtDummy13;

    @NonNull
    public final AppBarLayout mainAppbar;

    @NonNull
    public final RecyclerView mainMenuRecycler;

    @NonNull
    public final LinearLayout mainToolbar;

    @NonNull
    public final LinearLayout mainToolbar2;

    @NonNull
    public final RecyclerView recyclerMenu;

    @NonNull
    public final RecyclerView recyclerSns;

    @Bindable
    protected MenuViewModel mViewModel;

    public abstract void setViewModel(@Nullable MenuViewModel menuViewModel);

    /**
     * Takes the component object, the layout's root view and a count for ViewDataBinding, then one
     * argument per view field in field-declaration order; since many arguments share a type,
     * swapping two Buttons or TextViews still compiles but wires the wrong view to a field.
     */
    public FragmentMenuBinding(Object obj, View view, int i, Button dialogCommonBtnNegative, Button dialogCommonBtnNegative2, Button dialogCommonBtnPositive, Button dialogCommonBtnPositive2, ImageButton fragmentMenuBtnBenefits, ImageButton fragmentMenuBtnBenefits2, ImageButton fragmentMenuBtnClose, ImageButton fragmentMenuBtnClose1, ImageButton fragmentMenuBtnClose2, LinearLayout fragmentMenuBtnCs, ImageButton fragmentMenuBtnHome, LinearLayout fragmentMenuBtnInquiry, LinearLayout fragmentMenuBtnMyReservation, LinearLayout fragmentMenuBtnNotice, ImageButton fragmentMenuBtnNotificaion, ImageButton fragmentMenuBtnNotificaion2, ConstraintLayout fragmentMenuBtnRegion, ImageButton fragmentMenuBtnSearch, ImageButton fragmentMenuBtnSettings, Button fragmentMenuBtnTest01, LinearLayout fragmentMenuBtnTourTicket, NestedScrollView fragmentMenuNestedscrollview, ImageView fragmentMenuRegionEarthImage, ImageView fragmentMenuRegionImage, TextView fragmentMenuRegionText, TextView fragmentMenuTxtDummy, TextView fragmentMenuTxtDummy01, TextView fragmentMenuTxtDummy02, TextView fragmentMenuTxtDummy03, TextView fragmentMenuTxtDummy04, TextView fragmentMenuTxtDummy05, TextView fragmentMenuTxtDummy06, TextView fragmentMenuTxtDummy07, TextView fragmentMenuTxtDummy08, TextView fragmentMenuTxtDummy09, TextView fragmentMenuTxtDummy10, TextView fragmentMenuTxtDummy11, TextView fragmentMenuTxtDummy12, TextView fragmentMenuTxtDummy13, AppBarLayout mainAppbar, RecyclerView mainMenuRecycler, LinearLayout mainToolbar, LinearLayout mainToolbar2, RecyclerView recyclerMenu, RecyclerView recyclerSns) {
        // Java requires the super call first; it hands obj, the root view and i, the library's
        // local field count, to ViewDataBinding before any field is assigned.
        super(obj, view, i);
        this.dialogCommonBtnNegative = dialogCommonBtnNegative;
        this.dialogCommonBtnNegative2 = dialogCommonBtnNegative2;
        this.dialogCommonBtnPositive = dialogCommonBtnPositive;
        this.dialogCommonBtnPositive2 = dialogCommonBtnPositive2;
        this.fragmentMenuBtnBenefits = fragmentMenuBtnBenefits;
        this.fragmentMenuBtnBenefits2 = fragmentMenuBtnBenefits2;
        this.fragmentMenuBtnClose = fragmentMenuBtnClose;
        this.fragmentMenuBtnClose1 = fragmentMenuBtnClose1;
        this.fragmentMenuBtnClose2 = fragmentMenuBtnClose2;
        this.fragmentMenuBtnCs = fragmentMenuBtnCs;
        this.fragmentMenuBtnHome = fragmentMenuBtnHome;
        this.fragmentMenuBtnInquiry = fragmentMenuBtnInquiry;
        this.fragmentMenuBtnMyReservation = fragmentMenuBtnMyReservation;
        this.fragmentMenuBtnNotice = fragmentMenuBtnNotice;
        this.fragmentMenuBtnNotificaion = fragmentMenuBtnNotificaion;
        this.fragmentMenuBtnNotificaion2 = fragmentMenuBtnNotificaion2;
        this.fragmentMenuBtnRegion = fragmentMenuBtnRegion;
        this.fragmentMenuBtnSearch = fragmentMenuBtnSearch;
        this.fragmentMenuBtnSettings = fragmentMenuBtnSettings;
        this.fragmentMenuBtnTest01 = fragmentMenuBtnTest01;
        this.fragmentMenuBtnTourTicket = fragmentMenuBtnTourTicket;
        this.fragmentMenuNestedscrollview = fragmentMenuNestedscrollview;
        this.fragmentMenuRegionEarthImage = fragmentMenuRegionEarthImage;
        this.fragmentMenuRegionImage = fragmentMenuRegionImage;
        this.fragmentMenuRegionText = fragmentMenuRegionText;
        this.fragmentMenuTxtDummy = fragmentMenuTxtDummy;
        this.fragmentMenuTxtDummy01 = fragmentMenuTxtDummy01;
        this.fragmentMenuTxtDummy02 = fragmentMenuTxtDummy02;
        this.fragmentMenuTxtDummy03 = fragmentMenuTxtDummy03;
        this.fragmentMenuTxtDummy04 = fragmentMenuTxtDummy04;
        this.fragmentMenuTxtDummy05 = fragmentMenuTxtDummy05;
        this.fragmentMenuTxtDummy06 = fragmentMenuTxtDummy06;
        this.fragmentMenuTxtDummy07 = fragmentMenuTxtDummy07;
        this.fragmentMenuTxtDummy08 = fragmentMenuTxtDummy08;
        this.fragmentMenuTxtDummy09 = fragmentMenuTxtDummy09;
        this.fragmentMenuTxtDummy10 = fragmentMenuTxtDummy10;
        this.fragmentMenuTxtDummy11 = fragmentMenuTxtDummy11;
        this.fragmentMenuTxtDummy12 = fragmentMenuTxtDummy12;
        this.fragmentMenuTxtDummy13 = fragmentMenuTxtDummy13;
        this.mainAppbar = mainAppbar;
        this.mainMenuRecycler = mainMenuRecycler;
        this.mainToolbar = mainToolbar;
        this.mainToolbar2 = mainToolbar2;
        this.recyclerMenu = recyclerMenu;
        this.recyclerSns = recyclerSns;
    }

    /**
     * Inflates a fresh fragment_menu tree with no parent using the default component, by way of
     * the two-argument overload below, which calls inflateInternal with root null and attachToRoot
     * false.
     */
    @NonNull
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Here root supplies layout parameters for the new tree; with attachToRoot true the inflated
     * tree is also added to root, with false the caller must add getRoot() itself.
     */
    @NonNull
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Shared worker for the three-argument form: inflateInternal inflates R.layout.fragment_menu
     * and returns the binding for it, and the cast holds only because that layout id maps to a
     * subclass of this type.
     */
    @Deprecated
    @NonNull
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, component);
    }

    /**
     * Same inflation with no parent container, so the root view gets no layout parameters from one
     * and is not attached anywhere.
     */
    @Deprecated
    @NonNull
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_menu, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from fragment_menu instead of creating one, using the
     * default component.
     */
    public static FragmentMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the given view, and the
        // result is cast to this type.
        return (FragmentMenuBinding) ViewDataBinding.bind(component, view, R.layout.fragment_menu);
    }

    /**
     * Returns whatever model is currently held in mViewModel, or null if none has been stored.
     */
    @Nullable
    public MenuViewModel getViewModel() {
        return this.mViewModel;
    }
}
