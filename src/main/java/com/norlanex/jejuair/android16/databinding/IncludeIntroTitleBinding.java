/*
 * Declares the binding type for the include_intro_title layout: a title TextView between a left
 * and a right ImageButton. Eight variables drive it: title text and color, each button's image and
 * visibility, and a left and a right click listener. Values live in protected fields that the
 * getters return, while the setters are abstract, so a subclass decides how each change reaches
 * the views. The static inflate and bind helpers resolve to ViewDataBinding's inflateInternal or
 * bind with the include_intro_title layout id, using the default component when none is passed.
 */
package com.norlanex.jejuair.android16.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.base.LeftButtonClickListener;
import com.norlanex.jejuair.android16.base.RightButtonClickListener;

public abstract class IncludeIntroTitleBinding extends ViewDataBinding {
  protected Drawable mImageSrcLeft;

  protected Drawable mImageSrcRight;

  protected LeftButtonClickListener mLeftClick;

  protected RightButtonClickListener mRightClick;

  protected String mTitle;

  /**
   * Title color and both visibilities are stored as raw ints, and nothing here checks their range.
   */
  protected int mTitleColor;

  protected int mVisibleLeft;

  protected int mVisibleRight;

  public final ImageButton titleBtnLeft;

  public final ImageButton titleBtnRight;

  public final TextView titleTxtTitle;

  /**
   * The subclass supplies the three views after layout lookup, and they stay fixed for the life of
   * the binding. _localFieldCount passes to ViewDataBinding unchanged.
   */
  public IncludeIntroTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton titleBtnLeft, ImageButton titleBtnRight, TextView titleTxtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBtnLeft = titleBtnLeft;
    this.titleBtnRight = titleBtnRight;
    this.titleTxtTitle = titleTxtTitle;
  }

  public abstract void setImageSrcLeft(Drawable imageSrcLeft);

  public Drawable getImageSrcLeft() {
    return mImageSrcLeft;
  }

  public abstract void setVisibleLeft(int visibleLeft);

  public int getVisibleLeft() {
    return mVisibleLeft;
  }

  public abstract void setImageSrcRight(Drawable imageSrcRight);

  public Drawable getImageSrcRight() {
    return mImageSrcRight;
  }

  public abstract void setVisibleRight(int visibleRight);

  public int getVisibleRight() {
    return mVisibleRight;
  }

  public abstract void setLeftClick(LeftButtonClickListener leftClick);

  public LeftButtonClickListener getLeftClick() {
    return mLeftClick;
  }

  public abstract void setRightClick(RightButtonClickListener rightClick);

  public RightButtonClickListener getRightClick() {
    return mRightClick;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitleColor(int titleColor);

  public int getTitleColor() {
    return mTitleColor;
  }

  /**
   * Passes the default component; the view is inflated with no parent and is not attached.
   */
  public static IncludeIntroTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the inflated view is added
   * to it.
   */
  public static IncludeIntroTitleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeIntroTitleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<IncludeIntroTitleBinding>inflateInternal(inflater, R.layout.include_intro_title, root, attachToRoot, component);
  }

  @Deprecated
  public static IncludeIntroTitleBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<IncludeIntroTitleBinding>inflateInternal(inflater, R.layout.include_intro_title, null, false, component);
  }

  /**
   * The two-argument form casts the result, which assumes the view's layout is
   * include_intro_title.
   */
  public static IncludeIntroTitleBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeIntroTitleBinding bind(View view, Object component) {
    return (IncludeIntroTitleBinding)bind(component, view, R.layout.include_intro_title);
  }
}
