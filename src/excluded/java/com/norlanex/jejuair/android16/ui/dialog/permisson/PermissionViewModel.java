/*
 * Backs the permission dialog. It exposes a localized title for data binding and turns button
 * clicks into PermissionState values through runState, which PermissionDialog handles in
 * onStateChanged. The constructor emits init right after the title is set, which prompts the
 * dialog to apply its fonts. The confirm button leads to onConfirm and the right-hand button to
 * onClose.
 */
package com.norlanex.jejuair.android16.ui.dialog.permisson;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.base.BaseState;
import com.norlanex.jejuair.android16.base.BaseViewModel;
import com.norlanex.jejuair.android16.data.repository.Repository;
import com.norlanex.jejuair.android16.util.extension.ContextExtensionsKt;
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider;

import androidx.databinding.ObservableField;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionViewModel extends BaseViewModel<BaseState> {
    private final ApplicationInstanceProvider applicationInstanceProvider;
    private final Repository repository;
    private final ObservableField<String> txtTitle;

    public PermissionViewModel(Repository repository, ApplicationInstanceProvider applicationInstanceProvider) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(applicationInstanceProvider, "applicationInstanceProvider");
        this.repository = repository;
        this.applicationInstanceProvider = applicationInstanceProvider;
        // The title is resolved once from the application instance's strings; nothing in this
        // class updates it later.
        this.txtTitle = new ObservableField<>(ContextExtensionsKt.getStringR(applicationInstanceProvider.getInstance(), R.string.permission_dialog_text0));
        runState(PermissionState.init.INSTANCE);
    }

    public final ObservableField<String> getTxtTitle() {
        return this.txtTitle;
    }

    public final void onConfirmBtnClick() {
        // The dialog answers this by dismissing and invoking its callback with true.
        runState(PermissionState.onConfirm.INSTANCE);
    }

    public final void onLeftClick() {
    }

    public final void onRightClick() {
        // The dialog answers this by dismissing and invoking its callback with false.
        runState(PermissionState.onClose.INSTANCE);
    }
}
