/*
 * Connects the notice dialog layout to a NoticeViewModel through androidx data binding, so the
 * pager, arrow buttons, checkbox, divider rows and title bar follow the view model's observable
 * state. Setters and change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later reads the view model, re-registers observers and writes to the views, but
 * only for the bits that were set. Clicks on the four buttons reach _internalCallbackOnClick with
 * a source id, and the checkbox also writes its checked state back to isNotSeeToday. The three
 * static listener stubs forward title-bar and page events to the current view model, and the
 * included title binding is invalidated, checked and executed along with this one.
 */
package com.norlanex.jejuair.android16.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.generated.callback.OnClickListener;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class DialogNoticeBindingImpl extends DialogNoticeBinding implements OnClickListener.Listener {

    /**
     * Describes the one included layout: slot 1, a LinearLayout, holds include_title, whose
     * binding lands at index 9 of the 11-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the dots indicator, which has no binding expression, to array slot 10 so mapBindings
     * still finds it and the constructor can pass it on.
     */
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shown or hidden together with mboundView6, driven by visibleIsNotSee in executeBindings.
     */
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Created once in the constructor, each with a source id that _internalCallbackOnClick
     * switches on: 131 carries 1 (left button), 132 carries 2 (right button), 133 carries 3
     * (checkbox) and 134 carries 4 (confirm).
     */
    private final android.view.View.OnClickListener mCallback134;
    private final android.view.View.OnClickListener mCallback132;
    private final android.view.View.OnClickListener mCallback133;
    private final android.view.View.OnClickListener mCallback131;
    // listeners
    private com.norlanex.jejuair.android16.databinding.DialogNoticeBindingImpl.LeftButtonClickListenerImpl mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener;
    /**
     * Like the left-click stub above, these are created on the first bind that has a view model
     * and reused afterwards; only their target view model is replaced.
     */
    private com.norlanex.jejuair.android16.databinding.DialogNoticeBindingImpl.RightButtonClickListenerImpl mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener;
    private com.norlanex.jejuair.android16.databinding.DialogNoticeBindingImpl.ISelectListenerImpl mViewModelOnPageSelectedComNorlanexJejuairAndroid16BaseISelectListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener dialogNoticeCheckandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox's checked state changes and pushes the new state into
        // viewModel.isNotSeeToday; this is the write half of the two-way binding whose read half
        // runs under dirty bit 0x4 in executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.isNotSeeToday.get()
            //         is viewModel.isNotSeeToday.set((boolean) callbackArg_0)
            boolean callbackArg_0 = dialogNoticeCheck.isChecked();
            // viewModel
            com.norlanex.jejuair.android16.ui.dialog.notice.NoticeViewModel viewModel = mViewModel;
            // viewModel.isNotSeeToday
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsNotSeeToday = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or a view model whose isNotSeeToday is null, the user's change
            // is dropped.
            if (viewModelJavaLangObjectNull) {


                viewModelIsNotSeeToday = viewModel.isNotSeeToday();

                if (viewModelIsNotSeeToday != null) {
                    // If the value differs, the field's change notification comes back through
                    // onFieldChange as local field 2 and sets bit 0x4, so setChecked runs again
                    // with the value just written.
                    viewModelIsNotSeeToday.set((callbackArg_0));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    static {
        // Sized for the same 11 binding slots that the public constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[] {"include_title"}, new int[] {9}, new int[] {com.norlanex.jejuair.android16.R.layout.include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norlanex.jejuair.android16.R.id.dots_indicator, 10);
    }

    public DialogNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills an 11-element array indexed by
        // binding slot, and the private constructor casts each entry into its typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, ids 0 to 3, that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 4
            , (com.norlanex.jejuair.android16.util.loopingviewpager.widget.LoopingViewPager) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.Button) bindings[8]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[10]
            , (com.norlanex.jejuair.android16.databinding.IncludeTitleBinding) bindings[9]
            );
        // Clears the layout tags that mapBindings used to locate each bound view.
        this.container.setTag(null);
        this.dialogNoticeBtnLeft.setTag(null);
        this.dialogNoticeBtnRight.setTag(null);
        this.dialogNoticeCheck.setTag(null);
        this.dialogNoticeConfirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Registers the included title binding as a child of this binding.
        setContainedBinding(this.titleContainer);
        // Tags the root view with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback134 = new OnClickListener(this, 4);
        mCallback132 = new OnClickListener(this, 2);
        mCallback133 = new OnClickListener(this, 3);
        mCallback131 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings installs the click listeners and
        // title settings even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is in every mask that executeBindings tests (0x6d, 0x61, 0x60, 0x64,
                // 0x68, 0x40), so this one bit forces a full bind. The other bits are 0x1 notice
                // list, 0x2 title binding, 0x4 isNotSeeToday, 0x8 visibleIsNotSee and 0x20 view
                // model.
                mDirtyFlags = 0x40L;
        }
        // The title binding is invalidated too, because executeBindings sets its values and then
        // runs it.
        titleContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; otherwise the answer depends
            // on the included title binding.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 21 goes to setModel and 30 to setViewModel, and any other id returns false.
        // A value of the wrong type fails the cast with a ClassCastException.
        if (21 == variableId) {
            setModel((com.norlanex.jejuair.android16.model.notice.NoticeData) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.dialog.notice.NoticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norlanex.jejuair.android16.model.notice.NoticeData Model) {
        // Only stores the model; no dirty bit is set and no rebind is requested.
        this.mModel = Model;
    }
    @Override
    public void setViewModel(@Nullable com.norlanex.jejuair.android16.ui.dialog.notice.NoticeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every mask that reads from the view model, so the next bind
            // re-reads every view model property and re-registers its observers.
            mDirtyFlags |= 0x20L;
        }
        // Uses the same id 30 that setVariable maps to the view model, which notifies observers of
        // this binding's own viewModel property.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData in slots 0 and 3 is observed through the lifecycle owner, so the owner is
        // forwarded to the included title binding as well.
        titleContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration: 0
        // notice list, 1 title binding, 2 isNotSeeToday, 3 visibleIsNotSee. Returning true tells
        // the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoticeDataList((androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.notice.NoticeData>>) object, fieldId);
            case 1 :
                return onChangeTitleContainer((com.norlanex.jejuair.android16.databinding.IncludeTitleBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsNotSeeToday((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelVisibleIsNotSee((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoticeDataList(androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.notice.NoticeData>> ViewModelNoticeDataList, int fieldId) {
        // Only a whole-object change (field id 0) marks bit 0x1; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleContainer(com.norlanex.jejuair.android16.databinding.IncludeTitleBinding TitleContainer, int fieldId) {
        // A whole-object change of the included title binding marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNotSeeToday(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsNotSeeToday, int fieldId) {
        // A change of isNotSeeToday, including one written by the checkbox's inverse listener,
        // marks bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleIsNotSee(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisibleIsNotSee, int fieldId) {
        // A change of visibleIsNotSee marks bit 0x8, which re-runs the visibility of mboundView5
        // and mboundView6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // binding sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.getNoticeDataList()
        androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.notice.NoticeData>> viewModelNoticeDataList = null;
        // viewModel.visibleIsNotSee.getValue()
        java.lang.Boolean viewModelVisibleIsNotSeeGetValue = null;
        // viewModel
        com.norlanex.jejuair.android16.ui.dialog.notice.NoticeViewModel viewModel = mViewModel;
        // viewModel.isNotSeeToday.get()
        java.lang.Boolean viewModelIsNotSeeTodayGet = null;
        // viewModel.visibleIsNotSee
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisibleIsNotSee = null;
        // viewModel.isNotSeeToday
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsNotSeeToday = null;
        // viewModelGetNoticeDataListGetValue.size() == 1 ? View.GONE : View.VISIBLE
        int viewModelGetNoticeDataListGetValueSize1ViewGONEViewVISIBLE = 0;
        // !viewModel.visibleIsNotSee.getValue()
        boolean notViewModelVisibleIsNotSeeGetValue = false;
        // viewModelGetNoticeDataListGetValue
        java.util.List<com.norlanex.jejuair.android16.model.notice.NoticeData> viewModelGetNoticeDataListGetValue = null;
        com.norlanex.jejuair.android16.databinding.DialogNoticeBindingImpl.LeftButtonClickListenerImpl viewModelOnLeftClickJavaLangObjectNullViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListenerSetValueViewModel = null;
        com.norlanex.jejuair.android16.databinding.DialogNoticeBindingImpl.ISelectListenerImpl viewModelOnPageSelectedComNorlanexJejuairAndroid16BaseISelectListenerSetValueViewModel = null;
        com.norlanex.jejuair.android16.databinding.DialogNoticeBindingImpl.RightButtonClickListenerImpl viewModelOnRightClickJavaLangObjectNullViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListenerSetValueViewModel = null;
        boolean viewModelGetNoticeDataListGetValueSize1 = false;
        int viewModelVisibleIsNotSeeGetValueViewGONEViewVISIBLE = 0;
        boolean viewModelIsNotSeeTodayGetUnboxed = false;

        // 0x6d is the union of every mask that reads the view model. A pass with only bit 0x2 set
        // skips these reads and matches none of the view updates either.
        if ((dirtyFlags & 0x6dL) != 0) {


            // Runs when the list changed (0x1), the view model changed (0x20) or everything was
            // invalidated (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getNoticeDataList()
                    viewModelNoticeDataList = viewModel.getNoticeDataList();
                }
                // Points observer slot 0 at the current LiveData, null when there is no view
                // model, so later list changes arrive as local field 0.
                updateLiveDataRegistration(0, viewModelNoticeDataList);


                // A null LiveData or a null value leaves the list null, and the size test below
                // counts that as empty. A null list gives 0 and visible arrows, one notice gives
                // GONE, and three notices give VISIBLE.
                if (viewModelNoticeDataList != null) {
                    // read viewModel.getNoticeDataList().getValue()
                    viewModelGetNoticeDataListGetValue = viewModelNoticeDataList.getValue();
                }


                    // read viewModel.getNoticeDataList().getValue().size() == 1, a missing list counting as empty
                    viewModelGetNoticeDataListGetValueSize1 = ((viewModelGetNoticeDataListGetValue != null) ? viewModelGetNoticeDataListGetValue.size() : 0) == (1);
                    // Bits 0x400 and 0x200 only record which visibility branch was taken on the
                    // local copy; mDirtyFlags is not touched.
                    if((dirtyFlags & 0x61L) != 0) {
                        if(viewModelGetNoticeDataListGetValueSize1) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read viewModel.getNoticeDataList().getValue().size() == 1 ? View.GONE : View.VISIBLE
                    viewModelGetNoticeDataListGetValueSize1ViewGONEViewVISIBLE = ((viewModelGetNoticeDataListGetValueSize1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Listeners are rebuilt only when the view model changes or everything is invalidated.
            // With no view model all three stay null, so the pager and the title bar get null
            // listeners.
            if ((dirtyFlags & 0x60L) != 0) {

                // Each stub is created on first use and then reused, and setValue points it at the
                // current view model and returns the stub.
                if (viewModel != null) {
                    // read viewModel::onLeftClick
                    viewModelOnLeftClickJavaLangObjectNullViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListenerSetValueViewModel = ((mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener == null) ? (mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = new LeftButtonClickListenerImpl()) : mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener).setValue(viewModel);
                    // read viewModel::onPageSelected
                    viewModelOnPageSelectedComNorlanexJejuairAndroid16BaseISelectListenerSetValueViewModel = ((mViewModelOnPageSelectedComNorlanexJejuairAndroid16BaseISelectListener == null) ? (mViewModelOnPageSelectedComNorlanexJejuairAndroid16BaseISelectListener = new ISelectListenerImpl()) : mViewModelOnPageSelectedComNorlanexJejuairAndroid16BaseISelectListener).setValue(viewModel);
                    // read viewModel::onRightClick
                    viewModelOnRightClickJavaLangObjectNullViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListenerSetValueViewModel = ((mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener == null) ? (mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = new RightButtonClickListenerImpl()) : mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener).setValue(viewModel);
                }
            }
            // Runs when isNotSeeToday changed (0x4), the view model changed or everything was
            // invalidated.
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isNotSeeToday
                    viewModelIsNotSeeToday = viewModel.isNotSeeToday();
                }
                // Re-points observer slot 2 at the current ObservableField, so later changes
                // arrive as local field 2.
                updateRegistration(2, viewModelIsNotSeeToday);


                // safeUnbox turns a null field or a null value into false, so the checkbox is
                // unchecked when there is no data.
                if (viewModelIsNotSeeToday != null) {
                    // read viewModel.isNotSeeToday.get()
                    viewModelIsNotSeeTodayGet = viewModelIsNotSeeToday.get();
                }


                        // read Boolean.TRUE.equals(viewModel.isNotSeeToday.get())
                        viewModelIsNotSeeTodayGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNotSeeTodayGet);
            }
            // Runs when visibleIsNotSee changed (0x8), the view model changed or everything was
            // invalidated.
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.visibleIsNotSee
                    viewModelVisibleIsNotSee = viewModel.getVisibleIsNotSee();
                }
                // Re-points observer slot 3 at the current LiveData, so later changes arrive as
                // local field 3.
                updateLiveDataRegistration(3, viewModelVisibleIsNotSee);


                // A null or false value is negated to true and gives GONE; a true value gives
                // VISIBLE.
                if (viewModelVisibleIsNotSee != null) {
                            // read viewModel.visibleIsNotSee.getValue()
                            viewModelVisibleIsNotSeeGetValue = viewModelVisibleIsNotSee.getValue();
                }


                            // read !viewModel.visibleIsNotSee.getValue()
                            notViewModelVisibleIsNotSeeGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleIsNotSeeGetValue);
                    // Bits 0x100 and 0x80 likewise mark the chosen branch on the local copy only.
                    if((dirtyFlags & 0x68L) != 0) {
                        if(notViewModelVisibleIsNotSeeGetValue) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read !viewModel.visibleIsNotSee.getValue() ? View.GONE : View.VISIBLE
                    viewModelVisibleIsNotSeeGetValueViewGONEViewVISIBLE = ((notViewModelVisibleIsNotSeeGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            }
        }
        // The list is handed to BindingAdapters.bindAdapter for the pager, and both arrow buttons
        // share one visibility value, so they appear and disappear together.
        if ((dirtyFlags & 0x61L) != 0) {

            com.norlanex.jejuair.android16.util.extension.BindingAdapters.bindAdapter(this.container, viewModelGetNoticeDataListGetValue);
            this.dialogNoticeBtnLeft.setVisibility(viewModelGetNoticeDataListGetValueSize1ViewGONEViewVISIBLE);
            this.dialogNoticeBtnRight.setVisibility(viewModelGetNoticeDataListGetValueSize1ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Connects page events from the pager and the left and right clicks of the title bar
            // to the listener stubs built above.
            com.norlanex.jejuair.android16.util.extension.BindingAdapters.setOnPageScrollStateChanged(this.container, viewModelOnPageSelectedComNorlanexJejuairAndroid16BaseISelectListenerSetValueViewModel);
            this.titleContainer.setLeftClick(viewModelOnLeftClickJavaLangObjectNullViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListenerSetValueViewModel);
            this.titleContainer.setRightClick(viewModelOnRightClickJavaLangObjectNullViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListenerSetValueViewModel);
        }
        // Settings that depend on no data run only on full invalidation, which the constructor
        // triggers once. These are the click listeners, the checkbox's inverse listener, the close
        // icon on the title's right and hiding the title's left item.
        if ((dirtyFlags & 0x40L) != 0) {

            this.dialogNoticeBtnLeft.setOnClickListener(mCallback131);
            this.dialogNoticeBtnRight.setOnClickListener(mCallback132);
            this.dialogNoticeCheck.setOnClickListener(mCallback133);
            CompoundButtonBindingAdapter.setListeners(this.dialogNoticeCheck, null, dialogNoticeCheckandroidCheckedAttrChanged);
            this.dialogNoticeConfirm.setOnClickListener(mCallback134);
            // AppCompatResources resolves the drawable through the root view's context, vector
            // drawables included.
            this.titleContainer.setImageSrcRight(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.norlanex.jejuair.android16.R.drawable.icon_close_26));
            this.titleContainer.setVisibleLeft(android.view.View.GONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // setChecked changes the view only when the state differs, which stops the inverse
            // listener from writing the same value back in a loop.
            CompoundButtonBindingAdapter.setChecked(this.dialogNoticeCheck, viewModelIsNotSeeTodayGetUnboxed);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView5.setVisibility(viewModelVisibleIsNotSeeGetValueViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(viewModelVisibleIsNotSeeGetValueViewGONEViewVISIBLE);
        }
        // Runs the included title binding's pending work in the same pass, after its values were
        // set above.
        executeBindingsOn(titleContainer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at click time, so a view model set after the listeners were
        // installed is still reached. With no view model the click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.norlanex.jejuair.android16.ui.dialog.notice.NoticeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLeftArrowBtnClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.norlanex.jejuair.android16.ui.dialog.notice.NoticeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The confirm button (source id 4) reports to the view model here.
                    viewModel.onConfirmBtnClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.norlanex.jejuair.android16.ui.dialog.notice.NoticeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRightArrowBtnClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.norlanex.jejuair.android16.ui.dialog.notice.NoticeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // A checkbox click also reaches the view model here, separately from the
                    // checked-state write done by the inverse listener.
                    viewModel.onNoticeCheckBtnClick();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class LeftButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.LeftButtonClickListener{
        /**
         * The view model this stub forwards to, replaced on each bind that sees bit 0x20 or 0x40.
         */
        private com.norlanex.jejuair.android16.ui.dialog.notice.NoticeViewModel value;
        public LeftButtonClickListenerImpl setValue(com.norlanex.jejuair.android16.ui.dialog.notice.NoticeViewModel value) {
            this.value = value;
            // Returning null for a null view model lets executeBindings pass no listener at all
            // rather than a stub with no target.
            return value == null ? null : this;
        }
        @Override
        public void onLeftClick() {
            // Title-bar left clicks arrive here through setLeftClick and go on to onLeftClick on
            // the stored view model.
            this.value.onLeftClick();
        }
    }
    public static class RightButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.RightButtonClickListener{
        private com.norlanex.jejuair.android16.ui.dialog.notice.NoticeViewModel value;
        public RightButtonClickListenerImpl setValue(com.norlanex.jejuair.android16.ui.dialog.notice.NoticeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRightClick() {
            // Title-bar right clicks arrive here through setRightClick and go on to onRightClick
            // on the stored view model.
            this.value.onRightClick();
        }
    }
    public static class ISelectListenerImpl implements com.norlanex.jejuair.android16.base.ISelectListener{
        private com.norlanex.jejuair.android16.ui.dialog.notice.NoticeViewModel value;
        public ISelectListenerImpl setValue(com.norlanex.jejuair.android16.ui.dialog.notice.NoticeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onSelectListener(int i) {
            // Page events arrive as onSelectListener(i) and are forwarded as onPageSelected with
            // the same index.
            this.value.onPageSelected(i);
        }
    }
}
