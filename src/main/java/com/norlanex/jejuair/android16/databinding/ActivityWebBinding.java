package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.web.WebViewModel;

/**
 * Binding for activity_web: one fragment container plus a WebViewModel variable.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {

  public final FragmentContainerView container;

  /**
   * Set only through setViewModel. It stays null until then, and getViewModel returns it as is.
   */
  protected WebViewModel mViewModel;

  public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public WebViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates and binds a view.
   * @param inflater LayoutInflater used to inflate the view.
   */
  public static ActivityWebBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds a view.
   * @param inflater LayoutInflater used to inflate the view.
   */
  public static ActivityWebBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds a view.
   * @param inflater LayoutInflater used to inflate the view.
   */
  @Deprecated
  public static ActivityWebBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Both component overloads go through inflateInternal with the activity_web id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  /**
   * Inflates and binds a view.
   * @param inflater LayoutInflater used to inflate the view.
   */
  @Deprecated
  public static ActivityWebBinding inflate(LayoutInflater inflater,
      Object component) {
    // Null root and attach false, so the view is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  /**
   * Binds a view to an Android resource ID and creates a new data-bound
   * view.
   * @param view The view whose ID matches the resource ID.
   */
  public static ActivityWebBinding bind(View view) {
    // The view must be the root of an inflated activity_web layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view to an Android resource ID and creates a new data-bound
   * view.
   * @param view The view whose ID matches the resource ID.
   */
  @Deprecated
  public static ActivityWebBinding bind(View view, Object component) {
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }

  /**
   * The implementation only stores the value, so setting it triggers no rebind.
   */
  public abstract void setViewModel(WebViewModel ViewModel);
}
