/*
 * Implements the past boarding pass item binding. The Journey and view model setters set dirty
 * bits and request a rebind, and the view model's txtReservationNum observable field is watched
 * through local field 0, so changes to it also trigger a rebind. executeBindings turns the pending
 * bits into updates. Journey data fills the station names and codes, the flight number, the
 * formatted scheduled and arrival times, and the visibility of a LinearLayout. The RecyclerView is
 * handed to BindingAdapters.setBindAdapterPast with both variables. txtMessage01 is built from the
 * reservation number and the record locator, so it is refreshed on every pass.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlanex.jejuair.android16.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemPastBoardingPassBindingImpl extends ItemPastBoardingPassBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two message views have ids but no bound expression, so they get fixed slots 11 and
        // 12 after the tagged slots 0 to 10, which lets mapBindings place them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_message02, 11);
        sViewsWithIds.put(R.id.txt_message03, 12);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public ItemPastBoardingPassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 to 10 for tagged views, and 11 and 12 for the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemPastBoardingPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the observed txtReservationNum field. The
        // arguments take array slots in the superclass's parameter order; for example, slot 4 is
        // the arrival name and slot 10 the RecyclerView.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the lookup tag on each view after it has been taken from the array.
        this.actAirplaneTxtArrivals.setTag(null);
        this.actAirplaneTxtArrivalsSub.setTag(null);
        this.actAirplaneTxtDeparture.setTag(null);
        this.actAirplaneTxtDepartureSub.setTag(null);
        this.container.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.recycler.setTag(null);
        this.txtMessage01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask used by executeBindings (0xa, 0xe and 0xf), so invalidation
                // refreshes every view.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21: model, 30: viewModel
        if (21 == variableId) {
            setModel((com.norlanex.jejuair.android16.model.service.Journey) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.etc.pastBoardingPass.PastBoardingPassViewModel) variable);
        }
        else {
            // Ids other than 21 and 30 return false and leave the bindings unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norlanex.jejuair.android16.model.service.Journey Model) {
        this.mModel = Model;
        synchronized(this) {
            // Model bit 0x2 is in all three masks: it drives the Journey views (0xa), the adapter
            // (0xe) and the message (0xf).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norlanex.jejuair.android16.ui.etc.pastBoardingPass.PastBoardingPassViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // View model bit 0x4 reaches only the adapter (0xe) and the message (0xf), so the
            // Journey text views are left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the txtReservationNum field registered in executeBindings, which is
                // what makes this cast valid.
                return onChangeViewModelTxtReservationNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTxtReservationNum(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtReservationNum, int fieldId) {
        // 0: the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is only in mask 0xf, so a change to the reservation number refreshes
                    // txtMessage01 alone; returning true makes the base class request the rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives mid-pass stays
        // pending for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlanex.jejuair.android16.model.service.Journey model = mModel;
        java.lang.String modelScheduledTimeToCheckIn = null;
        java.lang.String stringFormatTxtReservationNumTxtReservationNumGet02StringRecordLocator = null;
        com.norlanex.jejuair.android16.ui.etc.pastBoardingPass.PastBoardingPassViewModel viewModel = mViewModel;
        java.util.List<com.norlanex.jejuair.android16.model.service.BoardingPassVo> modelBoardingPassVos = null;
        java.lang.String modelArrivalTimeToCheckIn = null;
        int modelBoardingPassVosSize0ViewGONEViewVISIBLE = 0;
        java.lang.String modelArrStn = null;
        java.lang.String modelFltNo = null;
        java.lang.String modelArrStnName = null;
        java.lang.String modelDepStn = null;
        java.lang.String txtReservationNumGet = null;
        java.lang.String modelDepStnName = null;
        int modelBoardingPassVosSizeInt0 = 0;

        // Mask 0xf: any pending bit recomputes the message string, while the Journey reads below
        // run only for a model change or full invalidation (0xa).
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xaL) != 0) {
                    java.lang.String modelScheduledTime = null;
                    java.lang.String modelArrivalTime = null;

                    // With a null model every string stays null, the list count stays 0, and the
                    // LinearLayout ends up GONE.
                    if (model != null) {
                        // read model.arrStn
                        modelArrStn = model.getArrStn();
                        // read model.depStnName
                        modelDepStnName = model.getDepStnName();
                        // read model.scheduledTime
                        modelScheduledTime = model.getScheduledTime();
                        // read model.depStn
                        modelDepStn = model.getDepStn();
                        // read model.boardingPassVos
                        modelBoardingPassVos = model.getBoardingPassVos();
                        // read model.fltNo
                        modelFltNo = model.getFltNo();
                        // read model.arrStnName
                        modelArrStnName = model.getArrStnName();
                        // read model.arrivalTime
                        modelArrivalTime = model.getArrivalTime();
                    }


                    // read com.norlanex.jejuair.android16.util.DateUtils.toCheckIn(model.scheduledTime)
                    modelScheduledTimeToCheckIn = com.norlanex.jejuair.android16.util.DateUtils.toCheckIn(modelScheduledTime);
                    // read com.norlanex.jejuair.android16.util.DateUtils.toCheckIn(model.arrivalTime)
                    modelArrivalTimeToCheckIn = com.norlanex.jejuair.android16.util.DateUtils.toCheckIn(modelArrivalTime);


                    // read model.boardingPassVos.size()
                    if (modelBoardingPassVos != null) {
                        // A null list is counted as size 0.
                        modelBoardingPassVosSizeInt0 = modelBoardingPassVos.size();
                    }


                    // read model.boardingPassVos.size() == 0
                    boolean modelBoardingPassVosSize0 = (modelBoardingPassVosSizeInt0) == (0);
                // Bits 0x10 and 0x20 only record the branch taken in this local copy; nothing
                // below reads them.
                if((dirtyFlags & 0xaL) != 0) {
                    if(modelBoardingPassVosSize0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read model.boardingPassVos.size() == 0 ? View.GONE : View.VISIBLE
                    modelBoardingPassVosSize0ViewGONEViewVISIBLE = ((modelBoardingPassVosSize0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // read model.recordLocator
            java.lang.String modelRecordLocator = null;
            // The record locator is read on every pass through this block, not only on model
            // changes, because the message also rebuilds when the view model or reservation number
            // changes.
            if (model != null) {
                modelRecordLocator = model.getRecordLocator();
            }

            // read viewModel.txtReservationNum
            androidx.databinding.ObservableField<java.lang.String> viewModelGetTxtReservationNum = null;
            if (viewModel != null) {
                viewModelGetTxtReservationNum = viewModel.getTxtReservationNum();
            }
            // Points observation slot 0 at the current view model's field, so an old view model's
            // field is no longer watched; a null field leaves the slot unregistered.
            updateRegistration(0, viewModelGetTxtReservationNum);

            // read viewModel.txtReservationNum.get()
            if (viewModelGetTxtReservationNum != null) {
                txtReservationNumGet = viewModelGetTxtReservationNum.get();
            }
            // R.string.boardpass_string01 takes the reservation number first and the record
            // locator second, and either may be null when the view model or model is missing.
            stringFormatTxtReservationNumTxtReservationNumGet02StringRecordLocator = this.txtMessage01.getResources().getString(R.string.boardpass_string01, txtReservationNumGet, modelRecordLocator);
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // Applied only on a model change or invalidation, so a new view model or reservation
            // number leaves these views as they are.
            TextViewBindingAdapter.setText(this.actAirplaneTxtArrivals, modelArrStnName);
            TextViewBindingAdapter.setText(this.actAirplaneTxtArrivalsSub, modelArrStn);
            TextViewBindingAdapter.setText(this.actAirplaneTxtDeparture, modelDepStnName);
            TextViewBindingAdapter.setText(this.actAirplaneTxtDepartureSub, modelDepStn);
            TextViewBindingAdapter.setText(this.mboundView2, modelFltNo);
            TextViewBindingAdapter.setText(this.mboundView7, modelScheduledTimeToCheckIn);
            TextViewBindingAdapter.setText(this.mboundView8, modelArrivalTimeToCheckIn);
            // An empty or null boardingPassVos list hides mboundView9 (GONE); a list with 2
            // entries shows it (VISIBLE).
            this.mboundView9.setVisibility(modelBoardingPassVosSize0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs when the model, the view model or invalidation is pending, but not when only
            // the reservation number changed (0x1).
            com.norlanex.jejuair.android16.util.extension.BindingAdapters.setBindAdapterPast(this.recycler, model, viewModel);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Any pending bit reaches this, matching the 0xf block above that built the string.
            TextViewBindingAdapter.setText(this.txtMessage01, stringFormatTxtReservationNumTxtReservationNumGet02StringRecordLocator);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.txtReservationNum
        flag 1 (0x2L): model
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): model.boardingPassVos.size() == 0 ? View.GONE : View.VISIBLE
        flag 5 (0x20L): model.boardingPassVos.size() == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
