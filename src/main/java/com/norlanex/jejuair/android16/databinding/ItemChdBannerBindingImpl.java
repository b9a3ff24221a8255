/*
 * Binds one child-banner card to a ChdBannerListItem model and a PassengersViewModel. Setters and
 * LiveData changes set bits in mDirtyFlags and ask for a rebind; executeBindings later takes and
 * clears those bits and refreshes only the views whose inputs changed. The model drives the title,
 * the content text, the image URL and five colors, and each color falls back to a fixed default
 * when its code is empty. The view model's banner list decides whether the whole card is shown,
 * and a click on the container hands the current model to the view model. Every read and write of
 * mDirtyFlags happens under the instance lock, so a change made during binding is kept for the
 * next pass.
 */
package com.norlanex.jejuair.android16.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.norlanex.jejuair.android16.generated.callback.OnClickListener;
import com.norlanex.jejuair.android16.model.service.ChdBannerListItem;
import com.norlanex.jejuair.android16.ui.dialog.passengers.PassengersViewModel;
import com.norlanex.jejuair.android16.util.Util;
import com.norlanex.jejuair.android16.util.extension.BindingAdapters;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Also serves as the click target: clicks on the container come back here through
 * _internalCallbackOnClick with source id 1.
 */
public class ItemChdBannerBindingImpl extends ItemChdBannerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;

    /**
     * Pending-change bits: 0x1 means the banner LiveData changed, 0x2 the model was set, 0x4 the
     * view model was set, and 0x8 asks for a full refresh. Higher bits are set only on the local
     * copy inside executeBindings, to record which color branch was taken. The field starts with
     * every bit set, but the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    /**
     * Collects the five views of the inflated layout (indices 0 to 4) into an array, which the
     * private constructor then splits up.
     */
    public ItemChdBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemChdBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the count of observed fields; that one slot is the banner LiveData watched
        // as slot 0. Indices 1, 3 and 4 go to the base class as the container and the two text
        // views.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.container.setTag(null);
        this.dialogPassengersTxtDummy09.setTag(null);
        this.dialogPassengersTxtDummy10.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new OnClickListener(this, 1);
        // Schedules the first binding, so every view gets its values and the click listener even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than OR-ing them in, since 0x8 on its own falls inside
                // both masks used in executeBindings (0xa and 0xd).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding is still due; once executeBindings clears the field,
            // this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 21 sets the model and 30 sets the view model; any other id is ignored and
     * reported by returning false. A value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setModel((ChdBannerListItem) variable);
        }
        else if (30 == variableId) {
            setViewModel((PassengersViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the item and sets bit 0x2, so only the model-dependent views are refreshed, then
     * notifies observers of property 21.
     */
    public void setModel(@Nullable ChdBannerListItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, so executeBindings re-reads the banner list from the new view model; the text
     * and color views stay as they are because 0x4 lies outside the 0xa mask.
     */
    public void setViewModel(@Nullable PassengersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed field; changes there come from the LiveData registered in
     * executeBindings.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelChdBannerList((LiveData<List<ChdBannerListItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChdBannerList(LiveData<List<ChdBannerListItem>> ViewModelChdBannerList, int fieldId) {
        // Only field id 0 counts as a change: it sets bit 0x1 and returns true so a rebind
        // follows, while any other id is ignored.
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
        // Copies and clears the bits in one locked step, so a setter called while the views are
        // being updated sets fresh bits instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Zero is View.VISIBLE, so the card shows unless the list check below switches it to GONE.
        int viewModelChdBannerListEmptyViewGONEViewVISIBLE = 0;
        java.lang.String modelContBgColorCd = null;
        java.lang.String modelBgColorCd = null;
        java.lang.String modelContTextColorCd = null;
        java.lang.String modelFilePathCont = null;
        java.lang.String modelTitleBgColorCd = null;
        java.lang.String modelCont = null;
        java.lang.String modelTitle = null;
        java.lang.String modelTitleTextColorCd = null;
        java.lang.String modelFilePathContToCmsImageURL = null;
        java.lang.String modelContToTag = null;
        java.lang.String modelTitleToTag = null;
        boolean modelContBgColorCdEmpty = false;
        boolean modelBgColorCdEmpty = false;
        boolean modelContTextColorCdEmpty = false;
        boolean modelTitleBgColorCdEmpty = false;
        boolean modelTitleTextColorCdEmpty = false;
        java.lang.String bgColor = null;
        java.lang.String contTextColor = null;
        java.lang.String titleTextColor = null;
        java.lang.String titleBgColor = null;
        java.lang.String contBgColor = null;

        final PassengersViewModel viewModel = mViewModel;
        final ChdBannerListItem model = mModel;

        // 0xa covers a model change (0x2) or a full refresh (0x8). For example, setModel alone
        // leaves 0x2, which enters this block, while 0x2 & 0xd is zero, so the visibility block is
        // skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            if (model != null) {
                // read model.ContBgColorCd
                modelContBgColorCd = model.getContBgColorCd();
                // read model.BgColorCd
                modelBgColorCd = model.getBgColorCd();
                // read model.ContTextColorCd
                modelContTextColorCd = model.getContTextColorCd();
                // read model.FilePathCont
                modelFilePathCont = model.getFilePathCont();
                // read model.TitleBgColorCd
                modelTitleBgColorCd = model.getTitleBgColorCd();
                // read model.Cont
                modelCont = model.getCont();
                // read model.Title
                modelTitle = model.getTitle();
                // read model.TitleTextColorCd
                modelTitleTextColorCd = model.getTitleTextColorCd();
            }

            // A null model leaves every code null, so every length is 0, every color counts as
            // empty and every default is used below.
            int modelContBgColorCdLength = modelContBgColorCd != null ? modelContBgColorCd.length() : 0;
            int modelBgColorCdLength = modelBgColorCd != null ? modelBgColorCd.length() : 0;
            int modelContTextColorCdLength = modelContTextColorCd != null ? modelContTextColorCd.length() : 0;

            // read Util.toCmsImageURL(model.FilePathCont)
            modelFilePathContToCmsImageURL = Util.toCmsImageURL(modelFilePathCont);
            // read Util.toTag(model.Cont)
            modelContToTag = Util.toTag(modelCont);
            // read Util.toTag(model.Title)
            modelTitleToTag = Util.toTag(modelTitle);

            int modelTitleBgColorCdLength = modelTitleBgColorCd != null ? modelTitleBgColorCd.length() : 0;
            int modelTitleTextColorCdLength = modelTitleTextColorCd != null ? modelTitleTextColorCd.length() : 0;

            modelContBgColorCdEmpty = modelContBgColorCdLength == 0;
            modelBgColorCdEmpty = modelBgColorCdLength == 0;
            modelContTextColorCdEmpty = modelContTextColorCdLength == 0;
            modelTitleBgColorCdEmpty = modelTitleBgColorCdLength == 0;
            modelTitleTextColorCdEmpty = modelTitleTextColorCdLength == 0;

            // Each empty or non-empty result is recorded as one of a pair of bits, so the color
            // lines after this block know whether to call Util.toColor. For example, an empty
            // BgColorCd sets 0x80 and leaves 0x40 clear.
            if((dirtyFlags & 0xaL) != 0) {
                if(modelContBgColorCdEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(modelBgColorCdEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(modelContTextColorCdEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(modelTitleBgColorCdEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(modelTitleTextColorCdEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // 0xd covers a list change (0x1), a new view model (0x4) or a full refresh (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<List<ChdBannerListItem>> viewModelChdBannerList = null;
            if (viewModel != null) {
                // read viewModel.getChdBannerList()
                viewModelChdBannerList = viewModel.getChdBannerList();
            }
            // Ties observed slot 0 to whichever LiveData the current view model returns, so later
            // changes to its value reach onFieldChange and set bit 0x1.
            updateLiveDataRegistration(0, viewModelChdBannerList);

            // A missing view model, a missing LiveData or a null value all count as size 0, so the
            // card is set to GONE in each of those cases.
            List<ChdBannerListItem> viewModelChdBannerListValue = null;
            if (viewModelChdBannerList != null) {
                // read viewModel.getChdBannerList().getValue()
                viewModelChdBannerListValue = viewModelChdBannerList.getValue();
            }
            // read viewModel.getChdBannerList().getValue().size() == 0
            boolean viewModelChdBannerListEmpty =
                (viewModelChdBannerListValue != null ? viewModelChdBannerListValue.size() : 0) == 0;
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelChdBannerListEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Only the empty case changes the value; a non-empty list keeps the initial 0, which
            // is VISIBLE.
            if (viewModelChdBannerListEmpty) {
                viewModelChdBannerListEmptyViewGONEViewVISIBLE = View.GONE;
            }
        }

        // read Util.toColor(...) only where the color code is not empty
        bgColor = (dirtyFlags & 0x40L) != 0 ? Util.toColor(modelBgColorCd, "#FFF") : null;
        // For a null or empty ContTextColorCd, bit 0x4000 is clear, so contTextColor stays null
        // here and becomes "#000000" in the next block. A non-empty code goes through Util.toColor
        // with that same default as its second argument.
        contTextColor = (dirtyFlags & 0x4000L) != 0 ? Util.toColor(modelContTextColorCd, "#000000") : null;
        titleTextColor = (dirtyFlags & 0x100L) != 0 ? Util.toColor(modelTitleTextColorCd, "#000000") : null;
        titleBgColor = (dirtyFlags & 0x1000L) != 0 ? Util.toColor(modelTitleBgColorCd, "#00000000") : null;
        contBgColor = (dirtyFlags & 0x400L) != 0 ? Util.toColor(modelContBgColorCd, "#00000000") : null;

        // Fills in the defaults for empty codes, so each of the five colors has a value whenever
        // the model part was refreshed.
        if ((dirtyFlags & 0xaL) != 0) {
            if (modelBgColorCdEmpty) {
                bgColor = "#FFF";
            }
            if (modelTitleTextColorCdEmpty) {
                titleTextColor = "#000000";
            }
            if (modelContBgColorCdEmpty) {
                contBgColor = "#00000000";
            }
            if (modelTitleBgColorCdEmpty) {
                titleBgColor = "#00000000";
            }
            if (modelContTextColorCdEmpty) {
                contTextColor = "#000000";
            }
        }
        else {
            // Without a model refresh these values are never applied, since the views below are
            // touched only under the same 0xa test.
            titleTextColor = null;
            bgColor = null;
            contTextColor = null;
            contBgColor = null;
            titleBgColor = null;
        }

        // Only a full refresh attaches the listener; the callback object never changes, so later
        // model or view model changes need not attach it again.
        if ((dirtyFlags & 0x8L) != 0) {
            this.container.setOnClickListener(mCallback47);
        }
        // All eight calls depend only on the model: text goes through Util.toTag, colors through
        // the BindingAdapters tint helpers, and the image takes the URL built by
        // Util.toCmsImageURL from FilePathCont.
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setTint(this.container, bgColor);
            TextViewBindingAdapter.setText(this.dialogPassengersTxtDummy09, modelTitleToTag);
            BindingAdapters.setTint(this.dialogPassengersTxtDummy09, titleBgColor);
            BindingAdapters.setTintText(this.dialogPassengersTxtDummy09, titleTextColor);
            TextViewBindingAdapter.setText(this.dialogPassengersTxtDummy10, modelContToTag);
            BindingAdapters.setTint(this.dialogPassengersTxtDummy10, contBgColor);
            BindingAdapters.setTintText(this.dialogPassengersTxtDummy10, contTextColor);
            BindingAdapters.bindUrlImage(this.mboundView2, modelFilePathContToCmsImageURL, null);
        }
        // Depends only on the list, not on the model, and sets the visibility of the whole
        // card.
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView0.setVisibility(viewModelChdBannerListEmptyViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        final ChdBannerListItem model = mModel;
        // viewModel
        final PassengersViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Uses the model held at click time, which may be null; with no view model the click does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onChdBannerItemListener(model);
        }
    }
}
