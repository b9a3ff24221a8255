/*
 * Applies eight plain values to the include_title views: each setter stores its value, ORs one bit
 * into mDirtyFlags, notifies listeners of its property id and requests a rebind. executeBindings
 * takes and clears the flags under the lock, resolves fallbacks (a back icon, a menu icon and a
 * title colour when an icon is null or the colour is 0), then updates only the views whose bits,
 * or the invalidate-all bit 0x100, are set. No LiveData or observable fields are registered, so
 * onFieldChange always returns false.
 */
package com.norlanex.jejuair.android16.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.base.LeftButtonClickListener;
import com.norlanex.jejuair.android16.base.RightButtonClickListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class IncludeTitleBindingImpl extends IncludeTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // No included layouts or id-only views need mapping for this layout.
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): visibleRight
        flag 1 (0x2L): visibleLeft
        flag 2 (0x4L): leftClick
        flag 3 (0x8L): imageSrcLeft
        flag 4 (0x10L): title
        flag 5 (0x20L): rightClick
        flag 6 (0x40L): titleColor
        flag 7 (0x80L): imageSrcRight
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): titleColor == 0 is false
        flag 10 (0x400L): titleColor == 0 is true
        flag 11 (0x800L): imageSrcRight == null is false
        flag 12 (0x1000L): imageSrcRight == null is true
        flag 13 (0x2000L): imageSrcLeft == null is false
        flag 14 (0x4000L): imageSrcLeft == null is true
    flag mapping end*/

    public IncludeTitleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the left button, 2 the title text and 3 the right
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBtnLeft.setTag(null);
        this.titleBtnRight.setTag(null);
        this.titleTxtTitle.setTag(null);
        setRootTag(root);
        // The first pass runs with 0x100 so every view is set, including the fallbacks for null
        // icons and a zero title colour.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 appears in every mask used in executeBindings, so on its own it refreshes
                // all views.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id maps to one setter; the int casts unbox the Object, so a null for visibleRight,
        // visibleLeft or titleColor throws NullPointerException, and a non-Integer throws
        // ClassCastException.
        if (32 == variableId) {
            setVisibleRight((int) variable);
        }
        else if (31 == variableId) {
            setVisibleLeft((int) variable);
        }
        else if (18 == variableId) {
            setLeftClick((com.norlanex.jejuair.android16.base.LeftButtonClickListener) variable);
        }
        else if (14 == variableId) {
            setImageSrcLeft((Drawable) variable);
        }
        else if (28 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (25 == variableId) {
            setRightClick((com.norlanex.jejuair.android16.base.RightButtonClickListener) variable);
        }
        else if (29 == variableId) {
            setTitleColor((int) variable);
        }
        else if (15 == variableId) {
            setImageSrcRight((Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageSrcLeft(@Nullable Drawable ImageSrcLeft) {
        this.mImageSrcLeft = ImageSrcLeft;
        synchronized(this) {
            // 0x8 selects the left icon block; the fallback icon is chosen again on each pass that
            // has this bit.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setImageSrcRight(@Nullable Drawable ImageSrcRight) {
        this.mImageSrcRight = ImageSrcRight;
        synchronized(this) {
            // 0x80 selects the right icon block in executeBindings.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setLeftClick(@Nullable LeftButtonClickListener LeftClick) {
        this.mLeftClick = LeftClick;
        synchronized(this) {
            // 0x4 makes executeBindings pass the new listener to onLeftButtonClick.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setRightClick(@Nullable RightButtonClickListener RightClick) {
        this.mRightClick = RightClick;
        synchronized(this) {
            // 0x20 makes executeBindings pass the new listener to onRightButtonClick.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // 0x10 selects the title text update.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setTitleColor(int TitleColor) {
        this.mTitleColor = TitleColor;
        synchronized(this) {
            // 0x40 selects the colour block, where 0 is replaced by the resource colour.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setVisibleLeft(int VisibleLeft) {
        this.mVisibleLeft = VisibleLeft;
        synchronized(this) {
            // 0x2 selects the left button's visibility update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setVisibleRight(int VisibleRight) {
        this.mVisibleRight = VisibleRight;
        synchronized(this) {
            // 0x1 selects the right button's visibility update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int visibleRight = 0;
        int visibleLeft = 0;
        com.norlanex.jejuair.android16.base.LeftButtonClickListener leftClick = null;
        String title = null;
        android.graphics.drawable.Drawable imageSrcLeft = null;
        com.norlanex.jejuair.android16.base.RightButtonClickListener rightClick = null;
        android.graphics.drawable.Drawable imageSrcRight = null;
        boolean imageSrcRightJavaLangObjectNull = false;
        int titleColor = 0;
        android.graphics.drawable.Drawable imageSrcLeftJavaLangObjectNullMboundView1AndroidImageDrawableImageSrcLeftMboundView1AndroidImageDrawableImageSrcLeftDrawable = null;
        boolean titleColorInt0 = false;
        boolean imageSrcLeftJavaLangObjectNull = false;
        android.graphics.drawable.Drawable imageSrcRightJavaLangObjectNullMboundView3AndroidImageDrawableImageSrcRightMboundView3AndroidImageDrawableImageSrcRightDrawable = null;

        // Every field is copied on each pass; only the flags decide which views are touched.
        visibleRight = mVisibleRight;
        visibleLeft = mVisibleLeft;
        leftClick = mLeftClick;
        imageSrcLeft = mImageSrcLeft;
        title = mTitle;
        rightClick = mRightClick;
        titleColor = mTitleColor;
        imageSrcRight = mImageSrcRight;


        // Example: setImageSrcLeft(null) sets 0x8, so imageSrcLeft == null and the button gets
        // icon_back_26; a non-null drawable is used as given.
        if ((dirtyFlags & 0x108L) != 0) {
            if (imageSrcLeft == null) {
                // read imageSrcLeft == null
                imageSrcLeftJavaLangObjectNull = true;
            }
            if((dirtyFlags & 0x108L) != 0) {
                if(imageSrcLeftJavaLangObjectNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read imageSrcLeft == null ? @drawable/icon_back_26 : imageSrcLeft
                imageSrcLeftJavaLangObjectNullMboundView1AndroidImageDrawableImageSrcLeftMboundView1AndroidImageDrawableImageSrcLeftDrawable = imageSrcLeftJavaLangObjectNull ? androidx.appcompat.content.res.AppCompatResources.getDrawable(titleBtnLeft.getContext(), R.drawable.icon_back_26) : imageSrcLeft;
        }
        // A titleColor of 0 counts as unset: 0 gives color_title, while any other int, such as
        // 0xFF000000, is used directly as the ARGB colour, so fully transparent 0 cannot be
        // chosen.
        if ((dirtyFlags & 0x140L) != 0) {

                // read titleColor == 0
                titleColorInt0 = (titleColor) == (0);
            if((dirtyFlags & 0x140L) != 0) {
                if(titleColorInt0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read titleColor == 0 ? @color/color_title : titleColor
                titleColor = titleColorInt0 ? androidx.databinding.ViewDataBinding.getColorFromResource(titleTxtTitle, R.color.color_title) : titleColor;
        }
        // Same fallback for the right button: a null drawable gives icon_menu_26.
        if ((dirtyFlags & 0x180L) != 0) {
            if (imageSrcRight == null) {
                // read imageSrcRight == null
                imageSrcRightJavaLangObjectNull = true;
            }
            if((dirtyFlags & 0x180L) != 0) {
                if(imageSrcRightJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read imageSrcRight == null ? @drawable/icon_menu_26 : imageSrcRight
                imageSrcRightJavaLangObjectNullMboundView3AndroidImageDrawableImageSrcRightMboundView3AndroidImageDrawableImageSrcRightDrawable = imageSrcRightJavaLangObjectNull ? androidx.appcompat.content.res.AppCompatResources.getDrawable(titleBtnRight.getContext(), R.drawable.icon_menu_26) : imageSrcRight;
        }
        // batch finished
        if ((dirtyFlags & 0x104L) != 0) {

            // Re-applied when leftClick changes or on invalidate all, and passed even when it is
            // null.
            com.norlanex.jejuair.android16.util.extension.BindingAdaptersKt.onLeftButtonClick(this.titleBtnLeft, leftClick);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.titleBtnLeft.setImageDrawable(imageSrcLeftJavaLangObjectNullMboundView1AndroidImageDrawableImageSrcLeftMboundView1AndroidImageDrawableImageSrcLeftDrawable);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // Applied when visibleLeft changes or on invalidate all; the int is used directly as
            // the visibility.
            this.titleBtnLeft.setVisibility(visibleLeft);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // Re-applied when rightClick changes or on invalidate all, and passed even when it is
            // null.
            com.norlanex.jejuair.android16.util.extension.BindingAdaptersKt.onRightButtonClick(this.titleBtnRight, rightClick);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.titleBtnRight.setImageDrawable(imageSrcRightJavaLangObjectNullMboundView3AndroidImageDrawableImageSrcRightMboundView3AndroidImageDrawableImageSrcRightDrawable);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // Applied when visibleRight changes or on invalidate all; the int is used directly as
            // the visibility.
            this.titleBtnRight.setVisibility(visibleRight);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // A null title clears the text.
            TextViewBindingAdapter.setText(this.titleTxtTitle, title);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // titleColor already holds the resolved colour, with color_title in place of 0.
            this.titleTxtTitle.setTextColor(titleColor);
        }
    }
}
