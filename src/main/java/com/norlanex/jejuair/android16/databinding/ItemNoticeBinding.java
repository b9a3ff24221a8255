/*
 * Declares the views and bindable inputs for the item_notice layout: a banner image and a
 * ConstraintLayout container, plus a NoticeData model and a NoticeViewModel that subclasses set.
 * The static factories either inflate item_notice or attach to a view that is already inflated.
 * The overloads without a binding component delegate to the ones that take one, passing
 * DataBindingUtil's default.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.model.notice.NoticeData;
import com.norlanex.jejuair.android16.ui.dialog.notice.NoticeViewModel;

public abstract class ItemNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView banner;

  @NonNull
  public final ConstraintLayout container;

  @Bindable
  protected NoticeData mModel;

  @Bindable
  protected NoticeViewModel mViewModel;

  /**
   * Receives views the subclass has already located, so both fields are set once here and are
   * final.
   */
  public ItemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView banner, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.container = container;
  }

  public abstract void setModel(@Nullable NoticeData model);

  @Nullable
  public NoticeData getModel() {
    return mModel;
  }

  public abstract void setViewModel(@Nullable NoticeViewModel viewModel);

  @Nullable
  public NoticeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates item_notice under the given parent; with attachToRoot false the caller must add the
    // returned root itself.
    return ViewDataBinding.<ItemNoticeBinding>inflateInternal(inflater, R.layout.item_notice, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent and attachToRoot false, so the root is left detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ItemNoticeBinding>inflateInternal(inflater, R.layout.item_notice, null, false, bindingComponent);
  }

  @NonNull
  public static ItemNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds to an existing view; the cast holds only if that view was inflated from item_notice.
    return (ItemNoticeBinding)bind(bindingComponent, view, R.layout.item_notice);
  }
}
