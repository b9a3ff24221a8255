/*
 * Holds the passport scan screen's title and emits its screen states: init once at construction,
 * and onClose when the right-hand button is clicked. The left-hand click handler currently has no
 * body.
 */
package com.norlanex.jejuair.android16.ui.etc.passportScan

import androidx.databinding.ObservableField
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseState
import com.norlanex.jejuair.android16.base.BaseViewModel
import com.norlanex.jejuair.android16.data.repository.Repository
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider

class PassportScanViewModel(
    private val repository: Repository,
    private val applicationInstanceProvider: ApplicationInstanceProvider
) : BaseViewModel<BaseState>() {

    /**
     * The title is looked up once from string resources when the view model is built, and it does
     * not change afterwards.
     */
    val txtTitle = ObservableField<String>(applicationInstanceProvider.getInstance().getStringR(R.string.web_card_passport_txt0))

    init {
        runState(PassportScanState.init)
    }

    fun onLeftClick() {

    }

    fun onRightClick() {
        runState(PassportScanState.onClose)
    }
}
