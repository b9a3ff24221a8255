/*
 * Shows one benefit row as an icon chosen by name plus a contents text, both read from a
 * BenefitData model. setModel marks bit 0x1 and requests a rebind. executeBindings copies and
 * clears the flags under the lock, reads both values and writes them to the views. setViewModel
 * stores its value without marking anything dirty, and executeBindings never reads it.
 */
package com.norlanex.jejuair.android16.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemBenefitBindingImpl extends ItemBenefitBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks a model change and 0x4 a full refresh. The constructor's invalidateAll
     * replaces the starting -1 with 0x4.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    private final TextView contentsView;

    public ItemBenefitBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 3 covers the root layout at index 0, the image at index 1 and the contents
        // text at index 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBenefitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is the image view handed to the parent type as benefitImg. The root at index 0
        // and the text at index 2 are kept privately here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.benefitImg.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentsView = (TextView) bindings[2];
        this.contentsView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 still passes the 0x5 mask checked in executeBindings, so the first
                // bind fills both views.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 21 is the model id and 30 the view-model id. Other ids return false, and a wrong value
        // type fails at the cast.
        if (21 == variableId) {
            setModel((com.norlanex.jejuair.android16.model.benefit.BenefitData) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.dialog.benefit.BenefitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.norlanex.jejuair.android16.model.benefit.BenefitData Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.norlanex.jejuair.android16.ui.dialog.benefit.BenefitViewModel ViewModel) {
        // Stores the value only, with no dirty bit and no rebind, so the displayed row is
        // unaffected.
        this.mViewModel = ViewModel;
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
        com.norlanex.jejuair.android16.model.benefit.BenefitData model = mModel;
        java.lang.String modelIconname = null;
        java.lang.String modelContents = null;

        // Runs on a model change (0x1) or a full refresh (0x4), which together make the 0x5 mask.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves both the icon name and the contents null, and those nulls
                // are still passed to the two adapters below.
                if (model != null) {
                    // read model.iconname
                    modelIconname = model.getIconname();
                    // read model.contents
                    modelContents = model.getContents();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.norlanex.jejuair.android16.util.extension.BindingAdapters.setImageNameSrc(this.benefitImg, modelIconname);
            TextViewBindingAdapter.setText(this.contentsView, modelContents);
        }
    }
}
