/*
 * Builds the notification screen's list by fetching TMS push messages from the push SDK and, for a
 * logged-in member, the Zalvitra push list from the repository, both at once. Each Zalvitra entry
 * is turned into a TMS Msg, so one list type covers both sources. The two results are merged,
 * sorted newest first and published through notificaionList. Taps, links and expand toggles from
 * the view come back in as calls here and go out as LiveData values or screen states.
 */
package com.norlanex.jejuair.android16.ui.etc.notification

import android.app.Activity
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseState
import com.norlanex.jejuair.android16.base.BaseViewModel
import com.norlanex.jejuair.android16.base.IResult
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository
import com.norlanex.jejuair.android16.data.repository.Repository
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.model.notification.NotificaionData
import com.norlanex.jejuair.android16.model.service.GrbMsg
import com.norlanex.jejuair.android16.solutions.zalvitra.ZalvitraTag
import com.norlanex.jejuair.android16.util.PushUtil
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.network.NetworkResult
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider
import com.tms.sdk.bean.Msg
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class NotificationViewModel(private val repository: Repository, private val memoryRepository: MemoryRepository, private val applicationInstanceProvider: ApplicationInstanceProvider) : BaseViewModel<BaseState>() {

    val TAG = NotificationViewModel::class.java.simpleName

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading



    private val _notificaionList = MutableLiveData<List<NotificaionData>>()
    val notificaionList : LiveData<List<NotificaionData>>get() = _notificaionList

    private val _selectedItem = MutableLiveData<NotificaionData>()
    val selectedItem : LiveData<NotificaionData> get() = _selectedItem

    private val _selectedAppLink = MutableLiveData<NotificaionData>()
    val selectedAppLink : LiveData<NotificaionData> get() = _selectedAppLink

    private val _selectedAutoLink = MutableLiveData<String>()
    val selectedAutoLink : LiveData<String> get() = _selectedAutoLink

    val txtTitle: ObservableField<String> = ObservableField(applicationInstanceProvider.getInstance().getStringR(R.string.main_notification_txt0))

    /**
     * Loading starts at construction. Because LiveData keeps its last value, a view that
     * subscribes later still receives the finished list.
     */
    init {
        getAllPushList()
    }

    /**
     * Maps each GrbMsg onto a new Msg so the list can treat it like a TMS message. An Error or
     * Loading result, or a payload that is not an ArrayList, gives back an empty list.
     */
    private suspend fun getZalvitraPushList(ffpNo : String) : List<NotificaionData> {
        val newList = ArrayList<NotificaionData>()
        when (val response = repository.onRequestZalvitraPushList(ffpNo)) {
            is NetworkResult.Success -> {
                JJDev.d("NetworkInfo", "Success : ${response.response}")
                (response.response?.value as? ArrayList<GrbMsg>)?.let {
                    if (it.isNotEmpty()) {
                        it.forEach {
                            val msg = Msg()
                            msg.userMsgId = ""
                            msg.appLink = it.url_and
                            msg.msgId = ""
                            msg.pushTitle = it.title
                            msg.pushMsg = it.content
                            msg.msgText = it.content
                            msg.msgType = ""
                            msg.readYn = ""
                            // Zalvitra timestamps are rewritten into the same 14-digit
                            // "yyyyMMddHHmmss" form as TMS regDate, so the string sort in
                            // getAllPushList orders both sources together. An unparseable
                            // receivedDtm leaves regDate null, so the entry sorts last.
                            val tmsFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
                            // This pattern has no zone field, so the text is read in the device's
                            // default time zone.
                            val utcFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
                            // A missing or malformed receivedDtm is caught here and becomes null
                            // instead of stopping the loop.
                            val d = try { utcFormat.parse(it.receivedDtm) } catch (e: Exception) { null }
                            msg.regDate = d?.let { date -> tmsFormat.format(date) }
                            // This overrides the empty msgType set above, so Zalvitra entries
                            // always carry "T".
                            msg.msgType = "T"

                            val item = NotificaionData(msg, false)
                            newList.add(item)
                        }
                    }
                }
            }
            is NetworkResult.Error -> {
                JJDev.d("NetworkInfo", "errorCode : ${response.errorCode}")
                JJDev.d("NetworkInfo", "errorMsg : ${response.errorMsg}")
            }
            is NetworkResult.Loading -> {
                JJDev.d("NetworkInfo", "loading : loading")
            }
        }
        return newList
    }

    private fun getAllPushList() {
        // This blocks a second load from starting while one is still running. The flag is set
        // inside the launched coroutine and cleared in finally.
        if (_isLoading.value == true) return
        viewModelScope.launch {
            showLoading()
            try {
                // Both fetches run concurrently. The TMS one stays suspended until the push SDK
                // calls back.
                val tmsDeferred = async {
                    getTMSPushList()
                }

                val zalvitraDeferred = async {
                    // Zalvitra messages are only fetched for a logged-in member
                    val ffpNo = (memoryRepository.userInfoModel.value)?.ffpNo ?: return@async null

                    getZalvitraPushList(ffpNo)
                }

                // If either fetch throws, the catch below handles it and the previous list stays
                // published. The finally block still clears the loading flag.
                val tmsList =  tmsDeferred.await()
                val zalvitraList = zalvitraDeferred.await()

                // Assigning LiveData.value has to happen on the main thread.
                withContext(Dispatchers.Main){
                    val newList = tmsList.toMutableList()

                    if (zalvitraList != null) {
                        newList.addAll(zalvitraList)
                    }

                    if (newList.size > 1) {
                        // Every regDate has the same fixed width of 14 digits, so comparing the
                        // strings gives chronological order. Kotlin ranks null below any value, so
                        // descending order puts null dates at the end.
                        newList.sortByDescending {
                            it.msg?.regDate
                        }

                    }

                    _notificaionList.value = newList
                }


            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                hideLoading()
            }
        }
    }

    /**
     * OnResult must be called exactly once. A second call would make resume throw, and no call at
     * all would leave getAllPushList suspended with loading still shown.
     */
    private suspend fun getTMSPushList() : List<NotificaionData> = suspendCoroutine {
        continuation ->
        PushUtil.onNewMsg(applicationInstanceProvider.getInstance(), object : IResult {
            override fun OnResult(result: Any) {
                // A result that is not a list gives an empty list, and any element that is not a
                // Msg is skipped.
                var list = result as? ArrayList<*>

                val newList = ArrayList<NotificaionData>()
                list?.let {
                    if (list.isNotEmpty()) {
                        list.forEach {
                            (it as? Msg)?.let { msg ->
                                val item = NotificaionData(msg, false)
                                newList.add(item)
                            }
                        }
                    }
                }
                JJDev.d(TAG, "TMS list : $list")

                continuation.resume(newList)
            }
        })
    }

    fun hideLoading() {
        _isLoading.value = false
    }

    fun showLoading() {
        _isLoading.value = true
    }

    fun onAppLinkListener(any: Any) {
        // This cast throws ClassCastException if the view passes anything other than a
        // NotificaionData.
        _selectedAppLink.value = any as NotificaionData
    }

    fun onExpandPostion(posi: Int, boolean: Boolean)
    {
        // get throws if posi is out of range. The flag is changed on the item in place without
        // reassigning the list, so observers are not notified.
        val msg = notificaionList?.value?.get(posi)
        msg?.isExpand = boolean
    }

    fun onItemListener(any: Any) {
        _selectedItem.value = any as NotificaionData
    }

    fun onLeftClick() {
    }

    fun onLinkListener(result: Any) {
        if (result is String) {
            // For a String this check only catches the empty string, so empty links are ignored.
            if (result.isNullOrEmpty()) return

            _selectedAutoLink.value = result

            JJDev.d(TAG, "onLinkListener : $result")
        }
    }

    fun onMoreBtnClick() {
        runState(NotificationState.onMore)
    }

    fun onNoneBtnClick() {
        //do nothing
    }

    fun onRightClick() {
        runState(NotificationState.onClose)
    }

    fun setScreenDataTag(activity: Activity){
        ZalvitraTag.setScreenData(activity, "AP_M_A_APP")
    }

    fun updateExpand(notificaionItem: NotificaionData){
        _notificaionList.value?.let {
            for(item in it){
                // This works as an accordion, where the tapped item flips and every other item
                // collapses. An isExpand of null counts as collapsed, so tapping that item expands
                // it. Matching uses NotificaionData's own equality.
                item.isExpand = if (notificaionItem == item) item.isExpand != true else false
            }
        }
    }
}
