/*
 * Binds one label chip inside an affiliate card. The label text of an AffiliateItemData goes into
 * a TextView within a CardView, and its optional text and background color codes become colors,
 * with fixed defaults when a code is null or empty. setModel records bit 0x1 and requests a
 * rebind, invalidateAll records 0x4, and executeBindings takes and clears the bits and updates the
 * TextView when either is present. The view model is stored but no binding reads it, and no field
 * is observed, so only setModel and invalidateAll change what is shown.
 */
package com.norlanex.jejuair.android16.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norlanex.jejuair.android16.model.home.AffiliateItemData;
import com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel;
import com.norlanex.jejuair.android16.util.Util;
import com.norlanex.jejuair.android16.util.extension.BindingAdapters;

public class ItemHomeAffiliateSubBindingImpl extends ItemHomeAffiliateSubBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ItemHomeAffiliateSubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeAffiliateSubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes the 0x5 test in executeBindings, so a full invalidation rebinds the
                // label as a model change would.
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
        // Same variable ids as the parent card: 21 for the model, 30 for the view model, false for
        // any other.
        if (21 == variableId) {
            setModel((AffiliateItemData) variable);
        }
        else if (30 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable AffiliateItemData Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        // Unlike setModel this neither sets a dirty bit nor requests a rebind, matching
        // executeBindings never reading mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the setters' lock, so a setModel during binding leaves bit
            // 0x1 for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final AffiliateItemData Model = mModel;
        boolean ModelLabelTextColorCdInt0 = false;
        String ModelLabelTextColorCd = null;
        boolean ModelLabelBgColorCdInt0 = false;
        String ModelLabelBgColorCd = null;
        String ModelLabel = null;
        String Mboundview1Tint = null;
        String Mboundview1TintText = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null model leaves all three strings null, so both color tests below are true and
            // the defaults apply.
            if (Model != null) {
                // read Model.labelTextColorCd
                ModelLabelTextColorCd = Model.getLabelTextColorCd();
                // read Model.labelBgColorCd
                ModelLabelBgColorCd = Model.getLabelBgColorCd();
                // read Model.label
                ModelLabel = Model.getLabel();
            }


            // read Model.labelTextColorCd.length() == 0
            ModelLabelTextColorCdInt0 = (ModelLabelTextColorCd != null ? ModelLabelTextColorCd.length() : 0) == 0;
            // read Model.labelBgColorCd.length() == 0
            ModelLabelBgColorCdInt0 = (ModelLabelBgColorCd != null ? ModelLabelBgColorCd.length() : 0) == 0;
            // Branch bits exist only in the local copy: 0x20 or 0x40 for the text color, 0x8 or
            // 0x10 for the background, each pair exclusive.
            if ((dirtyFlags & 0x5L) != 0) {
                if (ModelLabelTextColorCdInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                if (ModelLabelBgColorCdInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Util.toColor runs only for a non-empty code; for example an empty labelTextColorCd sets
        // 0x40 instead, skips this call, and ends as #ffffff below.
        if ((dirtyFlags & 0x20L) != 0) {
                // read com.norlanex.jejuair.android16.util.Util.toColor(Model.labelTextColorCd, "#ffffff")
                Mboundview1TintText = Util.toColor(ModelLabelTextColorCd, "#ffffff");
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // read com.norlanex.jejuair.android16.util.Util.toColor(Model.labelBgColorCd, "#00000000")
                Mboundview1Tint = Util.toColor(ModelLabelBgColorCd, "#00000000");
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // read Model.labelBgColorCd.length() == 0 ? "#00000000" : com.norlanex.jejuair.android16.util.Util.toColor(Model.labelBgColorCd, "#00000000")
                Mboundview1Tint = (ModelLabelBgColorCdInt0) ? "#00000000" : Mboundview1Tint;
                // read Model.labelTextColorCd.length() == 0 ? "#ffffff" : com.norlanex.jejuair.android16.util.Util.toColor(Model.labelTextColorCd, "#ffffff")
                Mboundview1TintText = (ModelLabelTextColorCdInt0) ? "#ffffff" : Mboundview1TintText;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setTint(this.mboundView1, Mboundview1Tint);
            // The label goes to setText as read, without the Util.toTag step the parent card
            // applies to its title and body.
            TextViewBindingAdapter.setText(this.mboundView1, ModelLabel);
            BindingAdapters.setTintText(this.mboundView1, Mboundview1TintText);
        }
    }
}
