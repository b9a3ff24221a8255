/*
 * Holds typed references to the home fragment's views, including ten included sub-layout bindings,
 * together with a HomeViewModel slot and static factories that inflate or bind the fragment_home
 * layout. Each factory ends in ViewDataBinding.inflateInternal or the base bind call with
 * R.layout.fragment_home, and uses the default DataBindingComponent unless the caller passes one.
 * A concrete subclass supplies setViewModel and the code that moves data from the view model into
 * these views.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel;
import com.norlanex.jejuair.android16.util.loopingviewpager.widget.LoopingViewPager;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final IncludeHomeAffiliateBinding fragmentHomeIncludeAffiliate;

  @NonNull
  public final IncludeHomeBenefitBinding fragmentHomeIncludeBenefit;

  @NonNull
  public final IncludeHomeBoardingPassBinding fragmentHomeIncludeBoardingPass;

  @NonNull
  public final IncludeHomeMarketingBinding fragmentHomeIncludeMarketing;

  @NonNull
  public final IncludeHomePersonalizationBinding fragmentHomeIncludePersonalization;

  @NonNull
  public final IncludeHomePremiumBinding fragmentHomeIncludePremium;

  @NonNull
  public final IncludeHomeRecommendationBinding fragmentHomeIncludeRecommendation;

  @NonNull
  public final IncludeHomeReservationBinding fragmentHomeIncludeReservation;

  @NonNull
  public final IncludeHomeFooterBinding fragmentHomeIncludefooter;

  @NonNull
  public final LinearLayout fragmnetHomeFrame;

  @NonNull
  public final CoordinatorLayout homeParent;

  @NonNull
  public final ImageButton itemHomeNotiBtnClose;

  @NonNull
  public final ImageButton itemHomeNotiBtnLeft;

  @NonNull
  public final ImageButton itemHomeNotiBtnRight;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final IncludeTitleMainBinding titleContainer;

  @NonNull
  public final LoopingViewPager viewpagerNoti;

  /**
   * Written by the subclass's setViewModel; stays null until a view model is set.
   */
  protected HomeViewModel mViewModel;

  /**
   * The subclass resolves every view and include before calling this, so each final field is
   * already set when the constructor returns; _localFieldCount sizes the base class's table of
   * observed fields.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeHomeAffiliateBinding fragmentHomeIncludeAffiliate,
      IncludeHomeBenefitBinding fragmentHomeIncludeBenefit,
      IncludeHomeBoardingPassBinding fragmentHomeIncludeBoardingPass,
      IncludeHomeMarketingBinding fragmentHomeIncludeMarketing,
      IncludeHomePersonalizationBinding fragmentHomeIncludePersonalization,
      IncludeHomePremiumBinding fragmentHomeIncludePremium,
      IncludeHomeRecommendationBinding fragmentHomeIncludeRecommendation,
      IncludeHomeReservationBinding fragmentHomeIncludeReservation,
      IncludeHomeFooterBinding fragmentHomeIncludefooter, LinearLayout fragmnetHomeFrame,
      CoordinatorLayout homeParent, ImageButton itemHomeNotiBtnClose,
      ImageButton itemHomeNotiBtnLeft, ImageButton itemHomeNotiBtnRight, NestedScrollView scrollview,
      IncludeTitleMainBinding titleContainer, LoopingViewPager viewpagerNoti) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentHomeIncludeAffiliate = fragmentHomeIncludeAffiliate;
    this.fragmentHomeIncludeBenefit = fragmentHomeIncludeBenefit;
    this.fragmentHomeIncludeBoardingPass = fragmentHomeIncludeBoardingPass;
    this.fragmentHomeIncludeMarketing = fragmentHomeIncludeMarketing;
    this.fragmentHomeIncludePersonalization = fragmentHomeIncludePersonalization;
    this.fragmentHomeIncludePremium = fragmentHomeIncludePremium;
    this.fragmentHomeIncludeRecommendation = fragmentHomeIncludeRecommendation;
    this.fragmentHomeIncludeReservation = fragmentHomeIncludeReservation;
    this.fragmentHomeIncludefooter = fragmentHomeIncludefooter;
    this.fragmnetHomeFrame = fragmnetHomeFrame;
    this.homeParent = homeParent;
    this.itemHomeNotiBtnClose = itemHomeNotiBtnClose;
    this.itemHomeNotiBtnLeft = itemHomeNotiBtnLeft;
    this.itemHomeNotiBtnRight = itemHomeNotiBtnRight;
    this.scrollview = scrollview;
    this.titleContainer = titleContainer;
    this.viewpagerNoti = viewpagerNoti;
  }

  /**
   * Implemented by the subclass, which also stores the value in mViewModel and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot set, the inflated layout is added to root, and root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because fragment_home is the layout this type is made for; the component is
    // passed on to the new binding.
    return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params that a parent would supply are not applied.
    return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_home, for example by a fragment that inflated
   * it itself.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call looks up the binding type for fragment_home and builds it over the given
    // view.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
