/*
 * Wraps the fragment_page layout, whose only named view is a JJWebView, and pairs it with a
 * PageViewModel slot. The static inflate and bind methods build an instance through
 * ViewDataBinding. A subclass implements setViewModel and fills mViewModel, which getViewModel
 * reads back.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.web.page.PageViewModel;
import com.norlanex.jejuair.android16.webview.JJWebView;

public abstract class FragmentPageBinding extends ViewDataBinding {
  public final JJWebView webview;

  /**
   * Null until a subclass's setViewModel stores a value; getViewModel returns it as is.
   */
  protected PageViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed slots. The web view is kept
   * as a final field so callers reach it without a view lookup.
   */
  public FragmentPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JJWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  public abstract void setViewModel(PageViewModel viewModel);

  public PageViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentPageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, so callers of this overload never supply their own binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the component overload with a null parent and attachToRoot false, so the returned root is
   * unattached and the layout's root params are not applied.
   */
  public static FragmentPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentPageBinding>inflateInternal(inflater, R.layout.fragment_page, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentPageBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentPageBinding>inflateInternal(inflater, R.layout.fragment_page, null, false, component);
  }

  /**
   * The view should be the root of fragment_page, because the layout id passed down decides which
   * binding is built.
   */
  public static FragmentPageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPageBinding bind(View view, Object component) {
    return (FragmentPageBinding)bind(component, view, R.layout.fragment_page);
  }
}
