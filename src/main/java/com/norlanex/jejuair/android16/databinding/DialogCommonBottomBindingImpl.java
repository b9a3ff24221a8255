/*
 * Binds a CommonBottomViewModel to a bottom dialog made of a root ConstraintLayout, a FrameLayout
 * holding an included title bar, and a RecyclerView. Pending work is tracked as bits in
 * mDirtyFlags. setViewModel, LiveData callbacks through onFieldChange, and invalidateAll set those
 * bits and ask for a rebind. executeBindings then takes and clears the bits under the lock and
 * pushes only the affected values into the list and the title binding. The two nested listener
 * classes are reusable wrappers that forward title-bar clicks to whichever view model was bound
 * last.
 */
package com.norlanex.jejuair.android16.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.util.extension.BindingAdapters;


public class DialogCommonBottomBindingImpl extends DialogCommonBottomBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Four binding slots are mapped. Slot 1, the FrameLayout, hosts the include_title layout,
        // and that layout's binding is stored in slot 3. No views are looked up by plain id, so
        // sViewsWithIds is null.
        sIncludes.setIncludes(1, new String[] { "include_title" }, new int[] { 3 }, new int[] { R.layout.include_title });
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout mboundView0;
    // variables
    private LeftButtonClickListenerImpl mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener;
    /**
     * This field and the left listener above are created lazily on the first bind. After that they
     * are only re-pointed at the current view model, so the title bar keeps getting the same
     * listener objects across rebinds.
     */
    private RightButtonClickListenerImpl mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener;
    /**
     * Bit set of pending updates, described by the flag mapping at the end. The initial -1 is
     * replaced by 0x10 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DialogCommonBottomBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a four-slot array: 0 root, 1 frame, 2
        // recycler, 3 title binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogCommonBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 3 is the number of observable local fields, matching localFieldId 0 to 2
        // handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.norlanex.jejuair.android16.databinding.IncludeTitleBinding) bindings[3]
            );
        this.frame.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler.setTag(null);
        // Registers the included title binding so that its changes arrive in onFieldChange as
        // local field 0.
        setContainedBinding(this.titleContainer);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every value, including the
        // close icon, which is written only on a full invalidation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is included in every mask executeBindings checks, so this one bit
                // forces every block to run. The child title binding is invalidated as well.
                mDirtyFlags = 0x10L;
        }
        titleContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this object has dirty bits or the included title binding
            // still has its own.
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
        // Id 30 selects the viewModel variable, the same id that setViewModel reports through
        // notifyPropertyChanged. Any other id returns false, so callers can tell the variable was
        // not applied.
        if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.dialog.bottom.CommonBottomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.norlanex.jejuair.android16.ui.dialog.bottom.CommonBottomViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 triggers every view-model-dependent block: listeners, left button visibility
            // and list items. It does not reload the close icon, which needs 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included title binding can observe its own LiveData under the
        // same lifecycle.
        titleContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or to setContainedBinding.
        // Only fieldId 0, meaning the whole object changed, sets a bit. Other ids return false and
        // cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleContainer((com.norlanex.jejuair.android16.databinding.IncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLeftBtnVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelListItem((androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.bottom.BottomData>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleContainer(com.norlanex.jejuair.android16.databinding.IncludeTitleBinding titleContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftBtnVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLeftBtnVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListItem(androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.bottom.BottomData>> ViewModelListItem, int fieldId) {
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
            // Reading and clearing the bits under the lock means a change that arrives while
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLeftBtnVisibleGetValue = 0;
        java.util.List<com.norlanex.jejuair.android16.model.bottom.BottomData> viewModelListItemGetValue = null;
        com.norlanex.jejuair.android16.ui.dialog.bottom.CommonBottomViewModel viewModel = mViewModel;
        com.norlanex.jejuair.android16.base.RightButtonClickListener viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLeftBtnVisible = null;
        com.norlanex.jejuair.android16.base.LeftButtonClickListener viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = null;
        androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.bottom.BottomData>> viewModelListItem = null;

        // Example: if only leftBtnVisible emitted, dirtyFlags is 0x2. 0x2 & 0x1e passes and 0x2 &
        // 0x18 fails, so the listeners are left alone. 0x2 & 0x1a passes, so visibility is reread.
        // 0x2 & 0x1c fails, so the list is skipped.
        if ((dirtyFlags & 0x1eL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {
                        // With a null view model both listeners stay null, so the title bar
                        // receives null click handlers.
                        if (viewModel != null) {
                            // read viewModel::onRightClick
                            viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = (((mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener == null) ? (mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = new RightButtonClickListenerImpl()) : mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener).setValue(viewModel));
                            // read viewModel::onLeftClick
                            viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = (((mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener == null) ? (mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = new LeftButtonClickListenerImpl()) : mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener).setValue(viewModel));
                        }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.leftBtnVisible
                            viewModelLeftBtnVisible = viewModel.getLeftBtnVisible();
                        }
                        // Points observation slot 1 at the current LiveData and drops any earlier
                        // one. Passing null leaves the slot unobserved.
                        updateLiveDataRegistration(1, viewModelLeftBtnVisible);


                        if (viewModelLeftBtnVisible != null) {
                            // read viewModel.leftBtnVisible.getValue()
                            viewModelLeftBtnVisibleGetValue = safeUnbox(viewModelLeftBtnVisible.getValue());
                        }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.listItem
                            viewModelListItem = viewModel.getListItem();
                        }
                        // Same re-registration for slot 2, so the list follows the current view
                        // model's LiveData.
                        updateLiveDataRegistration(2, viewModelListItem);


                        if (viewModelListItem != null) {
                            // read viewModel.listItem.getValue()
                            viewModelListItemGetValue = viewModelListItem.getValue();
                        }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs when the list items change, the view model changes or everything is
            // invalidated. A null list is passed through as is.
            BindingAdapters.replaceAll(this.recycler, viewModelListItemGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.titleContainer.setLeftClick(viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener);
            this.titleContainer.setRightClick(viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full invalidation, because the icon depends on no observed value.
            this.titleContainer.setImageSrcRight(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_close_26));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.titleContainer.setVisibleLeft(viewModelLeftBtnVisibleGetValue);
        }
        // Lets the title binding apply its own pending values after the setters above have run.
        executeBindingsOn(titleContainer);
    }
    // Listener Stub Implementations
    public static class LeftButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.LeftButtonClickListener{
        private com.norlanex.jejuair.android16.ui.dialog.bottom.CommonBottomViewModel value;
        /**
         * Stores the view model and returns this. If the view model is null it returns null, so
         * the caller hands the title bar no listener.
         */
        public LeftButtonClickListenerImpl setValue(com.norlanex.jejuair.android16.ui.dialog.bottom.CommonBottomViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onLeftClick() {
            // Forwards the click to the view model that setValue stored last.
            this.value.onLeftClick();
        }
    }
    public static class RightButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.RightButtonClickListener{
        private com.norlanex.jejuair.android16.ui.dialog.bottom.CommonBottomViewModel value;
        public RightButtonClickListenerImpl setValue(com.norlanex.jejuair.android16.ui.dialog.bottom.CommonBottomViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRightClick() {
            // Forwards the click to the view model that setValue stored last.
            this.value.onRightClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): titleContainer
        flag 1 (0x2L): viewModel.leftBtnVisible
        flag 2 (0x4L): viewModel.listItem
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
