/*
 * Binds one coupon row to a FreightCouponData model and a CouponViewModel. The setters set bits in
 * mDirtyFlags and request a rebind. executeBindings then reads the coupon, asks the view model for
 * a type label and whether the coupon is usable, and picks the background and text color to match.
 * Model changes also refresh the price, the title, the selected state and the visibility of a
 * card. A click on the root hands the current model to the view model.
 */
package com.norlanex.jejuair.android16.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.generated.callback.OnClickListener;
import com.norlanex.jejuair.android16.model.freightCoupon.FreightCouponData;
import com.norlanex.jejuair.android16.model.service.CouponListData;
import com.norlanex.jejuair.android16.ui.dialog.coupon.CouponViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Clicks on the root view come back here through _internalCallbackOnClick with source id 1.
 */
public class ItemCouponBindingImpl extends ItemCouponBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    /**
     * 0x1 means the model was set, 0x2 the view model was set, and 0x4 asks for a full refresh.
     * Bits 0x8 to 0x100 exist only in executeBindings' local copy.
     */
    private long mDirtyFlags = -1L;

    public ItemCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the six views of the layout, indices 0 to 5, into an array.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observed fields, nothing here watches LiveData, so changes arrive only through
        // the setters. Index 2 becomes the price and index 1 the title.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.itemCouponPrice.setTag(null);
        this.itemCouponTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own falls inside both masks, 0x7 and 0x5, and it is the only bit that
                // attaches the click listener.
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

    /**
     * Id 21 sets the model and 30 sets the view model; any other id returns false, and a value of
     * the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setModel((FreightCouponData) variable);
        }
        else if (30 == variableId) {
            setViewModel((CouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 falls inside both 0x7 and 0x5, so a new model refreshes every bound view.
     */
    public void setModel(@Nullable FreightCouponData Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Bit 0x2 reaches only the 0x7 group. The type text, color and drawable are recomputed, while
     * the price, title, selection and visibility keep their values because 0x2 & 0x5 is zero.
     */
    public void setViewModel(@Nullable CouponViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a setter called during binding is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCouponPromotionDcContToStringValue = null;
        java.lang.String modelCouponPromotionDescriptionToStringValue = null;
        java.lang.String viewModelTypeText = null;
        android.graphics.drawable.Drawable mboundView5BgCouponDrawable = null;
        int mboundView4ColorFromResource = 0;
        int mboundView3Visibility = 0;
        boolean modelSelected = false;

        final CouponViewModel viewModel = mViewModel;
        final FreightCouponData model = mModel;

        // A null model or coupon leaves useCh and routeValid null, and String.valueOf turns each
        // of them into the text "null".
        if ((dirtyFlags & 0x7L) != 0) {
            CouponListData modelCoupon = null;
            if (model != null) {
                // read model.Coupon
                modelCoupon = model.getCoupon();
            }

            java.lang.String modelCouponUseCh = null;
            java.lang.String modelCouponRouteValid = null;
            if (modelCoupon != null) {
                // read model.Coupon.useCh
                modelCouponUseCh = modelCoupon.getUseCh();
                // read model.Coupon.routeValid
                modelCouponRouteValid = modelCoupon.getRouteValid();
            }

            // read String.valueOf(model.Coupon.useCh)
            java.lang.String modelCouponUseChToStringValue = java.lang.String.valueOf(modelCouponUseCh);
            // read String.valueOf(model.Coupon.routeValid)
            java.lang.String modelCouponRouteValidToStringValue = java.lang.String.valueOf(modelCouponRouteValid);

            // Without a view model the coupon counts as not usable and the type text stays null.
            boolean viewModelUsableCoupon = false;
            if (viewModel != null) {
                // read viewModel.getTypeText(String.valueOf(model.Coupon.useCh))
                viewModelTypeText = viewModel.getTypeText(modelCouponUseChToStringValue);
                // read viewModel.isUsableCoupon(String.valueOf(model.Coupon.useCh), String.valueOf(model.Coupon.routeValid))
                viewModelUsableCoupon = viewModel.isUsableCoupon(modelCouponUseChToStringValue, modelCouponRouteValidToStringValue);
            }
            // Usable picks bg_coupon and color_point; otherwise bg_coupon_unabled and
            // color_information_contents are used. The bits set here stay on the local copy only.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelUsableCoupon) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

            // read usable ? R.drawable.bg_coupon : R.drawable.bg_coupon_unabled
            mboundView5BgCouponDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(),
                    viewModelUsableCoupon ? R.drawable.bg_coupon : R.drawable.bg_coupon_unabled);
            // read usable ? R.color.color_point : R.color.color_information_contents
            mboundView4ColorFromResource = getColorFromResource(mboundView4,
                    viewModelUsableCoupon ? R.color.color_point : R.color.color_information_contents);

            // The card is INVISIBLE only when the useCh text is empty. Because String.valueOf
            // turns null into "null", which has length 4, a missing useCh leaves the card visible.
            if ((dirtyFlags & 0x5L) != 0) {
                // read String.valueOf(model.Coupon.useCh).length() > 0
                boolean modelCouponUseChLengthGt0 = modelCouponUseChToStringValue.length() > 0;
                if((dirtyFlags & 0x5L) != 0) {
                    if(modelCouponUseChLengthGt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                mboundView3Visibility = modelCouponUseChLengthGt0 ? View.VISIBLE : View.INVISIBLE;
            }

            // Missing promotion fields show as "null", and safeUnbox turns a null model or a null
            // isSelected result into false.
            if ((dirtyFlags & 0x5L) != 0) {
                java.lang.String modelCouponPromotionDcCont = null;
                java.lang.String modelCouponPromotionDescription = null;
                if (modelCoupon != null) {
                    // read model.Coupon.promotionDcCont
                    modelCouponPromotionDcCont = modelCoupon.getPromotionDcCont();
                    // read model.Coupon.promotionDescription
                    modelCouponPromotionDescription = modelCoupon.getPromotionDescription();
                }
                // read String.valueOf(model.Coupon.promotionDcCont)
                modelCouponPromotionDcContToStringValue = java.lang.String.valueOf(modelCouponPromotionDcCont);
                // read String.valueOf(model.Coupon.promotionDescription)
                modelCouponPromotionDescriptionToStringValue = java.lang.String.valueOf(modelCouponPromotionDescription);

                // read model.Selected
                modelSelected = ViewDataBinding.safeUnbox(model != null ? model.isSelected() : null);
            }
        }

        // Only a model change or a full refresh reaches these views; the selected state is applied
        // to the root view through CouponViewModel.setSelected.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(itemCouponPrice, modelCouponPromotionDcContToStringValue);
            TextViewBindingAdapter.setText(itemCouponTitle, modelCouponPromotionDescriptionToStringValue);
            com.norlanex.jejuair.android16.ui.dialog.coupon.CouponViewModel.setSelected(mboundView0, modelSelected);
            mboundView3.setVisibility(mboundView3Visibility);
        }
        // The callback object never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback27);
        }
        // Runs on any bit in 0x7, since the type text, color and drawable depend on both the model
        // and the view model.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelTypeText);
            this.mboundView4.setTextColor(mboundView4ColorFromResource);
            this.mboundView5.setImageDrawable(mboundView5BgCouponDrawable);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        final FreightCouponData model = mModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        final CouponViewModel viewModel = mViewModel;

        // Passes the model held at click time, which may be null, to onSelectCouponListener; with
        // no view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onSelectCouponListener(model);
        }
    }
}
