/*
 * Binds the my-page fragment layout to a MyViewModel. The layout has a swipe-refresh root, a
 * LinearLayout holding an included title bar, and a JJWebView. Setting the view model, a LiveData
 * change or a full invalidation each sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes only the affected
 * values to the views: urlPath to the web view, refreshBtnEnabled to the refresh layout, and the
 * model's handlers to the title bar and refresh layout through cached listener objects. The
 * included title binding is invalidated, given the lifecycle owner and executed together with this
 * one.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.norlanex.jejuair.android16.R;

public class FragmentMyBindingImpl extends FragmentMyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Slot 1, the LinearLayout, includes include_title_main. Its binding object is stored in
        // slot 3 of the array that mapBindings returns, which the private constructor casts to
        // IncludeTitleMainBinding.
        sIncludes.setIncludes(1, new String[] {"include_title_main"}, new int[] {3}, new int[] {R.layout.include_title_main});
        // No views are looked up by id, so every view comes from the four binding slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    @Nullable
    private OtherButtonClickListenerImpl mViewModelOnOtherClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener;
    /**
     * Each cached listener is created the first time a view model needs it and then reused, with
     * setValue pointing it at the current model.
     */
    @Nullable
    private RightButtonClickListenerImpl mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener;
    @Nullable
    private OnRefreshListenerImpl mViewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;
    @Nullable
    private LeftButtonClickListenerImpl mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a four-slot array: 0 is the SwipeRefreshLayout, 1 the
        // LinearLayout, 2 the JJWebView and 3 the included title binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching the ids 0 to 2 that onFieldChange
        // handles.
        super(bindingComponent, root, 3
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.norlanex.jejuair.android16.databinding.IncludeTitleMainBinding) bindings[3]
            , (com.norlanex.jejuair.android16.webview.JJWebView) bindings[2]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The binding tags are only needed to locate views during mapBindings, so they are cleared
        // once the views are mapped.
        this.mboundView1.setTag(null);
        this.refresh.setTag(null);
        // Registers the title binding as a child, so its rebind requests are forwarded to this
        // binding.
        setContainedBinding(this.titleContainer);
        this.webview.setTag(null);
        setRootTag(root);
        // Starts with everything pending, so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It overwrites the other bits but loses nothing,
                // because every mask tested in executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
        }
        // The included title binding is invalidated as well, so it also rebinds fully.
        titleContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x4 from the title binding. The included
            // binding's own state is checked after the lock is released.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets LiveData expressions inside the title binding be observed with
        // the same lifecycle.
        titleContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 30 maps to a variable here. Any other id returns false so the caller knows
        // nothing was set. The value is cast without a check, so a wrong type throws
        // ClassCastException.
        if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.main.fragment.mypage.MyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlanex.jejuair.android16.ui.main.fragment.mypage.MyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks the model as replaced. It is in every mask that reads the model, so
            // the next pass re-reads urlPath, refreshBtnEnabled and all four handlers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is refreshBtnEnabled, 1 is urlPath and 2 is the title binding. Returning
        // true reports a real change; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefreshBtnEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUrlPath((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTitleContainer((com.norlanex.jejuair.android16.databinding.IncludeTitleMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRefreshBtnEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRefreshBtnEnabled, int fieldId) {
        // Only field id 0 marks bit 0x1; any other id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUrlPath(androidx.lifecycle.LiveData<java.lang.String> ViewModelUrlPath, int fieldId) {
        // Same rule as above, but urlPath changes set bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleContainer(com.norlanex.jejuair.android16.databinding.IncludeTitleMainBinding TitleContainer, int fieldId) {
        // Bit 0x4 is tested by no mask in executeBindings. It only keeps hasPendingBindings true
        // until the next pass clears it.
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
            // Flags are copied and cleared under the lock. A change that arrives while views are
            // being updated then sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRefreshBtnEnabled = null;
        com.norlanex.jejuair.android16.ui.main.fragment.mypage.MyViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshBtnEnabled = false;
        java.lang.String viewModelUrlPathGetValue = null;
        com.norlanex.jejuair.android16.base.RightButtonClickListener viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelUrlPath = null;
        com.norlanex.jejuair.android16.base.OtherButtonClickListener viewModelOnOtherClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener = null;
        com.norlanex.jejuair.android16.base.LeftButtonClickListener viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;
        java.lang.Boolean viewModelRefreshBtnEnabledGetValue = null;

        // 0x1b is 0x1, 0x2, 0x8 and 0x10, the bits that need reads from the model. For example,
        // after only a urlPath change dirtyFlags is 0x2, so the 0x19 and 0x18 blocks are skipped
        // and only the 0x1a block runs.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshBtnEnabled
                        ViewModelRefreshBtnEnabled = viewModel.getRefreshBtnEnabled();
                    }
                    // Observes the current LiveData in slot 0. With a null model the LiveData is
                    // null, which drops any earlier observation in that slot.
                    updateLiveDataRegistration(0, ViewModelRefreshBtnEnabled);


                    // A null LiveData or a null value leaves the Boolean null, and safeUnbox then
                    // gives false.
                    if (ViewModelRefreshBtnEnabled != null) {
                        // read viewModel.refreshBtnEnabled.getValue()
                        viewModelRefreshBtnEnabledGetValue = ViewModelRefreshBtnEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshBtnEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshBtnEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshBtnEnabledGetValue);
            }
            // Handlers are re-read only when the model is set or everything is invalidated, not on
            // LiveData changes.
            if ((dirtyFlags & 0x18L) != 0) {


                // With a null model all four listener locals stay null, so the views get null
                // listeners. Otherwise each cached listener is created if needed and retargeted to
                // viewModel.
                if (viewModel != null) {
                    // read viewModel::onOtherClick
                    viewModelOnOtherClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener = (((mViewModelOnOtherClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener == null) ? (mViewModelOnOtherClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener = new OtherButtonClickListenerImpl()) : mViewModelOnOtherClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener).setValue(viewModel));
                    // read viewModel::onRightClick
                    viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = (((mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener == null) ? (mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = new RightButtonClickListenerImpl()) : mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener).setValue(viewModel));
                    // read viewModel::onRefresh
                    viewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = (((mViewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) ? (mViewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new OnRefreshListenerImpl()) : mViewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener).setValue(viewModel));
                    // read viewModel::onLeftClick
                    viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = (((mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener == null) ? (mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = new LeftButtonClickListenerImpl()) : mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener).setValue(viewModel));
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.urlPath
                        ViewModelUrlPath = viewModel.getUrlPath();
                    }
                    // Same registration as slot 0, for urlPath in slot 1.
                    updateLiveDataRegistration(1, ViewModelUrlPath);


                    if (ViewModelUrlPath != null) {
                        // read viewModel.urlPath.getValue()
                        viewModelUrlPathGetValue = ViewModelUrlPath.getValue();
                    }
            }
        }
        // This mask matches the one that computed the listeners, so they are pushed only in a pass
        // that has just computed them.
        if ((dirtyFlags & 0x18L) != 0) {

            com.norlanex.jejuair.android16.util.extension.BindingAdapters.setOnRefreshListener(this.refresh, viewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
            this.titleContainer.setLeftClick(viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener);
            this.titleContainer.setRightClick(viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener);
            this.titleContainer.setOtherClick(viewModelOnOtherClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener);
        }
        // Passes the unboxed flag to BindingAdapters.setSwipeRefreshLayout for the refresh layout.
        if ((dirtyFlags & 0x19L) != 0) {

            com.norlanex.jejuair.android16.util.extension.BindingAdapters.setSwipeRefreshLayout(this.refresh, androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshBtnEnabled);
        }
        // isWhite is the constant FALSE, so it is written only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.titleContainer.setIsWhite(java.lang.Boolean.FALSE);
        }
        // Passes the urlPath value, which may be null, to BindingAdapters.setloadUrl on the web
        // view.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.norlanex.jejuair.android16.util.extension.BindingAdapters.setloadUrl(this.webview, viewModelUrlPathGetValue);
        }
        // Runs the title binding's pending work after its listeners and isWhite were set above, so
        // it applies them in this same pass.
        executeBindingsOn(titleContainer);
    }
    // Listener Stub Implementations
    public static class OtherButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.OtherButtonClickListener{
        /**
         * The model that calls are forwarded to; each setValue call replaces it.
         */
        private com.norlanex.jejuair.android16.ui.main.fragment.mypage.MyViewModel value;
        public OtherButtonClickListenerImpl setValue(com.norlanex.jejuair.android16.ui.main.fragment.mypage.MyViewModel value) {
            this.value = value;
            // Returning null for a null model makes the caller hand the view a null listener
            // rather than one with nothing to call.
            return value == null ? null : this;}
        @Override
        public void onOtherClick() {
            // Forwards to the model most recently given to setValue.
            this.value.onOtherClick();
        }
    }
    /**
     * Same pattern as OtherButtonClickListenerImpl, forwarding onRightClick.
     */
    public static class RightButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.RightButtonClickListener{
        private com.norlanex.jejuair.android16.ui.main.fragment.mypage.MyViewModel value;
        public RightButtonClickListenerImpl setValue(com.norlanex.jejuair.android16.ui.main.fragment.mypage.MyViewModel value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onRightClick() {
            this.value.onRightClick();
        }
    }
    /**
     * Same pattern, forwarding the swipe refresh to onRefresh on the model.
     */
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
        private com.norlanex.jejuair.android16.ui.main.fragment.mypage.MyViewModel value;
        public OnRefreshListenerImpl setValue(com.norlanex.jejuair.android16.ui.main.fragment.mypage.MyViewModel value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onRefresh() {
            this.value.onRefresh();
        }
    }
    /**
     * Same pattern, forwarding onLeftClick.
     */
    public static class LeftButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.LeftButtonClickListener{
        private com.norlanex.jejuair.android16.ui.main.fragment.mypage.MyViewModel value;
        public LeftButtonClickListenerImpl setValue(com.norlanex.jejuair.android16.ui.main.fragment.mypage.MyViewModel value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onLeftClick() {
            this.value.onLeftClick();
        }
    }
}
