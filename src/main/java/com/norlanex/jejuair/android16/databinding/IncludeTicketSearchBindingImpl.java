/*
 * Binds a ticket search layout to a NativeTicketViewModel: four LiveData values drive the text of
 * an EditText and a TextView, the background and text colour of a search button area, and the rows
 * of a RecyclerView. Changes arrive through onFieldChange or setViewModel, which set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * same lock and refreshes only the views whose bits are set. Typing flows back two ways: the
 * inverse listener writes the text into searchRecordLocatorText, and the text-changed callback
 * calls onSearchChangedListener. Clicks on two RelativeLayouts reach the view model through
 * _internalCallbackOnClick, keyed by source ids 2 and 3.
 */
package com.norlanex.jejuair.android16.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements both callback listener interfaces so that the click and text-change helper objects
 * created in the constructor can route events back here, each tagged with its numeric source id.
 */
public class IncludeTicketSearchBindingImpl extends IncludeTicketSearchBinding implements com.norlanex.jejuair.android16.generated.callback.OnClickListener.Listener, com.norlanex.jejuair.android16.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills; the views in slots 7 to
     * 13 have no bound expressions and are only handed to the superclass constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * EditText whose text is two-way bound to searchRecordLocatorText and which also carries the
     * text-change callback.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * Clicking this layout calls onSearchCalendarBtnListener through source id 2.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * Shows the current value of searchDepDateText, or nothing when that value is null.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Search button area: its background follows enabledSearchBtn, and clicks call
     * onSearchBoardingPassBtnListener through source id 3.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    // callbacks
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    /**
     * Text-change helper with source id 1; _internalCallbackOnTextChanged does not check the id
     * and calls onSearchChangedListener whenever a view model is set.
     */
    private final TextViewBindingAdapter.OnTextChanged mCallback18;
    // listeners
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the EditText text changes and copies it into searchRecordLocatorText; if the
        // view model or that LiveData is null, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchRecordLocatorText.getValue()
            String mboundView1Text = TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel
            com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketViewModel viewModel = mViewModel;
            // viewModel.getSearchRecordLocatorText() != null
            boolean viewModelSearchRecordLocatorTextJavaLangObjectNull = false;
            // viewModel.getSearchRecordLocatorText()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchRecordLocatorText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchRecordLocatorText = viewModel.getSearchRecordLocatorText();

                viewModelSearchRecordLocatorTextJavaLangObjectNull = (viewModelSearchRecordLocatorText) != (null);
                if (viewModelSearchRecordLocatorTextJavaLangObjectNull) {




                    // Setting the LiveData notifies this binding's observer in slot 2, which sets
                    // flag 0x4 and later writes the same text back; TextViewBindingAdapter.setText
                    // leaves the view alone when the text is unchanged, so typing is not reset.
                    viewModelSearchRecordLocatorText.setValue(((java.lang.String) mboundView1Text));
                }
            }
        }
    };

    static {
        sIncludes = null;
        // Ids in this table let mapBindings find views that have no binding tag, placing each one
        // at the given slot of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ticket_main_ticket_txt16, 7);
        sViewsWithIds.put(R.id.ticket_search_main_ticket_txt17, 8);
        sViewsWithIds.put(R.id.ticket_main_ticket_txt18, 9);
        sViewsWithIds.put(R.id.ticket_main_ticket_txt19, 10);
        sViewsWithIds.put(R.id.ticket_main_ticket_txt20, 11);
        sViewsWithIds.put(R.id.ticket_main_ticket_txt21, 12);
        sViewsWithIds.put(R.id.include_home_footer_sub_frame, 13);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.enabledSearchBtn
        flag 1 (0x2L): viewModel.searchDepDateText
        flag 2 (0x4L): viewModel.searchRecordLocatorText
        flag 3 (0x8L): viewModel.searchPassengerItemList
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): viewModel.enabledSearchBtn.getValue() is false
        flag 7 (0x80L): viewModel.enabledSearchBtn.getValue() is true
        flag 8 (0x100L): viewModel.enabledSearchBtn.getValue() is false
        flag 9 (0x200L): viewModel.enabledSearchBtn.getValue() is true
    flag mapping end*/

    public IncludeTicketSearchBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 14-slot array, indices 0 to 13, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private IncludeTicketSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching the LiveData registrations with
        // slots 0 to 3 in executeBindings; slot 4 is the recycler and slot 6 the text whose colour
        // follows enabledSearchBtn.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.recycler.setTag(null);
        this.ticketMainTicketTxt25.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback19 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 3);
        // Source ids 1 to 3 select the branch in the _internalCallback methods; these listeners
        // are attached to views only when executeBindings sees flag 0x20.
        mCallback18 = new com.norlanex.jejuair.android16.generated.callback.OnTextChanged(this, 1);
        // Starts with the invalidate-all flag, so the first executeBindings attaches listeners and
        // reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone already selects every block, because each
                // test mask (0x31, 0x32, 0x34, 0x38) includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including invalidate all, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 30 is the variable id this binding maps to viewModel; any other id returns false so the
        // caller learns the variable is not used by this layout.
        if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every read mask, so a new view model makes executeBindings fetch all
            // four LiveData again and move its observers to them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; an unknown slot returns
        // false and nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabledSearchBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchDepDateText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchRecordLocatorText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSearchPassengerItemList((androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.ticket.SearchPassengerItemData>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnabledSearchBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnabledSearchBtn, int fieldId) {
        // fieldId 0 means the observed LiveData value itself changed; the bit set here selects the
        // matching block in executeBindings, and returning true reports that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchDepDateText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchDepDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchRecordLocatorText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchRecordLocatorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchPassengerItemList(androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.ticket.SearchPassengerItemData>> ViewModelSearchPassengerItemList, int fieldId) {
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
        // Takes and clears the flags in one synchronized step, so changes arriving during the pass
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchDepDateText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnabledSearchBtnLiveData = null;
        java.lang.Boolean viewModelEnabledSearchBtnGetValue = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelEnabledSearchBtnGetValue = false;
        java.util.List<com.norlanex.jejuair.android16.model.ticket.SearchPassengerItemData> viewModelSearchPassengerItemListGetValue = null;
        android.graphics.drawable.Drawable mboundView0AndroidBackgroundRoundDrawable = null;
        int mboundView5AndroidColorColorFfffffTicketMainTicketTxt25AndroidColorColorInformationContents = 0;
        androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.ticket.SearchPassengerItemData>> viewModelSearchPassengerItemList = null;
        java.lang.String viewModelSearchRecordLocatorTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchRecordLocatorText = null;
        java.lang.String viewModelSearchDepDateTextGetValue = null;

        // 0x3f covers the four value flags, the view model flag and invalidate all, so a pass with
        // any of them reads values from the view model.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: if only enabledSearchBtn changes, dirtyFlags is 0x1, so this block and the
            // 0x31 view update below run and the other three are skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEnabledSearchBtn()
                        viewModelEnabledSearchBtnLiveData = viewModel.getEnabledSearchBtn();
                    }
                    // Moves observer slot 0 to the current LiveData, or drops it when the view
                    // model or the LiveData is null.
                    updateLiveDataRegistration(0, viewModelEnabledSearchBtnLiveData);


                    if (viewModelEnabledSearchBtnLiveData != null) {
                        // read viewModel.enabledSearchBtn.getValue()
                        viewModelEnabledSearchBtnGetValue = viewModelEnabledSearchBtnLiveData.getValue();
                    }


                    // read viewModel.enabledSearchBtn.getValue()
                    androidDatabindingViewDataBindingSafeUnboxViewModelEnabledSearchBtnGetValue = ViewDataBinding.safeUnbox(viewModelEnabledSearchBtnGetValue);
                // safeUnbox turned a null Boolean into false, so a missing view model or value
                // gives the disabled look.
                if((dirtyFlags & 0x31L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxViewModelEnabledSearchBtnGetValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.enabledSearchBtn.getValue() ? @drawable/shape_outline_radius_3_ff5000 : @drawable/border_radius_2_dddddd
                    mboundView0AndroidBackgroundRoundDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), androidDatabindingViewDataBindingSafeUnboxViewModelEnabledSearchBtnGetValue ? R.drawable.shape_outline_radius_3_ff5000 : R.drawable.border_radius_2_dddddd);
                    // read viewModel.enabledSearchBtn.getValue() ? @color/color_ffffff : @color/color_information_contents
                    mboundView5AndroidColorColorFfffffTicketMainTicketTxt25AndroidColorColorInformationContents = androidDatabindingViewDataBindingSafeUnboxViewModelEnabledSearchBtnGetValue ? androidx.databinding.ViewDataBinding.getColorFromResource(ticketMainTicketTxt25, R.color.color_ffffff) : androidx.databinding.ViewDataBinding.getColorFromResource(ticketMainTicketTxt25, R.color.color_information_contents);
            }

            // Same pattern for the date text in slot 1; a null view model or LiveData leaves the
            // value null, so the TextView is cleared.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSearchDepDateText()
                        viewModelSearchDepDateText = viewModel.getSearchDepDateText();
                    }
                    updateLiveDataRegistration(1, viewModelSearchDepDateText);


                    if (viewModelSearchDepDateText != null) {
                        // read viewModel.searchDepDateText.getValue()
                        viewModelSearchDepDateTextGetValue = viewModelSearchDepDateText.getValue();
                    }
            }
            // Slot 2 feeds the EditText; the value read here is what the inverse listener wrote,
            // or whatever the view model set.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSearchRecordLocatorText()
                        viewModelSearchRecordLocatorText = viewModel.getSearchRecordLocatorText();
                    }
                    updateLiveDataRegistration(2, viewModelSearchRecordLocatorText);


                    if (viewModelSearchRecordLocatorText != null) {
                        // read viewModel.searchRecordLocatorText.getValue()
                        viewModelSearchRecordLocatorTextGetValue = viewModelSearchRecordLocatorText.getValue();
                    }
            }
            // Slot 3 holds the passenger list that is handed to the recycler below.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSearchPassengerItemList()
                        viewModelSearchPassengerItemList = viewModel.getSearchPassengerItemList();
                    }
                    updateLiveDataRegistration(3, viewModelSearchPassengerItemList);


                    if (viewModelSearchPassengerItemList != null) {
                        // read viewModel.searchPassengerItemList.getValue()
                        viewModelSearchPassengerItemListGetValue = viewModelSearchPassengerItemList.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only with flag 0x20, on the first pass or after invalidateAll, because the
            // filter and the listeners do not depend on any bound value.
            com.norlanex.jejuair.android16.util.extension.BindingAdapters.setEditTextFilter(this.mboundView1, 3);
            // Installs mCallback18 and the inverse listener as the on-change hooks; the before and
            // after hooks are null.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, mCallback18, null, mboundView1androidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback19);
            this.mboundView5.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Rewrites the EditText when slot 2 or the view model changes.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelSearchRecordLocatorTextGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelSearchDepDateTextGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Both values come from the same enabled flag: true gives
            // shape_outline_radius_3_ff5000 with color_ffffff text, while false or null gives
            // border_radius_2_dddddd with color_information_contents.
            this.mboundView5.setBackground(mboundView0AndroidBackgroundRoundDrawable);
            this.ticketMainTicketTxt25.setTextColor(mboundView5AndroidColorColorFfffffTicketMainTicketTxt25AndroidColorColorInformationContents);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Passes the list as read, which is null when the view model or LiveData is missing.
            com.norlanex.jejuair.android16.util.extension.BindingAdapters.replaceAll(this.recycler, viewModelSearchPassengerItemListGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Each branch reads mViewModel again and does nothing when no view model is set.
        switch(sourceId) {
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSearchCalendarBtnListener();
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSearchBoardingPassBtnListener();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketViewModel viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The text and counts passed in are not used; any change in the EditText notifies the view
        // model once a view model is set.
        if (viewModelJavaLangObjectNull) {




            viewModel.onSearchChangedListener();
        }
    }
}
