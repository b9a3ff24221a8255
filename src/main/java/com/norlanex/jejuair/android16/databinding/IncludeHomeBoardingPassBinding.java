/*
 * Declares the typed binding for the include_home_boarding_pass layout and holds the layout's
 * ShadowView, six text views and the HomeViewModel bound to it. Static factories inflate the
 * layout, or bind an existing view, through ViewDataBinding's internal helpers with layout id
 * include_home_boarding_pass. Overloads that take no component use DataBindingUtil's default one.
 * Keeping the view model and applying it to the views is left to a subclass's setViewModel.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel;
import com.norlanex.jejuair.android16.view.ShadowView;

public abstract class IncludeHomeBoardingPassBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, so they keep pointing at the views
   * of the inflated layout for the whole life of the binding.
   */
  @NonNull
  public final ShadowView cardview;

  @NonNull
  public final TextView includeBoardingPassTxtDummy01;

  @NonNull
  public final TextView includeBoardingPassTxtDummy03;

  @NonNull
  public final TextView includeBoardingPassTxtDummy04;

  @NonNull
  public final TextView includeBoardingPassTxtDummy05;

  @NonNull
  public final TextView includeBoardingPassTxtDummy06;

  @NonNull
  public final TextView includeBoardingPassTxtState;

  /**
   * Holds the last view model passed to the subclass's setViewModel; getViewModel returns it as
   * is, and it is null before any is set.
   */
  protected HomeViewModel mViewModel;

  public IncludeHomeBoardingPassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowView cardview, TextView includeBoardingPassTxtDummy01,
      TextView includeBoardingPassTxtDummy03, TextView includeBoardingPassTxtDummy04,
      TextView includeBoardingPassTxtDummy05, TextView includeBoardingPassTxtDummy06,
      TextView includeBoardingPassTxtState) {
    // The base constructor receives the root view and the number of observable fields the subclass
    // watches; the view references are stored after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.includeBoardingPassTxtDummy01 = includeBoardingPassTxtDummy01;
    this.includeBoardingPassTxtDummy03 = includeBoardingPassTxtDummy03;
    this.includeBoardingPassTxtDummy04 = includeBoardingPassTxtDummy04;
    this.includeBoardingPassTxtDummy05 = includeBoardingPassTxtDummy05;
    this.includeBoardingPassTxtDummy06 = includeBoardingPassTxtDummy06;
    this.includeBoardingPassTxtState = includeBoardingPassTxtState;
  }

  /**
   * An implementation has to store the view model in mViewModel, because getViewModel reads only
   * that field.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeHomeBoardingPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null root and the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeHomeBoardingPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHomeBoardingPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true, and with a null root it stays
    // detached.
    return ViewDataBinding.<IncludeHomeBoardingPassBinding>inflateInternal(inflater, R.layout.include_home_boarding_pass, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeHomeBoardingPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching, using the given component.
    return ViewDataBinding.<IncludeHomeBoardingPassBinding>inflateInternal(inflater, R.layout.include_home_boarding_pass, null, false, component);
  }

  public static IncludeHomeBoardingPassBinding bind(@NonNull View view) {
    // Uses the same default component as the non-deprecated inflate overloads, so a bound view and
    // an inflated one are set up alike.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHomeBoardingPassBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an include_home_boarding_pass layout for the cast to hold.
    return (IncludeHomeBoardingPassBinding)bind(component, view, R.layout.include_home_boarding_pass);
  }
}
