/*
 * Holds the tooltip rows and the confirm-button visibility as LiveData set by the dialog. It turns
 * clicks into TooltipsState values through runState for the dialog to act on.
 */
package com.norlanex.jejuair.android16.ui.dialog.tooltips

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norlanex.jejuair.android16.base.BaseState
import com.norlanex.jejuair.android16.base.BaseViewModel
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.model.tooltips.TooltipsData

class TooltipsViewModel: BaseViewModel<BaseState>() {
    private val _tooltipsList = MutableLiveData<List<TooltipsData>>()
    val tooltipsList: LiveData<List<TooltipsData>> = _tooltipsList

    private val _confirmBtnVisible = MutableLiveData<Boolean>()
    val confirmBtnVisible: LiveData<Boolean> = _confirmBtnVisible

    fun setTooltipsList(list: List<TooltipsData>) {
        _tooltipsList.value = list
    }

    fun setConfrimBtnVisible(boolean: Boolean) {
        _confirmBtnVisible.value = boolean
    }

    /**
     * The left click does nothing, while the right and confirm buttons both close the dialog.
     */
    fun onLeftClick() {
    }

    fun onRightClick() {
        runState(TooltipsState.onClose)
    }

    fun onConfirmBtnClick() {
        runState(TooltipsState.onClose)
    }

    /**
     * Receives the page of a tapped tooltip link.
     */
    fun onLinkListener(linkPage: PageList) {
        runState(TooltipsState.movePage(linkPage))
    }
}
