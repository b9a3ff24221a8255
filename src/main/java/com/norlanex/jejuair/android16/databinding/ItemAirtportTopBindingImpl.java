/*
 * Binds an AirPortData model to a header row, setting the name text and showing or hiding a "new"
 * badge. setModel marks bit 0x1 and requests a rebind. executeBindings then copies and clears the
 * flags under the lock, reads mainName and isNew, and writes both views. setViewModel only stores
 * its value, and executeBindings never reads the view model.
 */
package com.norlanex.jejuair.android16.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemAirtportTopBindingImpl extends ItemAirtportTopBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 means the model changed and 0x4 means a full refresh. The constructor's
     * invalidateAll replaces the starting -1 with 0x4 before any bind.
     */
    private long mDirtyFlags = -1L;

    private final TextView newBadgeView;

    private final TextView mainNameView;

    public ItemAirtportTopBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 3 covers the root container (index 0), the badge text (index 1) and the name
        // text (index 2), as read by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAirtportTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        this.container.setTag(null);
        this.newBadgeView = (TextView) bindings[1];
        this.newBadgeView.setTag(null);
        this.mainNameView = (TextView) bindings[2];
        this.mainNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh sets only 0x4, which the 0x5 mask in executeBindings still
                // matches.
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
        // 21 and 30 are the model and view-model variable ids. Any other id returns false, and a
        // value of the wrong type fails at the cast.
        if (21 == variableId) {
            setModel((com.norlanex.jejuair.android16.model.airport.AirPortData) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.dialog.airport.AirPortViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.norlanex.jejuair.android16.model.airport.AirPortData Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.norlanex.jejuair.android16.ui.dialog.airport.AirPortViewModel ViewModel) {
        // No dirty bit and no rebind here, so setting the view model never changes what is shown.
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
        com.norlanex.jejuair.android16.model.airport.AirPortData model = mModel;
        java.lang.String modelMainName = null;
        java.lang.Boolean modelIsNew = null;
        boolean modelIsNewRootBooleanValue10 = false;
        int modelIsNewViewVISIBLEViewGONE = 0;

        // The 0x5 mask matches either a model change (0x1) or a full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model, the name is passed to setText as null and the badge is
                // hidden.
                if (model != null) {
                    // read model.mainName
                    modelMainName = model.getMainName();
                    // read model.isNew
                    modelIsNew = model.isNew();
                }


                // read model.isNew, unboxed
                modelIsNewRootBooleanValue10 = androidx.databinding.ViewDataBinding.safeUnbox(modelIsNew);

                if((dirtyFlags & 0x5L) != 0) {
                    if(modelIsNewRootBooleanValue10) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read model.isNew() ? View.VISIBLE : View.GONE
                modelIsNewViewVISIBLEViewGONE = modelIsNewRootBooleanValue10 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.newBadgeView.setVisibility(modelIsNewViewVISIBLEViewGONE);
            // The badge and the name are always written together, so both stay in step with the
            // current model.
            TextViewBindingAdapter.setText(this.mainNameView, modelMainName);
        }
    }
}
