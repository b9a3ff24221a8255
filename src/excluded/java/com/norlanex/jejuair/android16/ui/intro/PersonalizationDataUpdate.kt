/*
 * Invoking this hands the personalization data to the view model's memory repository.
 */
package com.norlanex.jejuair.android16.ui.intro

import com.norlanex.jejuair.android16.model.service.PersonalizationData

internal class PersonalizationDataUpdate(
    private val value: PersonalizationData?,
    private val viewModel: IntroViewModel
) {
    suspend operator fun invoke() {
        // A null value is skipped, so any data already held stays as it is.
        value?.let { viewModel.memoryRepository.personalizationData.postValue(it) }
    }
}
