/*
 * Declares the binding for the item_footer layout. It holds the root LinearLayout and six footer
 * text views as final fields, plus two bindable values: a String model and a HomeViewModel. The
 * static inflate and bind methods create or attach a binding for that layout. The setters are
 * abstract, so ItemFooterBindingImpl decides how each value reaches the views.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel;

public abstract class ItemFooterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView includeHomeFooterTxtJaSaleRole;

  @NonNull
  public final TextView includeHomeFooterTxtPrivacy;

  @NonNull
  public final TextView includeHomeFooterTxtSavePlan;

  @NonNull
  public final TextView includeHomeFooterTxtServicePlan;

  @NonNull
  public final TextView includeHomeFooterTxtTerm;

  @NonNull
  public final TextView includeHomeFooterTxtTravel;

  /**
   * In ItemFooterBindingImpl, this string decides which footer sections are visible, by exact text
   * match.
   */
  @Bindable
  protected String mModel;

  /**
   * Receives the actions behind the six footer text views; in ItemFooterBindingImpl, a null value
   * makes those taps do nothing.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  public ItemFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView includeHomeFooterTxtJaSaleRole,
      TextView includeHomeFooterTxtPrivacy, TextView includeHomeFooterTxtSavePlan,
      TextView includeHomeFooterTxtServicePlan, TextView includeHomeFooterTxtTerm,
      TextView includeHomeFooterTxtTravel) {
    // _localFieldCount is passed on to ViewDataBinding as the number of observed fields; the views
    // come already located by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.includeHomeFooterTxtJaSaleRole = includeHomeFooterTxtJaSaleRole;
    this.includeHomeFooterTxtPrivacy = includeHomeFooterTxtPrivacy;
    this.includeHomeFooterTxtSavePlan = includeHomeFooterTxtSavePlan;
    this.includeHomeFooterTxtServicePlan = includeHomeFooterTxtServicePlan;
    this.includeHomeFooterTxtTerm = includeHomeFooterTxtTerm;
    this.includeHomeFooterTxtTravel = includeHomeFooterTxtTravel;
  }

  public abstract void setModel(@Nullable String model);

  @Nullable
  public String getModel() {
    return mModel;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default binding component.
   */
  @NonNull
  public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_footer under root, attaching it only when
    // attachToRoot is true, and returns the binding for the new view.
    return ViewDataBinding.<ItemFooterBinding>inflateInternal(inflater, R.layout.item_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and must be added to a hierarchy
    // by the caller.
    return ViewDataBinding.<ItemFooterBinding>inflateInternal(inflater, R.layout.item_footer, null, false, component);
  }

  public static ItemFooterBinding bind(@NonNull View view) {
    // Attaches a binding to a view that was already inflated from this layout, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for a view inflated from R.layout.item_footer.
    return (ItemFooterBinding)bind(component, view, R.layout.item_footer);
  }
}
