/*
 * Holds the exit ad chosen by the dialog: its type (0 basic, 1 other), the item for each type, and
 * the local image file path derived from them. The dialog must set the items before calling
 * setOuttroType, since setOuttroType rebuilds the path from the item that matches the new type.
 * onItemSelected emits onEventPage, which the dialog handles in onStateChanged.
 */
package com.norlanex.jejuair.android16.ui.dialog.exit

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.base.BaseState
import com.norlanex.jejuair.android16.base.BaseViewModel
import com.norlanex.jejuair.android16.const_.CMS_URL
import com.norlanex.jejuair.android16.const_.IMAGE_PATH_OUTTRO
import com.norlanex.jejuair.android16.model.service.IntroResultData2Item
import com.norlanex.jejuair.android16.model.service.IntroResultDataItem
import java.io.File

class ExitAdsViewModel : BaseViewModel<BaseState>() {
    // 0 : 기본 데이터 / 1 : 복수 데이터
    private val _outtroType = MutableLiveData<Int>()
    val outtroType: LiveData<Int> get() = _outtroType

    // 기본 데이터에 대한 이미지 주소, 날짜 등 정보
    private val _basicResultData = MutableLiveData<IntroResultDataItem>()
    val basicResultData: LiveData<IntroResultDataItem> get() = _basicResultData

    // 복수 데이터에 대한 이미지 주소, 날짜 등 정보
    private val _otherResultData = MutableLiveData<IntroResultData2Item>()
    val otherResultData: LiveData<IntroResultData2Item> get() = _otherResultData

    // 이미지 로컬 경로
    private val _imageLocalPath = MutableLiveData<String>()
    val imageLocalPath: LiveData<String> get() = _imageLocalPath

    // 이미지 위치 갱신
    fun updateImageLocalPath() {
        // Built the same way as in isExitAds, so the path points at the file that check found.
        val imageFileFolder = JejuAirApp.instance.filesDir.path + IMAGE_PATH_OUTTRO
        // The file name is the last path segment of CMS_URL plus filePathCont, e.g. "a/b/c.png"
        // gives "c.png"; any type other than 0 or 1, such as -1, returns and leaves the path
        // unset.
        val imageFile = when (outtroType.value) {
            // 기본 데이터
            0 -> {
                Uri.parse(CMS_URL + basicResultData.value?.filePathCont)?.lastPathSegment ?: ""
            }

            // 복수 데이터
            1 -> {
                Uri.parse(CMS_URL + otherResultData.value?.filePathCont)?.lastPathSegment ?: ""
            }

            else -> return
        }

        // Joins folder and file name with the platform separator.
        _imageLocalPath.value = "$imageFileFolder${File.separator}$imageFile"
    }

    /**
     * Called when the ad is tapped, leading the dialog to open an event URL.
     */
    fun onItemSelected() = runState(ExitAdsState.onEventPage)

    fun setBasicResultData(value: IntroResultDataItem) {
        _basicResultData.value = value
    }

    fun setOtherResultData(value: IntroResultData2Item) {
        _otherResultData.value = value
    }

    /**
     * Recomputes the image path at once, so the matching item must already be set.
     */
    fun setOuttroType(type: Int) {
        _outtroType.value = type
        updateImageLocalPath()
    }
}
