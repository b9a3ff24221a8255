/*
 * Invoking this copies one intro result item into the view model's intro image field and its
 * bulletin start and end fields.
 */
package com.norlanex.jejuair.android16.ui.intro

import com.norlanex.jejuair.android16.const_.CMS_URL
import com.norlanex.jejuair.android16.model.service.IntroResultDataItem

internal class IntroBasicImageUpdate(
    private val viewModel: IntroViewModel,
    private val item: IntroResultDataItem
) {
    suspend operator fun invoke() {
        // A null or blank path gives an empty string, not CMS_URL alone; any other path is
        // appended to CMS_URL.
        viewModel._introBasicImage.value = if (item.filePathCont.isNullOrBlank().not()) CMS_URL + item.filePathCont else ""
        viewModel._introBulletinSdt.value = item.bulletinSdt ?: ""
        // A missing bulletin end date is stored as an empty string.
        viewModel._introBulletinEndt.value = item.bulletinEndt ?: ""
    }
}
