/*
 * Binds a premium item: the model's file path becomes an image URL, and its title and body become
 * two texts, each passed through Util helpers before display. Setters record a dirty bit and
 * request a rebind. executeBindings snapshots and clears those bits, refreshes the three views
 * when the model bit or the full-rebind bit is set, and attaches one click listener to the root on
 * the full rebind. A click hands the current model to the view model if one is set.
 */
package com.norlanex.jejuair.android16.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norlanex.jejuair.android16.generated.callback.OnClickListener;
import com.norlanex.jejuair.android16.model.service.PremiumListItem;
import com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel;
import com.norlanex.jejuair.android16.util.Util;
import com.norlanex.jejuair.android16.util.extension.BindingAdapters;

public class ItemHomePremiumBindingImpl extends ItemHomePremiumBinding implements OnClickListener.Listener {
    /**
     * Both of these are null because the layout has no includes and no views that need to be
     * looked up by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Accessed only under the instance lock. The constructor first sets it to -1, and
     * invalidateAll then resets it to 4.
     */
    private long mDirtyFlags;
    /**
     * The only click listener, with source id 1, and it is bound to the root container.
     */
    private final View.OnClickListener mCallback6;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * sourceId is not checked because there is only one listener. The model, even if null, is
     * forwarded as it is whenever a view model is present.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        PremiumListItem premiumListItem = this.mModel;
        HomeViewModel homeViewModel = this.mViewModel;
        boolean z2 = homeViewModel != null;
        if (z2) {
            homeViewModel.onPremiumItemListener(premiumListItem);
        }
    }

    /**
     * mapBindings fills a 4-slot array with the root LinearLayout at index 0 and the image and the
     * two texts at indices 1 to 3.
     */
    public ItemHomePremiumBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ItemHomePremiumBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (LinearLayout) bindings[0]);
        this.mDirtyFlags = -1;
        this.container.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(view);
        this.mCallback6 = new OnClickListener(this, 1);
        // Forces the first executeBindings to fill every view and attach mCallback6.
        invalidateAll();
    }

    /**
     * The bits are copied and cleared under the lock, so a setter racing this pass leaves its bit
     * for the next one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PremiumListItem model = this.mModel;
        // bit 0: model changed, bit 1: view model changed, bit 2: full rebind
        long modelDirty = 5L & dirtyFlags;
        String titleText;
        String imageUrl;
        String contText;
        if (modelDirty != 0L) {
            String title;
            String filePathCont;
            String cont;
            if (model != null) {
                title = model.getTitle();
                filePathCont = model.getFilePathCont();
                cont = model.getCont();
            } else {
                cont = null;
                title = null;
                filePathCont = null;
            }
            // With a null model all three inputs are null, and they are still passed to Util.toTag
            // and Util.toCmsImageURL.
            titleText = Util.toTag(title);
            imageUrl = Util.toCmsImageURL(filePathCont);
            contText = Util.toTag(cont);
        } else {
            contText = null;
            titleText = null;
            imageUrl = null;
        }
        // Attached only on a full rebind. The listener reads the model and view model at click
        // time, so later setters do not need to re-attach it.
        if ((dirtyFlags & 4L) != 0L) {
            this.container.setOnClickListener(this.mCallback6);
        }
        if (modelDirty != 0L) {
            // Skipped when only the view model changed, because none of these views depend on it;
            // the image call passes null as its third argument.
            BindingAdapters.bindUrlImage(this.mboundView1, imageUrl, null);
            TextViewBindingAdapter.setText(this.mboundView2, titleText);
            TextViewBindingAdapter.setText(this.mboundView3, contText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Id 21 routes to setModel and 30 to setViewModel; any other id returns false with no side
     * effects.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (21 == variableId) {
            setModel((PremiumListItem) variable);
        } else if (30 != variableId) {
            return false;
        } else {
            setViewModel((HomeViewModel) variable);
        }
        return true;
    }

    /**
     * The model is stored first, then bit 1 is set and a rebind requested, so the next pass reads
     * the new model. notifyPropertyChanged(21) informs observers of the binding.
     */
    @Override
    public void setModel(PremiumListItem premiumListItem) {
        this.mModel = premiumListItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Bit 2 schedules a pass but causes no view update; the new view model is used from the next
     * click on.
     */
    @Override
    public void setViewModel(HomeViewModel homeViewModel) {
        this.mViewModel = homeViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * No observable fields were registered, so nothing is tracked here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
