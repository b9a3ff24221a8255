/*
 * Binds one notice-popup item row to a NoticePopData model and a NoticePopViewModel. Setting
 * either variable records a dirty bit and requests a rebind. executeBindings later takes those
 * bits, reads the model once, shows at most one of five row containers chosen by the model's type,
 * writes the same contents string to four text views, and sets the row's first margin value from
 * the position. The link title's click listener is attached only on a full invalidation. When
 * clicked, it reads the current model and view model and forwards the model's link.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that the click wrapper built in the constructor calls
 * back into _internalCallbackOnClick with source id 1.
 */
public class ItemNoticePopBindingImpl extends ItemNoticePopBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The three dot image views are located by id rather than by tag, in binding slots 11 to 13,
     * so mapBindings can place them in the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contents_dot, 11);
        sViewsWithIds.put(R.id.titles_dot, 12);
        sViewsWithIds.put(R.id.link_titles_dot, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @Nullable
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback73;

    public ItemNoticePopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array; slots 0 to 13 are cast to their view types in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemNoticePopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            );
        // Resets the tag of each view placed by its binding slot; the three dot views found
        // through sViewsWithIds are left as they are.
        this.container.setTag(null);
        this.contents.setTag(null);
        this.linkTitle.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback73 = new OnClickListener(this, 1);
        // Must run after mCallback73 exists, because the full-invalidation bit set here is what
        // makes executeBindings attach that listener.
        invalidateAll();
    }

    /**
     * Replaces the dirty flags with 0x4, the full-invalidation bit, instead of OR-ing it in, so
     * the all-ones field initializer is overwritten during construction. executeBindings counts
     * 0x4 in mask 0x5, which covers the model-driven views, and in mask 0x4, which covers the
     * click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, meaning a setter or invalidateAll has run since
     * executeBindings last cleared the flags.
     */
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
     * Id 21 goes to setModel and id 30 to setViewModel, the same ids those setters pass to
     * notifyPropertyChanged. Any other id changes nothing and returns false. A variable of the
     * wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setModel((com.norlanex.jejuair.android16.model.noticePop.NoticePopData) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.dialog.noticePop.NoticePopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 lies inside the 0x5 mask, so the next executeBindings rereads every model property.
     */
    @Override
    public void setModel(@Nullable com.norlanex.jejuair.android16.model.noticePop.NoticePopData Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Bit 0x2 marks the view model as changed, but executeBindings tests only masks 0x5 and 0x4,
     * so no view is rewritten for it. The click handler reads mViewModel when the click happens
     * instead.
     */
    @Override
    public void setViewModel(@Nullable com.norlanex.jejuair.android16.ui.dialog.noticePop.NoticePopViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * The constructor registers no observable fields (local field count 0), so no field change
     * ever triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a setter running during this pass sets
        // bits for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer typeGetter = null;
        boolean typeFour = false;
        com.norlanex.jejuair.android16.model.noticePop.NoticePopData model = mModel;
        java.lang.String modelContents = null;
        boolean typeType0Int0 = false;
        java.lang.String modelLinkQuery = null;
        int modelTypeVISIBLEViewGONE = 0;
        boolean typeOne = false;
        int modelTypeText2int2 = 0;
        java.lang.String modelLinkContents = null;
        int modelTypeVISIBLEViewGONEM = 0;
        int modelTypeVISIBLEViewGONE0 = 0;
        int modelTypeVISIBLEViewGONE1 = 0;
        int modelPositionString0Int30Int40 = 0;
        java.lang.Integer modelPosition = null;
        boolean typeTwo = false;
        boolean typeThree = false;
        boolean positionZero = false;

        // Mask 0x5 means a model change or a full invalidation; every model read and derived value
        // is computed inside this block.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model every property stays null and then unboxes to zero. The row
                // therefore shows the type 0 container with a zero margin and null text.
                if (model != null) {
                    // read model.linkContents
                    modelLinkContents = model.getLinkContents();
                    // read model.linkQuery
                    modelLinkQuery = model.getLinkQuery();
                    // read model.contents
                    modelContents = model.getContents();
                    // read model.type
                    typeGetter = model.getType();
                    // read model.position
                    modelPosition = model.getPosition();
                }




                // read safeUnbox(model.type)
                typeGetter = safeUnbox(typeGetter);
                // read safeUnbox(model.position)
                modelPosition = safeUnbox(modelPosition);


                // read safeUnbox(model.type) == 0
                typeType0Int0 = (typeGetter) == (0);
                // read safeUnbox(model.type) == 2
                typeTwo = (typeGetter) == (2);
                // read safeUnbox(model.type) == 4
                typeFour = (typeGetter) == (4);
                // read safeUnbox(model.type) == 1
                typeOne = (typeGetter) == (1);
                // read safeUnbox(model.type) == 3
                typeThree = (typeGetter) == (3);
                // read safeUnbox(model.position) == 0
                positionZero = (modelPosition) == (0);


            if((dirtyFlags & 0x5L) != 0) {
                if(typeType0Int0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(typeTwo) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(typeFour) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(typeOne) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(typeThree) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(positionZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(model.type) == 0 ? View.VISIBLE : View.GONE
                modelTypeVISIBLEViewGONE = ((typeType0Int0) ? (View.VISIBLE) : (View.GONE));
                // read safeUnbox(model.type) == 2 ? View.VISIBLE : View.GONE
                modelTypeText2int2 = ((typeTwo) ? (View.VISIBLE) : (View.GONE));
                // read safeUnbox(model.type) == 4 ? View.VISIBLE : View.GONE
                modelTypeVISIBLEViewGONE1 = ((typeFour) ? (View.VISIBLE) : (View.GONE));
                // read safeUnbox(model.type) == 1 ? View.VISIBLE : View.GONE
                modelTypeVISIBLEViewGONE0 = ((typeOne) ? (View.VISIBLE) : (View.GONE));
                // read safeUnbox(model.type) == 3 ? View.VISIBLE : View.GONE
                modelTypeVISIBLEViewGONEM = ((typeThree) ? (View.VISIBLE) : (View.GONE));
                // read safeUnbox(model.position) == 0 ? 0 : 30
                modelPositionString0Int30Int40 = ((positionZero) ? (0) : (30));
        }

        // Each type shows its own container and hides the rest: 0 shows mboundView1, 1 shows
        // mboundView3, 2 shows mboundView5, 3 shows mboundView7 and 4 shows mboundView9. Any other
        // value hides all five. For example, type 2 makes only mboundView5 VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

            // The same contents string goes to contents, mboundView2, mboundView8 and title, so
            // whichever container is visible shows it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contents, modelContents);
            com.norlanex.jejuair.android16.util.extension.BindingAdapters.setTextSearch(this.linkTitle, modelLinkContents, modelLinkQuery);
            this.mboundView1.setVisibility(modelTypeVISIBLEViewGONE);
            // Position 0 gives a first margin value of 0 and any other position gives 30, with the
            // other three values fixed at 0. For example, position 3 yields 30, 0, 0, 0.
            com.norlanex.jejuair.android16.util.extension.BindingAdapters.convertDpToPixelsMargin(this.mboundView1, modelPositionString0Int30Int40, 0, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelContents);
            this.mboundView3.setVisibility(modelTypeVISIBLEViewGONE0);
            this.mboundView5.setVisibility(modelTypeText2int2);
            this.mboundView7.setVisibility(modelTypeVISIBLEViewGONEM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelContents);
            this.mboundView9.setVisibility(modelTypeVISIBLEViewGONE1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelContents);
        }
        // The listener reads the model and view model only at click time, so attaching it once on
        // full invalidation is enough and later setter calls need no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.linkTitle.setOnClickListener(mCallback73);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.norlanex.jejuair.android16.model.noticePop.NoticePopData model = mModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.norlanex.jejuair.android16.ui.dialog.noticePop.NoticePopViewModel viewModel = mViewModel;



        // With either reference null the click does nothing; only when both are set does the view
        // model receive the model's link.
        modelJavaLangObjectNull = (model) != (null);
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            if (modelJavaLangObjectNull) {
                viewModel.onLinkListener((model).getLink());
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
