/*
 * Declares typed access to the activity_main layout: a DrawerLayout with a left LinearLayout
 * panel, two FragmentContainerViews (container and subContainer), a JJTabView, and a nullable
 * MainViewModel slot. The constructor receives these views from a subclass that resolves them from
 * the inflated tree. setViewModel is left abstract, so that subclass decides how assigning a model
 * drives rebinding. Static inflate overloads build the view tree from activity_main, and bind
 * wraps one that already exists. Overloads without a component forward DataBindingUtil's default
 * component.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.main.MainViewModel;
import com.norlanex.jejuair.android16.view.JJTabView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actMainDrawerLeft;

  @NonNull
  public final DrawerLayout actMainDrawerlayout;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final FragmentContainerView subContainer;

  @NonNull
  public final JJTabView tabView;

  /**
   * Null until setViewModel assigns it; getViewModel returns whatever was last stored here.
   */
  @Nullable
  protected MainViewModel mViewModel;

  /**
   * The parameter order must match the order in which the subclass passes views from its bindings
   * array. Swapping two views of the same type, such as container and subContainer, would compile
   * but bind the wrong view.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actMainDrawerLeft, DrawerLayout actMainDrawerlayout,
      FragmentContainerView container, FragmentContainerView subContainer, JJTabView tabView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actMainDrawerLeft = actMainDrawerLeft;
    this.actMainDrawerlayout = actMainDrawerlayout;
    this.container = container;
    this.subContainer = subContainer;
    this.tabView = tabView;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflation, so the caller decides whether the tree is
    // added to root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent; the caller attaches the returned root view.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind pick the binding to create; the result is cast to this
    // type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
