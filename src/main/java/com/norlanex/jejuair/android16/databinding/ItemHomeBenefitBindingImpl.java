/*
 * Binds a banner list item to a card. The card has a tinted container, an image whose address
 * comes from Util.toCmsImageURL, and a text label with its own tint, and taps on the container are
 * passed to the view model. Each setter ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * tied to them. The click handler reads mModel and mViewModel when the tap happens, so it always
 * sees the latest values set.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing Listener lets the OnClickListener built with source id 1 route taps back to
 * _internalCallbackOnClick.
 */
public class ItemHomeBenefitBindingImpl extends ItemHomeBenefitBinding implements com.norlanex.jejuair.android16.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ItemHomeBenefitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the array that mapBindings returns, and indices 0 to 3 must match the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeBenefitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Storing this binding on the root lets a later bind on the same view find it again.
        setRootTag(root);
        // listeners
        mCallback7 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 1);
        // This replaces the all-ones starting mask with 0x4, so the first pass installs the click
        // listener. Because the 0x5 mask includes 0x4, that pass also reads the model.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id other than 21 or 30 returns false and changes nothing. A value of the wrong type
        // for a matched id fails at the cast.
        boolean variableSet = true;
        // 21: model, 30: viewModel
        if (21 == variableId) {
            setModel((com.norlanex.jejuair.android16.model.service.BannerListItem) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.norlanex.jejuair.android16.model.service.BannerListItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 alone is enough to refresh every model-dependent view, because each check
            // uses the 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No check in executeBindings tests 0x2, so a new view model only schedules a rebind;
            // the click handler picks it up directly.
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
        // Copying and clearing the flags inside the lock means a setter called during binding sets
        // a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlanex.jejuair.android16.model.service.BannerListItem model = mModel;
        java.lang.String modelBgColorCd = null;
        java.lang.String modelTitleTextColorCd = null;
        boolean modelBgColorCdEmpty = false;
        boolean modelTitleTextColorCdEmpty = false;
        java.lang.String utilToCmsImageURLModelFilePathCont = null;
        java.lang.String utilToTagModelCont = null;

        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String modelFilePathCont = null;
            java.lang.String modelCont = null;

                if (model != null) {
                    // read Model.bgColorCd
                    modelBgColorCd = model.getBgColorCd();
                    // read Model.filePathCont
                    modelFilePathCont = model.getFilePathCont();
                    // read Model.cont
                    modelCont = model.getCont();
                    // read Model.titleTextColorCd
                    modelTitleTextColorCd = model.getTitleTextColorCd();
                }

                // A null color code counts as length 0, the same as an empty string, so both fall
                // back to the default color.
                int modelBgColorCdLength = modelBgColorCd != null ? modelBgColorCd.length() : 0;
                utilToCmsImageURLModelFilePathCont = com.norlanex.jejuair.android16.util.Util.toCmsImageURL(modelFilePathCont);
                utilToTagModelCont = com.norlanex.jejuair.android16.util.Util.toTag(modelCont);
                int modelTitleTextColorCdLength = modelTitleTextColorCd != null ? modelTitleTextColorCd.length() : 0;
                modelBgColorCdEmpty = modelBgColorCdLength == 0;
                modelTitleTextColorCdEmpty = modelTitleTextColorCdLength == 0;
            // The emptiness result picks one of two local bits. For example, bgColorCd "" sets
            // 0x10, so toColor is skipped and the default string is used, while "#123456" sets 0x8
            // and is converted.
            if ((dirtyFlags & 0x5L) != 0) {
                if (modelBgColorCdEmpty) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (modelTitleTextColorCdEmpty) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        // a color code is converted only when it is set, else the default color is used
        java.lang.String bgColor = null;
        java.lang.String titleTextColor = null;
        if ((dirtyFlags & 0x8L) != 0) {
            // Util.toColor is reached only for a non-empty code, and it receives the same default
            // the empty case uses.
            bgColor = com.norlanex.jejuair.android16.util.Util.toColor(modelBgColorCd, "#b8e3ff");
        }
        if ((dirtyFlags & 0x20L) != 0) {
            titleTextColor = com.norlanex.jejuair.android16.util.Util.toColor(modelTitleTextColorCd, "#000000");
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (modelBgColorCdEmpty) {
                bgColor = "#b8e3ff";
            }
            if (modelTitleTextColorCdEmpty) {
                titleTextColor = "#000000";
            }
        }
        else {
            titleTextColor = null;
            bgColor = null;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on invalidate passes, not when the model changes.
            this.mboundView1.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null model still reaches these four calls, with null passed to toCmsImageURL and
            // toTag and the default colors used.
            com.norlanex.jejuair.android16.util.extension.BindingAdapters.setTint(this.mboundView1, bgColor);
            com.norlanex.jejuair.android16.util.extension.BindingAdapters.bindUrlImage(this.mboundView2, utilToCmsImageURLModelFilePathCont, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, utilToTagModelCont);
            com.norlanex.jejuair.android16.util.extension.BindingAdapters.setTintText(this.mboundView3, titleTextColor);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.norlanex.jejuair.android16.model.service.BannerListItem model = mModel;
        // viewModel
        com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // If the view model is null, a tap does nothing. The model is passed as is, even when it
        // is null. sourceId is ignored because there is only one listener.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onItemBenefitListener(model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): model.bgColorCd is not empty
        flag 4 (0x10L): model.bgColorCd is empty
        flag 5 (0x20L): model.titleTextColorCd is not empty
        flag 6 (0x40L): model.titleTextColorCd is empty
    flag mapping end*/
}
