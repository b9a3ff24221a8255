/*
 * Binds an ImmigrationData row by pushing its name, number and extra explanation into an included
 * cell binding, and keeps that child in step with this binding. Bits in mDirtyFlags mark a cell
 * change (0x1), a new model (0x2) and a full refresh (0x8). executeBindings writes to the cell
 * when 0x2 or 0x8 is set and then always lets the cell run its own pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also act on the cell, so the pair
 * behaves as one binding.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.norlanex.jejuair.android16.R;

public class ItemImmigrationBindingImpl extends ItemImmigrationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two binding slots in total: slot 0, the root, includes include_immigration_view, and
        // that layout's binding lands at index 1 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_immigration_view"},
            new int[] {1},
            new int[] {R.layout.include_immigration_view});
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemImmigrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 matches the slots declared in sIncludes: the container and the cell.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemImmigrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the cell as id 0, which onFieldChange routes to
        // onChangeCell.
        super(bindingComponent, root, 1
            , (com.norlanex.jejuair.android16.databinding.IncludeImmigrationViewBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Registers the cell as a child binding so its changes reach onFieldChange with id 0.
        setContainedBinding(this.cell);
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with 0x8 and marks the cell dirty as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Without this the cell would keep its own stale flags after a full refresh of the parent.
        cell.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind inside the cell counts as pending here too.
        if (cell.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setModel((com.norlanex.jejuair.android16.model.immigration.ImmigrationData) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.airplanemode.fragment.immigrationForm.ImmigrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The cell gets the same owner so both bindings observe under one lifecycle.
        cell.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setModel(@Nullable com.norlanex.jejuair.android16.model.immigration.ImmigrationData Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 is part of the 0xa mask, so a new model pushes all three values into the cell
            // again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norlanex.jejuair.android16.ui.airplanemode.fragment.immigrationForm.ImmigrationViewModel ViewModel) {
        // The value is only stored: no flag is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCell((com.norlanex.jejuair.android16.databinding.IncludeImmigrationViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCell(com.norlanex.jejuair.android16.databinding.IncludeImmigrationViewBinding Cell, int fieldId) {
        // field id 0 stands for a change of any property
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies outside the 0xa mask, so a cell change skips the model reads and
                    // only reaches executeBindingsOn(cell).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlanex.jejuair.android16.model.immigration.ImmigrationData Model = mModel;
        java.lang.String ModelInputNm = null;
        java.lang.String ModelNumber = null;
        java.lang.String ModelAddnExplnCont = null;

        // 0xa is 0x8 | 0x2. Example: a setModel call leaves 0x2, and 0x2 & 0xa is nonzero, so the
        // model is read; with a null model the three values stay null and null is sent to the
        // cell.
        if ((dirtyFlags & 0xaL) != 0) {



                    if (Model != null) {
                        // read Model.inputNm
                        ModelInputNm = Model.getInputNm();
                        // read Model.addnExplnCont
                        ModelAddnExplnCont = Model.getAddnExplnCont();
                        // read Model.number
                        ModelNumber = Model.getNumber();
                    }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                this.cell.setDesc(ModelInputNm);
                this.cell.setNumber(ModelNumber);
                this.cell.setSubDesc(ModelAddnExplnCont);
        }
        // Runs on every pass whatever the flags, so the cell's own dirty bits are flushed after
        // the new values are set.
        executeBindingsOn(cell);
    }
}
