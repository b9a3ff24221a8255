/*
 * Binds an immigration-form screen's views to an ImmigrationViewModel through AndroidX data
 * binding. mapBindings collects the layout's 19 views, including an include_title child binding,
 * and the constructor wires three click callbacks that route by source id into the view model.
 * Observed ObservableField and LiveData sources report changes through onFieldChange, which sets
 * one bit per source in mDirtyFlags. executeBindings then snapshots and clears those bits,
 * re-reads only the affected values, and pushes them to the views and to the included title
 * binding. Title-bar and tab-selection events reach the view model through cached listener stubs
 * that are repointed at the current view model on each rebind.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlanex.jejuair.android16.BR;
import com.norlanex.jejuair.android16.R;

import androidx.databinding.adapters.TextViewBindingAdapter;


/**
 * Implementing Listener lets each of the three OnClickListener instances call back into
 * _internalCallbackOnClick with the source id it was built with.
 */
public class FragmentImmigrationBindingImpl extends FragmentImmigrationBinding implements com.norlanex.jejuair.android16.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single include: the include_title layout sits inside the root (slot 0) and its
     * binding is placed in slot 9 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to slots 10 to 18 so they can be
     * handed to the base class fields without any binding work.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 19 must match the count passed to mapBindings and cover the highest slot used
        // (18); a smaller value would leave later views unmapped.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[] {"include_title"}, new int[] {9}, new int[] {R.layout.include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 10);
        sViewsWithIds.put(R.id.fragment_apmode_imm_title, 11);
        sViewsWithIds.put(R.id.fragment_apmode_imm_line, 12);
        sViewsWithIds.put(R.id.fragment_apmode_imm_noti, 13);
        sViewsWithIds.put(R.id.fragment_apmode_imm_info_cardview, 14);
        sViewsWithIds.put(R.id.fragment_apmode_imm_info_msg01, 15);
        sViewsWithIds.put(R.id.fragment_apmode_imm_info_msg02, 16);
        sViewsWithIds.put(R.id.fragment_apmode_imm_info_msg03, 17);
        sViewsWithIds.put(R.id.fragment_apmode_imm_info_msg04, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2; executeBindings shows it only when the tab list holds at least two entries.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * Slot 4; a click here reaches GoPinchImage through mCallback3.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Built with source id 3, so a click runs HowToWrite; it is attached to
     * fragmentApmodeImmInfoTitle.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Built with source id 2, so a click runs GoPinchImage; it is attached to mboundView4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // cached listener stubs
    private com.norlanex.jejuair.android16.databinding.FragmentImmigrationBindingImpl.LeftButtonClickListenerImpl mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener;
    /**
     * These stubs are created lazily on the first rebind that has a view model and then kept, so
     * later rebinds only swap the view model they forward to instead of allocating new listeners.
     */
    private com.norlanex.jejuair.android16.databinding.FragmentImmigrationBindingImpl.RightButtonClickListenerImpl mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener;
    private com.norlanex.jejuair.android16.databinding.FragmentImmigrationBindingImpl.ISelectListenerImpl mViewModelOnSelectListenerComNorlanexJejuairAndroid16BaseISelectListener;

    public FragmentImmigrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills a 19-slot array, using sIncludes
        // and sViewsWithIds to place each view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentImmigrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable local field ids (0 to 6) that onFieldChange and the
        // registration calls use; each later argument is cast from its slot, so a slot holding the
        // wrong view type fails here with ClassCastException.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.norlanex.jejuair.android16.databinding.IncludeTitleBinding) bindings[9]
            );
        // Clearing the tags removes the layout tags mapBindings used to locate these views, so
        // they no longer carry them once bound.
        this.fragmentApmodeImmBtnImg.setTag(null);
        this.fragmentApmodeImmInfoSublayout.setTag(null);
        this.fragmentApmodeImmInfoTitle.setTag(null);
        this.fragmentApmodeImmSelectRegion.setTag(null);
        this.fragmentApmodeImmTab.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.recycler.setTag(null);
        // Registers titleContainer as a child of this binding, so its changes and pending work are
        // tied to this one.
        setContainedBinding(this.titleContainer);
        setRootTag(root);
        // listeners
        mCallback2 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 2);
        // Schedules the first full binding pass before any variable is set; with no view model all
        // bound values fall back to null, 0 or false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is the full-pass flag; every mask in executeBindings includes it, so
                // all values are re-read and the static listeners re-set. Assignment rather than
                // OR is enough because the full pass covers every other bit, and it also replaces
                // the all-ones initial value.
                mDirtyFlags = 0x100L;
        }
        // The included title binding keeps its own dirty flags, so it must be invalidated
        // separately to be fully redrawn as well.
        titleContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading mDirtyFlags under the same lock that the setters and onChange methods use avoids
        // a stale read while another thread is marking changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding also counts, since executeBindings finishes by
        // running it.
        if (titleContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 30 is the one this binding also passes to notifyPropertyChanged for
        // viewModel; any other id returns false, and a value of another type fails the cast with
        // ClassCastException.
        if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.airplanemode.fragment.immigrationForm.ImmigrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlanex.jejuair.android16.ui.airplanemode.fragment.immigrationForm.ImmigrationViewModel viewModel) {
        // The field is written before the dirty bit is set, so any pass that sees the bit also
        // reads the new view model.
        this.mViewModel = viewModel;
        synchronized(this) {
                // Bit 0x80 appears in every view-model mask (0x182, 0x180, 0x184 and so on), so a
                // new view model re-reads every value and re-registers every observer, while the
                // full-pass-only work under 0x100 is skipped.
                mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding, as an Observable, that variable 30 changed, then
        // schedules a rebind.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so its own LiveData bindings can be observed
        // too.
        titleContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the first argument of each updateRegistration or
        // updateLiveDataRegistration call in executeBindings; returning true tells the base class
        // the change needs a rebind, and an unknown id returns false and is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleContainer((com.norlanex.jejuair.android16.databinding.IncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelListCell((androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.immigration.ImmigrationData>>) object, fieldId);
            case 2 :
                return onChangeViewModelImageLocal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCountry((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTxtTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelListTab((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 6 :
                return onChangeViewModelInfoVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleContainer(com.norlanex.jejuair.android16.databinding.IncludeTitleBinding TitleContainer, int fieldId) {
        // Only BR._all marks the binding dirty; a notification for a specific field id returns
        // false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListCell(androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.immigration.ImmigrationData>> ViewModelListCell, int fieldId) {
        // Bit 0x2 selects the 0x182 block, which re-reads listCell and refills the recycler.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageLocal(androidx.databinding.ObservableField<java.lang.String> ViewModelImageLocal, int fieldId) {
        // Bit 0x4 selects the 0x184 block, which reloads the button image.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountry(androidx.lifecycle.LiveData<java.lang.String> ViewModelCountry, int fieldId) {
        // Bit 0x8 selects the 0x188 block, which resets the region text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtTitle, int fieldId) {
        // Bit 0x10 selects the 0x190 block, which resets the included title text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListTab(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> ViewModelListTab, int fieldId) {
        // Bit 0x20 selects the 0x1a0 block, which recomputes tab-container visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelInfoVisible, int fieldId) {
        // Bit 0x40 selects the 0x1c0 block, which updates info visibility and the accordion icon.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and then clearing under the lock means a change that arrives while
            // views are being updated sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at null, 0 or false; those defaults are what reach the views when the
        // view model, or any value along the chain, is null.
        androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.immigration.ImmigrationData>> viewModelListCell = null;
        java.util.List<com.norlanex.jejuair.android16.model.immigration.ImmigrationData> viewModelListCellGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageLocal = null;
        java.lang.String viewModelImageLocalGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCountry = null;
        java.lang.String viewModelCountryGetValue = null;
        java.lang.String viewModelTxtTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTxtTitle = null;
        java.util.List<java.lang.String> viewModelListTabGet = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> viewModelListTab = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelInfoVisible = null;
        java.lang.Integer viewModelInfoVisibleGet = null;
        int viewModelListTabSize = 0;
        android.graphics.drawable.Drawable fragmentApmodeImmInfoTitleAndroidDrawableFragmentApmodeImmInfoTitleContextCompatGetDrawableFragmentApmodeImmInfoTitleContextR_drawable_icon_accordion_down_16FragmentApmodeImmInfoTitleContextR_drawable_icon_accordion_up_16 = null;
        android.graphics.drawable.Drawable fragmentApmodeImmInfoTitleAndroidDrawableFragmentApmodeImmInfoTitleContextCompatGetDrawableFragmentApmodeImmInfoTitleContextR_drawable_icon_accordion_down_16 = null;
        android.graphics.drawable.Drawable fragmentApmodeImmInfoTitleAndroidDrawableFragmentApmodeImmInfoTitleContextCompatGetDrawableFragmentApmodeImmInfoTitleContextR_drawable_icon_accordion_up_16 = null;
        boolean viewModelListTabSizeInt2Boolean = false;
        int viewModelListTabSizeInt2Boolean2ViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelInfoVisibleGetInt8 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelInfoVisibleGetInt8Int8 = false;
        // The view model is read once, so the whole pass uses one instance even if setViewModel
        // runs concurrently.
        com.norlanex.jejuair.android16.ui.airplanemode.fragment.immigrationForm.ImmigrationViewModel viewModel = mViewModel;
        com.norlanex.jejuair.android16.databinding.FragmentImmigrationBindingImpl.ISelectListenerImpl viewModelOnSelectListenerComNorlanexJejuairAndroid16BaseISelectListener = null;
        com.norlanex.jejuair.android16.databinding.FragmentImmigrationBindingImpl.LeftButtonClickListenerImpl viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = null;
        com.norlanex.jejuair.android16.databinding.FragmentImmigrationBindingImpl.RightButtonClickListenerImpl viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = null;

        // 0x1fe covers bits 1 to 8, which is everything except bit 0; a change only in
        // titleContainer skips all reads and goes straight to executeBindingsOn at the end.
        if ((dirtyFlags & 0x1feL) != 0) {


            // 0x182 is the full pass, a new view model or a listCell change.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listCell
                        viewModelListCell = viewModel.getListCell();
                    }
                // Registration runs even when the LiveData is null, so the observer on a replaced
                // or cleared view model's LiveData is dropped under local id 1.
                updateLiveDataRegistration(1, viewModelListCell);


                    if (viewModelListCell != null) {
                        // read viewModel.listCell.getValue()
                        viewModelListCellGetValue = viewModelListCell.getValue();
                    }
            }
            // 0x180 is the full pass or a new view model; the listener stubs depend only on which
            // view model is current.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onSelectListener
                        viewModelOnSelectListenerComNorlanexJejuairAndroid16BaseISelectListener = (((mViewModelOnSelectListenerComNorlanexJejuairAndroid16BaseISelectListener == null) ? (mViewModelOnSelectListenerComNorlanexJejuairAndroid16BaseISelectListener = new com.norlanex.jejuair.android16.databinding.FragmentImmigrationBindingImpl.ISelectListenerImpl()) : mViewModelOnSelectListenerComNorlanexJejuairAndroid16BaseISelectListener).setValue(viewModel));
                        // read viewModel::onLeftClick
                        viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = (((mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener == null) ? (mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = new com.norlanex.jejuair.android16.databinding.FragmentImmigrationBindingImpl.LeftButtonClickListenerImpl()) : mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener).setValue(viewModel));
                        // read viewModel::onRightClick
                        viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = (((mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener == null) ? (mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = new com.norlanex.jejuair.android16.databinding.FragmentImmigrationBindingImpl.RightButtonClickListenerImpl()) : mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener).setValue(viewModel));
                    }
            }
            // 0x184 is the full pass, a new view model or an imageLocal change.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageLocal
                        viewModelImageLocal = viewModel.getImageLocal();
                    }
                // updateRegistration is the ObservableField counterpart of
                // updateLiveDataRegistration and likewise swaps the observer under local id 2.
                updateRegistration(2, viewModelImageLocal);


                    if (viewModelImageLocal != null) {
                        // read the value held by viewModel.imageLocal
                        viewModelImageLocalGet = viewModelImageLocal.get();
                    }
            }
            // 0x188 is the full pass, a new view model or a country change; the LiveData is
            // re-observed under local id 3.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.country
                        viewModelCountry = viewModel.getCountry();
                    }
                updateLiveDataRegistration(3, viewModelCountry);


                    if (viewModelCountry != null) {
                        // read viewModel.country.getValue()
                        viewModelCountryGetValue = viewModelCountry.getValue();
                    }
            }
            // 0x190 is the full pass, a new view model or a TxtTitle change; the field is
            // re-observed under local id 4.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.TxtTitle
                        viewModelTxtTitle = viewModel.getTxtTitle();
                    }
                updateRegistration(4, viewModelTxtTitle);


                    if (viewModelTxtTitle != null) {
                        // read the value held by viewModel.TxtTitle
                        viewModelTxtTitleGet = viewModelTxtTitle.get();
                    }
            }
            // 0x1a0 is the full pass, a new view model or a listTab change; for example a list of
            // one entry gives size 1, so the container becomes GONE, while a null list or LiveData
            // leaves size at 0 with the same result.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listTab
                        viewModelListTab = viewModel.getListTab();
                    }
                updateLiveDataRegistration(5, viewModelListTab);


                    if (viewModelListTab != null) {
                        // read viewModel.listTab.getValue()
                        viewModelListTabGet = viewModelListTab.getValue();
                    }


                    if (viewModelListTabGet != null) {
                        // read viewModel.listTab.getValue().size()
                        viewModelListTabSize = viewModelListTabGet.size();
                    }


                    // read viewModel.listTab.getValue().size() >= 2
                    viewModelListTabSizeInt2Boolean = (viewModelListTabSize) >= (2);
                // The branch bits 0x1000 or 0x800 are ORed into the local snapshot only;
                // mDirtyFlags is not touched here.
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelListTabSizeInt2Boolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.listTab.getValue().size() >= 2 ? View.VISIBLE : View.GONE
                    viewModelListTabSizeInt2Boolean2ViewVISIBLEViewGONE = ((viewModelListTabSizeInt2Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c0 is the full pass, a new view model or an infoVisible change; safeUnbox turns a
            // null value into 0, so with no data the sublayout is shown and the up icon is picked.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.infoVisible
                        viewModelInfoVisible = viewModel.getInfoVisible();
                    }
                updateLiveDataRegistration(6, viewModelInfoVisible);


                    if (viewModelInfoVisible != null) {
                        // read viewModel.infoVisible.getValue()
                        viewModelInfoVisibleGet = viewModelInfoVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.infoVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelInfoVisibleGetInt8 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInfoVisibleGet);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.infoVisible.getValue()) == 8
                    androidxDatabindingViewDataBindingSafeUnboxViewModelInfoVisibleGetInt8Int8 = (androidxDatabindingViewDataBindingSafeUnboxViewModelInfoVisibleGetInt8) == (8);
                // As above, 0x400 or 0x200 records the branch in the local snapshot only.
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelInfoVisibleGetInt8Int8) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // Only the drawable for the chosen branch is loaded, so each pass does one resource
            // lookup; for example infoVisible 0 loads only icon_accordion_up_16.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelInfoVisibleGetInt8Int8) {
                        fragmentApmodeImmInfoTitleAndroidDrawableFragmentApmodeImmInfoTitleContextCompatGetDrawableFragmentApmodeImmInfoTitleContextR_drawable_icon_accordion_down_16 = androidx.appcompat.content.res.AppCompatResources.getDrawable(fragmentApmodeImmInfoTitle.getContext(), R.drawable.icon_accordion_down_16);
                    }
                    else {
                        fragmentApmodeImmInfoTitleAndroidDrawableFragmentApmodeImmInfoTitleContextCompatGetDrawableFragmentApmodeImmInfoTitleContextR_drawable_icon_accordion_up_16 = androidx.appcompat.content.res.AppCompatResources.getDrawable(fragmentApmodeImmInfoTitle.getContext(), R.drawable.icon_accordion_up_16);
                    }

                    // infoVisible == 8 (hidden) shows the "down" accordion icon, otherwise the "up" one
                    fragmentApmodeImmInfoTitleAndroidDrawableFragmentApmodeImmInfoTitleContextCompatGetDrawableFragmentApmodeImmInfoTitleContextR_drawable_icon_accordion_down_16FragmentApmodeImmInfoTitleContextR_drawable_icon_accordion_up_16 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelInfoVisibleGetInt8Int8) ? (fragmentApmodeImmInfoTitleAndroidDrawableFragmentApmodeImmInfoTitleContextCompatGetDrawableFragmentApmodeImmInfoTitleContextR_drawable_icon_accordion_down_16) : (fragmentApmodeImmInfoTitleAndroidDrawableFragmentApmodeImmInfoTitleContextCompatGetDrawableFragmentApmodeImmInfoTitleContextR_drawable_icon_accordion_up_16));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x184L) != 0) {

            // The image string may be null here, when there is no view model or the field is
            // empty.
            com.norlanex.jejuair.android16.util.extension.BindingAdapters.bindLocalImage(this.fragmentApmodeImmBtnImg, viewModelImageLocalGet, null);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The unboxed value goes straight to setVisibility, so infoVisible must hold one of
            // the View visibility constants; 8 is View.GONE, which also selects the down icon.
            this.fragmentApmodeImmInfoSublayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelInfoVisibleGetInt8);
            TextViewBindingAdapter.setDrawableRight(this.fragmentApmodeImmInfoTitle, fragmentApmodeImmInfoTitleAndroidDrawableFragmentApmodeImmInfoTitleContextCompatGetDrawableFragmentApmodeImmInfoTitleContextR_drawable_icon_accordion_down_16FragmentApmodeImmInfoTitleContextR_drawable_icon_accordion_up_16);
        }
        // These bindings have no view-model input, so they run only on a full pass, after
        // invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {

            // The info title runs HowToWrite, the region selector runs ShowRegion and mboundView4
            // runs GoPinchImage, all through _internalCallbackOnClick.
            this.fragmentApmodeImmInfoTitle.setOnClickListener(mCallback4);
            this.fragmentApmodeImmSelectRegion.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            // The included binding's title color comes from a color resource and its right button
            // is hidden; both values are constant, so setting them once per full pass is enough.
            this.titleContainer.setTitleColor(getColorFromResource(getRoot(), R.color.color_contents));
            this.titleContainer.setVisibleRight(android.view.View.GONE);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // A null country clears the text.
            TextViewBindingAdapter.setText(this.fragmentApmodeImmSelectRegion, viewModelCountryGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // When there is no view model these listeners are null, so the tab and title-bar
            // handlers are cleared rather than left pointing at an old view model.
            com.norlanex.jejuair.android16.util.extension.BindingAdapters.setOnTabSelectedListener(this.fragmentApmodeImmTab, viewModelOnSelectListenerComNorlanexJejuairAndroid16BaseISelectListener);
            this.titleContainer.setLeftClick(viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener);
            this.titleContainer.setRightClick(viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // View.VISIBLE when listTab has two or more entries, otherwise View.GONE.
            this.mboundView2.setVisibility(viewModelListTabSizeInt2Boolean2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // A null list is passed on as is when there is no view model or listCell is empty.
            com.norlanex.jejuair.android16.util.extension.BindingAdapters.replaceAll(this.recycler, viewModelListCellGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Sets the included binding's title variable; the view itself updates only when that
            // binding executes.
            this.titleContainer.setTitle(viewModelTxtTitleGet);
        }
        // Runs the included binding's pending work in this same pass, so the title, color,
        // visibility and click values set above are applied together.
        executeBindingsOn(titleContainer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.norlanex.jejuair.android16.ui.airplanemode.fragment.immigrationForm.ImmigrationViewModel viewModel = mViewModel;
        // The view model is read once before the switch; if it is null the click does nothing, and
        // an unknown source id is ignored.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source id 1, from mCallback2 on the region selector.
                    viewModel.ShowRegion();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source id 2, from mCallback3 on mboundView4.
                    viewModel.GoPinchImage();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source id 3, from mCallback4 on the info title.
                    viewModel.HowToWrite();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class LeftButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.LeftButtonClickListener{
        /**
         * Holds the view model currently bound; it is replaced on each rebind that has a view
         * model.
         */
        private com.norlanex.jejuair.android16.ui.airplanemode.fragment.immigrationForm.ImmigrationViewModel value;
        public LeftButtonClickListenerImpl setValue(com.norlanex.jejuair.android16.ui.airplanemode.fragment.immigrationForm.ImmigrationViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller pass null to the title binding
            // instead of a listener with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onLeftClick() {
            // Forwards the title's left-button click to the bound view model.
            this.value.onLeftClick();
        }
    }
    /**
     * Same pattern as the left-button stub, forwarding right-button clicks.
     */
    public static class RightButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.RightButtonClickListener{
        private com.norlanex.jejuair.android16.ui.airplanemode.fragment.immigrationForm.ImmigrationViewModel value;
        public RightButtonClickListenerImpl setValue(com.norlanex.jejuair.android16.ui.airplanemode.fragment.immigrationForm.ImmigrationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRightClick() {
            // Forwards the title's right-button click to the bound view model.
            this.value.onRightClick();
        }
    }
    /**
     * Same pattern, used as the tab selection listener handed to setOnTabSelectedListener.
     */
    public static class ISelectListenerImpl implements com.norlanex.jejuair.android16.base.ISelectListener{
        private com.norlanex.jejuair.android16.ui.airplanemode.fragment.immigrationForm.ImmigrationViewModel value;
        public ISelectListenerImpl setValue(com.norlanex.jejuair.android16.ui.airplanemode.fragment.immigrationForm.ImmigrationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onSelectListener(int position) {
            // Passes the selected tab position through unchanged.
            this.value.onSelectListener(position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleContainer
        flag 1 (0x2L): viewModel.listCell
        flag 2 (0x4L): viewModel.imageLocal
        flag 3 (0x8L): viewModel.country
        flag 4 (0x10L): viewModel.TxtTitle
        flag 5 (0x20L): viewModel.listTab
        flag 6 (0x40L): viewModel.infoVisible
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): infoVisible != 8
        flag 10 (0x400L): infoVisible == 8
        flag 11 (0x800L): listTab size < 2
        flag 12 (0x1000L): listTab size >= 2
    flag mapping end*/
}
