/*
 * Dialog fragment that shows permission information and reports the user's choice through an
 * optional callback. Its view model is fetched lazily from Koin, and onStateChanged reacts to each
 * PermissionState it receives. On init it applies the bundled fonts to the bound text views. On
 * onClose or onConfirm it dismisses itself and then invokes action with false or true.
 */
package com.norlanex.jejuair.android16.ui.dialog.permisson;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import com.norlanex.jejuair.android16.base.BaseDialogFragment;
import com.norlanex.jejuair.android16.databinding.DialogPermissionBinding;
import com.norlanex.jejuair.android16.solutions.mightyHive.GATag;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionDialog extends BaseDialogFragment<DialogPermissionBinding, PermissionViewModel, PermissionState> {
    /**
     * Optional result callback. It is null when the dialog is created through the no-argument
     * constructor, and then closing or confirming only dismisses the dialog.
     */
    private final Function1<Boolean, Unit> action;
    /**
     * A synchronized lazy, so the view model is resolved once, on the first getViewModel call,
     * rather than while the fragment is being constructed.
     */
    private final Lazy viewModelDelegate;

    public PermissionDialog() {
        // The mask 1 marks action as defaulted, so the constructor below stores null for it.
        this(null, 1, null);
    }

    public PermissionDialog(Function1<? super Boolean, Unit> action) {
        super(com.norlanex.jejuair.android16.R.layout.dialog_permission, false, 2, null);
        this.action = (Function1<Boolean, Unit>) action;
        // The dialog itself is the ViewModelStoreOwner, so the view model is held in this
        // fragment's store. No qualifier or parameters are passed.
        this.viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PermissionDialog$special$$inlined$viewModel$default$1(this, null, null));
    }

    /**
     * Bit 0 of map set means action falls back to null. For example, map 1 gives null and map 0
     * keeps function.
     */
    public PermissionDialog(Function1 function, int map, DefaultConstructorMarker defaultConstructorMarker) {
        this((map & 1) != 0 ? null : function);
    }

    public final Function1<Boolean, Unit> getAction() {
        return this.action;
    }

    @Override
    public PermissionViewModel getViewModel() {
        return (PermissionViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public void initGoogleAnalytics() {
        super.initGoogleAnalytics();
        // Runs the base setup first, then passes the Dialog_Permission tag to screenThread.
        screenThread(GATag.Dialog_Permission);
    }

    /////////////////////////////////////////////
    // -------- View_Stat_Change -------- //
    /////////////////////////////////////////////
    @Override
    public void onStateChanged(PermissionState changedState) {
        Function1<Boolean, Unit> callback;
        Boolean confirmed;
        // Fails fast on a null state before the base handler sees it.
        Intrinsics.checkNotNullParameter(changedState, "changedState");
        super.onStateChanged(changedState);
        // States are singletons, so each branch compares against an INSTANCE. A state matching
        // none of the three branches does nothing here.
        if (Intrinsics.areEqual(changedState, PermissionState.init.INSTANCE)) {
            // Typefaces are built from the app assets on every init. Regular goes to the body
            // texts and the confirm button; medium goes to the title and the remaining texts.
            AssetManager assets = getResources().getAssets();
            Typeface mediumTypeface = Typeface.createFromAsset(assets, "fonts/SpoqaHanSansNeo-Medium.otf");
            Typeface regularTypeface = Typeface.createFromAsset(assets, "fonts/SpoqaHanSansNeo-Regular.otf");
            ((DialogPermissionBinding) getViewDataBinding()).dialogPermissionTxtDummy13.setTypeface(regularTypeface);
            ((DialogPermissionBinding) getViewDataBinding()).dialogPermissionTxtDummy03.setTypeface(regularTypeface);
            ((DialogPermissionBinding) getViewDataBinding()).dialogPermissionTxtDummy05.setTypeface(regularTypeface);
            ((DialogPermissionBinding) getViewDataBinding()).dialogPermissionTxtDummy08.setTypeface(regularTypeface);
            ((DialogPermissionBinding) getViewDataBinding()).dialogPermissionTxtDummy10.setTypeface(regularTypeface);
            ((DialogPermissionBinding) getViewDataBinding()).dialogPermissionConfrim.setTypeface(regularTypeface);
            ((DialogPermissionBinding) getViewDataBinding()).titleContainer.titleTxtTitle.setTypeface(mediumTypeface);
            ((DialogPermissionBinding) getViewDataBinding()).dialogPermissionTxtDummy01.setTypeface(mediumTypeface);
            ((DialogPermissionBinding) getViewDataBinding()).dialogPermissionTxtDummy02.setTypeface(mediumTypeface);
            ((DialogPermissionBinding) getViewDataBinding()).dialogPermissionTxtDummy04.setTypeface(mediumTypeface);
            ((DialogPermissionBinding) getViewDataBinding()).dialogPermissionTxtDummy06.setTypeface(mediumTypeface);
            ((DialogPermissionBinding) getViewDataBinding()).dialogPermissionTxtDummy07.setTypeface(mediumTypeface);
            ((DialogPermissionBinding) getViewDataBinding()).dialogPermissionTxtDummy09.setTypeface(mediumTypeface);
        } else if (Intrinsics.areEqual(changedState, PermissionState.onClose.INSTANCE)) {
            // Dismiss comes before the null check, so the dialog closes even when there is no
            // callback. A close is reported as false.
            dismiss();
            callback = this.action;
            if (callback == null) {
                return;
            }
            confirmed = false;
            callback.invoke(confirmed);
        } else if (Intrinsics.areEqual(changedState, PermissionState.onConfirm.INSTANCE)) {
            // Same order as close, but a confirm is reported as true.
            dismiss();
            callback = this.action;
            if (callback == null) {
                return;
            }
            confirmed = true;
            callback.invoke(confirmed);
        }
    }
}
