/*
 * Binds one recent-search row. A SearchItem model is turned into a StationsItem by
 * Util.toStationItem, and that item supplies a "new" badge visibility and the station name. The
 * AirPortViewModel's isItemCheck picks the name's text color, and the view model receives both
 * click kinds. Setters OR a bit into mDirtyFlags and request a rebind; executeBindings then takes
 * and clears those bits under the lock and updates only the views whose bits are set. Row and
 * delete-button clicks reach _internalCallbackOnClick with source ids 1 and 2.
 */
package com.norlanex.jejuair.android16.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.data.room.searchItem.SearchItem;
import com.norlanex.jejuair.android16.generated.callback.OnClickListener;
import com.norlanex.jejuair.android16.model.service.StationsItem;
import com.norlanex.jejuair.android16.ui.dialog.airport.AirPortViewModel;
import com.norlanex.jejuair.android16.util.Util;

public class ItemAirportRecentBindingImpl extends ItemAirportRecentBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final TextView mboundView1;
    private final TextView mboundView2;
    private final ImageButton mboundView3;
    private final View.OnClickListener mCallbackDelete;
    private final View.OnClickListener mCallbackSelect;

    /**
     * Bit meanings: 0x1 model changed, 0x2 viewModel changed, 0x4 full rebind including listener
     * setup. The constructor's invalidateAll replaces the initial -1 with 4. Bits 0x8 to 0x40 are
     * set only on the local copy inside executeBindings to mark which branch was taken.
     */
    private long mDirtyFlags = -1L;

    public ItemAirportRecentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-slot array from the tagged views under root: slot 0 is the
        // LinearLayout container, 1 and 2 are the text views and 3 is the delete button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAirportRecentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so nothing here is watched for changes and onFieldChange
        // can just return false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        // Tags are cleared once each view is captured in a field.
        this.container.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackDelete = new OnClickListener(this, 2);
        mCallbackSelect = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 4 drops any other pending bits, but 4 passes every later mask (0x4,
                // 0x5, 0x7), so all views are rebound anyway.
                mDirtyFlags = 4L;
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
        // These are the same ids the setters pass to notifyPropertyChanged. An unknown id returns
        // false, telling the caller the variable does not belong to this layout.
        if (21 == variableId) {
            setModel((SearchItem) variable);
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
    public void setModel(SearchItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // A model change (0x1) reaches both the badge/name block (mask 0x5) and the color
            // block (mask 0x7), but not the listener setup.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(AirPortViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A viewModel change (0x2) only passes the 0x7 mask, so only the text color is
            // recomputed; the name and badge depend on the model alone.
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
            // Taking and clearing the flags under the lock means a setter that runs during binding
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchItem model = mModel;
        AirPortViewModel viewModel = mViewModel;
        Boolean modelIsNew = null;
        String modelStationItemStationName = null;
        int viewModelIsRecentCheckColorColorContentColorDisable = 0;
        int modelInNewViewVisible = 0;
        boolean modelIsNewSafeUnbox = false;
        boolean viewModelIsItemCheckViewModelIsRecentCheck = false;

        if ((dirtyFlags & 0x7L) != 0) {

                // read Util.toStationItem(model.stationItem)
                StationsItem modelStationItemInt = Util.toStationItem(model != null ? model.getStationItem() : null);


                if ((dirtyFlags & 0x5L) != 0) {

                        if (modelStationItemInt != null) {
                            // read stationItem.isNew
                            modelIsNew = modelStationItemInt.isNew();
                            // read stationItem.stationName
                            modelStationItemStationName = modelStationItemInt.getStationName();
                        }


                        // read ViewDataBinding.safeUnbox(stationItem.isNew)
                        modelIsNewSafeUnbox = ViewDataBinding.safeUnbox(modelIsNew);
                    if((dirtyFlags & 0x5L) != 0) {
                        if(modelIsNewSafeUnbox) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                        // read ViewDataBinding.safeUnbox(stationItem.isNew) ? View.VISIBLE : View.GONE
                        modelInNewViewVisible = ((modelIsNewSafeUnbox) ? (View.VISIBLE) : (View.GONE));
                }

                // With no viewModel the check stays false and the name is drawn in color_disable.
                if (viewModel != null) {
                    // read viewModel.isItemCheck(stationItem)
                    viewModelIsItemCheckViewModelIsRecentCheck = viewModel.isItemCheck(modelStationItemInt);
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsItemCheckViewModelIsRecentCheck) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read viewModel.isItemCheck(stationItem) ? R.color.color_contents : R.color.color_disable
                viewModelIsRecentCheckColorColorContentColorDisable = viewModelIsItemCheckViewModelIsRecentCheck ? getColorFromResource(mboundView2, R.color.color_contents) : getColorFromResource(mboundView2, R.color.color_disable);
        }
        // Listeners are attached only on a full rebind. They read mModel and mViewModel at click
        // time, so later setter calls need no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.container.setOnClickListener(mCallbackSelect);
            this.mboundView3.setOnClickListener(mCallbackDelete);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setVisibility(modelInNewViewVisible);
            TextViewBindingAdapter.setText(this.mboundView2, modelStationItemStationName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setTextColor(viewModelIsRecentCheckColorColorContentColorDisable);
        }
    }

    /**
     * If the viewModel is null the click is ignored. The model is passed on as-is and may be null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // model
        SearchItem model = mModel;
        // viewModel
        AirPortViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            // Id 2 comes from the delete button (mboundView3).
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onItemRecentDeleteListener(model);
                }
                break;
            }
            // Id 1 comes from the whole row container.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onItemRecentSelectedListener(model);
                }
                break;
            }
        }
    }
}
