/*
 * Declares the abstract binding for the notice dialog layout: a subclass constructor hands in
 * seven views, one of them an included title layout binding, and they are kept as public final
 * fields beside the model and viewModel variables. The static inflate and bind methods build the
 * view tree or attach to an existing one and cast the result to this type. The overloads without a
 * component pass the default one to the deprecated overloads that do the work.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.model.notice.NoticeData;
import com.norlanex.jejuair.android16.ui.dialog.notice.NoticeViewModel;
import com.norlanex.jejuair.android16.util.loopingviewpager.widget.LoopingViewPager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class DialogNoticeBinding extends ViewDataBinding {
    @NonNull
    public final LoopingViewPager container;
    @NonNull
    public final ImageButton dialogNoticeBtnLeft;
    @NonNull
    public final ImageButton dialogNoticeBtnRight;
    @NonNull
    public final CheckBox dialogNoticeCheck;
    @NonNull
    public final Button dialogNoticeConfirm;
    @NonNull
    public final DotsIndicator dotsIndicator;
    /**
     * Binding of the included title layout, not a plain view, so its own views are reached through
     * it.
     */
    @NonNull
    public final IncludeTitleBinding titleContainer;
    /**
     * Set through the abstract setModel; getModel returns it as is, null until set.
     */
    @Bindable
    protected NoticeData mModel;
    @Bindable
    protected NoticeViewModel mViewModel;
    /**
     * Called from a subclass constructor with the views already looked up; _localFieldCount is
     * passed through to ViewDataBinding.
     */
    public DialogNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LoopingViewPager container, ImageButton dialogNoticeBtnLeft,
            ImageButton dialogNoticeBtnRight, CheckBox dialogNoticeCheck, Button dialogNoticeConfirm,
            DotsIndicator dotsIndicator, IncludeTitleBinding titleContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.dialogNoticeBtnLeft = dialogNoticeBtnLeft;
        this.dialogNoticeBtnRight = dialogNoticeBtnRight;
        this.dialogNoticeCheck = dialogNoticeCheck;
        this.dialogNoticeConfirm = dialogNoticeConfirm;
        this.dotsIndicator = dotsIndicator;
        this.titleContainer = titleContainer;
    }

    public abstract void setModel(@Nullable NoticeData model);

    @Nullable
    public NoticeData getModel() {
        return mModel;
    }

    public abstract void setViewModel(@Nullable NoticeViewModel viewModel);

    @Nullable
    public NoticeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.dialog_notice; with attachToRoot false, root only supplies layout
     * parameters. The cast throws ClassCastException if the layout's binding is another type.
     */
    @NonNull
    @Deprecated
    public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogNoticeBinding)inflateInternal(inflater, R.layout.dialog_notice, root, attachToRoot, component);
    }

    @NonNull
    public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and never attaches, so the caller must add the root view to a
     * hierarchy.
     */
    @NonNull
    @Deprecated
    public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (DialogNoticeBinding)inflateInternal(inflater, R.layout.dialog_notice, null, false, component);
    }

    @NonNull
    public static DialogNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to an already inflated dialog_notice view tree rather than creating one.
     */
    @NonNull
    @Deprecated
    public static DialogNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogNoticeBinding)bind(component, view, R.layout.dialog_notice);
    }
}
