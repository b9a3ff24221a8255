/*
 * Declares final references to the flight status search layout's radio group, two radio buttons,
 * calendar icon, relative layout and ten text views, plus a NativeScheduleViewModel slot. Concrete
 * subclasses supply those views through the constructor and implement setViewModel. The static
 * inflate and bind factories all end in inflateInternal or bind with the
 * include_flight_status_search layout id. They substitute the default binding component when the
 * caller gives none, so every path yields a binding over that one layout.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class IncludeFlightStatusSearchBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup fragmentReservationRadioGroup;

  @NonNull
  public final ImageView fragmentScheduleCalIcon;

  @NonNull
  public final TextView fragmentScheduleFlightSearchTxt13;

  @NonNull
  public final TextView fragmentScheduleMainScheduleTxt09;

  @NonNull
  public final TextView fragmentScheduleMainScheduleTxt10;

  @NonNull
  public final TextView fragmentScheduleMainScheduleTxt28;

  @NonNull
  public final TextView fragmentScheduleMainScheduleTxt30;

  @NonNull
  public final TextView fragmentScheduleMainScheduleTxt49;

  @NonNull
  public final TextView fragmentScheduleMainScheduleTxt53;

  @NonNull
  public final TextView fragmentScheduleMainScheduleTxt62;

  @NonNull
  public final TextView fragmentScheduleStatusTxt05;

  @NonNull
  public final TextView fragmentScheduleStatusTxt06;

  @NonNull
  public final RadioButton fragmentStatusRadiobtnFlightno;

  @NonNull
  public final RadioButton fragmentStatusRadiobtnSection;

  @NonNull
  public final RelativeLayout scheduleArrowLy;

  /**
   * Protected so that the subclass's setViewModel can store the model that getViewModel returns.
   */
  @Bindable
  protected NativeScheduleViewModel mViewModel;

  public IncludeFlightStatusSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGroup fragmentReservationRadioGroup, ImageView fragmentScheduleCalIcon,
      TextView fragmentScheduleFlightSearchTxt13, TextView fragmentScheduleMainScheduleTxt09,
      TextView fragmentScheduleMainScheduleTxt10, TextView fragmentScheduleMainScheduleTxt28,
      TextView fragmentScheduleMainScheduleTxt30, TextView fragmentScheduleMainScheduleTxt49,
      TextView fragmentScheduleMainScheduleTxt53, TextView fragmentScheduleMainScheduleTxt62,
      TextView fragmentScheduleStatusTxt05, TextView fragmentScheduleStatusTxt06,
      RadioButton fragmentStatusRadiobtnFlightno, RadioButton fragmentStatusRadiobtnSection,
      RelativeLayout scheduleArrowLy) {
    // _localFieldCount tells the base class how many observable fields the subclass will track.
    // The views are stored exactly as passed, with no checks here.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentReservationRadioGroup = fragmentReservationRadioGroup;
    this.fragmentScheduleCalIcon = fragmentScheduleCalIcon;
    this.fragmentScheduleFlightSearchTxt13 = fragmentScheduleFlightSearchTxt13;
    this.fragmentScheduleMainScheduleTxt09 = fragmentScheduleMainScheduleTxt09;
    this.fragmentScheduleMainScheduleTxt10 = fragmentScheduleMainScheduleTxt10;
    this.fragmentScheduleMainScheduleTxt28 = fragmentScheduleMainScheduleTxt28;
    this.fragmentScheduleMainScheduleTxt30 = fragmentScheduleMainScheduleTxt30;
    this.fragmentScheduleMainScheduleTxt49 = fragmentScheduleMainScheduleTxt49;
    this.fragmentScheduleMainScheduleTxt53 = fragmentScheduleMainScheduleTxt53;
    this.fragmentScheduleMainScheduleTxt62 = fragmentScheduleMainScheduleTxt62;
    this.fragmentScheduleStatusTxt05 = fragmentScheduleStatusTxt05;
    this.fragmentScheduleStatusTxt06 = fragmentScheduleStatusTxt06;
    this.fragmentStatusRadiobtnFlightno = fragmentStatusRadiobtnFlightno;
    this.fragmentStatusRadiobtnSection = fragmentStatusRadiobtnSection;
    this.scheduleArrowLy = scheduleArrowLy;
  }

  /**
   * Each subclass decides whether setting the model marks views dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable NativeScheduleViewModel viewModel);

  @Nullable
  public NativeScheduleViewModel getViewModel() {
    // Returns null until setViewModel has stored a model.
    return mViewModel;
  }

  @NonNull
  public static IncludeFlightStatusSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the deprecated overload with the default binding component. That means no parent and
    // no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeFlightStatusSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeFlightStatusSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on to layout inflation with the usual LayoutInflater
    // meaning: root supplies layout parameters, and attachToRoot decides whether the new view is
    // added to it.
    return ViewDataBinding.<IncludeFlightStatusSearchBinding>inflateInternal(
         inflater, R.layout.include_flight_status_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeFlightStatusSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<IncludeFlightStatusSearchBinding>inflateInternal(
         inflater, R.layout.include_flight_status_search, null, false, component);
  }

  @NonNull
  public static IncludeFlightStatusSearchBinding bind(@NonNull View view) {
    // Binds an existing view with the default component, so the view must be the root of an
    // inflated include_flight_status_search layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeFlightStatusSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding created for this layout id being an
    // IncludeFlightStatusSearchBinding subclass.
    return (IncludeFlightStatusSearchBinding)bind(component, view, R.layout.include_flight_status_search);
  }
}
