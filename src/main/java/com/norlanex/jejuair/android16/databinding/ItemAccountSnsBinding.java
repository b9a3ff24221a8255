/*
 * Declares the binding for the item_account_sns layout: one LinearLayout handle and an
 * SnsAccountListItem model variable whose setter a subclass supplies. The public inflate and bind
 * overloads fill in DataBindingUtil's default component. They then delegate to the deprecated
 * overloads, which hand R.layout.item_account_sns to ViewDataBinding.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.model.bridge.SnsAccountListItem;

public abstract class ItemAccountSnsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and container is the
   * view the subclass resolved for the layout's LinearLayout.
   */
  public ItemAccountSnsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setModel(@Nullable SnsAccountListItem model);

  @Nullable
  public SnsAccountListItem getModel() {
    return mModel;
  }

  /**
   * Written by the subclass's setModel; getModel returns null until a model is set.
   */
  protected SnsAccountListItem mModel;

  @NonNull
  public static ItemAccountSnsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAccountSnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAccountSnsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountSnsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAccountSnsBinding>inflateInternal(inflater, R.layout.item_account_sns, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAccountSnsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns an inflated item that is not attached to any
    // view group.
    return ViewDataBinding.<ItemAccountSnsBinding>inflateInternal(inflater, R.layout.item_account_sns, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemAccountSnsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAccountSnsBinding)bind(component, view, R.layout.item_account_sns);
  }
}
