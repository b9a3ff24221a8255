/*
 * Binds one horizontal ticket item to a BoardingPassVo and a BoardingPassDetailViewModel. It shows
 * a passenger-type icon and a formatted name, and paints the container orange when the item's
 * position equals the view model's currentPos LiveData, gray otherwise. The setters and the
 * LiveData callback only set bits in mDirtyFlags. executeBindings clears those bits, chooses
 * branches by setting further bits (0x10 to 0x200), and writes just the views whose inputs
 * changed. Clicking the container passes the model to the view model's onItemListener.
 */
package com.norlanex.jejuair.android16.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.generated.callback.OnClickListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemMobileTicketHorizontalBindingImpl extends ItemMobileTicketHorizontalBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The layout has no views that carry an id without a binding expression, so no extra slots
        // are mapped.
        sViewsWithIds = null;
    }
    // views
    private final ImageView mboundView1;
    private final TextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback130;

    public ItemMobileTicketHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the container at 0, the icon at 1 and the name text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMobileTicketHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, id 0, used for the view model's currentPos LiveData.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        this.container.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback130 = new OnClickListener(this, 1);
        // Called last, after mCallback130 exists, because the first pass attaches it to the
        // container.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in every mask below, so this alone forces a full rebind.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setModel((com.norlanex.jejuair.android16.model.service.BoardingPassVo) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPassDetail.BoardingPassDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(com.norlanex.jejuair.android16.model.service.BoardingPassVo Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 is in masks 0xf and 0xa, so a new model redraws the icon, the name and the
            // highlight.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPassDetail.BoardingPassDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is only in mask 0xf: a new view model can change the highlight but leaves the
            // icon and the name unchanged.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the currentPos LiveData registered in executeBindings.
                return onChangeViewModelCurrentPos((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPos(androidx.lifecycle.LiveData<java.lang.Integer>  data, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-value change reported for the LiveData. A true result asks
            // for a rebind, which affects the highlight only.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Reads and clears the bits under the lock, so changes that arrive mid-pass set new
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlanex.jejuair.android16.model.service.BoardingPassVo model = mModel;
        com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPassDetail.BoardingPassDetailViewModel viewModel = mViewModel;
        java.lang.String modelPassengerTypeCode = null;
        boolean modelPassengerTypeCodeEqualsCHD = false;
        boolean modelPassengerTypeCodeEqualsADT = false;
        java.lang.String mboundView2AndroidStringBoardpassStringModelLastNameModelFirstName = null;
        android.graphics.drawable.Drawable contextRootViewContextGetDrawableViewModelCurrentPosGroupGetValueModelPoJavaLangObjectNullRDrawableShapeTicketOrangeRDrawableShapeTicketGray = null;
        android.graphics.drawable.Drawable mboundView1AndroidStringBoardpassStringModelPassengerTypeCodeEqualsCHDMboundView1AndroidDrawableIconChild20MboundView1AndroidDrawableIconBaby201 = null;
        android.graphics.drawable.Drawable modelPassengerTypeCodeEqualsADTMboundView1AndroidDrawableIconAdult20MboundView1AndroidDrawableIconChild20MboundView1AndroidDrawableIconBaby20 = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // Runs for model or full invalidation, mask 0xa. This is the only place
                // modelPassengerTypeCode is read, so the 0x100 block below relies on this block
                // having run in the same pass.
                if((dirtyFlags & 0xaL)!= 0) {
                    java.lang.String modelFirstName = null;
                    java.lang.String modelLastName = null;
                    if (model != null) {
                        // read model.passengerTypeCode
                        modelPassengerTypeCode = model.getPassengerTypeCode();
                        // read model.firstName
                        modelFirstName = model.getFirstName();
                        // read model.lastName
                        modelLastName = model.getLastName();
                    }
                    // A null code counts as not "ADT" and, further down, as not "CHD".
                    if (modelPassengerTypeCode != null) {
                        // read model.passengerTypeCode.equals("ADT")
                        modelPassengerTypeCodeEqualsADT = modelPassengerTypeCode.equals("ADT");
                    }
                    if((dirtyFlags & 0xaL)!= 0) {
                            // Records the choice: 0x200 selects the icon_adult_20 path, and 0x100
                            // tells the block below to test for "CHD".
                            dirtyFlags |= modelPassengerTypeCodeEqualsADT ? 0x200L : 0x100L;
                    }
                    // read mboundView2.resources.getString(R.string.boardpass_string03, model.lastName, model.firstName)
                    mboundView2AndroidStringBoardpassStringModelLastNameModelFirstName = mboundView2.getResources().getString(R.string.boardpass_string03, modelLastName, modelFirstName);
                }

                // read model.position
                int modelPosition = 0;
                // A null model leaves the position at 0, so it is compared against currentPos as
                // position 0.
                if (model != null) {
                    modelPosition = model.getPosition();
                }
                // read viewModel.currentPos
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelCurrentPos = null;
                if (viewModel != null) {
                    viewModelCurrentPos = viewModel.getCurrentPos();
                }
                // Observes currentPos under local id 0, so new values call
                // onChangeViewModelCurrentPos. Under the data binding library, LiveData updates
                // reach here only when the binding has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelCurrentPos);

                // read viewModel.currentPos.getValue()
                java.lang.Integer viewModelCurrentPosGroupGetValue = null;
                // ViewDataBinding.safeUnbox turns a null Integer into 0. For example, with no
                // currentPos value yet the item at position 0 is highlighted. With currentPos 2,
                // position 2 gets the orange shape and position 3 the gray one.
                if (viewModelCurrentPos != null) {
                    viewModelCurrentPosGroupGetValue = viewModelCurrentPos.getValue();
                }
                // the ticket is highlighted when it sits at the view model's current position
                boolean viewModelCurrentPosJavaLangObjectNullViewModelCurrentPosGroupGetValueModelPo = ViewDataBinding.safeUnbox(viewModelCurrentPosGroupGetValue) == modelPosition;
                if((dirtyFlags & 0xfL)!= 0) {
                        dirtyFlags |= viewModelCurrentPosJavaLangObjectNullViewModelCurrentPosGroupGetValueModelPo ? 0x20L : 0x10L;
                }
                contextRootViewContextGetDrawableViewModelCurrentPosGroupGetValueModelPoJavaLangObjectNullRDrawableShapeTicketOrangeRDrawableShapeTicketGray = androidx.appcompat.content.res.AppCompatResources.getDrawable(container.getContext(), viewModelCurrentPosJavaLangObjectNullViewModelCurrentPosGroupGetValueModelPo ? R.drawable.shape_ticket_orange : R.drawable.shape_ticket_gray);
        }
        // Reached only when the 0xa block found a code other than "ADT".
        if ((dirtyFlags & 0x100L) != 0) {

                if (modelPassengerTypeCode != null) {
                    // read model.passengerTypeCode.equals("CHD")
                    modelPassengerTypeCodeEqualsCHD = modelPassengerTypeCode.equals("CHD");
                }
                if((dirtyFlags & 0x100L)!= 0) {
                    if(modelPassengerTypeCodeEqualsCHD) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // For example, "CHD" gives icon_child_20, while null or any other non-"ADT" code
                // gives icon_baby_20.
                mboundView1AndroidStringBoardpassStringModelPassengerTypeCodeEqualsCHDMboundView1AndroidDrawableIconChild20MboundView1AndroidDrawableIconBaby201 = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), modelPassengerTypeCodeEqualsCHD ? R.drawable.icon_child_20 : R.drawable.icon_baby_20);
        }
        // When the code is "ADT", the adult icon is loaded here and the 0x100 block has been
        // skipped.
        if ((dirtyFlags & 0xaL) != 0) {
                // read model.passengerTypeCode.equals("ADT") ? icon_adult_20 : (model.passengerTypeCode.equals("CHD") ? icon_child_20 : icon_baby_20)
                modelPassengerTypeCodeEqualsADTMboundView1AndroidDrawableIconAdult20MboundView1AndroidDrawableIconChild20MboundView1AndroidDrawableIconBaby20 = modelPassengerTypeCodeEqualsADT ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.icon_adult_20) : mboundView1AndroidStringBoardpassStringModelPassengerTypeCodeEqualsCHDMboundView1AndroidDrawableIconChild20MboundView1AndroidDrawableIconBaby201;
        }

        // The background is recomputed on any input change, because the highlight depends on both
        // the model position and the view model.
        if ((dirtyFlags & 0xfL) != 0) {
            this.container.setBackground(contextRootViewContextGetDrawableViewModelCurrentPosGroupGetValueModelPoJavaLangObjectNullRDrawableShapeTicketOrangeRDrawableShapeTicketGray);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.container.setOnClickListener(mCallback130);
        }
        // The name text uses R.string.boardpass_string03 with the last name first and the first
        // name second.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView1.setImageDrawable(modelPassengerTypeCodeEqualsADTMboundView1AndroidDrawableIconAdult20MboundView1AndroidDrawableIconChild20MboundView1AndroidDrawableIconBaby20);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringBoardpassStringModelLastNameModelFirstName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelNull = false;
        // viewModel
        com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPassDetail.BoardingPassDetailViewModel viewModel = mViewModel;
        // model
        com.norlanex.jejuair.android16.model.service.BoardingPassVo model = mModel;

        // Both fields are copied to locals first. The click does nothing without a view model, and
        // a null model is passed on as it is.
        viewModelNull = (viewModel) != (null);
        if (viewModelNull) {
            viewModel.onItemListener(model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentPos
        flag 1 (0x2L): model
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): ticket is not at viewModel.currentPos
        flag 5 (0x20L): ticket is at viewModel.currentPos
        flag 6 (0x40L): model.passengerTypeCode is not "CHD"
        flag 7 (0x80L): model.passengerTypeCode is "CHD"
        flag 8 (0x100L): model.passengerTypeCode is not "ADT"
        flag 9 (0x200L): model.passengerTypeCode is "ADT"
    flag mapping end*/
}
