/*
 * Binds the coupon dialog layout to a CouponViewModel. It maps the inflated views into fields,
 * observes the view model's LiveData and ObservableField values, and pushes their current values
 * into the views. Observers and setViewModel only set bits in mDirtyFlags and request a rebind;
 * executeBindings later reads and clears those bits and refreshes just the views whose inputs
 * changed. The confirm and my-coupon buttons route clicks through _internalCallbackOnClick to the
 * view model. The included title layout gets its title, right icon and left/right click handlers
 * from here. Until setViewModel is given a non-null model, the views receive null values and
 * clicks do nothing.
 */
package com.norlanex.jejuair.android16.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogCouponBindingImpl extends DialogCouponBinding implements com.norlanex.jejuair.android16.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one include in the root layout (slot 0): the include_title layout is placed in
     * bindings slot 7, which becomes titleContainer.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no binding expressions to bindings slots 8 to 12; the other
     * slots are filled by mapBindings from the root, the include and the views' binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the total number of bindings slots, the same count the public constructor passes
        // to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {7},
            new int[] {com.norlanex.jejuair.android16.R.layout.include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norlanex.jejuair.android16.R.id.fragment_coupon_select_list, 8);
        sViewsWithIds.put(com.norlanex.jejuair.android16.R.id.fragment_coupon_txt_dummy03, 9);
        sViewsWithIds.put(com.norlanex.jejuair.android16.R.id.fragment_coupon_txt_dummy04, 10);
        sViewsWithIds.put(com.norlanex.jejuair.android16.R.id.include_coupon_img, 11);
        sViewsWithIds.put(com.norlanex.jejuair.android16.R.id.include_coupon_txt, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    // listeners
    private DialogCouponBindingImpl.LeftButtonClickListenerImpl mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener;
    /**
     * Adapters that forward the title's left and right clicks to the view model; executeBindings
     * creates each one on first need and reuses it, with setValue repointing it at the current
     * view model.
     */
    private DialogCouponBindingImpl.RightButtonClickListenerImpl mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener;

    public DialogCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 13-slot array, which the private constructor
        // casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, matching the localFieldId cases 0 to 4 in
        // onFieldChange; the slot order passed here must match the parent constructor's parameter
        // order.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.norlanex.jejuair.android16.databinding.IncludeTitleBinding) bindings[7]
            );
        // The views mapped by tag have their tags cleared now that they are held in fields;
        // setRootTag then tags the root with this binding.
        this.dialogCouponConfrim.setTag(null);
        this.fragmentCouponBtnMy.setTag(null);
        this.fragmentCouponTxtDummy05.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.recycler.setTag(null);
        // Makes titleContainer a child of this binding, so its work is run from this binding's
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.titleContainer);
        setRootTag(root);
        // listeners
        mCallback79 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 2);
        mCallback78 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones field initializer with only 0x40, which every mask in
        // executeBindings includes, so the first pass reads every value and does the one-time
        // setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone already selects every branch of
                // executeBindings.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated as well, so its own flags mark all of its views for
        // the next pass.
        titleContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is set here or if the included title layout has pending
            // work of its own.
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
        // 30 is the id this binding uses for the view model, the same id setViewModel reports
        // through notifyPropertyChanged; any other id leaves everything unchanged and returns
        // false.
        if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.dialog.coupon.CouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlanex.jejuair.android16.ui.dialog.coupon.CouponViewModel ViewModel) {
        // Bit 0x20 is in every data mask, so a new view model makes the next pass re-read all
        // values, re-register every observer and rewire the title listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        // Only schedules a pass; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title layout observes its LiveData with the same owner.
        titleContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 registration text, 1 coupon list, 2 title binding, 3 title text, 4
        // coupon existence. Returning true asks for a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCouponRegistrationTxt((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCouponList((androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.freightCoupon.FreightCouponData>>) object, fieldId);
            case 2 :
                return onChangeTitleContainer((com.norlanex.jejuair.android16.databinding.IncludeTitleBinding) object, fieldId);
            case 3 :
                return onChangeViewModelTxtTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelExistCoupon((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCouponRegistrationTxt(androidx.lifecycle.LiveData<java.lang.String> ViewModelCouponRegistrationTxt, int fieldId) {
        // Only a change reported with fieldId 0 sets bit 0x1; any other field id is ignored and
        // returns false. The handlers below follow the same rule with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponList(androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.freightCoupon.FreightCouponData>> ViewModelCouponList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleContainer(com.norlanex.jejuair.android16.databinding.IncludeTitleBinding TitleContainer, int fieldId) {
        // Bit 0x4 is in none of executeBindings' masks; it only makes hasPendingBindings report
        // work, since the title's own bindings run through executeBindingsOn on every pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExistCoupon(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExistCoupon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a change that arrives while the views
        // are updated sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCouponRegistrationTxtValue = null;
        java.lang.Boolean viewModelExistCouponValue = null;
        java.util.List<com.norlanex.jejuair.android16.model.freightCoupon.FreightCouponData> viewModelCouponListValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelExistCoupon = false;
        com.norlanex.jejuair.android16.ui.dialog.coupon.CouponViewModel viewModel = mViewModel;
        java.lang.String txtTitle = null;
        com.norlanex.jejuair.android16.base.RightButtonClickListener viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = null;
        int viewModelIsExistCoupnViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExistCoupon = null;
        int viewModelIsExistCoupnViewVISIBLEViewGONE1 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTxtTitle = null;
        com.norlanex.jejuair.android16.base.LeftButtonClickListener viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = null;
        androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.freightCoupon.FreightCouponData>> viewModelCouponList = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCouponRegistrationTxt = null;

        // 0x7b covers every data bit (0x1, 0x2, 0x8, 0x10, 0x20, 0x40); 0x4, the title binding,
        // needs no value read here.
        if ((dirtyFlags & 0x7bL) != 0) {


            // Example: a couponRegistrationTxt change sets 0x1, and 0x1 & 0x61 is nonzero, so only
            // the registration text is re-read and later set; 0x20 or 0x40 re-reads it too.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.couponRegistrationTxt
                        viewModelCouponRegistrationTxt = viewModel.getCouponRegistrationTxt();
                    }
                    // Called even with null, so that replacing or clearing the view model stops
                    // observing the old LiveData in slot 0 and starts observing the new one.
                    updateLiveDataRegistration(0, viewModelCouponRegistrationTxt);


                    if (viewModelCouponRegistrationTxt != null) {
                        // read viewModel.couponRegistrationTxt.getValue()
                        viewModelCouponRegistrationTxtValue = viewModelCouponRegistrationTxt.getValue();
                    }
            }
            // Same pattern for the coupon list in slot 1: 0x2, 0x20 or 0x40 re-reads it, and the
            // list is handed to the recycler at the end.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.couponList
                        viewModelCouponList = viewModel.getCouponList();
                    }
                    updateLiveDataRegistration(1, viewModelCouponList);


                    if (viewModelCouponList != null) {
                        // read viewModel.couponList.getValue()
                        viewModelCouponListValue = viewModelCouponList.getValue();
                    }
            }
            // The listener adapters depend only on the view model object, so only 0x20 or 0x40
            // rewires them; with a null view model both stay null and the title gets no click
            // handlers.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onLeftClick
                        viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = (((mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener == null) ? (mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = new DialogCouponBindingImpl.LeftButtonClickListenerImpl()) : mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener).setValue(viewModel));
                        // read viewModel::onRightClick
                        viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = (((mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener == null) ? (mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = new DialogCouponBindingImpl.RightButtonClickListenerImpl()) : mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener).setValue(viewModel));
                    }
            }
            // txtTitle is an ObservableField, so it uses updateRegistration and get() instead of
            // the LiveData calls and needs no lifecycle owner to report changes.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtTitle
                        viewModelTxtTitle = viewModel.getTxtTitle();
                    }
                    updateRegistration(3, viewModelTxtTitle);


                    if (viewModelTxtTitle != null) {
                        // read viewModel.txtTitle.get()
                        txtTitle = viewModelTxtTitle.get();
                    }
            }
            // safeUnbox turns a missing LiveData or a null value into false. Until existCoupon
            // holds true, mboundView2 is GONE and mboundView4 is VISIBLE; with true the two swap.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.existCoupon
                        viewModelExistCoupon = viewModel.getExistCoupon();
                    }
                    updateLiveDataRegistration(4, viewModelExistCoupon);


                    if (viewModelExistCoupon != null) {
                        // read viewModel.existCoupon.getValue()
                        viewModelExistCouponValue = viewModelExistCoupon.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.existCoupon.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelExistCoupon = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExistCouponValue);
                if((dirtyFlags & 0x70L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelExistCoupon) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.existCoupon.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsExistCoupnViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelExistCoupon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.existCoupon.getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsExistCoupnViewVISIBLEViewGONE1 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelExistCoupon) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // One-time setup on a full invalidation: the two button listeners, the icon_close_26
        // drawable on the title's right and the hidden left icon do not depend on the view model.
        if ((dirtyFlags & 0x40L) != 0) {

            this.dialogCouponConfrim.setOnClickListener(mCallback79);
            this.fragmentCouponBtnMy.setOnClickListener(mCallback78);
            this.titleContainer.setImageSrcRight(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.norlanex.jejuair.android16.R.drawable.icon_close_26));
            this.titleContainer.setVisibleLeft(android.view.View.GONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A null value, from a missing view model or a LiveData that holds no value yet, is
            // passed on as is.
            TextViewBindingAdapter.setText(this.fragmentCouponTxtDummy05, viewModelCouponRegistrationTxtValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView2.setVisibility(viewModelIsExistCoupnViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelIsExistCoupnViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The current list, possibly null, goes to the replaceAll adapter for the recycler.
            com.norlanex.jejuair.android16.util.extension.BindingAdapters.replaceAll(this.recycler, viewModelCouponListValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.titleContainer.setTitle(txtTitle);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.titleContainer.setLeftClick(viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener);
            this.titleContainer.setRightClick(viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener);
        }
        // Runs the included title binding's pending work after its setters above, on every pass
        // whatever the flags.
        executeBindingsOn(titleContainer);
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback79;
    private final android.view.View.OnClickListener mCallback78;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.norlanex.jejuair.android16.ui.dialog.coupon.CouponViewModel viewModel = mViewModel;



        // The view model is read once into a local, so the null check and the call use the same
        // object; clicks made while no view model is set are ignored.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onConfirmBtnClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onMyCouponClick();
                }
                break;
            }
        }
    }
    // Listeners
    public static class LeftButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.LeftButtonClickListener{
        private com.norlanex.jejuair.android16.ui.dialog.coupon.CouponViewModel value;
        /**
         * Stores the view model and returns this adapter, or null when given null, so a null view
         * model leaves the title with no left handler at all.
         */
        public LeftButtonClickListenerImpl setValue(com.norlanex.jejuair.android16.ui.dialog.coupon.CouponViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onLeftClick() {
            this.value.onLeftClick();
        }
    }
    /**
     * Same pattern as the left adapter, forwarding clicks to onRightClick.
     */
    public static class RightButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.RightButtonClickListener{
        private com.norlanex.jejuair.android16.ui.dialog.coupon.CouponViewModel value;
        public RightButtonClickListenerImpl setValue(com.norlanex.jejuair.android16.ui.dialog.coupon.CouponViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRightClick() {
            this.value.onRightClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.couponRegistrationTxt
        flag 1 (0x2L): viewModel.couponList
        flag 2 (0x4L): titleContainer
        flag 3 (0x8L): viewModel.txtTitle
        flag 4 (0x10L): viewModel.existCoupon
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): !viewModel.existCoupon.getValue()
        flag 8 (0x100L): viewModel.existCoupon.getValue()
        flag 9 (0x200L): !viewModel.existCoupon.getValue()
        flag 10 (0x400L): viewModel.existCoupon.getValue()
    */
}
