/*
 * Declares the binding for the item_home_affiliate layout. It holds the root LinearLayout and a
 * RecyclerView, plus two bindable values: a BenefitListItem model and a HomeViewModel. The static
 * inflate and bind methods create or attach a binding for that layout. The two setters are
 * abstract, so how the values reach the views is left to a subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.model.service.BenefitListItem;
import com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel;

public abstract class ItemHomeAffiliateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Returned as is by getModel and written through setModel in a subclass.
   */
  @Bindable
  protected BenefitListItem mModel;

  @Bindable
  protected HomeViewModel mViewModel;

  public ItemHomeAffiliateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView recycler) {
    // _localFieldCount is passed on to ViewDataBinding as the number of observed fields; the two
    // views are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recycler = recycler;
  }

  public abstract void setModel(@Nullable BenefitListItem model);

  @Nullable
  public BenefitListItem getModel() {
    return mModel;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHomeAffiliateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeAffiliateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_home_affiliate under root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemHomeAffiliateBinding>inflateInternal(inflater, R.layout.item_home_affiliate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeAffiliateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeAffiliateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and must be added to a hierarchy
    // by the caller.
    return ViewDataBinding.<ItemHomeAffiliateBinding>inflateInternal(inflater, R.layout.item_home_affiliate, null, false, component);
  }

  public static ItemHomeAffiliateBinding bind(@NonNull View view) {
    // Attaches a binding to a view that was already inflated from this layout, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeAffiliateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds for a view inflated from R.layout.item_home_affiliate.
    return (ItemHomeAffiliateBinding)bind(component, view, R.layout.item_home_affiliate);
  }
}
