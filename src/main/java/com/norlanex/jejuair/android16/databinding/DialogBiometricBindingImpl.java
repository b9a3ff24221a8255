/*
 * Connects the biometric dialog's three clickable views to a BiometricViewModel. The constructor
 * creates three click callbacks, each tagged with a source id, and executeBindings attaches them
 * once after a full refresh. A click returns through _internalCallbackOnClick, which picks the
 * view-model method by source id. Each handler reads mViewModel at click time, so setViewModel
 * only records the model and no listener changes. No fields are observed, so onFieldChange never
 * reports a change.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlanex.jejuair.android16.R;

public class DialogBiometricBindingImpl extends DialogBiometricBinding implements com.norlanex.jejuair.android16.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The four text views mapped at 4 to 7 have ids but no
        // expressions, so mapBindings finds them by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_common_txt_title, 4);
        sViewsWithIds.put(R.id.dialog_common_txt_message, 5);
        sViewsWithIds.put(R.id.dialog_common_txt_next, 6);
        sViewsWithIds.put(R.id.dialog_common_txt_app_settings, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;

    public DialogBiometricBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogBiometricBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.dialogBiometricBtnBio.setTag(null);
        this.dialogBiometricBtnClose.setTag(null);
        this.dialogBiometricBtnNext.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 2);
        // Callback ids do not follow the field names: mCallback1 carries id 2, mCallback2 id 3 and
        // mCallback3 id 1. executeBindings puts them on the bio, next and close views, which
        // matches the dispatch in _internalCallbackOnClick.
        mCallback2 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 1);
        // The callbacks are assigned before this call, so the first executeBindings finds them
        // non-null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the only bit executeBindings checks, so only a full refresh
                // attaches the listeners.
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
        // Only variable id 30 is accepted; other ids return false, and a value of the wrong type
        // fails at the cast.
        if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.dialog.biometric.BiometricViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlanex.jejuair.android16.ui.dialog.biometric.BiometricViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 triggers a pass that changes no views because executeBindings ignores it. The
            // new model is picked up on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change report returns false.
        switch (localFieldId) {
            case 0 :
                return false;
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
        // The listeners are attached only here, on a full refresh such as the one the constructor
        // requests.
        if ((dirtyFlags & 0x2L) != 0) {

            this.dialogBiometricBtnBio.setOnClickListener(mCallback1);
            this.dialogBiometricBtnClose.setOnClickListener(mCallback3);
            this.dialogBiometricBtnNext.setOnClickListener(mCallback2);
        }
    }
    /**
     * Every callback created in the constructor arrives here with its source id.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1: close button, 2: biometric button, 3: next button
        if (sourceId == 1) {
            _internalCallbackOnClick2(sourceId, callbackArg_0);
            return;
        }
        if (sourceId == 2) {
            _internalCallbackOnClick1(sourceId, callbackArg_0);
            return;
        }
        // Any id other than 1, 2 or 3 is ignored, and id 3 falls through to the next-button
        // handling below.
        if (sourceId != 3) {
            return;
        }
        // localize variables for thread safety
        // viewModel
        com.norlanex.jejuair.android16.ui.dialog.biometric.BiometricViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // If no view model has been set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onNextBtnClick();
        }
    }
    /**
     * Handles source id 2 the same way, calling onBiometricBtnClick only when a view model is set.
     */
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.norlanex.jejuair.android16.ui.dialog.biometric.BiometricViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onBiometricBtnClick();
        }
    }
    /**
     * Handles source id 1, calling onCloseBtnClick only when a view model is set.
     */
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.norlanex.jejuair.android16.ui.dialog.biometric.BiometricViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onCloseBtnClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
