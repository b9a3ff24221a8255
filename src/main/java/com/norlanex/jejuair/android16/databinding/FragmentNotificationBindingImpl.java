/*
 * Binds the notification screen's view model to its layout and an included title bar. The
 * constructor maps the inflated views into slots, wires the click callbacks and calls
 * invalidateAll to schedule the first pass. Setters and observed-field callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits and refreshes only the
 * matching views: list visibility and contents, title-bar listeners and the title text. Clicks
 * come back through _internalCallbackOnClick, and each source id is sent to a view-model method.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.etc.notification.NotificationViewModel;

/**
 * Implementing the callback Listener lets the two callback OnClickListener instances route each
 * click back to _internalCallbackOnClick with their own source id.
 */
public class FragmentNotificationBindingImpl extends FragmentNotificationBinding implements com.norlanex.jejuair.android16.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized for the 8 binding slots that mapBindings fills, and it places the
        // include_title layout in slot 5 under the root view in slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {5},
            new int[] {R.layout.include_title});
        // These views carry ids but no expressions, so they get slots 6 and 7 here so that
        // mapBindings can still find them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 6);
        sViewsWithIds.put(R.id.fragment_notificaion_txt_dummy, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The LinearLayout is shown only when the notification list is empty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The View is shown and hidden together with the recycler, so it is visible only when the list
     * has items.
     */
    @NonNull
    private final android.view.View mboundView2;
    // listeners
    private LeftButtonClickListenerImpl mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener;
    /**
     * Both listener adapters start null and are created on the first pass that has a view model,
     * then reused by later passes, which only swap their target with setValue.
     */
    private RightButtonClickListenerImpl mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener;
    /**
     * Source id 2 is attached to fragmentNotificaionBtnMore and leads to onMoreBtnClick.
     */
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Source id 1 is attached to the root layout and leads to onNoneBtnClick.
     */
    private final android.view.View.OnClickListener mCallback48;

    public FragmentNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an 8-element array indexed by the slot
        // numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, which matches slots 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.norlanex.jejuair.android16.databinding.IncludeTitleBinding) bindings[5]
            );
        // Clearing the tags drops the binding markers that the layout placed on these views.
        this.fragmentNotificaionBtnMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.recycler.setTag(null);
        // Registering the include as a contained binding lets its changes reach this binding as
        // local field 1.
        setContainedBinding(this.titleContainer);
        setRootTag(root);
        // listeners
        mCallback49 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 2);
        mCallback48 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 1);
        // The constructor ends by scheduling the first full bind, so views are filled even if no
        // view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR: bit 0x10 is part of every mask tested in
                // executeBindings, so every block runs on the next pass anyway.
                mDirtyFlags = 0x10L;
        }
        // The included title binding keeps its own dirty bits, so it must be invalidated
        // separately.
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
        // Pending work inside the include counts too, because executeBindings ends by running it.
        if (titleContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is accepted. Any other id returns false, telling the caller the
        // variable was not set here.
        if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.etc.notification.NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.norlanex.jejuair.android16.ui.etc.notification.NotificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in the 0x19, 0x18 and 0x1c masks, so a new view model refreshes the list,
            // the title listeners and the title text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed to the include as well, so the LiveData both bindings
        // observe is tied to the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the slots passed to updateLiveDataRegistration and
        // updateRegistration in executeBindings. An unknown id returns false and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotificaionList((androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.notification.NotificaionData>>) object, fieldId);
            case 1 :
                return onChangeTitleContainer((com.norlanex.jejuair.android16.databinding.IncludeTitleBinding) object, fieldId);
            case 2 :
                return onChangeViewModelTxtTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNotificaionList(androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.notification.NotificaionData>> ViewModelNotificaionList, int fieldId) {
        // Only fieldId 0 marks the list dirty. Any other property id returns false and is ignored.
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
            // Flags are copied and cleared under the lock, so a change that arrives while binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelViewListVisible = 0;
        androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.notification.NotificaionData>> viewModelNotificaionList = null;
        int viewModelEmptyVisible = 0;
        java.util.List<com.norlanex.jejuair.android16.model.notification.NotificaionData> viewModelNotificaionListGetValueCount = null;
        com.norlanex.jejuair.android16.base.RightButtonClickListener viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTxtTitle = null;
        int viewModelNotificaionListGetValueCountInt0 = 0;
        boolean viewModelNotificaionListEmpty = false;
        com.norlanex.jejuair.android16.ui.etc.notification.NotificationViewModel viewModel = mViewModel;
        java.lang.String viewModelTxtTitleGet = null;
        com.norlanex.jejuair.android16.base.LeftButtonClickListener viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = null;

        // 0x1d is list, title text, view model and full refresh. Bit 0x2 for the include is left
        // out, so a change there only reaches executeBindingsOn at the end.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x19 covers the list, the view model or a full refresh. For example, a LiveData
            // update sets only 0x1 and reruns just this block and the matching view block.
            if ((dirtyFlags & 0x19L) != 0) {
                    // val viewModelNotificaionList = viewModel != null ? viewModel.getNotificaionList() : null
                    viewModelNotificaionList = ((viewModel != null) ? viewModel.getNotificaionList() : (null));
                    // Slot 0 now tracks the current view model's LiveData, so later updates to it
                    // come back through onFieldChange as local field 0.
                    updateLiveDataRegistration(0, viewModelNotificaionList);

                if (viewModelNotificaionList != null) {
                    // read viewModelNotificaionList.getValue()
                    viewModelNotificaionListGetValueCount = viewModelNotificaionList.getValue();
                }

                    // read viewModelNotificaionList.getValue().size()
                    viewModelNotificaionListGetValueCountInt0 = ((viewModelNotificaionListGetValueCount != null) ? viewModelNotificaionListGetValueCount.size() : 0);
                    // A null view model, a null LiveData and a null value all give a size of 0 and
                    // count as empty, so mboundView1 becomes VISIBLE while mboundView2 and the
                    // recycler become GONE.
                    viewModelNotificaionListEmpty = viewModelNotificaionListGetValueCountInt0 == 0;
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelNotificaionListEmpty) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x100L;
                    }
                }
                    // an empty list hides the list and shows the empty view
                    viewModelViewListVisible = ((viewModelNotificaionListEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    viewModelEmptyVisible = ((viewModelNotificaionListEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onLeftClick
                    viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = (((mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener == null) ? (mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = new LeftButtonClickListenerImpl()) : mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener).setValue(viewModel));
                    // read viewModel::onRightClick
                    viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = (((mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener == null) ? (mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = new RightButtonClickListenerImpl()) : mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener).setValue(viewModel));
                }
            }


            if ((dirtyFlags & 0x1cL) != 0) {
                    // val viewModelTxtTitle = viewModel != null ? viewModel.getTxtTitle() : null
                    viewModelTxtTitle = ((viewModel != null) ? viewModel.getTxtTitle() : (null));
                    // Slot 2 tracks the txtTitle field, so setting a new title marks bit 0x4 and
                    // reruns only the title block.
                    updateRegistration(2, viewModelTxtTitle);
                if (viewModelTxtTitle != null) {
                    // read viewModel.txtTitle.get()
                    viewModelTxtTitleGet = viewModelTxtTitle.get();
                }
            }
        }
        // Bit 0x10 is set only by invalidateAll, so these fixed bindings run on a full refresh and
        // not on ordinary data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.fragmentNotificaionBtnMore.setOnClickListener(mCallback49);
            this.mboundView0.setOnClickListener(mCallback48);
            this.titleContainer.setImageSrcRight(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_close_26));
            // 8 is the value of View.GONE, so the title bar's left element is hidden.
            this.titleContainer.setVisibleLeft(8);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView1.setVisibility(viewModelEmptyVisible);
            this.mboundView2.setVisibility(viewModelViewListVisible);
            this.recycler.setVisibility(viewModelViewListVisible);
            // The list value read above goes to replaceAll, null included.
            com.norlanex.jejuair.android16.util.extension.BindingAdapters.replaceAll(this.recycler, viewModelNotificaionListGetValueCount);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.titleContainer.setLeftClick(viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener);
            this.titleContainer.setRightClick(viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.titleContainer.setTitle(viewModelTxtTitleGet);
        }
        // Any pending bindings in the include, such as the title and listeners just set on it, are
        // executed now within the same pass.
        executeBindingsOn(titleContainer);
    }
    // Listener Stub Implementations
    public static class LeftButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.LeftButtonClickListener {
        private NotificationViewModel value;

        /**
         * When given null, the method returns null, so the caller passes no listener instead of
         * one whose onLeftClick would call through a null value.
         */
        public LeftButtonClickListenerImpl setValue(NotificationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onLeftClick() {
            // The adapter forwards to whichever view model the last setValue stored.
            this.value.onLeftClick();
        }
    }
    public static class RightButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.RightButtonClickListener {
        private NotificationViewModel value;

        public RightButtonClickListenerImpl setValue(NotificationViewModel value) {
            // As with the left adapter, a null view model gives back null, so no adapter holding
            // null is handed to the title bar.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRightClick() {
            this.value.onRightClick();
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // mViewModel is read at click time, so a click that arrives before a view model is set
        // does nothing.
        switch(sourceId) {
            case 1: {
                NotificationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onNoneBtnClick();
                }
                break;
            }
            case 2: {
                NotificationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onMoreBtnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.notificaionList
        flag 1 (0x2L): titleContainer
        flag 2 (0x4L): viewModel.txtTitle
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.notificaionList is not empty
        flag 6 (0x40L): viewModel.notificaionList is empty
        flag 7 (0x80L): viewModel.notificaionList is empty
        flag 8 (0x100L): viewModel.notificaionList is not empty
    flag mapping end*/
}
