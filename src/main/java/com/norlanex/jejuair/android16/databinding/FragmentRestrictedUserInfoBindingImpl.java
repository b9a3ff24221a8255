/*
 * Binds a restricted-user-info screen to a RestrictedUserInfoViewModel. The screen is a root
 * ConstraintLayout holding a RecyclerView, a ScrollView and an included title bar. Setters and
 * observer callbacks only OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits in one step, then pushes only the affected
 * values: the item list into the recycler, and title text and click listeners into the title
 * binding. The included title binding is invalidated, flushed and given the lifecycle owner along
 * with this one, so both stay in step.
 */
package com.norlanex.jejuair.android16.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.etc.restrictedUserInfo.RestrictedUserInfoViewModel;

public class FragmentRestrictedUserInfoBindingImpl extends FragmentRestrictedUserInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots match the count passed to mapBindings in the public constructor; the
        // include in slot 2 is declared as sitting inside the view in slot 0, the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"include_title"}, new int[] {2}, new int[] {R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        // The ScrollView has an id but no expression, so slot 3 only fills its view field and
        // nothing here ever updates it.
        sViewsWithIds.put(R.id.scrollview, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // OnClickListeners
    private RightButtonClickListenerImpl mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener;
    /**
     * Both listener objects are created once, on first need in executeBindings, and then reused;
     * later passes only swap their view model through setValue.
     */
    private LeftButtonClickListenerImpl mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener;

    public FragmentRestrictedUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-element array indexed the way the private constructor reads it: 0
        // root, 1 recycler, 2 title include, 3 scroll view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRestrictedUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local slots, matching onFieldChange cases 0 to 2: the
        // title binding, viewModel.txtTitle and the item-list LiveData.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ScrollView) bindings[3]
            , (com.norlanex.jejuair.android16.databinding.IncludeTitleBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler.setTag(null);
        // Registers the included title binding so its pending work is tracked together with this
        // one.
        setContainedBinding(this.titleContainer);
        setRootTag(root);
        // Starts with a full rebind, so the first executeBindings applies every value, including
        // the fixed right-button visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 is enough because that bit alone passes every mask
                // executeBindings tests (0x1e, 0x18, 0x1a, 0x1c, 0x10), so all values are
                // recomputed.
                mDirtyFlags = 0x10L;
        }
        // The include keeps its own dirty flags, so it must be invalidated separately.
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
        // A pending change in the include counts as pending here because executeBindings flushes
        // it through executeBindingsOn.
        if (titleContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is handled, and its value goes to setViewModel even when null; any
        // other id returns false without changing state.
        if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.etc.restrictedUserInfo.RestrictedUserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlanex.jejuair.android16.ui.etc.restrictedUserInfo.RestrictedUserInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x18, 0x1a and 0x1c, so the next pass re-reads the title
            // field, the item list and both click listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration. The
        // result tells whether the change dirtied this binding; unknown slots or field ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleContainer((com.norlanex.jejuair.android16.databinding.IncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTxtTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRestrictedUserInfoItemList((androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.ticket.RestrictedUserInfoItemData>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleContainer(com.norlanex.jejuair.android16.databinding.IncludeTitleBinding TitleContainer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x1 lies in none of the masks executeBindings tests; the include's own
                    // values are applied by executeBindingsOn at the end of each pass.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTxtTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Example: a new title text sets only 0x2; in executeBindings 0x2 matches 0x1e
                    // and 0x1a but not 0x18 or 0x1c, so only setTitle runs.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelRestrictedUserInfoItemList(androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.ticket.RestrictedUserInfoItemData>> ViewModelRestrictedUserInfoItemList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x4 matches 0x1c, so the recycler receives the current list again.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change arriving during the pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelTxtTitle = null;
        // The field is read once, so a whole pass works with a single view model even if
        // setViewModel runs meanwhile.
        com.norlanex.jejuair.android16.ui.etc.restrictedUserInfo.RestrictedUserInfoViewModel viewModel = mViewModel;
        LeftButtonClickListenerImpl viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = null;
        java.util.List<com.norlanex.jejuair.android16.model.ticket.RestrictedUserInfoItemData> androidxDatabindingViewDataBindingSafeUnboxViewModelRestrictedUserInfoItemListGetValue = null;
        java.lang.String viewModelTxtTitleGet = null;
        androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.ticket.RestrictedUserInfoItemData>> viewModelRestrictedUserInfoItemList = null;
        RightButtonClickListenerImpl viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = null;

        // 0x1e covers every bit whose value must be read from the view model; when none is set,
        // all these locals stay null.
        if ((dirtyFlags & 0x1eL) != 0) {


                if ((dirtyFlags & 0x18L) != 0) {
                    // With a null view model both listener locals stay null, so the title bar
                    // receives null listeners.
                    if (viewModel != null) {
                        // read (viewModel::onRightClick)
                        viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = (((mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener == null) ? (mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = new RightButtonClickListenerImpl()) : mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener).setValue(viewModel));
                        // read (viewModel::onLeftClick)
                        viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = (((mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener == null) ? (mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = new LeftButtonClickListenerImpl()) : mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener).setValue(viewModel));
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.txtTitle
                            viewModelTxtTitle = viewModel.getTxtTitle();
                        }
                        // This runs even when the field is null, so slot 1 always tracks the
                        // current view model's field, and its changes reach
                        // onChangeViewModelTxtTitle.
                        updateRegistration(1, viewModelTxtTitle);

                        if (viewModelTxtTitle != null) {
                            // read viewModel.txtTitle.get()
                            viewModelTxtTitleGet = viewModelTxtTitle.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.restrictedUserInfoItemList
                            viewModelRestrictedUserInfoItemList = viewModel.getRestrictedUserInfoItemList();
                        }
                        // Observes the LiveData in slot 2 through the lifecycle owner; a new value
                        // reaches onChangeViewModelRestrictedUserInfoItemList.
                        updateLiveDataRegistration(2, viewModelRestrictedUserInfoItemList);

                        if (viewModelRestrictedUserInfoItemList != null) {
                            // read viewModel.restrictedUserInfoItemList.getValue()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelRestrictedUserInfoItemListGetValue = viewModelRestrictedUserInfoItemList.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The list passed here is null when the view model, its LiveData or the LiveData's
            // value is null.
            com.norlanex.jejuair.android16.util.extension.BindingAdapters.replaceAll(this.recycler, androidxDatabindingViewDataBindingSafeUnboxViewModelRestrictedUserInfoItemListGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // 8 is View.GONE; it is applied only under bit 0x10, which only invalidateAll sets, so
            // the right button stays hidden from the first pass on.
            this.titleContainer.setVisibleRight(8);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Listeners depend only on the view model, so they are reapplied only under bit 0x8 or
            // a full rebind.
            this.titleContainer.setLeftClick(viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener);
            this.titleContainer.setRightClick(viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.titleContainer.setTitle(viewModelTxtTitleGet);
        }
        // The include is flushed last, so the values just set on it take effect in this same pass.
        executeBindingsOn(titleContainer);
    }
    // Listener Stub Implementations
    public static class LeftButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.LeftButtonClickListener{
        private RestrictedUserInfoViewModel value;
        /**
         * Stores the view model and returns this reused instance, or null when the model is null,
         * so no listener is handed out without a model to call.
         */
        public LeftButtonClickListenerImpl setValue(RestrictedUserInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onLeftClick() {
            // Calls the view model stored by the latest setValue.
            this.value.onLeftClick();
        }
    }
    public static class RightButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.RightButtonClickListener{
        private RestrictedUserInfoViewModel value;
        public RightButtonClickListenerImpl setValue(RestrictedUserInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRightClick() {
            // Calls the view model stored by the latest setValue.
            this.value.onRightClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleContainer
        flag 1 (0x2L): viewModel.txtTitle
        flag 2 (0x4L): viewModel.restrictedUserInfoItemList
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
