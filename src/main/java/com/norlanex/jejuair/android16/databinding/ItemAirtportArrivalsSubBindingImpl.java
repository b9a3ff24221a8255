/*
 * Binds one arrivals sub-row. It keeps references to six child views, turns a StationsItem and an
 * AirPortViewModel into route icon, margin, texts, a new-route marker and a bookmark image, and
 * routes clicks back to the view model. Setters record a dirty bit (0x1 model, 0x2 view model, 0x4
 * full refresh) and request a rebind. executeBindings later snapshots and clears those bits under
 * the lock and writes only the views that depend on them. Clicks arrive through two
 * OnClickListener callbacks with source ids 1 and 2, which are handled in
 * _internalCallbackOnClick.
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

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.generated.callback.OnClickListener;
import com.norlanex.jejuair.android16.model.service.StationsItem;
import com.norlanex.jejuair.android16.ui.dialog.airport.AirPortViewModel;
import com.norlanex.jejuair.android16.util.extension.BindingAdapters;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemAirtportArrivalsSubBindingImpl extends ItemAirtportArrivalsSubBinding implements OnClickListener.Listener {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4, so the
   * first pass also installs the click listeners.
   */
  private long mDirtyFlags = -1L;

  private final LinearLayout mboundView1;

  private final ImageView mboundView2;

  private final TextView mboundView3;

  private final TextView mboundView4;

  private final View mboundView5;

  private final ImageButton mboundView6;

  /**
   * Row click callback with source id 1; it is created once, so each rebind reuses the same
   * listener.
   */
  private final View.OnClickListener mCallback188;

  /**
   * Bookmark button callback with source id 2.
   */
  private final View.OnClickListener mCallback189;

  public ItemAirtportArrivalsSubBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Maps seven views, the root plus six children, into the array that the private constructor
    // unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemAirtportArrivalsSubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        );
    this.container.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (View) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (ImageButton) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback188 = new OnClickListener(this, 1);
    this.mCallback189 = new OnClickListener(this, 2);
    // Must come after both callbacks are assigned, because the first binding pass attaches them to
    // the views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces rather than ORs, so any pending model or view-model bits fold into one full
      // refresh; bit 0x4 falls inside both the 0x5 and 0x7 masks, so every view is written.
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
    // Ids 21 and 30 route to the model and view-model setters; any other id changes nothing and
    // returns false.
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
      // Marks only model-dependent work dirty; a null model is accepted and renders default
      // values.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void setViewModel(AirPortViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // A view-model change alone (0x2) redraws only the two text views, since only their contents
      // come from the view model.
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
      // Snapshot and clear under the lock, so a setter that runs while views are being written
      // sets fresh bits for a later pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    StationsItem model = mModel;
    AirPortViewModel viewModel = mViewModel;
    String modelMacCode = null;
    int newRouteVisibility;
    boolean modelMacEqualsY;
    String routeIconName;
    Drawable bookmarkDrawable;
    String viewModelFirstContents;
    String viewModelLastContents;
    float routeIconMinHeight;

    if ((dirtyFlags & 0x7L) != 0) {
        // Model-dependent values are computed on a model change or a full refresh and skipped when
        // only the view model changed.
        if ((dirtyFlags & 0x5L) != 0) {
            Boolean modelIsFavorites;
            boolean modelIsNewRoute;
            String modelMac;
            if (model != null) {
                // read model.isFavorites
                modelIsFavorites = model.isFavorites();
                // read model.isNewRoute
                modelIsNewRoute = model.isNewRoute();
                // read model.mac
                modelMac = model.getMac();
            }
            else {
                modelIsNewRoute = false;
                modelMac = null;
                // With no model, isFavorites stays null and safeUnbox turns it into false, so the
                // bookmark shows its off drawable.
                modelIsFavorites = null;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (modelIsNewRoute) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            boolean modelIsFavoritesUnboxed = ViewDataBinding.safeUnbox(modelIsFavorites);
            newRouteVisibility = modelIsNewRoute ? View.VISIBLE : View.GONE;
            // read model.mac.equals("Y")
            if (modelMac != null) {
                // Only the exact string "Y" counts; null, "y" or "N" all take the city-icon
                // branch.
                modelMacEqualsY = modelMac.equals("Y");
            }
            else {
                modelMacEqualsY = false;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (modelMacEqualsY) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    // Bit 0x20 marks the non-"Y" case and gates the MAC-code margin lookup further
                    // down.
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x2000L;
                }
            }
            // For example, mac "Y" gives icon_flight_all with a minimum height of 12.5; any other
            // value gives icon_flight_city with 6.4.
            routeIconName = modelMacEqualsY ? "icon_flight_all" : "icon_flight_city";
            routeIconMinHeight = modelMacEqualsY ? 12.5f : 6.4f;
            if ((dirtyFlags & 0x5L) != 0) {
                if (modelIsFavoritesUnboxed) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            // read model.isFavorites ? @drawable/icon_bookmark_on_17 : @drawable/icon_bookmark_off_17
            bookmarkDrawable = modelIsFavoritesUnboxed
                    ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.icon_bookmark_on_17)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.icon_bookmark_off_17);
        }
        else {
            modelMacEqualsY = false;
            newRouteVisibility = 0;
            bookmarkDrawable = null;
            routeIconName = null;
            routeIconMinHeight = 0f;
        }

        // Station name and code feed both view-model text calls, so they are read on any dirty
        // bit, including a view-model-only change.
        String modelStationCode;
        String modelStationName;
        if (model != null) {
            modelStationCode = model.getStationCode();
            modelStationName = model.getStationName();
        }
        else {
            modelStationCode = null;
            modelStationName = null;
        }
        // Without a view model both text views are set to null.
        if (viewModel != null) {
            // read viewModel.firstContents(stationName, stationCode)
            viewModelFirstContents = viewModel.firstContents(modelStationName, modelStationCode);
            // read viewModel.lastContents(stationName, stationCode)
            viewModelLastContents = viewModel.lastContents(modelStationName, modelStationCode);
        }
        else {
            viewModelLastContents = null;
            viewModelFirstContents = null;
        }
    }
    else {
        modelMacEqualsY = false;
        newRouteVisibility = 0;
        viewModelLastContents = null;
        bookmarkDrawable = null;
        viewModelFirstContents = null;
        routeIconName = null;
        routeIconMinHeight = 0f;
    }

    // top margin in dp when the MAC flag is not "Y": larger when a MAC code is present
    int macCodeTopMargin;
    // Reached only when mac is not "Y", so getMacCode is called just for that case.
    if ((dirtyFlags & 0x20L) != 0) {
        if (model != null) {
            // read model.macCode
            modelMacCode = model.getMacCode();
        }
        // A null or empty code counts as absent, and a null model leaves modelMacCode null, which
        // leads to 20.
        boolean hasMacCode = (modelMacCode != null ? modelMacCode.length() : 0) != 0;
        if ((dirtyFlags & 0x20L) != 0) {
            if (hasMacCode) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
        }
        macCodeTopMargin = hasMacCode ? 36 : 20;
    }
    else {
        macCodeTopMargin = 0;
    }
    // Worked cases: mac "Y" gives 20; mac "N" with code "ABC" gives 36; mac "N" with an empty code
    // gives 20. The result is applied only on a model change or a full refresh.
    int contentTopMargin = (dirtyFlags & 0x5L) != 0 ? (modelMacEqualsY ? 20 : macCodeTopMargin) : 0;

    // batch finished
    if ((dirtyFlags & 0x4L) != 0) {
        // Listeners are attached only on a full refresh, such as the one the constructor triggers,
        // not on every rebind.
        this.container.setOnClickListener(mCallback188);
        this.mboundView6.setOnClickListener(mCallback189);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        BindingAdapters.convertDpToPixelsMargin(mboundView1, 0.0f, contentTopMargin, 0.0f, 0.0f);
        BindingAdapters.setCustomMinHeight(mboundView2, routeIconMinHeight);
        BindingAdapters.setImageNameSrc(mboundView2, routeIconName);
        // The new-route marker uses GONE, so it takes no space when the route is not new.
        mboundView5.setVisibility(newRouteVisibility);
        mboundView6.setImageDrawable(bookmarkDrawable);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Texts update on any dirty bit because they depend on both the model and the view model.
        TextViewBindingAdapter.setText(mboundView3, viewModelFirstContents);
        TextViewBindingAdapter.setText(mboundView4, viewModelLastContents);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Source ids match the values given to the callbacks in the constructor; an unknown id does
    // nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        StationsItem model = mModel;
        AirPortViewModel viewModel = mViewModel;
        boolean viewModelNotNull = viewModel != null;

        if (viewModelNotNull) {
            viewModel.onItemArrivalsSubListener(model);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        StationsItem model = mModel;
        AirPortViewModel viewModel = mViewModel;
        boolean viewModelNotNull = viewModel != null;

        if (viewModelNotNull) {
            viewModel.onItemFavoritesListener(model);
        }
        break;
      }
    }
  }
}
