/*
 * Converts the scan screen's three button clicks into `CardScanState` values through `runState`
 * for the fragment to act on. It also holds the title string, read once at construction from the
 * application resources.
 */
package com.norlanex.jejuair.android16.ui.etc.cardScan

import androidx.databinding.ObservableField

import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseState
import com.norlanex.jejuair.android16.base.BaseViewModel
import com.norlanex.jejuair.android16.data.repository.Repository
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider

/**
 * 카드 스캔 화면
 */
class CardScanViewModel(
    private val repository: Repository,
    private val applicationInstanceProvider: ApplicationInstanceProvider,
) : BaseViewModel<BaseState>() {
    // UI click
    fun onDirectClick() {
        // The fragment answers with the "goDirectInput" result and finishes.
        runState(CardScanState.onDirect)
    }

    fun onLeftClick() {
        // The fragment forwards this to the activity's back handling.
        runState(CardScanState.onBack)
    }

    fun onRightClick() {
        // Closes with the default close code rather than navigating back.
        runState(CardScanState.onClose)
    }

    // -----------------------------------------------------------------
    // 변수
    // -----------------------------------------------------------------
    // UI 관련 변수 & 객체 : S
    val txtTitle = ObservableField(
     applicationInstanceProvider.instance.getStringR(
      R.string.web_card_scan_txt0
     )
    )

    // UI 관련 변수 & 객체 : E
}
