/*
 * Declares the typed binding for the include_home_affiliate layout. It keeps references to a
 * header row, two text views and a RecyclerView, plus the HomeViewModel the layout is bound to.
 * Every static inflate and bind method ends in ViewDataBinding's inflateInternal or bind with that
 * layout id, and uses the default binding component when none is passed. Storing the view model
 * and refreshing the views is left to a subclass through setViewModel.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel;

public abstract class IncludeHomeAffiliateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView includeHomeAffiliateTxtDummy01;

  @NonNull
  public final TextView includeHomeAffiliateTxtDummy02;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Written by the subclass's setViewModel and only read back here, so it is null until a view
   * model is set.
   */
  protected HomeViewModel mViewModel;

  /**
   * The view arguments arrive already found in the inflated layout; _localFieldCount tells the
   * base class how many observable fields the subclass will watch.
   */
  public IncludeHomeAffiliateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout header, TextView includeHomeAffiliateTxtDummy01,
      TextView includeHomeAffiliateTxtDummy02, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.includeHomeAffiliateTxtDummy01 = includeHomeAffiliateTxtDummy01;
    this.includeHomeAffiliateTxtDummy02 = includeHomeAffiliateTxtDummy02;
    this.recycler = recycler;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeHomeAffiliateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null root and the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeHomeAffiliateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHomeAffiliateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns its binding, attached to root only
    // when attachToRoot is true.
    return ViewDataBinding.<IncludeHomeAffiliateBinding>inflateInternal(inflater, R.layout.include_home_affiliate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeHomeAffiliateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeHomeAffiliateBinding>inflateInternal(inflater, R.layout.include_home_affiliate, null, false, component);
  }

  public static IncludeHomeAffiliateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHomeAffiliateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of an include_home_affiliate layout.
    return (IncludeHomeAffiliateBinding)bind(component, view, R.layout.include_home_affiliate);
  }
}
