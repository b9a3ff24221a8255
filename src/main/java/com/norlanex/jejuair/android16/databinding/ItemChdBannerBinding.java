/*
 * Exposes the views of the child-passenger banner item layout, a RelativeLayout container and two
 * TextViews, and holds a ChdBannerListItem model together with a PassengersViewModel. The inflate
 * overloads create R.layout.item_chd_banner, and bind wraps a view already inflated from it. Every
 * form without a component argument uses DataBindingUtil.getDefaultComponent. The setters are
 * abstract, so a subclass decides how the model and view model reach the views, and the getters
 * only return the stored fields.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.model.service.ChdBannerListItem;
import com.norlanex.jejuair.android16.ui.dialog.passengers.PassengersViewModel;

public abstract class ItemChdBannerBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView dialogPassengersTxtDummy09;
    @NonNull
    public final TextView dialogPassengersTxtDummy10;

    /**
     * Both fields remain null until a setter implementation assigns them.
     */
    protected ChdBannerListItem mModel;
    protected PassengersViewModel mViewModel;

    /**
     * The three views come from the inflated layout and are stored once in final fields after the
     * base class receives the component, root and local field count.
     */
    public ItemChdBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout container, TextView dialogPassengersTxtDummy09, TextView dialogPassengersTxtDummy10) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.dialogPassengersTxtDummy09 = dialogPassengersTxtDummy09;
        this.dialogPassengersTxtDummy10 = dialogPassengersTxtDummy10;
    }

    public abstract void setModel(@Nullable ChdBannerListItem model);

    @Nullable
    public ChdBannerListItem getModel() {
        return mModel;
    }

    public abstract void setViewModel(@Nullable PassengersViewModel viewModel);

    @Nullable
    public PassengersViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemChdBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot controls whether the new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChdBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemChdBannerBinding>inflateInternal(inflater, R.layout.item_chd_banner, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChdBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChdBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller adds the view where it is
        // needed.
        return ViewDataBinding.<ItemChdBannerBinding>inflateInternal(inflater, R.layout.item_chd_banner, null, false, component);
    }

    @NonNull
    public static ItemChdBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChdBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from item_chd_banner.
        return (ItemChdBannerBinding)ViewDataBinding.bind(component, view, R.layout.item_chd_banner);
    }
}
