/*
 * Typed holder for include_title_main, with three ImageButtons (right, ticket and home) and eight
 * @Bindable variables: click listeners, two visibility values, a right-side drawable, a Boolean
 * flag and a HomeViewModel. Getters return the stored protected fields. Setters are abstract, so
 * the concrete subclass decides which ones mark views dirty and schedule a rebind. The inflate and
 * bind factories resolve include_title_main through ViewDataBinding and fall back to
 * DataBindingUtil's default component when none is given.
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
import com.norlanex.jejuair.android16.base.RightButtonClickListener;
import com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel;

public abstract class IncludeTitleMainBinding extends ViewDataBinding {

    // variables

    @Bindable
    protected Drawable mImageSrcRight;

    /**
     * Boxed Boolean, so null is a valid third state besides true and false.
     */
    @Bindable
    protected Boolean mIsWhite;

    @Bindable
    protected LeftButtonClickListener mLeftClick;

    @Bindable
    protected OtherButtonClickListener mOtherClick;

    @Bindable
    protected RightButtonClickListener mRightClick;

    @Bindable
    protected HomeViewModel mViewModel;

    /**
     * The subclass passes this value straight to setVisibility on the right button; as a primitive
     * int it starts at 0, which equals View.VISIBLE, until a value is set.
     */
    @Bindable
    protected int mVisibleRight;

    /**
     * Likewise passed to setVisibility on the ticket button, and visible (0) until it is set.
     */
    @Bindable
    protected int mVisibleTicket;
    @NonNull
    public final ImageButton titleBtnRight;
    @NonNull
    public final ImageButton titleBtnTicket;
    @NonNull
    public final ImageButton titleHomeBtn;

    /**
     * Keeps the three buttons a subclass has located; the other variables start unset and change
     * only through the abstract setters.
     */
    public IncludeTitleMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,ImageButton titleBtnRight, ImageButton titleBtnTicket, ImageButton titleHomeBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBtnRight = titleBtnRight;
        this.titleBtnTicket = titleBtnTicket;
        this.titleHomeBtn = titleHomeBtn;
    }

    /**
     * In the subclass a null drawable makes the right button fall back to a resource icon at the
     * next binding pass.
     */
    public abstract void setImageSrcRight(@Nullable Drawable imageSrcRight);

    @Nullable
    public Drawable getImageSrcRight() {
        return mImageSrcRight;
    }

    public abstract void setIsWhite(@Nullable Boolean isWhite);

    @Nullable
    public Boolean getIsWhite() {
        return mIsWhite;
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

    public abstract void setRightClick(@Nullable RightButtonClickListener rightClick);

    @Nullable
    public RightButtonClickListener getRightClick() {
        return mRightClick;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Takes a primitive int, so a setVariable call that carries a boxed Integer is unboxed before
     * it arrives here.
     */
    public abstract void setVisibleRight(int visibleRight);

    public int getVisibleRight() {
        return mVisibleRight;
    }

    public abstract void setVisibleTicket(int visibleTicket);

    public int getVisibleTicket() {
        return mVisibleTicket;
    }

    @NonNull
    public static IncludeTitleMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeTitleMainBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // No parent and attachToRoot false: the caller must attach the returned binding's root
        // itself.
        return ViewDataBinding.<IncludeTitleMainBinding>inflateInternal(inflater, R.layout.include_title_main, null, false, component);
    }

    @NonNull
    public static IncludeTitleMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeTitleMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater: root supplies layout parameters, and
        // the tree is added to it only when attachToRoot is true.
        return ViewDataBinding.<IncludeTitleMainBinding>inflateInternal(inflater, R.layout.include_title_main, root, attachToRoot, component);
    }

    public static IncludeTitleMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeTitleMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an include_title_main layout; the cast narrows
        // the general result to this type.
        return (IncludeTitleMainBinding)bind(component, view, R.layout.include_title_main);
    }
}
