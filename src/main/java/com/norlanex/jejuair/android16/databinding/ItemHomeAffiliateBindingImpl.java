/*
 * Binds one home-screen affiliate card. A BenefitListItem supplies an image, a title, body text
 * with optional color codes, and a nested item list shown in a RecyclerView. A HomeViewModel
 * supplies the full affiliate list, which decides the card's trailing margin, and it receives
 * clicks. Setters and the LiveData observer only record bits in mDirtyFlags and ask for a rebind;
 * executeBindings later takes and clears those bits and pushes values to the views. Bit 0x1 is the
 * observed affiliate list, 0x2 the model, 0x4 the view model and 0x8 a full invalidation; higher
 * bits exist only in the local copy inside executeBindings, where they pick which color branches
 * run.
 */
package com.norlanex.jejuair.android16.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.norlanex.jejuair.android16.generated.callback.OnClickListener;
import com.norlanex.jejuair.android16.model.home.AffiliateItemData;
import com.norlanex.jejuair.android16.model.service.BenefitListItem;
import com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel;
import com.norlanex.jejuair.android16.util.Util;
import com.norlanex.jejuair.android16.util.extension.BindingAdapters;

import java.util.List;

/**
 * Implements OnClickListener.Listener so a click on the container comes back through
 * _internalCallbackOnClick with the source id given when mCallback135 is built.
 */
public class ItemHomeAffiliateBindingImpl extends ItemHomeAffiliateBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * Starts at -1L so every bit is set until the constructor's invalidateAll narrows it to 0x8; a
     * value of 0 means the views match the current variables.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * Built once in the constructor with source id 1 and attached to the container during a full
     * rebind (bit 0x8), so model changes do not replace it.
     */
    @Nullable
    private final View.OnClickListener mCallback135;

    public ItemHomeAffiliateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 5 bound views of the inflated layout into an array whose
        // indices the private constructor below relies on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeAffiliateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields: slot 0 holds the affiliate-list LiveData
        // registered in executeBindings. Index 0 becomes container and index 2 becomes recycler in
        // the base type.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[2]
            );
        this.container.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback135 = new OnClickListener(this, 1);
        // Must come after every field is assigned, because the rebind it requests reads
        // mboundView1, mboundView3, mboundView4 and mCallback135.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet it passes both the 0xa test and the 0xf test in
                // executeBindings, so a full invalidation rebinds text, image, colors, nested
                // list, margin and click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, including one set by the LiveData observer, is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 routes to the model and 30 to the view model; any other id returns false, which tells
        // the caller the variable is not part of this layout.
        if (21 == variableId) {
            setModel((BenefitListItem) variable);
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
    public void setModel(@Nullable BenefitListItem Model) {
        // The field is written before the dirty bit, so the rebind that follows reads the new
        // model; notifyPropertyChanged(21) informs observers of this binding that model changed.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        // Bit 0x4 makes executeBindings re-read the affiliate list and position, but it does not
        // reach the 0xa branch, so text, image and colors stay as they are.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the affiliate-list LiveData, is observed; any other local field id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAffiliateList((LiveData<List<BenefitListItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAffiliateList(LiveData<List<BenefitListItem>> ViewModelAffiliateList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 only satisfies the 0xf test, so a list update recomputes the
                    // last-item check and margin without rebinding text, colors or the nested
                    // list.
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
            // Bits are read and cleared under the same lock the setters use, so a change that
            // arrives during binding sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final BenefitListItem Model = mModel;
        final HomeViewModel ViewModel = mViewModel;
        int ViewModelAffiliateListSize = 0;
        int ViewModelGetAffiliateListPostion = 0;
        boolean ViewModelIsLastAffiliate = false;
        List<AffiliateItemData> ModelItemList = null;
        LiveData<List<BenefitListItem>> ViewModelAffiliateList = null;
        List<BenefitListItem> ViewModelAffiliateListGetValue = null;
        int ContainerMarginRightMarginDp = 0;
        int RecyclerViewVisibility = 0;
        String ModelContBgColorCd = null;
        boolean ModelContBgColorCdInt0 = false;
        boolean ModelItemListInt0 = false;
        String ModelContTextColorCd = null;
        boolean ModelContTextColorCdInt0 = false;
        String ModelFilePathCont = null;
        String ModelTitleBgColorCd = null;
        boolean ModelTitleBgColorCdInt0 = false;
        String ModelCont = null;
        String ModelTitle = null;
        String ModelTitleTextColorCd = null;
        boolean ModelTitleTextColorCdInt0 = false;
        String Mboundview1AndroidAttrSrc = null;
        String Mboundview3AndroidTextString = null;
        String Mboundview4AndroidTextString = null;
        String Mboundview3Tint = null;
        String Mboundview3TintText = null;
        String Mboundview4Tint = null;
        String Mboundview4TintText = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xa covers a new model (0x2) or a full invalidation (0x8); only then are the model's
            // fields read and the view values derived.
            if ((dirtyFlags & 0xaL) != 0) {
                // With a null model every string and the item list stay null, so every empty test
                // below is true: each color falls back to its default and the nested list is
                // hidden.
                if (Model != null) {
                    // read Model.contBgColorCd
                    ModelContBgColorCd = Model.getContBgColorCd();
                    // read Model.itemList
                    ModelItemList = Model.getItemList();
                    // read Model.contTextColorCd
                    ModelContTextColorCd = Model.getContTextColorCd();
                    // read Model.filePathCont
                    ModelFilePathCont = Model.getFilePathCont();
                    // read Model.titleBgColorCd
                    ModelTitleBgColorCd = Model.getTitleBgColorCd();
                    // read Model.cont
                    ModelCont = Model.getCont();
                    // read Model.title
                    ModelTitle = Model.getTitle();
                    // read Model.titleTextColorCd
                    ModelTitleTextColorCd = Model.getTitleTextColorCd();
                }

                // read Model.contBgColorCd.length() == 0
                ModelContBgColorCdInt0 = (ModelContBgColorCd != null ? ModelContBgColorCd.length() : 0) == 0;
                // read Model.itemList.size() == 0
                ModelItemListInt0 = (ModelItemList != null ? ModelItemList.size() : 0) == 0;
                // read Model.contTextColorCd.length() == 0
                ModelContTextColorCdInt0 = (ModelContTextColorCd != null ? ModelContTextColorCd.length() : 0) == 0;
                // read com.norlanex.jejuair.android16.util.Util.toCmsImageURL(Model.filePathCont)
                Mboundview1AndroidAttrSrc = Util.toCmsImageURL(ModelFilePathCont);
                // read com.norlanex.jejuair.android16.util.Util.toTag(Model.cont)
                Mboundview4AndroidTextString = Util.toTag(ModelCont);
                // read com.norlanex.jejuair.android16.util.Util.toTag(Model.title)
                Mboundview3AndroidTextString = Util.toTag(ModelTitle);
                // read Model.titleBgColorCd.length() == 0
                ModelTitleBgColorCdInt0 = (ModelTitleBgColorCd != null ? ModelTitleBgColorCd.length() : 0) == 0;
                // read Model.titleTextColorCd.length() == 0
                ModelTitleTextColorCdInt0 = (ModelTitleTextColorCd != null ? ModelTitleTextColorCd.length() : 0) == 0;
                // Each pair of branch bits (0x200/0x100, 0x2000/0x1000, 0x8000/0x4000,
                // 0x800/0x400, 0x80/0x40) is exclusive and set only on the local copy; the
                // non-empty bit decides below whether Util.toColor runs for that code.
                if (ModelContBgColorCdInt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                if (ModelItemListInt0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                if (ModelContTextColorCdInt0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                if (ModelTitleBgColorCdInt0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                if (ModelTitleTextColorCdInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                // the item list stays laid out but is hidden when empty
                RecyclerViewVisibility = ModelItemListInt0 ? View.INVISIBLE : View.VISIBLE;
            }


            // Read on every pass with any low bit, since a new model changes the position, a new
            // view model changes list and position, and a list update changes the size.
            if (ViewModel != null) {
                // read ViewModel.getAffiliateList()
                ViewModelAffiliateList = ViewModel.getAffiliateList();
                // read ViewModel.getAffiliateListPostion(Model)
                ViewModelGetAffiliateListPostion = ViewModel.getAffiliateListPostion(Model);
            }
        // Called even when the list is null, so slot 0 follows whatever LiveData the current view
        // model returns; its updates arrive through onFieldChange with local field 0.
        updateLiveDataRegistration(0, ViewModelAffiliateList);


            if (ViewModelAffiliateList != null) {
                // read ViewModel.getAffiliateList().getValue()
                ViewModelAffiliateListGetValue = ViewModelAffiliateList.getValue();
            }


            if (ViewModelAffiliateListGetValue != null) {
                // read ViewModel.getAffiliateList().getValue().size()
                ViewModelAffiliateListSize = ViewModelAffiliateListGetValue.size();
            }


            // read ViewModel.getAffiliateListPostion(Model) == ViewModel.getAffiliateList().getValue().size() - 1
            ViewModelIsLastAffiliate = ViewModelGetAffiliateListPostion == ViewModelAffiliateListSize - 1;
            // Example: a list of 3 with this model at position 2 gives 2 == 3 - 1, so the card is
            // last and gets margin 0; at position 0 it gets 0x21. With no view model, position and
            // size both stay 0, 0 != -1, and the margin is 0x21.
            if ((dirtyFlags & 0xfL) != 0) {
                if (ViewModelIsLastAffiliate) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // no margin after the last affiliate
            ContainerMarginRightMarginDp = ViewModelIsLastAffiliate ? 0x0 : 0x21;
        }
        // Reached only for a non-empty body text color; the default passed to Util.toColor matches
        // the empty-code fallback applied below.
        if ((dirtyFlags & 0x4000L) != 0) {
                // read com.norlanex.jejuair.android16.util.Util.toColor(Model.contTextColorCd, "#666666")
                Mboundview4TintText = Util.toColor(ModelContTextColorCd, "#666666");
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // read com.norlanex.jejuair.android16.util.Util.toColor(Model.titleTextColorCd, "#000000")
                Mboundview3TintText = Util.toColor(ModelTitleTextColorCd, "#000000");
        }
        // The title background follows the same rule: Util.toColor runs only when the code is
        // non-empty, shown by bit 0x400.
        if ((dirtyFlags & 0x400L) != 0) {
                // read com.norlanex.jejuair.android16.util.Util.toColor(Model.titleBgColorCd, "#00000000")
                Mboundview3Tint = Util.toColor(ModelTitleBgColorCd, "#00000000");
        }
        if ((dirtyFlags & 0x100L) != 0) {
                // read com.norlanex.jejuair.android16.util.Util.toColor(Model.contBgColorCd, "#00000000")
                Mboundview4Tint = Util.toColor(ModelContBgColorCd, "#00000000");
        }
        // The empty tests override anything computed above, so an empty code never reaches
        // Util.toColor and yields its literal: #000000 title text, #666666 body text, #00000000
        // for both backgrounds.
        if ((dirtyFlags & 0xaL) != 0) {
                // empty color codes fall back to the default colors
                Mboundview3TintText = (ModelTitleTextColorCdInt0) ? "#000000" : Mboundview3TintText;
                Mboundview4Tint = (ModelContBgColorCdInt0) ? "#00000000" : Mboundview4Tint;
                Mboundview3Tint = (ModelTitleBgColorCdInt0) ? "#00000000" : Mboundview3Tint;
                Mboundview4TintText = (ModelContTextColorCdInt0) ? "#666666" : Mboundview4TintText;
        }
        // Everything the model controls is pushed only under 0xa, so a list or view-model change
        // alone leaves the image, text, colors and nested list untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.bindUrlImage(this.mboundView1, Mboundview1AndroidAttrSrc, null);
            TextViewBindingAdapter.setText(this.mboundView3, Mboundview3AndroidTextString);
            BindingAdapters.setTint(this.mboundView3, Mboundview3Tint);
            BindingAdapters.setTintText(this.mboundView3, Mboundview3TintText);
            TextViewBindingAdapter.setText(this.mboundView4, Mboundview4AndroidTextString);
            BindingAdapters.setTint(this.mboundView4, Mboundview4Tint);
            BindingAdapters.setTintText(this.mboundView4, Mboundview4TintText);
            this.recycler.setVisibility(RecyclerViewVisibility);
            // The inner RecyclerView gets the model's own itemList, which is null when the model
            // is null; the view model's affiliate list only affects the margin.
            BindingAdapters.setBindAdapterAffiliate(this.recycler, ModelItemList);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Set during a full invalidation, which the constructor always requests, so the
            // container has its listener from the first bind on.
            this.container.setOnClickListener(mCallback135);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs on every pass that had any of the four low bits, so the dp margin given as the
            // last argument follows model, view-model and list changes.
            BindingAdapters.convertDpToPixelsMargin(this.container, 0, 0, 0, ContainerMarginRightMarginDp);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Both variables are read at click time, not at bind time, so a click after setModel
        // reports the newest model even before executeBindings has run; sourceId is not checked
        // because mCallback135 is the only callback.
        BenefitListItem Model = mModel;
        HomeViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model the click is dropped; a null model is still passed on to
        // onAffiliateItemListener.
        if (viewModelJavaLangObjectNull) {



            viewModel.onAffiliateItemListener(Model);
        }
    }
}
