/*
 * Declares the abstract binding for the schedule search layout, holding final references to its
 * radio group, one-way and round-trip radio buttons, text views and arrow layout, plus a bindable
 * NativeScheduleViewModel. The static inflate overloads build the binding from
 * R.layout.include_schedule_search, and the bind overloads attach to a view that already exists.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * forms, which do the work. Subclasses supply setViewModel and push the model into the views.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.main.fragment.schedule.NativeScheduleViewModel;

public abstract class IncludeScheduleSearchBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup fragmentReservationRadioGroup;

  @NonNull
  public final TextView fragmentScheduleMainScheduleTxt05;

  @NonNull
  public final TextView fragmentScheduleMainScheduleTxt06;

  @NonNull
  public final TextView fragmentScheduleMainScheduleTxt09;

  @NonNull
  public final TextView fragmentScheduleMainScheduleTxt10;

  @NonNull
  public final TextView fragmentScheduleMainScheduleTxt15;

  @NonNull
  public final TextView fragmentScheduleMainScheduleTxt16;

  @NonNull
  public final RadioButton fragmentScheduleRadiobtnOneway;

  @NonNull
  public final RadioButton fragmentScheduleRadiobtnRound;

  @NonNull
  public final TextView fragmentScheduleScheduleSearchTxt13;

  @NonNull
  public final RelativeLayout scheduleArrowLy;

  /**
   * Stored by subclass implementations of setViewModel and returned unchanged by getViewModel.
   */
  @Bindable
  protected NativeScheduleViewModel mViewModel;

  /**
   * The views are assigned once here and never reassigned; _localFieldCount is passed unchanged to
   * the base class.
   */
  public IncludeScheduleSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup fragmentReservationRadioGroup, TextView fragmentScheduleMainScheduleTxt05,
      TextView fragmentScheduleMainScheduleTxt06, TextView fragmentScheduleMainScheduleTxt09,
      TextView fragmentScheduleMainScheduleTxt10, TextView fragmentScheduleMainScheduleTxt15,
      TextView fragmentScheduleMainScheduleTxt16, RadioButton fragmentScheduleRadiobtnOneway,
      RadioButton fragmentScheduleRadiobtnRound, TextView fragmentScheduleScheduleSearchTxt13,
      RelativeLayout scheduleArrowLy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentReservationRadioGroup = fragmentReservationRadioGroup;
    this.fragmentScheduleMainScheduleTxt05 = fragmentScheduleMainScheduleTxt05;
    this.fragmentScheduleMainScheduleTxt06 = fragmentScheduleMainScheduleTxt06;
    this.fragmentScheduleMainScheduleTxt09 = fragmentScheduleMainScheduleTxt09;
    this.fragmentScheduleMainScheduleTxt10 = fragmentScheduleMainScheduleTxt10;
    this.fragmentScheduleMainScheduleTxt15 = fragmentScheduleMainScheduleTxt15;
    this.fragmentScheduleMainScheduleTxt16 = fragmentScheduleMainScheduleTxt16;
    this.fragmentScheduleRadiobtnOneway = fragmentScheduleRadiobtnOneway;
    this.fragmentScheduleRadiobtnRound = fragmentScheduleRadiobtnRound;
    this.fragmentScheduleScheduleSearchTxt13 = fragmentScheduleScheduleSearchTxt13;
    this.scheduleArrowLy = scheduleArrowLy;
  }

  /**
   * Implementations are expected to store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable NativeScheduleViewModel viewModel);

  @Nullable
  public NativeScheduleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeScheduleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component; the view is inflated with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeScheduleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeScheduleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with this layout id, so the binding type and
    // the layout stay paired.
    return ViewDataBinding.<IncludeScheduleSearchBinding>inflateInternal(inflater, R.layout.include_schedule_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeScheduleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument path, but with no parent, so the result is left unattached.
    return ViewDataBinding.<IncludeScheduleSearchBinding>inflateInternal(inflater, R.layout.include_schedule_search, null, false, component);
  }

  public static IncludeScheduleSearchBinding bind(@NonNull View view) {
    // Uses the default component. The cast below throws ClassCastException if the binding found
    // for the view is of another type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeScheduleSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view, checked against this layout id, then casts it
    // to this type.
    return (IncludeScheduleSearchBinding)bind(component, view, R.layout.include_schedule_search);
  }
}
