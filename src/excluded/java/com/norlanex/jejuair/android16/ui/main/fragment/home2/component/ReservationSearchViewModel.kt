package com.norlanex.jejuair.android16.ui.main.fragment.home2.component

import androidx.lifecycle.MutableLiveData
import app.AppInstanceProvider
import config.AppConfig
import event.ComponentEvent
import event.PostUrlEvent
import memory.MemoryRepository
import org.json.JSONException
import org.json.JSONObject
import repository.HomeRepository
import util.AppHolder
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Calendar

class ReservationSearchViewModel(
    val repository: HomeRepository,
    memoryRepository: MemoryRepository,
    val appInstanceProvider: AppInstanceProvider
) : ComponentBaseViewModel(appInstanceProvider) {

    // 선택된 날짜
    var selectedDate: Calendar? = null


    // 예약번호 입력 값
    val recordLocatorInput = MutableLiveData("")

    // 이름(성) 입력 값
    val lastNameInput = MutableLiveData("")

    // 이름(명) 입력 값
    val firstNameInput = MutableLiveData("")

    // 이메일 입력 값
    val emailInput = MutableLiveData("")

    // 검색 버튼 활성화 상태
    val searchEnabled = MutableLiveData(false)

    init {
        // 화면 이름 설정
        screenName = "reservationSearch"

        notifyEvent(ComponentEvent.LOADED)
    }

    /**
     * 예약 상세 페이지 URL과 POST 데이터를 만들어 이벤트로 보낸다
     * 
     * @param resvDetailReqObj 예약 상세정보 요청 객체
     * @throws UnsupportedEncodingException 인코딩 오류 시 발생
     * @throws JSONException recordLocator 값이 없을 때 발생
     */
    @Throws(UnsupportedEncodingException::class, JSONException::class)
    fun requestReservationDetail(resvDetailReqObj: JSONObject) {
        // The path includes the current language code between the base URL and the page.
        val url = (AppConfig.baseUrl + "/" + AppHolder.getInstance().getLanguageCode()
            + "/ibe/mypage/viewReservationDetail.do")
        // Builds a form-encoded body. The full request JSON goes in resvDetailReq and its
        // recordLocator again in rpnr, both UTF-8 URL-encoded, and agentId is sent empty.
        // getString throws JSONException when recordLocator is absent, before any event is sent.
        val postData = ("resvDetailReq=" +
            URLEncoder.encode(resvDetailReqObj.toString(), "UTF-8")
            + "&rpnr=" + URLEncoder.encode(resvDetailReqObj.getString("recordLocator"), "UTF-8")
            + "&agentId=")

        sendEvent(PostUrlEvent(url, postData))
    }

    /**
     * 입력값 변경에 따른 검색 버튼 활성화 상태 업데이트
     * 모든 입력값이 있을 때만 검색 버튼 활성화
     */
    fun updateSearchEnabled() {
        // The inputs start as "", so !! holds unless a null is posted. Whitespace-only input
        // counts as filled.
        val hasAllRequired = recordLocatorInput.value!!.isNotEmpty()
            && emailInput.value!!.isNotEmpty() && lastNameInput.value!!.isNotEmpty()
            && firstNameInput.value!!.isNotEmpty()
        searchEnabled.value = hasAllRequired
    }
}
