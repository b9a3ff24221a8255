/*
 * Fills one recommendation row from a RecommTcktListItem and forwards a tap on the row to
 * HomeViewModel. Setters store the value, set a bit in mDirtyFlags (0x1 model, 0x2 view model) and
 * ask for a rebind, and invalidateAll sets 0x4. executeBindings takes and clears the bits under
 * the lock, reads the model and converts the image path and price through Util. It then formats
 * three strings from resources and pushes them, with the image URL, into the four child views. The
 * click handler reads the model and view model at click time.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.generated.callback.OnClickListener;

public class ItemHomeRecommendationBindingImpl extends ItemHomeRecommendationBinding implements com.norlanex.jejuair.android16.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback98;

    public ItemHomeRecommendationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 counts the bound views: the container at index 0 and mboundView1 to mboundView4 at
        // indexes 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeRecommendationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.container.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback98 = new OnClickListener(this, 1);
        // Runs after the views and callback are assigned, so the first rebind can attach
        // mCallback98; it replaces the all-ones initial flags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone suffices because both the text mask 0x5 and the listener mask 0x4
                // include it.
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
        // 21 and 30 are the ids setModel and setViewModel pass to notifyPropertyChanged; other ids
        // return false.
        if (21 == variableId) {
            setModel((com.norlanex.jejuair.android16.model.service.RecommTcktListItem) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norlanex.jejuair.android16.model.service.RecommTcktListItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost if executeBindings is
            // clearing flags on another thread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No block in executeBindings tests 0x2, so a new view model changes no view; it is
            // read only when a tap arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlanex.jejuair.android16.model.service.RecommTcktListItem Model = mModel;
        java.lang.String ModelBoardingSdt = null;
        java.lang.String ModelStartpointAirportNm = null;
        java.lang.String ModelDestinationAirportNm = null;
        java.lang.String ModelFilePathContImageUrl = null;
        java.lang.String ModelItemPriceComma = null;
        java.lang.String ModelItemPrice = null;
        java.lang.String ModelBoardingEndt = null;
        java.lang.String ModelFilePathCont = null;

        // Runs on a model change or a full refresh; with a null model every field stays null and
        // both Util helpers receive null.
        if ((dirtyFlags & 0x5L) != 0) {

                    if (Model != null) {
                        // read model.boardingSdt
                        ModelBoardingSdt = Model.getBoardingSdt();
                        // read model.startpointAirportNm
                        ModelStartpointAirportNm = Model.getStartpointAirportNm();
                        // read model.destinationAirportNm
                        ModelDestinationAirportNm = Model.getDestinationAirportNm();
                        // read model.filePathCont
                        ModelFilePathCont = Model.getFilePathCont();
                        // read model.itemPrice
                        ModelItemPrice = Model.getItemPrice();
                        // read model.boardingEndt
                        ModelBoardingEndt = Model.getBoardingEndt();
                    }


                    // read com.norlanex.jejuair.android16.util.Util.toCmsImageURL(model.getFilePathCont())
                    ModelFilePathContImageUrl = com.norlanex.jejuair.android16.util.Util.toCmsImageURL(ModelFilePathCont);
                    // read com.norlanex.jejuair.android16.util.Util.isCommaPrice(model.itemPrice)
                    ModelItemPriceComma = com.norlanex.jejuair.android16.util.Util.isCommaPrice(ModelItemPrice);
        }

        java.lang.String mboundView4d = null;
        java.lang.String mboundView2d = null;
        java.lang.String mboundView3d = null;

        // Uses the same condition as the reads above, so each argument is the current model's
        // value or null. recent_date takes the boarding start then end, reecommendation_string
        // takes the departure then destination airport names, and reecommendation_string02 takes
        // the comma price and the literal "~".
        if ((dirtyFlags & 0x5L) != 0) {


                // read StringRecentDate
                mboundView4d = mboundView4.getResources().getString(R.string.recent_date, ModelBoardingSdt, ModelBoardingEndt);
                // read StringReecommendationString
                mboundView2d = mboundView2.getResources().getString(R.string.reecommendation_string, ModelStartpointAirportNm, ModelDestinationAirportNm);
                // read StringReecommendationString02
                mboundView3d = mboundView3.getResources().getString(R.string.reecommendation_string02, ModelItemPriceComma, "~");
        }
        // The listener is attached only on a full refresh because the callback object never
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(mCallback98);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // bindUrlImage gets null as its third argument; the image URL is whatever
            // toCmsImageURL returned for the path.
            com.norlanex.jejuair.android16.util.extension.BindingAdapters.bindUrlImage(this.mboundView1, ModelFilePathContImageUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2d);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3d);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4d);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {

        // Only source id 1 exists; any other id falls through and is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel viewModel = mViewModel;
                // model
                com.norlanex.jejuair.android16.model.service.RecommTcktListItem model = mModel;
                // viewmodel != null
                boolean viewModelJavaLangObjectNull = false;

                // Without a view model the tap is dropped; the model passed on may be null.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRecommendationItemListener(model);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
