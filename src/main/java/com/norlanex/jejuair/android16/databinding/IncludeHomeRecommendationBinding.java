/*
 * Abstract binding for the include_home_recommendation layout. It holds final references to a
 * LinearLayout, two TextViews and a RecyclerView, plus a bindable HomeViewModel. The static
 * inflate and bind methods create or attach an instance. IncludeHomeRecommendationBindingImpl
 * implements setViewModel and fills the views.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel;

/**
 * The view fields are final, so the constructor sets each of them once and no one can reassign
 * them later.
 */
public abstract class IncludeHomeRecommendationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView includeHomeRecommendationTxtDummy01;

  @NonNull
  public final TextView includeHomeRecommendationTxtDummy02;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Null until setViewModel runs; getViewModel returns whatever was last stored.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * _localFieldCount is passed on to ViewDataBinding as the number of observed fields, and the
   * Impl passes 1. Views are stored in parameter order, and three parameters are TextView or
   * similar plain views, so passing them in the wrong order compiles but binds the wrong views.
   */
  public IncludeHomeRecommendationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout header, TextView includeHomeRecommendationTxtDummy01,
      TextView includeHomeRecommendationTxtDummy02, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.includeHomeRecommendationTxtDummy01 = includeHomeRecommendationTxtDummy01;
    this.includeHomeRecommendationTxtDummy02 = includeHomeRecommendationTxtDummy02;
    this.recycler = recycler;
  }

  /**
   * The Impl stores the model, sets a dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeHomeRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    // Both short inflate overloads use DataBindingUtil's default component and end in
    // inflateInternal with R.layout.include_home_recommendation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeHomeRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHomeRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeHomeRecommendationBinding>inflateInternal(inflater, R.layout.include_home_recommendation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeHomeRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root is detached, and attaching it is left to the
    // caller.
    return ViewDataBinding.<IncludeHomeRecommendationBinding>inflateInternal(inflater, R.layout.include_home_recommendation, null, false, component);
  }

  public static IncludeHomeRecommendationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHomeRecommendationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an include_home_recommendation layout.
    return (IncludeHomeRecommendationBinding)bind(component, view, R.layout.include_home_recommendation);
  }
}
