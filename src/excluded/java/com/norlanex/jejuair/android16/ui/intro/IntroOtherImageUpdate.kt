/*
 * Invoking this sets the view model's other intro image from one result item.
 */
package com.norlanex.jejuair.android16.ui.intro

import com.norlanex.jejuair.android16.const_.CMS_URL
import com.norlanex.jejuair.android16.model.service.IntroResultData2Item

internal class IntroOtherImageUpdate(
    private val viewModel: IntroViewModel,
    private val item: IntroResultData2Item
) {
    suspend operator fun invoke() {
        // As with the basic image, a null or blank path gives an empty string; any other path gets
        // the CMS_URL prefix.
        viewModel._introOtherImage.value = if (item.filePathCont.isNullOrBlank().not()) CMS_URL + item.filePathCont else ""
    }
}
