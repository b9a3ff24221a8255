/*
 * Declares the binding for the item_opensource layout. It exposes the root LinearLayout as
 * container and holds two bindable variables, an OpenSourceData model and an
 * OpenSourceLicenseViewModel. Their setters are abstract, so a subclass stores the values and
 * applies them to the views. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_opensource, and the shorter overloads
 * supply DataBindingUtil's default component.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.model.openSource.OpenSourceData;
import com.norlanex.jejuair.android16.ui.appsettings.fragment.opensource.OpenSourceLicenseViewModel;

public abstract class ItemOpensourceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @Bindable
  protected OpenSourceData mModel;

  @Bindable
  protected OpenSourceLicenseViewModel mViewModel;

  /**
   * _localFieldCount is passed on to ViewDataBinding and sets how many observable fields the
   * subclass can register for change tracking; container arrives already looked up from the
   * inflated layout.
   */
  public ItemOpensourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setModel(@Nullable OpenSourceData model);

  /**
   * Returns whatever the subclass setter stored, or null before any model has been set.
   */
  @Nullable
  public OpenSourceData getModel() {
    return mModel;
  }

  public abstract void setViewModel(@Nullable OpenSourceLicenseViewModel viewModel);

  @Nullable
  public OpenSourceLicenseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemOpensourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOpensourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpensourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_opensource under root, which may be null, and returns the binding
    // attached to the new view tree.
    return ViewDataBinding.<ItemOpensourceBinding>inflateInternal(inflater, R.layout.item_opensource, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemOpensourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the new root is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemOpensourceBinding>inflateInternal(inflater, R.layout.item_opensource, null, false, component);
  }

  public static ItemOpensourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOpensourceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, and the cast holds only if the view was inflated from
    // R.layout.item_opensource.
    return (ItemOpensourceBinding)bind(component, view, R.layout.item_opensource);
  }
}
