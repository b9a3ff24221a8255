/*
 * Binds one passenger row of the ticket list. A PassengerItemData model sets the name text and its
 * color, a checkbox image, and which of two sections shows; a click on the container goes to
 * NativeTicketViewModel together with the model. Setters and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views the set bits cover. Bit 0x1 marks the model, 0x2 the view model
 * and 0x4 a full rebind; the view model bit alone refreshes no view, because the click handler
 * reads mViewModel at click time.
 */
package com.norlanex.jejuair.android16.databinding;


import android.view.View;

import com.norlanex.jejuair.android16.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemTicketPassengerBindingImpl extends ItemTicketPassengerBinding implements com.norlanex.jejuair.android16.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ticketImageView id to slot 7 of the bindings array; executeBindings never touches
     * that view, it is only exposed as a field.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ticketImageView, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.RelativeLayout mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback127;

    public ItemTicketPassengerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots, indices 0 to 7, are filled from the layout before the private constructor
        // casts them into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTicketPassengerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            );
        // mapBindings found these views through their tags; the tags are cleared once the views
        // are held in fields.
        this.checkImageView.setTag(null);
        this.container.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.nameTextView.setTag(null);
        this.ticketNameTextView.setTag(null);
        this.tipIconImageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback127 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4 rather than ORing it in; executeBindings treats 0x4
                // as covering both the model block (mask 0x5) and the listener block, so every
                // view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet consumed means a rebind is still owed; executeBindings resets the
            // field to zero when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for ids other than 21 and 30, so the caller can tell the variable does not
        // belong to this layout.
        if (21 == variableId) {
            setModel((com.norlanex.jejuair.android16.model.ticket.PassengerItemData) variable);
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
    public void setModel(com.norlanex.jejuair.android16.model.ticket.PassengerItemData Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is set under the lock because executeBindings reads and clears mDirtyFlags
            // under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is recorded, but executeBindings tests no mask that contains it, so a new
            // view model takes effect only at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable field is tracked and no field
        // change can dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a setter that runs while the
            // views are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlanex.jejuair.android16.model.ticket.PassengerItemData Model = mModel;
        java.lang.String ModelFirstName = null;
        java.lang.String ModelLastName = null;
        boolean ModelCheckin = false;
        boolean ModelHasTip = false;
        boolean ModelDisabled = false;
        boolean ModelChecked = false;
        int ModelCheckinViewGoneViewVisible = 0;
        int ModelCheckinViewVisibleViewGone = 0;
        int ModelHasTipViewVisibleViewGone = 0;
        int ModelDisabledNameTextViewColor = 0;
        java.lang.String ModelLastNameSlash = null;
        java.lang.String ModelLastNameSlashModelFirstName = null;
        android.graphics.drawable.Drawable ModelCheckedCheckImageViewDrawable = null;
        android.graphics.drawable.Drawable ModelDisabledCheckImageViewDrawable = null;


        // Runs when the model changed or a full rebind is due; with a null model every boolean
        // stays false and both name strings stay null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (Model != null) {
                    // read Model.checkin
                    ModelCheckin = Model.getCheckin();
                    // read Model.hasTip
                    ModelHasTip = Model.getHasTip();
                    // read Model.firstName
                    ModelFirstName = Model.getFirstName();
                    // read Model.lastName
                    ModelLastName = Model.getLastName();
                    // read Model.disabled
                    ModelDisabled = Model.getDisabled();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(ModelCheckin) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(ModelHasTip) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // When the model is not disabled, bit 0x8 is added to the local copy; that bit opens
            // the checked-state block below, so a disabled model never has checked read.
            if((dirtyFlags & 0x5L) != 0) {
                if(ModelDisabled) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x2000L;
                }
            }


                // read Model.checkin ? View.GONE : View.VISIBLE
                ModelCheckinViewGoneViewVisible = ((ModelCheckin) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read Model.checkin ? View.VISIBLE : View.GONE
                ModelCheckinViewVisibleViewGone = ((ModelCheckin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Model.hasTip ? View.VISIBLE : View.GONE
                ModelHasTipViewVisibleViewGone = ((ModelHasTip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (Model.lastName + "/")
                ModelLastNameSlash = (ModelLastName + "/");
                // read Model.disabled ? R.color.color_aaaaaa : R.color.color_333333
                ModelDisabledNameTextViewColor = ((ModelDisabled) ? (getColorFromResource(nameTextView, R.color.color_aaaaaa)) : (getColorFromResource(nameTextView, R.color.color_333333)));
            // read ((Model.lastName + "/") + Model.firstName)
            ModelLastNameSlashModelFirstName = (ModelLastNameSlash + ModelFirstName);
        }
        // only needed when the model is not disabled
        if ((dirtyFlags & 0x8L) != 0) {



                // Reached only when bit 0x8 was set above, that is, when the model is not
                // disabled.
                if (Model != null) {
                    // read Model.checked
                    ModelChecked = Model.getChecked();
                }
            if((dirtyFlags & 0x8L) != 0) {
                if(ModelChecked) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read Model.checked ? R.drawable.ic_icon_check_box_on_22 : R.drawable.ic_icon_check_box_off_22
                ModelCheckedCheckImageViewDrawable = ((ModelChecked) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(checkImageView.getContext(), R.drawable.ic_icon_check_box_on_22)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(checkImageView.getContext(), R.drawable.ic_icon_check_box_off_22)));
        }

        // A disabled model always shows ic_icon_check_box_disabled_22; otherwise the drawable
        // chosen from checked is used, for example disabled false and checked true gives
        // ic_icon_check_box_on_22.
        if ((dirtyFlags & 0x5L) != 0) {

                // read Model.disabled ? R.drawable.ic_icon_check_box_disabled_22 : (Model.checked drawable)
                ModelDisabledCheckImageViewDrawable = ((ModelDisabled) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(checkImageView.getContext(), R.drawable.ic_icon_check_box_disabled_22)) : (ModelCheckedCheckImageViewDrawable));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.checkImageView.setImageDrawable(ModelDisabledCheckImageViewDrawable);
            // checkin true hides mboundView1 and shows mboundView5, and false does the reverse, so
            // exactly one of the two sections is visible.
            this.mboundView1.setVisibility(ModelCheckinViewGoneViewVisible);
            this.mboundView5.setVisibility(ModelCheckinViewVisibleViewGone);
            // Both text views get the same string, lastName + "/" + firstName; for lastName LAST
            // and firstName FIRST that is LAST/FIRST.
            TextViewBindingAdapter.setText(this.nameTextView, ModelLastNameSlashModelFirstName);
            // The color comes from color_aaaaaa when the model is disabled and from color_333333
            // otherwise.
            this.nameTextView.setTextColor(ModelDisabledNameTextViewColor);
            TextViewBindingAdapter.setText(this.ticketNameTextView, ModelLastNameSlashModelFirstName);
            this.tipIconImageView.setVisibility(ModelHasTipViewVisibleViewGone);
        }
        // Only a full rebind reattaches the click listener, since the listener object itself never
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.container.setOnClickListener(mCallback127);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel
        com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketViewModel ViewModel = mViewModel;
        // Model
        com.norlanex.jejuair.android16.model.ticket.PassengerItemData Model = mModel;
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;



        // sourceId is not checked because 1 is the only click source created. Model and view model
        // are copied into locals first; a click with no view model is dropped, while a null model
        // is still passed on.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {




            ViewModel.onItemPassengerSelectedListener(Model, callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
