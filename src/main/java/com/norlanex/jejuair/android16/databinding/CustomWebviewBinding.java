package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.view.LoadingView;
import com.norlanex.jejuair.android16.webview.JJWebView;

/**
 * Binding for custom_webview. It holds two included title layouts and the variables bind and
 * logoVisible.
 */
public abstract class CustomWebviewBinding extends ViewDataBinding {

  public final RelativeLayout container;

  public final LoadingView loadingView;

  public final RelativeLayout subView;

  public final RelativeLayout title;

  /**
   * Binding of an included layout. Its inner views are reached through this object, not through
   * fields here.
   */
  public final IncludeTitleBinding titleContainer;

  public final RelativeLayout titleEvent;

  /**
   * Second included layout, separate from titleContainer.
   */
  public final IncludeTitleCustomBinding titleEventContainer;

  public final WebView webview;

  public final RelativeLayout webviewLayout;

  /**
   * Null until setBind is called; getBind returns it as is.
   */
  protected JJWebView mBind;

  /**
   * Stays 0 until setLogoVisible is called.
   */
  protected int mLogoVisible;

  /**
   * Parameter order must match the view order the implementing subclass passes to this
   * constructor.
   */
  public CustomWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, LoadingView loadingView, RelativeLayout subView,
      RelativeLayout title, IncludeTitleBinding titleContainer, RelativeLayout titleEvent,
      IncludeTitleCustomBinding titleEventContainer, WebView webview,
      RelativeLayout webviewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.loadingView = loadingView;
    this.subView = subView;
    this.title = title;
    this.titleContainer = titleContainer;
    this.titleEvent = titleEvent;
    this.titleEventContainer = titleEventContainer;
    this.webview = webview;
    this.webviewLayout = webviewLayout;
  }

  public JJWebView getBind() {
    return mBind;
  }

  public int getLogoVisible() {
    return mLogoVisible;
  }

  /**
   * Inflates and binds a view.
   * @param inflater LayoutInflater used to inflate the view.
   */
  public static CustomWebviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds a view.
   * @param inflater LayoutInflater used to inflate the view.
   */
  public static CustomWebviewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds a view.
   * @param inflater LayoutInflater used to inflate the view.
   */
  @Deprecated
  public static CustomWebviewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.custom_webview, root, attachToRoot, component);
  }

  /**
   * Inflates and binds a view.
   * @param inflater LayoutInflater used to inflate the view.
   */
  @Deprecated
  public static CustomWebviewBinding inflate(LayoutInflater inflater,
      Object component) {
    // Null root and attach false, so the view comes back detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.custom_webview, null, false, component);
  }

  /**
   * Binds a view to an Android resource ID and creates a new data-bound
   * view.
   * @param view The view whose ID matches the resource ID.
   */
  public static CustomWebviewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view to an Android resource ID and creates a new data-bound
   * view.
   * @param view The view whose ID matches the resource ID.
   */
  @Deprecated
  public static CustomWebviewBinding bind(View view, Object component) {
    // The view must be the root of an inflated custom_webview layout.
    return (CustomWebviewBinding)bind(component, view, R.layout.custom_webview);
  }

  /**
   * Each subclass decides whether setting this value triggers a rebind.
   */
  public abstract void setBind(JJWebView Bind);

  public abstract void setLogoVisible(int LogoVisible);
}
