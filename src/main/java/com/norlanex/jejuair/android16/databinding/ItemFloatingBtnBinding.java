/*
 * Declares the binding for the floating button item layout. It exposes five views as public fields
 * and holds a HomeFragment.FloatingChildItem and a nullable Boolean isPlus for a concrete subclass
 * to apply. Its static inflate and bind helpers resolve R.layout.item_floating_btn, and the
 * shorter ones supply DataBindingUtil's default component.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.main.fragment.home.HomeFragment;
import com.norlanex.jejuair.android16.view.ShadowView;

/**
 * Abstract: a subclass must supply both setters and update the views from the stored values.
 */
public abstract class ItemFloatingBtnBinding extends ViewDataBinding {
  @NonNull
  public final ShadowView floatingBody;

  @NonNull
  public final RelativeLayout floatingBtn;

  @NonNull
  public final ImageView floatingImage;

  @NonNull
  public final View floatingPlusBtnDisable;

  @NonNull
  public final ImageView floatingPlusImage;

  /**
   * Set only through the subclass setter; getFloatingItem returns null until then.
   */
  protected HomeFragment.FloatingChildItem mFloatingItem;

  /**
   * A boxed Boolean, so it has three states: true, false and null before any value is set. Code
   * reading it must check for null before unboxing.
   */
  protected Boolean mIsPlus;

  /**
   * The views arrive already looked up by the subclass and stay fixed for the life of the binding;
   * the local field count tells the base class how many observable values to track.
   */
  public ItemFloatingBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowView floatingBody, RelativeLayout floatingBtn, ImageView floatingImage,
      View floatingPlusBtnDisable, ImageView floatingPlusImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingBody = floatingBody;
    this.floatingBtn = floatingBtn;
    this.floatingImage = floatingImage;
    this.floatingPlusBtnDisable = floatingPlusBtnDisable;
    this.floatingPlusImage = floatingPlusImage;
  }

  /**
   * The subclass stores the item and schedules a rebind rather than touching the views here.
   */
  public abstract void setFloatingItem(@Nullable HomeFragment.FloatingChildItem floatingItem);

  @Nullable
  public HomeFragment.FloatingChildItem getFloatingItem() {
    return mFloatingItem;
  }

  public abstract void setIsPlus(@Nullable Boolean isPlus);

  @Nullable
  public Boolean getIsPlus() {
    return mIsPlus;
  }

  /**
   * Inflates with no parent, so no layout parameters are created for the root element until the
   * view is added to a container.
   */
  @NonNull
  public static ItemFloatingBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFloatingBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent and attachToRoot true, the inflated view is added to that parent; with false,
   * the parent only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static ItemFloatingBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFloatingBtnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_floating_btn, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFloatingBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemFloatingBtnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_floating_btn, null, false, component);
  }

  /**
   * Binds a view that was already inflated from item_floating_btn instead of creating a new one.
   */
  public static ItemFloatingBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFloatingBtnBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFloatingBtnBinding)ViewDataBinding.bind(component, view, R.layout.item_floating_btn);
  }
}
