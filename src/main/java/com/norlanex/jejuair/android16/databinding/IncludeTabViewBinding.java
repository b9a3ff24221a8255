/*
 * Declares the typed binding for the tab-bar layout: fifteen view references, three per tab across
 * five tabs, plus one bindable tab view object. The static inflate and bind methods all resolve to
 * the same layout. They either inflate it, attach it to a parent or bind to an existing view tree,
 * and return the concrete binding. Subclasses supply setBind, and getBind returns the stored
 * object.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.view.JJTabView;

public abstract class IncludeTabViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout tab1;

  @NonNull
  public final LottieAnimationView tab1LottieImage;

  @NonNull
  public final AppCompatTextView tab1Text;

  @NonNull
  public final LinearLayout tab2;

  @NonNull
  public final LottieAnimationView tab2LottieImage;

  @NonNull
  public final AppCompatTextView tab2Text;

  /**
   * Unlike the other four tab containers, the third is a RelativeLayout, so code that treats every
   * tab as a LinearLayout will fail on it.
   */
  @NonNull
  public final RelativeLayout tab3;

  @NonNull
  public final LottieAnimationView tab3LottieImage;

  @NonNull
  public final AppCompatTextView tab3Text;

  @NonNull
  public final LinearLayout tab4;

  @NonNull
  public final LottieAnimationView tab4LottieImage;

  @NonNull
  public final AppCompatTextView tab4Text;

  @NonNull
  public final LinearLayout tab5;

  @NonNull
  public final LottieAnimationView tab5LottieImage;

  @NonNull
  public final AppCompatTextView tab5Text;

  /**
   * Holds whatever was last passed to setBind; it is null until a subclass stores a value.
   */
  @Bindable
  protected JJTabView mBind;

  /**
   * Each view argument is stored as given. The subclass resolves them from the inflated tree and
   * must pass them in this parameter order.
   */
  public IncludeTabViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout tab1, LottieAnimationView tab1LottieImage, AppCompatTextView tab1Text,
      LinearLayout tab2, LottieAnimationView tab2LottieImage, AppCompatTextView tab2Text,
      RelativeLayout tab3, LottieAnimationView tab3LottieImage, AppCompatTextView tab3Text,
      LinearLayout tab4, LottieAnimationView tab4LottieImage, AppCompatTextView tab4Text,
      LinearLayout tab5, LottieAnimationView tab5LottieImage, AppCompatTextView tab5Text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab1 = tab1;
    this.tab1LottieImage = tab1LottieImage;
    this.tab1Text = tab1Text;
    this.tab2 = tab2;
    this.tab2LottieImage = tab2LottieImage;
    this.tab2Text = tab2Text;
    this.tab3 = tab3;
    this.tab3LottieImage = tab3LottieImage;
    this.tab3Text = tab3Text;
    this.tab4 = tab4;
    this.tab4LottieImage = tab4LottieImage;
    this.tab4Text = tab4Text;
    this.tab5 = tab5;
    this.tab5LottieImage = tab5LottieImage;
    this.tab5Text = tab5Text;
  }

  public abstract void setBind(@Nullable JJTabView bind);

  @Nullable
  public JJTabView getBind() {
    return mBind;
  }

  @NonNull
  public static IncludeTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the include_tab_view layout id; attachToRoot true adds the
    // root to the given parent.
    return ViewDataBinding.<IncludeTabViewBinding>inflateInternal(inflater, R.layout.include_tab_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attaching.
    return ViewDataBinding.<IncludeTabViewBinding>inflateInternal(inflater, R.layout.include_tab_view, null, false, component);
  }

  public static IncludeTabViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTabViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated; the cast assumes it came from include_tab_view.
    return (IncludeTabViewBinding)bind(component, view, R.layout.include_tab_view);
  }
}
