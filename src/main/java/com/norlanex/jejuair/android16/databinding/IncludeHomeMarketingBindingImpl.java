/*
 * Keeps the home marketing panel in step with a HomeViewModel. It watches two LiveData values: one
 * holds an integer visibility for the detail section, and the other holds a MarketingInfo. Their
 * contents go into text views, an end drawable and a visibility. Change callbacks and setViewModel
 * only set bits in mDirtyFlags and ask for a rebind; executeBindings later takes and clears those
 * bits and updates just the views whose bits are set. Per the flag mapping, 0x1 is the visibility
 * data, 0x2 the marketing data, 0x4 the view model, 0x8 a full refresh, and 0x10 to 0x80 record
 * the branch taken by the two conditional expressions.
 */
package com.norlanex.jejuair.android16.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.generated.callback.OnClickListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Acts as the click target itself: each OnClickListener built in the constructor carries a source
 * id and reports back through _internalCallbackOnClick.
 */
public class IncludeHomeMarketingBindingImpl extends IncludeHomeMarketingBinding implements com.norlanex.jejuair.android16.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so no include table is passed when mapping views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression; mapBindings puts them at slots 7 and 8 of
     * the bindings array so the superclass constructor can receive them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_home_marketing_line, 7);
        sViewsWithIds.put(R.id.include_home_marketing_cardview, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final View.OnClickListener mCallback120;
    private final View.OnClickListener mCallback121;

    /**
     * Maps the 9 tagged or id-bearing views under root into an array, then hands it to the private
     * constructor, which reads them by index.
     */
    public IncludeHomeMarketingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IncludeHomeMarketingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the two LiveData registrations (slots
        // 0 and 1) made in executeBindings; each cast assumes the view sits at that index.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.fragmentAccountBtnLogin.setTag(null);
        this.includeHomeMarketingSub.setTag(null);
        this.includeMarketingTxtDummy01.setTag(null);
        this.includeMarketingTxtDummy02.setTag(null);
        this.includeMarketingTxtDummy03.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Marks root as belonging to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback120 = new OnClickListener(this, 1);
        // Source id 2 selects onMarketingOtherBtnClick in _internalCallbackOnClick; the id 1
        // listener selects onMarketingInfo.
        mCallback121 = new OnClickListener(this, 2);
        // Sets the full-refresh bit so the first executeBindings attaches the click listeners and
        // reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x8 alone falls inside both masks 0xd and
                // 0xe, so every expression is recomputed anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit is still set, meaning some view has not yet caught up with its data.
     */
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
        // Id 30 is the only variable this layout accepts; any other id returns false so the caller
        // can tell the value was not taken.
        if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks, so a new view model rereads both LiveData fields and
            // moves their observers to the new instances.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the viewModel property changed, then queues the
        // rebind.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration: 0 for the visibility
     * LiveData, 1 for the marketing LiveData; unknown slots report no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMarketinInfoVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMarketingInfo((androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.model.service.MarketingInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMarketinInfoVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMarketinInfoVisible, int fieldId) {
        // A fieldId of 0 means the whole value changed; other ids return false, which requests no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMarketingInfo(androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.model.service.MarketingInfo> ViewModelMarketingInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works on a snapshot of the bits, so changes that arrive while views are being updated set
     * fresh bits and cause another pass instead of being lost. Example: when only the marketing
     * LiveData fires, the snapshot is 0x2. Then 0x2 & 0xd is 0, so the visibility part is skipped,
     * while 0x2 & 0xe is non-zero, so the title, detail, email and link text are rebuilt.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as null, 0 or false, so with no view model or no value the views get
        // empty text and visibility 0.
        java.lang.String viewModelMarketingInfoDetailCont = null;
        java.lang.String viewModelMarketingInfoEmailAddrCont = null;
        com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel viewModel = mViewModel;
        int viewModelMarketinInfoVisibleInt0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMarketinInfoVisible = null;
        java.lang.Integer viewModelMarketinInfoVisibleGetValue = null;
        androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.model.service.MarketingInfo> viewModelMarketingInfo = null;
        com.norlanex.jejuair.android16.model.service.MarketingInfo viewModelMarketingInfoGetValue = null;
        java.lang.String viewModelMarketingInfoLinkNm = null;
        boolean anonymousViewModelMarketingInfoLinkNmIsEmpty = false;
        java.lang.String viewModelMarketingInfoTitleNm = null;
        android.graphics.drawable.Drawable viewModelMarketinInfoVisibleInt089TextViewAndroidDrawableIncludeMarketingTxtDummy01GetContextViewModelMarketinInfoVisibleInt0122131165328DrawableJavaLangObjectJavaLangNullable = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.marketinInfoVisible
                        viewModelMarketinInfoVisible = viewModel.getMarketinInfoVisible();
                    }
                    // Re-registers slot 0 on the current LiveData; when viewModel is null the
                    // argument is null and the slot ends up watching nothing.
                    updateLiveDataRegistration(0, viewModelMarketinInfoVisible);


                    if (viewModelMarketinInfoVisible != null) {
                        // read ViewModel.marketinInfoVisible.getValue()
                        viewModelMarketinInfoVisibleGetValue = viewModelMarketinInfoVisible.getValue();
                    }
                    // safeUnbox turns a null Integer into 0, so an unset visibility counts as 0.
                    viewModelMarketinInfoVisibleInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMarketinInfoVisibleGetValue);


                    // The same integer is passed to setVisibility, where 8 is View.GONE: a hidden
                    // section shows the down arrow and any other value the up arrow. Example: 8
                    // gives arrow_down, while null becomes 0 and gives arrow_up.
                    boolean viewModelMarketinInfoVisibleInt089 = false;
                    // read (ViewModel.marketinInfoVisible.getValue()) == (8)
                    viewModelMarketinInfoVisibleInt089 = (viewModelMarketinInfoVisibleInt0) == (8);
                    // Records which branch was taken: 0x20 when the value equals 8, otherwise
                    // 0x10.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelMarketinInfoVisibleInt089) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read (ViewModel.marketinInfoVisible.getValue()) == (8) ? @drawable/ic_icon_marketing_arrow_down : @drawable/ic_icon_marketing_arrow_up
                    viewModelMarketinInfoVisibleInt089TextViewAndroidDrawableIncludeMarketingTxtDummy01GetContextViewModelMarketinInfoVisibleInt0122131165328DrawableJavaLangObjectJavaLangNullable = androidx.appcompat.content.res.AppCompatResources.getDrawable(includeMarketingTxtDummy01.getContext(),viewModelMarketinInfoVisibleInt089 ?  R.drawable.ic_icon_marketing_arrow_down : R.drawable.ic_icon_marketing_arrow_up);
                }
        // Applies the same pattern to the marketing LiveData in slot 1 and runs when that data,
        // the view model or a full refresh is pending.
        if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.marketingInfo
                        viewModelMarketingInfo = viewModel.getMarketingInfo();
                    }
                    updateLiveDataRegistration(1, viewModelMarketingInfo);


                    if (viewModelMarketingInfo != null) {
                        // read ViewModel.marketingInfo.getValue()
                        viewModelMarketingInfoGetValue = viewModelMarketingInfo.getValue();
                    }

                if ((dirtyFlags & 0xeL) != 0) {

                        // With no MarketingInfo all four strings stay null, and the text adapters
                        // show empty text.
                        if (viewModelMarketingInfoGetValue != null) {
                            // read ViewModel.marketingInfo.detailCont
                            viewModelMarketingInfoDetailCont = viewModelMarketingInfoGetValue.getDetailCont();
                            // read ViewModel.marketingInfo.emailAddrCont
                            viewModelMarketingInfoEmailAddrCont = viewModelMarketingInfoGetValue.getEmailAddrCont();
                            // read ViewModel.marketingInfo.titleNm
                            viewModelMarketingInfoTitleNm = viewModelMarketingInfoGetValue.getTitleNm();
                            // read ViewModel.marketingInfo.linkNm
                            viewModelMarketingInfoLinkNm = viewModelMarketingInfoGetValue.getLinkNm();
                        }


                        // read ViewModel.marketingInfo.linkNm.isEmpty(), a missing link counting as empty
                        anonymousViewModelMarketingInfoLinkNmIsEmpty = (viewModelMarketingInfoLinkNm != null ? viewModelMarketingInfoLinkNm.length() : 0) == 0;
                    // Bit 0x40 marks a non-empty link, and only then is the HTML text built below;
                    // 0x80 marks the empty case. Example: a linkNm of "" or null sets 0x80 and the
                    // link view gets "", while any non-empty linkNm sets 0x40.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(anonymousViewModelMarketingInfoLinkNmIsEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }
        }
        }

        java.lang.CharSequence anonymousViewModelMarketingInfoLinkNmIsEmptyFromHtmlIncludeMarketingTxtDummy03GetResourcesGetStringR_string_marketing_string06Html = null;
        java.lang.CharSequence viewModelMarketingInfoLinkNmIsEmpty = null;

        // Fills the marketing_string resource with linkNm and parses the result as HTML, so markup
        // in the resource becomes styled text.
        if ((dirtyFlags & 0x40L) != 0) {

            // read Html.fromHtml(IncludeMarketingTxtDummy03.getResources().getString(R.string.marketing_string, ViewModel.marketingInfo.linkNm))
            anonymousViewModelMarketingInfoLinkNmIsEmptyFromHtmlIncludeMarketingTxtDummy03GetResourcesGetStringR_string_marketing_string06Html = android.text.Html.fromHtml(includeMarketingTxtDummy03.getResources().getString(R.string.marketing_string, viewModelMarketingInfoLinkNm));
        }
        // Chooses between "" and the HTML text using the emptiness flag; in the empty case the
        // HTML local is still null but is not chosen.
        if ((dirtyFlags & 0xeL) != 0) {

            // read ViewModel.marketingInfo.linkNm.isEmpty() ? "" : Html.fromHtml(IncludeMarketingTxtDummy03.getResources().getString(R.string.marketing_string, ViewModel.marketingInfo.linkNm))
            viewModelMarketingInfoLinkNmIsEmpty = ((anonymousViewModelMarketingInfoLinkNmIsEmpty) ? ("") : (anonymousViewModelMarketingInfoLinkNmIsEmptyFromHtmlIncludeMarketingTxtDummy03GetResourcesGetStringR_string_marketing_string06Html));
        }
        // Click listeners are set only on a full refresh, since the callback objects never change
        // after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.fragmentAccountBtnLogin.setOnClickListener(mCallback121);
            this.includeMarketingTxtDummy01.setOnClickListener(mCallback120);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The raw integer goes straight to setVisibility, so the LiveData must hold one of the
            // View visibility constants.
            this.includeHomeMarketingSub.setVisibility(viewModelMarketinInfoVisibleInt0);
            TextViewBindingAdapter.setDrawableEnd(this.includeMarketingTxtDummy01, viewModelMarketinInfoVisibleInt089TextViewAndroidDrawableIncludeMarketingTxtDummy01GetContextViewModelMarketinInfoVisibleInt0122131165328DrawableJavaLangObjectJavaLangNullable);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The title view also works as the toggle: its text comes from titleNm, its end
            // drawable from the visibility branch, and its click goes to source id 1.
            TextViewBindingAdapter.setText(this.includeMarketingTxtDummy01, viewModelMarketingInfoTitleNm);
            TextViewBindingAdapter.setText(this.includeMarketingTxtDummy02, viewModelMarketingInfoDetailCont);
            TextViewBindingAdapter.setText(this.includeMarketingTxtDummy03, viewModelMarketingInfoLinkNmIsEmpty);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelMarketingInfoEmailAddrCont);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the view model once; a click while no view model is set does nothing.
        com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source id 1 is the title text listener and 2 the fragmentAccountBtnLogin listener, as
        // wired in the constructor.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onMarketingInfo();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onMarketingOtherBtnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.marketinInfoVisible
        flag 1 (0x2L): viewModel.marketingInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): (viewModel.marketinInfoVisible.getValue()) == (8) ? @drawable/ic_icon_marketing_arrow_down : @drawable/ic_icon_marketing_arrow_up
        flag 5 (0x20L): (viewModel.marketinInfoVisible.getValue()) == (8) ? @drawable/ic_icon_marketing_arrow_down : @drawable/ic_icon_marketing_arrow_up
        flag 6 (0x40L): viewModel.marketingInfo.linkNm.isEmpty() ? "" : Html.fromHtml(IncludeMarketingTxtDummy03.getResources().getString(R.string.marketing_string, ViewModel.marketingInfo.linkNm))
        flag 7 (0x80L): viewModel.marketingInfo.linkNm.isEmpty() ? "" : Html.fromHtml(IncludeMarketingTxtDummy03.getResources().getString(R.string.marketing_string, ViewModel.marketingInfo.linkNm))
    flag mapping end*/
}
