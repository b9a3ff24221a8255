/*
 * Base type for the open-source license screen's binding: it holds the recycler, the included
 * title binding and a bindable view model, and leaves setViewModel to the subclass. Each static
 * inflate and bind method ends up in inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_open_source_license. The overloads without a component pass DataBindingUtil's
 * default component.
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
import com.norlanex.jejuair.android16.ui.appsettings.fragment.opensource.OpenSourceLicenseViewModel;

public abstract class FragmentOpenSourceLicenseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final IncludeTitleBinding titleContainer;

  @Bindable
  protected OpenSourceLicenseViewModel mViewModel;

  public FragmentOpenSourceLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, IncludeTitleBinding titleContainer) {
    // The local field count is passed through to ViewDataBinding, which sizes its observer slots
    // by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.titleContainer = titleContainer;
  }

  public abstract void setViewModel(@Nullable OpenSourceLicenseViewModel viewModel);

  @Nullable
  public OpenSourceLicenseViewModel getViewModel() {
    // This returns the last value stored by setViewModel and may be null before one is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentOpenSourceLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and no attach, so the caller must add the returned root view to
    // a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOpenSourceLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenSourceLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenSourceLicenseBinding>inflateInternal(inflater, R.layout.fragment_open_source_license, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOpenSourceLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenSourceLicenseBinding>inflateInternal(inflater, R.layout.fragment_open_source_license, null, false, component);
  }

  public static FragmentOpenSourceLicenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpenSourceLicenseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_open_source_license, the layout id
    // passed here.
    return (FragmentOpenSourceLicenseBinding)bind(component, view, R.layout.fragment_open_source_license);
  }
}
