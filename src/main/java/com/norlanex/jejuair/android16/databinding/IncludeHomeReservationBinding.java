/*
 * Abstract binding for the include_home_reservation layout. It keeps final references to that
 * layout's views, including two nested IncludeHomeTypeBinding instances for included child
 * layouts. It also declares bindable state: an int reservation type, a HomeViewModel and five
 * listener objects. Each piece of state has a getter here and an abstract setter, so a concrete
 * subclass decides how a new value reaches the views. Instances come from the static inflate
 * overloads, which inflate R.layout.include_home_reservation, or from bind, which wraps an already
 * inflated root.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.base.ConfirmButtonClickListener;
import com.norlanex.jejuair.android16.base.ISelectListener;
import com.norlanex.jejuair.android16.base.LeftButtonClickListener;
import com.norlanex.jejuair.android16.base.OtherButtonClickListener;
import com.norlanex.jejuair.android16.base.RightButtonClickListener;
import com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel;
import com.norlanex.jejuair.android16.view.ShadowView;

/**
 * Every view field is final and set once in the constructor, so a different set of views needs a
 * new binding instance.
 */
public abstract class IncludeHomeReservationBinding extends ViewDataBinding {
  @NonNull
  public final Button Booking;

  /**
   * A ShadowView from the app's own view package, not a platform widget.
   */
  @NonNull
  public final ShadowView cardview;

  /**
   * A child binding of type IncludeHomeTypeBinding, with its own views and bindable variables,
   * reached through this parent.
   */
  @NonNull
  public final IncludeHomeTypeBinding fragmentHomeType01;

  /**
   * A second child binding of the same type. The two are separate objects, and each holds its own
   * copies of its variables.
   */
  @NonNull
  public final IncludeHomeTypeBinding fragmentHomeType02;

  @NonNull
  public final ImageButton fragmentReservationArrowImg;

  @NonNull
  public final ImageButton fragmentReservationCouponImg;

  @NonNull
  public final ImageView fragmentReservationCouponPoint;

  @NonNull
  public final LinearLayout fragmentReservationDate2;

  @NonNull
  public final EditText fragmentReservationPromotion;

  @NonNull
  public final RadioGroup fragmentReservationRadioGroup;

  @NonNull
  public final RadioButton fragmentReservationRadiobtnGift;

  @NonNull
  public final RadioButton fragmentReservationRadiobtnNormal;

  @NonNull
  public final RadioButton fragmentReservationRadiobtnPoint;

  @NonNull
  public final ImageButton fragmentReservationTipPayment;

  @NonNull
  public final ImageButton fragmentReservationTipPromotion;

  @NonNull
  public final TextView fragmentReservationTxtDummy01;

  @NonNull
  public final TextView fragmentReservationTxtDummy02;

  @NonNull
  public final TextView fragmentReservationTxtDummy03;

  @NonNull
  public final TextView fragmentReservationTxtDummy04;

  @NonNull
  public final TextView fragmentReservationTxtDummy05;

  @NonNull
  public final TextView fragmentReservationTxtDummy09;

  @NonNull
  public final ConstraintLayout homeReservationDiscountTxt;

  @NonNull
  public final ConstraintLayout homeReservationSelectCoupon;

  /**
   * A Material Components TabLayout.
   */
  @NonNull
  public final TabLayout includeHomeReservationTab;

  @NonNull
  public final TextView recent;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Defaults to 0 until setReservationType runs; this int has no null state.
   */
  @Bindable
  protected int mReservationType;

  /**
   * Null until setViewModel runs.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  @Bindable
  protected ConfirmButtonClickListener mConfirmClick;

  @Bindable
  protected LeftButtonClickListener mLeftClick;

  @Bindable
  protected ISelectListener mSelectListener;

  @Bindable
  protected RightButtonClickListener mRightClick;

  @Bindable
  protected OtherButtonClickListener mOtherClick;

  /**
   * Views are assigned one to one in a fixed positional order. Many parameters share a type: seven
   * TextViews, four ImageButtons, three RadioButtons, two ConstraintLayouts and two
   * IncludeHomeTypeBindings. A swapped argument therefore compiles but stores the wrong view in a
   * field.
   */
  public IncludeHomeReservationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button Booking, ShadowView cardview,
      IncludeHomeTypeBinding fragmentHomeType01, IncludeHomeTypeBinding fragmentHomeType02,
      ImageButton fragmentReservationArrowImg, ImageButton fragmentReservationCouponImg,
      ImageView fragmentReservationCouponPoint, LinearLayout fragmentReservationDate2,
      EditText fragmentReservationPromotion, RadioGroup fragmentReservationRadioGroup,
      RadioButton fragmentReservationRadiobtnGift, RadioButton fragmentReservationRadiobtnNormal,
      RadioButton fragmentReservationRadiobtnPoint, ImageButton fragmentReservationTipPayment,
      ImageButton fragmentReservationTipPromotion, TextView fragmentReservationTxtDummy01,
      TextView fragmentReservationTxtDummy02, TextView fragmentReservationTxtDummy03,
      TextView fragmentReservationTxtDummy04, TextView fragmentReservationTxtDummy05,
      TextView fragmentReservationTxtDummy09, ConstraintLayout homeReservationDiscountTxt,
      ConstraintLayout homeReservationSelectCoupon, TabLayout includeHomeReservationTab,
      TextView recent, RecyclerView recycler) {
    // _localFieldCount goes to ViewDataBinding as the number of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.Booking = Booking;
    this.cardview = cardview;
    this.fragmentHomeType01 = fragmentHomeType01;
    this.fragmentHomeType02 = fragmentHomeType02;
    this.fragmentReservationArrowImg = fragmentReservationArrowImg;
    this.fragmentReservationCouponImg = fragmentReservationCouponImg;
    this.fragmentReservationCouponPoint = fragmentReservationCouponPoint;
    this.fragmentReservationDate2 = fragmentReservationDate2;
    this.fragmentReservationPromotion = fragmentReservationPromotion;
    this.fragmentReservationRadioGroup = fragmentReservationRadioGroup;
    this.fragmentReservationRadiobtnGift = fragmentReservationRadiobtnGift;
    this.fragmentReservationRadiobtnNormal = fragmentReservationRadiobtnNormal;
    this.fragmentReservationRadiobtnPoint = fragmentReservationRadiobtnPoint;
    this.fragmentReservationTipPayment = fragmentReservationTipPayment;
    this.fragmentReservationTipPromotion = fragmentReservationTipPromotion;
    this.fragmentReservationTxtDummy01 = fragmentReservationTxtDummy01;
    this.fragmentReservationTxtDummy02 = fragmentReservationTxtDummy02;
    this.fragmentReservationTxtDummy03 = fragmentReservationTxtDummy03;
    this.fragmentReservationTxtDummy04 = fragmentReservationTxtDummy04;
    this.fragmentReservationTxtDummy05 = fragmentReservationTxtDummy05;
    this.fragmentReservationTxtDummy09 = fragmentReservationTxtDummy09;
    this.homeReservationDiscountTxt = homeReservationDiscountTxt;
    this.homeReservationSelectCoupon = homeReservationSelectCoupon;
    this.includeHomeReservationTab = includeHomeReservationTab;
    this.recent = recent;
    this.recycler = recycler;
  }

  /**
   * The setters are abstract; the getters here only return the field's current value.
   */
  public abstract void setReservationType(int reservationType);

  public int getReservationType() {
    return mReservationType;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The annotations on this setter and the other listener setters allow null.
   */
  public abstract void setConfirmClick(@Nullable ConfirmButtonClickListener confirmClick);

  public ConfirmButtonClickListener getConfirmClick() {
    return mConfirmClick;
  }

  public abstract void setLeftClick(@Nullable LeftButtonClickListener leftClick);

  public LeftButtonClickListener getLeftClick() {
    return mLeftClick;
  }

  public abstract void setSelectListener(@Nullable ISelectListener selectListener);

  public ISelectListener getSelectListener() {
    return mSelectListener;
  }

  public abstract void setRightClick(@Nullable RightButtonClickListener rightClick);

  public RightButtonClickListener getRightClick() {
    return mRightClick;
  }

  public abstract void setOtherClick(@Nullable OtherButtonClickListener otherClick);

  public OtherButtonClickListener getOtherClick() {
    return mOtherClick;
  }

  @NonNull
  public static IncludeHomeReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // The short overloads pass DataBindingUtil's default component to the deprecated overloads,
    // which call inflateInternal with the layout id.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeHomeReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; root also supplies its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHomeReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeHomeReservationBinding>inflateInternal(inflater, R.layout.include_home_reservation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeHomeReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root comes back without a parent.
    return ViewDataBinding.<IncludeHomeReservationBinding>inflateInternal(inflater, R.layout.include_home_reservation, null, false, component);
  }

  public static IncludeHomeReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHomeReservationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an include_home_reservation layout.
    return (IncludeHomeReservationBinding)bind(component, view, R.layout.include_home_reservation);
  }
}
