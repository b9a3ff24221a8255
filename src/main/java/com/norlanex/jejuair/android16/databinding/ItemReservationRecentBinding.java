/*
 * Abstract binding for the recent-reservation row layout: it holds the root LinearLayout plus the
 * bindable view model and model, and its static inflate and bind helpers create a binding object
 * for that layout. The setters are left to the implementing class, which turns them into view
 * updates; the getters only return the stored fields.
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
import com.norlanex.jejuair.android16.data.room.recentItem.RecentItem;
import com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationViewModel;

public abstract class ItemReservationRecentBinding extends ViewDataBinding {
  /**
   * Root of the row; the implementing class attaches the row click listener to it.
   */
  @NonNull
  public final LinearLayout container;

  @Bindable
  protected ReservationViewModel mViewModel;

  @Bindable
  protected RecentItem mModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches;
   * ItemReservationRecentBindingImpl passes 0.
   */
  public ItemReservationRecentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setViewModel(@Nullable ReservationViewModel viewModel);

  @Nullable
  public ReservationViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setModel(@Nullable RecentItem model);

  @Nullable
  public RecentItem getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated row is added to
   * root.
   */
  @NonNull
  public static ItemReservationRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.item_reservation_recent and casts the result to this binding type, using the
   * given component instead of the default.
   */
  @NonNull
  @Deprecated
  public static ItemReservationRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemReservationRecentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_reservation_recent, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params are applied and nothing is attached.
   */
  @NonNull
  public static ItemReservationRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReservationRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemReservationRecentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_reservation_recent, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, such as a recycled row view.
   */
  public static ItemReservationRecentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReservationRecentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_reservation_recent.
    return (ItemReservationRecentBinding)bind(component, view, R.layout.item_reservation_recent);
  }
}
