package com.norlanex.jejuair.android16.ui.etc.passportPhoto

import com.norlanex.jejuair.android16.base.BaseState

/**
 * States of the passport photo screen: Idle at start, TakePhoto to capture, Detected with what the
 * photo read (null when nothing was read), Retry to leave without a result, and the loading
 * indicator's ShowAlert and HideLoading.
 */
sealed class PassportTakePhotoUiState : BaseState {
    object Idle : PassportTakePhotoUiState()
    object Retry : PassportTakePhotoUiState()
    object TakePhoto : PassportTakePhotoUiState()
    object ShowAlert : PassportTakePhotoUiState()
    object HideLoading : PassportTakePhotoUiState()
    data class Detected(val info: PassportInfo?) : PassportTakePhotoUiState()
}

/** What a passport photo reads: the name, number, dates (yyyyMMdd), sex and countries. */
data class PassportInfo(
    val name: Name?,
    val number: String?,
    val birthDate: String?,
    val expiryDate: String?,
    val sex: String?,
    val birthCountry: String?,
    val issuingCountry: String?,
) {
    data class Name(val first: String?, val last: String?)
}
