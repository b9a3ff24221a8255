/*
 * Fills one row of the item_airport_promotions layout from a PromotionsItem and an
 * AirPortViewModel. The view model's isDeparture LiveData is observed, so a change in its value
 * re-runs the binding pass as well as the setters do. executeBindings shows either the start-point
 * tag name or the destination tag name, depending on that value, and shows EXPLNCONT as the second
 * text. A tap on the row goes through _internalCallbackOnClick to the view model, together with
 * the current model.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.model.service.PromotionsItem;
import com.norlanex.jejuair.android16.ui.dialog.airport.AirPortViewModel;

public class ItemAirportPromotionsBindingImpl extends ItemAirportPromotionsBinding implements com.norlanex.jejuair.android16.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback74;

    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemAirportPromotionsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the container at index 0 and the two TextViews at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemAirportPromotionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed slots; slot 0 holds the view model's isDeparture
        // LiveData.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        this.container.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 is enough because 0x8 lies inside every mask tested later (0x8,
                // 0xa and 0xf), so every view is refreshed.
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
        // Id 21 is the model and id 30 is the view model. Other ids return false, and a value of
        // the wrong type fails in the cast.
        if (21 == variableId) {
            setModel((PromotionsItem) variable);
        }
        else if (30 == variableId) {
            setViewModel((AirPortViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable PromotionsItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AirPortViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDeparture((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDeparture(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsDeparture, int fieldId) {
        // Only fieldId 0, meaning the LiveData's value itself, counts. Returning true lets the
        // base class schedule a rebind, which then sees bit 0x1.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a change that arrives during this pass
        // marks work for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelEXPLNCONT = null;
        com.norlanex.jejuair.android16.model.service.PromotionsItem model = mModel;
        boolean safeUnboxViewModelIsDepartureGetValue = false;
        com.norlanex.jejuair.android16.ui.dialog.airport.AirPortViewModel viewModel = mViewModel;
        java.lang.String modelDESTINATIONTAGNM = null;
        java.lang.String modelSTARTPOINTTAGNM = null;
        java.lang.String modelSTARTPOINTTAGNMViewModelIsDepartureModelDESTINATIONTAGNM = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDeparture = null;
        java.lang.Boolean viewModelIsDepartureGetValue = null;

        // Mask 0xa means a new model or a full refresh, and EXPLNCONT is re-read for the second
        // TextView; a null model leaves it null.
        if ((dirtyFlags & 0xaL) != 0) {



                    if (model != null) {
                        // read model.EXPLNCONT
                        modelEXPLNCONT = model.getEXPLNCONT();
                    }
        }
        // Mask 0xf covers every bit, because the first TextView depends on the model, the view
        // model and the LiveData value together.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isDeparture()
                    viewModelIsDeparture = viewModel.isDeparture();
                }
            // Slot 0 is pointed at the current view model's LiveData, or at none when the LiveData
            // is null, so later value changes return through onFieldChange with bit 0x1.
            updateLiveDataRegistration(0, viewModelIsDeparture);


                if (viewModelIsDeparture != null) {
                    // read viewModel.isDeparture().getValue()
                    viewModelIsDepartureGetValue = viewModelIsDeparture.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDeparture().getValue())
                safeUnboxViewModelIsDepartureGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDepartureGetValue);
            // Only the branch that will be shown is read: true adds 0x20 for STARTPOINTTAGNM,
            // while false or a null value adds 0x10 for DESTINATIONTAGNM.
            if((dirtyFlags & 0xfL) != 0) {
                if(safeUnboxViewModelIsDepartureGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                if (model != null) {
                    // read model.DESTINATIONTAGNM
                    modelDESTINATIONTAGNM = model.getDESTINATIONTAGNM();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                if (model != null) {
                    // read model.STARTPOINTTAGNM
                    modelSTARTPOINTTAGNM = model.getSTARTPOINTTAGNM();
                }
        }

        if ((dirtyFlags & 0xfL) != 0) {

                // Example: with the model just set (0x2) and a LiveData holding true, the flags
                // become 0x22, STARTPOINTTAGNM is read and shown. With no view model the value is
                // null, safeUnbox gives false, and DESTINATIONTAGNM is shown instead.
                modelSTARTPOINTTAGNMViewModelIsDepartureModelDESTINATIONTAGNM = ((safeUnboxViewModelIsDepartureGetValue) ? (modelSTARTPOINTTAGNM) : (modelDESTINATIONTAGNM));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The one listener is attached only on a full refresh, because the callback object
            // never changes.
            this.container.setOnClickListener(mCallback74);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelSTARTPOINTTAGNMViewModelIsDepartureModelDESTINATIONTAGNM);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelEXPLNCONT);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only source id 1 exists, so the id is not checked. The tap forwards the current model,
        // possibly null, and does nothing when no view model is set.
        com.norlanex.jejuair.android16.model.service.PromotionsItem model = mModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.norlanex.jejuair.android16.ui.dialog.airport.AirPortViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onItemPromotionsSelectedListener(model);
        }
    }

}
