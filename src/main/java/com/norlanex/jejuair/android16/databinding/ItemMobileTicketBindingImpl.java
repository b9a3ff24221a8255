/*
 * Binds one mobile-ticket list item to a Journey model and a BoardingPassViewModel using the
 * Android data binding library. The setters and the observable-field callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then reads and clears those bits in one step,
 * recomputes only the texts whose inputs changed, and writes them to the views.
 * isLiftStatus(model) decides whether the state text comes from txtState01 or txtState02, and only
 * the chosen field is read and observed in that pass. A click on the container is forwarded to the
 * view model together with the current model.
 */
package com.norlanex.jejuair.android16.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.generated.callback.OnClickListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Also acts as the Listener for the click callback, so container clicks come back to
 * _internalCallbackOnClick below.
 */
public class ItemMobileTicketBindingImpl extends ItemMobileTicketBinding implements com.norlanex.jejuair.android16.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that have an id but no binding expression, mapped to binding slots 11 and 12 so
     * mapBindings can place them after the slots of the bound views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_mobile_ticket_space, 11);
        sViewsWithIds.put(R.id.include_home_reservation_type_btn_replace, 12);
    }
    // views
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ItemMobileTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The bindings array has 13 slots, covering indices 0 to 12: the bound views plus the two
        // id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemMobileTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields, ids 0 to 2, which must match the cases
        // in onFieldChange and the ids passed to updateRegistration. Each array index must agree
        // with the layout's own ordering, or the casts below fail.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags the layout used to find each bound view, so they do not remain on the
        // views after binding.
        this.container.setTag(null);
        this.includeBoardingPassTxtArrivals.setTag(null);
        this.includeBoardingPassTxtArrivalsSub.setTag(null);
        this.includeBoardingPassTxtDeparture.setTag(null);
        this.includeBoardingPassTxtDepartureSub.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.reservationNumber.setTag(null);
        this.state.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs last, once every view field and mCallback1 are assigned, because the first binding
        // pass touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. 0x20 alone is enough because it is part of every mask
                // tested in executeBindings, so it forces every block to run, including the
                // click-listener block.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the 0x40 and 0x80 branch bits, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 21 goes to setModel and 30 to setViewModel, the same ids those setters pass
        // to notifyPropertyChanged. Any other id returns false so the caller knows the variable
        // was not taken.
        if (21 == variableId) {
            setModel((com.norlanex.jejuair.android16.model.service.Journey) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPass.BoardingPassViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(com.norlanex.jejuair.android16.model.service.Journey Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 makes the station, time, reservation and state blocks run on the next pass,
            // because 0x8 appears in the masks 0x38, 0x28, 0x39 and 0x3e.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPass.BoardingPassViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in 0x38, 0x39 and 0x3e but not in 0x28, so a new view model alone does
            // not recompute the date and flight-number texts.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is txtReservationNum, 1 is
        // txtState02 and 2 is txtState01. A true result marks the change as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTxtReservationNum((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTxtState02((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelTxtState01((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTxtReservationNum(androidx.databinding.ObservableField<String> ViewModelTxtReservationNum, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object change an ObservableField reports on set, and only
            // that change marks the binding dirty.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTxtState02(androidx.databinding.ObservableField<String> ViewModelTxtState02, int fieldId) {
        switch (fieldId) {
            case 0: {
                // 0x2 is inside mask 0x3e, so a txtState02 change re-runs the lift-status choice
                // and the state text, but not the reservation text.
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTxtState01(androidx.databinding.ObservableField<String> ViewModelTxtState01, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and clears them under the lock. Any change that arrives
            // during this pass sets new bits, which lead to a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlanex.jejuair.android16.model.service.Journey model = mModel;
        com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPass.BoardingPassViewModel viewModel = mViewModel;
        boolean viewModelIsLiftStatusModel = false;
        java.lang.String stateText = null;
        java.lang.String modelArrStn = null;
        java.lang.String modelDepStn = null;
        java.lang.String modelDepStnName = null;
        java.lang.String modelArrStnName = null;
        java.lang.String viewModelFirstContentsModelDepartureVi = null;
        java.lang.String viewModelFirstContentsModelArrivalViM = null;
        java.lang.String contextRootViewContextResourcesGetStringBoardpassStringViewModelTxtRe = null;
        java.lang.String modelScheduledTime = null;
        java.lang.String modelFltNo = null;
        java.lang.String modelArrivalTime = null;
        java.lang.String dateUtilsToMobileTicketDateModelScheduledTime = null;
        java.lang.String dateUtilsToCheckInModelScheduledTime = null;
        java.lang.String dateUtilsToCheckInModelArrivalTime = null;

        // 0x3f is the union of the six input bits. The nested masks pick the work for each output:
        // 0x38 for station names, 0x39 for the reservation text, 0x28 for times and flight number,
        // and 0x3e for the state text.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x38L) != 0) {
                // With a null model the four station strings stay null, but a non-null view model
                // still has firstContents called with those null arguments.
                if (model != null) {
                    // read model.arrStn
                    modelArrStn = model.getArrStn();
                    // read model.depStnName
                    modelDepStnName = model.getDepStnName();
                    // read model.depStn
                    modelDepStn = model.getDepStn();
                    // read model.arrStnName
                    modelArrStnName = model.getArrStnName();
                }
                if (viewModel != null) {
                    // read viewModel.firstContents(model.depStnName, model.depStn)
                    viewModelFirstContentsModelDepartureVi = viewModel.firstContents(modelDepStnName, modelDepStn);
                    // read viewModel.firstContents(model.arrStnName, model.arrStn)
                    viewModelFirstContentsModelArrivalViM = viewModel.firstContents(modelArrStnName, modelArrStn);
                }
            }
            // For example, if only txtReservationNum changed, dirtyFlags is 0x1. Only this block
            // and the matching setText run, and both the view-model value and the record locator
            // are read again.
            if ((dirtyFlags & 0x39L) != 0) {
                java.lang.String modelRecordLocator = null;
                androidx.databinding.ObservableField<String> viewModelTxtReservationNum = null;
                java.lang.String viewModelTxtReservationNumGet = null;

                if (model != null) {
                    // read model.recordLocator
                    modelRecordLocator = model.getRecordLocator();
                }
                if (viewModel != null) {
                    // read viewModel.txtReservationNum
                    viewModelTxtReservationNum = viewModel.getTxtReservationNum();
                }
                // Observes whatever txtReservationNum currently is under local id 0, so a later
                // set on that field calls onFieldChange with case 0.
                updateRegistration(0, viewModelTxtReservationNum);

                if (viewModelTxtReservationNum != null) {
                    // read viewModel.txtReservationNum.get()
                    viewModelTxtReservationNumGet = viewModelTxtReservationNum.get();
                }
                // R.string.boardpass_string01 is formatted with the view-model number first and
                // the record locator second. A missing value is passed as a null argument.
                contextRootViewContextResourcesGetStringBoardpassStringViewModelTxtRe = reservationNumber.getResources().getString(R.string.boardpass_string01, viewModelTxtReservationNumGet, modelRecordLocator);
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if (model != null) {
                    // read model.scheduledTime
                    modelScheduledTime = model.getScheduledTime();
                    // read model.fltNo
                    modelFltNo = model.getFltNo();
                    // read model.arrivalTime
                    modelArrivalTime = model.getArrivalTime();
                }
                // The DateUtils conversions are called even when the model is null, in which case
                // they receive null times.
                dateUtilsToMobileTicketDateModelScheduledTime = com.norlanex.jejuair.android16.util.DateUtils.toMobileTicketDate(modelScheduledTime);
                dateUtilsToCheckInModelScheduledTime = com.norlanex.jejuair.android16.util.DateUtils.toCheckIn(modelScheduledTime);
                dateUtilsToCheckInModelArrivalTime = com.norlanex.jejuair.android16.util.DateUtils.toCheckIn(modelArrivalTime);
            }
            // For example, after setModel alone dirtyFlags is 0x8. If isLiftStatus returns false,
            // bit 0x40 is added and the block below reads txtState02. A null view model leaves the
            // result false, which also selects 0x40.
            if ((dirtyFlags & 0x3eL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLiftStatus(model)
                    viewModelIsLiftStatusModel = viewModel.isLiftStatus(model);
                }
                if((dirtyFlags & 0x3eL)!= 0) {
                    if(viewModelIsLiftStatusModel) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }

        java.lang.String viewModelTxtState02Get = null;
        // Only the branch chosen above reads and registers its field. The other state field is not
        // observed during this pass.
        if ((dirtyFlags & 0x40L) != 0) {
                androidx.databinding.ObservableField<String> viewModelTxtState02 = null;
                if (viewModel != null) {
                    // read viewModel.txtState02
                    viewModelTxtState02 = viewModel.getTxtState02();
                }
                // Registering under local id 1 routes later txtState02 changes to
                // onChangeViewModelTxtState02.
                updateRegistration(1, viewModelTxtState02);

                if (viewModelTxtState02 != null) {
                    // read viewModel.txtState02.get()
                    viewModelTxtState02Get = viewModelTxtState02.get();
                }
        }
        java.lang.String viewModelTxtState01Get = null;
        if ((dirtyFlags & 0x80L) != 0) {
                androidx.databinding.ObservableField<String> viewModelTxtState01 = null;
                if (viewModel != null) {
                    // read viewModel.txtState01
                    viewModelTxtState01 = viewModel.getTxtState01();
                }
                // Registering under local id 2 routes later txtState01 changes to
                // onChangeViewModelTxtState01.
                updateRegistration(2, viewModelTxtState01);

                if (viewModelTxtState01 != null) {
                    // read viewModel.txtState01.get()
                    viewModelTxtState01Get = viewModelTxtState01.get();
                }
        }

        // Exactly one of the two Get values was filled above, and this picks the same one the
        // branch bits selected.
        if ((dirtyFlags & 0x3eL) != 0) {
                // read viewModel.isLiftStatus(model) ? viewModel.txtState01.get() : viewModel.txtState02.get()
                stateText = viewModelIsLiftStatusModel ? viewModelTxtState01Get : viewModelTxtState02Get;
        }
        // The click listener depends on no variable, so it is attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            this.container.setOnClickListener(mCallback1);
        }
        // The station-name texts depend on both the model and the view model, so they are
        // rewritten for bits 0x8, 0x10 or 0x20.
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.includeBoardingPassTxtArrivals, viewModelFirstContentsModelArrivalViM);
            TextViewBindingAdapter.setText(this.includeBoardingPassTxtDeparture, viewModelFirstContentsModelDepartureVi);
        }
        // Sub-labels, flight number and the three date texts depend only on the model.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.includeBoardingPassTxtArrivalsSub, modelArrStn);
            TextViewBindingAdapter.setText(this.includeBoardingPassTxtDepartureSub, modelDepStn);
            TextViewBindingAdapter.setText(this.mboundView1, dateUtilsToMobileTicketDateModelScheduledTime);
            TextViewBindingAdapter.setText(this.mboundView3, modelFltNo);
            TextViewBindingAdapter.setText(this.mboundView8, dateUtilsToCheckInModelScheduledTime);
            TextViewBindingAdapter.setText(this.mboundView9, dateUtilsToCheckInModelArrivalTime);
        }
        // A reservation-number change alone reaches here, because 0x1 is in mask 0x39.
        if ((dirtyFlags & 0x39L) != 0) {
            TextViewBindingAdapter.setText(this.reservationNumber, contextRootViewContextResourcesGetStringBoardpassStringViewModelTxtRe);
        }
        if ((dirtyFlags & 0x3eL) != 0) {
            TextViewBindingAdapter.setText(this.state, stateText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelNull = false;
        // viewModel
        com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPass.BoardingPassViewModel viewModel = mViewModel;
        // model
        com.norlanex.jejuair.android16.model.service.Journey model = mModel;

        // mViewModel and mModel are copied into locals first, so a setter running at the same time
        // cannot swap them halfway. Nothing happens without a view model, while a null model is
        // still passed on.
        viewModelNull = (viewModel) != (null);
        if (viewModelNull) {
            viewModel.onItemListener(model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.txtReservationNum
        flag 1 (0x2L): viewModel.txtState02
        flag 2 (0x4L): viewModel.txtState01
        flag 3 (0x8L): model
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): viewModel.isLiftStatus(model) is false
        flag 7 (0x80L): viewModel.isLiftStatus(model) is true
    flag mapping end*/
}
