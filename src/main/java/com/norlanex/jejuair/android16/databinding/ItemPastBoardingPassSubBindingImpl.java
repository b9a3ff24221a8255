/*
 * Binds one past boarding-pass row: a card container whose text shows the passenger's last and
 * first name through a string resource, and whose click is passed to the view model. setModel and
 * setViewModel store their value, set a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, then updates only the views that depend on them. Bit 0x1
 * marks the model, 0x2 the view model and 0x4 a full refresh from invalidateAll; only a full
 * refresh installs the click listener. The click handler reads the model and the view model when
 * the click happens, not when the row is bound.
 */
package com.norlanex.jejuair.android16.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norlanex.jejuair.android16.R;

/**
 * Implements the listener interface so the shared click listener can call back into this binding
 * with its source id.
 */
public class ItemPastBoardingPassSubBindingImpl extends ItemPastBoardingPassSubBinding implements com.norlanex.jejuair.android16.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView nameView;
    @Nullable
    private final View.OnClickListener itemClickCallback;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any bind runs.
     */
    private long mDirtyFlags = -1L;

    public ItemPastBoardingPassSubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's 2 bound views into an array; the private constructor casts index 0
        // to the root card and index 1 to the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPastBoardingPassSubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // Clears the view's lookup tag once the view has been captured.
        this.container.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        // Links this binding to the root view so later bind calls on that view can find it.
        setRootTag(root);
        // listeners
        itemClickCallback = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind: 0x4 passes both the 0x4 and the 0x5 checks in executeBindings,
        // so the listener is set and the name text is filled even before a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing into them; 0x4 alone is enough because every
                // branch in executeBindings tests a mask that contains it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll until the next executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 21 goes to setModel and id 30 to setViewModel; any other id returns false, so the
        // caller learns that this layout has no such variable. A value of the wrong type fails the
        // cast with ClassCastException.
        if (21 == variableId) {
            setModel((com.norlanex.jejuair.android16.model.service.BoardingPassVo) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.etc.pastBoardingPass.PastBoardingPassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norlanex.jejuair.android16.model.service.BoardingPassVo Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norlanex.jejuair.android16.ui.etc.pastBoardingPass.PastBoardingPassViewModel ViewModel) {
        // No view reads the view model; its bit only triggers a rebind, and the click handler
        // reads this field directly.
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            // Takes a snapshot and clears it under the lock, so a setter that runs during this
            // pass marks fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlanex.jejuair.android16.model.service.BoardingPassVo model = mModel;
        java.lang.String modelLastNameModelFirstNameNameViewAndroidStringBoardpassString03 = null;
        java.lang.String modelFirstName = null;
        java.lang.String modelLastName = null;

        // 0x5 covers a model change (0x1) or a full refresh (0x4). With a null model both names
        // stay null and are passed to the format string as they are.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.lastName
                    modelLastName = model.getLastName();
                    // read model.firstName
                    modelFirstName = model.getFirstName();
                }


                // read @{nameView.resources.getString(R.string.boardpass_string03, model.lastName, model.firstName)}
                modelLastNameModelFirstNameNameViewAndroidStringBoardpassString03 = nameView.getResources().getString(R.string.boardpass_string03, modelLastName, modelFirstName);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is attached only on a full refresh and
            // model changes don't need to reattach it.
            this.container.setOnClickListener(itemClickCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, modelLastNameModelFirstNameNameViewAndroidStringBoardpassString03);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.norlanex.jejuair.android16.model.service.BoardingPassVo model = mModel;
        // viewModel
        com.norlanex.jejuair.android16.ui.etc.pastBoardingPass.PastBoardingPassViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click that comes before setViewModel does nothing; when a view model exists, even a
        // null model is passed on.
        if (viewModelJavaLangObjectNull) {




            viewModel.onSelectItemListener(model);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
