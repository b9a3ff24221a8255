/*
 * Binds the tooltips dialog layout to a TooltipsViewModel. A RecyclerView shows the view model's
 * tooltip list, and a confirm button is shown or hidden from a Boolean LiveData and calls the view
 * model when clicked. An included title bar gets a close icon, a hidden left part and the view
 * model's left and right click handlers. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and ask for a rebind; executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bits are set. The included title binding is invalidated,
 * given the lifecycle owner and executed together with this one.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;


/**
 * Also serves as the click target for the confirm button: the shared OnClickListener created in
 * the constructor calls back into _internalCallbackOnClick.
 */
public class DialogTooltipsBindingImpl extends DialogTooltipsBinding implements com.norlanex.jejuair.android16.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots in all; slot 0, the root, contains one include_title layout whose
        // binding is stored in slot 3, which the constructor casts to IncludeTitleBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"include_title"}, new int[] {3}, new int[] {com.norlanex.jejuair.android16.R.layout.include_title});
        // No views are looked up by id; every bound view reaches the constructor through the array
        // filled by mapBindings.
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once with source id 1 in the constructor and reassigned to the button on every full
     * rebind, so the button always keeps this one instance.
     */
    private final android.view.View.OnClickListener mCallback30;
    // listeners
    private RightButtonClickListenerImpl mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener;
    private LeftButtonClickListenerImpl mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener;

    public DialogTooltipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 4-element array from the inflated tree, indexed as the private
        // constructor expects: 0 root, 1 recycler, 2 confirm button, 3 title binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogTooltipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching slots 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.norlanex.jejuair.android16.databinding.IncludeTitleBinding) bindings[3]
            );
        this.dialogPermissionConfrim.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler.setTag(null);
        setContainedBinding(this.titleContainer);
        setRootTag(root);
        // listeners
        mCallback30 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 1);
        // Runs last so the first bind sees every view and the click callback already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies inside each of the masks 0x19, 0x18 and 0x1a tested in
                // executeBindings, so a full invalidate refreshes every view and also runs the
                // one-time setup kept under 0x10.
                mDirtyFlags = 0x10L;
        }
        // The included title binding keeps its own flags, so it has to be invalidated separately.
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
        if (titleContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 30 is the variable id of viewModel; for any other id nothing is set, and false tells the
        // caller the variable does not belong to this layout.
        if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.dialog.tooltips.TooltipsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.norlanex.jejuair.android16.ui.dialog.tooltips.TooltipsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks 0x19, 0x18 and 0x1a, so a new view model rereads the
            // list, the click listeners and the button visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are the LiveData registered in executeBindings and slot 2 is the title
        // binding; returning true reports that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTooltipsList((androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.tooltips.TooltipsData>>) object, fieldId);
            case 1 :
                return onChangeViewModelConfirmBtnVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTitleContainer((com.norlanex.jejuair.android16.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTooltipsList(androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.tooltips.TooltipsData>> ViewModelTooltipsList, int fieldId) {
        // Only fieldId 0, reported when the observed object itself changes, marks the list dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmBtnVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelConfirmBtnVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleContainer(com.norlanex.jejuair.android16.databinding.IncludeTitleBinding TitleContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the title dirty so hasPendingBindings reports true until the next
                    // executeBindings clears the flags.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change arriving while views are updated
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelConfirmBtnVisibleIsNotEmptyUtilsalsoGoneViewModelConfirmBtnVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.tooltips.TooltipsData>> viewModelTooltipsList = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelConfirmBtnVisible = null;
        com.norlanex.jejuair.android16.ui.dialog.tooltips.TooltipsViewModel viewModel = mViewModel;
        java.util.List<com.norlanex.jejuair.android16.model.tooltips.TooltipsData> viewModelTooltipsListValue = null;
        java.lang.Boolean viewModelConfirmBtnVisibleValue = null;
        RightButtonClickListenerImpl ViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmBtnVisibleGetValue = false;
        LeftButtonClickListenerImpl ViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = null;

        // 0x1b is the union of the three masks below; if none of bits 0x1, 0x2, 0x8 or 0x10 is
        // set, no view model value is read.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.getTooltipsList()
                    viewModelTooltipsList = ((viewModel != null) ? viewModel.getTooltipsList() : null);

                    // Moves the observer in slot 0 to the current list LiveData so later list
                    // changes arrive through onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelTooltipsList);


                    if (viewModelTooltipsList != null) {
                        // read viewModel.getTooltipsList().getValue()
                        viewModelTooltipsListValue = viewModelTooltipsList.getValue();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    // With no view model both listeners stay null and the title receives null
                    // handlers; otherwise each impl is created on first use and setValue returns
                    // the impl itself.
                    if (viewModel != null) {
                        // read viewModel::onRightClick
                        ViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = (((mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener == null) ? (mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = new RightButtonClickListenerImpl()) : mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener).setValue(viewModel));
                        // read viewModel::onLeftClick
                        ViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = (((mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener == null) ? (mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = new LeftButtonClickListenerImpl()) : mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.getConfirmBtnVisible()
                    viewModelConfirmBtnVisible = ((viewModel != null) ? viewModel.getConfirmBtnVisible() : null);

                    updateLiveDataRegistration(1, viewModelConfirmBtnVisible);


                    if (viewModelConfirmBtnVisible != null) {
                        // read viewModel.getConfirmBtnVisible().getValue()
                        viewModelConfirmBtnVisibleValue = viewModelConfirmBtnVisible.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.getConfirmBtnVisible().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmBtnVisibleGetValue = ViewDataBinding.safeUnbox(viewModelConfirmBtnVisibleValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmBtnVisibleGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.getConfirmBtnVisible().getValue()) ? View.VISIBLE : View.GONE
                    viewModelConfirmBtnVisibleIsNotEmptyUtilsalsoGoneViewModelConfirmBtnVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmBtnVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // safeUnbox turns a null Boolean, including one left null by a missing view model or
        // LiveData, into false, so the button is GONE unless the value is true; a value of true
        // gives View.VISIBLE.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.dialogPermissionConfrim.setVisibility(viewModelConfirmBtnVisibleIsNotEmptyUtilsalsoGoneViewModelConfirmBtnVisibleViewVISIBLEViewGONE);
        }
        // Only invalidateAll sets 0x10, so the click listener, the close icon and the hidden left
        // side of the title are applied on the first bind and after a full invalidate, not on each
        // data change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.dialogPermissionConfrim.setOnClickListener(mCallback30);
            this.titleContainer.setImageSrcRight(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_close_26));
            this.titleContainer.setVisibleLeft(android.view.View.GONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The list value passed here is null when the view model or its LiveData is absent.
            com.norlanex.jejuair.android16.util.extension.BindingAdapters.replaceAll(this.recycler, viewModelTooltipsListValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.titleContainer.setLeftClick(ViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener);
            this.titleContainer.setRightClick(ViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener);
        }
        // Runs the title binding's pending work now so the values set on it above take effect in
        // this same pass.
        executeBindingsOn(titleContainer);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.norlanex.jejuair.android16.ui.dialog.tooltips.TooltipsViewModel viewModel = mViewModel;



        // mViewModel is read once into a local, so a concurrent setViewModel cannot swap it
        // between the null check and the call; sourceId is not checked because only one callback
        // exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onConfirmBtnClick();
        }
    }
    /**
     * Adapts the title bar's left-click interface to the view model; one instance is reused and
     * repointed by setValue.
     */
    public static class LeftButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.LeftButtonClickListener {
        private com.norlanex.jejuair.android16.ui.dialog.tooltips.TooltipsViewModel value;
        @Override
        public void onLeftClick() {
            this.value.onLeftClick();
        }
        public LeftButtonClickListenerImpl setValue(com.norlanex.jejuair.android16.ui.dialog.tooltips.TooltipsViewModel value) {
            this.value = value;
            // A null view model yields null, so the title gets no listener instead of one holding
            // a null target.
            return value == null ? null : this;
        }
    }
    /**
     * Same scheme as LeftButtonClickListenerImpl, for the right-hand title button.
     */
    public static class RightButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.RightButtonClickListener {
        private com.norlanex.jejuair.android16.ui.dialog.tooltips.TooltipsViewModel value;
        @Override
        public void onRightClick() {
            this.value.onRightClick();
        }
        public RightButtonClickListenerImpl setValue(com.norlanex.jejuair.android16.ui.dialog.tooltips.TooltipsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tooltipsList
        flag 1 (0x2L): viewModel.confirmBtnVisible
        flag 2 (0x4L): titleContainer
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): ViewDataBinding.safeUnbox(viewModel.confirmBtnVisible.getValue()) is false
        flag 6 (0x40L): ViewDataBinding.safeUnbox(viewModel.confirmBtnVisible.getValue()) is true
    flag mapping end*/
}
