/*
 * Declares typed access to the activity_intro layout: a RelativeLayout named defaultIntro, the
 * root FrameLayout, and a nullable IntroViewModel slot. The view model is read through
 * getViewModel but set only through the abstract setViewModel, which the concrete subclass
 * implements so that assigning a model also schedules a rebind. Static inflate and bind overloads
 * create or attach the binding for this layout. Overloads without a component forward
 * DataBindingUtil's default component.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.intro.IntroViewModel;

public abstract class ActivityIntroBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout defaultIntro;

  @NonNull
  public final FrameLayout rootView;

  /**
   * Protected so the subclass can assign it in setViewModel and read it in executeBindings; null
   * until a view model is set.
   */
  @Nullable
  protected IntroViewModel mViewModel;

  /**
   * The subclass passes 4 as _localFieldCount, one slot for each LiveData it observes.
   */
  public ActivityIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout defaultIntro, FrameLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultIntro = defaultIntro;
    this.rootView = rootView;
  }

  /**
   * Implementations store the model and request a rebind, so the views pick up its values on the
   * next pass.
   */
  public abstract void setViewModel(@Nullable IntroViewModel viewModel);

  @Nullable
  public IntroViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged to inflation.
    return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller attaches the returned root view.
    return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, null, false, component);
  }

  public static ActivityIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // This layout's id makes the base bind create the matching binding, which is then cast to this
    // type.
    return (ActivityIntroBinding)bind(component, view, R.layout.activity_intro);
  }
}
