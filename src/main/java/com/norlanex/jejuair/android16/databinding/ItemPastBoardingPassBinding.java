/*
 * Declares the binding for the item_past_boarding_pass layout. It exposes the root CardView as
 * container, the departure and arrival text views, three message text views and a RecyclerView,
 * and holds a bindable Journey model and PastBoardingPassViewModel. The setters are abstract, so a
 * subclass stores the values and pushes them into the views. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.item_past_boarding_pass,
 * and the shorter ones supply DataBindingUtil's default component.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.model.service.Journey;
import com.norlanex.jejuair.android16.ui.etc.pastBoardingPass.PastBoardingPassViewModel;

public abstract class ItemPastBoardingPassBinding extends ViewDataBinding {
  @NonNull
  public final TextView actAirplaneTxtArrivals;

  @NonNull
  public final TextView actAirplaneTxtArrivalsSub;

  @NonNull
  public final TextView actAirplaneTxtDeparture;

  @NonNull
  public final TextView actAirplaneTxtDepartureSub;

  @NonNull
  public final CardView container;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView txtMessage01;

  @NonNull
  public final TextView txtMessage02;

  @NonNull
  public final TextView txtMessage03;

  @Bindable
  protected Journey mModel;

  @Bindable
  protected PastBoardingPassViewModel mViewModel;

  /**
   * The views arrive already looked up, in this parameter order, from the subclass's binding
   * array; _localFieldCount goes to ViewDataBinding to size its observable-field tracking.
   */
  public ItemPastBoardingPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actAirplaneTxtArrivals, TextView actAirplaneTxtArrivalsSub,
      TextView actAirplaneTxtDeparture, TextView actAirplaneTxtDepartureSub, CardView container,
      RecyclerView recycler, TextView txtMessage01, TextView txtMessage02, TextView txtMessage03) {
    // The fields are final, so they are assigned once here and each one refers to the same view
    // for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.actAirplaneTxtArrivals = actAirplaneTxtArrivals;
    this.actAirplaneTxtArrivalsSub = actAirplaneTxtArrivalsSub;
    this.actAirplaneTxtDeparture = actAirplaneTxtDeparture;
    this.actAirplaneTxtDepartureSub = actAirplaneTxtDepartureSub;
    this.container = container;
    this.recycler = recycler;
    this.txtMessage01 = txtMessage01;
    this.txtMessage02 = txtMessage02;
    this.txtMessage03 = txtMessage03;
  }

  public abstract void setModel(@Nullable Journey model);

  @Nullable
  public Journey getModel() {
    return mModel;
  }

  public abstract void setViewModel(@Nullable PastBoardingPassViewModel viewModel);

  @Nullable
  public PastBoardingPassViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPastBoardingPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPastBoardingPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPastBoardingPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_past_boarding_pass under root, which may be null, and returns the
    // binding for the new view tree.
    return ViewDataBinding.<ItemPastBoardingPassBinding>inflateInternal(inflater, R.layout.item_past_boarding_pass, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPastBoardingPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemPastBoardingPassBinding>inflateInternal(inflater, R.layout.item_past_boarding_pass, null, false, component);
  }

  public static ItemPastBoardingPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPastBoardingPassBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, and the cast holds only if the view came from
    // R.layout.item_past_boarding_pass.
    return (ItemPastBoardingPassBinding)bind(component, view, R.layout.item_past_boarding_pass);
  }
}
