/*
 * Binds a title bar (a left image button, a title text and a right image button inside a
 * ConstraintLayout) to eight bindable values. Each setter stores its value, ORs one bit into
 * mDirtyFlags, announces the change and requests a rebind. executeBindings later takes and clears
 * those bits under the lock and pushes only the changed values to the views. mDirtyFlags is the
 * only state the setters share with the binding pass, and every access to it synchronizes on this.
 * The constructor calls invalidateAll, so the first pass applies every value, including the
 * fallback colour and icons.
 */
package com.norlanex.jejuair.android16.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.base.LeftButtonClickListener;
import com.norlanex.jejuair.android16.base.RightButtonClickListener;
import com.norlanex.jejuair.android16.util.extension.BindingAdaptersKt;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 *
 * databinding으로 title명을 변경 할 수 있도록 한다.
 *
 */

public class IncludeIntroTitleBindingImpl extends IncludeIntroTitleBinding  {

    /**
     * Both are null, so mapBindings is given no included layouts and no extra views to look up by
     * id.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // runtime
    // 변화가 일어난 값을 확인하기 위해 사용
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects 4 views, and the private constructor reads them by index: 0 is the root
     * layout, 1 the left button, 2 the title text and 3 the right button.
     */
    public IncludeIntroTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private IncludeIntroTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are registered, which is why
        // onFieldChange can always answer false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are reset to null once each view is held in a field.
        this.mboundView0.setTag(null);
        this.titleBtnLeft.setTag(null);
        this.titleBtnRight.setTag(null);
        this.titleTxtTitle.setTag(null);
        setRootTag(root);
        // Without this first invalidation no value would reach the views until some setter ran.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x100 alone is enough, because every mask in
                // executeBindings contains it (for example 0x100 & 0x140 is nonzero), so all eight
                // values are pushed.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each known id goes to its typed setter, and an unknown id returns false without touching
        // any state; casting a null variable to int throws NullPointerException for the three int
        // values.
        boolean variableSet = true;
        if (32 == variableId) {
            setVisibleRight((int) variable);
        }
        else if (31 == variableId) {
            setVisibleLeft((int) variable);
        }
        else if (18 == variableId) {
            setLeftClick((LeftButtonClickListener) variable);
        }
        else if (14 == variableId) {
            setImageSrcLeft((Drawable) variable);
        }
        else if (28 == variableId) {
            setTitle((String) variable);
        }
        else if (25 == variableId) {
            setRightClick((RightButtonClickListener) variable);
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

    // 각각 변수 값이 바뀔 때 mDirtyFlags 값을 부여함. 
    @Override
    public void setVisibleRight(int VisibleRight) {
        // The order is store, mark bit 0x1, notify with id 32 (the same id setVariable maps here),
        // then schedule a rebind; the view itself changes only when executeBindings runs.
        this.mVisibleRight = VisibleRight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setVisibleLeft(int VisibleLeft) {
        // Same pattern as setVisibleRight, using bit 0x2 and id 31.
        this.mVisibleLeft = VisibleLeft;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setLeftClick(LeftButtonClickListener LeftClick) {
        this.mLeftClick = LeftClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setImageSrcLeft(Drawable ImageSrcLeft) {
        this.mImageSrcLeft = ImageSrcLeft;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        // The title may be null; it is still marked with bit 0x10 and passed on to setText.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setRightClick(RightButtonClickListener RightClick) {
        this.mRightClick = RightClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setTitleColor(int TitleColor) {
        this.mTitleColor = TitleColor;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setImageSrcRight(Drawable ImageSrcRight) {
        this.mImageSrcRight = ImageSrcRight;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // xml 내부 속성으로 지정된 변수 정의
        int visibleRight = mVisibleRight;
        int visibleLeft = mVisibleLeft;
        LeftButtonClickListener leftClick = mLeftClick;
        Drawable imageSrcLeft = mImageSrcLeft;
        String title = mTitle;
        RightButtonClickListener rightClick = mRightClick;
        int titleColor = mTitleColor;
        Drawable imageSrcRight = mImageSrcRight;
        // xml 내부 속성에 해당된 변수의 유효성 체크후 변화된 값으로 설정
        if ((dirtyFlags & 0x140L) != 0) {
            // A colour of 0 counts as unset: setTitleColor(0) leads to R.color.color_title being
            // read through titleTxtTitle, while any nonzero colour is kept, so a fully transparent
            // colour (int value 0) can't be chosen this way.
            if (titleColor == 0) {
                // 주어진 변수가 0 이면 설정된 값으로 적용 그렇지 않으면 기존값 유지
                titleColor = ViewDataBinding.getColorFromResource(this.titleTxtTitle, R.color.color_title);
            }
        }
        // A null right icon falls back to icon_menu_26, loaded through AppCompatResources with the
        // right button's context.
        if ((dirtyFlags & 0x180L) != 0) {
            if (imageSrcRight == null) {
                // 주어진 변수가  null 값이면 설정된 값으로 적용 그렇지 않으면 기존값 유지
                imageSrcRight = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.titleBtnRight.getContext(), com.norlanex.jejuair.android16.R.drawable.icon_menu_26);
            }
        }
        // A null left icon falls back to icon_back_26, loaded the same way with the left button's
        // context.
        if ((dirtyFlags & 0x108L) != 0) {
            if (imageSrcLeft == null) {
                // 주어진 변수가  null 값이면 설정된 값으로 적용 그렇지 않으면 기존값 유지
                imageSrcLeft = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.titleBtnLeft.getContext(), com.norlanex.jejuair.android16.R.drawable.icon_back_26);
            }
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // The listener is passed to the adapter even when null, and this runs only when bit
            // 0x4 or the full-refresh bit 0x100 is set.
            BindingAdaptersKt.onLeftButtonClick(this.titleBtnLeft, leftClick);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.titleBtnLeft.setImageDrawable(imageSrcLeft);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // visibleLeft goes straight to setVisibility, so it must be View.VISIBLE, INVISIBLE or
            // GONE; a value of 0 equals VISIBLE.
            this.titleBtnLeft.setVisibility(visibleLeft);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            BindingAdaptersKt.onRightButtonClick(this.titleBtnRight, rightClick);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.titleBtnRight.setImageDrawable(imageSrcRight);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            this.titleBtnRight.setVisibility(visibleRight);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            TextViewBindingAdapter.setText(this.titleTxtTitle, title);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // This uses the same 0x140 mask as the fallback lookup above, so the default colour is
            // only computed when it is about to be applied.
            this.titleTxtTitle.setTextColor(titleColor);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): visibleRight
        flag 1 (0x2L): visibleLeft
        flag 2 (0x4L): leftClick
        flag 3 (0x8L): imageSrcLeft
        flag 4 (0x10L): title
        flag 5 (0x20L): rightClick
        flag 6 (0x40L): titleColor
        flag 7 (0x80L): imageSrcRight
        flag 8 (0x100L): null
    flag mapping end*/
}
