/*
 * Declares the child banner include layout's RecyclerView and a PassengersViewModel slot, and
 * offers static factories that either inflate include_chd_banner or bind an already inflated view
 * of it. Every factory ends in inflateInternal or bind with a binding component, and the default
 * component is used when none is given. setViewModel is left to the concrete subclass.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.dialog.passengers.PassengersViewModel;

public abstract class IncludeChdBannerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected PassengersViewModel mViewModel;

  public IncludeChdBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes the view it found for the recycler, and the final field keeps it for the
    // life of the binding.
    this.recycler = recycler;
  }

  public abstract void setViewModel(@Nullable PassengersViewModel viewModel);

  @Nullable
  public PassengersViewModel getViewModel() {
    // Returns null until a subclass has stored a model through setViewModel.
    return mViewModel;
  }

  @NonNull
  public static IncludeChdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default binding component, and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeChdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeChdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Deprecated path that takes an explicit binding component. Passing the default component
    // behaves like the non-deprecated overloads.
    return ViewDataBinding.<IncludeChdBannerBinding>inflateInternal(
         inflater, R.layout.include_chd_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeChdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // to a hierarchy itself.
    return ViewDataBinding.<IncludeChdBannerBinding>inflateInternal(
         inflater, R.layout.include_chd_banner, null, false, component);
  }

  @NonNull
  public static IncludeChdBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeChdBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding produced for this layout id is an IncludeChdBannerBinding.
    return (IncludeChdBannerBinding)bind(component, view, R.layout.include_chd_banner);
  }
}
