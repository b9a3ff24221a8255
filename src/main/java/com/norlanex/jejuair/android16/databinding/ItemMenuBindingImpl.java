/*
 * Binds a MenuData to an item_menu entry made of two alternative rows: mboundView1 with text
 * mboundView2, and mboundView3 with text mboundView4. executeBindings shows the first row only
 * when getChMenuLvlNo() is 2 and the second only when it is 3. It writes the name into both texts
 * and passes 26 or 41, chosen by getPostion(), to a margin helper for mboundView2. The setters set
 * bits in mDirtyFlags and request a rebind, and executeBindings takes and clears them. A click on
 * either row reaches the view model's onMenuItemListener with the current model.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemMenuBindingImpl extends ItemMenuBinding implements com.norlanex.jejuair.android16.generated.callback.OnClickListener.Listener {

    /**
     * With both values null, the bindings array holds only the five tagged views.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback174;
    private final android.view.View.OnClickListener mCallback175;

    public ItemMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Builds a five-slot array: the root at 0, then the two row layouts and their texts at 1
        // to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.container.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback174 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 1);
        mCallback175 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 2);
        // Sets the bits to just 0x4, so the first bind attaches both listeners and also runs the
        // 0x5 block with a null model. That gives position 0 and level 0: margin 26 and both rows
        // GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops pending 0x1 and 0x2 bits, which is harmless because 0x4
                // forces a full model rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id other than 21 and 30 returns false so the caller can try elsewhere.
        boolean variableSet = true;
        // 21 is the model variable, 30 the view model variable
        if (21 == variableId) {
            setModel((com.norlanex.jejuair.android16.model.menu.MenuData) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.main.fragment.menu.MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.norlanex.jejuair.android16.model.menu.MenuData Model) {
        // Stores the field before setting bit 0x1, so the scheduled rebind reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.norlanex.jejuair.android16.ui.main.fragment.menu.MenuViewModel ViewModel) {
        // The view model is used only in the click callback, so bit 0x2 alone changes no view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so changes made during binding are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlanex.jejuair.android16.model.menu.MenuData model = mModel;
        int modelChMenuLvlNo = 0;
        java.lang.Integer modelPostion = null;
        java.lang.Integer modelChMenuLvlNo1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelPostionInt0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelChMenuLvlNoInt2 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelChMenuLvlNoInt3 = false;
        java.lang.String modelName = null;
        int modelPostionMargin = 0;
        int modelChMenuLvlNoInt2Visibility = 0;
        int modelChMenuLvlNoInt3Visibility = 0;

        // Model values are recomputed only for 0x1 (setModel) or 0x4 (invalidateAll).
        if ((dirtyFlags & 0x5L) != 0) {

                // A null model leaves the name, position and level null.
                if (model != null) {
                    // read model.getName()
                    modelName = model.getName();
                    // read model.getPostion()
                    modelPostion = model.getPostion();
                    // read model.getChMenuLvlNo()
                    modelChMenuLvlNo1 = model.getChMenuLvlNo();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.getPostion()) == 0
                androidxDatabindingViewDataBindingSafeUnboxModelPostionInt0 = androidx.databinding.ViewDataBinding.safeUnbox(modelPostion) == 0;
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.getChMenuLvlNo())
                modelChMenuLvlNo = androidx.databinding.ViewDataBinding.safeUnbox(modelChMenuLvlNo1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.getChMenuLvlNo()) == 2
                androidxDatabindingViewDataBindingSafeUnboxModelChMenuLvlNoInt2 = (modelChMenuLvlNo) == (2);
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.getChMenuLvlNo()) == 3
                androidxDatabindingViewDataBindingSafeUnboxModelChMenuLvlNoInt3 = (modelChMenuLvlNo) == (3);
            // safeUnbox turns a null Integer into 0, so a missing position counts as 0 and a
            // missing level matches neither 2 nor 3. For example, level 3 with position 5 gives
            // row 1 GONE, row 3 VISIBLE and margin 41.
            if((dirtyFlags & 0x5L) != 0) {
                // The branch bits (0x100/0x80 for position, 0x40/0x20 for level 2, 0x10/0x8 for
                // level 3) are set only on the local copy.
                if(androidxDatabindingViewDataBindingSafeUnboxModelPostionInt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                if((dirtyFlags & 0x5L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelChMenuLvlNoInt2) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelChMenuLvlNoInt3) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(model.getPostion()) == 0 ? 26 : 41
                modelPostionMargin = ((androidxDatabindingViewDataBindingSafeUnboxModelPostionInt0) ? (26) : (41));
                // level 2 entries show the first row, level 3 entries the second
                modelChMenuLvlNoInt2Visibility = ((androidxDatabindingViewDataBindingSafeUnboxModelChMenuLvlNoInt2) ? (View.VISIBLE) : (View.GONE));
                // One level cannot equal both 2 and 3, so at most one row is visible; any other
                // level, 0 included, hides both.
                modelChMenuLvlNoInt3Visibility = ((androidxDatabindingViewDataBindingSafeUnboxModelChMenuLvlNoInt3) ? (View.VISIBLE) : (View.GONE));
        }
        // Only invalidateAll sets 0x4, so the two listeners are attached once.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback174);
            this.mboundView3.setOnClickListener(mCallback175);
        }
        // Both texts get the name whichever row is visible, so a later model with a different
        // level needs no further text update.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setVisibility(modelChMenuLvlNoInt2Visibility);
            TextViewBindingAdapter.setText(this.mboundView2, modelName);
            // Only the level-2 text gets the 26 or 41 value; the other three values are 0f, and
            // mboundView4 gets no margin call.
            com.norlanex.jejuair.android16.util.extension.BindingAdapters.convertDpToPixelsMargin(this.mboundView2, modelPostionMargin, 0f, 0f, 0f);
            this.mboundView3.setVisibility(modelChMenuLvlNoInt3Visibility);
            TextViewBindingAdapter.setText(this.mboundView4, modelName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.norlanex.jejuair.android16.model.menu.MenuData model;
        com.norlanex.jejuair.android16.ui.main.fragment.menu.MenuViewModel viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull4 = false;
        // model
        model = mModel;
        // viewModel
        viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull4 = (viewModel) != (null);

        // Both ids make the same call, so the view model cannot tell which row was clicked; any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull4) {
                    viewModel.onMenuItemListener(model);
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull4) {
                    viewModel.onMenuItemListener(model);
                }
                break;
            }
        }
    }
    /**
     * Always false, because no observable fields are registered (the local field count is 0).
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object , int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
