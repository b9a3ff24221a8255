/*
 * Binds fragment_passport_scan to a PassportScanViewModel. It maps eight views, forwards the view
 * model's left and right click handlers and its observable title text into the included title
 * binding, and applies fixed title styling once. A long of dirty bits records what changed:
 * setViewModel, the field-change callbacks and invalidateAll set bits, and executeBindings takes
 * and clears them under the lock. It then updates only the parts whose bits are set. The included
 * title binding is invalidated, checked and executed along with this one, so the title bar follows
 * each parent rebind.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;

public class FragmentPassportScanBindingImpl extends FragmentPassportScanBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight view slots in total, and the include_title layout fills index 2 inside
        // the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"include_title"}, new int[] {2}, new int[] {R.layout.include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 3 to 7 hold the views found by id. Index 1, the status spacer, is filled without
        // an id entry.
        sViewsWithIds.put(R.id.fragment_passport_scan_ocrView, 3);
        sViewsWithIds.put(R.id.fragment_passport_scan_txt_message01, 4);
        sViewsWithIds.put(R.id.fragment_passport_scan_img, 5);
        sViewsWithIds.put(R.id.fragment_passport_scan_txt_message02, 6);
        sViewsWithIds.put(R.id.fragment_card_scan_btn_direct, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private LeftButtonClickListenerImpl mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener;
    private RightButtonClickListenerImpl mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener;

    public FragmentPassportScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPassportScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: slot 0 for the title binding and slot 1 for the view
        // model's title field. These match the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.legacy.widget.Space) bindings[1]
            , (com.norlanex.jejuair.android16.databinding.IncludeTitleBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusContainer.setTag(null);
        // Ties the included title binding to this one as its container before the first rebind is
        // requested.
        setContainedBinding(this.titleContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8, mapped to null in the flag list, covers expressions that depend on
                // nothing. After invalidation the fixed styling branch runs, and so does every
                // branch whose mask includes 0x8. For example, 0x8 & 0xc is nonzero, so the click
                // listeners are reapplied too.
                mDirtyFlags = 0x8L;
        }
        titleContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as pending here, because executeBindings runs
        // it.
        if (titleContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is accepted, and notifyPropertyChanged reports the same id when the
        // view model is set.
        if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.etc.passportScan.PassportScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.norlanex.jejuair.android16.ui.etc.passportScan.PassportScanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 re-runs the listener branch (0x4 & 0xc) and the title branches (0x4 & 0xe),
            // but not the 0x8-only styling branch.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleContainer.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeTitleContainer(com.norlanex.jejuair.android16.databinding.IncludeTitleBinding TitleContainer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // No mask in executeBindings includes bit 0x1, so setting it only keeps
                        // hasPendingBindings true until the next pass clears it.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Called for slot 1 when the current view model's title field changes. fieldId 0 marks 0x2,
     * which only the 0xe masks read (0x2 & 0xc is 0), so just the title text is refreshed.
     */
    private boolean onChangeViewModelTxtTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleContainer((com.norlanex.jejuair.android16.databinding.IncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTxtTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means changes that arrive during the pass
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTxtTitleGet = null;
        LeftButtonClickListenerImpl viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTxtTitle = null;
        RightButtonClickListenerImpl viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = null;
        com.norlanex.jejuair.android16.ui.etc.passportScan.PassportScanViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xcL) != 0) {
                    // With a null view model both listeners stay null, and the title binding gets
                    // null click handlers.
                    if (viewModel != null) {
                        // read viewModel::onRightClick
                        viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = (((mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener == null) ? (mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = new RightButtonClickListenerImpl()) : mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener).setValue(viewModel));
                        // read viewModel::onLeftClick
                        viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = (((mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener == null) ? (mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = new LeftButtonClickListenerImpl()) : mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener).setValue(viewModel));
                    }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.txtTitle
                viewModelTxtTitle = viewModel.getTxtTitle();
            }
            // Moves the slot 1 observer to the current view model's title field, or to null,
            // whenever the view model or invalidation bits are set.
            updateRegistration(1, viewModelTxtTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // read the current value of viewModel.txtTitle
            viewModelTxtTitleGet = (viewModelTxtTitle != null) ? viewModelTxtTitle.get() : null;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on full invalidation. The status spacer height comes from the
            // status_bar_height dimension, and the title bar gets fixed back and close icons and a
            // white title color.
            com.norlanex.jejuair.android16.util.extension.BindingAdapters.setHeight(this.statusContainer, this.statusContainer.getResources().getDimension(R.dimen.status_bar_height));
            this.titleContainer.setImageSrcLeft(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_back_wh_26));
            this.titleContainer.setImageSrcRight(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_close_wh_26));
            this.titleContainer.setTitleColor(getColorFromResource(getRoot(), R.color.color_white));
            // 8 is the value of View.GONE.
            this.titleContainer.setVisibleLeft(8);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleContainer.setLeftClick(viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener);
            this.titleContainer.setRightClick(viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.titleContainer.setTitle(viewModelTxtTitleGet);
        }
        // Runs the title binding's own pending updates after the setters above, so the values set
        // in this pass reach its views now.
        executeBindingsOn(titleContainer);
    }
    // Listener Stub Implementations
    public static class LeftButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.LeftButtonClickListener {
        private com.norlanex.jejuair.android16.ui.etc.passportScan.PassportScanViewModel value;
        public LeftButtonClickListenerImpl setValue(com.norlanex.jejuair.android16.ui.etc.passportScan.PassportScanViewModel value) {
            this.value = value;
            // Returning null for a null view model means no listener is handed out without a
            // target.
            return (value == null) ? null : this;
        }
        @Override
        public void onLeftClick() {
            this.value.onLeftClick();
        }
    }
    public static class RightButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.RightButtonClickListener {
        private com.norlanex.jejuair.android16.ui.etc.passportScan.PassportScanViewModel value;
        public RightButtonClickListenerImpl setValue(com.norlanex.jejuair.android16.ui.etc.passportScan.PassportScanViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onRightClick() {
            this.value.onRightClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleContainer
        flag 1 (0x2L): viewModel.txtTitle
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
