/*
 * Abstract binding for the include_home_type layout, used as the type of the two nested child
 * bindings in IncludeHomeReservationBinding. It holds final references to a Button and four
 * TextViews. It declares twelve bindable values: six departure and arrival strings (plain, hint
 * and sub variants), two ints named frameTop and reservationType, a HomeViewModel and three click
 * listeners. Each value has a getter and an abstract setter, so a concrete subclass decides when
 * and how the views are updated. inflate and bind create or attach instances.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.base.LeftButtonClickListener;
import com.norlanex.jejuair.android16.base.OtherButtonClickListener;
import com.norlanex.jejuair.android16.base.RightButtonClickListener;
import com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel;

/**
 * The five view fields are final and assigned once by the constructor, in parameter order.
 */
public abstract class IncludeHomeTypeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReplace;

  @NonNull
  public final TextView txtArrivals;

  @NonNull
  public final TextView txtArrivalsSelect;

  @NonNull
  public final TextView txtDeparture;

  @NonNull
  public final TextView txtDepartureSelect;

  /**
   * The int values, mFrameTop and mReservationType, default to 0 until their setters run.
   */
  @Bindable
  protected int mFrameTop;

  /**
   * The string values default to null, and their setters carry no nullability mark, so nothing
   * here rejects null.
   */
  @Bindable
  protected String mArrivalsSub;

  @Bindable
  protected String mArrivalsHint;

  @Bindable
  protected String mArrivals;

  @Bindable
  protected int mReservationType;

  @Bindable
  protected String mDeparturesSub;

  /**
   * The listener fields start as null and stay null until set.
   */
  @Bindable
  protected OtherButtonClickListener mOtherClick;

  @Bindable
  protected String mDeparturesHint;

  @Bindable
  protected HomeViewModel mViewModel;

  @Bindable
  protected String mDepartures;

  @Bindable
  protected RightButtonClickListener mRightClick;

  @Bindable
  protected LeftButtonClickListener mLeftClick;

  /**
   * Four parameters share the type TextView, so passing them out of order compiles yet binds the
   * wrong views.
   */
  public IncludeHomeTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReplace, TextView txtArrivals, TextView txtArrivalsSelect, TextView txtDeparture,
      TextView txtDepartureSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReplace = btnReplace;
    this.txtArrivals = txtArrivals;
    this.txtArrivalsSelect = txtArrivalsSelect;
    this.txtDeparture = txtDeparture;
    this.txtDepartureSelect = txtDepartureSelect;
  }

  /**
   * The setters are abstract; the getters only return the field as last stored.
   */
  public abstract void setFrameTop(int frameTop);

  public int getFrameTop() {
    return mFrameTop;
  }

  public abstract void setArrivalsSub(String arrivalsSub);

  public String getArrivalsSub() {
    return mArrivalsSub;
  }

  public abstract void setArrivalsHint(String arrivalsHint);

  public String getArrivalsHint() {
    return mArrivalsHint;
  }

  public abstract void setArrivals(String arrivals);

  public String getArrivals() {
    return mArrivals;
  }

  public abstract void setReservationType(int reservationType);

  public int getReservationType() {
    return mReservationType;
  }

  public abstract void setDeparturesSub(String departuresSub);

  public String getDeparturesSub() {
    return mDeparturesSub;
  }

  public abstract void setOtherClick(@Nullable OtherButtonClickListener otherClick);

  public OtherButtonClickListener getOtherClick() {
    return mOtherClick;
  }

  public abstract void setDeparturesHint(String departuresHint);

  public String getDeparturesHint() {
    return mDeparturesHint;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDepartures(String departures);

  public String getDepartures() {
    return mDepartures;
  }

  public abstract void setRightClick(@Nullable RightButtonClickListener rightClick);

  public RightButtonClickListener getRightClick() {
    return mRightClick;
  }

  public abstract void setLeftClick(@Nullable LeftButtonClickListener leftClick);

  public LeftButtonClickListener getLeftClick() {
    return mLeftClick;
  }

  @NonNull
  public static IncludeHomeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // The short overloads use DataBindingUtil's default component and end in inflateInternal with
    // R.layout.include_home_type.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeHomeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHomeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeHomeTypeBinding>inflateInternal(inflater, R.layout.include_home_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeHomeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root with no parent, which the caller must attach.
    return ViewDataBinding.<IncludeHomeTypeBinding>inflateInternal(inflater, R.layout.include_home_type, null, false, component);
  }

  public static IncludeHomeTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHomeTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an include_home_type layout.
    return (IncludeHomeTypeBinding)bind(component, view, R.layout.include_home_type);
  }
}
