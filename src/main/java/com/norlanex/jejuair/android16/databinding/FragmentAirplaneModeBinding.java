/*
 * Declares the abstract binding for the fragment_airplane_mode layout. It keeps one final
 * reference per view with an id, plus the bound AirplaneModeViewModel in mViewModel, which a
 * subclass sets through setViewModel. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_airplane_mode.
 * The overloads that take no component argument supply DataBindingUtil.getDefaultComponent(). The
 * constructor only stores the views it is given, so the caller that maps the inflated hierarchy
 * decides which view lands in which field.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.airplanemode.fragment.home.AirplaneModeViewModel;

public abstract class FragmentAirplaneModeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fragmentAirplaneModeImgBg;

  @NonNull
  public final TextView fragmentAirplaneModeTxtArrivals;

  @NonNull
  public final TextView fragmentAirplaneModeTxtArrivalsSub;

  @NonNull
  public final TextView fragmentAirplaneModeTxtBoardingpass;

  @NonNull
  public final TextView fragmentAirplaneModeTxtCount;

  @NonNull
  public final TextView fragmentAirplaneModeTxtCoupon;

  @NonNull
  public final TextView fragmentAirplaneModeTxtDeparture;

  @NonNull
  public final TextView fragmentAirplaneModeTxtDepartureSub;

  @NonNull
  public final TextView fragmentAirplaneModeTxtImmigration;

  @NonNull
  public final TextView fragmentAirplaneModeTxtMessage;

  @NonNull
  public final TextView fragmentAirplaneModeTxtNoti;

  @NonNull
  public final TextView fragmentAirplaneModeTxtNotiSub;

  @NonNull
  public final TextView fragmentAirplaneModeTxtRegion;

  @NonNull
  public final TextView fragmentAirplaneModeTxtResNumber;

  @NonNull
  public final TextView fragmentAirplaneModeTxtState;

  @NonNull
  public final TextView fragmentAirplaneModeTxtTitle;

  @NonNull
  public final Button includeHomeReservationTypeBtnReplace;

  /**
   * Holds the view model the layout expressions read; it stays null until a subclass's
   * setViewModel stores one, and getViewModel returns it as is.
   */
  @Bindable
  protected AirplaneModeViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable slots the
   * subclass will register; each view argument is stored unchanged in the field of the same name.
   */
  public FragmentAirplaneModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fragmentAirplaneModeImgBg, TextView fragmentAirplaneModeTxtArrivals,
      TextView fragmentAirplaneModeTxtArrivalsSub, TextView fragmentAirplaneModeTxtBoardingpass,
      TextView fragmentAirplaneModeTxtCount, TextView fragmentAirplaneModeTxtCoupon,
      TextView fragmentAirplaneModeTxtDeparture, TextView fragmentAirplaneModeTxtDepartureSub,
      TextView fragmentAirplaneModeTxtImmigration, TextView fragmentAirplaneModeTxtMessage,
      TextView fragmentAirplaneModeTxtNoti, TextView fragmentAirplaneModeTxtNotiSub,
      TextView fragmentAirplaneModeTxtRegion, TextView fragmentAirplaneModeTxtResNumber,
      TextView fragmentAirplaneModeTxtState, TextView fragmentAirplaneModeTxtTitle,
      Button includeHomeReservationTypeBtnReplace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentAirplaneModeImgBg = fragmentAirplaneModeImgBg;
    this.fragmentAirplaneModeTxtArrivals = fragmentAirplaneModeTxtArrivals;
    this.fragmentAirplaneModeTxtArrivalsSub = fragmentAirplaneModeTxtArrivalsSub;
    this.fragmentAirplaneModeTxtBoardingpass = fragmentAirplaneModeTxtBoardingpass;
    this.fragmentAirplaneModeTxtCount = fragmentAirplaneModeTxtCount;
    this.fragmentAirplaneModeTxtCoupon = fragmentAirplaneModeTxtCoupon;
    this.fragmentAirplaneModeTxtDeparture = fragmentAirplaneModeTxtDeparture;
    this.fragmentAirplaneModeTxtDepartureSub = fragmentAirplaneModeTxtDepartureSub;
    this.fragmentAirplaneModeTxtImmigration = fragmentAirplaneModeTxtImmigration;
    this.fragmentAirplaneModeTxtMessage = fragmentAirplaneModeTxtMessage;
    this.fragmentAirplaneModeTxtNoti = fragmentAirplaneModeTxtNoti;
    this.fragmentAirplaneModeTxtNotiSub = fragmentAirplaneModeTxtNotiSub;
    this.fragmentAirplaneModeTxtRegion = fragmentAirplaneModeTxtRegion;
    this.fragmentAirplaneModeTxtResNumber = fragmentAirplaneModeTxtResNumber;
    this.fragmentAirplaneModeTxtState = fragmentAirplaneModeTxtState;
    this.fragmentAirplaneModeTxtTitle = fragmentAirplaneModeTxtTitle;
    this.includeHomeReservationTypeBtnReplace = includeHomeReservationTypeBtnReplace;
  }

  /**
   * Left to the subclass, which must store the model in mViewModel and schedule a rebind so the
   * views pick up its values.
   */
  public abstract void setViewModel(@Nullable AirplaneModeViewModel viewModel);

  @Nullable
  public AirplaneModeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAirplaneModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes through the component overload below with no parent, so the layout is inflated with a
   * null root and is not attached anywhere.
   */
  @NonNull
  public static FragmentAirplaneModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from fragment_airplane_mode instead of inflating a new one,
   * using the default binding component.
   */
  @NonNull
  public static FragmentAirplaneModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that the non-deprecated three-argument inflate delegates to; the
   * layout id fixed here is what makes the returned binding this type.
   */
  @Deprecated
  @NonNull
  public static FragmentAirplaneModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAirplaneModeBinding>inflateInternal(inflater, R.layout.fragment_airplane_mode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAirplaneModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAirplaneModeBinding>inflateInternal(inflater, R.layout.fragment_airplane_mode, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAirplaneModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found or created for R.layout.fragment_airplane_mode is a
    // FragmentAirplaneModeBinding.
    return (FragmentAirplaneModeBinding)bind(component, view, R.layout.fragment_airplane_mode);
  }
}
