/*
 * Holds the notice list, the current page index and the "not see today" checkbox for the notice
 * dialog, and sends NoticeState events to it through runState. The checkbox is one shared
 * ObservableField. Each page change first stores its value into the notice being left, then loads
 * the flag of the notice being shown. On close, every checked notice is recorded by its contentsNo
 * with the current time in a map kept in LocalRepository.
 */
package com.norlanex.jejuair.android16.ui.dialog.notice

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.norlanex.jejuair.android16.base.BaseState
import com.norlanex.jejuair.android16.base.BaseViewModel
import com.norlanex.jejuair.android16.data.localRepository.LocalRepository
import com.norlanex.jejuair.android16.model.notice.NoticeData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NoticeViewModel(
    private val localRepository: LocalRepository
) : BaseViewModel<BaseState>() {

    private val _noticeDataList = MutableLiveData<List<NoticeData>>()
    val noticeDataList: LiveData<List<NoticeData>> = _noticeDataList

    private val _currentNotice = MutableLiveData<NoticeData?>()
    val currentNotice: LiveData<NoticeData?> = _currentNotice

    private val _currentPostion = MutableLiveData(0)
    val currentPostion: LiveData<Int> = _currentPostion

    /**
     * Checkbox state for the visible page only; per-notice values live in each
     * NoticeData.isNotSeeToday.
     */
    val isNotSeeToday = ObservableField(false)

    private val _selectedNoticeItem = MutableLiveData<NoticeData>(NoticeData())
    val selectedNoticeItem: LiveData<NoticeData> = _selectedNoticeItem

    private val _visibleIsNotSee = MutableLiveData(true)
    val visibleIsNotSee: LiveData<Boolean> = _visibleIsNotSee

    init {
        runState(NoticeState.init.INSTANCE)
    }

    fun setNoticeDataList(list: List<NoticeData>) {
        _noticeDataList.value = list
        // Selects page 0 so the current notice and checkbox match the first notice right away.
        onPageSelected(0)
    }

    fun onLeftArrowBtnClick() {
        runState(NoticeState.onLeftArrow.INSTANCE)
    }

    fun onRightArrowBtnClick() {
        runState(NoticeState.onRightArrow.INSTANCE)
    }

    fun onNoticeCheckBtnClick(): Boolean? {
        val checked = isNotSeeToday.get()
        // Falls back to index 0 while no position has been set.
        noticeDataList.value?.get(currentPostion.value ?: 0)?.isNotSeeToday = checked
        return checked
    }

    fun onPageSelected(position: Int) {
        runState(NoticeState.onUpdatePosition.INSTANCE)
        // Order matters: when moving from page 0 to 1, currentPostion is still 0 here, so the
        // checkbox is saved into notice 0 before notice 1's flag is loaded below.
        noticeDataList.value?.get(currentPostion.value ?: 0)?.isNotSeeToday = isNotSeeToday.get()
        _currentNotice.value = noticeDataList.value?.get(position)
        _currentPostion.value = position
        isNotSeeToday.set(noticeDataList.value?.get(position)?.isNotSeeToday)
    }

    fun setIsNotSeeToday() {
        // Runs on the IO dispatcher because it reads and writes the local repository.
        viewModelScope.launch(Dispatchers.IO) {
            var isNotSeeTodayMap = hashMapOf<String, Long>()
            try {
                isNotSeeTodayMap = Gson().fromJson(getIsNotSeeToday(), isNotSeeTodayMap.javaClass)
            }catch (e : Exception){
                // an unreadable stored value leaves the map empty
            }
            noticeDataList.value?.forEach {
                // Only checked notices with a non-empty contentsNo are recorded; a repeated
                // contentsNo overwrites the earlier timestamp with the current time.
                if (it.isNotSeeToday == true && !TextUtils.isEmpty(it.contentsNo ?: "")) {
                    isNotSeeTodayMap[it.contentsNo ?: ""] = System.currentTimeMillis()
                }
            }
            localRepository.isNotSeeToday = isNotSeeTodayMap.toString()
        }
    }

    suspend fun getIsNotSeeToday() = localRepository.isNotSeeToday

    /**
     * True unless the current notice's regpsId contains "SYSTEM"; a missing list or regpsId also
     * gives true.
     */
    fun isNotVisible(): Boolean {
        return !(noticeDataList.value?.get(currentPostion.value ?: 0)
            ?.regpsId
            ?.contains("SYSTEM") ?: false)
    }

    fun onConfirmBtnClick() {
        runState(NoticeState.onClose.INSTANCE)
    }

    fun onItemListener(any: Any) {
        // Callers must pass a NoticeData; any other type throws ClassCastException.
        _selectedNoticeItem.value = any as NoticeData
    }

    fun onLeftClick() {
    }

    /**
     * Same as confirm: it saves the flags and closes the dialog.
     */
    fun onRightClick() {
        runState(NoticeState.onClose.INSTANCE)
    }
}
