/*
 * Base binding for the SNS item layout: it keeps the container LinearLayout, the bound SnsData and
 * the MenuViewModel, and offers static inflate and bind factories. Every factory overload ends in
 * the data-binding library with R.layout.item_sns and uses the default binding component when none
 * is given. Subclasses implement setModel and setViewModel to schedule rebinding.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.model.menu.SnsData;
import com.norlanex.jejuair.android16.ui.main.fragment.menu.MenuViewModel;

public abstract class ItemSnsBinding extends ViewDataBinding {
  public final LinearLayout container;

  protected SnsData mModel;

  protected MenuViewModel mViewModel;

  /**
   * The subclass resolves the container from its mapped view array and passes it up here.
   */
  public ItemSnsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setModel(SnsData model);

  public SnsData getModel() {
    return mModel;
  }

  public abstract void setViewModel(MenuViewModel viewModel);

  public MenuViewModel getViewModel() {
    return mViewModel;
  }

  public static ItemSnsBinding inflate(LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the new view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSnsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSnsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // attachToParent decides whether the inflated root is added to parent. The layout id ties the
    // result to this binding type.
    return ViewDataBinding.<ItemSnsBinding>inflateInternal(inflater, R.layout.item_sns, parent, attachToParent, component);
  }

  @Deprecated
  public static ItemSnsBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemSnsBinding>inflateInternal(inflater, R.layout.item_sns, null, false, component);
  }

  public static ItemSnsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSnsBinding bind(View view, Object component) {
    // Binds an already inflated item_sns view, resolving the binding through the given component.
    return (ItemSnsBinding)bind(component, view, R.layout.item_sns);
  }
}
