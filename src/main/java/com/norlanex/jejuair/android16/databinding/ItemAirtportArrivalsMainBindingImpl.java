/*
 * Binds one arrivals area row from a StationsItem. isSelected sets the background, the typeface
 * name and whether mboundView2 is hidden; isPointed overrides the title color; areaTxt is the
 * label. The view model's isLineTop colors the mboundView3 line when the row is not selected. Bits
 * 0x1 (model), 0x2 (viewModel) and 0x4 (full rebind) come from the setters and invalidateAll.
 * Higher bits are added to the local copy during executeBindings, and two of them (0x80, 0x200)
 * decide whether a later color is computed at all.
 */
package com.norlanex.jejuair.android16.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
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

public class ItemAirtportArrivalsMainBindingImpl extends ItemAirtportArrivalsMainBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final TextView mboundView1;
    private final View mboundView2;
    private final View mboundView3;
    private final View.OnClickListener mCallbackClick;

    /**
     * The initial -1 is replaced with 4 by the constructor's invalidateAll, so the first pass runs
     * every block, including the listener setup.
     */
    private long mDirtyFlags = -1L;

    public ItemAirtportArrivalsMainBindingImpl(DataBindingComponent bindingComponent,
  View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAirtportArrivalsMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: changes inside StationsItem are not watched, so only setModel or
        // invalidateAll refresh the row.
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
        mCallbackClick = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // A model change (0x1) passes both the 0x5 and 0x7 masks and so refreshes every view
            // except the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(AirPortViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A viewModel change alone (0x2) passes only the 0x7 mask, so only the line color
            // (mboundView3) is recomputed.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StationsItem model = mModel;
        AirPortViewModel viewModel = mViewModel;
        Boolean modelIsSelected = null;
        Boolean modelIsPointed = null;
        boolean modelIsSelectedSafeUnbox = false;
        boolean modelIsPointedSafeUnbox = false;
        boolean viewModelIsLineTopModel = false;
        String modelAreaTxt = null;
        String modelIsSelectedSerifMonospace = null;
        int modelIsSelectedViewInvisibleViewVisible = 0;
        int modelIsSelectedContainerColorColorWhiteContainerColorColorInformationBoxBg = 0;
        int modelIsSelectedMboundView1ColorColorTitleMboundView1ColorColorDisable = 0;
        int modelIsPointedMboundView1ColorColorPointMboundView1TextColor = 0;
        int viewModelIsLineTopModelMboundView3ColorColorLineMboundView3ColorColorEfefef = 0;
        int modelIsSelectedMboundView3ColorColorLineMboundView3Background = 0;

        // isSelected is read for any dirty bit, because both the model blocks and the
        // viewModel-driven line color need it. A null model or a null value unboxes to false.
        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.isSelected
                    modelIsSelected = model.isSelected();
                }
                // read ViewDataBinding.safeUnbox(model.isSelected)
                modelIsSelectedSafeUnbox = ViewDataBinding.safeUnbox(modelIsSelected);

                if ((dirtyFlags & 0x5L) != 0) {
                    if(!modelIsSelectedSafeUnbox) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                        // read !model.isSelected ? "serif" : "monospace"
                        modelIsSelectedSerifMonospace = !modelIsSelectedSafeUnbox ? "serif" : "monospace";
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelIsSelectedSafeUnbox) {
                        dirtyFlags |= 0x40L | 0x10000L;
                }
                else {
                        dirtyFlags |= 0x20L | 0x8000L;
                }
            }
            // Bit 0x200 marks the not-selected case. Only then is isLineTop evaluated below,
            // because a selected row always uses color_line.
            if((dirtyFlags & 0x7L) != 0) {
                if(modelIsSelectedSafeUnbox) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x80L) != 0) {
                if(modelIsSelectedSafeUnbox) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                if ((dirtyFlags & 0x5L) != 0) {

                        // read model.isSelected ? View.INVISIBLE : View.VISIBLE
                        modelIsSelectedViewInvisibleViewVisible = modelIsSelectedSafeUnbox ? View.INVISIBLE : View.VISIBLE;
                        // read model.isSelected ? R.color.color_white : R.color.color_information_box_bg
                        modelIsSelectedContainerColorColorWhiteContainerColorColorInformationBoxBg = modelIsSelectedSafeUnbox ? getColorFromResource(container, R.color.color_white) : getColorFromResource(container, R.color.color_information_box_bg);

                        if (model != null) {
                            // read model.areaTxt
                            modelAreaTxt = model.getAreaTxt();
                            // read model.isPointed
                            modelIsPointed = model.isPointed();
                        }
                        // read ViewDataBinding.safeUnbox(model.isPointed)
                        modelIsPointedSafeUnbox = ViewDataBinding.safeUnbox(modelIsPointed);
                    if((dirtyFlags & 0x5L) != 0) {
                        if(modelIsPointedSafeUnbox) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                // Bit 0x80 is set only when the row is not pointed, which is the
                                // only case where the selection-based title color is needed.
                                dirtyFlags |= 0x80L;
                        }
                    }
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                // read model.isSelected ? R.color.color_title : R.color.color_disable
                modelIsSelectedMboundView1ColorColorTitleMboundView1ColorColorDisable = modelIsSelectedSafeUnbox ? getColorFromResource(mboundView1, R.color.color_title) : getColorFromResource(mboundView1, R.color.color_disable);
        }
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLineTop(model)
                    viewModelIsLineTopModel = viewModel.isLineTop(model);
                }
            if((dirtyFlags & 0x200L) != 0) {
                if(viewModelIsLineTopModel) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read viewModel.isLineTop(model) ? R.color.color_line : R.color.color_efefef
                viewModelIsLineTopModelMboundView3ColorColorLineMboundView3ColorColorEfefef = viewModelIsLineTopModel ? getColorFromResource(mboundView3, R.color.color_line) : getColorFromResource(mboundView3, R.color.color_efefef);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // read model.isPointed ? R.color.color_point : (model.isSelected ? R.color.color_title : R.color.color_disable)
                modelIsPointedMboundView1ColorColorPointMboundView1TextColor = modelIsPointedSafeUnbox ? getColorFromResource(mboundView1, R.color.color_point) : modelIsSelectedMboundView1ColorColorTitleMboundView1ColorColorDisable;
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // read model.isSelected ? R.color.color_line : (viewModel.isLineTop(model) ? R.color.color_line : R.color.color_efefef)
                modelIsSelectedMboundView3ColorColorLineMboundView3Background = modelIsSelectedSafeUnbox ? getColorFromResource(mboundView3, R.color.color_line) : viewModelIsLineTopModelMboundView3ColorColorLineMboundView3ColorColorEfefef;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full rebind; the listener reads the current model and view model
            // when clicked.
            this.container.setOnClickListener(mCallbackClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A new ColorDrawable is created on each model rebind. Example: selected gives
            // color_white, otherwise color_information_box_bg.
            this.container.setBackground(new ColorDrawable(modelIsSelectedContainerColorColorWhiteContainerColorColorInformationBoxBg));
            TextViewBindingAdapter.setText(this.mboundView1, modelAreaTxt);
            this.mboundView1.setTextColor(modelIsPointedMboundView1ColorColorPointMboundView1TextColor);
            BindingAdapters.setCustomTypeface(this.mboundView1, modelIsSelectedSerifMonospace);
            this.mboundView2.setVisibility(modelIsSelectedViewInvisibleViewVisible);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits, since the line color depends on both isSelected and
            // the view model.
            this.mboundView3.setBackground(new ColorDrawable(modelIsSelectedMboundView3ColorColorLineMboundView3Background));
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



        // A null viewModel makes the click a no-op. The model is forwarded even when null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onItemArrivalsMainListener(model);
        }
    }
}
