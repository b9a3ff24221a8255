/*
 * Declares the typed binding for the schedule layout: final fields for its text views, loading
 * view and four included bindings, plus a bindable NativeScheduleViewModel. Static factories
 * inflate or bind it. A subclass supplies the constructor arguments and implements setViewModel.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with the fragment_schedule layout,
 * using DataBindingUtil's default component when none is given.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.main.fragment.schedule.NativeScheduleViewModel;
import com.norlanex.jejuair.android16.view.LoadingView;

public abstract class FragmentScheduleBinding extends ViewDataBinding {
  @NonNull
  public final IncludeFlightStatusSearchBinding fragmentFlightSearch;

  @NonNull
  public final TextView fragmentScheduleMainScheduleTxt02;

  @NonNull
  public final TextView fragmentScheduleMainScheduleTxt03;

  @NonNull
  public final TextView fragmentScheduleMainScheduleTxt04;

  @NonNull
  public final IncludeScheduleSearchBinding fragmentScheduleSearch;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final IncludeTitleBinding titleContainer;

  @NonNull
  public final IncludeTitleMainBinding titleLogoContainer;

  /**
   * Written by the subclass's setViewModel; getViewModel only reads it.
   */
  @Bindable
  protected NativeScheduleViewModel mViewModel;

  public FragmentScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeFlightStatusSearchBinding fragmentFlightSearch,
      TextView fragmentScheduleMainScheduleTxt02, TextView fragmentScheduleMainScheduleTxt03,
      TextView fragmentScheduleMainScheduleTxt04, IncludeScheduleSearchBinding fragmentScheduleSearch,
      LoadingView loadingView, IncludeTitleBinding titleContainer,
      IncludeTitleMainBinding titleLogoContainer) {
    // _localFieldCount is the number of observable slots the subclass registers, passed on to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentFlightSearch = fragmentFlightSearch;
    this.fragmentScheduleMainScheduleTxt02 = fragmentScheduleMainScheduleTxt02;
    this.fragmentScheduleMainScheduleTxt03 = fragmentScheduleMainScheduleTxt03;
    this.fragmentScheduleMainScheduleTxt04 = fragmentScheduleMainScheduleTxt04;
    this.fragmentScheduleSearch = fragmentScheduleSearch;
    this.loadingView = loadingView;
    this.titleContainer = titleContainer;
    this.titleLogoContainer = titleLogoContainer;
  }

  public abstract void setViewModel(@Nullable NativeScheduleViewModel viewModel);

  @Nullable
  public NativeScheduleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // root supplies layout parameters, and the new view is added to it only when attachToParent is
    // true.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // The cast is needed because inflateInternal returns a plain ViewDataBinding.
    return (FragmentScheduleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_schedule,
        root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return (FragmentScheduleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_schedule,
        null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated instead of inflating a new one.
   */
  public static FragmentScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id, so the binding created for the view is the one for fragment_schedule.
    return (FragmentScheduleBinding)bind(component, view, R.layout.fragment_schedule);
  }
}
