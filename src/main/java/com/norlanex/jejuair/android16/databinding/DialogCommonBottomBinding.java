/*
 * Holds the views of the common bottom dialog layout (a frame, a recycler list and the included
 * title binding) plus one bindable CommonBottomViewModel whose setter a subclass implements. The
 * static inflate and bind overloads all resolve to R.layout.dialog_common_bottom. They either
 * inflate it under an optional parent or attach to an existing view, using the default binding
 * component unless one is passed.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.dialog.bottom.CommonBottomViewModel;

public abstract class DialogCommonBottomBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A nested binding for the included title layout, so the title's views are reached through it
   * rather than directly here.
   */
  @NonNull
  public final IncludeTitleBinding titleContainer;

  /**
   * Read by getViewModel; stays null until something assigns it, such as a subclass setViewModel.
   */
  @Bindable
  protected CommonBottomViewModel mViewModel;

  public DialogCommonBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, RecyclerView recycler, IncludeTitleBinding titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.recycler = recycler;
    this.titleContainer = titleContainer;
  }

  public abstract void setViewModel(@Nullable CommonBottomViewModel viewModel);

  @Nullable
  public CommonBottomViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogCommonBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, as every non-deprecated overload here does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common_bottom, null, false, component);
  }

  public static DialogCommonBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.dialog_common_bottom.
    return (DialogCommonBottomBinding)bind(component, view, R.layout.dialog_common_bottom);
  }
}
