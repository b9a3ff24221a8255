/*
 * Declares the typed view fields and the view model slot for the permission dialog layout, and
 * offers static factories that inflate or bind that layout. The inflate and bind overloads all end
 * in base-class calls keyed on R.layout.dialog_permission and cast the returned binding to this
 * type. The constructor only stores the views supplied by the concrete subclass, and setViewModel,
 * left to that subclass, fills the protected mViewModel that getViewModel returns.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.dialog.permisson.PermissionViewModel;

/**
 * Abstract, so instances come only from inflate or bind, which return the layout's concrete
 * subclass.
 */
public abstract class DialogPermissionBinding extends ViewDataBinding {

    /**
     * The only Button in this layout; the field name's spelling is kept as declared.
     */
    public final Button dialogPermissionConfrim;

    /**
     * Fifteen TextView fields follow, numbered 01 to 15, each stored as given.
     */
    public final TextView dialogPermissionTxtDummy01;

    public final TextView dialogPermissionTxtDummy02;

    public final TextView dialogPermissionTxtDummy03;

    public final TextView dialogPermissionTxtDummy04;

    public final TextView dialogPermissionTxtDummy05;

    public final TextView dialogPermissionTxtDummy06;

    public final TextView dialogPermissionTxtDummy07;

    public final TextView dialogPermissionTxtDummy08;

    public final TextView dialogPermissionTxtDummy09;

    public final TextView dialogPermissionTxtDummy10;

    public final TextView dialogPermissionTxtDummy11;

    public final TextView dialogPermissionTxtDummy12;

    public final TextView dialogPermissionTxtDummy13;

    public final TextView dialogPermissionTxtDummy14;

    public final TextView dialogPermissionTxtDummy15;

    /**
     * Uses IncludeIntroTitleBinding, a different included-title binding from the
     * IncludeTitleBinding used by the other dialogs.
     */
    public final IncludeIntroTitleBinding titleContainer;

    /**
     * Null until the subclass's setViewModel stores a view model.
     */
    protected PermissionViewModel mViewModel;

    /**
     * Parameters arrive in the order the subclass extracts them and are stored without checks.
     */
    public DialogPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button dialogPermissionConfrim, TextView dialogPermissionTxtDummy01,
        TextView dialogPermissionTxtDummy02, TextView dialogPermissionTxtDummy03,
        TextView dialogPermissionTxtDummy04, TextView dialogPermissionTxtDummy05,
        TextView dialogPermissionTxtDummy06, TextView dialogPermissionTxtDummy07,
        TextView dialogPermissionTxtDummy08, TextView dialogPermissionTxtDummy09,
        TextView dialogPermissionTxtDummy10, TextView dialogPermissionTxtDummy11,
        TextView dialogPermissionTxtDummy12, TextView dialogPermissionTxtDummy13,
        TextView dialogPermissionTxtDummy14, TextView dialogPermissionTxtDummy15,
        IncludeIntroTitleBinding titleContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogPermissionConfrim = dialogPermissionConfrim;
        this.dialogPermissionTxtDummy01 = dialogPermissionTxtDummy01;
        this.dialogPermissionTxtDummy02 = dialogPermissionTxtDummy02;
        this.dialogPermissionTxtDummy03 = dialogPermissionTxtDummy03;
        this.dialogPermissionTxtDummy04 = dialogPermissionTxtDummy04;
        this.dialogPermissionTxtDummy05 = dialogPermissionTxtDummy05;
        this.dialogPermissionTxtDummy06 = dialogPermissionTxtDummy06;
        this.dialogPermissionTxtDummy07 = dialogPermissionTxtDummy07;
        this.dialogPermissionTxtDummy08 = dialogPermissionTxtDummy08;
        this.dialogPermissionTxtDummy09 = dialogPermissionTxtDummy09;
        this.dialogPermissionTxtDummy10 = dialogPermissionTxtDummy10;
        this.dialogPermissionTxtDummy11 = dialogPermissionTxtDummy11;
        this.dialogPermissionTxtDummy12 = dialogPermissionTxtDummy12;
        this.dialogPermissionTxtDummy13 = dialogPermissionTxtDummy13;
        this.dialogPermissionTxtDummy14 = dialogPermissionTxtDummy14;
        this.dialogPermissionTxtDummy15 = dialogPermissionTxtDummy15;
        this.titleContainer = titleContainer;
    }

    public abstract void setViewModel(PermissionViewModel viewModel);

    public PermissionViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Default component; root supplies layout parameters and is attached to only when attachToRoot
     * is true.
     */
    public static DialogPermissionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPermissionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (DialogPermissionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_permission, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent and no attach, so the caller is responsible for placing the returned root view.
     */
    public static DialogPermissionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPermissionBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (DialogPermissionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_permission, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated dialog_permission view instead of creating one.
     */
    public static DialogPermissionBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPermissionBinding bind(View view, Object bindingComponent) {
        return (DialogPermissionBinding)bind(bindingComponent, view, R.layout.dialog_permission);
    }
}
