/*
 * Connects the extra fragment's layout to an ExtraViewModel. It keeps a swipe-refresh container,
 * an included title bar and a web view in step with the view model's refresh-enabled and URL
 * LiveData, and it sends title-bar clicks and pull-to-refresh gestures to the view model.
 * setViewModel, onFieldChange and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose inputs changed. The included title binding is invalidated, given the lifecycle owner and
 * rebound together with this binding.
 */
package com.norlanex.jejuair.android16.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.main.fragment.extra.ExtraViewModel;

public class FragmentExtraBindingImpl extends FragmentExtraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots match the count passed to mapBindings; per the constructor, slot 0 is the
        // swipe-refresh layout, 1 the LinearLayout, 2 the web view and 3 the included title
        // binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        String[] includeIds = {"include_title_main"};
        // the included title layout sits in view 1 and is bound at index 3
        sIncludes.setIncludes(1, includeIds, new int[]{3}, new int[]{R.layout.include_title_main});
        // With no id-only views, the bindings array holds just the four slots above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    // listener stubs, created on first use and reused
    private LeftButtonClickListenerImpl mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener;
    private OtherButtonClickListenerImpl mViewModelOnOtherClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener;
    private OnRefreshListenerImpl mViewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;
    private RightButtonClickListenerImpl mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener;

    public FragmentExtraBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the views into the bindings array first, because the private constructor must
        // hand them to the superclass before any field can be set.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentExtraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the onFieldChange cases: slot 0 and slot 1 for the
        // two LiveData fields, and slot 2 for the title binding.
        super(bindingComponent, root, 3
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.norlanex.jejuair.android16.databinding.IncludeTitleMainBinding) bindings[3]
            , (com.norlanex.jejuair.android16.webview.JJWebView) bindings[2]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The tags were needed only to locate the views during mapping, so they are cleared once
        // the views are held in fields.
        this.mboundView1.setTag(null);
        this.refresh.setTag(null);
        // Marks the title binding as contained in this one, so this binding drives its rebinding
        // (see executeBindingsOn at the end of executeBindings).
        setContainedBinding(this.titleContainer);
        this.webview.setTag(null);
        setRootTag(root);
        // Sets every input dirty so that the first executeBindings fills all views, including the
        // constant title colour.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x10 lies inside every mask that
                // executeBindings tests (0x1b, 0x18, 0x19, 0x1a and 0x10), so it alone forces
                // every branch to run.
                mDirtyFlags = 0x10L;
        }
        // The included title has its own flags, so it must be invalidated separately or it would
        // keep its old state.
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
        // Pending work in the include counts as pending here, because executeBindings is what runs
        // it.
        if (titleContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData observed by the included title follows the same lifecycle as
        // this binding.
        titleContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the same variable id that setViewModel reports through notifyPropertyChanged; any
        // other id returns false, telling the caller this layout has no such variable.
        if (30 == variableId) {
            setViewModel((ExtraViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ExtraViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 alone is enough for a full view model pass: 0x8 & 0x1b, 0x8 & 0x18, 0x8 &
            // 0x19 and 0x8 & 0x1a are all nonzero, while 0x8 & 0x10 is zero, so only the constant
            // title colour is not reapplied.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are the LiveData registered in executeBindings, and slot 2 is the title
        // binding; a true result means a dirty bit was set and a rebind is due.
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
        // Only fieldId 0 sets the bit; any other field id leaves the flags untouched and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUrlPath(androidx.lifecycle.LiveData<java.lang.String> ViewModelUrlPath, int fieldId) {
        // Flag 1 (0x2) reruns only the URL branch, because 0x2 & 0x1a is nonzero while 0x2 & 0x18
        // and 0x2 & 0x19 are zero.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleContainer(com.norlanex.jejuair.android16.databinding.IncludeTitleMainBinding TitleContainer, int fieldId) {
        // Flag 2 (0x4) misses every mask tested in executeBindings, so this only schedules a pass
        // that ends in executeBindingsOn for the title.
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
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // binding sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelRefreshBtnEnabledGetValue = false;
        java.lang.String viewModelUrlPathGetValue = null;
        LeftButtonClickListenerImpl viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = null;
        RightButtonClickListenerImpl viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = null;
        com.norlanex.jejuair.android16.ui.main.fragment.extra.ExtraViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUrlPath = null;
        OtherButtonClickListenerImpl viewModelOnOtherClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRefreshBtnEnabled = null;
        OnRefreshListenerImpl viewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;

        // 0x1b covers flags 0, 1, 3 and 4, which are all the inputs that need reads from the view
        // model; a title-only change (0x4) skips this whole block.
        if ((dirtyFlags & 0x1bL) != 0) {
            // The listeners depend only on which view model is set, so they are refreshed just for
            // flag 3 or a full invalidate.
            if ((dirtyFlags & 0x18L) != 0) {

                // With a null view model every listener stays null, and the views below then
                // receive null listeners.
                if (viewModel != null) {
                    // read viewModel::onOtherClick
                    viewModelOnOtherClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener = ((mViewModelOnOtherClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener == null) ? (mViewModelOnOtherClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener = new OtherButtonClickListenerImpl()) : mViewModelOnOtherClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener).setValue(viewModel);

                    // read viewModel::onRightClick
                    viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = ((mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener == null) ? (mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = new RightButtonClickListenerImpl()) : mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener).setValue(viewModel);

                    // read viewModel::onRefresh
                    viewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = ((mViewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) ? (mViewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new OnRefreshListenerImpl()) : mViewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener).setValue(viewModel);

                    // read viewModel::onLeftClick
                    viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = ((mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener == null) ? (mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = new LeftButtonClickListenerImpl()) : mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener).setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshBtnEnabled
                    viewModelRefreshBtnEnabled = viewModel.getRefreshBtnEnabled();
                }
                // Runs even when the LiveData is null, so that slot 0 always tracks the current
                // view model's LiveData rather than a previous one.
                updateLiveDataRegistration(0, viewModelRefreshBtnEnabled);

                    // read ViewModel.refreshBtnEnabled.getValue()
                    viewModelRefreshBtnEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshBtnEnabled != null ? viewModelRefreshBtnEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.urlPath
                    viewModelUrlPath = viewModel.getUrlPath();
                }
                // Re-registering slot 1 means a later URL change comes back through onFieldChange
                // as flag 1.
                updateLiveDataRegistration(1, viewModelUrlPath);

                if (viewModelUrlPath != null) {
                    // read ViewModel.urlPath.getValue()
                    viewModelUrlPathGetValue = viewModelUrlPath.getValue();
                }
            }
        }
        // All four listeners are applied together, matching the block that built them.
        if ((dirtyFlags & 0x18L) != 0) {

            com.norlanex.jejuair.android16.util.extension.BindingAdapters.setOnRefreshListener(this.refresh, viewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
            this.titleContainer.setLeftClick(viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener);
            this.titleContainer.setOtherClick(viewModelOnOtherClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener);
            this.titleContainer.setRightClick(viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs on flag 0 (0x1 & 0x19), on a view model change and on a full invalidate, and
            // never on a URL-only change.
            com.norlanex.jejuair.android16.util.extension.BindingAdapters.setSwipeRefreshLayout(this.refresh, viewModelRefreshBtnEnabledGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // A constant value, so it is set only on a full invalidate and never on individual
                // changes.
                this.titleContainer.setIsWhite(Boolean.FALSE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null view model or a null URL value reaches the adapter as a null string.
            com.norlanex.jejuair.android16.util.extension.BindingAdapters.setloadUrl(this.webview, viewModelUrlPathGetValue);
        }
        // Runs the title's pending bindings after its setters above, so the new listeners and
        // colour take effect in this same pass.
        executeBindingsOn(titleContainer);
    }
    // Listener Stub Implementations
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
        private com.norlanex.jejuair.android16.ui.main.fragment.extra.ExtraViewModel value;
        /**
         * Returns null for a null view model, so executeBindings hands the view a null listener
         * rather than a stub with nothing to call; the stub itself is reused across rebinds.
         */
        public OnRefreshListenerImpl setValue(com.norlanex.jejuair.android16.ui.main.fragment.extra.ExtraViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            // Calls whichever view model was last passed to setValue.
            this.value.onRefresh();
        }
    }
    public static class OtherButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.OtherButtonClickListener {
        private com.norlanex.jejuair.android16.ui.main.fragment.extra.ExtraViewModel value;
        /**
         * Same pattern as the refresh stub: it is rebound to the current view model and yields
         * null when there is none.
         */
        public OtherButtonClickListenerImpl setValue(com.norlanex.jejuair.android16.ui.main.fragment.extra.ExtraViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onOtherClick() {
            this.value.onOtherClick();
        }
    }
    public static class RightButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.RightButtonClickListener {
        private com.norlanex.jejuair.android16.ui.main.fragment.extra.ExtraViewModel value;
        /**
         * Same pattern: the cached stub is re-pointed on each listener rebind.
         */
        public RightButtonClickListenerImpl setValue(com.norlanex.jejuair.android16.ui.main.fragment.extra.ExtraViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRightClick() {
            this.value.onRightClick();
        }
    }
    public static class LeftButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.LeftButtonClickListener {
        private com.norlanex.jejuair.android16.ui.main.fragment.extra.ExtraViewModel value;
        /**
         * Same pattern: null in, null out, so the title's left button gets no listener without a
         * view model.
         */
        public LeftButtonClickListenerImpl setValue(com.norlanex.jejuair.android16.ui.main.fragment.extra.ExtraViewModel value) {
            this.value = value;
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
        flag 0 (0x1L): viewModel.refreshBtnEnabled
        flag 1 (0x2L): viewModel.urlPath
        flag 2 (0x4L): titleContainer
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    */
}
