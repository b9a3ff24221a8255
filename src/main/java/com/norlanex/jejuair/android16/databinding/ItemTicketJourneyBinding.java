/*
 * Base binding for one journey item on the ticket screen: it holds the container LinearLayout, the
 * JourneyItemData being shown and the NativeTicketViewModel that receives selections. Every static
 * inflate and bind overload reaches the data-binding library with R.layout.item_ticket_journey and
 * passes the default binding component when the caller gives none.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.model.ticket.JourneyItemData;
import com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketViewModel;

public abstract class ItemTicketJourneyBinding extends ViewDataBinding {
  public final LinearLayout container;

  protected JourneyItemData mModel;

  protected NativeTicketViewModel mViewModel;

  public ItemTicketJourneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setModel(JourneyItemData model);

  public JourneyItemData getModel() {
    return mModel;
  }

  /**
   * Subclasses store the view model and schedule a rebind, so the getter below returns whatever
   * was last set, or null before any set.
   */
  public abstract void setViewModel(NativeTicketViewModel viewModel);

  public NativeTicketViewModel getViewModel() {
    return mViewModel;
  }

  public static ItemTicketJourneyBinding inflate(LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTicketJourneyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketJourneyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // With attachToParent false, parent still supplies the layout parameters while the root stays
    // detached.
    return ViewDataBinding.<ItemTicketJourneyBinding>inflateInternal(inflater, R.layout.item_ticket_journey, parent, attachToParent, component);
  }

  @Deprecated
  public static ItemTicketJourneyBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemTicketJourneyBinding>inflateInternal(inflater, R.layout.item_ticket_journey, null, false, component);
  }

  public static ItemTicketJourneyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketJourneyBinding bind(View view, Object component) {
    // Wraps an existing item_ticket_journey view instead of inflating a new one.
    return (ItemTicketJourneyBinding)bind(component, view, R.layout.item_ticket_journey);
  }
}
