/*
 * Implements the immigration view binding. Setting desc, subDesc or number stores the string,
 * marks one bit in mDirtyFlags and requests a rebind. executeBindings later clears the bits and
 * writes only the changed texts into their TextViews. The sub-description view is also hidden
 * (GONE) whenever its text is null or empty, and shown otherwise.
 */
package com.norlanex.jejuair.android16.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class IncludeImmigrationViewBindingImpl extends IncludeImmigrationViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;

    public IncludeImmigrationViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the root LinearLayout at slot 0 and three TextViews at slots 1 to 3.
        // The private constructor passes slot 2 as the description, slot 1 as the number and slot
        // 3 as the sub-description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeImmigrationViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared after lookup and the binding is recorded on the root. invalidateAll
        // then schedules the first full pass.
        this.immigrationViewDesc.setTag(null);
        this.immigrationViewNum.setTag(null);
        this.immigrationViewSubdesc.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the invalidate bit 0x8, which all three masks in executeBindings include, so every
     * view is refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Ids 10, 27 and 22 map to the three setters, which notify with those same ids. Any other id
     * returns false. A non-String value throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setDesc((String) variable);
        }
        else if (27 == variableId) {
            setSubDesc((String) variable);
        }
        else if (22 == variableId) {
            setNumber((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No view is touched here; the bit and the rebind request defer the text change to
     * executeBindings.
     */
    @Override
    public void setDesc(String Desc) {
        this.mDesc = Desc;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setSubDesc(String SubDesc) {
        this.mSubDesc = SubDesc;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setNumber(String Number) {
        this.mNumber = Number;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The masks are 0x9 (desc or invalidate), 0xc (number or invalidate) and 0xa (subDesc or
     * invalidate), so only the views whose input changed are written.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String desc = mDesc;
        java.lang.String subDesc = mSubDesc;
        java.lang.String number = mNumber;

        boolean subDescLengthZero = false;
        int subDescLengthZeroViewGONEViewVISIBLE = 0;

        // Example: setSubDesc("") or setSubDesc(null) gives length 0 and so GONE, while
        // setSubDesc("A") gives length 1 and so VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {

                // read subDesc.length(), a null value counting as empty
                subDescLengthZero = (subDesc != null ? subDesc.length() : 0) == 0;
            if((dirtyFlags & 0xaL) != 0) {
                if(subDescLengthZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read subDesc.length()==0 ? View.GONE : View.VISIBLE
                subDescLengthZeroViewGONEViewVISIBLE = ((subDescLengthZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished

        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.immigrationViewDesc, desc);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.immigrationViewNum, number);
        }
        // Text and visibility share one mask, so the view's visibility always matches the text
        // just written.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.immigrationViewSubdesc, subDesc);
            this.immigrationViewSubdesc.setVisibility(subDescLengthZeroViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): desc
        flag 1 (0x2L): subDesc
        flag 2 (0x4L): number
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): subDesc.length()==0 ? View.GONE : View.VISIBLE
        flag 5 (0x20L): subDesc.length()==0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
