/*
 * Holds direct references to the views of the dialog_coupon layout, including the included title
 * bar's binding. It offers static factories that either inflate that layout or bind an already
 * inflated view. Each factory without a component argument delegates to its deprecated overload,
 * passing DataBindingUtil's default component. Storing the view model and refreshing the views is
 * left to a subclass through setViewModel.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.dialog.coupon.CouponViewModel;

public abstract class DialogCouponBinding extends ViewDataBinding {
  public final Button dialogCouponConfrim;

  public final TextView fragmentCouponBtnMy;

  public final ConstraintLayout fragmentCouponSelectList;

  public final TextView fragmentCouponTxtDummy03;

  public final TextView fragmentCouponTxtDummy04;

  public final TextView fragmentCouponTxtDummy05;

  public final ImageView includeCouponImg;

  public final TextView includeCouponTxt;

  public final RecyclerView recycler;

  public final IncludeTitleBinding titleContainer;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel. It is null until a view model
   * is set.
   */
  protected CouponViewModel mViewModel;

  /**
   * Only stores views already located by the subclass. _localFieldCount is passed to
   * ViewDataBinding as the number of observable slots.
   */
  public DialogCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button dialogCouponConfrim, TextView fragmentCouponBtnMy, ConstraintLayout fragmentCouponSelectList,
      TextView fragmentCouponTxtDummy03, TextView fragmentCouponTxtDummy04,
      TextView fragmentCouponTxtDummy05, ImageView includeCouponImg, TextView includeCouponTxt,
      RecyclerView recycler, IncludeTitleBinding titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCouponConfrim = dialogCouponConfrim;
    this.fragmentCouponBtnMy = fragmentCouponBtnMy;
    this.fragmentCouponSelectList = fragmentCouponSelectList;
    this.fragmentCouponTxtDummy03 = fragmentCouponTxtDummy03;
    this.fragmentCouponTxtDummy04 = fragmentCouponTxtDummy04;
    this.fragmentCouponTxtDummy05 = fragmentCouponTxtDummy05;
    this.includeCouponImg = includeCouponImg;
    this.includeCouponTxt = includeCouponTxt;
    this.recycler = recycler;
    this.titleContainer = titleContainer;
  }

  public abstract void setViewModel(CouponViewModel viewModel);

  public CouponViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view itself.
   */
  public static DialogCouponBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCouponBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<DialogCouponBinding>inflateInternal(inflater, R.layout.dialog_coupon, null, false, component);
  }

  /**
   * root supplies the layout parameters, and attachToRoot decides whether the inflated view is
   * added to it.
   */
  public static DialogCouponBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCouponBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogCouponBinding>inflateInternal(inflater, R.layout.dialog_coupon, root, attachToRoot, component);
  }

  public static DialogCouponBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCouponBinding bind(View view, Object component) {
    // Binds an already inflated dialog_coupon view and casts the general ViewDataBinding result to
    // this type.
    return (DialogCouponBinding)bind(component, view, R.layout.dialog_coupon);
  }
}
