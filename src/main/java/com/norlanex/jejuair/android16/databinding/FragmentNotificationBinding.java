/*
 * Declares the public view references of the fragment_notification layout, among them a
 * RecyclerView and the included title bar's binding, plus a bindable NotificationViewModel whose
 * setter a subclass supplies. The inflate and bind factories resolve to the fragment_notification
 * layout through ViewDataBinding. The default component is used when none is given.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.etc.notification.NotificationViewModel;

public abstract class FragmentNotificationBinding extends ViewDataBinding {

    @NonNull
    public final TextView fragmentNotificaionBtnMore;
    @NonNull
    public final TextView fragmentNotificaionTxtDummy;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final LinearLayout scrollview;
    @NonNull
    public final IncludeTitleBinding titleContainer;
    /**
     * Exposed through getViewModel; subclasses assign it when setViewModel is called, and it is
     * null before that.
     */
    @Bindable
    protected NotificationViewModel mViewModel;

    /**
     * _localFieldCount sizes the base class's table of observed fields; each view argument is
     * stored unchanged in its matching final field.
     */
    public FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView fragmentNotificaionBtnMore, TextView fragmentNotificaionTxtDummy,
        RecyclerView recycler, LinearLayout scrollview, IncludeTitleBinding titleContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentNotificaionBtnMore = fragmentNotificaionBtnMore;
        this.fragmentNotificaionTxtDummy = fragmentNotificaionTxtDummy;
        this.recycler = recycler;
        this.scrollview = scrollview;
        this.titleContainer = titleContainer;
    }

    public abstract void setViewModel(@Nullable NotificationViewModel viewModel);

    @Nullable
    public NotificationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Shortest form: no parent, not attached, default component.
     */
    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both component overloads inflate R.layout.fragment_notification; this one honours root
        // and attachToRoot, while the one below passes null and false.
        return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, null, false, component);
    }

    /**
     * Binds a view already inflated from fragment_notification instead of inflating a new one.
     */
    public static FragmentNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentNotificationBinding)bind(component, view, R.layout.fragment_notification);
    }
}
