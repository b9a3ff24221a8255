/*
 * Declares the typed view holder for the item_immigration layout, a root LinearLayout that
 * includes an include_immigration_view layout exposed as cell. It holds the ImmigrationData and
 * ImmigrationViewModel variables and leaves their setters to the subclass. The inflate and bind
 * overloads that take no component supply DataBindingUtil's default one and delegate to the
 * deprecated overloads. Those overloads pass R.layout.item_immigration to ViewDataBinding.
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

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.model.immigration.ImmigrationData;
import com.norlanex.jejuair.android16.ui.airplanemode.fragment.immigrationForm.ImmigrationViewModel;

public abstract class ItemImmigrationBinding extends ViewDataBinding {
  /**
   * Binding of the included layout; the subclass pushes model text into it and forwards lifecycle
   * and rebind calls to it.
   */
  @NonNull
  public final IncludeImmigrationViewBinding cell;

  @NonNull
  public final LinearLayout container;

  /**
   * Only the subclass's setModel writes this field; it is null until then.
   */
  @Bindable
  protected ImmigrationData mModel;

  @Bindable
  protected ImmigrationViewModel mViewModel;

  /**
   * The subclass passes 1 here because the included cell is its one observed field.
   */
  public ItemImmigrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeImmigrationViewBinding cell, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cell = cell;
    this.container = container;
  }

  public abstract void setModel(@Nullable ImmigrationData model);

  @Nullable
  public ImmigrationData getModel() {
    return mModel;
  }

  public abstract void setViewModel(@Nullable ImmigrationViewModel viewModel);

  @Nullable
  public ImmigrationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemImmigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemImmigrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemImmigrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImmigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<ItemImmigrationBinding>inflateInternal(inflater, R.layout.item_immigration, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemImmigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImmigrationBinding>inflateInternal(inflater, R.layout.item_immigration, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemImmigrationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the layout id and casts the result to this type.
    return (ItemImmigrationBinding)bind(component, view, R.layout.item_immigration);
  }
}
