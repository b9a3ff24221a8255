/*
 * Declares the typed binding for the ticket info layout. It holds two text views, a footer
 * container, an image, two RecyclerViews named for journeys and passengers, and a bindable view
 * model from the native ticket screen. Its static inflate and bind methods all resolve to
 * include_ticket_info and return the concrete binding. Subclasses implement setViewModel, and
 * getViewModel reads the stored model.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketViewModel;

public abstract class IncludeTicketInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView fragmentTicketTxt51;

  @NonNull
  public final LinearLayout includeHomeFooterSubFrame;

  @NonNull
  public final RecyclerView journeysRecycler;

  @NonNull
  public final RecyclerView passengersRecycler;

  @NonNull
  public final ImageView ticketInfoStatusTipImg;

  @NonNull
  public final TextView ticketMainTicketTxt17;

  /**
   * Null until a subclass stores one through setViewModel.
   */
  @Bindable
  protected NativeTicketViewModel mViewModel;

  /**
   * Views are stored exactly as passed, so a subclass must supply them in this parameter order.
   */
  public IncludeTicketInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fragmentTicketTxt51, LinearLayout includeHomeFooterSubFrame,
      RecyclerView journeysRecycler, RecyclerView passengersRecycler, ImageView ticketInfoStatusTipImg,
      TextView ticketMainTicketTxt17) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentTicketTxt51 = fragmentTicketTxt51;
    this.includeHomeFooterSubFrame = includeHomeFooterSubFrame;
    this.journeysRecycler = journeysRecycler;
    this.passengersRecycler = passengersRecycler;
    this.ticketInfoStatusTipImg = ticketInfoStatusTipImg;
    this.ticketMainTicketTxt17 = ticketMainTicketTxt17;
  }

  public abstract void setViewModel(@Nullable NativeTicketViewModel viewModel);

  @Nullable
  public NativeTicketViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeTicketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the include_ticket_info layout id; attachToRoot true adds
    // the root to the given parent.
    return ViewDataBinding.<IncludeTicketInfoBinding>inflateInternal(inflater, R.layout.include_ticket_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attaching.
    return ViewDataBinding.<IncludeTicketInfoBinding>inflateInternal(inflater, R.layout.include_ticket_info, null, false, component);
  }

  public static IncludeTicketInfoBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTicketInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from include_ticket_info.
    return (IncludeTicketInfoBinding)bind(component, view, R.layout.include_ticket_info);
  }
}
