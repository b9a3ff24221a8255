/*
 * Declares the abstract binding for the notification list item. It holds the eight views the item
 * layout exposes, the current model and view model, and static factories that inflate or bind
 * R.layout.item_notificaion. Setting the two variables and applying them to the views is left to
 * subclasses; the getters here only return whatever value was stored last.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.model.notification.NotificaionData;
import com.norlanex.jejuair.android16.ui.etc.notification.NotificationViewModel;

public abstract class ItemNotificaionBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final ImageView dropdownBtn;
    public final LinearLayout hiddenView;
    public final CardView itemNotificaionBaseFrame;
    public final AppCompatButton itemNotificaionBtn;
    public final ConstraintLayout itemNotificaionFixedLayout;
    public final TextView notificationDate;
    public final TextView notificationTitle;
    protected NotificaionData mModel;
    protected NotificationViewModel mViewModel;

    /**
     * Each view field is final and assigned once here from a view the caller has already located;
     * the local field count is handed to ViewDataBinding unchanged.
     */
    public ItemNotificaionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container
        , ImageView dropdownBtn
        , LinearLayout hiddenView
        , CardView itemNotificaionBaseFrame
        , AppCompatButton itemNotificaionBtn
        , ConstraintLayout itemNotificaionFixedLayout
        , TextView notificationDate
        , TextView notificationTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.dropdownBtn = dropdownBtn;
        this.hiddenView = hiddenView;
        this.itemNotificaionBaseFrame = itemNotificaionBaseFrame;
        this.itemNotificaionBtn = itemNotificaionBtn;
        this.itemNotificaionFixedLayout = itemNotificaionFixedLayout;
        this.notificationDate = notificationDate;
        this.notificationTitle = notificationTitle;
    }

    public abstract void setModel(@Nullable NotificaionData Model);

    /**
     * Returns null until a subclass setter has stored a model in mModel.
     */
    @Nullable
    public NotificaionData getModel() {
        return mModel;
    }

    public abstract void setViewModel(@Nullable NotificationViewModel ViewModel);

    @Nullable
    public NotificationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemNotificaionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // These overloads pass the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent view and without attaching the result, using the default binding
     * component.
     */
    @NonNull
    public static ItemNotificaionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that is already inflated instead of inflating one; the view must come from the
     * item_notificaion layout for the cast to succeed.
     */
    @NonNull
    public static ItemNotificaionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The three component-taking overloads do the actual work. Each passes
     * R.layout.item_notificaion to ViewDataBinding and casts the result to this type; the other
     * overloads delegate to them.
     */
    @NonNull
    @Deprecated
    public static ItemNotificaionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemNotificaionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_notificaion, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemNotificaionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemNotificaionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_notificaion, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemNotificaionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNotificaionBinding)bind(component, view, R.layout.item_notificaion);
    }
}
