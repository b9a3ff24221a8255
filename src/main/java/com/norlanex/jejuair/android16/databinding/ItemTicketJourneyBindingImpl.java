/*
 * Binds one journey choice on the ticket screen: departure-name, middle and arrival-name TextViews
 * sit in a container whose look follows the model's selected state. When the item is selected, all
 * three texts use color_ffffff and the container uses shape_outline_radius_15_ff5000. Otherwise
 * the texts use color_888888 and the background is shape_outline_radius_15_f2f2f2. Setters raise
 * dirty bits and request a rebind, executeBindings applies them, and a tap on the container
 * reaches the view model through an OnClickListener with source id 1.
 */
package com.norlanex.jejuair.android16.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.generated.callback.OnClickListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemTicketJourneyBindingImpl extends ItemTicketJourneyBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final TextView depNameTextView;
    private final TextView middleTextView;
    private final TextView arrNameTextView;
    private final View.OnClickListener clickCallback;

    public ItemTicketJourneyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped: index 0 is the container given to the superclass, and indexes 1
        // to 3 are the departure, middle and arrival text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTicketJourneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.container.setTag(null);
        this.depNameTextView = (android.widget.TextView) bindings[1];
        this.depNameTextView.setTag(null);
        this.middleTextView = (android.widget.TextView) bindings[2];
        this.middleTextView.setTag(null);
        this.arrNameTextView = (android.widget.TextView) bindings[3];
        this.arrNameTextView.setTag(null);
        setRootTag(root);
        this.clickCallback = new OnClickListener(this, 1);
        // Replaces the all-ones initial value with the invalidate-all bit 0x4 and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Ids 21 and 30 match the ids this class passes to notifyPropertyChanged for the model and
        // the view model; any other id returns false.
        if (21 == variableId) {
            setModel((com.norlanex.jejuair.android16.model.ticket.JourneyItemData) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.norlanex.jejuair.android16.model.ticket.JourneyItemData Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view-model bit 0x2 lies outside mask 0x5, so changing only the view model
            // updates no views; clicks read mViewModel directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a setter racing with this method marks a
            // new pass instead of having its bit wiped.
            mDirtyFlags = 0;
        }
        com.norlanex.jejuair.android16.model.ticket.JourneyItemData Model = mModel;
        java.lang.String modelDepName = null;
        int arrNameTextColor = 0;
        int middleTextColor = 0;
        int depNameTextColor = 0;
        Drawable containerBackground = null;
        boolean modelIsSelected = false;
        java.lang.String modelArrName = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null model, isSelected stays false and both names stay null, so the row
                // is drawn unselected with null texts.
                if (Model != null) {
                    // read Model.isSelected
                    modelIsSelected = Model.isSelected();
                    // read Model.depName
                    modelDepName = Model.getDepName();
                    // read Model.arrName
                    modelArrName = Model.getArrName();
                }
            if((dirtyFlags & 0x5L) != 0) {
                // For a selected model, bits 0x10, 0x40, 0x100 and 0x400 are added. These extra
                // bits exist only in the local copy and are not written back to mDirtyFlags.
                if(modelIsSelected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

                // read Model.isSelected ? @color/color_ffffff : @color/color_888888
                arrNameTextColor = ((modelIsSelected) ? (getColorFromResource(arrNameTextView, R.color.color_ffffff)) : (getColorFromResource(arrNameTextView, R.color.color_888888)));
                // read Model.isSelected ? @color/color_ffffff : @color/color_888888
                middleTextColor = ((modelIsSelected) ? (getColorFromResource(middleTextView, R.color.color_ffffff)) : (getColorFromResource(middleTextView, R.color.color_888888)));
                // read Model.isSelected ? @color/color_ffffff : @color/color_888888
                depNameTextColor = ((modelIsSelected) ? (getColorFromResource(depNameTextView, R.color.color_ffffff)) : (getColorFromResource(depNameTextView, R.color.color_888888)));

                // read Model.isSelected ? @drawable/shape_outline_radius_15_ff5000 : @drawable/shape_outline_radius_15_f2f2f2
                containerBackground = ((modelIsSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(container.getContext(), R.drawable.shape_outline_radius_15_ff5000)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(container.getContext(), R.drawable.shape_outline_radius_15_f2f2f2)));
        }
        // Only the invalidate-all bit attaches the listener, so model changes do not register it
        // again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Background, texts and colours are all applied under the same 0x5 mask, so a model
            // change that flips isSelected restyles the whole row in one pass. middleTextView
            // receives only a colour here and never text.
            this.container.setBackground(containerBackground);
            TextViewBindingAdapter.setText(this.depNameTextView, modelDepName);
            this.depNameTextView.setTextColor(depNameTextColor);
            this.middleTextView.setTextColor(middleTextColor);
            TextViewBindingAdapter.setText(this.arrNameTextView, modelArrName);
            this.arrNameTextView.setTextColor(arrNameTextColor);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // model
        com.norlanex.jejuair.android16.model.ticket.JourneyItemData model = mModel;
        // viewModel
        com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketViewModel viewModel = mViewModel;

        // The fields are read into locals before the null check, so one consistent view model is
        // used. When no view model is set the tap is ignored, while a null model is still passed
        // on.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onItemJourneySelectedListener(model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
        flags 3-10 (0x8L-0x400L): model.isSelected branches
    flag mapping end*/
}
