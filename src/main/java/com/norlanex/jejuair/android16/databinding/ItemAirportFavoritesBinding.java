/*
 * Declares the bindable state for rows of the item_airport_favorites layout: a StationsItem model,
 * an AirPortViewModel and the root LinearLayout container. Subclasses implement the setters, which
 * store the value and schedule a rebind, while the getters only return the stored fields. Every
 * static inflate and bind helper ends in ViewDataBinding with this one layout id, and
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
import com.norlanex.jejuair.android16.model.service.StationsItem;
import com.norlanex.jejuair.android16.ui.dialog.airport.AirPortViewModel;

public abstract class ItemAirportFavoritesBinding extends ViewDataBinding {
  /**
   * This field is read by the subclass's binding pass and click handlers, and stays null until a
   * model is set.
   */
  @Bindable
  protected StationsItem mModel;

  @Bindable
  protected AirPortViewModel mViewModel;

  @NonNull
  public final LinearLayout container;

  /**
   * _localFieldCount is the number of observed slots the subclass keeps; the favorites
   * implementation passes 0 because it observes nothing.
   */
  public ItemAirportFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setModel(@Nullable StationsItem model);

  @Nullable
  public StationsItem getModel() {
    return mModel;
  }

  public abstract void setViewModel(@Nullable AirPortViewModel viewModel);

  @Nullable
  public AirPortViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAirportFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; the layout is always R.layout.item_airport_favorites.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAirportFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated unattached and no parent layout params are applied to
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAirportFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root; when
    // attachToRoot is true, the view is also added to root.
    return ViewDataBinding.<ItemAirportFavoritesBinding>inflateInternal(inflater, R.layout.item_airport_favorites, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAirportFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAirportFavoritesBinding>inflateInternal(inflater, R.layout.item_airport_favorites, null, false, component);
  }

  public static ItemAirportFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAirportFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
    // bind creates the binding for the given view under this layout id, and the result is cast to
    // this type.
    return (ItemAirportFavoritesBinding)bind(component, view, R.layout.item_airport_favorites);
  }
}
