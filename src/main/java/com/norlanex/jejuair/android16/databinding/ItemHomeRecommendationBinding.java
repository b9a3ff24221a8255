/*
 * Declares the typed view holder for the item_home_recommendation layout: the root LinearLayout
 * plus the RecommTcktListItem and HomeViewModel variables, whose setters are left to the subclass.
 * The inflate and bind overloads that take no component fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those overloads hand the layout id to
 * ViewDataBinding to build the matching binding.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.model.service.RecommTcktListItem;
import com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel;

public abstract class ItemHomeRecommendationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * Only the subclass's setModel writes this field; getModel returns it as is, so it is null until
   * a model is set.
   */
  @Bindable
  protected RecommTcktListItem mModel;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks through
   * onFieldChange.
   */
  public ItemHomeRecommendationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setModel(@Nullable RecommTcktListItem model);

  @Nullable
  public RecommTcktListItem getModel() {
    return mModel;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHomeRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeRecommendationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated row is added to it.
    return ViewDataBinding.<ItemHomeRecommendationBinding>inflateInternal(inflater, R.layout.item_home_recommendation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRecommendationBinding>inflateInternal(inflater, R.layout.item_home_recommendation, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecommendationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the layout id and casts the result to this type.
    return (ItemHomeRecommendationBinding)bind(component, view, R.layout.item_home_recommendation);
  }
}
