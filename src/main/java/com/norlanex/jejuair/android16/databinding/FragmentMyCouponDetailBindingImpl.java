/*
 * Connects the coupon-detail layout to a MyCouponDetailViewModel. It looks up the views once,
 * watches the view model's observable fields and LiveData, and copies their values into the views.
 * Changes arrive through onFieldChange or setViewModel, which set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits, recomputes only the values whose
 * bits are set, and writes them to the views. The coupon-used flag decides both which text the
 * confirm button shows and which of two text fields is observed. The included title bar is a
 * nested binding that shares the lifecycle owner and is run at the end of each pass.
 */
package com.norlanex.jejuair.android16.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.base.LeftButtonClickListener;
import com.norlanex.jejuair.android16.base.RightButtonClickListener;
import com.norlanex.jejuair.android16.data.room.coupon.Coupon;
import com.norlanex.jejuair.android16.model.service.CouponPickResultData;
import com.norlanex.jejuair.android16.ui.airplanemode.fragment.myCouponDetail.MyCouponDetailViewModel;
import com.norlanex.jejuair.android16.util.Util;
import com.norlanex.jejuair.android16.util.extension.BindingAdapters;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements the generated OnClickListener.Listener so that mCallback187 can route confirm-button
 * clicks back into _internalCallbackOnClick.
 */
public class FragmentMyCouponDetailBindingImpl extends FragmentMyCouponDetailBinding implements com.norlanex.jejuair.android16.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven binding slots in total; the include_title layout nested in the root
        // (slot 0) goes into slot 9, so mapBindings can create its IncludeTitleBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {9},
            new int[] {R.layout.include_title});
        // Views that have an id but no binding expression are mapped here; the notice text view is
        // stored in slot 10 so the base class can expose it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_my_coupon_detail_txt_noti, 10);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views carry binding expressions but no id, so they are held privately here; each
     * number is the view's slot in the bindings array.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.ImageView mboundView2;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    // listeners
    private RightButtonClickListenerImpl mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener;
    /**
     * Both listener adapter fields are created lazily in executeBindings and then reused,
     * re-pointed at whichever view model is current on each pass.
     */
    private LeftButtonClickListenerImpl mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener;
    /**
     * Click handler for the confirm button; its id 1 comes back as sourceId in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback187;

    public FragmentMyCouponDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an 11-element array indexed by the
        // slots declared in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMyCouponDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable slots, matching localFieldIds 0 to 5 in
        // onFieldChange; slots 8, 10, 5, 3 and 9 become the base class's button, notice, price,
        // used label and title container.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.norlanex.jejuair.android16.databinding.IncludeTitleBinding) bindings[9]
            );
        // Clears the binding tags that mapBindings read from the views.
        this.fragmentMyCouponDetailBtnConfirm.setTag(null);
        this.fragmentMyCouponDetailTxtPrice.setTag(null);
        this.fragmentMyCouponDetailTxtUsed.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Records this binding as the include's container, so rebind requests from the include go
        // through this binding.
        setContainedBinding(this.titleContainer);
        setRootTag(root);
        // listeners
        mCallback187 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 1);
        // Schedules a first full pass; this replaces the all-ones initial mDirtyFlags with 0x80,
        // which every value group in executeBindings checks for, so everything is computed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 7 is needed, because it is part of every value mask and so forces a
                // full recompute; the include is invalidated separately on the next line.
                mDirtyFlags = 0x80L;
        }
        titleContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own pending bits are checked first; if there are none, the nested
            // title binding may still have work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the generated id of the viewModel variable, the same id setViewModel notifies; any
        // other id is reported back as not set.
        if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.airplanemode.fragment.myCouponDetail.MyCouponDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlanex.jejuair.android16.ui.airplanemode.fragment.myCouponDetail.MyCouponDetailViewModel ViewModel) {
        // The field is assigned before the flag is raised, so the next executeBindings reads the
        // new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in the masks for the listeners, image, used flag and selected item, so a
            // new view model refreshes all of them.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the include's LiveData observers follow the same lifecycle as this
        // binding.
        titleContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under; slots 0, 1, 3, 4 and 5 are
        // registered in executeBindings, and unknown slots return false so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTxtUseComplete((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelImageLocal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTitleContainer((com.norlanex.jejuair.android16.databinding.IncludeTitleBinding) object, fieldId);
            case 3 :
                return onChangeViewModelTxtCouponUse((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCouponUseYn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSelectedItem((androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.data.room.coupon.Coupon>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTxtUseComplete(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtUseComplete, int fieldId) {
        // Only fieldId 0, a change to the whole observable, marks this text dirty; any other
        // property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageLocal(androidx.databinding.ObservableField<java.lang.String> ViewModelImageLocal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleContainer(com.norlanex.jejuair.android16.databinding.IncludeTitleBinding TitleContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 lies outside every mask in executeBindings, so a change inside the
                    // title include alone recomputes nothing here; only the trailing
                    // executeBindingsOn pass does work.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtCouponUse(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtCouponUse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponUseYn(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCouponUseYn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedItem(androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.data.room.coupon.Coupon> ViewModelSelectedItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so changes arriving during the pass
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LeftButtonClickListenerImpl viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = null;
        RightButtonClickListenerImpl viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = null;
        SpannableString viewModelGetBeforePriceDcBefPrcAmt = null;
        ObservableField<String> viewModelTxtCouponUse = null;
        MyCouponDetailViewModel viewModel = mViewModel;
        String viewModelImageLocalGet = null;
        LiveData<Boolean> viewModelCouponUseYn = null;
        ObservableField<String> viewModelImageLocal = null;
        String confirmButtonText = null;
        int viewModelCouponUseYnValueViewVISIBLEViewGONE = 0;
        SpannableString viewModelGetDcPriceDcPrcAmt = null;
        boolean viewModelCouponUseYnValueBoolean = false;
        Boolean viewModelCouponUseYnValue = null;
        boolean notViewModelCouponUseYnValue = false;
        ObservableField<String> viewModelTxtUseComplete = null;
        String viewModelTxtCouponUseGet = null;
        LiveData<Coupon> viewModelSelectedItem = null;
        Coupon viewModelSelectedItemValue = null;
        CouponPickResultData couponItem = null;
        String cpnNm = null;
        String saleKorwonAmt = null;
        String dcBefPrcAmt = null;
        String dcPrcAmt = null;
        String cpnNo = null;
        String viewModelTxtUseCompleteGet = null;

        // 0xfb covers every source bit except the title include's 0x4; when only the include
        // changed, all view-model reads are skipped.
        if ((dirtyFlags & 0xfbL) != 0) {

            // Listeners are rebuilt on the first pass or when the view model is swapped; with a
            // null view model both stay null and the title bar gets no click handlers.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onLeftClick
                    if (mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener == null) {
                        mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = new LeftButtonClickListenerImpl();
                    }
                    viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener.setValue(viewModel);
                    // read viewModel::onRightClick
                    if (mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener == null) {
                        mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = new RightButtonClickListenerImpl();
                    }
                    viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener.setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.imageLocal
                    viewModelImageLocal = viewModel.getImageLocal();
                }
                // Re-registering slot 1 on each pass moves the observer onto whichever imageLocal
                // the current view model returns, or drops it when that is null.
                updateRegistration(1, viewModelImageLocal);

                if (viewModelImageLocal != null) {
                    // read viewModel.imageLocal.get()
                    viewModelImageLocalGet = viewModelImageLocal.get();
                }
            }
            // 0xd9 covers the used flag plus both button texts, because the button text depends on
            // all three.
            if ((dirtyFlags & 0xd9L) != 0) {
                if (viewModel != null) {
                    // read viewModel.couponUseYn
                    viewModelCouponUseYn = viewModel.getCouponUseYn();
                }
                updateLiveDataRegistration(4, viewModelCouponUseYn);

                if (viewModelCouponUseYn != null) {
                    // read viewModel.couponUseYn.getValue()
                    viewModelCouponUseYnValue = viewModelCouponUseYn.getValue();
                }

                // read viewModel.couponUseYn.getValue().booleanValue()
                viewModelCouponUseYnValueBoolean = ViewDataBinding.safeUnbox(viewModelCouponUseYnValue);
                // read !(viewModel.couponUseYn.getValue().booleanValue())
                notViewModelCouponUseYnValue = !(viewModelCouponUseYnValueBoolean);
                // Picks the text source: 0x200 selects txtCouponUse when the coupon is unused,
                // 0x100 selects txtUseComplete when it is used; only the chosen field is read and
                // observed below.
                if((dirtyFlags & 0xd9L) != 0) {
                    if(notViewModelCouponUseYnValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(notViewModelCouponUseYnValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                    // read viewModel.couponUseYn.getValue().booleanValue() ? View.VISIBLE : View.GONE
                    viewModelCouponUseYnValueViewVISIBLEViewGONE = ((notViewModelCouponUseYnValue) ? (View.GONE) : (View.VISIBLE));
                }
            }
            // 0xe0 means the selected item, the view model or the first pass changed; all coupon
            // texts and both prices come from the one CouponPickResultData.
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedItem
                    viewModelSelectedItem = viewModel.getSelectedItem();
                }
                updateLiveDataRegistration(5, viewModelSelectedItem);

                if (viewModelSelectedItem != null) {
                    // read viewModel.selectedItem.getValue()
                    viewModelSelectedItemValue = viewModelSelectedItem.getValue();
                }

                // read Util.toCouponItem(viewModel.selectedItem.getValue().getData())
                couponItem = Util.toCouponItem(viewModelSelectedItemValue != null ? viewModelSelectedItemValue.getData() : null);
                if(couponItem != null) {
                    // read couponItem.getCpnNm()
                    cpnNm = couponItem.getCpnNm();
                    // read couponItem.getSaleKorwonAmt()
                    saleKorwonAmt = couponItem.getSaleKorwonAmt();
                    // read couponItem.getDcBefPrcAmt()
                    dcBefPrcAmt = couponItem.getDcBefPrcAmt();
                    // read couponItem.getDcPrcAmt()
                    dcPrcAmt = couponItem.getDcPrcAmt();
                    // read couponItem.getCpnNo()
                    cpnNo = couponItem.getCpnNo();
                }
                // Both price strings are built by the view model whenever one is present, even
                // when the amounts are null.
                if(viewModel != null) {
                    // read viewModel.getBeforePrice(dcBefPrcAmt)
                    viewModelGetBeforePriceDcBefPrcAmt = viewModel.getBeforePrice(dcBefPrcAmt);
                    // read viewModel.getDcPrice(dcPrcAmt)
                    viewModelGetDcPriceDcPrcAmt = viewModel.getDcPrice(dcPrcAmt);
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Reached only for a used coupon (0x100 set above); slot 0 is registered and the
            // completion text is read.
            if (viewModel != null) {
                // read viewModel.txtUseComplete
                viewModelTxtUseComplete = viewModel.getTxtUseComplete();
            }
            updateRegistration(0, viewModelTxtUseComplete);

            if (viewModelTxtUseComplete != null) {
                // read viewModel.txtUseComplete.get()
                viewModelTxtUseCompleteGet = viewModelTxtUseComplete.get();
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Reached only for an unused coupon; slot 3 is registered so that edits to
            // txtCouponUse trigger a rebind.
            if (viewModel != null) {
                // read viewModel.txtCouponUse
                viewModelTxtCouponUse = viewModel.getTxtCouponUse();
            }
            updateRegistration(3, viewModelTxtCouponUse);

            if (viewModelTxtCouponUse != null) {
                // read viewModel.txtCouponUse.get()
                viewModelTxtCouponUseGet = viewModelTxtCouponUse.get();
            }
        }
        // Example: couponUseYn false makes notViewModelCouponUseYnValue true, so the button shows
        // txtCouponUse; true shows txtUseComplete.
        if ((dirtyFlags & 0xd9L) != 0) {
            if(notViewModelCouponUseYnValue) {
                    confirmButtonText = viewModelTxtCouponUseGet;
            }
            else {
                    confirmButtonText = viewModelTxtUseCompleteGet;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd0L) != 0) {
            // The confirm button is enabled only while the coupon is unused, the opposite of the
            // used label's visibility.
            this.fragmentMyCouponDetailBtnConfirm.setEnabled(notViewModelCouponUseYnValue);
            this.fragmentMyCouponDetailTxtUsed.setVisibility(viewModelCouponUseYnValueViewVISIBLEViewGONE);
        }
        // Flag 0x80 is set only by invalidateAll, so the click listener, title color and hidden
        // right button are applied on each full invalidation, not on every change.
        if ((dirtyFlags & 0x80L) != 0) {
            this.fragmentMyCouponDetailBtnConfirm.setOnClickListener(mCallback187);
            this.titleContainer.setTitleColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.color_contents));
            this.titleContainer.setVisibleRight(View.GONE);
        }
        if ((dirtyFlags & 0xd9L) != 0) {
            // The adapter receives whichever text was chosen above; a null field or value gives
            // the button null text.
            TextViewBindingAdapter.setText(this.fragmentMyCouponDetailBtnConfirm, confirmButtonText);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.fragmentMyCouponDetailTxtPrice, viewModelGetBeforePriceDcBefPrcAmt);
            TextViewBindingAdapter.setText(this.mboundView1, cpnNo);
            TextViewBindingAdapter.setText(this.mboundView4, cpnNm);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelGetDcPriceDcPrcAmt);
            // The sale amount goes through the project's comma currency adapter rather than plain
            // setText.
            BindingAdapters.setCommaCurrencyFormat(this.mboundView7, saleKorwonAmt);
            // The coupon name is also used as the title bar's title.
            this.titleContainer.setTitle(cpnNm);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            BindingAdapters.bindLocalImage(this.mboundView2, viewModelImageLocalGet, null);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Null listeners are passed to the title bar when there is no view model.
            this.titleContainer.setLeftClick(viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener);
            this.titleContainer.setRightClick(viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener);
        }

        // Runs the include's pending bindings after its variables were set above, so the title,
        // color and listeners take effect in this same pass.
        executeBindingsOn(titleContainer);
    }
    // Listener Stub Implementations
    public static class LeftButtonClickListenerImpl implements LeftButtonClickListener {
        /**
         * The view model that onLeftClick forwards to; setValue replaces it on each listener pass.
         */
        private com.norlanex.jejuair.android16.ui.airplanemode.fragment.myCouponDetail.MyCouponDetailViewModel value;
        @Override
        public void onLeftClick() {
            value.onLeftClick();
        }
        /**
         * Stores the target and returns this adapter, or returns null when the target is null, so
         * the title bar gets no listener without a view model.
         */
        public LeftButtonClickListenerImpl setValue(com.norlanex.jejuair.android16.ui.airplanemode.fragment.myCouponDetail.MyCouponDetailViewModel value) {
            this.value =  value;
            return value == null ? null : this;
        }
    }

    /**
     * Follows the same pattern as the left adapter, but forwards onRightClick.
     */
    public static class RightButtonClickListenerImpl implements RightButtonClickListener {
        private com.norlanex.jejuair.android16.ui.airplanemode.fragment.myCouponDetail.MyCouponDetailViewModel value;
        @Override
        public void onRightClick() {
            value.onRightClick();
        }
        public RightButtonClickListenerImpl setValue(com.norlanex.jejuair.android16.ui.airplanemode.fragment.myCouponDetail.MyCouponDetailViewModel value) {
            this.value =  value;
            return value == null ? null : this;
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is not checked because mCallback187 (id 1) is the only callback this binding
        // creates; a click calls onCouponUsedBtnClick(true) and is dropped while no view model is
        // set.
        com.norlanex.jejuair.android16.ui.airplanemode.fragment.myCouponDetail.MyCouponDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onCouponUsedBtnClick(true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.txtUseComplete
        flag 1 (0x2L): viewModel.imageLocal
        flag 2 (0x4L): titleContainer
        flag 3 (0x8L): viewModel.txtCouponUse
        flag 4 (0x10L): viewModel.couponUseYn
        flag 5 (0x20L): viewModel.selectedItem
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): !couponUseYn is false, button text from viewModel.txtUseComplete
        flag 9 (0x200L): !couponUseYn is true, button text from viewModel.txtCouponUse
        flag 10 (0x400L): !couponUseYn is false
        flag 11 (0x800L): !couponUseYn is true
    flag mapping end*/
}
