/*
 * Binds one list row to an SnsAccountListItem by handing the model's snsType, together with the
 * row's ImageView, to BindingAdapters.setAccountImage. setModel and invalidateAll record work as
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under this object's lock and pushes the value to the view. mModel and the container layout live
 * in the base class.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.model.bridge.SnsAccountListItem;

public class ItemAccountSnsBindingImpl extends ItemAccountSnsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemAccountSnsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views are mapped: index 0 is the LinearLayout container and index 1 is the
        // ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemAccountSnsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // The lookup tags are cleared once each view is held in a field.
        this.container.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 21 is the model. Any other id is refused by returning false, and an argument
        // of the wrong type fails in the cast.
        if (21 == variableId) {
            setModel((SnsAccountListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable SnsAccountListItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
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
        java.lang.String modelSnsType = null;
        com.norlanex.jejuair.android16.model.bridge.SnsAccountListItem model = mModel;

        // Either bit (mask 0x3) means the image must be redrawn. With a null model, snsType stays
        // null and that null is still passed to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.snsType
                    modelSnsType = model.getSnsType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.norlanex.jejuair.android16.util.extension.BindingAdapters.setAccountImage(this.mboundView1, modelSnsType);
        }
    }
}
