/*
 * Keeps the past-boarding-pass screen in step with a PastBoardingPassViewModel: it watches seven
 * observables on the view model (LiveData and ObservableField) plus the included title binding,
 * and pushes their values into the views. Each change sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits, re-reads only the affected
 * observables, and writes only the affected views. The four clickable views share one callback
 * class whose numeric source id decides which view-model method runs. The title's left and right
 * buttons are forwarded through two small listener classes that hold the current view model.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentPastBoardingPassBindingImpl extends FragmentPastBoardingPassBinding implements com.norlanex.jejuair.android16.generated.callback.OnClickListener.Listener {

    /**
     * Declares that the root (slot 0) includes layout include_title, whose binding is stored in
     * slot 11 of the 19-slot bindings array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[] {"include_title"}, new int[] {11}, new int[] {com.norlanex.jejuair.android16.R.layout.include_title});
        // Views that have resource IDs but no bound expressions are found by ID and placed in
        // slots 12 to 18, which the superclass exposes as the scroll view and the six message
        // texts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norlanex.jejuair.android16.R.id.scrollview, 12);
        sViewsWithIds.put(com.norlanex.jejuair.android16.R.id.fragment_past_boarding_pass_txt_message01, 13);
        sViewsWithIds.put(com.norlanex.jejuair.android16.R.id.fragment_past_boarding_pass_txt_message02, 14);
        sViewsWithIds.put(com.norlanex.jejuair.android16.R.id.fragment_past_boarding_pass_txt_message03, 15);
        sViewsWithIds.put(com.norlanex.jejuair.android16.R.id.fragment_past_boarding_pass_txt_message04, 16);
        sViewsWithIds.put(com.norlanex.jejuair.android16.R.id.fragment_past_boarding_pass_txt_message05, 17);
        sViewsWithIds.put(com.norlanex.jejuair.android16.R.id.fragment_past_boarding_pass_txt_message06, 18);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.view.View mboundView8;
    private final android.widget.RelativeLayout mboundView9;
    /**
     * The numeric suffixes do not match the source ids; the ids given in the constructor (1 to 4)
     * are what _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback70;
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback71;
    private final android.view.View.OnClickListener mCallback69;
    /**
     * Cached across rebinds and re-pointed at the current view model in executeBindings, so a new
     * view model does not allocate a new listener.
     */
    private LeftButtonClickListenerImpl mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener;
    private RightButtonClickListenerImpl mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener;

    // Field to keep track of which properties have been updated.
    private long mDirtyFlags = -1L;

    public FragmentPastBoardingPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills one slot per tagged view, ID-mapped view
        // and include; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentPastBoardingPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the local field count, one per observable id that onFieldChange handles (0 to
        // 6).
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ScrollView) bindings[12]
            , (com.norlanex.jejuair.android16.databinding.IncludeTitleBinding) bindings[11]
            );
        // Clearing the binding tags that the layout placed on these views stops them from being
        // matched again as unbound views.
        this.fragmentBoardingPassBtnInquiry.setTag(null);
        this.fragmentBoardingPassBtnMinus.setTag(null);
        this.fragmentBoardingPassBtnPlus.setTag(null);
        this.fragmentPastBoardingPassTxtCount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.recycler.setTag(null);
        // Registers the included title binding as a child, so its changes report to onFieldChange
        // as local id 2.
        setContainedBinding(this.titleContainer);
        setRootTag(root);
        // listeners
        mCallback70 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 3);
        mCallback68 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 1);
        mCallback71 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 4);
        mCallback69 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings also wires the click listeners and
        // hides the title's right button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the "rebind everything" bit: every mask used in executeBindings
                // includes it, so all blocks run. Bits 0x1 to 0x40 belong to observable ids 0 to
                // 6, and 0x80 to the view model.
                mDirtyFlags = 0x100L;
        }
        // The included title has its own dirty flags and must be invalidated separately.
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
        // Pending work may sit only in the child binding, so it is checked even when this binding
        // has no dirty bits.
        if (titleContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is accepted, and it is routed to setViewModel; any other id returns
        // false so the caller knows it was not set.
        if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.etc.pastBoardingPass.PastBoardingPassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.norlanex.jejuair.android16.ui.etc.pastBoardingPass.PastBoardingPassViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x80 makes every view-model-dependent block in executeBindings run again, so
            // all observables are re-read from the new instance.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData observed by the included title is also tied to this lifecycle
        // owner.
        titleContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each registration id (the first argument of updateRegistration or
        // updateLiveDataRegistration in executeBindings) to the handler that sets its dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBoardPassList((androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.service.Journey>>) object, fieldId);
            case 1 :
                return onChangeViewModelVisibleResult((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTitleContainer((com.norlanex.jejuair.android16.databinding.IncludeTitleBinding) object, fieldId);
            case 3 :
                return onChangeViewModelMonthCnt((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelDisplayMonth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTxtTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCalendarRange((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBoardPassList(androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.service.Journey>> ViewModelBoardPassList, int fieldId) {
        // Only field id 0 (whole-object change) dirties the binding; the same holds for every
        // handler below, which returns false for any other field id.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleResult(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisibleResult, int fieldId) {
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
                    // Bit 0x4 is not part of any mask in executeBindings; the title's own
                    // rebinding happens through executeBindingsOn.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMonthCnt(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMonthCnt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayMonth(androidx.databinding.ObservableField<java.lang.String> ViewModelDisplayMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCalendarRange(androidx.lifecycle.LiveData<java.lang.String> ViewModelCalendarRange, int fieldId) {
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock means changes that arrive while binding
            // set fresh bits and trigger another pass instead of being lost.
            mDirtyFlags = 0;
        }
        int viewModelVisibleResultViewVISIBLEViewGONE = 0;
        com.norlanex.jejuair.android16.ui.etc.pastBoardingPass.PastBoardingPassViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMonthCnt = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTxtTitle = null;
        java.lang.String txtTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDisplayMonth = null;
        java.lang.String displayMonth = null;
        androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.service.Journey>> viewModelBoardPassList = null;
        androidx.lifecycle.LiveData<java.lang.String> calendarRange = null;
        java.lang.String calendarRangeValue = null;
        int monthCnt = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisibleResult = null;
        java.util.List<com.norlanex.jejuair.android16.model.service.Journey> viewModelBoardPassListValue = null;
        LeftButtonClickListenerImpl viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = null;
        boolean viewModelVisibleResultBoolean = false;
        boolean monthCntGtr1 = false;
        boolean monthCntLt6 = false;
        RightButtonClickListenerImpl viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = null;

        // 0x1fb is every observable bit except the title's 0x4, plus the view model and
        // full-rebind bits; if none is set, the local defaults stand and later writes are skipped
        // by their own masks.
        if ((dirtyFlags & 0x1fbL) != 0) {


            // Each mask pairs one observable's bit with 0x80 and 0x100; for the pass list that is
            // 0x1 | 0x80 | 0x100 = 0x181.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel.boardPassList
                    viewModelBoardPassList = null;
                if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getBoardPassList()
                        viewModelBoardPassList = viewModel.getBoardPassList();
                    }
                    // Re-registration moves the observer to the LiveData the view model now
                    // returns, or drops it when the view model or the getter gives null.
                    updateLiveDataRegistration(0, viewModelBoardPassList);


                    if (viewModelBoardPassList != null) {
                        // read viewModel.getBoardPassList().getValue()
                        viewModelBoardPassListValue = viewModelBoardPassList.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    // read viewModel.visibleResult
                    viewModelVisibleResult = null;
                if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getVisibleResult()
                        viewModelVisibleResult = viewModel.getVisibleResult();
                    }
                    updateLiveDataRegistration(1, viewModelVisibleResult);


                    // safeUnbox turns a null Boolean into false, so a missing value hides the
                    // result views.
                    if (viewModelVisibleResult != null) {
                        // read viewModel.getVisibleResult().getValue()
                        viewModelVisibleResultBoolean = ViewDataBinding.safeUnbox(viewModelVisibleResult.getValue());
                    }
                    if ((dirtyFlags & 0x182L) != 0) {
                        // These extra bits are set only on the local copy and are not read by any
                        // write block in this method.
                        if(viewModelVisibleResultBoolean) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read viewModel.visibleResult.getValue() ? View.VISIBLE : View.GONE
                    viewModelVisibleResultViewVISIBLEViewGONE = ((viewModelVisibleResultBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    // read viewModel.monthCnt
                    viewModelMonthCnt = null;
                if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getMonthCnt()
                        viewModelMonthCnt = viewModel.getMonthCnt();
                    }
                    // Registered under local id 3, matching case 3 of onFieldChange.
                    updateLiveDataRegistration(3, viewModelMonthCnt);


                    // A null LiveData or a null value leaves monthCnt at 0.
                    if (viewModelMonthCnt != null) {
                        // read viewModel.getMonthCnt().getValue()
                        monthCnt = ViewDataBinding.safeUnbox(viewModelMonthCnt.getValue());
                    }


                    // read viewModel.getMonthCnt().getValue() >1
                    monthCntGtr1 = (monthCnt) > (1);
                    if ((dirtyFlags & 0x188L) != 0) {
                        if(monthCntGtr1) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read viewModel.getMonthCnt().getValue() <6
                    monthCntLt6 = (monthCnt) < (6);
                    if ((dirtyFlags & 0x188L) != 0) {
                        if(monthCntLt6) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    // read viewModel.displayMonth
                    viewModelDisplayMonth = null;
                if (viewModel != null) {
                    // read viewModel.getDisplayMonth()
                    viewModelDisplayMonth = viewModel.getDisplayMonth();
                }
                // ObservableField uses updateRegistration rather than updateLiveDataRegistration,
                // so it is observed without a lifecycle owner.
                updateRegistration(4, viewModelDisplayMonth);


                if (viewModelDisplayMonth != null) {
                    // read viewModel.getDisplayMonth().get()
                    displayMonth = viewModelDisplayMonth.get();
                }
            }
            // 0x180 means only the view model changed or a full rebind was asked for. With a null
            // view model both listeners stay null, which clears the title's click handlers.
            if ((dirtyFlags & 0x180L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onLeftClick
                    viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = (((mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener == null) ? (mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = new LeftButtonClickListenerImpl()) : mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener).setValue(viewModel));
                    // read viewModel::onRightClick
                    viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = (((mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener == null) ? (mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = new RightButtonClickListenerImpl()) : mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener).setValue(viewModel));
                }
            }
            // Title text comes from the view model's txtTitle field, registered under local id 5.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    // read viewModel.txtTitle
                    viewModelTxtTitle = null;
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getTxtTitle()
                        viewModelTxtTitle = viewModel.getTxtTitle();
                    }
                    updateRegistration(5, viewModelTxtTitle);


                    if (viewModelTxtTitle != null) {
                        // read viewModel.getTxtTitle().get()
                        txtTitle = viewModelTxtTitle.get();
                    }
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    // read viewModel.calendarRange
                    calendarRange = null;
                if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getCalendarRange()
                        calendarRange = viewModel.getCalendarRange();
                    }
                    // Under local id 6. If the view model or the getter is null,
                    // calendarRangeValue stays null and the text view is given null.
                    updateLiveDataRegistration(6, calendarRange);


                if (calendarRange != null) {
                    // read viewModel.getCalendarRange().getValue()
                    calendarRangeValue = calendarRange.getValue();
                }
                }
            }
        }
        // Runs only on a full rebind; these values never change afterwards, so they are not
        // re-applied when the view model changes.
        if ((dirtyFlags & 0x100L) != 0) {

            this.fragmentBoardingPassBtnInquiry.setOnClickListener(mCallback71);
            this.fragmentBoardingPassBtnMinus.setOnClickListener(mCallback68);
            this.fragmentBoardingPassBtnPlus.setOnClickListener(mCallback69);
            this.mboundView4.setOnClickListener(mCallback70);
            // 8 is the value of View.GONE, so the title's right button is hidden on this screen.
            this.titleContainer.setVisibleRight(8);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Both states come from the thresholds computed above (minus needs more than 1, plus
            // needs fewer than 6).
            this.fragmentBoardingPassBtnMinus.setEnabled(monthCntGtr1);
            this.fragmentBoardingPassBtnPlus.setEnabled(monthCntLt6);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // One visibility value is shared by the count text and two result containers, so they
            // always show or hide together.
            this.fragmentPastBoardingPassTxtCount.setVisibility(viewModelVisibleResultViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(viewModelVisibleResultViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(viewModelVisibleResultViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, displayMonth);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, calendarRangeValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Hands the current list, possibly null, to the project's replaceAll binding adapter
            // for the recycler.
            com.norlanex.jejuair.android16.util.extension.BindingAdapters.replaceAll(this.recycler, viewModelBoardPassListValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.titleContainer.setLeftClick(viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener);
            this.titleContainer.setRightClick(viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.titleContainer.setTitle(txtTitle);
        }
        // The child title binding is flushed last, after the setters above have queued their
        // changes on it.
        executeBindingsOn(titleContainer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given when each OnClickListener was built: 1 minus button, 2 plus
        // button, 3 the calendar row (mboundView4), 4 inquiry button.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.norlanex.jejuair.android16.ui.etc.pastBoardingPass.PastBoardingPassViewModel viewModel = mViewModel;



                // A click that arrives before a view model is set, or after it is cleared to null,
                // is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Calls onMinuBtnClick, spelled this way on the view model.
                    viewModel.onMinuBtnClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.norlanex.jejuair.android16.ui.etc.pastBoardingPass.PastBoardingPassViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onInquiryClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.norlanex.jejuair.android16.ui.etc.pastBoardingPass.PastBoardingPassViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPlusBtnClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.norlanex.jejuair.android16.ui.etc.pastBoardingPass.PastBoardingPassViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The calendar row is a LinearLayout, so the whole row acts as the click
                    // target.
                    viewModel.onDirectCalendarClick();
                }
                break;
            }
        }
    }
    /**
     * Adapts the title's left-button callback to the view model's onLeftClick.
     */
    public static class LeftButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.LeftButtonClickListener{
        private com.norlanex.jejuair.android16.ui.etc.pastBoardingPass.PastBoardingPassViewModel value;
        public LeftButtonClickListenerImpl setValue(com.norlanex.jejuair.android16.ui.etc.pastBoardingPass.PastBoardingPassViewModel value) {
            this.value = value;
            // Returning null for a null view model lets executeBindings pass null to the title
            // instead of a listener with no target.
            return value == null ? null : this;
        }
        @Override
        public void onLeftClick() {
            this.value.onLeftClick();
        }
    }
    /**
     * Same pattern as the left listener, routing the title's right-button callback to
     * onRightClick.
     */
    public static class RightButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.RightButtonClickListener{
        private com.norlanex.jejuair.android16.ui.etc.pastBoardingPass.PastBoardingPassViewModel value;
        public RightButtonClickListenerImpl setValue(com.norlanex.jejuair.android16.ui.etc.pastBoardingPass.PastBoardingPassViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRightClick() {
            this.value.onRightClick();
        }
    }
}
