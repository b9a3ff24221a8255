/*
 * Binds a Boolean isPlus and a HomeFragment.FloatingChildItem to the floating button item layout,
 * updating five views. Each setter stores its value, sets a dirty bit under the object lock and
 * requests a rebind. executeBindings later takes and clears those bits, then updates only the
 * views whose inputs changed. isPlus decides whether the plain image or the plus views are shown,
 * and the item supplies the bottom margin of the floating body. The constructor ends with
 * invalidateAll, so the first pass applies both values even if neither setter was called.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;

public class ItemFloatingBtnBindingImpl extends ItemFloatingBtnBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The view with id floating_btn is looked up by id and stored in slot 5 of the bindings
        // array; the other slots are filled from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.floating_btn, 5);
    }
    // views
    @NonNull
    private final android.view.View mboundView2;

    public ItemFloatingBtnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 6 slots, with slot 0 holding the root ShadowView; the
        // private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFloatingBtnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (com.norlanex.jejuair.android16.view.ShadowView) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // The tags used to find these views are cleared once the views are held in fields.
        this.floatingBody.setTag(null);
        this.floatingImage.setTag(null);
        this.floatingPlusBtnDisable.setTag(null);
        this.floatingPlusImage.setTag(null);
        // This view has no id and is kept privately; only its visibility is bound.
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Requests a full first pass, so every view gets a value before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning, rather than OR-ing, drops the all-ones starting value and any
                // per-value bits; nothing is lost, because both masks tested in executeBindings
                // (0x5 and 0x6) include 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has consumed every bit, including the rebind-all
            // bit set during construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 carries isPlus and id 12 the floating item; any other id stores nothing and
        // returns false.
        if (16 == variableId) {
            setIsPlus((java.lang.Boolean) variable);
        }
        else if (12 == variableId) {
            setFloatingItem((com.norlanex.jejuair.android16.ui.main.fragment.home.HomeFragment.FloatingChildItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPlus(@Nullable java.lang.Boolean IsPlus) {
        // Marks bit 0x1 and announces id 16, the same id that setVariable accepts for this value.
        this.mIsPlus = IsPlus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setFloatingItem(@Nullable com.norlanex.jejuair.android16.ui.main.fragment.home.HomeFragment.FloatingChildItem FloatingItem) {
        // Marks bit 0x2 and announces id 12, which matches the id setVariable routes here.
        this.mFloatingItem = FloatingItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change notice is reported as not handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter running during this pass
        // sets fresh bits that schedule the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so the whole pass works from a single snapshot.
        java.lang.Boolean isPlus = mIsPlus;
        com.norlanex.jejuair.android16.ui.main.fragment.home.HomeFragment.FloatingChildItem floatingItem = mFloatingItem;
        float floatingItemBottomMargin = 0.0f;
        int floatIsPlusViewVISIBLEViewGONE = 0;
        int floatIsPlusViewGONEViewVISIBLE = 0;
        boolean floatIsPlus = false;

        // Mask 0x5 means isPlus changed or a full rebind is pending. safeUnbox turns a null isPlus
        // into false, so null shows the plain image and hides the plus views. Example: after
        // setIsPlus(true), floatingImage becomes GONE and the other three views become VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read isPlus
                    floatIsPlus = ViewDataBinding.safeUnbox(isPlus);
                if((dirtyFlags & 0x5L) != 0) {
                    if(floatIsPlus) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read isPlus ? View.VISIBLE : View.GONE
                    floatIsPlusViewVISIBLEViewGONE = ((floatIsPlus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read isPlus ? View.GONE : View.VISIBLE
                    floatIsPlusViewGONEViewVISIBLE = ((floatIsPlus) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x6 means the item changed or a full rebind is pending; with a null item the margin
        // stays 0.0f and is still applied below.
        if ((dirtyFlags & 0x6L) != 0) {

                if (floatingItem != null) {
                    // read floatingItem.bottomMargin
                    floatingItemBottomMargin = floatingItem.getBottomMargin();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: after setFloatingItem alone, dirtyFlags is 0x2. Because 0x2 & 0x6 is
            // non-zero, the margin is applied; because 0x2 & 0x5 is zero, the visibilities are
            // left as they were.
            com.norlanex.jejuair.android16.util.extension.BindingAdapters.setMarginBottom(this.floatingBody, floatingItemBottomMargin);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // floatingImage always gets the opposite visibility of the three plus-related views.
            this.floatingImage.setVisibility(floatIsPlusViewGONEViewVISIBLE);
            this.floatingPlusBtnDisable.setVisibility(floatIsPlusViewVISIBLEViewGONE);
            this.floatingPlusImage.setVisibility(floatIsPlusViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(floatIsPlusViewVISIBLEViewGONE);
        }
    }
    // dirty flag: 0x1 isPlus, 0x2 floatingItem, 0x4 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
