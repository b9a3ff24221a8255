/*
 * Binds a NativeTicketViewModel to the ticket-info layout. Ticket details, passengers, a journeys
 * list and a boarding-pass flag come from three LiveData values and are written into text,
 * visibility, color and recycler views. Each change path (setViewModel, a LiveData update through
 * onFieldChange, or invalidateAll) only sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and redoes only the groups they select.
 * Observers are re-registered whenever a group is read, so swapping the view model moves them to
 * the new LiveData. Two click callbacks route back through _internalCallbackOnClick to view-model
 * methods.
 */
package com.norlanex.jejuair.android16.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.util.extension.BindingAdapters;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements the generated OnClickListener.Listener so the two click callbacks built in the
 * constructor can call back into this object with their source id.
 */
public class IncludeTicketInfoBindingImpl extends IncludeTicketInfoBinding implements com.norlanex.jejuair.android16.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, keyed to their slot in the bindings
        // array; slots 23 and 24 are then handed to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_home_footer_sub_frame, 23);
        sViewsWithIds.put(R.id.ticket_main_ticket_txt17, 24);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each suffix is the view's slot in the bindings array; mboundView0 is the root, whose
     * visibility follows whether ticket data is present.
     */
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.RelativeLayout mboundView14;
    private final android.widget.TextView mboundView15;
    private final android.widget.TextView mboundView16;
    private final android.widget.LinearLayout mboundView17;
    private final android.widget.TextView mboundView18;
    private final android.widget.TextView mboundView2;
    private final android.widget.RelativeLayout mboundView21;
    private final android.widget.RelativeLayout mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.RelativeLayout mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    // click callbacks
    private final android.view.View.OnClickListener mCallback128;
    /**
     * Built once in the constructor with source ids 1 and 2 and attached only on a full
     * invalidation; id 1 goes to the tooltip handler, id 2 to the boarding-pass handler.
     */
    private final android.view.View.OnClickListener mCallback129;

    public IncludeTicketInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The layout holds 25 views; mapBindings walks root and fills an array of that size,
        // placing tagged views by index and the two id-only views at 23 and 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private IncludeTicketInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: ticket item data (0), journey list (1) and the
        // boarding-pass flag (2), matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the tag the layout carried so mapBindings could find this view; the other
        // setTag(null) calls below do the same for each bound view.
        this.fragmentTicketTxt51.setTag(null);
        this.journeysRecycler.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.RelativeLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.passengersRecycler.setTag(null);
        this.ticketInfoStatusTipImg.setTag(null);
        // Tags the root with this binding so a later DataBindingUtil lookup on the root can return
        // it.
        setRootTag(root);
        // listeners
        mCallback128 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 1);
        mCallback129 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 2);
        // Starts with every group dirty so the first executeBindings fills all views and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all-groups bit: every mask tested in executeBindings (0x19, 0x1a,
                // 0x1c, 0x10) includes it, so the next pass reloads everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a LiveData change not yet executed, means the views
            // lag behind the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than the view model, so the caller learns this layout has
        // no such variable.
        boolean variableSet = true;
        // 30: viewModel variable id
        if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketViewModel ViewModel) {
        // Bit 0x8 marks the model as replaced; it is in all three group masks, so the next pass
        // re-reads and re-registers every LiveData from the new model, and a null model leaves
        // them all null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies property 30 for anything observing this binding, then schedules
        // executeBindings.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; an unknown slot returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTicketItemData((androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.model.ticket.TicketItemData>) object, fieldId);
            case 1 :
                return onChangeViewModelJourneyItemList((androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.ticket.JourneyItemData>>) object, fieldId);
            case 2 :
                return onChangeViewModelPossibleRegBoardingPass((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTicketItemData(androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.model.ticket.TicketItemData> ViewModelTicketItemData, int fieldId) {
        // fieldId 0 signals that the LiveData value itself changed; bit 0x1 makes the next pass
        // redo only the ticket group (mask 0x19), and returning true lets the base class request
        // the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelJourneyItemList(androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.ticket.JourneyItemData>> ViewModelJourneyItemList, int fieldId) {
        // Same pattern for slot 1: bit 0x2 selects only the journeys group (mask 0x1a).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPossibleRegBoardingPass(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPossibleRegBoardingPass, int fieldId) {
        // Same pattern for slot 2: bit 0x4 selects only the boarding-pass group (mask 0x1c).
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
            // Taking and zeroing the flags under the lock means a change arriving while views are
            // being written sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.norlanex.jejuair.android16.model.ticket.JourneyItemData> viewModelJourneyItemListGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.ticket.JourneyItemData>> viewModelJourneyItemList = null;
        androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.model.ticket.TicketItemData> viewModelTicketItemData = null;
        // Read once so every group in this pass works from the same model reference.
        com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketViewModel viewModel = mViewModel;
        java.lang.String vmTicketItemDataNewDepartureTime = null;
        java.lang.String vmTicketItemDataNewFltNo = null;
        java.lang.String vmTicketItemDataDepLocName = null;
        java.util.List<com.norlanex.jejuair.android16.model.ticket.PassengerItemData> vmTicketItemDataPassengerItemDataList = null;
        java.lang.String vmTicketItemDataTextColor = null;
        boolean viewModelPossibleRegBoardingPassGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPossibleRegBoardingPass = null;
        java.lang.String vmTicketItemDataNewArrivalTime = null;
        com.norlanex.jejuair.android16.model.ticket.TicketItemData vmTicketItemDataGetValue = null;
        int fragmentTicketTxt51AndroidColorPointFragmentTicketTxt51AndroidColor888888 = 0;
        java.lang.String vmTicketItemDataIssueText = null;
        java.lang.String vmTicketItemDataDepStnName = null;
        java.lang.String vmTicketItemDataFltNo = null;
        java.lang.String vmTicketItemDataStatusTip = null;
        boolean vmTicketItemDataShowDDay = false;
        java.lang.String vmTicketItemDataArrivalTime = null;
        java.lang.String vmTicketItemDataStatusText = null;
        int vmTicketItemDataShowDDayViewVISIBLEVIEWGone = 0;
        java.lang.String vmTicketItemDataRecordLocator = null;
        boolean vmTicketItemDataNewDepartureTimeGetLengthIntegerGreaterThan0 = false;
        java.lang.String vmTicketItemDataArrStnName = null;
        int vmTicketItemDataStatusTipViewVISIBLEVIEWGone = 0;
        java.lang.String vmTicketItemDataDepartureTime = null;
        java.lang.String vmTicketItemDataArrLocName = null;
        boolean vmTicketItemDataNewFltNoGetLengthIntegerGreaterThan0 = false;
        boolean vmTicketItemDataIssueTextGetLengthIntegerGreaterThan0 = false;
        boolean textColorBlue = false;
        boolean vmTicketItemDataStatusTipGetLengthIntegerGreaterThan0 = false;
        boolean vmTicketItemDataNewArrivalTimeGetLengthIntegerGreaterThan0 = false;
        boolean vmTicketItemDataGetValueNull = false;
        boolean vmTicketItemDataRecordLocatorNull = false;
        int vmTicketItemDataGetValueNullViewGONEViewVISIBLE = 0;
        int vmTicketItemDataIssueTextViewVISIBLEVIEWGone = 0;
        java.lang.String vmTicketItemDataRecordLocatorText = null;
        boolean newTimeGetLengthIntegerGreaterThan0 = false;
        int newTimeViewVISIBLEVIEWGone = 0;
        boolean textColorBlack = false;
        int mboundView18TextColor = 0;

        // True when any of the five low bits is set, that is, some group needs work.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Ticket group: runs when ticket data changed (0x1), the model was replaced (0x8) or
            // everything was invalidated (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ticketItemData
                    viewModelTicketItemData = viewModel.getTicketItemData();
                }
                // Re-registering on every read keeps slot 0 observing the current LiveData;
                // passing null drops the old observer.
                updateLiveDataRegistration(0, viewModelTicketItemData);

                if (viewModelTicketItemData != null) {
                    // read viewModel.ticketItemData.getValue()
                    vmTicketItemDataGetValue = viewModelTicketItemData.getValue();
                }

                // When the model, the LiveData or its value is null, every field below stays null
                // or false, so texts are cleared and the root is set GONE.
                if (vmTicketItemDataGetValue != null) {
                    // read viewModel.ticketItemData.getValue().getTextColor()
                    vmTicketItemDataTextColor = vmTicketItemDataGetValue.getTextColor();
                    // read viewModel.ticketItemData.getValue().getShowDDay()
                    vmTicketItemDataShowDDay = vmTicketItemDataGetValue.getShowDDay();
                    // read viewModel.ticketItemData.getValue().getStatusText()
                    vmTicketItemDataStatusText = vmTicketItemDataGetValue.getStatusText();
                    // read viewModel.ticketItemData.getValue().getStatusTip()
                    vmTicketItemDataStatusTip = vmTicketItemDataGetValue.getStatusTip();
                    // read viewModel.ticketItemData.getValue().getDepLocName()
                    vmTicketItemDataDepLocName = vmTicketItemDataGetValue.getDepLocName();
                    // read viewModel.ticketItemData.getValue().getIssueText()
                    vmTicketItemDataIssueText = vmTicketItemDataGetValue.getIssueText();
                    // read viewModel.ticketItemData.getValue().getArrivalTime()
                    vmTicketItemDataArrivalTime = vmTicketItemDataGetValue.getArrivalTime();
                    // read viewModel.ticketItemData.getValue().getDepartureTime()
                    vmTicketItemDataDepartureTime = vmTicketItemDataGetValue.getDepartureTime();
                    // read viewModel.ticketItemData.getValue().getArrLocName()
                    vmTicketItemDataArrLocName = vmTicketItemDataGetValue.getArrLocName();
                    // read viewModel.ticketItemData.getValue().getDepStnName()
                    vmTicketItemDataDepStnName = vmTicketItemDataGetValue.getDepStnName();
                    // read viewModel.ticketItemData.getValue().getNewFltNo()
                    vmTicketItemDataNewFltNo = vmTicketItemDataGetValue.getNewFltNo();
                    // read viewModel.ticketItemData.getValue().getNewDepartureTime()
                    vmTicketItemDataNewDepartureTime = vmTicketItemDataGetValue.getNewDepartureTime();
                    // read viewModel.ticketItemData.getValue().getArrStnName()
                    vmTicketItemDataArrStnName = vmTicketItemDataGetValue.getArrStnName();
                    // read viewModel.ticketItemData.getValue().getNewArrivalTime()
                    vmTicketItemDataNewArrivalTime = vmTicketItemDataGetValue.getNewArrivalTime();
                    // read viewModel.ticketItemData.getValue().getFltNo()
                    vmTicketItemDataFltNo = vmTicketItemDataGetValue.getFltNo();
                    // read viewModel.ticketItemData.getValue().getPassengerItemDataList()
                    vmTicketItemDataPassengerItemDataList = vmTicketItemDataGetValue.getPassengerItemDataList();
                    // read viewModel.ticketItemData.getValue().getRecordLocator()
                    vmTicketItemDataRecordLocator = vmTicketItemDataGetValue.getRecordLocator();
                }
                if(vmTicketItemDataShowDDay) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }

                vmTicketItemDataGetValueNull = vmTicketItemDataGetValue == null;
                dirtyFlags |= vmTicketItemDataGetValueNull ? 0x4000L : 0x2000L;

                // Null strings count as length 0, so null and "" both mean no new departure time.
                int newDepartureTimeLength = vmTicketItemDataNewDepartureTime != null ? vmTicketItemDataNewDepartureTime.length() : 0;
                int newFltNoLength = vmTicketItemDataNewFltNo != null ? vmTicketItemDataNewFltNo.length() : 0;
                // value comparison of the strings
                textColorBlue = "blue".equals(vmTicketItemDataTextColor);
                vmTicketItemDataRecordLocatorNull = vmTicketItemDataRecordLocator == null;
                vmTicketItemDataShowDDayViewVISIBLEVIEWGone = vmTicketItemDataShowDDay ? android.view.View.VISIBLE : android.view.View.GONE;
                vmTicketItemDataGetValueNullViewGONEViewVISIBLE = vmTicketItemDataGetValueNull ? android.view.View.GONE : android.view.View.VISIBLE;
                // 0x200000 records "not blue"; the later black-or-red choice runs only when this
                // bit is set.
                dirtyFlags |= textColorBlue ? 0x400000L : 0x200000L;
                dirtyFlags |= vmTicketItemDataRecordLocatorNull ? 0x40L : 0x20L;

                int statusTipLength = vmTicketItemDataStatusTip != null ? vmTicketItemDataStatusTip.length() : 0;
                int newArrivalTimeLength = vmTicketItemDataNewArrivalTime != null ? vmTicketItemDataNewArrivalTime.length() : 0;
                int issueTextLength = vmTicketItemDataIssueText != null ? vmTicketItemDataIssueText.length() : 0;
                vmTicketItemDataNewDepartureTimeGetLengthIntegerGreaterThan0 = newDepartureTimeLength > 0;
                vmTicketItemDataNewFltNoGetLengthIntegerGreaterThan0 = newFltNoLength > 0;
                vmTicketItemDataStatusTipGetLengthIntegerGreaterThan0 = statusTipLength > 0;
                vmTicketItemDataNewArrivalTimeGetLengthIntegerGreaterThan0 = newArrivalTimeLength > 0;
                // != 0 acts like > 0 since a length is never negative; this drives the issue-text
                // row's visibility.
                vmTicketItemDataIssueTextGetLengthIntegerGreaterThan0 = issueTextLength != 0;

                dirtyFlags |= vmTicketItemDataNewDepartureTimeGetLengthIntegerGreaterThan0 ? 0x400L : 0x200L;
                dirtyFlags |= vmTicketItemDataStatusTipGetLengthIntegerGreaterThan0 ? 0x1000L : 0x800L;
                dirtyFlags |= vmTicketItemDataIssueTextGetLengthIntegerGreaterThan0 ? 0x100L : 0x80L;

                vmTicketItemDataStatusTipViewVISIBLEVIEWGone = vmTicketItemDataStatusTipGetLengthIntegerGreaterThan0 ? android.view.View.VISIBLE : android.view.View.GONE;
                vmTicketItemDataIssueTextViewVISIBLEVIEWGone = vmTicketItemDataIssueTextGetLengthIntegerGreaterThan0 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Journeys group: only the journey list is read here, so a ticket-data change alone never
        // resubmits the journeys recycler.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.journeyItemList
                    viewModelJourneyItemList = viewModel.getJourneyItemList();
                }
                updateLiveDataRegistration(1, viewModelJourneyItemList);

                if (viewModelJourneyItemList != null) {
                    // read viewModel.journeyItemList.getValue()
                    viewModelJourneyItemListGetValue = viewModelJourneyItemList.getValue();
                }
        }
        // Boarding-pass group: a null LiveData or null value counts as false.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.possibleRegBoardingPass
                    viewModelPossibleRegBoardingPass = viewModel.getPossibleRegBoardingPass();
                }
                updateLiveDataRegistration(2, viewModelPossibleRegBoardingPass);

                // read viewModel.possibleRegBoardingPass.getValue(), null as false
                viewModelPossibleRegBoardingPassGetValue = ViewDataBinding.safeUnbox(viewModelPossibleRegBoardingPass != null ? viewModelPossibleRegBoardingPass.getValue() : null);
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelPossibleRegBoardingPassGetValue) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                // read viewModel.possibleRegBoardingPass.getValue() ? @color/color_point : @color/color_888888
                fragmentTicketTxt51AndroidColorPointFragmentTicketTxt51AndroidColor888888 = getColorFromResource(this.fragmentTicketTxt51, viewModelPossibleRegBoardingPassGetValue ? R.color.color_point : R.color.color_888888);
        }
        // Derived after the ticket block because it combines two of its results; for example new
        // departure "" and new arrival "14:20" gives true, so the new-times row is VISIBLE.
        if ((dirtyFlags & 0x19L) != 0) {
            // A null record locator is shown as an empty string.
            vmTicketItemDataRecordLocatorText = vmTicketItemDataRecordLocatorNull ? "" : vmTicketItemDataRecordLocator;
            newTimeGetLengthIntegerGreaterThan0 = vmTicketItemDataNewDepartureTimeGetLengthIntegerGreaterThan0 || vmTicketItemDataNewArrivalTimeGetLengthIntegerGreaterThan0;
            dirtyFlags |= newTimeGetLengthIntegerGreaterThan0 ? 0x10000L : 0x8000L;
            newTimeViewVISIBLEVIEWGone = newTimeGetLengthIntegerGreaterThan0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // text color is not "blue"
        if ((dirtyFlags & 0x200000L) != 0) {
            // value comparison of the strings
            textColorBlack = "black".equals(vmTicketItemDataTextColor);
            dirtyFlags |= textColorBlack ? 0x100000L : 0x80000L;
            // Worked cases: "black" gives color_000000; any other value that is not blue,
            // including null, gives color_FF0000.
            mboundView18TextColor = getColorFromResource(this.mboundView18, textColorBlack ? R.color.color_000000 : R.color.color_FF0000);
        }
        // A blue value sets color_4e8af7; when the ticket group did not run the color falls to 0,
        // but the status view is then not written in this pass.
        if ((dirtyFlags & 0x19L) != 0) {
            if (textColorBlue) {
                mboundView18TextColor = getColorFromResource(this.mboundView18, R.color.color_4e8af7);
            }
        }
        else {
            mboundView18TextColor = 0;
        }
        // batch finished

        if ((dirtyFlags & 0x1cL) != 0) {
            // Written only for boarding-pass changes: color_point when the flag is true,
            // color_888888 otherwise.
            this.fragmentTicketTxt51.setTextColor(fragmentTicketTxt51AndroidColorPointFragmentTicketTxt51AndroidColor888888);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Receives whatever the LiveData held, including null when the model or LiveData is
            // null.
            BindingAdapters.replaceAll(this.journeysRecycler, viewModelJourneyItemListGetValue);
        }
        // The listeners never change, so they are set only on full invalidation, not on every data
        // change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView17.setOnClickListener(mCallback128);
            this.mboundView21.setOnClickListener(mCallback129);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // GONE when the ticket LiveData holds no value, hiding the whole block.
            this.mboundView0.setVisibility(vmTicketItemDataGetValueNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView10, vmTicketItemDataDepStnName);
            TextViewBindingAdapter.setText(this.mboundView11, vmTicketItemDataArrStnName);
            TextViewBindingAdapter.setText(this.mboundView12, vmTicketItemDataDepartureTime);
            // The flag is true only when a non-empty new departure time exists, so the original
            // time is flagged only when a replacement is shown.
            BindingAdapters.setThruTextFlag(this.mboundView12, vmTicketItemDataNewDepartureTimeGetLengthIntegerGreaterThan0);
            TextViewBindingAdapter.setText(this.mboundView13, vmTicketItemDataArrivalTime);
            BindingAdapters.setThruTextFlag(this.mboundView13, vmTicketItemDataNewArrivalTimeGetLengthIntegerGreaterThan0);
            // The new-times row is visible when either new time is non-empty.
            this.mboundView14.setVisibility(newTimeViewVISIBLEVIEWGone);
            TextViewBindingAdapter.setText(this.mboundView15, vmTicketItemDataNewDepartureTime);
            TextViewBindingAdapter.setText(this.mboundView16, vmTicketItemDataNewArrivalTime);
            TextViewBindingAdapter.setText(this.mboundView18, vmTicketItemDataStatusText);
            this.mboundView18.setTextColor(mboundView18TextColor);
            TextViewBindingAdapter.setText(this.mboundView2, vmTicketItemDataRecordLocatorText);
            this.mboundView3.setVisibility(vmTicketItemDataIssueTextViewVISIBLEVIEWGone);
            TextViewBindingAdapter.setText(this.mboundView4, vmTicketItemDataIssueText);
            TextViewBindingAdapter.setText(this.mboundView5, vmTicketItemDataFltNo);
            // Same rule for the flight number: flagged only when a non-empty new flight number
            // exists.
            BindingAdapters.setThruTextFlag(this.mboundView5, vmTicketItemDataNewFltNoGetLengthIntegerGreaterThan0);
            TextViewBindingAdapter.setText(this.mboundView6, vmTicketItemDataNewFltNo);
            this.mboundView7.setVisibility(vmTicketItemDataShowDDayViewVISIBLEVIEWGone);
            TextViewBindingAdapter.setText(this.mboundView8, vmTicketItemDataDepLocName);
            TextViewBindingAdapter.setText(this.mboundView9, vmTicketItemDataArrLocName);
            // Passengers come from the ticket data, so this list refreshes with the ticket group,
            // not with journeys.
            BindingAdapters.replaceAll(this.passengersRecycler, vmTicketItemDataPassengerItemDataList);
            this.ticketInfoStatusTipImg.setVisibility(vmTicketItemDataStatusTipViewVISIBLEVIEWGone);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the generated OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // A null view model makes the click do nothing instead of throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Passes the clicked view on to the handler.
                    viewModel.onStatusTooltipBtnListener(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // This handler takes no arguments, so the clicked view is dropped.
                    viewModel.onRegBoardingPassListener();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
