/*
 * Abstract binding for a restricted-user-info item layout that holds a RecyclerView, with a
 * RestrictedUserInfoItemData model and the same RestrictedUserInfoViewModel type that the
 * description rows use. Its static inflate and bind helpers create a binding object for that
 * layout. Storing the model and view model, and acting on them, is left to the implementing class.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.model.ticket.RestrictedUserInfoItemData;
import com.norlanex.jejuair.android16.ui.etc.restrictedUserInfo.RestrictedUserInfoViewModel;

public abstract class ItemRestrictedUserInfoItemBinding extends ViewDataBinding {
  /**
   * The nested list in this item; this class stores the reference but does not fill it.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * The data for this item; the implementing class decides which views read it.
   */
  @Bindable
  protected RestrictedUserInfoItemData mModel;

  @Bindable
  protected RestrictedUserInfoViewModel mViewModel;

  /**
   * The caller passes the RecyclerView it found in the layout, and it is stored as is.
   */
  public ItemRestrictedUserInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  public abstract void setModel(@Nullable RestrictedUserInfoItemData model);

  @Nullable
  public RestrictedUserInfoItemData getModel() {
    return mModel;
  }

  public abstract void setViewModel(@Nullable RestrictedUserInfoViewModel viewModel);

  @Nullable
  public RestrictedUserInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the item is added to root.
   */
  @NonNull
  public static ItemRestrictedUserInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.item_restricted_user_info_item with the given component and casts the result
   * to this binding type.
   */
  @NonNull
  @Deprecated
  public static ItemRestrictedUserInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRestrictedUserInfoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_restricted_user_info_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the item is neither attached nor given parent layout params.
   */
  @NonNull
  public static ItemRestrictedUserInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRestrictedUserInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemRestrictedUserInfoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_restricted_user_info_item, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, using the default component.
   */
  public static ItemRestrictedUserInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRestrictedUserInfoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view comes from item_restricted_user_info_item.
    return (ItemRestrictedUserInfoItemBinding)bind(component, view, R.layout.item_restricted_user_info_item);
  }
}
