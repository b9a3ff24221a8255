/*
 * Declares the abstract binding for the item_my_coupon layout. It exposes the container card and a
 * state text, and keeps the Coupon model and MyCouponViewModel that a concrete binding consumes.
 * The static inflate and bind methods build instances through ViewDataBinding, either with the
 * default binding component or with one the caller supplies.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.data.room.coupon.Coupon;
import com.norlanex.jejuair.android16.ui.airplanemode.fragment.myCoupon.MyCouponViewModel;

public abstract class ItemMyCouponBinding extends ViewDataBinding {
  /**
   * Root card of the item. The state field is the bound text view.
   */
  public final CardView container;

  public final TextView state;

  protected Coupon mModel;

  protected MyCouponViewModel mViewModel;

  /**
   * _localFieldCount is passed to the base class as the number of observable fields the subclass
   * can register.
   */
  public ItemMyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView container, TextView state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.state = state;
  }

  /**
   * The implementing subclass stores the value in mModel, which getModel returns.
   */
  public abstract void setModel(Coupon model);

  public Coupon getModel() {
    return mModel;
  }

  public abstract void setViewModel(MyCouponViewModel viewModel);

  public MyCouponViewModel getViewModel() {
    return mViewModel;
  }

  public static ItemMyCouponBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyCouponBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root is used only for layout parameters and the caller adds the
    // view itself.
    return ViewDataBinding.<ItemMyCouponBinding>inflateInternal(inflater, R.layout.item_my_coupon, root, attachToRoot, component);
  }

  public static ItemMyCouponBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyCouponBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // view.
    return ViewDataBinding.<ItemMyCouponBinding>inflateInternal(inflater, R.layout.item_my_coupon, null, false, component);
  }

  /**
   * The cast in the deprecated overload assumes the view was inflated from item_my_coupon.
   */
  public static ItemMyCouponBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyCouponBinding bind(View view, Object component) {
    return (ItemMyCouponBinding)bind(component, view, R.layout.item_my_coupon);
  }
}
