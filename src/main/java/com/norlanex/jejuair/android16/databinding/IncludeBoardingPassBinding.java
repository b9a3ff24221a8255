/*
 * Gives typed access to the include_boarding_pass layout: its departure and arrival labels, a
 * button, and the reservation-number and state text views. The constructor stores views already
 * looked up by a subclass. The inflate overloads build the tree from
 * R.layout.include_boarding_pass, and bind wraps one that already exists, both through the
 * data-binding runtime. A BoardingPassViewModel sits in mViewModel; a subclass writes it through
 * setViewModel and getViewModel returns it.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPass.BoardingPassViewModel;

@SuppressWarnings("unused")
public abstract class IncludeBoardingPassBinding extends ViewDataBinding {
  @NonNull
  public final TextView includeBoardingPassTxtArrivals;

  @NonNull
  public final TextView includeBoardingPassTxtDeparture;

  @NonNull
  public final Button includeHomeReservationTypeBtnReplace;

  @NonNull
  public final TextView reservationNumber;

  @NonNull
  public final TextView state;

  @Bindable
  protected BoardingPassViewModel mViewModel;

  public IncludeBoardingPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView includeBoardingPassTxtArrivals, TextView includeBoardingPassTxtDeparture,
      Button includeHomeReservationTypeBtnReplace, TextView reservationNumber, TextView state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBoardingPassTxtArrivals = includeBoardingPassTxtArrivals;
    this.includeBoardingPassTxtDeparture = includeBoardingPassTxtDeparture;
    this.includeHomeReservationTypeBtnReplace = includeHomeReservationTypeBtnReplace;
    this.reservationNumber = reservationNumber;
    this.state = state;
  }

  /**
   * Left to a subclass; getViewModel reads mViewModel, so an implementation must store the value
   * there for the getter to see it.
   */
  public abstract void setViewModel(@Nullable BoardingPassViewModel viewModel);

  @Nullable
  public BoardingPassViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeBoardingPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, which may be null, and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeBoardingPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBoardingPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the tree and its binding together; the type argument assumes
    // R.layout.include_boarding_pass maps to this class.
    return ViewDataBinding.<IncludeBoardingPassBinding>inflateInternal(inflater, R.layout.include_boarding_pass, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeBoardingPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeBoardingPassBinding>inflateInternal(inflater, R.layout.include_boarding_pass, null, false, component);
  }

  public static IncludeBoardingPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeBoardingPassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from include_boarding_pass.
    return (IncludeBoardingPassBinding)bind(component, view, R.layout.include_boarding_pass);
  }
}
