/*
 * Gives typed access to the activity_etc layout, exposing its FragmentContainerView as container.
 * The static inflate overloads create the view tree from this layout, while bind attaches a
 * binding to an existing tree. Variants without a component argument substitute DataBindingUtil's
 * default component. The views themselves are found by a subclass and passed in through the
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

public abstract class ActivityEtcBinding extends ViewDataBinding {
  /**
   * Final and non-null: set once by the constructor from the layout's container view.
   */
  @NonNull
  public final FragmentContainerView container;

  public ActivityEtcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight to inflation, so the caller decides whether the
    // tree joins root.
    return ViewDataBinding.<ActivityEtcBinding>inflateInternal(inflater, R.layout.activity_etc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEtcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the returned root view must be added to a hierarchy by the
    // caller.
    return ViewDataBinding.<ActivityEtcBinding>inflateInternal(inflater, R.layout.activity_etc, null, false, component);
  }

  public static ActivityEtcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEtcBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to create; the result is cast to this type.
    return (ActivityEtcBinding)bind(component, view, R.layout.activity_etc);
  }
}
