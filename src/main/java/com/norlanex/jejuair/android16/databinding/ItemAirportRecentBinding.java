/*
 * Declares the bindable state for rows of the item_airport_recent layout: a SearchItem model, an
 * AirPortViewModel and the root LinearLayout container. Subclasses implement the setters, which
 * store a value and schedule a rebind, while the getters return the stored fields as they are.
 * Each static inflate and bind helper ends in ViewDataBinding with this layout id, and
 * DataBindingUtil's default component is used when none is given.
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
import com.norlanex.jejuair.android16.data.room.searchItem.SearchItem;
import com.norlanex.jejuair.android16.ui.dialog.airport.AirPortViewModel;

public abstract class ItemAirportRecentBinding extends ViewDataBinding {
  /**
   * This field is null until a model is set, so anything that reads it must allow for a missing
   * item.
   */
  @Bindable
  protected SearchItem mModel;

  @Bindable
  protected AirPortViewModel mViewModel;

  /**
   * The container is the row's root LinearLayout and is handed in by the subclass after the views
   * are mapped.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * _localFieldCount tells the base class how many observed slots the subclass keeps.
   */
  public ItemAirportRecentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setModel(@Nullable SearchItem model);

  @Nullable
  public SearchItem getModel() {
    return mModel;
  }

  public abstract void setViewModel(@Nullable AirPortViewModel viewModel);

  @Nullable
  public AirPortViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAirportRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; the layout is always R.layout.item_airport_recent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAirportRecentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is inflated unattached and no parent layout params are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAirportRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root, adding the view to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ItemAirportRecentBinding>inflateInternal(inflater, R.layout.item_airport_recent, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAirportRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAirportRecentBinding>inflateInternal(inflater, R.layout.item_airport_recent, null, false, component);
  }

  public static ItemAirportRecentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAirportRecentBinding bind(@NonNull View view, @Nullable Object component) {
    // bind creates the binding for the given view under this layout id, and the result is cast to
    // this type.
    return (ItemAirportRecentBinding)bind(component, view, R.layout.item_airport_recent);
  }
}
