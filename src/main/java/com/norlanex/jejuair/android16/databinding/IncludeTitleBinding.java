/*
 * Declares the binding type for the include_title layout: a title TextView between left and right
 * ImageButtons, plus eight bindable values (two icons, two click listeners, title text and colour,
 * and left and right visibility). Subclasses must implement the setters, which fill the protected
 * fields read by the getters here. Static inflate and bind helpers create a binding for that
 * layout or attach one to an existing view, using the default binding component unless one is
 * passed.
 */
package com.norlanex.jejuair.android16.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.base.LeftButtonClickListener;
import com.norlanex.jejuair.android16.base.RightButtonClickListener;

public abstract class IncludeTitleBinding extends ViewDataBinding {
  protected Drawable mImageSrcLeft;

  protected Drawable mImageSrcRight;

  protected LeftButtonClickListener mLeftClick;

  protected RightButtonClickListener mRightClick;

  protected String mTitle;

  /**
   * The implementation treats 0 as unset and then uses the color_title resource instead.
   */
  protected int mTitleColor;

  /**
   * Passed straight to setVisibility, so the value is a View visibility constant; the default 0 is
   * View.VISIBLE.
   */
  protected int mVisibleLeft;

  protected int mVisibleRight;

  @NonNull
  public final ImageButton titleBtnLeft;

  @NonNull
  public final ImageButton titleBtnRight;

  @NonNull
  public final TextView titleTxtTitle;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the three views come
   * from the subclass's bindings array.
   */
  public IncludeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton titleBtnLeft, ImageButton titleBtnRight, TextView titleTxtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBtnLeft = titleBtnLeft;
    this.titleBtnRight = titleBtnRight;
    this.titleTxtTitle = titleTxtTitle;
  }

  public abstract void setImageSrcLeft(@Nullable Drawable imageSrcLeft);

  @Nullable
  public Drawable getImageSrcLeft() {
    return mImageSrcLeft;
  }

  public abstract void setImageSrcRight(@Nullable Drawable imageSrcRight);

  @Nullable
  public Drawable getImageSrcRight() {
    return mImageSrcRight;
  }

  public abstract void setLeftClick(@Nullable LeftButtonClickListener leftClick);

  @Nullable
  public LeftButtonClickListener getLeftClick() {
    return mLeftClick;
  }

  public abstract void setRightClick(@Nullable RightButtonClickListener rightClick);

  @Nullable
  public RightButtonClickListener getRightClick() {
    return mRightClick;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitleColor(int titleColor);

  public int getTitleColor() {
    return mTitleColor;
  }

  public abstract void setVisibleLeft(int visibleLeft);

  public int getVisibleLeft() {
    return mVisibleLeft;
  }

  public abstract void setVisibleRight(int visibleRight);

  public int getVisibleRight() {
    return mVisibleRight;
  }

  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; the overload that accepts a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.include_title into root and returns the binding created
    // for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_title, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the inflated view is not attached to any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_title, null, false, component);
  }

  public static IncludeTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from include_title; the cast assumes the view
    // came from that layout.
    return (IncludeTitleBinding)bind(component, view, R.layout.include_title);
  }
}
