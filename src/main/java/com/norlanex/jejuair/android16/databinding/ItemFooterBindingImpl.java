/*
 * Applies a footer model string and a HomeViewModel to the item_footer layout. The string selects
 * which of seven wrapper views are visible, and six click listeners route taps on the footer text
 * views through _internalCallbackOnClick to HomeViewModel actions. Each setter stores a value,
 * marks a dirty bit under the object lock and requests a rebind. executeBindings consumes the
 * bits, recomputes visibilities when the model changed or a full rebind is pending, and attaches
 * the listeners only during a full rebind. The view model is read when a tap happens rather than
 * at bind time.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFooterBindingImpl extends ItemFooterBinding implements com.norlanex.jejuair.android16.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is bound by id, so all 14 slots of the bindings array are filled from binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    public ItemFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root container. The six text views come from slots 13, 6, 11, 9, 2 and 4,
        // in the order the parent constructor takes them.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.container.setTag(null);
        this.includeHomeFooterTxtJaSaleRole.setTag(null);
        this.includeHomeFooterTxtPrivacy.setTag(null);
        this.includeHomeFooterTxtSavePlan.setTag(null);
        this.includeHomeFooterTxtServicePlan.setTag(null);
        this.includeHomeFooterTxtTerm.setTag(null);
        this.includeHomeFooterTxtTravel.setTag(null);
        // These seven wrappers are kept only so their visibility can be switched by the model
        // string.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 4);
        mCallback105 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 5);
        mCallback101 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 1);
        mCallback106 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 6);
        mCallback102 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 2);
        mCallback103 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 3);
        // Sets the rebind-all bit, so the first pass both attaches the listeners and applies the
        // visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops any other bits; this is harmless because both masks tested
                // in executeBindings, 0x4 and 0x5, include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has consumed every bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 21 carries the model string and id 30 the view model; any other id stores nothing and
        // returns false.
        if (21 == variableId) {
            setModel((java.lang.String) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable java.lang.String Model) {
        // Bit 0x1 is part of mask 0x5, so the next pass recomputes the visibility of every
        // section.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel ViewModel) {
        // Bit 0x2 is set, but no branch of executeBindings tests it. Taps read mViewModel
        // directly, so a new view model is used on the next tap without any view update.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change notice is reported as not handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter running during this pass
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String model = mModel;
        boolean modelDynamic4 = false;
        boolean modelDynamic3_1 = false;
        boolean modelDynamic5 = false;
        boolean modelDynamic6 = false;
        boolean modelDynamic2 = false;
        boolean modelDynamic1 = false;
        boolean modelDynamic3 = false;
        int modelDynamic1ViewVISIBLEViewGONE = 0;
        int modelDynamic2ViewVISIBLEViewGONE = 0;
        int modelDynamic3_1ViewVISIBLEViewGONE = 0;
        int modelDynamic4ViewVISIBLEViewGONE = 0;
        int modelDynamic5ViewVISIBLEViewGONE = 0;
        int modelDynamic6ViewVISIBLEViewGONE = 0;

        // Runs when the model changed or a full rebind is pending. A null model skips the
        // comparisons and leaves every flag false, so all seven sections end up GONE. The same
        // happens for any string other than "1", "2", "3", "3_1", "4", "5" or "6", because equals
        // needs an exact match; for example, "03" or " 3" matches nothing.
        if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    // read model.equals("3")
                    modelDynamic3 = model.equals("3");
                    // read model.equals("4")
                    modelDynamic4 = model.equals("4");
                    // read model.equals("6")
                    modelDynamic6 = model.equals("6");
                    // read model.equals("1")
                    modelDynamic1 = model.equals("1");
                    // read model.equals("3_1")
                    modelDynamic3_1 = model.equals("3_1");
                    // read model.equals("2")
                    modelDynamic2 = model.equals("2");
                    // read model.equals("5")
                    modelDynamic5 = model.equals("5");
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelDynamic3) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelDynamic4) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelDynamic6) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelDynamic1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelDynamic3_1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelDynamic2) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelDynamic5) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // read model.equals("4") ? View.VISIBLE : View.GONE
                modelDynamic4ViewVISIBLEViewGONE = ((modelDynamic4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.equals("6") ? View.VISIBLE : View.GONE
                modelDynamic6ViewVISIBLEViewGONE = ((modelDynamic6) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.equals("1") ? View.VISIBLE : View.GONE
                modelDynamic1ViewVISIBLEViewGONE = ((modelDynamic1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.equals("3_1") ? View.VISIBLE : View.GONE
                modelDynamic3_1ViewVISIBLEViewGONE = ((modelDynamic3_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.equals("2") ? View.VISIBLE : View.GONE
                modelDynamic2ViewVISIBLEViewGONE = ((modelDynamic2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.equals("5") ? View.VISIBLE : View.GONE
                modelDynamic5ViewVISIBLEViewGONE = ((modelDynamic5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // mboundView5 is shown for either "3" or "3_1". Example: model "3_1" makes mboundView5 and
        // mboundView7 VISIBLE and the other five GONE, while "3" shows mboundView5 alone.
        boolean modelDynamic3OrModelDynamic3_1 = false;
        int modelDynamic3OrModelDynamic3_1ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // read model.equals("3") || model.equals("3_1")
                modelDynamic3OrModelDynamic3_1 = modelDynamic3 || modelDynamic3_1;
            if((dirtyFlags & 0x5L) != 0) {
                if(modelDynamic3OrModelDynamic3_1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                modelDynamic3OrModelDynamic3_1ViewVISIBLEViewGONE = ((modelDynamic3OrModelDynamic3_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only when the rebind-all bit is set. A pass triggered by setModel
        // alone has dirtyFlags 0x1, and 0x1 & 0x4 is zero, so this block is skipped and the
        // listeners attached earlier stay in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.includeHomeFooterTxtJaSaleRole.setOnClickListener(mCallback106);
            this.includeHomeFooterTxtPrivacy.setOnClickListener(mCallback103);
            this.includeHomeFooterTxtSavePlan.setOnClickListener(mCallback105);
            this.includeHomeFooterTxtServicePlan.setOnClickListener(mCallback104);
            this.includeHomeFooterTxtTerm.setOnClickListener(mCallback101);
            this.includeHomeFooterTxtTravel.setOnClickListener(mCallback102);
        }
        // Model "1" shows mboundView1, "2" shows mboundView3, "4" shows mboundView8, "5" shows
        // mboundView10 and "6" shows mboundView12. A string can equal only one literal, so at most
        // one of these five is VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setVisibility(modelDynamic1ViewVISIBLEViewGONE);
            this.mboundView10.setVisibility(modelDynamic5ViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(modelDynamic6ViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(modelDynamic2ViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(modelDynamic3OrModelDynamic3_1ViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(modelDynamic3_1ViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(modelDynamic4ViewVISIBLEViewGONE);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback104;
    private final android.view.View.OnClickListener mCallback105;
    private final android.view.View.OnClickListener mCallback101;
    private final android.view.View.OnClickListener mCallback106;
    private final android.view.View.OnClickListener mCallback102;
    private final android.view.View.OnClickListener mCallback103;

    /**
     * Called by the six listeners with their source id. The view model is read once into a local,
     * and when it is null the tap does nothing. Together with the attachments in executeBindings,
     * a tap on includeHomeFooterTxtTerm (id 1) calls onTermBtnClick, and a tap on
     * includeHomeFooterTxtJaSaleRole (id 6) calls onTransactionsSpecBtnClick.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // An id outside 1 to 6 matches no case and is ignored.
            switch(sourceId) {
                case 4: {
                        viewModel.onServicePlanBtnClick();
                    break;
                }
                case 5: {
                        viewModel.onSavePlanBtnClick();
                    break;
                }
                case 1: {
                        viewModel.onTermBtnClick();
                    break;
                }
                case 6: {
                        viewModel.onTransactionsSpecBtnClick();
                    break;
                }
                case 2: {
                        viewModel.onTravelTermBtnClick();
                    break;
                }
                case 3: {
                        viewModel.onPrivacyPolicyBtnClick();
                    break;
                }
            } // switch
        } // if
    }
    // dirty flag: 0x1 model, 0x2 viewModel, 0x4 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
