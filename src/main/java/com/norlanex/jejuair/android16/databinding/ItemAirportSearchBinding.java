/*
 * Typed binding for the item_airport_search layout. It exposes the root LinearLayout and holds a
 * StationsItem model and an AirPortViewModel, whose setters a concrete subclass implements so that
 * it can schedule rebinds. The static inflate and bind overloads without a component pass the
 * default DataBindingComponent to the deprecated overloads that take one explicitly.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.model.service.StationsItem;
import com.norlanex.jejuair.android16.ui.dialog.airport.AirPortViewModel;

public abstract class ItemAirportSearchBinding extends ViewDataBinding {
  /**
   * Root view of the layout, also used as the row's click target.
   */
  public final LinearLayout container;

  protected StationsItem mModel;

  protected AirPortViewModel mViewModel;

  public ItemAirportSearchBinding(Object _bindingComponent, View
      _root, int _localFieldCount, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setModel(StationsItem model);

  public StationsItem getModel() {
    return mModel;
  }

  public abstract void setViewModel(AirPortViewModel viewModel);

  public AirPortViewModel getViewModel() {
    return mViewModel;
  }

  public static ItemAirportSearchBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the parent's layout params are not applied until the view is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAirportSearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAirportSearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates item_airport_search into root (attaching only if attachToRoot is
    // set) and returns the matching binding.
    return ViewDataBinding.<ItemAirportSearchBinding>inflateInternal(inflater, R.layout.item_airport_search, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemAirportSearchBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemAirportSearchBinding>inflateInternal(inflater, R.layout.item_airport_search, null, false, component);
  }

  public static ItemAirportSearchBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAirportSearchBinding bind(View view, Object component) {
    // The view must be the root of an item_airport_search layout; bind returns it cast to this
    // type.
    return (ItemAirportSearchBinding)bind(component, view, R.layout.item_airport_search);
  }
}
