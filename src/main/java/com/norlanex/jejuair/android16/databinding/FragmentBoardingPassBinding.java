/*
 * Declares the typed view references and view-model slot for the fragment_boarding_pass layout,
 * plus static factories that either inflate that layout or attach to a view already inflated from
 * it. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_boarding_pass and casts the result to this type. A concrete subclass such as
 * FragmentBoardingPassBindingImpl fills the fields through the constructor and implements
 * setViewModel.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPass.BoardingPassViewModel;

/**
 * The binding class for boarding pass fragment
 */
public abstract class FragmentBoardingPassBinding extends ViewDataBinding {


    /**
     * Each view field is final and set once by the constructor, from the view array the subclass
     * maps out of the inflated layout.
     */
    public final LinearLayout scrollview;
    public final RecyclerView recycler;
    public final TextView fragmentBoardingPassTxtAll;
    public final TextView fragmentBoardingPassTxtCount;
    public final TextView fragmentBoardingPassTxtNoti;
    public final TextView fragmentBoardingPassTxtNotiSub;

    /**
     * Binding for the included title layout, which has its own views and variables that callers
     * reach through this field.
     */
    public final IncludeTitleBinding titleContainer;

    /**
     * Holds the last model passed to setViewModel; it is null until then, and getViewModel returns
     * it as is.
     */
    protected BoardingPassViewModel mViewModel;

    public abstract void setViewModel(com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPass.BoardingPassViewModel viewModel);

    public BoardingPassViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Arguments must arrive in exactly this order, since the subclass passes them by position from
     * its binding array; _localFieldCount sizes the base class's table of observed fields.
     */
    public FragmentBoardingPassBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView fragmentBoardingPassTxtAll
    , TextView fragmentBoardingPassTxtCount
    , TextView fragmentBoardingPassTxtNoti
    , TextView fragmentBoardingPassTxtNotiSub
        , RecyclerView recycler
        , LinearLayout scrollview
        , IncludeTitleBinding titleContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollview = scrollview;
        this.fragmentBoardingPassTxtAll = fragmentBoardingPassTxtAll;
        this.fragmentBoardingPassTxtCount = fragmentBoardingPassTxtCount;
        this.fragmentBoardingPassTxtNoti = fragmentBoardingPassTxtNoti;
        this.fragmentBoardingPassTxtNotiSub = fragmentBoardingPassTxtNotiSub;
        this.recycler = recycler;
        this.titleContainer = titleContainer;
    }

    /**
     * Passes the default binding component to the deprecated four-argument form.
     */
    public static FragmentBoardingPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBoardingPassBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root comes back detached and the caller must add it to a
        // view tree itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated.
     *  Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     * or {@link #bind(View)}.
     */
    @Deprecated
    public static FragmentBoardingPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentBoardingPassBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_boarding_pass, root, attachToRoot, component);
    }
    /**
     * This method is deprecated.
     *  Use {@link #inflate(LayoutInflater)}
     * or {@link #bind(View)}.
     */
    @Deprecated
    public static FragmentBoardingPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the root is neither attached nor given
        // layout parameters from a parent.
        return (FragmentBoardingPassBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_boarding_pass, null, false, component);
    }

    public static FragmentBoardingPassBinding bind(@NonNull View view) {
        // The view must be the root of a fragment_boarding_pass layout for the result to be this
        // binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated.
     *  Use {@link #bind(View)}.
     */
    @Deprecated
    public static FragmentBoardingPassBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentBoardingPassBinding)bind(component, view, R.layout.fragment_boarding_pass);
    }
}
