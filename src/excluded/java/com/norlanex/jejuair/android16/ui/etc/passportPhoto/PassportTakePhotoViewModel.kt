package com.norlanex.jejuair.android16.ui.etc.passportPhoto

import com.norlanex.jejuair.android16.base.BaseViewModel
import core.HomeUiState
import event.Event
import passport.PassportTakePhotoUiState
import provider.AppInstanceProvider
import repository.HomeRepository
import resources.StringIds
import util.ResourceUtils

class PassportTakePhotoViewModel(
    val repository: HomeRepository,
    applicationInstanceProvider: AppInstanceProvider,
) : BaseViewModel<HomeUiState>() {
    init {
        // 화면 제목 문자열 생성
        Event(
            ResourceUtils.getString(
                applicationInstanceProvider.get(),
                StringIds.web_card_passport_txt0
            )
        )

        // Starts in Idle, which the fragment ignores, so nothing happens until another state is
        // set.
        setState(PassportTakePhotoUiState.Idle)
    }
}
