/*
 * Binds one row of the passenger search list. Two EditTexts hold the last and first name of a
 * SearchPassengerItemData, and a RelativeLayout acts as a button whose label and visibility follow
 * the model's btnType. Edits flow two ways: inverse listeners copy typed text back into the model,
 * while text-change and click callbacks go to NativeTicketViewModel, which also supplies the Add
 * or Delete label. Setters and invalidateAll only set bits in mDirtyFlags (0x1 model, 0x2 view
 * model, 0x4 full rebind) and request a rebind; executeBindings consumes the bits and touches only
 * the views they cover.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.model.ticket.SearchPassengerBtnType;
import com.norlanex.jejuair.android16.util.extension.BindingAdapters;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemTicketSearchPassengerBindingImpl extends ItemTicketSearchPassengerBinding implements com.norlanex.jejuair.android16.generated.callback.OnTextChanged.Listener, com.norlanex.jejuair.android16.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The two plain text views are found by id into slots 5 and 6 and are never updated by
        // executeBindings.
        sViewsWithIds.put(R.id.ticket_main_ticket_txt22, 5);
        sViewsWithIds.put(R.id.ticket_main_ticket_txt23, 6);
    }
    // views
    private final android.widget.EditText mboundView1;
    private final android.widget.EditText mboundView2;
    private final android.widget.RelativeLayout mboundView3;
    // listeners
    private final TextViewBindingAdapter.OnTextChanged mCallback172;
    private final android.view.View.OnClickListener mCallback173;
    private final TextViewBindingAdapter.OnTextChanged mCallback171;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of the mboundView1 text
            //         is Model.setLastName(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // Model != null
            boolean ModelJavaLangObjectNull = false;
            // Model
            com.norlanex.jejuair.android16.model.ticket.SearchPassengerItemData Model = mModel;



            ModelJavaLangObjectNull = (Model) != (null);
            if (ModelJavaLangObjectNull) {



                Model.setLastName(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Mirrors the last-name handler for mboundView2, writing the text with setFirstName.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of the mboundView2 text
            //         is Model.setFirstName(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // Model != null
            boolean ModelJavaLangObjectNull = false;
            // Model
            com.norlanex.jejuair.android16.model.ticket.SearchPassengerItemData Model = mModel;



            ModelJavaLangObjectNull = (Model) != (null);
            if (ModelJavaLangObjectNull) {



                Model.setFirstName(((java.lang.String) callbackArg_0));
            }
        }
    };

    public ItemTicketSearchPassengerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots, indices 0 to 6, are filled from the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTicketSearchPassengerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.container.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.ticketSearchPassengerBtnText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback172 = new com.norlanex.jejuair.android16.generated.callback.OnTextChanged(this, 2);
        mCallback173 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 3);
        mCallback171 = new com.norlanex.jejuair.android16.generated.callback.OnTextChanged(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which every mask used below (0x7, 0x5, 0x4) includes, so a full
                // rebind rewrites all views and installs the listeners.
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
        // Returns false for ids other than 21 and 30, so the caller can tell the variable is not
        // part of this layout.
        if (21 == variableId) {
            setModel((com.norlanex.jejuair.android16.model.ticket.SearchPassengerItemData) variable);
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
    public void setModel(com.norlanex.jejuair.android16.model.ticket.SearchPassengerItemData Model) {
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
            // Unlike in the passenger row, bit 0x2 matters here: it falls inside the 0x7 mask, so
            // a new view model fetches the button label again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so nothing can dirty this binding from a field change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a setter that runs during the update from
            // losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlanex.jejuair.android16.model.ticket.SearchPassengerItemData Model = mModel;
        com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketViewModel ViewModel = mViewModel;
        java.lang.String ModelFirstName = null;
        java.lang.String ModelLastName = null;
        com.norlanex.jejuair.android16.model.ticket.SearchPassengerBtnType ModelBtnType = null;
        boolean ModelBtnTypeEqualsSearchPassengerBtnTypeAdd = false;
        boolean ModelBtnTypeEqualsSearchPassengerBtnTypeNone = false;
        int ModelBtnTypeEqualsSearchPassengerBtnTypeNoneGone = 0;
        java.lang.String ViewModelSearchPassengerBtnLocalTextDelete = null;
        java.lang.String ViewModelSearchPassengerBtnLocalTextAdd = null;
        java.lang.String ModelBtnTypeEqualsSearchPassengerBtnTypeAddBtnText = null;


        // Runs for any of the three bits. btnType is read from the model, and a null model leaves
        // it null, which equals neither Add nor None.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Model != null) {
                    // read Model.btnType
                    ModelBtnType = Model.getBtnType();
                }
                // read (Model.btnType) == (SearchPassengerBtnType.Add)
                ModelBtnTypeEqualsSearchPassengerBtnTypeAdd = (((ModelBtnType) == (SearchPassengerBtnType.Add))? true: false);
            if((dirtyFlags & 0x7L) != 0) {
                // The branch is recorded only in the local copy, 0x10 for Add and 0x8 otherwise,
                // so the 0x18 block below asks the view model for just one label.
                if(ModelBtnTypeEqualsSearchPassengerBtnTypeAdd) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Names and visibility depend only on the model, so a change to the view model alone
            // (0x2) skips them.
            if ((dirtyFlags & 0x5L) != 0) {

                    // read (Model.btnType) == (SearchPassengerBtnType.None)
                    ModelBtnTypeEqualsSearchPassengerBtnTypeNone = (((ModelBtnType) == (SearchPassengerBtnType.None))? true: false);
                if((dirtyFlags & 0x5L) != 0) {
                    // btnType None hides the button; any other value, null included, leaves it
                    // visible.
                    if(ModelBtnTypeEqualsSearchPassengerBtnTypeNone) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read (Model.btnType) == (SearchPassengerBtnType.None) ? View.GONE : View.VISIBLE
                    ModelBtnTypeEqualsSearchPassengerBtnTypeNoneGone = (((ModelBtnTypeEqualsSearchPassengerBtnTypeNone)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x5L) != 0) {

                    if (Model != null) {
                        // read Model.firstName
                        ModelFirstName = Model.getFirstName();
                        // read Model.lastName
                        ModelLastName = Model.getLastName();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // A null view model leaves both labels null, so the button text is cleared.
                if ((dirtyFlags & 0x8L) != 0 && ViewModel != null) {
                    // read ViewModel.getSearchPassengerBtnLocalText(SearchPassengerBtnType.Delete)
                    ViewModelSearchPassengerBtnLocalTextDelete = ViewModel.getSearchPassengerBtnLocalText(SearchPassengerBtnType.Delete);
                }
                if ((dirtyFlags & 0x10L) != 0 && ViewModel != null) {
                    // read ViewModel.getSearchPassengerBtnLocalText(SearchPassengerBtnType.Add)
                    ViewModelSearchPassengerBtnLocalTextAdd = ViewModel.getSearchPassengerBtnLocalText(SearchPassengerBtnType.Add);
                }
        }
        // Example: btnType Add with a view model set shows getSearchPassengerBtnLocalText(Add);
        // Delete, None or a null btnType shows the Delete label.
        if ((dirtyFlags & 0x7L) != 0) {

                // read Model.btnType == SearchPassengerBtnType.Add ? Add text : Delete text
                ModelBtnTypeEqualsSearchPassengerBtnTypeAddBtnText = ((ModelBtnTypeEqualsSearchPassengerBtnTypeAdd) ? (ViewModelSearchPassengerBtnLocalTextAdd) : (ViewModelSearchPassengerBtnLocalTextDelete));
        }
        // Filters, watchers and the click listener are installed only on a full rebind. Because
        // the watchers go on before the 0x5 block writes the text, a text written from the model
        // also reaches them whenever it differs from what the field shows.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapters.setEditTextFilter(this.mboundView1, 4);
            // Only the on-change slot and the inverse listener are filled; the before-change and
            // after-change slots are null.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, mCallback171, null, mboundView1androidTextAttrChanged);
            BindingAdapters.setEditTextFilter(this.mboundView2, 4);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, mCallback172, null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback173);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Field 1 shows lastName and field 2 shows firstName, matching the inverse listeners
            // that write each one back.
            TextViewBindingAdapter.setText(this.mboundView1, ModelLastName);
            TextViewBindingAdapter.setText(this.mboundView2, ModelFirstName);
            this.mboundView3.setVisibility(ModelBtnTypeEqualsSearchPassengerBtnTypeNoneGone);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.ticketSearchPassengerBtnText, ModelBtnTypeEqualsSearchPassengerBtnTypeAddBtnText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // ViewModel
        com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketViewModel ViewModel = mViewModel;
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;



        // Both text fields lead to the same view model call, so the two cases differ only in
        // source id; the typed text and its offsets are not passed on.
        switch(sourceId) {
            case 1: {
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    ViewModel.onSearchChangedListener();
                }
                break;
            }
            case 2: {
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    ViewModel.onSearchChangedListener();
                }
                break;
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel
        com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketViewModel ViewModel = mViewModel;
        // Model
        com.norlanex.jejuair.android16.model.ticket.SearchPassengerItemData Model = mModel;
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;



        // The model is passed as it is, even when null; a click is ignored only when there is no
        // view model.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {




            ViewModel.onSearchPassengerBtnListener(Model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
