package com.norlanex.jejuair.android16.ui.main.fragment.home2.component

import androidx.lifecycle.MutableLiveData
import com.norlanex.jejuair.android16.base.BaseViewModel
import core.HomeUiState
import provider.AppInstanceProvider
import util.ResourceUtils

/**
 * 컴포넌트별 ViewModel의 공통 베이스.
 *
 * Screen이 아니라 "하나의 UI 컴포넌트"를 초기화/관리하기 위한 기반이다.
 *
 * 제공 기능:
 * 1) 앱 설정 값을 LiveData로 노출
 * 2) 현재 화면 너비(px/dp)를 계산하고, 외부에서 갱신 가능하게 제공
 * 3) 컴포넌트 초기화 완료 여부를 추적
 */
open class ComponentBaseViewModel(val applicationInstanceProvider: AppInstanceProvider) :
    BaseViewModel<HomeUiState>() {
    var initialized = false  // 컴포넌트가 최초 초기화되었는지 여부
    var screenName = ""  // 화면 이름

    val primaryTheme = MutableLiveData(applicationInstanceProvider.get().primaryTheme)
    val secondaryTheme = MutableLiveData(applicationInstanceProvider.get().secondaryTheme)

    /**
     * 화면 너비를 pixel/dp로 보관
     */
    var screenWidthPx = 1024
    /**
     * Both defaults are overwritten in init from the display metrics. contentWidthDp is the full
     * screen width in dp, with no padding taken off.
     */
    var contentWidthDp = 300f

    init {
        screenWidthPx = applicationInstanceProvider.get().resources.displayMetrics.widthPixels
        contentWidthDp = ResourceUtils.pxToDp(
            applicationInstanceProvider.get(),
            screenWidthPx
        )
    }

    /**
     * 문자열 리소스를 "문자열 이름"으로 조회
     *
     * - 리소스가 없으면 기본값(default) 반환
     */
    fun getLocalizedText(textId: String, default: String): String {
        return ResourceUtils.getStringByName(applicationInstanceProvider.get(), textId) ?: default
    }

    /**
     * 한번만 true가 되는 초기화 트리거
     */
    fun markInitialized() {
        // Nothing resets initialized, so calling this again has no effect.
        if (!initialized) {
            initialized = true
        }
    }

    /**
     * 화면 너비 재계산
     */
    open fun refreshScreenWidth() {
        // Reads the current display metrics, e.g. after rotation. Subclasses that override this
        // should call super first, since they read contentWidthDp afterwards.
        screenWidthPx = applicationInstanceProvider.get().resources.displayMetrics.widthPixels
        contentWidthDp = ResourceUtils.pxToDp(
            applicationInstanceProvider.get(),
            screenWidthPx
        )
    }
}
