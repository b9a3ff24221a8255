/*
 * Declares the bindable state for rows of the item_airport_promotions layout: a PromotionsItem
 * model, an AirPortViewModel and the root LinearLayout container. Subclasses supply the setters,
 * which store a value and schedule a rebind, while the getters return the stored fields. The
 * static inflate and bind helpers all go through ViewDataBinding with this layout id, and
 * DataBindingUtil's default component is used when the caller gives none.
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
import com.norlanex.jejuair.android16.model.service.PromotionsItem;
import com.norlanex.jejuair.android16.ui.dialog.airport.AirPortViewModel;

public abstract class ItemAirportPromotionsBinding extends ViewDataBinding {
  /**
   * This field is read by the subclass's binding pass and click handler, and stays null until a
   * model is set.
   */
  @Bindable
  protected PromotionsItem mModel;

  @Bindable
  protected AirPortViewModel mViewModel;

  /**
   * The container is the row's root view, so it is the target for whole-row click handling.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * _localFieldCount is the number of observed slots; the promotions implementation passes 1, for
   * a single LiveData.
   */
  public ItemAirportPromotionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setModel(@Nullable PromotionsItem model);

  @Nullable
  public PromotionsItem getModel() {
    return mModel;
  }

  public abstract void setViewModel(@Nullable AirPortViewModel viewModel);

  @Nullable
  public AirPortViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAirportPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; the layout is always R.layout.item_airport_promotions.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAirportPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the row is returned unattached and the caller adds it to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAirportPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root, adding the
    // view to root only when attachToRoot is true.
    return ViewDataBinding.<ItemAirportPromotionsBinding>inflateInternal(inflater, R.layout.item_airport_promotions, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAirportPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAirportPromotionsBinding>inflateInternal(inflater, R.layout.item_airport_promotions, null, false, component);
  }

  public static ItemAirportPromotionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAirportPromotionsBinding bind(@NonNull View view, @Nullable Object component) {
    // bind creates the binding for the given view under this layout id, and the result is cast to
    // this type.
    return (ItemAirportPromotionsBinding)bind(component, view, R.layout.item_airport_promotions);
  }
}
