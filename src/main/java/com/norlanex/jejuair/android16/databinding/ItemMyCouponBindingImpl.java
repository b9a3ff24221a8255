/*
 * Binds one coupon row. A Coupon model and a MyCouponViewModel feed a card that shows the coupon's
 * name, discount price, validity period and a state label chosen by the model's getUseYn flag, and
 * card clicks go back to the view model. Each setter records which input changed as a bit in
 * mDirtyFlags (0x1 model, 0x2 view model, 0x4 full refresh) and requests a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views each bit affects.
 * Coupon details come from Util.toCouponItem applied to the model's data.
 */
package com.norlanex.jejuair.android16.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.model.service.CouponPickResultData;
import com.norlanex.jejuair.android16.util.DateUtils;
import com.norlanex.jejuair.android16.util.Util;
import com.norlanex.jejuair.android16.util.extension.BindingAdapters;

public class ItemMyCouponBindingImpl extends ItemMyCouponBinding implements com.norlanex.jejuair.android16.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings is given no included layouts and no extra id-to-index table.
     */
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
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * One listener instance is built in the constructor and attached to the container only during
     * a full-refresh pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x4
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemMyCouponBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's view tree into a five-slot array: index 0 is passed up as container and
        // index 1 as state, and indexes 2 to 4 become the private text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMyCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.container.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.state.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bits: 0x4 alone makes executeBindings run every
                // branch, because each guard mask (0x7, 0x5, 0x4) includes that bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the 0x4 full-refresh bit, means the views still lag
            // behind the inputs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 21 and 30 are the same ones setModel and setViewModel pass to notifyPropertyChanged;
        // any other id is reported as not handled by returning false.
        if (21 == variableId) {
            setModel((com.norlanex.jejuair.android16.data.room.coupon.Coupon) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.airplanemode.fragment.myCoupon.MyCouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norlanex.jejuair.android16.data.room.coupon.Coupon Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 enables the 0x5 branches in executeBindings, so the name, period, state
            // label and price are all recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norlanex.jejuair.android16.ui.airplanemode.fragment.myCoupon.MyCouponViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 alone passes only the 0x7 guard, so a new view model recomputes just the
            // price text; clicks read mViewModel when they happen and so use it anyway.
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
            // Copying and zeroing the flags inside the lock means a setter called during this pass
            // sets fresh bits and causes another rebind, instead of being cleared here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlanex.jejuair.android16.data.room.coupon.Coupon Model = mModel;
        com.norlanex.jejuair.android16.ui.airplanemode.fragment.myCoupon.MyCouponViewModel viewModel = mViewModel;
        boolean ModelGetUseYn = false;
        CouponPickResultData CouponItem = null;
        java.lang.String CouponItemDcPrcAmt = null;
        java.lang.String CouponItemCpnSdt = null;
        java.lang.String CouponItemCpnEnDt = null;
        java.lang.String couponName = null;
        java.lang.String dcPriceView = null;
        java.lang.String periodView = null;
        java.lang.String stateText = null;
        int stateColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                // A null model leaves the flag false and takes the same branch as getUseYn()
                // false: that gives stateText "my_coupon_txt5" with color_4e8af7, while true gives
                // "my_coupon_txt6" with color_text_negative.
                if (Model != null) {
                    // read model.getUseYn()
                    ModelGetUseYn = Model.getUseYn();
                }
                if (!ModelGetUseYn) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }

                // read !model.getUseYn() ? "my_coupon_txt5" : "my_coupon_txt6"
                stateText = !ModelGetUseYn ? "my_coupon_txt5" : "my_coupon_txt6";
                // read !model.getUseYn() ? @color/color_4e8af7 : @color/color_text_negative
                stateColor = getColorFromResource(this.state, !ModelGetUseYn ? R.color.color_4e8af7 : R.color.color_text_negative);
            }

            // read Util.toCouponItem(model.getData())
            CouponItem = Util.toCouponItem(Model != null ? Model.getData() : null);

            // The parsed item is needed on every pass, including a view-model-only change, because
            // the price depends on it; a null item leaves the amount null, and getDcPrice then
            // receives null.
            if (CouponItem != null) {
                // read Util.toCouponItem(model.getData()).getDcPrcAmt()
                CouponItemDcPrcAmt = CouponItem.getDcPrcAmt();
            }
            // With no view model the price text stays null, and that null is what reaches
            // mboundView3.
            if (viewModel != null) {
                // read viewModel.getDcPrice(Util.toCouponItem(model.getData()).getDcPrcAmt())
                dcPriceView = viewModel.getDcPrice(CouponItemDcPrcAmt);
            }

            if ((dirtyFlags & 0x5L) != 0) {

                // The start date, name and end date are read only on model or full-refresh passes;
                // a null item leaves all three null before toCouponDate combines the two dates.
                if (CouponItem != null) {
                    CouponItemCpnSdt = CouponItem.getCpnSdt();
                    couponName = CouponItem.getCpnNm();
                    CouponItemCpnEnDt = CouponItem.getCpnEnDt();
                }

                // read DateUtils.toCouponDate(Util.toCouponItem(model.getData()).getCpnSdt(), Util.toCouponItem(model.getData()).getCpnEnDt())
                periodView = DateUtils.toCouponDate(CouponItemCpnSdt, CouponItemCpnEnDt);
            }
        }
        // The click listener is set only on a full refresh and stays attached through later
        // partial passes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.container.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, couponName);
            TextViewBindingAdapter.setText(this.mboundView4, periodView);
            // A new ColorDrawable is built from the resolved color on each model pass, and the
            // state name is handed to setTextR instead of being set as literal text.
            this.state.setBackground(new ColorDrawable(stateColor));
            com.norlanex.jejuair.android16.util.extension.BindingAdapters.setTextR(this.state, stateText);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, dcPriceView);
        }
    }
    // callback listener
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.norlanex.jejuair.android16.ui.airplanemode.fragment.myCoupon.MyCouponViewModel viewModel = mViewModel;
        // model
        com.norlanex.jejuair.android16.data.room.coupon.Coupon model = mModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The fields are read at click time, so a click uses the model and view model last set
        // even before a rebind has run. With no view model the click does nothing, and sourceId is
        // not consulted because only one listener exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onItemListener(model);
        }
    }

}
