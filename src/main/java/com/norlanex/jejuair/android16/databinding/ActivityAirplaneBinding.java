/*
 * Gives typed access to the views of the activity_airplane layout, whose single
 * FragmentContainerView is exposed as a final field. Callers get an instance either by inflating
 * the layout through one of the static inflate overloads or by wrapping an already inflated view
 * with bind. The overloads without a component argument pass DataBindingUtil's default component
 * on to the variants that take one. A concrete subclass supplies the view references through the
 * constructor.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.norlanex.jejuair.android16.R;

public abstract class ActivityAirplaneBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and marked non-null, so the layout is expected to always contain
   * this view.
   */
  @NonNull
  public final FragmentContainerView container;

  public ActivityAirplaneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityAirplaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAirplaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflation, so with attachToRoot true the new view tree
    // is added to root.
    return ViewDataBinding.<ActivityAirplaneBinding>inflateInternal(inflater, R.layout.activity_airplane, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAirplaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAirplaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ActivityAirplaneBinding>inflateInternal(inflater, R.layout.activity_airplane, null, false, component);
  }

  public static ActivityAirplaneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAirplaneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind pick which binding to build for the view, and the result is
    // cast to this type.
    return (ActivityAirplaneBinding)bind(component, view, R.layout.activity_airplane);
  }
}
