/*
 * Concrete binding for include_title_main that pushes its variables into three buttons, using a
 * bitmask of dirty flags. Each tracked setter stores its value, ORs its own bit into mDirtyFlags
 * under the object lock, notifies property observers and requests a rebind. executeBindings later
 * snapshots and clears the mask, then updates only the views whose bits are set. Bit 0x100 comes
 * from invalidateAll and is part of every mask tested, so a full invalidation refreshes every
 * view.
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
import com.norlanex.jejuair.android16.base.OtherButtonClickListener;
import com.norlanex.jejuair.android16.base.RightButtonClickListener;
import com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel;
import com.norlanex.jejuair.android16.util.extension.BindingAdaptersKt;

public class IncludeTitleMainBindingImpl extends IncludeTitleMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeTitleMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots are the root plus three buttons; no id map is given, so the buttons are found
        // through their layout tags alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeTitleMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the right button, 3 the ticket button and 1 the home button, matching the
        // parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears each mapping tag once the view has been captured, leaving the tags free for other
        // uses.
        this.titleBtnRight.setTag(null);
        this.titleBtnTicket.setTag(null);
        this.titleHomeBtn.setTag(null);
        setRootTag(root);
        // Sets 0x100 so the first executeBindings applies every view, even if no setter has been
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, dropping any pending bits; this is harmless because
                // every mask in executeBindings includes 0x100.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes each id to its setter; for example 32 calls setVisibleRight. The (Integer) casts
        // for ids 32 and 33 unbox, so a null value there throws NullPointerException. An unknown
        // id returns false.
        if (17 == variableId) {
            setIsWhite((Boolean) variable);
        }
        else if (32 == variableId) {
            setVisibleRight((Integer) variable);
        }
        else if (18 == variableId) {
            setLeftClick((LeftButtonClickListener) variable);
        }
        else if (23 == variableId) {
            setOtherClick((OtherButtonClickListener) variable);
        }
        else if (25 == variableId) {
            setRightClick((RightButtonClickListener) variable);
        }
        else if (30 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else if (33 == variableId) {
            setVisibleTicket((Integer) variable);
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
    public void setImageSrcRight(@Nullable Drawable ImageSrcRight) {
        this.mImageSrcRight = ImageSrcRight;
        synchronized(this) {
            // 0x80 is checked together with 0x100 as mask 0x180, which drives both the drawable
            // choice and setImageDrawable.
            mDirtyFlags |= 0x80L;
        }
        // Observers of this binding receive property id 15, the same id setVariable maps to this
        // setter.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setIsWhite(@Nullable Boolean IsWhite) {
        this.mIsWhite = IsWhite;
    }
    @Override
    public void setLeftClick(@Nullable LeftButtonClickListener LeftClick) {
        this.mLeftClick = LeftClick;
        synchronized(this) {
            // Bit 0x4 triggers only the home button's click adapter in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setOtherClick(@Nullable OtherButtonClickListener OtherClick) {
        this.mOtherClick = OtherClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setRightClick(@Nullable RightButtonClickListener RightClick) {
        this.mRightClick = RightClick;
        synchronized(this) {
            // Bit 0x10 triggers only the right button's click adapter.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setVisibleRight(int VisibleRight) {
        this.mVisibleRight = VisibleRight;
        synchronized(this) {
            // Bit 0x2 triggers only the right button's setVisibility call.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setVisibleTicket(int VisibleTicket) {
        this.mVisibleTicket = VisibleTicket;
        synchronized(this) {
            // Bit 0x40 triggers only the ticket button's setVisibility call.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the mask under the lock, so a setter racing with this pass sets
        // fresh bits and schedules another pass instead of losing its update.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the lock is released, so each value is whatever was last stored
        // when this pass reads it.
        int visibleRight = mVisibleRight;
        LeftButtonClickListener leftClick = mLeftClick;
        OtherButtonClickListener otherClick = mOtherClick;
        RightButtonClickListener rightClick = mRightClick;
        int visibleTicket = mVisibleTicket;
        Drawable imageSrcRight = mImageSrcRight;
        Drawable imageSrcRightImageview27AndroidDrawableNullImageSrcRight = null;
        boolean imageSrcRightImageSrcRightNull = false;

        // Example: after setImageSrcRight(null) the mask holds 0x80; 0x80 & 0x180 is nonzero, the
        // null check is true, 0x400 is ORed in and the menu drawable is chosen below.
        if ((dirtyFlags & 0x180L) != 0) {
                imageSrcRightImageSrcRightNull = (imageSrcRight) == (null);
            if((dirtyFlags & 0x180L) != 0) {
                if(imageSrcRightImageSrcRightNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        if ((dirtyFlags & 0x180L) != 0) {
            // without a right image the menu icon is shown
            if (imageSrcRightImageSrcRightNull) {
                // Resolved through the button's context on every pass that matches, so the
                // drawable follows that context's theme; AppCompatResources also loads vector
                // drawables on older platform levels.
                imageSrcRightImageview27AndroidDrawableNullImageSrcRight = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.titleBtnRight.getContext(), R.drawable.icon_menu_26);
            }
            else {
                imageSrcRightImageview27AndroidDrawableNullImageSrcRight = imageSrcRight;
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.titleBtnRight.setImageDrawable(imageSrcRightImageview27AndroidDrawableNullImageSrcRight);
        }
        // Mask 0x102 is the visibleRight bit 0x2 plus the full-invalidation bit 0x100; the masks
        // below pair one setter bit with 0x100 in the same way.
        if ((dirtyFlags & 0x102L) != 0) {
            this.titleBtnRight.setVisibility(visibleRight);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // Runs only when rightClick changes or on full invalidation; the listener may be null
            // at this point.
            BindingAdaptersKt.onRightButtonClick(this.titleBtnRight, rightClick);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.titleBtnTicket.setVisibility(visibleTicket);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // The ticket button is wired to the otherClick listener, not to a listener of its own.
            BindingAdaptersKt.onOtherButtonClick(this.titleBtnTicket, otherClick);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // The home button takes the leftClick listener.
            BindingAdaptersKt.onLeftButtonClick(this.titleHomeBtn, leftClick);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): visibleRight
        flag 2 (0x4L): leftClick
        flag 3 (0x8L): otherClick
        flag 4 (0x10L): rightClick
        flag 6 (0x40L): visibleTicket
        flag 7 (0x80L): imageSrcRight
        flag 8 (0x100L): null
        flag 9 (0x200L): imageSrcRight != null
        flag 10 (0x400L): imageSrcRight == null
    flag mapping end*/
}
