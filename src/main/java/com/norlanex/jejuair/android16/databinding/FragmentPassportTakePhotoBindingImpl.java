/*
 * Wires the passport photo layout to its view model. The constructor maps the layout's views into
 * slots, marks the bindings dirty and asks for a rebind, and executeBindings then attaches one
 * click listener to the shutter button, which reads the view model only when tapped.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;

/**
 * The shutter button's tap runs the view model's TakePhoto; with no view model it does nothing.
 */
public class FragmentPassportTakePhotoBindingImpl extends FragmentPassportTakePhotoBinding implements com.norlanex.jejuair.android16.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for views found by id: previewView in slot 1 and loading in slot 2; slot 0
        // is the root and slot 3 the button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.previewView, 1);
        sViewsWithIds.put(R.id.loading, 2);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.ImageButton mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public FragmentPassportTakePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPassportTakePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.norlanex.jejuair.android16.view.LoadingView) bindings[2]
            , (androidx.camera.view.PreviewView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to _internalCallbackOnClick, which ignores it because this is
        // the only listener.
        mCallback1 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the one flag executeBindings checks, so it forces the listener to be set
                // on the next rebind.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.etc.passportPhoto.PassportTakePhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.norlanex.jejuair.android16.ui.etc.passportPhoto.PassportTakePhotoViewModel ViewModel) {
        // No dirty flag is set, because no view shows view model state; the click handler picks up
        // the new value on the next tap.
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
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener is set once per full invalidate; later passes without this flag skip
            // it.
            this.mboundView3.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copied to a local once, so the null check and the call see the same view model.
        com.norlanex.jejuair.android16.ui.etc.passportPhoto.PassportTakePhotoViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.runState(com.norlanex.jejuair.android16.ui.etc.passportPhoto.PassportTakePhotoUiState.TakePhoto.INSTANCE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
