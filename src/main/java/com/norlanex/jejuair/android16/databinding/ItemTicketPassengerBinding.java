/*
 * Base binding for one passenger entry on the ticket screen: it exposes six views together with
 * the bound PassengerItemData and NativeTicketViewModel. The views are the check, ticket and
 * tip-icon images, the container RelativeLayout, and the name and ticket-name texts. They arrive
 * already resolved through the constructor, and concrete subclasses supply setModel and
 * setViewModel. Every static inflate and bind overload leads to the data-binding library with
 * R.layout.item_ticket_passenger and uses the default binding component unless one is given.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.model.ticket.PassengerItemData;
import com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketViewModel;

public abstract class ItemTicketPassengerBinding extends ViewDataBinding {
  public final ImageView checkImageView;

  public final RelativeLayout container;

  public final TextView nameTextView;

  public final ImageView ticketImageView;

  public final TextView ticketNameTextView;

  public final ImageView tipIconImageView;

  protected PassengerItemData mModel;

  protected NativeTicketViewModel mViewModel;

  /**
   * Each view is stored as a public final field, so callers can reach the views directly while
   * data flows through the model setters.
   */
  public ItemTicketPassengerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkImageView, RelativeLayout container, TextView nameTextView,
      ImageView ticketImageView, TextView ticketNameTextView, ImageView tipIconImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkImageView = checkImageView;
    this.container = container;
    this.nameTextView = nameTextView;
    this.ticketImageView = ticketImageView;
    this.ticketNameTextView = ticketNameTextView;
    this.tipIconImageView = tipIconImageView;
  }

  public abstract void setModel(PassengerItemData model);

  public PassengerItemData getModel() {
    return mModel;
  }

  public abstract void setViewModel(NativeTicketViewModel viewModel);

  public NativeTicketViewModel getViewModel() {
    return mViewModel;
  }

  public static ItemTicketPassengerBinding inflate(LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTicketPassengerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketPassengerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // With attachToParent true the inflated root is added to parent; the binding returned is built
    // the same way either way.
    return ViewDataBinding.<ItemTicketPassengerBinding>inflateInternal(inflater, R.layout.item_ticket_passenger, parent, attachToParent, component);
  }

  @Deprecated
  public static ItemTicketPassengerBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemTicketPassengerBinding>inflateInternal(inflater, R.layout.item_ticket_passenger, null, false, component);
  }

  public static ItemTicketPassengerBinding bind(View view) {
    // Wraps an item_ticket_passenger view that already exists, using the default binding
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketPassengerBinding bind(View view, Object component) {
    return (ItemTicketPassengerBinding)bind(component, view, R.layout.item_ticket_passenger);
  }
}
