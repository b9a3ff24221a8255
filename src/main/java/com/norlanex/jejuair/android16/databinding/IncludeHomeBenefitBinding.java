/*
 * Declares the typed binding for the include_home_benefit layout and holds its dots indicator, one
 * text view, a LoopingViewPager and the bound HomeViewModel. Its static inflate and bind overloads
 * all reach ViewDataBinding's helpers with that layout id and fill in DataBindingUtil's default
 * component when none is given. setViewModel is left to a subclass, which does the actual binding.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel;
import com.norlanex.jejuair.android16.util.loopingviewpager.widget.LoopingViewPager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class IncludeHomeBenefitBinding extends ViewDataBinding {
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final TextView includeHomeBenefitTxtDummy01;

  @NonNull
  public final LoopingViewPager viewpager;

  /**
   * Set only by the subclass's setViewModel and returned unchanged by getViewModel, so it stays
   * null until a view model arrives.
   */
  protected HomeViewModel mViewModel;

  /**
   * Receives views already located in the inflated hierarchy; the field count is how many
   * observable values the subclass registers.
   */
  public IncludeHomeBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotsIndicator dotsIndicator, TextView includeHomeBenefitTxtDummy01,
      LoopingViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsIndicator = dotsIndicator;
    this.includeHomeBenefitTxtDummy01 = includeHomeBenefitTxtDummy01;
    this.viewpager = viewpager;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeHomeBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null root and the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeHomeBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHomeBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and returns the layout's binding; attachToRoot decides whether the
    // result is added to root.
    return ViewDataBinding.<IncludeHomeBenefitBinding>inflateInternal(inflater, R.layout.include_home_benefit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeHomeBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeHomeBenefitBinding>inflateInternal(inflater, R.layout.include_home_benefit, null, false, component);
  }

  public static IncludeHomeBenefitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHomeBenefitBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view that is the root of an include_home_benefit layout, which the cast
    // assumes.
    return (IncludeHomeBenefitBinding)bind(component, view, R.layout.include_home_benefit);
  }
}
