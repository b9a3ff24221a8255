/*
 * Declares the typed binding for the ticket guide layout: fourteen text views and a bindable view
 * model from the native ticket screen. Its static inflate and bind methods all resolve to
 * include_ticket_guide. They either inflate it, attach it to a parent or bind to a view already
 * inflated, and return the concrete binding. Subclasses implement setViewModel, and getViewModel
 * returns the stored model.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketViewModel;

public abstract class IncludeTicketGuideBinding extends ViewDataBinding {
  /**
   * This field lacks the ticket prefix the others carry, matching its id main_ticket_txt10. It
   * still comes first in the constructor.
   */
  @NonNull
  public final TextView mainTicketTxt10;

  @NonNull
  public final TextView ticketMainTicketTxt01;

  @NonNull
  public final TextView ticketMainTicketTxt02;

  @NonNull
  public final TextView ticketMainTicketTxt03;

  @NonNull
  public final TextView ticketMainTicketTxt04;

  @NonNull
  public final TextView ticketMainTicketTxt05;

  @NonNull
  public final TextView ticketMainTicketTxt06;

  @NonNull
  public final TextView ticketMainTicketTxt07;

  @NonNull
  public final TextView ticketMainTicketTxt08;

  @NonNull
  public final TextView ticketMainTicketTxt09;

  @NonNull
  public final TextView ticketMainTicketTxt11;

  @NonNull
  public final TextView ticketMainTicketTxt12;

  @NonNull
  public final TextView ticketMainTicketTxt13;

  /**
   * The last field is numbered 74, not 14; it takes the final constructor slot.
   */
  @NonNull
  public final TextView ticketMainTicketTxt74;

  /**
   * Null until a subclass stores one through setViewModel.
   */
  @Bindable
  protected NativeTicketViewModel mViewModel;

  /**
   * Each view is stored as passed. The subclass must supply them in this parameter order, which
   * differs from their slot order in the layout table.
   */
  public IncludeTicketGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mainTicketTxt10, TextView ticketMainTicketTxt01, TextView ticketMainTicketTxt02,
      TextView ticketMainTicketTxt03, TextView ticketMainTicketTxt04, TextView ticketMainTicketTxt05,
      TextView ticketMainTicketTxt06, TextView ticketMainTicketTxt07, TextView ticketMainTicketTxt08,
      TextView ticketMainTicketTxt09, TextView ticketMainTicketTxt11, TextView ticketMainTicketTxt12,
      TextView ticketMainTicketTxt13, TextView ticketMainTicketTxt74) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainTicketTxt10 = mainTicketTxt10;
    this.ticketMainTicketTxt01 = ticketMainTicketTxt01;
    this.ticketMainTicketTxt02 = ticketMainTicketTxt02;
    this.ticketMainTicketTxt03 = ticketMainTicketTxt03;
    this.ticketMainTicketTxt04 = ticketMainTicketTxt04;
    this.ticketMainTicketTxt05 = ticketMainTicketTxt05;
    this.ticketMainTicketTxt06 = ticketMainTicketTxt06;
    this.ticketMainTicketTxt07 = ticketMainTicketTxt07;
    this.ticketMainTicketTxt08 = ticketMainTicketTxt08;
    this.ticketMainTicketTxt09 = ticketMainTicketTxt09;
    this.ticketMainTicketTxt11 = ticketMainTicketTxt11;
    this.ticketMainTicketTxt12 = ticketMainTicketTxt12;
    this.ticketMainTicketTxt13 = ticketMainTicketTxt13;
    this.ticketMainTicketTxt74 = ticketMainTicketTxt74;
  }

  public abstract void setViewModel(@Nullable NativeTicketViewModel viewModel);

  @Nullable
  public NativeTicketViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeTicketGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeTicketGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTicketGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the include_ticket_guide layout id; attachToRoot true adds
    // the root to the given parent.
    return ViewDataBinding.<IncludeTicketGuideBinding>inflateInternal(inflater, R.layout.include_ticket_guide, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeTicketGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent.
    return ViewDataBinding.<IncludeTicketGuideBinding>inflateInternal(inflater, R.layout.include_ticket_guide, null, false, component);
  }

  public static IncludeTicketGuideBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTicketGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from include_ticket_guide.
    return (IncludeTicketGuideBinding)bind(component, view, R.layout.include_ticket_guide);
  }
}
