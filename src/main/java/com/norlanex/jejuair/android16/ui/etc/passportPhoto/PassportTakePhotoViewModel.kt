/*
 * Backs the passport capture screen. On construction it builds a StateEvent from a title string
 * resource and runs the Idle state, which the fragment's state handler treats as doing nothing.
 */
package com.norlanex.jejuair.android16.ui.etc.passportPhoto

import com.norlanex.jejuair.android16.base.BaseViewModel
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.data.repository.Repository
import com.norlanex.jejuair.android16.util.StateEvent
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider

class PassportTakePhotoViewModel(
    val repository: Repository,
    applicationInstanceProvider: ApplicationInstanceProvider,
) : BaseViewModel<PassportTakePhotoUiState>() {
    init {
        // 화면 제목 문자열 생성
        StateEvent(
            applicationInstanceProvider.getInstance().getStringR(R.string.web_card_passport_txt0)
        )

        runState(PassportTakePhotoUiState.Idle)
    }
}
