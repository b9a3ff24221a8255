/*
 * Binds one SNS entry: the container LinearLayout and an ImageButton come from the mapped views,
 * the model's image path is loaded into the button, and a tap is routed to the menu view model.
 * The framework delivers the tap to an OnClickListener created with source id 1, which calls back
 * into _internalCallbackOnClick on this object. Setters record dirty bits and request a rebind,
 * and executeBindings consumes those bits under the lock and updates only the views they affect.
 */
package com.norlanex.jejuair.android16.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.generated.callback.OnClickListener;

public class ItemSnsBindingImpl extends ItemSnsBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final ImageButton imageButton;
    private final View.OnClickListener clickCallback;

    public ItemSnsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: index 0 is the container passed to the superclass, and index 1 is
        // the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSnsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.container.setTag(null);
        this.imageButton = (android.widget.ImageButton) bindings[1];
        this.imageButton.setTag(null);
        setRootTag(root);
        // The callback is created before invalidateAll so that it exists when the first bind
        // attaches it.
        this.clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (21 == variableId) {
            setModel((com.norlanex.jejuair.android16.model.menu.SnsData) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.main.fragment.menu.MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.norlanex.jejuair.android16.model.menu.SnsData Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.norlanex.jejuair.android16.ui.main.fragment.menu.MenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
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
        com.norlanex.jejuair.android16.model.menu.SnsData Model = mModel;
        java.lang.String imagePath = null;

        if ((dirtyFlags & 0x5L) != 0) {
                if (Model != null) {
                    // read Model.imagePath
                    imagePath = Model.getImagePath();
                }
        }
        // Only the invalidate-all bit attaches the listener. It is therefore set on the first bind
        // and after invalidateAll, not on each model change, and the listener reads the current
        // fields at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imageButton.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // This runs under mask 0x5 (model or invalidate-all); with a null model the image path
            // passed is null.
            com.norlanex.jejuair.android16.util.extension.BindingAdapters.bindUrlImage(this.imageButton, imagePath, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // model
        com.norlanex.jejuair.android16.model.menu.SnsData model = mModel;
        // viewModel
        com.norlanex.jejuair.android16.ui.main.fragment.menu.MenuViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The fields are copied to locals first, so a concurrent setter cannot swap them between
        // the null check and the call. With no view model the tap does nothing, while a null model
        // is still passed through.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onSNSItemListener(model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
