/*
 * Binds one departure main row. From a StationsItem it sets the area text, that text's colour and
 * typeface, the row background and a selection marker; together with the AirPortViewModel it picks
 * the colour of the bottom line. Setters record dirty bits (0x1 model, 0x2 view model, 0x4 full
 * refresh) and request a rebind. executeBindings snapshots and clears them under the lock, then
 * writes only the views those bits cover. A single click callback on the row forwards the current
 * model to the view model.
 */
package com.norlanex.jejuair.android16.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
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

public class ItemAirtportDepartureMainBindingImpl extends ItemAirtportDepartureMainBinding implements OnClickListener.Listener {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * All bits are set at first; invalidateAll in the constructor resets this to 0x4, so the first
   * pass attaches the click listener.
   */
  private long mDirtyFlags = -1L;

  private final TextView mboundView1;

  private final View mboundView2;

  private final View mboundView3;

  private final View.OnClickListener mCallback53;

  public ItemAirtportDepartureMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four views are mapped, the root and three children, and unpacked by index in the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemAirtportDepartureMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        );
    this.container.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (View) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (View) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback53 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only ids 21 and 30 are accepted; any other id returns false and changes nothing.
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void setViewModel(AirPortViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // A view-model change alone redraws only the bottom line, the one output that reads the view
      // model.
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
      // Taking and clearing the bits under the lock keeps a concurrent setter's bits for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    StationsItem model = mModel;
    AirPortViewModel viewModel = mViewModel;
    Boolean modelIsPointed = null;
    boolean viewModelIsLineTop = true;
    boolean modelIsSelected;
    int containerBackgroundColor;
    boolean modelIsPointedUnboxed;
    String modelAreaTxt;
    String areaTypeface;
    int selectedMarkVisibility;

    if ((dirtyFlags & 0x7L) != 0) {
        // read model.isSelected
        modelIsSelected = ViewDataBinding.safeUnbox(model != null ? model.isSelected() : null);
        if ((dirtyFlags & 0x5L) != 0) {
            boolean modelIsNotSelected = !modelIsSelected;
            if ((dirtyFlags & 0x5L) != 0) {
                if (modelIsNotSelected) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            // Unselected rows get "serif" and selected rows get "monospace"; the string goes to
            // BindingAdapters.setCustomTypeface.
            areaTypeface = modelIsNotSelected ? "serif" : "monospace";
        }
        else {
            areaTypeface = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (modelIsSelected) {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x10000L;
            }
            else {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x8000L;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (modelIsSelected) {
                dirtyFlags |= 0x400L;
            }
            else {
                // Bit 0x200 marks the unselected case and gates the isLineTop lookup further down.
                dirtyFlags |= 0x200L;
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            if (modelIsSelected) {
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x2000L;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The marker is INVISIBLE on a selected row, so it keeps its space, and VISIBLE
            // otherwise.
            selectedMarkVisibility = modelIsSelected ? View.INVISIBLE : View.VISIBLE;
            // read model.isSelected ? @color/color_white : @color/color_information_box_bg
            containerBackgroundColor = modelIsSelected
                    ? getColorFromResource(container, R.color.color_white)
                    : getColorFromResource(container, R.color.color_information_box_bg);
        }
        else {
            containerBackgroundColor = 0;
            selectedMarkVisibility = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (model != null) {
                // read model.areaTxt
                modelAreaTxt = model.getAreaTxt();
                // read model.isPointed
                modelIsPointed = model.isPointed();
            }
            else {
                // modelIsPointed keeps its null default here, which safeUnbox turns into false.
                modelAreaTxt = null;
            }
            modelIsPointedUnboxed = ViewDataBinding.safeUnbox(modelIsPointed);
            if ((dirtyFlags & 0x5L) != 0) {
                if (modelIsPointedUnboxed) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    // Bit 0x80 marks a row that is not pointed and makes the area text take the
                    // title or disabled colour.
                    dirtyFlags |= 0x80L;
                }
            }
        }
        else {
            modelAreaTxt = null;
            modelIsPointedUnboxed = false;
        }
    }
    else {
        areaTypeface = null;
        modelAreaTxt = null;
        containerBackgroundColor = 0;
        modelIsSelected = false;
        modelIsPointedUnboxed = false;
        selectedMarkVisibility = 0;
    }

    // read model.isSelected ? @color/color_title : @color/color_disable
    int areaTextColor = (dirtyFlags & 0x80L) != 0
            ? getColorFromResource(mboundView1, modelIsSelected ? R.color.color_title : R.color.color_disable)
            : 0;

    int lineColor;
    // Only unselected rows need this colour: color_line when the view model reports isLineTop for
    // the model, otherwise color_efefef.
    if ((dirtyFlags & 0x200L) != 0) {
        // A null view model counts the same as isLineTop returning false.
        if (viewModel == null || !viewModel.isLineTop(model)) {
            viewModelIsLineTop = false;
        }
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModelIsLineTop) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
        }
        // read viewModel.isLineTop(model) ? @color/color_line : @color/color_efefef
        lineColor = viewModelIsLineTop
                ? getColorFromResource(mboundView3, R.color.color_line)
                : getColorFromResource(mboundView3, R.color.color_efefef);
    }
    else {
        lineColor = 0;
    }

    // Pointed rows override the earlier choice with color_point. For example, selected and not
    // pointed gives color_title, unselected and not pointed gives color_disable, and pointed gives
    // color_point either way.
    if ((dirtyFlags & 0x5L) != 0) {
        if (modelIsPointedUnboxed) {
            areaTextColor = getColorFromResource(mboundView1, R.color.color_point);
        }
    }
    else {
        areaTextColor = 0;
    }

    // Selected rows always get color_line; unselected rows take lineColor, so the line still
    // refreshes when only the view model changed.
    int bottomLineColor = (dirtyFlags & 0x7L) != 0
            ? (modelIsSelected ? getColorFromResource(mboundView3, R.color.color_line) : lineColor)
            : 0;

    // batch finished
    if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full refresh, not on each model or view-model change.
            this.container.setOnClickListener(mCallback53);
    }
    if ((dirtyFlags & 0x5L) != 0) {
            // A new ColorDrawable carries the chosen colour on each model pass or full refresh.
            container.setBackground(new ColorDrawable(containerBackgroundColor));
        TextViewBindingAdapter.setText(mboundView1, modelAreaTxt);
        mboundView1.setTextColor(areaTextColor);
        BindingAdapters.setCustomTypeface(mboundView1, areaTypeface);
        mboundView2.setVisibility(selectedMarkVisibility);
    }
    if ((dirtyFlags & 0x7L) != 0) {
            mboundView3.setBackground(new ColorDrawable(bottomLineColor));
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    StationsItem model = mModel;
    // Fields are read at click time; with no view model the click does nothing, but a null model
    // is still forwarded.
    AirPortViewModel viewModel = mViewModel;
    boolean viewModelNotNull = viewModel != null;

    if (viewModelNotNull) {
        viewModel.onItemDepartureMainListener(model);
    }
  }
}
