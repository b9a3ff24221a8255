/*
 * Declares the binding for the fragment_my_coupon layout, with final fields for a divider view,
 * four text views, a RecyclerView and the included title binding, plus the MyCouponViewModel
 * variable. A subclass supplies the views through the constructor and implements setViewModel.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_my_coupon.
 * The bind overloads wrap a view that is already inflated. Overloads without a component use
 * DataBindingUtil's default.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.airplanemode.fragment.myCoupon.MyCouponViewModel;

public abstract class FragmentMyCouponBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The views arrive
   * already found, and this constructor only stores them.
   */
  public FragmentMyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fragmentMycouponLine, TextView fragmentMycouponTxtCount, TextView fragmentMycouponTxtEvent,
      TextView fragmentMycouponTxtNoti, TextView fragmentMycouponTxtSelect, RecyclerView recycler,
      IncludeTitleBinding titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentMycouponLine = fragmentMycouponLine;
    this.fragmentMycouponTxtCount = fragmentMycouponTxtCount;
    this.fragmentMycouponTxtEvent = fragmentMycouponTxtEvent;
    this.fragmentMycouponTxtNoti = fragmentMycouponTxtNoti;
    this.fragmentMycouponTxtSelect = fragmentMycouponTxtSelect;
    this.recycler = recycler;
    this.titleContainer = titleContainer;
  }

  @NonNull
  public final View fragmentMycouponLine;

  @NonNull
  public final TextView fragmentMycouponTxtCount;

  @NonNull
  public final TextView fragmentMycouponTxtEvent;

  @NonNull
  public final TextView fragmentMycouponTxtNoti;

  @NonNull
  public final TextView fragmentMycouponTxtSelect;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Protected so the subclass can set it. getViewModel returns it, or null until a model has been
   * set.
   */
  protected MyCouponViewModel mViewModel;

  @NonNull
  public final IncludeTitleBinding titleContainer;

  public abstract void setViewModel(@Nullable MyCouponViewModel viewModel);

  @Nullable
  public MyCouponViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and the default binding component.
   */
  @NonNull
  public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, passing DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which XML is inflated.
    return ViewDataBinding.<FragmentMyCouponBinding>inflateInternal(inflater, R.layout.fragment_my_coupon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach means the inflated root gets no parent layout parameters.
    return ViewDataBinding.<FragmentMyCouponBinding>inflateInternal(inflater, R.layout.fragment_my_coupon, null, false, component);
  }

  /**
   * Binds an already inflated fragment_my_coupon view with the default binding component.
   */
  @NonNull
  public static FragmentMyCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, which is cast to this type.
    return (FragmentMyCouponBinding)bind(component, view, R.layout.fragment_my_coupon);
  }
}
