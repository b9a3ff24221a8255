/*
 * Binds an account row, built from a UserInfo model and an AccountViewModel, to a user-id text
 * view, an SNS account RecyclerView and two clickable text labels. Setting the model marks bit 0x1
 * and requests a rebind. During that rebind the user id goes through Util.AesDecode and the SNS
 * list string through Util.toSnsAccountList before display. Both labels route clicks to
 * _internalCallbackOnClick, which reads mViewModel and mModel at click time, so a new view model
 * takes effect without any view update.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAccountBindingImpl extends ItemAccountBinding implements com.norlanex.jejuair.android16.generated.callback.OnClickListener.Listener {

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
    private final android.widget.TextView mboundView1;
    /**
     * Two click callbacks tagged 2 and 1, which _internalCallbackOnClick uses to tell delete from
     * login.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;

    /**
     * Every bit is set until the constructor's invalidateAll replaces the flags with 0x4.
     */
    private long mDirtyFlags = -1L;
    public ItemAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked, so onFieldChange has
        // no cases and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.container.setTag(null);
        // bindings[1] is the user-id text view, which has no public field in the base class.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.recycler.setTag(null);
        this.txtDelete.setTag(null);
        this.txtLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 2);
        mCallback42 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and it is the only bit that attaches the click
                // listeners.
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
            // Ids 21 and 30 match the ids the two setters pass to notifyPropertyChanged; any other
            // id returns false.
            if (21 == variableId) {
                setModel((com.norlanex.jejuair.android16.data.room.userinfo.UserInfo) variable);
            }
            else if (30 == variableId) {
                setViewModel((com.norlanex.jejuair.android16.ui.appsettings.fragment.account.AccountViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setModel(@Nullable com.norlanex.jejuair.android16.data.room.userinfo.UserInfo Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.norlanex.jejuair.android16.ui.appsettings.fragment.account.AccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in neither mask tested by executeBindings (0x5 and 0x4), so setting the
            // view model changes no view.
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
        com.norlanex.jejuair.android16.data.room.userinfo.UserInfo model = mModel;
        java.lang.String modelSnsAccountList = null;
        java.lang.String modelUserId = null;
        java.util.List<com.norlanex.jejuair.android16.model.bridge.SnsAccountListItem> ModelGetSnsAccountListModelGetSnsAccountListUtilToSnsAccountListModelGetSnsAccountList = null;

        // For example, setModel alone gives flags 0x1, which passes 0x5, while setViewModel alone
        // gives 0x2 and updates nothing.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model both strings stay null and are still passed through the two
                // Util conversions.
                if (model != null) {
                    // read model.userId
                    modelUserId = model.getUserId();
                    // read model.snsAccountList
                    modelSnsAccountList = model.getSnsAccountList();
                }


                // read com.norlanex.jejuair.android16.util.Util.AesDecode(model.userId)
                modelUserId = com.norlanex.jejuair.android16.util.Util.AesDecode(modelUserId);
                // read com.norlanex.jejuair.android16.util.Util.toSnsAccountList(model.snsAccountList)
                ModelGetSnsAccountListModelGetSnsAccountListUtilToSnsAccountListModelGetSnsAccountList = com.norlanex.jejuair.android16.util.Util.toSnsAccountList(modelSnsAccountList);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The decoded id goes to the text view and the converted list to the recycler's
            // adapter binding, always together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelUserId);
            com.norlanex.jejuair.android16.util.extension.BindingAdapters.setBindAdapterAccount(this.recycler, ModelGetSnsAccountListModelGetSnsAccountListUtilToSnsAccountListModelGetSnsAccountList);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listeners are fixed objects made in the constructor, so attaching them once on
            // the full rebind is enough.
            this.txtDelete.setOnClickListener(mCallback43);
            this.txtLogin.setOnClickListener(mCallback42);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.norlanex.jejuair.android16.ui.appsettings.fragment.account.AccountViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // model
        com.norlanex.jejuair.android16.data.room.userinfo.UserInfo model = mModel;



        // sourceId is the tag given to each callback in the constructor: 2 comes from txtDelete
        // and 1 from txtLogin. Either case does nothing when no view model is set, and the model
        // is passed as it is, even when null.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSelectDeleteListener(model);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSelectLoginListener(model);
                }
                break;
            }
        }
    }
}
