/*
 * Declares the binding type for the include_immigration_view layout. It holds three string
 * variables and the three TextViews they fill, and leaves the setters abstract for a subclass to
 * implement. Every static inflate and bind method ends in ViewDataBinding's inflateInternal or
 * bind with that layout id, and DataBindingUtil's default component is used when none is given.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;

public abstract class IncludeImmigrationViewBinding extends ViewDataBinding {
  /**
   * The subclass's setters write these protected fields, and the getters below return them
   * unchanged.
   */
  protected String mDesc;

  protected String mNumber;

  protected String mSubDesc;

  public final TextView immigrationViewDesc;

  public final TextView immigrationViewNum;

  public final TextView immigrationViewSubdesc;

  public IncludeImmigrationViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView immigrationViewDesc, TextView immigrationViewNum, TextView immigrationViewSubdesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.immigrationViewDesc = immigrationViewDesc;
    this.immigrationViewNum = immigrationViewNum;
    this.immigrationViewSubdesc = immigrationViewSubdesc;
  }

  public abstract void setDesc(String desc);

  public String getDesc() {
    return mDesc;
  }

  public abstract void setSubDesc(String subDesc);

  public String getSubDesc() {
    return mSubDesc;
  }

  public abstract void setNumber(String number);

  public String getNumber() {
    return mNumber;
  }

  /**
   * Passes the default component; the view is inflated with no parent and is not attached.
   */
  public static IncludeImmigrationViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the inflated view is added
   * to it.
   */
  public static IncludeImmigrationViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeImmigrationViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<IncludeImmigrationViewBinding>inflateInternal(inflater, R.layout.include_immigration_view, root, attachToRoot, component);
  }

  @Deprecated
  public static IncludeImmigrationViewBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<IncludeImmigrationViewBinding>inflateInternal(inflater, R.layout.include_immigration_view, null, false, component);
  }

  /**
   * The two-argument form casts the result, which assumes the view's layout is
   * include_immigration_view.
   */
  public static IncludeImmigrationViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeImmigrationViewBinding bind(View view, Object component) {
    return (IncludeImmigrationViewBinding)bind(component, view, R.layout.include_immigration_view);
  }
}
