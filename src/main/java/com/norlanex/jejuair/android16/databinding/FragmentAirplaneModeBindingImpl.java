/*
 * Fills the airplane-mode layout from an AirplaneModeViewModel and sends clicks back to it.
 * Changes arrive through setViewModel, or through onFieldChange when one of eight observed
 * ObservableField or LiveData values fires. Either path sets a bit in mDirtyFlags and a rebind is
 * requested. executeBindings then takes and clears those bits under the lock. It re-reads only the
 * view-model values whose bits are set, re-registers observers on them and pushes text, visibility
 * and listeners to the views. Five OnClickListener instances carry ids 1 to 5, and
 * _internalCallbackOnClick turns each id into a call on the current view model.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.norlanex.jejuair.android16.BR;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.model.service.Journey;
import com.norlanex.jejuair.android16.ui.airplanemode.fragment.home.AirplaneModeViewModel;
import com.norlanex.jejuair.android16.util.DateUtils;

import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

public class FragmentAirplaneModeBindingImpl extends FragmentAirplaneModeBinding implements com.norlanex.jejuair.android16.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout maps no included layouts into the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by resource id rather than by binding tag go into slots 16 to 24 of the
        // bindings array; slots 0 to 15 hold the views that carry expressions or listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_airplane_mode_img_bg, 16);
        sViewsWithIds.put(R.id.fragment_airplane_mode_txt_title, 17);
        sViewsWithIds.put(R.id.fragment_airplane_mode_txt_message, 18);
        sViewsWithIds.put(R.id.fragment_airplane_mode_txt_boardingpass, 19);
        sViewsWithIds.put(R.id.include_home_reservation_type_btn_replace, 20);
        sViewsWithIds.put(R.id.fragment_airplane_mode_txt_noti, 21);
        sViewsWithIds.put(R.id.fragment_airplane_mode_txt_noti_sub, 22);
        sViewsWithIds.put(R.id.fragment_airplane_mode_txt_coupon, 23);
        sViewsWithIds.put(R.id.fragment_airplane_mode_txt_immigration, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView10 receives the converted scheduled time and mboundView11 the converted arrival
     * time of the selected journey.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * mboundView13 is the empty-state container, shown only while the board pass list has no
     * entries.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    /**
     * mboundView14 and mboundView15 carry no text; they only receive the click listeners with ids
     * 4 and 5.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    /**
     * mboundView3 both switches visibility with the board pass list and, through the id 3
     * listener, opens the boarding pass detail.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Shows the selected journey's flight number.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    /**
     * mCallback21 (id 1) is attached to the region text and mCallback22 (id 2) to the count text.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    /**
     * mapBindings walks the root and fills a 25-slot array, indices 0 to 24, which the private
     * constructor unpacks.
     */
    public FragmentAirplaneModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed up is the number of observer slots, 0 to 7, that onFieldChange switches over.
     * The array indices must line up with the superclass parameter order, so a reordered parameter
     * would put the wrong view in a field.
     */
    private FragmentAirplaneModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[20]
            );
        // Clears the tags that mapBindings used to locate these views, so they do not keep the
        // binding tag as their view tag.
        this.fragmentAirplaneModeTxtArrivals.setTag(null);
        this.fragmentAirplaneModeTxtArrivalsSub.setTag(null);
        this.fragmentAirplaneModeTxtCount.setTag(null);
        this.fragmentAirplaneModeTxtDeparture.setTag(null);
        this.fragmentAirplaneModeTxtDepartureSub.setTag(null);
        this.fragmentAirplaneModeTxtRegion.setTag(null);
        this.fragmentAirplaneModeTxtResNumber.setTag(null);
        this.fragmentAirplaneModeTxtState.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Links the root view to this binding so a later lookup on the same root can return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback23 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 3);
        // Each listener hands this binding and its own id back to _internalCallbackOnClick; the
        // five instances cover ids 1 to 5.
        mCallback24 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 4);
        mCallback25 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 5);
        mCallback21 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 2);
        // Requests the first full pass so the views are filled and the listeners are attached
        // before the binding is used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 9 alone forces a full pass because every guard mask in executeBindings includes
        // 0x200. The state-text blocks are then reached through bit 14 or 15, which that same pass
        // sets. Overwriting rather than OR-ing is harmless because this bit already reaches every
        // block.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 30 is accepted and is routed to setViewModel. Any other id leaves the
     * binding untouched and returns false, telling the caller this layout has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.airplanemode.fragment.home.AirplaneModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 8 (0x100) appears in every expression mask (0x301, 0x302, 0x308, 0x390, 0x380, 0x364),
     * so a new model, or null, re-reads every value. It is not in the listener mask 0x200, because
     * the click callbacks read mViewModel at click time.
     */
    public void setViewModel(@Nullable com.norlanex.jejuair.android16.ui.airplanemode.fragment.home.AirplaneModeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of property 30 on this binding, the same id setVariable accepts,
        // before a rebind is scheduled.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration or updateLiveDataRegistration in
     * executeBindings. Each cast relies on that slot always being registered with the matching
     * type, and returning true tells the base class a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTxtAllCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBoardPassList((androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.service.Journey>>) object, fieldId);
            case 2 :
                return onChangeViewModelTxtState01((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentRegion((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTxtReservationNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTxtState02((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelLiftStatus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelSelectedItem((androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.model.service.Journey>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0; any other field id returns false and
     * schedules nothing. The other seven handlers follow the same rule for their own bit.
     */
    private boolean onChangeViewModelTxtAllCount(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtAllCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) reaches only the 0x302 block, so a new list value recomputes the two container
     * visibilities and nothing else.
     */
    private boolean onChangeViewModelBoardPassList(androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.service.Journey>> ViewModelBoardPassList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtState01(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtState01, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentRegion(androidx.lifecycle.LiveData<java.lang.String> ViewModelCurrentRegion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtReservationNum(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtReservationNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtState02(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtState02, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) is in mask 0x364, so a lift-status change recomputes stateText and may switch
     * between txtState01 and txtState02.
     */
    private boolean onChangeViewModelLiftStatus(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLiftStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) is in both 0x390 and 0x380, so a new selected journey refreshes the station,
     * time and flight views as well as the reservation line.
     */
    private boolean onChangeViewModelSelectedItem(androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.model.service.Journey> ViewModelSelectedItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and cleared under the lock. A change that arrives during this pass sets
     * fresh bits and triggers another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a concurrent setViewModel cannot mix two models
        // within one pass.
        AirplaneModeViewModel viewModel = mViewModel;
        String viewModelTxtAllCountValue = null;
        String viewModelCurrentRegionValue = null;
        String viewModelSelectedItemArrStn = null;
        String viewModelSelectedItemFltNo = null;
        String viewModelSelectedItemDepStn = null;
        String arrivalsText = null;
        String departureText = null;
        String arrivalTimeText = null;
        String scheduledTimeText = null;
        String resNumberText = null;
        String viewModelTxtState01Value = null;
        String viewModelTxtState02Value = null;
        String stateText = null;
        // mboundView3 is hidden while the board pass list is empty
        int boardPassVisibility = 0;
        // mboundView13 is hidden while the board pass list has entries
        int emptyBoardPassVisibility = 0;
        boolean viewModelLiftStatusValue = false;

        // 0x3ff covers bits 0 to 9, the ones set by callers. Bits 10 to 15 are only ever OR-ed
        // into the local copy during this pass and never reach mDirtyFlags.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {
                    ObservableField<String> viewModelTxtAllCount = null;
                    if (viewModel != null) {
                        // read viewModel.txtAllCount
                        viewModelTxtAllCount = viewModel.getTxtAllCount();
                    }
                    // Re-registers slot 0 on the field just read, so its later changes come back
                    // as onFieldChange case 0; the other blocks do the same for their slots.
                    updateRegistration(0, viewModelTxtAllCount);

                    if (viewModelTxtAllCount != null) {
                        // read viewModel.txtAllCount.get()
                        viewModelTxtAllCountValue = viewModelTxtAllCount.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    LiveData<List<Journey>> viewModelBoardPassList = null;
                    if (viewModel != null) {
                        // read viewModel.boardPassList
                        viewModelBoardPassList = viewModel.getBoardPassList();
                    }
                    updateLiveDataRegistration(1, viewModelBoardPassList);

                    List<Journey> viewModelBoardPassListValue = null;
                    if (viewModelBoardPassList != null) {
                        // read viewModel.boardPassList.getValue()
                        viewModelBoardPassListValue = viewModelBoardPassList.getValue();
                    }
                    // A missing LiveData, a null value and an empty list all give size 0, and so
                    // all show the empty-state container.
                    int viewModelBoardPassListSize = 0;
                    if (viewModelBoardPassListValue != null) {
                        viewModelBoardPassListSize = viewModelBoardPassListValue.size();
                    }
                    boolean boardPassListEmpty = viewModelBoardPassListSize == 0;
                    boolean boardPassListNotEmpty = viewModelBoardPassListSize != 0;
                if((dirtyFlags & 0x302L) != 0) {
                    if(boardPassListEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x302L) != 0) {
                    if(boardPassListNotEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // Example: a list of three journeys gives mboundView3 VISIBLE and mboundView13
                    // GONE; a null list gives mboundView3 GONE and mboundView13 VISIBLE.
                    boardPassVisibility = boardPassListEmpty ? View.GONE : View.VISIBLE;
                    emptyBoardPassVisibility = boardPassListNotEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    LiveData<String> viewModelCurrentRegion = null;
                    if (viewModel != null) {
                        // read viewModel.currentRegion
                        viewModelCurrentRegion = viewModel.getCurrentRegion();
                    }
                    updateLiveDataRegistration(3, viewModelCurrentRegion);

                    if (viewModelCurrentRegion != null) {
                        // read viewModel.currentRegion.getValue()
                        viewModelCurrentRegionValue = viewModelCurrentRegion.getValue();
                    }
            }
            // 0x390 combines bit 4 (reservation number) and bit 7 (selected item) with bits 8 and
            // 9, because the reservation line uses values from both sources.
            if ((dirtyFlags & 0x390L) != 0) {
                    ObservableField<String> viewModelTxtReservationNum = null;
                    LiveData<Journey> viewModelSelectedItem = null;
                    if (viewModel != null) {
                        // read viewModel.txtReservationNum
                        viewModelTxtReservationNum = viewModel.getTxtReservationNum();
                        // read viewModel.selectedItem
                        viewModelSelectedItem = viewModel.getSelectedItem();
                    }
                    updateRegistration(4, viewModelTxtReservationNum);
                    updateLiveDataRegistration(7, viewModelSelectedItem);

                    String viewModelTxtReservationNumValue = viewModelTxtReservationNum != null ? viewModelTxtReservationNum.get() : null;
                    Journey viewModelSelectedItemValue = null;
                    if (viewModelSelectedItem != null) {
                        // read viewModel.selectedItem.getValue()
                        viewModelSelectedItemValue = viewModelSelectedItem.getValue();
                    }

                    // 0x380 leaves out bit 4, so a reservation-number change alone skips the
                    // station and time values. The setText block that uses those values shares the
                    // same mask and is skipped too, so the views keep their old text.
                    if((dirtyFlags & 0x380L) != 0) {
                        String viewModelSelectedItemArrStnName = null;
                        String viewModelSelectedItemArrivalTime = null;
                        String viewModelSelectedItemScheduledTime = null;
                        String viewModelSelectedItemDepStnName = null;
                        // With no selected journey, every local stays null and the arrival,
                        // departure, station code and flight number views are set to null text.
                        if(viewModelSelectedItemValue != null) {
                            viewModelSelectedItemArrStnName = viewModelSelectedItemValue.getArrStnName();
                            viewModelSelectedItemArrivalTime = viewModelSelectedItemValue.getArrivalTime();
                            viewModelSelectedItemScheduledTime = viewModelSelectedItemValue.getScheduledTime();
                            viewModelSelectedItemArrStn = viewModelSelectedItemValue.getArrStn();
                            viewModelSelectedItemFltNo = viewModelSelectedItemValue.getFltNo();
                            viewModelSelectedItemDepStn = viewModelSelectedItemValue.getDepStn();
                            viewModelSelectedItemDepStnName = viewModelSelectedItemValue.getDepStnName();
                        }

                        arrivalTimeText = DateUtils.toCheckIn(viewModelSelectedItemArrivalTime);
                        scheduledTimeText = DateUtils.toCheckIn(viewModelSelectedItemScheduledTime);
                        // With a null viewModel, arrivalsText and departureText stay null even if
                        // a journey was read, and both views are cleared.
                        if (viewModel != null) {
                            arrivalsText = viewModel.firstContents(viewModelSelectedItemArrStnName, viewModelSelectedItemArrStn);
                            departureText = viewModel.firstContents(viewModelSelectedItemDepStnName, viewModelSelectedItemDepStn);
                        }
                    }

                    String viewModelSelectedItemRecordLocator = viewModelSelectedItemValue != null ? viewModelSelectedItemValue.getRecordLocator() : null;
                    // read @string/boardpass_string01
                    resNumberText = fragmentAirplaneModeTxtResNumber.getResources().getString(R.string.boardpass_string01, viewModelTxtReservationNumValue, viewModelSelectedItemRecordLocator);
            }
            // 0x364 combines bits 2 and 5 (both state strings) and bit 6 (lift status) with bits 8
            // and 9, so a change to any of them reselects the state text.
            if ((dirtyFlags & 0x364L) != 0) {
                    LiveData<Boolean> viewModelLiftStatus = null;
                    if (viewModel != null) {
                        // read viewModel.liftStatus
                        viewModelLiftStatus = viewModel.getLiftStatus();
                    }
                    updateLiveDataRegistration(6, viewModelLiftStatus);

                    // safeUnbox maps a missing LiveData or a null value to false, so an unset lift
                    // status selects txtState02.
                    viewModelLiftStatusValue = ViewDataBinding.safeUnbox(viewModelLiftStatus != null ? viewModelLiftStatus.getValue() : null);
                // Bit 15 or bit 14 picks which of the two state fields the blocks below read and
                // register; only one of them is read in a pass.
                if((dirtyFlags & 0x364L) != 0) {
                    if(viewModelLiftStatusValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
        }

        // Reached only when this pass found the lift status true.
        if ((dirtyFlags & 0x8000L) != 0) {
                ObservableField<String> viewModelTxtState01 = null;
                if (viewModel != null) {
                    // read viewModel.txtState01
                    viewModelTxtState01 = viewModel.getTxtState01();
                }
                updateRegistration(2, viewModelTxtState01);

                if (viewModelTxtState01 != null) {
                    // read viewModel.txtState01.get()
                    viewModelTxtState01Value = viewModelTxtState01.get();
                }
        }
        // Reached when the lift status is false or null.
        if ((dirtyFlags & 0x4000L) != 0) {
                ObservableField<String> viewModelTxtState02 = null;
                if (viewModel != null) {
                    // read viewModel.txtState02
                    viewModelTxtState02 = viewModel.getTxtState02();
                }
                updateRegistration(5, viewModelTxtState02);

                if (viewModelTxtState02 != null) {
                    // read viewModel.txtState02.get()
                    viewModelTxtState02Value = viewModelTxtState02.get();
                }
        }

        // Example: lift status null gives false, so stateText becomes the value of txtState02, or
        // null if that field is missing.
        if ((dirtyFlags & 0x364L) != 0) {
                // read viewModel.liftStatus.getValue() ? viewModel.txtState01.get() : viewModel.txtState02.get()
                stateText = viewModelLiftStatusValue ? viewModelTxtState01Value : viewModelTxtState02Value;
        }

        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(this.fragmentAirplaneModeTxtArrivals, arrivalsText);
            TextViewBindingAdapter.setText(this.fragmentAirplaneModeTxtArrivalsSub, viewModelSelectedItemArrStn);
            TextViewBindingAdapter.setText(this.fragmentAirplaneModeTxtDeparture, departureText);
            TextViewBindingAdapter.setText(this.fragmentAirplaneModeTxtDepartureSub, viewModelSelectedItemDepStn);
            TextViewBindingAdapter.setText(this.mboundView10, scheduledTimeText);
            TextViewBindingAdapter.setText(this.mboundView11, arrivalTimeText);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelSelectedItemFltNo);
        }
        // Listeners are attached only on a full pass (bit 9) and never replaced on model changes,
        // because each click reads mViewModel when it happens.
        if ((dirtyFlags & 0x200L) != 0) {
            this.fragmentAirplaneModeTxtCount.setOnClickListener(mCallback22);
            this.fragmentAirplaneModeTxtRegion.setOnClickListener(mCallback21);
            this.mboundView14.setOnClickListener(mCallback24);
            this.mboundView15.setOnClickListener(mCallback25);
            this.mboundView3.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.fragmentAirplaneModeTxtCount, viewModelTxtAllCountValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.fragmentAirplaneModeTxtRegion, viewModelCurrentRegionValue);
        }
        if ((dirtyFlags & 0x390L) != 0) {
            TextViewBindingAdapter.setText(this.fragmentAirplaneModeTxtResNumber, resNumberText);
        }
        if ((dirtyFlags & 0x364L) != 0) {
            TextViewBindingAdapter.setText(this.fragmentAirplaneModeTxtState, stateText);
        }
        // The two containers always take opposite visibilities computed from the same size, so
        // exactly one of them shows after each list update.
        if ((dirtyFlags & 0x302L) != 0) {
            this.mboundView13.setVisibility(emptyBoardPassVisibility);
            this.mboundView3.setVisibility(boardPassVisibility);
        }
    }

    /**
     * The model is copied into a local once, so the null check and the call use the same instance
     * even if setViewModel runs on another thread.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.norlanex.jejuair.android16.ui.airplanemode.fragment.home.AirplaneModeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Id 1 comes from the region text, 2 from the count text, 3 from mboundView3, 4 from
        // mboundView14 and 5 from mboundView15. Any click while no view model is set does nothing.
        switch(sourceId) {
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.GoBoardingPassDetail();
                }
                break;
            }
            case 4: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.GoMyCoupon();
                }
                break;
            }
            case 5: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.GoImmigrationform();
                }
                break;
            }
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRegionBtnClick();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.GoMyTicket();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.txtAllCount
        flag 1 (0x2L): viewModel.boardPassList
        flag 2 (0x4L): viewModel.txtState01
        flag 3 (0x8L): viewModel.currentRegion
        flag 4 (0x10L): viewModel.txtReservationNum
        flag 5 (0x20L): viewModel.txtState02
        flag 6 (0x40L): viewModel.liftStatus
        flag 7 (0x80L): viewModel.selectedItem
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): boardPassList size != 0
        flag 11 (0x800L): boardPassList size == 0
        flag 12 (0x1000L): boardPassList size == 0
        flag 13 (0x2000L): boardPassList size != 0
        flag 14 (0x4000L): !liftStatus ? viewModel.txtState02
        flag 15 (0x8000L): liftStatus ? viewModel.txtState01
    flag mapping end*/
}
