/*
 * Backs the passport scan screen with a localized title and sends PassportScanState values through
 * the base class's runState. It runs init once during construction and onClose when the right
 * header button is clicked.
 */
package com.norlanex.jejuair.android16.ui.etc.passportScan;

import androidx.databinding.ObservableField;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.base.BaseState;
import com.norlanex.jejuair.android16.base.BaseViewModel;
import com.norlanex.jejuair.android16.data.repository.Repository;
import com.norlanex.jejuair.android16.util.extension.ContextExtensionsKt;
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider;

public final class PassportScanViewModel extends BaseViewModel<BaseState> {
    private final Repository repository;
    private final ApplicationInstanceProvider applicationInstanceProvider;
    private final ObservableField<String> txtTitle;

    public PassportScanViewModel(Repository repository, ApplicationInstanceProvider applicationInstanceProvider) {
        super();
        this.repository = repository;
        this.applicationInstanceProvider = applicationInstanceProvider;
        // The title is resolved once from the application instance here and is never reassigned in
        // this class.
        txtTitle = new ObservableField<>(ContextExtensionsKt.getStringR(applicationInstanceProvider.getInstance(),
                R.string.web_card_passport_txt0));
        // Because init runs from the constructor, it is the first state this view model emits.
        runState(PassportScanState.init.INSTANCE);
    }

    public final ObservableField<String> getTxtTitle() {
        return txtTitle;
    }

    public final void onRightClick() {
        runState(PassportScanState.onClose.INSTANCE);
    }

    public final void onLeftClick() {
    }
}
