/*
 * Binds one departure-station row, driving an icon, two text views, a divider and a bookmark
 * button from a StationsItem model and an AirPortViewModel. The setters record which input changed
 * as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, derives display values, and writes only the views whose inputs changed. Taps on
 * the row and on the bookmark button arrive through two callback listeners with source ids 1 and
 * 2. _internalCallbackOnClick routes those taps to the view model together with the current model.
 */
package com.norlanex.jejuair.android16.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.model.service.StationsItem;
import com.norlanex.jejuair.android16.ui.dialog.airport.AirPortViewModel;
import com.norlanex.jejuair.android16.util.extension.BindingAdapters;


public class ItemAirtportDepartureSubBindingImpl extends ItemAirtportDepartureSubBinding implements com.norlanex.jejuair.android16.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit meanings: 0x1 means the model changed, 0x2 means the view model changed, and 0x4 means a
     * full refresh. The starting value of -1 never reaches a bind, because the constructor's
     * invalidateAll overwrites it with 0x4. Higher bits are only ever added to the local copy
     * inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout departureLayout;

    private final ImageView iconView;

    private final TextView firstContentsView;

    private final TextView lastContentsView;

    private final View dividerView;

    private final ImageButton favoriteButton;

    private final View.OnClickListener departureClickListener;

    private final View.OnClickListener favoriteClickListener;

    /**
     * Image names passed to BindingAdapters.setImageNameSrc. Which one is used depends on whether
     * the model's mac value is exactly "Y".
     */
    private static final String STD_ICON_NAME = "icon_flight_city";

    private static final String ALL_ICON_NAME = "icon_flight_all";

    public ItemAirtportDepartureSubBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 7 is the number of views collected into the array. The private constructor
        // reads indices 0 to 6 of that array: the root container, the row layout, the icon, two
        // texts, the divider and the bookmark button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAirtportDepartureSubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        // Each captured view's tag is reset to null after the view is taken from the mapped array.
        this.container.setTag(null);
        this.departureLayout = (LinearLayout) bindings[1];
        this.departureLayout.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.firstContentsView = (TextView) bindings[3];
        this.firstContentsView.setTag(null);
        this.lastContentsView = (TextView) bindings[4];
        this.lastContentsView.setTag(null);
        this.dividerView = (View) bindings[5];
        this.dividerView.setTag(null);
        this.favoriteButton = (ImageButton) bindings[6];
        this.favoriteButton.setTag(null);
        setRootTag(root);
        // listeners
        this.departureClickListener = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 1);
        this.favoriteClickListener = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 2);
        // Schedules the first bind with the full-refresh bit. That bit is the only path that
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so any pending 0x1 or 0x2 bits are replaced. This
                // loses nothing, because 0x4 is inside both the 0x5 and 0x7 masks, so every value
                // is still recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll ran since the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 21 is the variable id for the model and 30 for the view model. Any other id returns
        // false, telling the caller this binding has no such variable. A value of the wrong type
        // fails at the cast.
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
            // Bit 0x1 matches both the 0x5 and 0x7 masks, so a new model recomputes every view
            // value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(AirPortViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches only the 0x7 mask, so a new view model alone recomputes just the two
            // text views (plus the station name and code they are built from).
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
        // Copying and clearing inside the lock means a setter call made while this bind runs sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StationsItem model = mModel;
        AirPortViewModel viewModel = mViewModel;
        java.lang.Boolean modelIsFavorites = null;
        boolean modelIsFavoritesUnboxed = false;
        boolean modelIsNewRoute = false;
        java.lang.String modelMac = null;
        boolean modelMacEqualsY = false;
        java.lang.String modelMacCode = null;
        boolean modelMacCodeNotEmpty = false;
        java.lang.String modelStationCode = null;
        java.lang.String modelStationName = null;
        java.lang.String viewModelFirstContents = null;
        java.lang.String viewModelLastContents = null;
        Drawable favoriteButtonDrawable = null;
        java.lang.String iconName = null;
        float iconMinHeight = 0;
        int dividerViewVisibility = 0;
        int macCodeTopMargin = 0;
        int departureLayoutTopMargin = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                // With a null model the derived values keep their defaults: not a favourite, no
                // new route, and mac is null, so it is not treated as "Y".
                if (model != null) {
                    // read model.isFavorites
                    modelIsFavorites = model.isFavorites();
                    // read model.isNewRoute
                    modelIsNewRoute = model.isNewRoute();
                    // read model.mac
                    modelMac = model.getMac();
                }

                if ((dirtyFlags & 0x5L) != 0) {
                    if (modelIsNewRoute) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // safeUnbox turns a null isFavorites into false, so a missing value shows the
                // "off" bookmark image.
                modelIsFavoritesUnboxed = ViewDataBinding.safeUnbox(modelIsFavorites);
                // read model.isNewRoute ? View.VISIBLE : View.GONE
                dividerViewVisibility = modelIsNewRoute ? View.VISIBLE : View.GONE;
                // A null mac leaves modelMacEqualsY false. Only the exact, case-sensitive string
                // "Y" counts.
                if (modelMac != null) {
                    // read model.mac.equals("Y")
                    modelMacEqualsY = modelMac.equals("Y");
                }

                // When mac is not "Y", bit 0x20 is set on the local flags. That bit is what later
                // enables reading macCode for the top margin.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (modelMacEqualsY) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read model.mac.equals("Y") ? "icon_flight_all" : "icon_flight_city"
                iconName = modelMacEqualsY ? ALL_ICON_NAME : STD_ICON_NAME;
                // read model.mac.equals("Y") ? 12.5f : 6.4f
                iconMinHeight = modelMacEqualsY ? 12.5f : 6.4f;

                if ((dirtyFlags & 0x5L) != 0) {
                    if (modelIsFavoritesUnboxed) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read model.isFavorites ? icon_bookmark_on_17 : icon_bookmark_off_17
                favoriteButtonDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.favoriteButton.getContext(), modelIsFavoritesUnboxed ? R.drawable.icon_bookmark_on_17 : R.drawable.icon_bookmark_off_17);
            }

                // Station code and name are read whenever any bit changed, since both text views
                // are built from them even when only the view model changed.
                if (model != null) {
                    // read model.stationCode
                    modelStationCode = model.getStationCode();
                    // read model.stationName
                    modelStationName = model.getStationName();
                }
            // If the view model is null, both text values stay null and are passed to setText as
            // null.
            if (viewModel != null) {
                // read viewModel.firstContents(model.stationName, model.stationCode)
                viewModelFirstContents = viewModel.firstContents(modelStationName, modelStationCode);
                // read viewModel.lastContents(model.stationName, model.stationCode)
                viewModelLastContents = viewModel.lastContents(modelStationName, modelStationCode);
            }
        }
        // Runs only when the model bits were dirty and mac was not "Y". For example, macCode "ICN"
        // gives a margin of 36, while a null or empty macCode gives 20.
        if((dirtyFlags & 0x20L) != 0) {

                    if (model != null) {
                        // read model.macCode
                        modelMacCode = model.getMacCode();
                    }


                // read (model.macCode ?: "").length() != 0
                modelMacCodeNotEmpty = (modelMacCode != null ? modelMacCode.length() : 0) != 0;

                if((dirtyFlags & 0x20L) != 0) {
                    if(modelMacCodeNotEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read (model.macCode ?: "").length() != 0 ? 36 : 20
                macCodeTopMargin = modelMacCodeNotEmpty ? 36 : 20;
        }
        // Example: mac "Y" gives a top margin of 20 no matter what macCode holds. Otherwise the
        // margin is the 36 or 20 worked out from macCode above.
        if((dirtyFlags & 0x5L) != 0) {

                // read model.mac.equals("Y") ? 20 : ((model.macCode ?: "").length() != 0 ? 36 : 20)
                departureLayoutTopMargin = modelMacEqualsY ? 20 : macCodeTopMargin;
        }
        // Listeners are attached only on a full refresh, that is, after the constructor or
        // invalidateAll. They are the same two field instances each time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.departureLayout.setOnClickListener(departureClickListener);
            this.favoriteButton.setOnClickListener(favoriteClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Only the top margin varies, and the other three sides are passed as 0.
            BindingAdapters.convertDpToPixelsMargin(this.departureLayout, 0.0F, departureLayoutTopMargin, 0.0F, 0.0F);
            BindingAdapters.setCustomMinHeight(this.iconView, iconMinHeight);
            BindingAdapters.setImageNameSrc(this.iconView, iconName);
            this.dividerView.setVisibility(dividerViewVisibility);
            this.favoriteButton.setImageDrawable(favoriteButtonDrawable);
        }

        // Texts refresh on a model change, a view-model change or a full refresh.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.firstContentsView, viewModelFirstContents);
            TextViewBindingAdapter.setText(this.lastContentsView, viewModelLastContents);
        }
    }
    /**
     * mViewModel and mModel are read at tap time, so the row reports whatever model is bound when
     * tapped. A null view model makes the tap do nothing, while a null model is still passed on.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.norlanex.jejuair.android16.ui.dialog.airport.AirPortViewModel viewModel = mViewModel;
        // model
        com.norlanex.jejuair.android16.model.service.StationsItem model = mModel;



        switch(sourceId) {
            // Source 1 is the whole row layout, which reports the station as a departure choice.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onItemDepartureSubListener(model);
                }
                break;
            }
            // Source 2 is the bookmark button, which reports the station for a favourite toggle.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onItemFavoritesListener(model);
                }
                break;
            }
        }
    }
}
