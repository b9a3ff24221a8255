/*
 * Declares the binding for the include_home_footer layout. It holds a final reference to each
 * footer view and the bindable HomeViewModel, and it offers static inflate and bind entry points
 * that all resolve to the include_home_footer layout resource. Callers obtain an instance through
 * one of those factories, then pass a view model through setViewModel, which a subclass
 * implements. The overloads without a component fall through to the ones that take a component,
 * using DataBindingUtil's default component.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel;

public abstract class IncludeHomeFooterBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null and is set once by the constructor, so it can be
   * read as soon as inflate or bind returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView footerCargoTxt;

  @NonNull
  public final ImageView footerCcmImg;

  @NonNull
  public final RelativeLayout footerCcmLy;

  @NonNull
  public final TextView footerCcmTxt;

  @NonNull
  public final TextView footerCopyrightTxt;

  @NonNull
  public final TextView footerCustomerCenterTxt;

  @NonNull
  public final LinearLayout includeHomeFooterInfo;

  @NonNull
  public final LinearLayout includeHomeFooterInfoSecond;

  @NonNull
  public final LinearLayout includeHomeFooterSubFrame;

  @NonNull
  public final TextView includeHomeFooterTxtCargo;

  @NonNull
  public final TextView includeHomeFooterTxtEdu;

  @NonNull
  public final TextView includeHomeFooterTxtEdu1;

  @NonNull
  public final TextView includeHomeFooterTxtEsg;

  @NonNull
  public final TextView includeHomeFooterTxtInfo;

  @NonNull
  public final TextView includeHomeFooterTxtInfoCorp;

  @NonNull
  public final TextView includeHomeFooterTxtPriorPledge;

  @NonNull
  public final TextView includeHomeFooterTxtPriorPledge1;

  @NonNull
  public final LinearLayout layoutCompanyInfo;

  /**
   * This class sets no adapter or layout manager on this RecyclerView.
   */
  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The views arrive already located in the inflated layout, in the order of these parameters.
   */
  public IncludeHomeFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView footerCargoTxt, ImageView footerCcmImg,
      RelativeLayout footerCcmLy, TextView footerCcmTxt, TextView footerCopyrightTxt,
      TextView footerCustomerCenterTxt, LinearLayout includeHomeFooterInfo,
      LinearLayout includeHomeFooterInfoSecond, LinearLayout includeHomeFooterSubFrame,
      TextView includeHomeFooterTxtCargo, TextView includeHomeFooterTxtEdu,
      TextView includeHomeFooterTxtEdu1, TextView includeHomeFooterTxtEsg,
      TextView includeHomeFooterTxtInfo, TextView includeHomeFooterTxtInfoCorp,
      TextView includeHomeFooterTxtPriorPledge, TextView includeHomeFooterTxtPriorPledge1,
      LinearLayout layoutCompanyInfo, RecyclerView recycler) {
    // _localFieldCount tells the base class how many observed fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.footerCargoTxt = footerCargoTxt;
    this.footerCcmImg = footerCcmImg;
    this.footerCcmLy = footerCcmLy;
    this.footerCcmTxt = footerCcmTxt;
    this.footerCopyrightTxt = footerCopyrightTxt;
    this.footerCustomerCenterTxt = footerCustomerCenterTxt;
    this.includeHomeFooterInfo = includeHomeFooterInfo;
    this.includeHomeFooterInfoSecond = includeHomeFooterInfoSecond;
    this.includeHomeFooterSubFrame = includeHomeFooterSubFrame;
    this.includeHomeFooterTxtCargo = includeHomeFooterTxtCargo;
    this.includeHomeFooterTxtEdu = includeHomeFooterTxtEdu;
    this.includeHomeFooterTxtEdu1 = includeHomeFooterTxtEdu1;
    this.includeHomeFooterTxtEsg = includeHomeFooterTxtEsg;
    this.includeHomeFooterTxtInfo = includeHomeFooterTxtInfo;
    this.includeHomeFooterTxtInfoCorp = includeHomeFooterTxtInfoCorp;
    this.includeHomeFooterTxtPriorPledge = includeHomeFooterTxtPriorPledge;
    this.includeHomeFooterTxtPriorPledge1 = includeHomeFooterTxtPriorPledge1;
    this.layoutCompanyInfo = layoutCompanyInfo;
    this.recycler = recycler;
  }

  /**
   * Left to a subclass; this class only stores and returns mViewModel.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeHomeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeHomeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot adds the inflated view to root when it is true; the default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHomeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate paths end at this overload or the next, each inflating include_home_footer
    // and returning its binding.
    return ViewDataBinding.<IncludeHomeFooterBinding>inflateInternal(inflater, R.layout.include_home_footer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeHomeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates without a parent, so no parent layout parameters are
    // applied.
    return ViewDataBinding.<IncludeHomeFooterBinding>inflateInternal(inflater, R.layout.include_home_footer, null, false, component);
  }

  public static IncludeHomeFooterBinding bind(@NonNull View view) {
    // Binds a view already inflated from include_home_footer, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHomeFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from include_home_footer, the layout id
    // passed here.
    return (IncludeHomeFooterBinding)bind(component, view, R.layout.include_home_footer);
  }
}
