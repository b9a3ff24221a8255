package com.norlanex.jejuair.android16.ui.main.fragment.home2.component

import androidx.lifecycle.MutableLiveData
import app.AppInstanceProvider
import binding.Event
import event.ComponentEvent
import memory.MemoryRepository
import memory.MemoryRepositoryImpl
import model.ServiceBenefit
import java.util.ArrayList

class SpecialBenefitViewModel(
    memoryRepository: MemoryRepository,
    appInstanceProvider: AppInstanceProvider
) : ComponentBaseViewModel(appInstanceProvider) {

    // reservationResponse에서 특별혜택 정보 가져오기
    val sourceBenefits = (memoryRepository as MemoryRepositoryImpl).reservationResponse

    // 필터링된 특별혜택 리스트
    val filteredBenefits = MutableLiveData<List<ServiceBenefit>>(ArrayList())
    val filteredBenefitItems: MutableLiveData<List<ServiceBenefit>> = filteredBenefits

    // 그리드 컬럼 수
    val gridSpan = Event(1)

    init {
        // 화면 이름 설정
        screenName = "benefit"

        // 데이터 필터링 및 설정
        filterBenefits()

        notifyEvent(ComponentEvent.LOADED)
    }

    /**
     * 사용자 테마에 맞는 혜택들만 필터링
     */
    fun filterBenefits() {
        // 혜택 데이터가 있는지 확인
        val benefits = sourceBenefits.value?.data?.benefitInfo?.benefits
        // When there is no benefit data, the list is set to empty rather than left null.
        benefits?.let { items ->
            val filtered = ArrayList<ServiceBenefit>()
            val currentTheme = secondaryTheme.value

            // 테마에 맞게 필터링
            for (item in items) {
                // A null secondaryTheme drops every item, giving an empty list.
                if (currentTheme == null) {
                    continue
                }

                // "all", "0000000000" 항목과 "CN" 테마는 모두 포함
                val language = item.countryCode
                // Theme "CN" keeps every item. For any other theme, countryCode must equal one of
                // the two fixed codes or contain the theme as a substring.
                val isIncluded = language == "all" ||
                                 language == "0000000000" ||
                                 (currentTheme == "CN") ||
                                 (language != null && language.contains(currentTheme))

                if (isIncluded) {
                    filtered.add(item)
                }
            }

            filteredBenefits.value = filtered
        } ?: run {
            // 데이터 없으면 빈 리스트 설정
            filteredBenefits.value = ArrayList()
        }
    }
}
