/*
 * Typed holder for include_title_search, with left, right and search ImageButtons and a
 * ClearableEditText title field. Nine @Bindable variables cover two drawables, three click
 * listeners, a title colour, two visibility values and an AirPortViewModel. Getters return the
 * protected fields directly. Setters are abstract, leaving dirty tracking and view updates to a
 * concrete subclass. The static inflate and bind overloads resolve include_title_search through
 * ViewDataBinding and pass DataBindingUtil's default component when the caller supplies none.
 */
package com.norlanex.jejuair.android16.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.base.LeftButtonClickListener;
import com.norlanex.jejuair.android16.base.OtherButtonClickListener;
import com.norlanex.jejuair.android16.view.ClearableEditText;

public abstract class IncludeTitleSearchBinding extends ViewDataBinding {

    // variables

    @Bindable
    protected Drawable mImageSrcLeft;

    /**
     * Like the left drawable, this is nullable and stays null until a setter stores a value.
     */
    @Bindable
    protected Drawable mImageSrcRight;

    @Bindable
    protected LeftButtonClickListener mLeftClick;

    @Bindable
    protected OtherButtonClickListener mOtherClick;

    /**
     * Declared with its fully qualified name because RightButtonClickListener is not imported
     * here, unlike the left and other listeners.
     */
    @Bindable
    protected com.norlanex.jejuair.android16.base.RightButtonClickListener mRightClick;

    /**
     * Primitive int, so it reads 0 rather than null until set.
     */
    @Bindable
    protected int mTitleColor;

    /**
     * Fully qualified for the same reason: AirPortViewModel has no import in this file.
     */
    @Bindable
    protected com.norlanex.jejuair.android16.ui.dialog.airport.AirPortViewModel mViewModel;

    /**
     * Primitive ints, so both visibility values read 0 until their setters run.
     */
    @Bindable
    protected int mVisibleLeft;

    @Bindable
    protected int mVisibleRight;
    @NonNull
    public final ImageButton titleBtnLeft;
    @NonNull
    public final ImageButton titleBtnRight;
    @NonNull
    public final ImageButton titleBtnSearch;
    /**
     * The title is an editable text field rather than a plain label, and it is exposed directly so
     * callers can read and change its text.
     */
    @NonNull
    public final ClearableEditText titleTxtTitle;

    /**
     * Parameter order (left, right, search, title) is the order a subclass must pass the located
     * views in.
     */
    public IncludeTitleSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,ImageButton titleBtnLeft, ImageButton titleBtnRight, ImageButton titleBtnSearch, ClearableEditText titleTxtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBtnLeft = titleBtnLeft;
        this.titleBtnRight = titleBtnRight;
        this.titleBtnSearch = titleBtnSearch;
        this.titleTxtTitle = titleTxtTitle;
    }

    /**
     * Abstract, like every setter here; whether a change triggers a rebind depends on the
     * subclass.
     */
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

    public abstract void setOtherClick(@Nullable OtherButtonClickListener otherClick);

    @Nullable
    public OtherButtonClickListener getOtherClick() {
        return mOtherClick;
    }

    public abstract void setRightClick(@Nullable com.norlanex.jejuair.android16.base.RightButtonClickListener rightClick);

    @Nullable
    public com.norlanex.jejuair.android16.base.RightButtonClickListener getRightClick() {
        return mRightClick;
    }

    /**
     * Takes a primitive int, so a boxed value passed through setVariable is unboxed first and
     * cannot be null.
     */
    public abstract void setTitleColor(int titleColor);

    public int getTitleColor() {
        return mTitleColor;
    }

    public abstract void setViewModel(@Nullable com.norlanex.jejuair.android16.ui.dialog.airport.AirPortViewModel viewModel);

    @Nullable
    public com.norlanex.jejuair.android16.ui.dialog.airport.AirPortViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Like setVisibleRight, this stores an int with no range check at this level.
     */
    public abstract void setVisibleLeft(int visibleLeft);

    public int getVisibleLeft() {
        return mVisibleLeft;
    }

    public abstract void setVisibleRight(int visibleRight);

    public int getVisibleRight() {
        return mVisibleRight;
    }

    @NonNull
    public static IncludeTitleSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeTitleSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // No parent and attachToRoot false: the caller must attach the returned binding's root
        // itself.
        return ViewDataBinding.<IncludeTitleSearchBinding>inflateInternal(inflater, R.layout.include_title_search, null, false, component);
    }

    @NonNull
    public static IncludeTitleSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeTitleSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters, and the inflated tree is added to it only when
        // attachToRoot is true.
        return ViewDataBinding.<IncludeTitleSearchBinding>inflateInternal(inflater, R.layout.include_title_search, root, attachToRoot, component);
    }

    public static IncludeTitleSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeTitleSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an include_title_search layout; the cast narrows
        // the general ViewDataBinding result to this type.
        return (IncludeTitleSearchBinding)bind(component, view, R.layout.include_title_search);
    }
}
