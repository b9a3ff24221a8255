/*
 * Binds a search title bar (left, right and search image buttons plus a ClearableEditText) to
 * click listeners, drawables, a visibility value and an AirPortViewModel. Most setters store their
 * value, OR a bit into mDirtyFlags and request a rebind. The view model's observed fields report
 * changes through onFieldChange, which sets bit 0x1, 0x2 or 0x4. executeBindings later takes and
 * clears the flags under the lock and pushes to the views only the parts whose bits are set. Bit
 * 0x1000, set by invalidateAll from the constructor, selects every view update on the first pass.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;

public class IncludeTitleSearchBindingImpl extends IncludeTitleSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private IncludeTitleSearchBindingImpl.OnTextChangedImpl textChangedListener;

    /**
     * Starts with every bit set, so bindings count as pending until the constructor's
     * invalidateAll narrows the flags to 0x1000.
     */
    private long mDirtyFlags = -1L;
    public IncludeTitleSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five view slots are resolved from the inflated tree, and the private constructor casts
        // them by index 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeTitleSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching ids 0 to 2 handled in onFieldChange
        // and registered in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (com.norlanex.jejuair.android16.view.ClearableEditText) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags data binding used to locate each view are cleared once the view has been picked
        // out of the bindings array.
        this.mboundView0.setTag(null);
        this.titleBtnLeft.setTag(null);
        this.titleBtnRight.setTag(null);
        this.titleBtnSearch.setTag(null);
        this.titleTxtTitle.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to apply every value, defaults included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any partial bits are replaced by the single full-rebind
                // bit, which every block in executeBindings tests directly or through the
                // title-selection bits.
                mDirtyFlags = 0x1000L;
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
        // Dispatches by variable id to the typed setter, and each id matches the one that setter
        // passes to notifyPropertyChanged. Unknown ids return false, so the caller learns the
        // variable is not part of this layout. For ids 32, 31 and 29 the (int) cast unboxes, so a
        // null value throws NullPointerException.
        boolean variableSet = true;
            if (32 == variableId) {
                setVisibleRight((int) variable);
            }
            else if (31 == variableId) {
                setVisibleLeft((int) variable);
            }
            else if (18 == variableId) {
                setLeftClick((com.norlanex.jejuair.android16.base.LeftButtonClickListener) variable);
            }
            else if (14 == variableId) {
                setImageSrcLeft((android.graphics.drawable.Drawable) variable);
            }
            else if (23 == variableId) {
                setOtherClick((com.norlanex.jejuair.android16.base.OtherButtonClickListener) variable);
            }
            else if (25 == variableId) {
                setRightClick((com.norlanex.jejuair.android16.base.RightButtonClickListener) variable);
            }
            else if (30 == variableId) {
                setViewModel((com.norlanex.jejuair.android16.ui.dialog.airport.AirPortViewModel) variable);
            }
            else if (29 == variableId) {
                setTitleColor((int) variable);
            }
            else if (15 == variableId) {
                setImageSrcRight((android.graphics.drawable.Drawable) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setVisibleRight(@Nullable int VisibleRight) {
        this.mVisibleRight = VisibleRight;
        synchronized(this) {
            // Bit 0x8 drives the visibility of both titleBtnRight and titleBtnSearch in
            // executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setVisibleLeft(@Nullable int VisibleLeft) {
        this.mVisibleLeft = VisibleLeft;
    }
    public void setLeftClick(@Nullable com.norlanex.jejuair.android16.base.LeftButtonClickListener LeftClick) {
        this.mLeftClick = LeftClick;
        synchronized(this) {
            // Bit 0x20 selects re-attaching the left click adapter.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setImageSrcLeft(@Nullable android.graphics.drawable.Drawable ImageSrcLeft) {
        this.mImageSrcLeft = ImageSrcLeft;
        synchronized(this) {
            // Bit 0x40 selects re-resolving the left image, including its default when null.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setOtherClick(@Nullable com.norlanex.jejuair.android16.base.OtherButtonClickListener OtherClick) {
        this.mOtherClick = OtherClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setRightClick(@Nullable com.norlanex.jejuair.android16.base.RightButtonClickListener RightClick) {
        this.mRightClick = RightClick;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.norlanex.jejuair.android16.ui.dialog.airport.AirPortViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 makes executeBindings rebuild the text listener and re-read isDeparture
            // and the title fields, since all of them hang off the view model.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setTitleColor(@Nullable int TitleColor) {
        this.mTitleColor = TitleColor;
    }
    public void setImageSrcRight(@Nullable android.graphics.drawable.Drawable ImageSrcRight) {
        this.mImageSrcRight = ImageSrcRight;
        synchronized(this) {
            // Bit 0x800 selects re-resolving the right image, including its default when null.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map 0 to txtStartTitle, 1 to isDeparture and 2 to txtEndTitle, matching the
        // ids passed to the registration calls in executeBindings; true tells the caller a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTxtStartTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsDeparture((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTxtEndTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTxtStartTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtStartTitle, int fieldId) {
        // Only fieldId 0 counts as a change here; any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDeparture(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsDeparture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtEndTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtEndTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a setter that runs during
            // binding sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int visibleRight = mVisibleRight;
        com.norlanex.jejuair.android16.base.LeftButtonClickListener leftClick = mLeftClick;
        android.graphics.drawable.Drawable imageSrcLeft = mImageSrcLeft;
        com.norlanex.jejuair.android16.base.OtherButtonClickListener otherClick = mOtherClick;
        com.norlanex.jejuair.android16.base.RightButtonClickListener rightClick = mRightClick;
        com.norlanex.jejuair.android16.ui.dialog.airport.AirPortViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable imageSrcRight = mImageSrcRight;

        java.lang.String viewModelTxtStartTitleGet = null;
        java.lang.String viewModelTxtEndTitleGet = null;
        IncludeTitleSearchBindingImpl.OnTextChangedImpl androidCompatTextViewSetTextTextChangedListenersCallableVarargs = null;
        boolean viewModelIsDepartureViewDataBindingSafeUnboxViewModelIsDepartureGetValue = false;
        java.lang.Boolean androidxLifecycleLiveDataGetValue = null;
        java.lang.Boolean viewModelIsDepartureGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDeparture = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTxtStartTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTxtEndTitle = null;

        boolean imageSrcLeftJavaLangObjectNull = false;
        boolean imageSrcRightJavaLangObjectNull = false;

        if ((dirtyFlags & 0x1040L) != 0) {
            // read imageSrcLeft == null
            imageSrcLeftJavaLangObjectNull = (imageSrcLeft) == (null);
            // Derived bits 0x10000 (null) and 0x8000 (non-null) are written only into the local
            // copy of the flags.
            if((dirtyFlags & 0x1040L) != 0) {
                if(imageSrcLeftJavaLangObjectNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }

        // For example, flags of 0x2 (only isDeparture changed) pass 0x1207 but fail 0x1200. The
        // cached listener is then not rebuilt, while the LiveData is re-read and its value picks
        // which title is read.
        if ((dirtyFlags & 0x1207L) != 0) {



                // One listener object is created and reused, and setValue points it at the current
                // view model.
                if (((dirtyFlags & 0x1200L) != 0) && (viewModel != null)) {
                    // read (new OnTextChangedImpl()).setValue(viewModel)
                    if (textChangedListener == null) {
                        textChangedListener = new IncludeTitleSearchBindingImpl.OnTextChangedImpl();
                    }
                    androidCompatTextViewSetTextTextChangedListenersCallableVarargs = textChangedListener.setValue(viewModel);
                }
            if (viewModel != null) {
                // read ViewModel.isDeparture()
                viewModelIsDeparture = viewModel.isDeparture();
            }
            // With no view model this passes null, which drops any earlier observation under id 1.
            updateLiveDataRegistration(1, viewModelIsDeparture);


            if (viewModelIsDeparture != null) {
                // read ViewModel.isDeparture().getValue()
                androidxLifecycleLiveDataGetValue = viewModelIsDeparture.getValue();
            }


            // read ViewModelIsDeparture.getValue()
            viewModelIsDepartureGetValue = androidxLifecycleLiveDataGetValue;
            // read ViewDataBinding.safeUnbox(ViewModelIsDeparture.getValue())
            viewModelIsDepartureViewDataBindingSafeUnboxViewModelIsDepartureGetValue = ViewDataBinding.safeUnbox(viewModelIsDepartureGetValue);
            // safeUnbox turns a null Boolean into false, so a missing view model or an unset
            // LiveData goes to the end-title branch (0x2000); true goes to 0x4000.
            if((dirtyFlags & 0x1207L) != 0) {
                if(viewModelIsDepartureViewDataBindingSafeUnboxViewModelIsDepartureGetValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // read imageSrcRight == null
            imageSrcRightJavaLangObjectNull = (imageSrcRight) == (null);
            if((dirtyFlags & 0x1800L) != 0) {
                if(imageSrcRightJavaLangObjectNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }

        if ((dirtyFlags & 0x1040L) != 0) {

            if (imageSrcLeftJavaLangObjectNull) {
                // A null left image falls back to icon_back_26 from the button's own context.
                imageSrcLeft = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.titleBtnLeft.getContext(), R.drawable.icon_back_26);
            }
        }
        // Only one title field is read and registered per pass: txtEndTitle here under id 2, or
        // txtStartTitle below under id 0.
        if ((dirtyFlags & 0x2000L) != 0) {


            if (viewModel != null) {
                // read ViewModel.txtEndTitle
                viewModelTxtEndTitle = viewModel.getTxtEndTitle();
            }
            updateRegistration(2, viewModelTxtEndTitle);


            if (viewModelTxtEndTitle != null) {
                // read ViewModel.txtEndTitle.get()
                viewModelTxtEndTitleGet = viewModelTxtEndTitle.get();
            }
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            if (imageSrcRightJavaLangObjectNull) {
                // A null right image falls back to icon_menu_26.
                imageSrcRight = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.titleBtnRight.getContext(), R.drawable.icon_menu_26);
            }
        }
        if ((dirtyFlags & 0x4000L) != 0) {


            if (viewModel != null) {
                // read ViewModel.txtStartTitle
                viewModelTxtStartTitle = viewModel.getTxtStartTitle();
            }
            updateRegistration(0, viewModelTxtStartTitle);


            if (viewModelTxtStartTitle != null) {
                // read ViewModel.txtStartTitle.get()
                viewModelTxtStartTitleGet = viewModelTxtStartTitle.get();
            }
        }

        java.lang.String androidDatabindingViewModelIsDepartureBooleanANDViewModelTxtStartTitleViewModelTxtEndTitle = null;
        if ((dirtyFlags & 0x1207L) != 0) {

            // When isDeparture is true, the start title's current text becomes the hint; otherwise
            // the end title's does. The unread title's value stays null.
            if (viewModelIsDepartureViewDataBindingSafeUnboxViewModelIsDepartureGetValue) {
                    androidDatabindingViewModelIsDepartureBooleanANDViewModelTxtStartTitleViewModelTxtEndTitle = viewModelTxtStartTitleGet;
            }
            else {
                    androidDatabindingViewModelIsDepartureBooleanANDViewModelTxtStartTitleViewModelTxtEndTitle = viewModelTxtEndTitleGet;
            }
        }
        if ((dirtyFlags & 0x1040L) != 0) {

            this.titleBtnLeft.setImageDrawable(imageSrcLeft);
        }
        if ((dirtyFlags & 0x1020L) != 0) {

            com.norlanex.jejuair.android16.util.extension.BindingAdaptersKt.onLeftButtonClick(this.titleBtnLeft, leftClick);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            this.titleBtnRight.setImageDrawable(imageSrcRight);
        }
        if ((dirtyFlags & 0x1008L) != 0) {

            // The same int goes to both buttons, so they show and hide together, and it must be a
            // View visibility constant.
            this.titleBtnRight.setVisibility(visibleRight);
            this.titleBtnSearch.setVisibility(visibleRight);
        }
        if ((dirtyFlags & 0x1100L) != 0) {

            com.norlanex.jejuair.android16.util.extension.BindingAdaptersKt.onRightButtonClick(this.titleBtnRight, rightClick);
        }
        if ((dirtyFlags & 0x1080L) != 0) {

            com.norlanex.jejuair.android16.util.extension.BindingAdaptersKt.onOtherButtonClick(this.titleBtnSearch, otherClick);
        }
        if ((dirtyFlags & 0x1207L) != 0) {

            // The chosen title is applied as the field's hint, not its text.
            com.norlanex.jejuair.android16.util.extension.BindingAdapters.setClearableEditTextHint(this.titleTxtTitle, androidDatabindingViewModelIsDepartureBooleanANDViewModelTxtStartTitleViewModelTxtEndTitle);
        }
        if ((dirtyFlags & 0x1200L) != 0) {

            // The listener is null whenever there is no view model, because the local is only
            // assigned inside the non-null check.
            com.norlanex.jejuair.android16.util.extension.BindingAdapters.setEditOnTextChanged(this.titleTxtTitle, androidCompatTextViewSetTextTextChangedListenersCallableVarargs);
        }
    }

    // Forwards text changes of the title field to the view model
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * The view model that onTextChanged forwards to. It must be set through setValue before
         * text changes arrive.
         */
        private com.norlanex.jejuair.android16.ui.dialog.airport.AirPortViewModel value;
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) { 
            this.value.onTextChanged(s, start, before, count); 
        }
        public OnTextChangedImpl setValue(com.norlanex.jejuair.android16.ui.dialog.airport.AirPortViewModel value) {
            this.value = value; 
            // Returns null for a null view model, so the adapter receives no listener rather than
            // one with nothing to call.
            return value == null ? null : this;
        }
    }
}
