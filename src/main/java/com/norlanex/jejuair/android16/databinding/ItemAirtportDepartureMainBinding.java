/*
 * Declares the typed binding for the item_airtport_departure_main layout. It holds the root
 * LinearLayout as container, plus a StationsItem model and an AirPortViewModel that a concrete
 * subclass sets through abstract setters. The static inflate and bind factories hand the layout
 * resource to ViewDataBinding and cast what it returns to this type.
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

public abstract class ItemAirtportDepartureMainBinding extends ViewDataBinding {
  /**
   * Final reference to the layout root supplied by the subclass constructor; this is the view the
   * row's click handling and background are attached to.
   */
  public final LinearLayout container;

  /**
   * Holds whatever setModel last received, and is null until then; getModel reads it back
   * directly.
   */
  protected StationsItem mModel;

  protected AirPortViewModel mViewModel;

  public ItemAirtportDepartureMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setModel(StationsItem model);

  public StationsItem getModel() {
    return mModel;
  }

  /**
   * Implementations only record the value and schedule a rebind; nothing on screen changes inside
   * the call.
   */
  public abstract void setViewModel(AirPortViewModel viewModel);

  public AirPortViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Variant with an explicit binding component; the cast is valid only because this layout id is
   * bound to this type.
   */
  @Deprecated
  public static ItemAirtportDepartureMainBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ItemAirtportDepartureMainBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_airtport_departure_main, root, attachToRoot, component);
  }

  /**
   * Passes the default component. With attachToRoot false, the inflated root is not added to root.
   */
  public static ItemAirtportDepartureMainBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAirtportDepartureMainBinding inflate(LayoutInflater inflater, Object component) {
    return (ItemAirtportDepartureMainBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_airtport_departure_main, null, false, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must place the root view in a
   * hierarchy.
   */
  public static ItemAirtportDepartureMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAirtportDepartureMainBinding bind(View view, Object component) {
    return (ItemAirtportDepartureMainBinding)ViewDataBinding.bind(component, view, R.layout.item_airtport_departure_main);
  }

  public static ItemAirtportDepartureMainBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
