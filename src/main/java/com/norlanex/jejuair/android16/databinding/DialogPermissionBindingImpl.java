/*
 * Binds the permission dialog layout to a PermissionViewModel, keeping its views and an included
 * intro-title layout in step with the model. Pending work is tracked as bits in mDirtyFlags.
 * setViewModel and changes to the model's txtTitle field or the include set bits and request a
 * rebind. executeBindings then reads and clears those bits and updates only the parts they cover.
 * Clicks on the include's left and right buttons and on the confirm button are forwarded to the
 * current view model.
 */
package com.norlanex.jejuair.android16.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.dialog.permisson.PermissionViewModel;


/**
 * The layout's view references and mViewModel live in DialogPermissionBinding; this class adds
 * dirty-flag tracking, observation and click routing.
 */
public class DialogPermissionBindingImpl extends DialogPermissionBinding implements com.norlanex.jejuair.android16.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The binding array has 19 slots; slot 1, the LinearLayout, holds the include_intro_title
        // layout, whose binding goes in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, new String[] {"include_intro_title"}, new int[] {3}, new int[] {R.layout.include_intro_title});
        // Only views found by id are listed here, in slots 4 to 18; slots 0 to 3 are filled from
        // the root, the tagged views and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_permission_txt_dummy01, 4);
        sViewsWithIds.put(R.id.dialog_permission_txt_dummy02, 5);
        sViewsWithIds.put(R.id.dialog_permission_txt_dummy03, 6);
        sViewsWithIds.put(R.id.dialog_permission_txt_dummy14, 7);
        sViewsWithIds.put(R.id.dialog_permission_txt_dummy15, 8);
        sViewsWithIds.put(R.id.dialog_permission_txt_dummy06, 9);
        sViewsWithIds.put(R.id.dialog_permission_txt_dummy04, 10);
        sViewsWithIds.put(R.id.dialog_permission_txt_dummy05, 11);
        sViewsWithIds.put(R.id.dialog_permission_txt_dummy07, 12);
        sViewsWithIds.put(R.id.dialog_permission_txt_dummy08, 13);
        sViewsWithIds.put(R.id.dialog_permission_txt_dummy09, 14);
        sViewsWithIds.put(R.id.dialog_permission_txt_dummy10, 15);
        sViewsWithIds.put(R.id.dialog_permission_txt_dummy11, 16);
        sViewsWithIds.put(R.id.dialog_permission_txt_dummy12, 17);
        sViewsWithIds.put(R.id.dialog_permission_txt_dummy13, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback186;
    /**
     * These listener wrappers are created once and reused on every rebind; only the view model
     * they point at is swapped through setValue.
     */
    private LeftButtonClickListenerImpl mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener;
    private RightButtonClickListenerImpl mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener;

    public DialogPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a 19-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is titleContainer and slot 1 is
        // viewModel.txtTitle, matching the cases in onFieldChange. Array indices are passed in the
        // superclass parameter order, not in ascending order.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.norlanex.jejuair.android16.databinding.IncludeIntroTitleBinding) bindings[3]
            );
        this.dialogPermissionConfrim.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the included binding to this one so it is handled as part of this binding.
        setContainedBinding(this.titleContainer);
        setRootTag(root);
        // listeners
        mCallback186 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x8 so the first executeBindings also runs the one-time setup block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces any earlier flags, including
                // the all-ones starting value. Because 0x8 falls inside both the 0xe and 0xc
                // masks, every update block runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated too, since its own bindings are executed from here.
        titleContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is a pending rebind if this binding has flags or the include still has
            // unexecuted changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the view model's, telling the caller that this
        // layout has no such variable.
        boolean variableSet = true;
        // 30 is the id of the viewModel variable
        if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.dialog.permisson.PermissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlanex.jejuair.android16.ui.dialog.permisson.PermissionViewModel ViewModel) {
        // The field is set before the flag, so a rebind triggered by the flag always reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so it is observed for the same span.
        titleContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for titleContainer, 1 for
        // viewModel.txtTitle.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleContainer((com.norlanex.jejuair.android16.databinding.IncludeIntroTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTxtTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleContainer(com.norlanex.jejuair.android16.databinding.IncludeIntroTitleBinding TitleContainer, int fieldId) {
        // field id 0 means any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // No block in executeBindings tests bit 0x1 on its own; with only this bit
                    // set, the pass just runs executeBindingsOn on the include.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls only in the 0xe mask, so a title change rereads and sets the
                    // title without rebuilding the click listeners.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so any change made while binding runs sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlanex.jejuair.android16.ui.dialog.permisson.PermissionViewModel viewModel = mViewModel;
        java.lang.String viewModelTxtTitleGet = null;
        LeftButtonClickListenerImpl viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = null;
        RightButtonClickListenerImpl viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTxtTitle = null;

        // 0xe covers bits 0x2, 0x4 and 0x8. For example, after setViewModel alone the flags are
        // 0x4, and 0x4 & 0xe = 0x4, so the title is reread.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.txtTitle
                    viewModelTxtTitle = viewModel.getTxtTitle();
                }
                // Registers slot 1 on whatever field the current model returns, so later changes
                // to that field call onChangeViewModelTxtTitle.
                updateRegistration(1, viewModelTxtTitle);


                if (viewModelTxtTitle != null) {
                    // read viewModel.txtTitle.get()
                    viewModelTxtTitleGet = viewModelTxtTitle.get();
                }
        }
        // 0xc covers bits 0x4 and 0x8, so listeners are rebuilt only when the view model is set or
        // everything is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null view model, both listener locals stay null and the include's click
                // handlers are set to null below.
                if (viewModel != null) {
                    // read viewModel::onLeftClick
                    viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = (((mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener == null) ? (mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = new LeftButtonClickListenerImpl()) : mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener).setValue(viewModel));
                    // read viewModel::onRightClick
                    viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = (((mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener == null) ? (mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = new RightButtonClickListenerImpl()) : mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener).setValue(viewModel));
                }
        }
        // Runs only after invalidateAll. It sets the confirm click callback and the include's
        // fixed icon and visibility.
        if ((dirtyFlags & 0x8L) != 0) {

            this.dialogPermissionConfrim.setOnClickListener(mCallback186);
            titleContainer.setImageSrcRight(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_close_26));
            // 8 is the value of View.GONE, which hides the include's left and right parts.
            titleContainer.setVisibleLeft(8);
            titleContainer.setVisibleRight(8);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.titleContainer.setLeftClick(viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener);
            this.titleContainer.setRightClick(viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.titleContainer.setTitle(viewModelTxtTitleGet);
        }
        // Runs the include's own pending bindings after its variables have been set above.
        executeBindingsOn(titleContainer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read when the click happens, so clicks made before setViewModel, or after
        // it is set to null, do nothing.
        com.norlanex.jejuair.android16.ui.dialog.permisson.PermissionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onConfirmBtnClick();
        }
    }
    // Listener Stub Implementations
    public static class LeftButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.LeftButtonClickListener{
        private PermissionViewModel value;
        /**
         * Returns null for a null model, so executeBindings hands the include a null listener
         * rather than one pointing at nothing.
         */
        public LeftButtonClickListenerImpl setValue(PermissionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onLeftClick() {
            value.onLeftClick();
        }
    }
    public static class RightButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.RightButtonClickListener{
        private PermissionViewModel value;
        public RightButtonClickListenerImpl setValue(PermissionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRightClick() {
            value.onRightClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
