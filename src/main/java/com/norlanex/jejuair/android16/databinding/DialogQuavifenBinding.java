/*
 * Declares the abstract binding for dialog_quavifen: a subclass constructor supplies the views,
 * which are stored as public final fields, and the viewModel variable lives in a protected field
 * that only the abstract setter changes. Callers get an instance through the static inflate or
 * bind methods, which look up the layout's binding and cast it to this type. The non-deprecated
 * overloads only add the default binding component.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.solutions.quaviFen.QuavifenViewModel;

/**
 * Base binding for layout dialog_quavifen. It exposes ten views and the viewModel variable, and
 * DialogQuavifenBindingImpl supplies the view lookup.
 */
public abstract class DialogQuavifenBinding extends ViewDataBinding {
    @NonNull
    public final TextView quavifenDialogDesc1Textview;
    @NonNull
    public final TextView quavifenDialogDesc2Textview;
    @NonNull
    public final TextView quavifenDialogDesc3Textview;
    @NonNull
    public final TextView quavifenDialogDescTextview;
    @NonNull
    public final RelativeLayout quavifenDialogLayout;
    /**
     * A ConstraintLayout Guideline, which positions other views and draws nothing itself.
     */
    @NonNull
    public final Guideline quavifenDialogProgressGuideline;
    @NonNull
    public final TextView quavifenDialogWaitNumberDescTextview;
    @NonNull
    public final TextView quavifenDialogWaitNumberTextview;
    @NonNull
    public final TextView quavifenDialogWaitTimeDescTextview;
    @NonNull
    public final TextView quavifenDialogWaitTimeTextview;
    /**
     * Null until setViewModel runs; getViewModel returns this field directly.
     */
    @Bindable
    protected QuavifenViewModel mViewModel;
    /**
     * Stores each view argument unchanged; _localFieldCount is handed to ViewDataBinding, and the
     * implementing class passes 0.
     */
    public DialogQuavifenBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView quavifenDialogDesc1Textview,
            TextView quavifenDialogDesc2Textview, TextView quavifenDialogDesc3Textview,
            TextView quavifenDialogDescTextview, RelativeLayout quavifenDialogLayout,
            Guideline quavifenDialogProgressGuideline, TextView quavifenDialogWaitNumberDescTextview,
            TextView quavifenDialogWaitNumberTextview, TextView quavifenDialogWaitTimeDescTextview,
            TextView quavifenDialogWaitTimeTextview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.quavifenDialogDesc1Textview = quavifenDialogDesc1Textview;
        this.quavifenDialogDesc2Textview = quavifenDialogDesc2Textview;
        this.quavifenDialogDesc3Textview = quavifenDialogDesc3Textview;
        this.quavifenDialogDescTextview = quavifenDialogDescTextview;
        this.quavifenDialogLayout = quavifenDialogLayout;
        this.quavifenDialogProgressGuideline = quavifenDialogProgressGuideline;
        this.quavifenDialogWaitNumberDescTextview = quavifenDialogWaitNumberDescTextview;
        this.quavifenDialogWaitNumberTextview = quavifenDialogWaitNumberTextview;
        this.quavifenDialogWaitTimeDescTextview = quavifenDialogWaitTimeDescTextview;
        this.quavifenDialogWaitTimeTextview = quavifenDialogWaitTimeTextview;
    }

    /**
     * The implementing class stores the value in mViewModel without requesting a rebind.
     */
    public abstract void setViewModel(@Nullable QuavifenViewModel viewModel);

    @Nullable
    public QuavifenViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates dialog_quavifen with the default binding component. With attachToRoot false, root
     * only supplies layout parameters.
     */
    @NonNull
    public static DialogQuavifenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The three-argument inflate delegates here; the component, null or not, is passed on to
     * inflateInternal unchanged.
     */
    @NonNull
    @Deprecated
    public static DialogQuavifenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding for this layout is a DialogQuavifenBinding. Any other type
        // throws ClassCastException here.
        return (DialogQuavifenBinding)inflateInternal(inflater, R.layout.dialog_quavifen, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, through the deprecated two-argument overload.
     */
    @NonNull
    public static DialogQuavifenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes null as parent and false for attachToRoot, so the returned root gets no layout
     * parameters from a parent and must be added to a hierarchy by the caller.
     */
    @NonNull
    @Deprecated
    public static DialogQuavifenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (DialogQuavifenBinding)inflateInternal(inflater, R.layout.dialog_quavifen, null, false, component);
    }

    @NonNull
    public static DialogQuavifenBinding bind(@NonNull View view) {
        // Binds a view tree already built from dialog_quavifen instead of inflating a new one,
        // and passes the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Gets the binding for view against dialog_quavifen and casts it; the cast fails if the view
     * tree came from a layout bound to another type.
     */
    @NonNull
    @Deprecated
    public static DialogQuavifenBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogQuavifenBinding)bind(component, view, R.layout.dialog_quavifen);
    }
}
