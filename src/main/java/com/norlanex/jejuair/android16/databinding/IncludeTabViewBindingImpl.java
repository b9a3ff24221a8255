/*
 * Builds the tab-bar binding from an inflated view tree. A static table maps each view id to a
 * slot in a sixteen-entry array, and the constructor hands those slots to the base class in its
 * parameter order. No field is observed and no expression is applied, so a rebind only clears the
 * dirty mask. The bindable tab view object is stored by setBind and read back through getBind.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlanex.jejuair.android16.R;

public class IncludeTabViewBindingImpl extends IncludeTabViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so null is passed on to mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 15 come from this table, and slot 0 is the root.
        sViewsWithIds.put(R.id.tab1, 1);
        sViewsWithIds.put(R.id.tab1LottieImage, 2);
        sViewsWithIds.put(R.id.tab1Text, 3);
        sViewsWithIds.put(R.id.tab2, 4);
        sViewsWithIds.put(R.id.tab2LottieImage, 5);
        sViewsWithIds.put(R.id.tab2Text, 6);
        sViewsWithIds.put(R.id.tab3, 7);
        sViewsWithIds.put(R.id.tab4, 8);
        sViewsWithIds.put(R.id.tab4LottieImage, 9);
        sViewsWithIds.put(R.id.tab4Text, 10);
        sViewsWithIds.put(R.id.tab5, 11);
        sViewsWithIds.put(R.id.tab5LottieImage, 12);
        sViewsWithIds.put(R.id.tab5Text, 13);
        // The third tab's image and text take slots 14 and 15, after the fifth tab. The
        // constructor must read them from there, not from the slots after the third tab's
        // container, which hold the fourth tab.
        sViewsWithIds.put(R.id.tab3LottieImage, 14);
        sViewsWithIds.put(R.id.tab3Text, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public IncludeTabViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private IncludeTabViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed local fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clear the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the whole binding dirty, and hasPendingBindings stays true until
                // executeBindings resets it.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted; any other id returns false and changes nothing.
        if (4 == variableId) {
            setBind((com.norlanex.jejuair.android16.view.JJTabView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBind(@Nullable com.norlanex.jejuair.android16.view.JJTabView Bind) {
        // Stores the object only; no dirty bit is set and no rebind is requested.
        this.mBind = Bind;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting under the same lock as invalidateAll keeps the check in hasPendingBindings
            // consistent.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
