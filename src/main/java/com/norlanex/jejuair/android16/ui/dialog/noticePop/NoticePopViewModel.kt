/*
 * Holds the notice rows and a "don't show today" flag, which starts as true. Clicks become
 * NoticePopState values through runState, and the dialog handles them. On close, the flag is saved
 * to LocalRepository as the text form of a map.
 */
package com.norlanex.jejuair.android16.ui.dialog.noticePop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norlanex.jejuair.android16.base.BaseState
import com.norlanex.jejuair.android16.base.BaseViewModel
import com.norlanex.jejuair.android16.data.localRepository.LocalRepository
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.model.noticePop.NoticePopData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NoticePopViewModel(
    private val localRepository: LocalRepository
) : BaseViewModel<BaseState>() {
    private val _noticePopList = MutableLiveData<List<NoticePopData>>()
    val noticePopList: LiveData<List<NoticePopData>> = _noticePopList

    private val _isNotSeeTodayPop = MutableLiveData<Boolean>(true)
    val isNotSeeTodayPop: LiveData<Boolean>
        get() = _isNotSeeTodayPop

    /**
     * 오늘 하루 동안 보지 않기 체크박스 체크시 현재 시간 저장, 미체크시 빈값 저장
     */
    fun setIsNotSeeTodayPop() {
        viewModelScope.launch(Dispatchers.IO) {
            // The saved text is the map's toString. A checked flag gives a string like
            // "{true=123}", with the current time in millis in place of 123. An unchecked flag
            // gives "{}".
            val savValues = HashMap<Boolean, Long>()
            // A null value counts as checked.
            val isChecked = _isNotSeeTodayPop.value ?: true
            if (isChecked == true) {
                savValues[isChecked] = System.currentTimeMillis()
            }

            localRepository.isNotSeeTodayPop = savValues.toString()
        }
    }

    /**
     * Returns the raw string that setIsNotSeeTodayPop stored.
     */
    suspend fun getIsNotSeeTodayPop(): String {
        return localRepository.isNotSeeTodayPop
    }

    fun onLeftClick() {
    }

    /**
     * 닫기 버튼 역할
     */

    fun onRightClick() {
        runState(NoticePopState.onClose)
    }

    /**
     * 해당 항목 클릭 시 역할
     * itemClick에서 해당 하는 항목의 외부링크 및 페이지링크로 링크 타고 들어감.
     * */
    fun onLinkListener(linkPage: PageList) {
        //리스너 호출
        runState(NoticePopState.movePage(linkPage))
    }

    /**
     * Emits the same state as onRightClick, so the choice is saved on this path too.
     */
    fun onConfirmBtnClick() {
        runState(NoticePopState.onClose)
    }

    fun onNoticeCheckBtnClick(){
        // Null counts as true, so the first tap on a fresh model sets the flag to false.
        val isChecked = _isNotSeeTodayPop.value ?: true
        _isNotSeeTodayPop.value = !isChecked
    }

    fun setNoticePopList(list: List<NoticePopData>) {
        _noticePopList.value = list

    }

}
