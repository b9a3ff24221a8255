/*
 * Binds the open-source license screen's view model to a recycler and an included title bar. The
 * constructor maps the inflated views into three slots, links the include and calls invalidateAll
 * to schedule the first pass. setViewModel and the observed-field callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings takes those bits and refreshes the matching
 * parts: the list given to the recycler's adapter, the title-bar click listeners and the title
 * text. Unlike the notification screen, it has no click callbacks or visibility switching of its
 * own.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.appsettings.fragment.opensource.OpenSourceLicenseViewModel;

public class FragmentOpenSourceLicenseBindingImpl extends FragmentOpenSourceLicenseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has three slots: the root layout, the recycler and the include_title layout,
        // which sits in slot 2 under the root in slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {2},
            new int[] {R.layout.include_title});
        // With no id-only views, mapBindings finds every view through the layout's binding tags
        // and the include table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private LeftButtonClickListenerImpl mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener;
    /**
     * Both listener adapters are created on the first pass with a view model and reused
     * afterwards, only their target is replaced.
     */
    private RightButtonClickListenerImpl mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener;

    public FragmentOpenSourceLicenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-element array indexed by the slots above, and the private
        // constructor picks views out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentOpenSourceLicenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, which matches the ids handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.norlanex.jejuair.android16.databinding.IncludeTitleBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler.setTag(null);
        // Registering the include as a contained binding routes its changes back here as local
        // field 1.
        setContainedBinding(this.titleContainer);
        setRootTag(root);
        // The first full bind is scheduled right away, so the title bar is set up even without a
        // view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is assignment rather than OR, which is enough because 0x10 appears in every
                // mask tested in executeBindings.
                mDirtyFlags = 0x10L;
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
        // Work pending in the include counts as pending here, since executeBindings finishes by
        // running it.
        if (titleContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 maps to setViewModel. Any other id returns false.
        if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.appsettings.fragment.opensource.OpenSourceLicenseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.norlanex.jejuair.android16.ui.appsettings.fragment.opensource.OpenSourceLicenseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in the 0x18, 0x19 and 0x1c masks, so a new view model refreshes the
            // listeners, the list and the title.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so both bindings observe LiveData against one
        // lifecycle.
        titleContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the slots used by updateLiveDataRegistration and updateRegistration in
        // executeBindings. Unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOpenSourceList((androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.openSource.OpenSourceData>>) object, fieldId);
            case 1 :
                return onChangeTitleContainer((com.norlanex.jejuair.android16.databinding.IncludeTitleBinding) object, fieldId);
            case 2 :
                return onChangeViewModelTxtTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOpenSourceList(androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.openSource.OpenSourceData>> ViewModelOpenSourceList, int fieldId) {
        // Only fieldId 0 marks the list dirty. Other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleContainer(com.norlanex.jejuair.android16.databinding.IncludeTitleBinding TitleContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives during this
            // pass sets new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.openSource.OpenSourceData>> viewModelOpenSourceList = null;
        java.util.List<com.norlanex.jejuair.android16.model.openSource.OpenSourceData> viewModelOpenSourceListGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTxtTitle = null;
        com.norlanex.jejuair.android16.base.RightButtonClickListener viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = null;
        OpenSourceLicenseViewModel viewModel = mViewModel;
        java.lang.String viewModelTxtTitleGet = null;
        com.norlanex.jejuair.android16.base.LeftButtonClickListener viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = null;

        // 0x1d joins the list, title text, view model and full-refresh bits. The include's bit 0x2
        // is not in it, so an include change is handled only by executeBindingsOn.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {
                // With no view model both locals stay null, and the title bar then gets null
                // listeners.
                if (viewModel != null) {
                    // read viewModel::onRightClick
                    viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = (((mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener == null) ? (mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = new RightButtonClickListenerImpl()) : mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener).setValue(viewModel));
                    // read viewModel::onLeftClick
                    viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = (((mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener == null) ? (mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = new LeftButtonClickListenerImpl()) : mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener).setValue(viewModel));
                }
            }


            // For example, a LiveData update sets only 0x1, and 0x1 & 0x19 is non-zero, so the
            // list is reread while the listener and title blocks are skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                    // val viewModelOpenSourceList = viewModel != null ? viewModel.getOpenSourceList() : null
                    viewModelOpenSourceList = ((viewModel != null) ? viewModel.getOpenSourceList() : (null));
                    // Slot 0 follows the current view model's LiveData, so its updates come back
                    // through onFieldChange as local field 0.
                    updateLiveDataRegistration(0, viewModelOpenSourceList);

                if (viewModelOpenSourceList != null) {
                    // read viewModelOpenSourceList.getValue()
                    viewModelOpenSourceListGetValue = viewModelOpenSourceList.getValue();
                }
            }


            if ((dirtyFlags & 0x1cL) != 0) {
                    // val viewModelTxtTitle = viewModel != null ? viewModel.getTxtTitle() : null
                    viewModelTxtTitle = ((viewModel != null) ? viewModel.getTxtTitle() : (null));
                    // Slot 2 follows txtTitle, so a new title value sets bit 0x4 and reruns only
                    // the title blocks.
                    updateRegistration(2, viewModelTxtTitle);
                if (viewModelTxtTitle != null) {
                    // read viewModel.txtTitle.get()
                    viewModelTxtTitleGet = viewModelTxtTitle.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The list read above goes to bindAdapter, which also receives null when there is no
            // view model, LiveData or value.
            com.norlanex.jejuair.android16.util.extension.BindingAdapters.bindAdapter(this.recycler, viewModelOpenSourceListGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.titleContainer.setLeftClick(viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener);
            this.titleContainer.setRightClick(viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener);
        }
        // Bit 0x10 is set only by invalidateAll, so the close icon and the hidden left element are
        // applied on full refreshes only.
        if ((dirtyFlags & 0x10L) != 0) {

            this.titleContainer.setImageSrcRight(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_close_26));
            // 8 is the value of View.GONE, so the title bar's left element is hidden.
            this.titleContainer.setVisibleLeft(8);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.titleContainer.setTitle(viewModelTxtTitleGet);
        }
        // Any bindings still pending in the include, including the title and listeners just set,
        // run here in the same pass.
        executeBindingsOn(titleContainer);
    }
    // callback impls
    public static class RightButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.RightButtonClickListener {
        private OpenSourceLicenseViewModel value;

        public RightButtonClickListenerImpl setValue(OpenSourceLicenseViewModel value) {
            this.value = value;
            // Returning null for a null view model keeps the title bar from getting an adapter
            // that would dereference null in onRightClick.
            return value == null ? null : this;
        }
        @Override
        public void onRightClick() {
            // The call goes to whichever view model the last setValue stored.
            this.value.onRightClick();
        }
    }
    public static class LeftButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.LeftButtonClickListener {
        private OpenSourceLicenseViewModel value;

        public LeftButtonClickListenerImpl setValue(OpenSourceLicenseViewModel value) {
            this.value = value;
            // As with the right adapter, a null view model gives back null, so no adapter holding
            // null is handed out.
            return value == null ? null : this;
        }
        @Override
        public void onLeftClick() {
            this.value.onLeftClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.openSourceList
        flag 1 (0x2L): titleContainer
        flag 2 (0x4L): viewModel.txtTitle
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
