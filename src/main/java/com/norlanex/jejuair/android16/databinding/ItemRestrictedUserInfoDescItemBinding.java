/*
 * Abstract binding for a restricted-user-info description row whose model is a plain String and
 * which also holds a view model. It declares no view fields, and its static inflate and bind
 * helpers create a binding object for that layout. The setters are left abstract, and the getters
 * return the stored fields.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.etc.restrictedUserInfo.RestrictedUserInfoViewModel;

public abstract class ItemRestrictedUserInfoDescItemBinding extends ViewDataBinding {

  @Bindable
  protected RestrictedUserInfoViewModel mViewModel;

  /**
   * The text the row shows; ItemRestrictedUserInfoDescItemBindingImpl writes it into its text
   * view.
   */
  @Bindable
  protected String mModel;

  /**
   * No bound views are exposed as fields, so the constructor only forwards to the base class.
   */
  public ItemRestrictedUserInfoDescItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable RestrictedUserInfoViewModel viewModel);

  @Nullable
  public RestrictedUserInfoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setModel(@Nullable String model);

  @Nullable
  public String getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the row is added to root.
   */
  @NonNull
  public static ItemRestrictedUserInfoDescItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.item_restricted_user_info_desc_item with the given component and casts the
   * result to this binding type.
   */
  @NonNull
  @Deprecated
  public static ItemRestrictedUserInfoDescItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRestrictedUserInfoDescItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_restricted_user_info_desc_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is neither attached nor given parent layout params.
   */
  @NonNull
  public static ItemRestrictedUserInfoDescItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRestrictedUserInfoDescItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemRestrictedUserInfoDescItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_restricted_user_info_desc_item, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, using the default component.
   */
  public static ItemRestrictedUserInfoDescItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRestrictedUserInfoDescItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view comes from item_restricted_user_info_desc_item.
    return (ItemRestrictedUserInfoDescItemBinding)bind(component, view, R.layout.item_restricted_user_info_desc_item);
  }
}
