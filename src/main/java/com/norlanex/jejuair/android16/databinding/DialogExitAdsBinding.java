/*
 * Declares the typed binding for the dialog_exit_ads layout: it exposes the layout's single
 * ImageView, holds the ExitAdsViewModel variable and offers static inflate and bind factories. The
 * overloads without a component pass DataBindingUtil's default component to the ones that take a
 * component. Those overloads then ask ViewDataBinding for the concrete binding by the
 * dialog_exit_ads layout id.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.dialog.exit.ExitAdsViewModel;

public abstract class DialogExitAdsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fragmentAirplaneModeImgBg;

  /**
   * Read back by getViewModel; the concrete setViewModel assigns it and schedules a rebind.
   */
  @Bindable
  protected ExitAdsViewModel mViewModel;

  public DialogExitAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fragmentAirplaneModeImgBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentAirplaneModeImgBg = fragmentAirplaneModeImgBg;
  }

  public abstract void setViewModel(@Nullable ExitAdsViewModel viewModel);

  @Nullable
  public ExitAdsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogExitAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root; the binding is returned in
    // both cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExitAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExitAdsBinding>inflateInternal(inflater, R.layout.dialog_exit_ads, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExitAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExitAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the views detached, with no parent and attachToRoot false.
    return ViewDataBinding.<DialogExitAdsBinding>inflateInternal(inflater, R.layout.dialog_exit_ads, null, false, component);
  }

  public static DialogExitAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExitAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view, which is expected to be the root of a dialog_exit_ads layout.
    return (DialogExitAdsBinding)bind(component, view, R.layout.dialog_exit_ads);
  }
}
