/*
 * Gives typed access to the fragment_ticket layout: its pull-to-refresh container, the included
 * main title binding and a JJWebView. The inflate overloads build the tree from
 * R.layout.fragment_ticket, and bind wraps one that already exists. The ticket view model sits in
 * mViewModel; FragmentTicketBindingImpl writes it in setViewModel and getViewModel reads it back.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.main.fragment.ticket.TicketViewModel;
import com.norlanex.jejuair.android16.webview.JJWebView;

@SuppressWarnings("unused")
public abstract class FragmentTicketBinding extends ViewDataBinding {
  /**
   * Root view of the layout, since the Impl passes bindings[0] here.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * Nested binding of include_title_main; the Impl sets its three click listeners whenever the
   * view model changes.
   */
  @NonNull
  public final IncludeTitleMainBinding titleContainer;

  @NonNull
  public final JJWebView webview;

  @Bindable
  protected TicketViewModel mViewModel;

  /**
   * _localFieldCount is 2 from the Impl, one slot for the refresh-enabled LiveData and one for the
   * title binding.
   */
  public FragmentTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout refresh, IncludeTitleMainBinding titleContainer, JJWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.titleContainer = titleContainer;
    this.webview = webview;
  }

  /**
   * FragmentTicketBindingImpl stores the model, sets dirty bit 0x4 and requests a rebind.
   */
  public abstract void setViewModel(@Nullable TicketViewModel viewModel);

  @Nullable
  public TicketViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the tree and its concrete binding together; the cast assumes
    // R.layout.fragment_ticket maps to this class.
    return ViewDataBinding.<FragmentTicketBinding>inflateInternal(inflater, R.layout.fragment_ticket, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketBinding>inflateInternal(inflater, R.layout.fragment_ticket, null, false, component);
  }

  public static FragmentTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_ticket.
    return (FragmentTicketBinding)bind(component, view, R.layout.fragment_ticket);
  }
}
