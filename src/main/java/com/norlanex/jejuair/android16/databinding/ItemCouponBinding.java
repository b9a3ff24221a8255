/*
 * Declares the binding for the coupon list item layout. It exposes two public text views for the
 * coupon price and title and holds the FreightCouponData model and CouponViewModel for the
 * concrete subclass. Its static inflate and bind helpers all resolve R.layout.item_coupon, and the
 * shorter ones pass DataBindingUtil's default component to the longer ones.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.model.freightCoupon.FreightCouponData;
import com.norlanex.jejuair.android16.ui.dialog.coupon.CouponViewModel;

public abstract class ItemCouponBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemCouponPrice;

  @NonNull
  public final TextView itemCouponTitle;

  /**
   * Written by the subclass setter and read back through getModel; it is null until a model is
   * set.
   */
  protected FreightCouponData mModel;

  protected CouponViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable values the subclass watches;
   * the coupon subclass passes 0.
   */
  public ItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemCouponPrice, TextView itemCouponTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCouponPrice = itemCouponPrice;
    this.itemCouponTitle = itemCouponTitle;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind instead of updating the
   * views right away.
   */
  public abstract void setModel(@Nullable FreightCouponData model);

  @Nullable
  public FreightCouponData getModel() {
    return mModel;
  }

  public abstract void setViewModel(@Nullable CouponViewModel viewModel);

  @Nullable
  public CouponViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and casts the result to this type; root and attachToRoot follow the
    // usual LayoutInflater rules.
    return (ItemCouponBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_coupon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemCouponBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_coupon, null, false, component);
  }

  /**
   * Binds a view that was already inflated from item_coupon instead of inflating a new one.
   */
  public static ItemCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCouponBinding)ViewDataBinding.bind(component, view, R.layout.item_coupon);
  }
}
