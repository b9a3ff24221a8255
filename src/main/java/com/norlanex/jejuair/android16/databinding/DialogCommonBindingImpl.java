/*
 * Wires the common dialog's buttons and notice text to a CommonDialog through click listeners, and
 * redoes the wiring whenever the dialog variable changes. The constructor maps nine views out of
 * the root, clears their tags and marks everything dirty. Calling setDialog, or setVariable with
 * the matching id, stores the dialog and sets a dirty bit. A later executeBindings reads and
 * clears the bits under a lock and installs the listeners. Three reusable listener objects forward
 * clicks to btnClose, btnConfirm or txtNoti on the current dialog.
 */
package com.norlanex.jejuair.android16.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;

public class DialogCommonBindingImpl extends DialogCommonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views located by id rather than by tag, each mapped to its slot in the bindings array:
        // title 6, scroll 7, message 8. Slots 0 to 5 are the root and the views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_common_txt_title, 6);
        sViewsWithIds.put(R.id.dialog_common_scroll, 7);
        sViewsWithIds.put(R.id.dialog_common_txt_message, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Listener objects cached across rebinds: each is created on the first bind with a non-null
     * dialog and afterwards only re-targeted through setValue.
     */
    private DialogCommonBindingImpl.OnClickListenerImpl mDialogBtnCloseAndroidViewViewOnClickListener;
    private DialogCommonBindingImpl.OnClickListenerImpl1 mDialogBtnConfirmAndroidViewViewOnClickListener;
    private DialogCommonBindingImpl.OnClickListenerImpl2 mDialogTxtNotiAndroidViewViewOnClickListener;

    public DialogCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, one slot per mapped view, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which matches onFieldChange
        // always returning false. The ok button comes from slot 4 and the positive button from
        // slot 3, following the superclass parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (com.norlanex.jejuair.android16.view.MaxHeightScrollView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.dialogCommonBtnClose.setTag(null);
        this.dialogCommonBtnNegative.setTag(null);
        this.dialogCommonBtnOk.setTag(null);
        this.dialogCommonBtnPositive.setTag(null);
        this.dialogCommonTxtNoti.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Forces the first executeBindings to run even if setDialog is never called; with a null
        // dialog, that pass sets all five listeners to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the invalidate-all bit, and executeBindings
                // treats it the same as a dialog change through its 0x3 mask.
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
        // Only this id is recognised, the same one setDialog passes to notifyPropertyChanged; any
        // other id leaves state untouched and returns false.
        if (11 == variableId) {
            setDialog((com.norlanex.jejuair.android16.ui.dialog.CommonDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.norlanex.jejuair.android16.ui.dialog.CommonDialog Dialog) {
        // The field is written before the dirty bit is set, and executeBindings reads mDialog only
        // after taking the flags, so the rebind requested here sees the new value.
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so a setDialog that lands while binding runs sets a
        // fresh bit and requests another pass instead of having its bit wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlanex.jejuair.android16.ui.dialog.CommonDialog dialog = mDialog;
        DialogCommonBindingImpl.OnClickListenerImpl dialogBtnCloseAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener dialogBtnConfirmAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener dialogTxtNotiAndroidViewViewOnClickListener = null;
        DialogCommonBindingImpl.OnClickListenerImpl1 dialogBtnConfirmAndroidViewViewOnClickListenerSetValue = null;
        DialogCommonBindingImpl.OnClickListenerImpl2 dialogTxtNotiAndroidViewViewOnClickListenerSetValue = null;
        DialogCommonBindingImpl.OnClickListenerImpl dialogBtnCloseAndroidViewViewOnClickListenerSetValue = null;

        // Example: after invalidateAll the flags are 0x2, and after setDialog they are 0x1 or 0x3;
        // each passes this test. With a null dialog the inner block is skipped and the three local
        // listeners stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (dialog != null) {
                if (mDialogBtnCloseAndroidViewViewOnClickListener == null) {
                    mDialogBtnCloseAndroidViewViewOnClickListener = new DialogCommonBindingImpl.OnClickListenerImpl();
                }
                // setValue returns the listener itself for a non-null dialog, so the same instance
                // is reinstalled with only its target changed.
                dialogBtnCloseAndroidViewViewOnClickListenerSetValue = mDialogBtnCloseAndroidViewViewOnClickListener.setValue(dialog);
                if (mDialogBtnConfirmAndroidViewViewOnClickListener == null) {
                    mDialogBtnConfirmAndroidViewViewOnClickListener = new DialogCommonBindingImpl.OnClickListenerImpl1();
                }
                dialogBtnConfirmAndroidViewViewOnClickListenerSetValue = mDialogBtnConfirmAndroidViewViewOnClickListener.setValue(dialog);
                if (mDialogTxtNotiAndroidViewViewOnClickListener == null) {
                    mDialogTxtNotiAndroidViewViewOnClickListener = new DialogCommonBindingImpl.OnClickListenerImpl2();
                }
                dialogTxtNotiAndroidViewViewOnClickListenerSetValue = mDialogTxtNotiAndroidViewViewOnClickListener.setValue(dialog);
                dialogBtnConfirmAndroidViewViewOnClickListener = dialogBtnConfirmAndroidViewViewOnClickListenerSetValue;
                dialogTxtNotiAndroidViewViewOnClickListener = dialogTxtNotiAndroidViewViewOnClickListenerSetValue;
                dialogBtnCloseAndroidViewViewOnClickListener = dialogBtnCloseAndroidViewViewOnClickListenerSetValue;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Close and negative share one listener, as do ok and positive. Passing null here
            // removes all five listeners when the dialog is null.
            this.dialogCommonBtnClose.setOnClickListener(dialogBtnCloseAndroidViewViewOnClickListener);
            this.dialogCommonBtnNegative.setOnClickListener(dialogBtnCloseAndroidViewViewOnClickListener);
            this.dialogCommonBtnOk.setOnClickListener(dialogBtnConfirmAndroidViewViewOnClickListener);
            this.dialogCommonBtnPositive.setOnClickListener(dialogBtnConfirmAndroidViewViewOnClickListener);
            this.dialogCommonTxtNoti.setOnClickListener(dialogTxtNotiAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The dialog that clicks are forwarded to; replaced on every rebind through setValue.
         */
        private com.norlanex.jejuair.android16.ui.dialog.CommonDialog value;
        public OnClickListenerImpl setValue(com.norlanex.jejuair.android16.ui.dialog.CommonDialog value) {
            this.value = value;
            // Returning null for a null target lets the caller install no listener instead of one
            // whose click would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on value being non-null, which holds because executeBindings installs this
            // listener only after setValue with a non-null dialog.
            this.value.btnClose(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.norlanex.jejuair.android16.ui.dialog.CommonDialog value;
        public OnClickListenerImpl1 setValue(com.norlanex.jejuair.android16.ui.dialog.CommonDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same forwarding rule as the close listener, but calls btnConfirm; installed on both
            // the ok and the positive button.
            this.value.btnConfirm(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.norlanex.jejuair.android16.ui.dialog.CommonDialog value;
        public OnClickListenerImpl2 setValue(com.norlanex.jejuair.android16.ui.dialog.CommonDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on the notice text to txtNoti, under the same non-null rule as the
            // other listeners.
            this.value.txtNoti(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
