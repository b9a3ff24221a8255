/*
 * Binds a MainMenuItemData to a clickable container that holds one text view. The name fills the
 * text, and the selected state chooses one of two text colors and one of two background drawables.
 * Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the lock and redraws only what the set bits cover. A
 * click on the container goes through _internalCallbackOnClick, which passes the current model to
 * the view model.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.View;

import com.norlanex.jejuair.android16.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements the click Listener so that OnClickListener instances built with this and a source id
 * report back to _internalCallbackOnClick.
 */
public class ItemMainMenuBindingImpl extends ItemMainMenuBinding implements com.norlanex.jejuair.android16.generated.callback.OnClickListener.Listener {

    /**
     * With both values null, mapBindings finds no included layouts and no id-only views, so the
     * bindings array holds just the two tagged views, at indices 0 and 1.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback139;

    /**
     * Builds a two-slot array: slot 0 is the root LinearLayout and slot 1 is the text view.
     */
    public ItemMainMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMainMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.container.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback139 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with just 0x4, so the first executeBindings attaches
        // the listener and, because 0x5 covers 0x4, also applies the unselected color and
        // background while the model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 or 0x2 bit, and that loses nothing
                // because 0x4 already makes executeBindings rebind the model.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any other id so the caller knows this layout has no such variable.
        boolean variableSet = true;
        // 21 is the model variable, 30 the view model variable
        if (21 == variableId) {
            setModel((com.norlanex.jejuair.android16.model.menu.MainMenuItemData) variable);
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
    public void setModel(com.norlanex.jejuair.android16.model.menu.MainMenuItemData Model) {
        // Stores the field before setting bit 0x1, so the rebind that requestRebind schedules
        // reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.norlanex.jejuair.android16.ui.main.fragment.menu.MenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // The view model is read only inside the click callback, so bit 0x2 alone triggers no view
        // update in executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setter that runs during binding adds its
        // bit for the next pass and does not lose it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlanex.jejuair.android16.model.menu.MainMenuItemData model = mModel;
        boolean modelIsSelected = false;
        java.lang.String modelName = null;
        android.graphics.drawable.Drawable modelIsSelectedBackground = null;
        int modelIsSelectedTextColor = 0;

        // The mask 0x5 means model changed (0x1) or invalidateAll (0x4). For example, setModel
        // gives 0x1 & 0x5 = 1 and the views are redone, while setViewModel alone gives 0x2 & 0x5 =
        // 0 and nothing is redone.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null model leaves the name null and selected false, which picks the unselected
                // resources.
                if (model != null) {
                    // read model.isSelected()
                    modelIsSelected = model.isSelected();
                    // read model.getName()
                    modelName = model.getName();
                }
            if((dirtyFlags & 0x5L) != 0) {
                // True picks color_ffffff and shape_outline_radius_15_ff5000, and false picks
                // color_888888 and the _f2f2f2 shape. The color is resolved against the text view
                // and the drawable through AppCompatResources with the container's context.
                if(modelIsSelected) {
                        // These branch bits go only into the local copy, not into mDirtyFlags.
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read model.isSelected() ? @color/color_ffffff : @color/color_888888
                modelIsSelectedTextColor = getColorFromResource(mboundView1, modelIsSelected ? R.color.color_ffffff : R.color.color_888888);
                // read model.isSelected() ? @drawable/shape_outline_radius_15_ff5000 : @drawable/shape_outline_radius_15_f2f2f2
                modelIsSelectedBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.container.getContext(), modelIsSelected ? R.drawable.shape_outline_radius_15_ff5000 : R.drawable.shape_outline_radius_15_f2f2f2);
        }
        // Only invalidateAll sets 0x4, so the listener is attached at the first bind and is not
        // attached again on each model change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(mCallback139);
        }
        // Views are written only after every value has been computed.
        if ((dirtyFlags & 0x5L) != 0) {
            this.container.setBackground(modelIsSelectedBackground);
            TextViewBindingAdapter.setText(this.mboundView1, modelName);
            this.mboundView1.setTextColor(modelIsSelectedTextColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.norlanex.jejuair.android16.model.menu.MainMenuItemData model = mModel;
        // viewModel
        com.norlanex.jejuair.android16.ui.main.fragment.menu.MenuViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // With no view model a click does nothing; the model is passed even when it is null,
        // always with true.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onItemMainMenuSelectedListener(model, true);
        }
    }
    /**
     * Always false, because no observable fields are tracked (the local field count passed to the
     * superclass is 0).
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object , int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
