/*
 * Typed binding for the item_airtport_arrivals_main layout. It exposes the root LinearLayout and
 * holds a StationsItem model and an AirPortViewModel, whose setters a concrete subclass implements
 * to schedule rebinds. The static inflate and bind overloads without a component fill in the
 * default DataBindingComponent and delegate to the deprecated overloads that take one.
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

public abstract class ItemAirtportArrivalsMainBinding extends ViewDataBinding {
  /**
   * Root of the row; it receives the click listener and the selection background color.
   */
  public final LinearLayout container;

  protected StationsItem mModel;

  protected AirPortViewModel mViewModel;

  public ItemAirtportArrivalsMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container) {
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

  public static ItemAirtportArrivalsMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAirtportArrivalsMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAirtportArrivalsMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout into root, attaching only when attachToRoot is true, and returns the
    // binding built for it.
    return ViewDataBinding.<ItemAirtportArrivalsMainBinding>inflateInternal(inflater, R.layout.item_airtport_arrivals_main, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemAirtportArrivalsMainBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the parent's layout params are not applied to the returned root.
    return ViewDataBinding.<ItemAirtportArrivalsMainBinding>inflateInternal(inflater, R.layout.item_airtport_arrivals_main, null, false, component);
  }

  public static ItemAirtportArrivalsMainBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAirtportArrivalsMainBinding bind(View view,
      Object component) {
    // view must be the root of an item_airtport_arrivals_main layout, or the cast to this type
    // fails.
    return (ItemAirtportArrivalsMainBinding)bind(component, view, R.layout.item_airtport_arrivals_main);
  }
}
