/*
 * Holds the dialog's list, chosen row, preselected position and left-button visibility as LiveData
 * read by CommonBottomDialog. setListItem prepares the list and position, onItemListener receives
 * row clicks, and the button handlers turn clicks into CommonBottomState events through runState.
 */
package com.norlanex.jejuair.android16.ui.dialog.bottom

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norlanex.jejuair.android16.base.BaseState
import com.norlanex.jejuair.android16.base.BaseViewModel
import com.norlanex.jejuair.android16.model.bottom.BottomData
import com.norlanex.jejuair.android16.model.service.VoucherItem

class CommonBottomViewModel : BaseViewModel<BaseState>() {

    private val _listItem = MutableLiveData<List<BottomData>>()
    val listItem: LiveData<List<BottomData>> = _listItem

    private val _selectedItem = MutableLiveData<BottomData>()
    val selectedItem: LiveData<BottomData> = _selectedItem

    /**
     * Index of the last entry marked selected in listItem.
     */
    private val _selectedPosion = MutableLiveData<Int>()
    val selectedPosion: LiveData<Int> = _selectedPosion

    private val _leftBtnVisible = MutableLiveData<Int>(View.GONE)
    val leftBtnVisible: LiveData<Int> = _leftBtnVisible

    /**
     * An entry counts as selected if its displayName equals selected ignoring case, if it is
     * already flagged, or if it wraps a VoucherItem with a matching voucherReferenceNo. Entries
     * are changed in place, and when several match the last one wins, e.g. matches at 1 and 3
     * leave position 3.
     */
    fun setListItem(list: ArrayList<BottomData>, selected: String?) {
        val listItem = arrayListOf<BottomData>()
        for (item in list) {
            if (item.displayName.equals(selected, false)) {
                item.isSelected = true
                // The size before the add equals this entry's index.
                _selectedPosion.value = listItem.size
            } else if (item.isSelected == true) {
                item.isSelected = true
                _selectedPosion.value = listItem.size
            } else {
                when (val temp = item.item) {
                    is VoucherItem -> {
                        if (temp.voucherReferenceNo.equals(selected, false)) {
                            item.isSelected = true
                            _selectedPosion.value = listItem.size
                        }
                    }
                }
            }
            listItem.add(item)
        }
        _listItem.value = listItem
    }

    fun onItemListener(any: Any) {
        _selectedItem.value = any as BottomData
    }

    fun onLeftClick() {
        runState(CommonBottomState.onBack)
    }

    fun onRightClick() {
        runState(CommonBottomState.onClose)
    }

    fun setLeftBtnVisible(visible: Int?) {
        // Null means the left button is shown.
        _leftBtnVisible.value = if (visible == null) {
            View.VISIBLE
        } else {
            visible
        }
    }
}
