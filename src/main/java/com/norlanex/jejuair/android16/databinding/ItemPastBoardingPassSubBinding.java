/*
 * Declares the binding for the item_past_boarding_pass_sub layout. It exposes the root CardView as
 * container and holds a bindable BoardingPassVo model and a PastBoardingPassViewModel. The setters
 * are abstract, so a subclass stores the values and applies them to views, and the getters read
 * the protected fields back, giving null until they are set. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_past_boarding_pass_sub, and the shorter ones supply DataBindingUtil's default
 * component.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.model.service.BoardingPassVo;
import com.norlanex.jejuair.android16.ui.etc.pastBoardingPass.PastBoardingPassViewModel;

public abstract class ItemPastBoardingPassSubBinding extends ViewDataBinding {
  @NonNull
  public final CardView container;

  @Bindable
  protected BoardingPassVo mModel;

  @Bindable
  protected PastBoardingPassViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding for observable-field tracking, and container is the
   * root card already looked up from the layout.
   */
  public ItemPastBoardingPassSubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setModel(@Nullable BoardingPassVo model);

  @Nullable
  public BoardingPassVo getModel() {
    return mModel;
  }

  public abstract void setViewModel(@Nullable PastBoardingPassViewModel viewModel);

  @Nullable
  public PastBoardingPassViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPastBoardingPassSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPastBoardingPassSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPastBoardingPassSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_past_boarding_pass_sub under root, which may be null, and returns its
    // binding.
    return ViewDataBinding.<ItemPastBoardingPassSubBinding>inflateInternal(inflater, R.layout.item_past_boarding_pass_sub, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPastBoardingPassSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemPastBoardingPassSubBinding>inflateInternal(inflater, R.layout.item_past_boarding_pass_sub, null, false, component);
  }

  public static ItemPastBoardingPassSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPastBoardingPassSubBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, and the cast holds only if the view was inflated from
    // R.layout.item_past_boarding_pass_sub.
    return (ItemPastBoardingPassSubBinding)bind(component, view, R.layout.item_past_boarding_pass_sub);
  }
}
