/*
 * Binds one airport search result: the station name and code, combined by the view model's
 * firstContents and lastContents, fill two text views through BindingAdapters.setTextSearch
 * together with the current search query. The query is the view model's LiveData, held in observed
 * slot 0, so a new query value sets bit 0x1 through onFieldChange and triggers a rebind just as
 * the setters do. executeBindings takes and clears the bits under the lock, recomputes all text
 * when any bit is set, and attaches the click listener only on a full rebind. A click forwards the
 * model to onItemSearchListener.
 */
package com.norlanex.jejuair.android16.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.norlanex.jejuair.android16.generated.callback.OnClickListener;
import com.norlanex.jejuair.android16.model.service.StationsItem;
import com.norlanex.jejuair.android16.ui.dialog.airport.AirPortViewModel;
import com.norlanex.jejuair.android16.util.extension.BindingAdapters;

public class ItemAirportSearchBindingImpl extends ItemAirportSearchBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final TextView mboundView1;
    private final TextView mboundView2;
    private final View.OnClickListener mCallbackSearch;

    /**
     * Bit meanings: 0x1 searchQuery value changed, 0x2 model, 0x4 viewModel, 0x8 full rebind,
     * which invalidateAll sets in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemAirportSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAirportSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, filled by updateLiveDataRegistration(0, ...) in executeBindings.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            );
        this.container.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackSearch = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 8 passes the 0xf mask as well as 0x8, so a full rebind refreshes the texts and
                // the listener.
                mDirtyFlags = 8L;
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
    public void setModel(StationsItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(AirPortViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the searchQuery LiveData; any other slot id is not handled and reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchQuery((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchQuery(LiveData<String> ViewModelSearchQuery, int fieldId) {
        // A fieldId of 0 means the observed object itself changed; returning true makes the base
        // class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StationsItem model = mModel;
        String modelStationCode = null;
        AirPortViewModel viewModel = mViewModel;
        String viewModelLastContentsModelStationNameStationCode = null;
        String modelStationName = null;
        String viewModelFirstContentsModelStationNameStationCode = null;
        LiveData<String> viewModelSearchQuery = null;
        String viewModelSearchQueryGetValue = null;

        // Each text depends on the model, the view model and the query together, so any one of the
        // four bits recomputes all of them.
        if ((dirtyFlags & 0xfL) != 0) {
                if (model != null) {
                    // read model.stationCode
                    modelStationCode = model.getStationCode();
                    // read model.stationName
                    modelStationName = model.getStationName();
                }


                if (viewModel != null) {
                    // read viewModel.searchQuery
                    viewModelSearchQuery = viewModel.getSearchQuery();
                }
                // Registration is redone on every pass, so slot 0 follows whichever LiveData the
                // current viewModel returns. When the viewModel is null, null is registered here.
                updateLiveDataRegistration(0, viewModelSearchQuery);


                // With a null model, both helpers still run but receive null name and code; with a
                // null viewModel both strings stay null.
                if (viewModel != null) {
                    // read viewModel.firstContents(model.stationName, model.stationCode)
                    viewModelFirstContentsModelStationNameStationCode = viewModel.firstContents(modelStationName, modelStationCode);
                    // read viewModel.lastContents(model.stationName, model.stationCode)
                    viewModelLastContentsModelStationNameStationCode = viewModel.lastContents(modelStationName, modelStationCode);
                }


                // The query text is null when there is no LiveData or it holds no value yet.
                if (viewModelSearchQuery != null) {
                    // read viewModel.searchQuery.getValue()
                    viewModelSearchQueryGetValue = viewModelSearchQuery.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The container's listener reads mModel and mViewModel when clicked, so it is set once
            // on the full rebind.
            this.container.setOnClickListener(mCallbackSearch);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Both halves are given the same query value, so they are always updated together from
            // one snapshot.
            BindingAdapters.setTextSearch(this.mboundView1, viewModelFirstContentsModelStationNameStationCode, viewModelSearchQueryGetValue);
            BindingAdapters.setTextSearch(this.mboundView2, viewModelLastContentsModelStationNameStationCode, viewModelSearchQueryGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // model
        StationsItem model = mModel;
        // viewModel
        AirPortViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Only one callback id (1) exists, so sourceId is not checked. A null viewModel makes the
        // click a no-op.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onItemSearchListener(model);
        }
    }
}
