/*
 * Declares the view fields and view-model slot of the tooltips dialog layout, along with the
 * static entry points that produce its binding. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_tooltips, using the
 * default component when none is passed. A concrete subclass supplies setViewModel, and mViewModel
 * is protected so that the subclass can store the value for getViewModel to return.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.dialog.tooltips.TooltipsViewModel;

public abstract class DialogTooltipsBinding extends ViewDataBinding {
  protected TooltipsViewModel mViewModel;
  public final Button dialogPermissionConfrim;
  public final RecyclerView recycler;

  public final IncludeTitleBinding titleContainer;

  /**
   * _localFieldCount tells the base class how many observable slots the concrete subclass will
   * register.
   */
  public DialogTooltipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button dialogPermissionConfrim, RecyclerView recycler, IncludeTitleBinding titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogPermissionConfrim = dialogPermissionConfrim;
    this.recycler = recycler;
    this.titleContainer = titleContainer;
  }

  @NonNull
  public static DialogTooltipsBinding inflate(LayoutInflater inflater) {
    // With no parent, the layout is inflated as a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTooltipsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTooltipsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogTooltipsBinding>inflateInternal(inflater, R.layout.dialog_tooltips, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogTooltipsBinding inflate(LayoutInflater inflater, Object component) {
    // A null root with attachToRoot false returns a view tree that is not attached to any parent.
    return ViewDataBinding.<DialogTooltipsBinding>inflateInternal(inflater, R.layout.dialog_tooltips, null, false, component);
  }

  @NonNull
  public static DialogTooltipsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTooltipsBinding bind(View view, Object component) {
    // The cast relies on the view having been inflated from dialog_tooltips, since the binding is
    // looked up by that layout id.
    return (DialogTooltipsBinding)ViewDataBinding.bind(component, view, R.layout.dialog_tooltips);
  }

  /**
   * Returns whatever the subclass's setViewModel last stored, and null before any value is set.
   */
  public TooltipsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(TooltipsViewModel viewModel);
}
