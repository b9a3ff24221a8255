/*
 * Keeps one row of the item_airport_favorites layout in step with a StationsItem and an
 * AirPortViewModel. The setters store a value, set its bit in mDirtyFlags and request a rebind.
 * executeBindings then reads only what the set bits require and writes the label's visibility, the
 * station name, the name colour and the click listeners. Taps on the row and on the image button
 * arrive in _internalCallbackOnClick, which forwards the current model to the view model. The flag
 * word is shared by the setters and the binding pass and is guarded by this object's lock.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.model.service.StationsItem;
import com.norlanex.jejuair.android16.ui.dialog.airport.AirPortViewModel;

public class ItemAirportFavoritesBindingImpl extends ItemAirportFavoritesBinding implements com.norlanex.jejuair.android16.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageButton mboundView3;

    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback180;
    @Nullable
    private final android.view.View.OnClickListener mCallback181;

    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemAirportFavoritesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: the container at index 0, two TextViews at 1 and 2, and the
        // ImageButton at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemAirportFavoritesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.container.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback180 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 1);
        mCallback181 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing it is enough, because 0x4 falls inside every
                // mask tested later (0x4, 0x5 and 0x7), so the next pass redoes every view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 21 is the model and id 30 is the view model. A value of the wrong type for either one
        // throws ClassCastException in the cast, and any other id returns false.
        if (21 == variableId) {
            setModel((StationsItem) variable);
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
    public void setModel(@Nullable StationsItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding that the model changed; the
        // views themselves are updated only when the scheduled rebind runs.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AirPortViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        // The flags are read and cleared under the lock, so a setter that runs during this pass
        // marks its work for the next pass and that work is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelStationName = null;
        boolean viewModelIsItemCheck = false;
        java.lang.Boolean modelIsNew = null;
        boolean safeUnboxModelIsNew = false;
        com.norlanex.jejuair.android16.model.service.StationsItem model = mModel;
        com.norlanex.jejuair.android16.ui.dialog.airport.AirPortViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxModelIsNewViewVISIBLEViewGONE = 0;
        int viewModelIsItemCheckColorContentsColorDisable = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            // Only a new model or a full refresh (mask 0x5) re-reads the station name and isNew. A
            // null model leaves both of them null.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (model != null) {
                        // read model.stationName
                        modelStationName = model.getStationName();
                        // read model.isNew()
                        modelIsNew = model.isNew();
                    }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.isNew())
                safeUnboxModelIsNew = androidx.databinding.ViewDataBinding.safeUnbox(modelIsNew);
                if((dirtyFlags & 0x5L) != 0) {
                    if(safeUnboxModelIsNew) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // safeUnbox turns a null isNew into false, so isNew true gives VISIBLE, while
                // false or null gives GONE.
                androidxDatabindingViewDataBindingSafeUnboxModelIsNewViewVISIBLEViewGONE = (safeUnboxModelIsNew) ? android.view.View.VISIBLE : android.view.View.GONE;
            }

                // The check colour is recomputed whenever any bit is set, because isItemCheck
                // depends on both the model and the view model; a null model is still passed in. A
                // null view model counts as unchecked, which gives color_disable.
                if (viewModel != null) {
                    // read viewModel.isItemCheck(model)
                    viewModelIsItemCheck = viewModel.isItemCheck(model);
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsItemCheck) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read viewModel.isItemCheck(model) ? @color/color_contents : @color/color_disable
                viewModelIsItemCheckColorContentsColorDisable = viewModelIsItemCheck ? getColorFromResource(mboundView2, R.color.color_contents) : getColorFromResource(mboundView2, R.color.color_disable);
        }
        // Listeners are attached only on a full refresh, because the callback objects never
        // change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.container.setOnClickListener(mCallback180);
            this.mboundView3.setOnClickListener(mCallback181);
        }
        // Example: after setViewModel alone the flags are 0x2, so this block is skipped and only
        // the text colour below is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelIsNewViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelStationName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setTextColor(viewModelIsItemCheckColorContentsColorDisable);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the row container and source 2 is the image button. Both do nothing when no
        // view model is set, and both pass the current model even when it is null.
        switch(sourceId) {
            case 1: {
                com.norlanex.jejuair.android16.model.service.StationsItem model = mModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.norlanex.jejuair.android16.ui.dialog.airport.AirPortViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onItemFavoritesSelectedListener(model);
                }
                break;
            }
            case 2: {
                com.norlanex.jejuair.android16.model.service.StationsItem model = mModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.norlanex.jejuair.android16.ui.dialog.airport.AirPortViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onItemFavoriteskDeleteListener(model);
                }
                break;
            }
        }
    }
}
