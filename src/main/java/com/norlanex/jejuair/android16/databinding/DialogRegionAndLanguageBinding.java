/*
 * Declares the data-binding type for the region-and-language dialog layout. It holds final
 * references to the layout's buttons, text views and included title binding, plus the view model.
 * Its static inflate and bind methods pass the layout id to ViewDataBinding and cast the result to
 * this type. A concrete subclass must supply setViewModel.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.dialog.regionAndLanguage.RegionAndLanguageViewModel;

@SuppressWarnings("unchecked")
public abstract class DialogRegionAndLanguageBinding extends ViewDataBinding {
    /**
     * Protected so the subclass's setViewModel can assign it; getViewModel returns null until a
     * model is set.
     */
    @Nullable
    protected RegionAndLanguageViewModel mViewModel;

    @NonNull
    public final ImageButton dialogRegionAndLanguageBtnLanguage;
    @NonNull
    public final Button dialogRegionAndLanguageBtnPositive;
    @NonNull
    public final ImageButton dialogRegionAndLanguageBtnRegion;
    @NonNull
    public final TextView dialogRegionAndLanguageTxtDummy01;
    @NonNull
    public final TextView dialogRegionAndLanguageTxtDummy02;
    @NonNull
    public final TextView dialogRegionAndLanguageTxtLanguage;
    @NonNull
    public final TextView dialogRegionAndLanguageTxtRegion;
    @NonNull
    public final IncludeTitleBinding titleContainer;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observable fields the subclass
     * can register. The view references are stored exactly as passed in.
     */
    public DialogRegionAndLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton dialogRegionAndLanguageBtnLanguage, Button dialogRegionAndLanguageBtnPositive,
        ImageButton dialogRegionAndLanguageBtnRegion, TextView dialogRegionAndLanguageTxtDummy01,
        TextView dialogRegionAndLanguageTxtDummy02, TextView dialogRegionAndLanguageTxtLanguage,
        TextView dialogRegionAndLanguageTxtRegion, IncludeTitleBinding titleContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogRegionAndLanguageBtnLanguage = dialogRegionAndLanguageBtnLanguage;
        this.dialogRegionAndLanguageBtnPositive = dialogRegionAndLanguageBtnPositive;
        this.dialogRegionAndLanguageBtnRegion = dialogRegionAndLanguageBtnRegion;
        this.dialogRegionAndLanguageTxtDummy01 = dialogRegionAndLanguageTxtDummy01;
        this.dialogRegionAndLanguageTxtDummy02 = dialogRegionAndLanguageTxtDummy02;
        this.dialogRegionAndLanguageTxtLanguage = dialogRegionAndLanguageTxtLanguage;
        this.dialogRegionAndLanguageTxtRegion = dialogRegionAndLanguageTxtRegion;
        this.titleContainer = titleContainer;
    }

    /**
     * The implementation is expected to store the model in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable RegionAndLanguageViewModel viewModel);

    @Nullable
    public RegionAndLanguageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogRegionAndLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogRegionAndLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.dialog_region_and_language and builds its binding; the
        // cast relies on that layout mapping to this type.
        return (DialogRegionAndLanguageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_region_and_language, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogRegionAndLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogRegionAndLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root view is returned detached
        // and gets no layout params from a parent.
        return (DialogRegionAndLanguageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_region_and_language, null, false, bindingComponent);
    }
    @NonNull
    public static DialogRegionAndLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogRegionAndLanguageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (DialogRegionAndLanguageBinding)bind(bindingComponent, view, R.layout.dialog_region_and_language);
    }
}
