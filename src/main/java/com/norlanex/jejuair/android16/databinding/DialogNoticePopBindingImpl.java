/*
 * Binds the notice pop-up dialog layout to a NoticePopViewModel by tracking which inputs changed
 * in a bit mask and, in executeBindings, pushing only the affected values into the views. The view
 * model's two LiveData values are observed in slots 0 and 1, and the included title binding is
 * slot 2. Their changes reach onFieldChange, which sets a dirty bit and schedules a rebind.
 * executeBindings takes and clears the mask under the lock, then updates the checkbox, the list
 * and the title listeners as their bits require. Clicks on the checkbox and confirm button return
 * through _internalCallbackOnClick, and title button clicks are forwarded by two small listener
 * classes that hold the current view model.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norlanex.jejuair.android16.BR;
import com.norlanex.jejuair.android16.generated.callback.OnClickListener;

public class DialogNoticePopBindingImpl extends DialogNoticePopBinding implements com.norlanex.jejuair.android16.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 6 to match the six binding slots that mapBindings fills; setIncludes says view
        // slot 1 contains an include_title layout whose binding goes into slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"include_title"},
            new int[] {5},
            new int[] { com.norlanex.jejuair.android16.R.layout.include_title});
        // No extra id table is needed, because each bound view is reached through its slot in the
        // bindings array.
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    // variables
    private LeftButtonClickListenerImpl mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener;
    private RightButtonClickListenerImpl mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener;
    // OnClickListener captured callback listeners
    private final android.view.View.OnClickListener mCallback76;
    private final android.view.View.OnClickListener mCallback75;

    /**
     * Guarded by this; starts with every bit set, and the bit meanings are listed in the flag
     * mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;


    public DialogNoticePopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a six-slot array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogNoticePopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, slots 0 to 2, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.norlanex.jejuair.android16.databinding.IncludeTitleBinding) bindings[5]
            );
        // Clearing the tags after mapping leaves the views without the layout tags that were used
        // to locate them.
        this.dialogNoticeConfirm.setTag(null);
        this.dialogNoticePopCheck.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recycler.setTag(null);
        // Registering the included title as a contained binding is what lets its changes arrive as
        // local field 2.
        setContainedBinding(this.titleContainer);
        setRootTag(root);
        // listeners
        mCallback76 = new OnClickListener(this, 2);
        mCallback75 = new OnClickListener(this, 1);
        // Runs last, after every field and callback is assigned, so the first binding pass sees a
        // fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the static bit, but 0x10 is included in every mask
                // executeBindings tests (0x1b, 0x19, 0x1a, 0x18), so this alone refreshes
                // everything.
                mDirtyFlags = 0x10L;
        }
        // The title is a separate binding with its own dirty state, so it must be invalidated as
        // well.
        titleContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bits that executeBindings does not test, counts as pending
            // work.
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
        // 30 is the same id setViewModel reports through notifyPropertyChanged; any other id is
        // rejected with false and the binding is left unchanged.
        if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.dialog.noticePop.NoticePopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.norlanex.jejuair.android16.ui.dialog.noticePop.NoticePopViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside the masks 0x19, 0x1a and 0x18, so a new view model recomputes
            // the list, the checkbox value and both title listeners (for example 0x8 & 0x19 =
            // 0x8).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateLiveDataRegistration(0, ...), updateLiveDataRegistration(1,
        // ...) and the contained title; a true result tells the base class that the change needs a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoticePopList((androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.noticePop.NoticePopData>>) object, fieldId);
            case 1 :
                return onChangeViewModelIsNotSeeTodayPop((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTitleContainer((com.norlanex.jejuair.android16.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoticePopList(androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.noticePop.NoticePopData>> ViewModelNoticePopList, int fieldId) {
        // Only the whole-object change id is acted on; any other field id returns false and sets
        // no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNotSeeTodayPop(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsNotSeeTodayPop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleContainer(com.norlanex.jejuair.android16.databinding.IncludeTitleBinding TitleContainer, int fieldId) {
        if (fieldId == BR._all) {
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
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.norlanex.jejuair.android16.model.noticePop.NoticePopData> viewModelNoticePopListGetValue = null;
        boolean viewModelIsNotSeeTodayPopGetValue = false;
        androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.noticePop.NoticePopData>> viewModelNoticePopList = null;
        com.norlanex.jejuair.android16.ui.dialog.noticePop.NoticePopViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsNotSeeTodayPop = null;
        RightButtonClickListenerImpl viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = null;
        LeftButtonClickListenerImpl viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = null;

        // 0x1b covers bits 0, 1, 3 and 4: the list, the checkbox value, the view model and a full
        // invalidation.
        if ((dirtyFlags & 0x1bL) != 0) {

            // 0x19 covers the list, the view model and a full invalidation; with a null view model
            // the LiveData stays null, registration slot 0 is cleared, and replaceAll receives
            // null.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read ViewModel != null
                    boolean viewModelJavaLangObjectNull = false;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModelNoticePopList = viewModel.getNoticePopList();
                    }

                    updateLiveDataRegistration(0, viewModelNoticePopList);

                    if (viewModelNoticePopList != null) {
                        viewModelNoticePopListGetValue = viewModelNoticePopList.getValue();
                    }
            }
            // 0x1a covers the checkbox LiveData, the view model and a full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read ViewModel != null
                    boolean viewModelJavaLangObjectNull = false;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModelIsNotSeeTodayPop = viewModel.isNotSeeTodayPop();
                    }

                    updateLiveDataRegistration(1, viewModelIsNotSeeTodayPop);

                    // safeUnbox turns a missing view model or an unset value into false, so the
                    // checkbox then shows unchecked.
                    viewModelIsNotSeeTodayPopGetValue = ViewDataBinding.safeUnbox(viewModelIsNotSeeTodayPop != null ? viewModelIsNotSeeTodayPop.getValue() : null);
            }
        }
        // 0x18 covers a new view model or a full invalidation; when the view model is null both
        // locals stay null, so the title receives null listeners.
        if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read ViewModel::onRightClick
                viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = ((mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener == null) ? (mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = new RightButtonClickListenerImpl()) : mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener).setValue(viewModel);
                // read ViewModel::onLeftClick
                viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = ((mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener == null) ? (mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = new LeftButtonClickListenerImpl()) : mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener).setValue(viewModel);
        }
        // Runs only on a full invalidation: it wires the two click callbacks, sets the close icon
        // on the title's right side and hides its left side (8 is View.GONE).
        if ((dirtyFlags & 0x10L) != 0) {

            this.dialogNoticeConfirm.setOnClickListener(mCallback76);
            this.dialogNoticePopCheck.setOnClickListener(mCallback75);
            this.titleContainer.setImageSrcRight(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.norlanex.jejuair.android16.R.drawable.icon_close_26));
            this.titleContainer.setVisibleLeft(8);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.dialogNoticePopCheck, viewModelIsNotSeeTodayPopGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The list, which may be null, is handed as is to replaceAll for the recycler.
            com.norlanex.jejuair.android16.util.extension.BindingAdapters.replaceAll(this.recycler, viewModelNoticePopListGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.titleContainer.setLeftClick(viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener);
            this.titleContainer.setRightClick(viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener);
        }
        // Runs the title's own pending bindings in the same pass, whatever bits were set here.
        executeBindingsOn(titleContainer);
    }
    // Listener Stub Implementations
    public static class RightButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.RightButtonClickListener {
        private com.norlanex.jejuair.android16.ui.dialog.noticePop.NoticePopViewModel value;
        /**
         * Returns null for a null view model, so a caller that assigns the result installs no
         * listener at all instead of one whose onRightClick would dereference null.
         */
        public RightButtonClickListenerImpl setValue(com.norlanex.jejuair.android16.ui.dialog.noticePop.NoticePopViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRightClick() {
        	 // Relies on value being non-null, which the null return of setValue keeps callers
        	 // from bypassing.
        	 this.value.onRightClick();
        }
    }
    public static class LeftButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.LeftButtonClickListener {
        private com.norlanex.jejuair.android16.ui.dialog.noticePop.NoticePopViewModel value;
        /**
         * Same contract as the right-button variant: a null view model yields a null listener.
         */
        public LeftButtonClickListenerImpl setValue(com.norlanex.jejuair.android16.ui.dialog.noticePop.NoticePopViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onLeftClick() {
        	 this.value.onLeftClick();
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.norlanex.jejuair.android16.ui.dialog.noticePop.NoticePopViewModel viewModel = mViewModel;

        // Source id 1 (checkbox) calls onNoticeCheckBtnClick and id 2 (confirm) calls
        // onConfirmBtnClick; a null view model or any other id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNoticeCheckBtnClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onConfirmBtnClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.noticePopList
        flag 1 (0x2L): viewModel.isNotSeeTodayPop
        flag 2 (0x4L): titleContainer
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): static bindings, set by invalidateAll
    flag mapping end*/
}
