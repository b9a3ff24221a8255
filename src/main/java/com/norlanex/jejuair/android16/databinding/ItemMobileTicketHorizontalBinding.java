/*
 * Declares the abstract binding for the item_mobile_ticket_horizontal layout. It exposes the
 * container view and holds the BoardingPassVo model and BoardingPassDetailViewModel that the
 * concrete binding reads. The static inflate and bind methods create an instance through
 * ViewDataBinding, either with the default binding component or with one the caller passes.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.model.service.BoardingPassVo;
import com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPassDetail.BoardingPassDetailViewModel;

public abstract class ItemMobileTicketHorizontalBinding extends ViewDataBinding {
  /**
   * The root LinearLayout, which the concrete binding gives a highlight background and a click
   * listener.
   */
  public final LinearLayout container;

  protected BoardingPassVo mModel;

  protected BoardingPassDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass can register.
   */
  public ItemMobileTicketHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Subclasses store the value in mModel and schedule a rebind. getModel only returns that stored
   * field.
   */
  public abstract void setModel(BoardingPassVo model);

  public BoardingPassVo getModel() {
    return mModel;
  }

  public abstract void setViewModel(BoardingPassDetailViewModel viewModel);

  public BoardingPassDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component. The deprecated overload below does the actual
   * inflation of the layout.
   */
  public static ItemMobileTicketHorizontalBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMobileTicketHorizontalBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemMobileTicketHorizontalBinding>inflateInternal(inflater, R.layout.item_mobile_ticket_horizontal, root, attachToRoot, component);
  }

  public static ItemMobileTicketHorizontalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMobileTicketHorizontalBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemMobileTicketHorizontalBinding>inflateInternal(inflater, R.layout.item_mobile_ticket_horizontal, null, false, component);
  }

  /**
   * Binds an already inflated view. The cast assumes the view was inflated from
   * item_mobile_ticket_horizontal.
   */
  public static ItemMobileTicketHorizontalBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMobileTicketHorizontalBinding bind(View view,
      Object component) {
    return (ItemMobileTicketHorizontalBinding)bind(component, view, R.layout.item_mobile_ticket_horizontal);
  }
}
