package com.norlanex.jejuair.android16.ui.intro

import com.norlanex.jejuair.android16.base.BaseState

/**
 * Sealed, so a when over these states can be exhaustive without an else branch; data-free steps
 * are Nothing-typed singletons, and only CommonError carries String payload.
 */
sealed class IntroState<T> : BaseState {
    // 언어/지역 선택 Layer 보이기
    object RegionAndLanguageSelectDialog : IntroState<Nothing>()

    // 앱이 사인 되지 않은 상태의 앱 확인
    object AppSignError : IntroState<Nothing>()

    // 비행기 모드 상태 확인
    object AirPlaneMode : IntroState<Nothing>()

    // WebView 캐시 삭제
    object RemoveWebViewCache : IntroState<Nothing>()

    // 이미지 노출 딜레이 완료
    object IntroImageDelayComplete : IntroState<Nothing>()

    // 다른 인트로 이미지가 있을 때의 노출 딜레이 완료
    object IntroOtherImageDelayComplete : IntroState<Nothing>()

    // Force update alert
    object ForceUpdateAlert : IntroState<Nothing>()

    // Choice update alert
    object ChoiceUpdateAlert : IntroState<Nothing>()

    // 다음 단계로 넘어감
    object NextStep : IntroState<Nothing>()

    // 공통오류
    data class CommonError(val title: String, val msg: String) : IntroState<String>()
}
