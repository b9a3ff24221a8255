/*
 * Backs a web page screen: it holds the URL and POST body the page loads, runs the event coupon
 * pick and complete requests, and saves a picked coupon to the local coupon table. The pick
 * request records couponNo and langCd, and the complete request later reads them back, so pick
 * must run first. Request results are published through LiveData from IO threads, while the
 * loading flag is switched on the main thread around the pick request only.
 */
package com.norlanex.jejuair.android16.ui.web.page

import org.koin.java.KoinJavaComponent.inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.norlanex.jejuair.android16.base.BaseState
import com.norlanex.jejuair.android16.base.BaseViewModel
import com.norlanex.jejuair.android16.data.localRepository.LocalRepository
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository
import com.norlanex.jejuair.android16.data.repository.Repository
import com.norlanex.jejuair.android16.data.room.coupon.Coupon
import com.norlanex.jejuair.android16.data.room.coupon.CouponRepository
import com.norlanex.jejuair.android16.data.room.userinfo.UserInfoRepository
import com.norlanex.jejuair.android16.model.service.BaseData
import com.norlanex.jejuair.android16.model.service.CouponPickData
import com.norlanex.jejuair.android16.util.manager.AES256Manager
import com.norlanex.jejuair.android16.util.network.NetworkResult
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PageViewModel(
    private val repository: Repository,
    private val localRepository: LocalRepository,
    private val memoryRepository: MemoryRepository,
    private val applicationInstanceProvider: ApplicationInstanceProvider,
    private val userInfoRepository: UserInfoRepository,
    private val couponRepository: CouponRepository
) : BaseViewModel<BaseState>() {

    private val _urlPath = MutableLiveData<String>()
    val urlPath: LiveData<String> = _urlPath

    private val _postData = MutableLiveData<String>()
    val postData: LiveData<String> = _postData

    private val _isLoading = MutableLiveData<Boolean>(false)
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * Filled with postValue from an IO coroutine, so observers receive each result on the main
     * thread.
     */
    private val _EventCouponPickService = MutableLiveData<NetworkResult<CouponPickData>>()
    val eventCouponPickService: LiveData<NetworkResult<CouponPickData>> =
        _EventCouponPickService

    private val _EventCouponCompleteService = MutableLiveData<NetworkResult<BaseData>>()
    val eventCouponCompleteService: LiveData<NetworkResult<BaseData>> =
        _EventCouponCompleteService


    private val aes256Manager: AES256Manager by inject(AES256Manager::class.java)

    init {
        runState(PageState.init)
    }

    /**
     * Sends the couponNo and langCd stored by the last onRequestEventCouponPick call. If pick has
     * not run, both parameters go out as empty strings.
     */
    fun onRequestEventCouponComplete() {
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
            }
            withContext(Dispatchers.IO) {
                val params: HashMap<String, String> = HashMap()

                params.put("couponNo", couponNo.value ?: "")
                params.put("langCd", langCd.value ?: "")
                val result = repository.onRequestEventCouponComplete(params)
                _EventCouponCompleteService.postValue(result)
            }
            withContext(Dispatchers.Main) {
            }
        }
    }

    /**
     * Written only by onRequestEventCouponPick, and with setValue, so that method has to be called
     * on the main thread.
     */
    private val _couponNo = MutableLiveData<String>()
    val couponNo: LiveData<String> = _couponNo

    private val _langCd = MutableLiveData<String>()
    val langCd: LiveData<String> = _langCd

    /**
     * The stored couponNo and langCd are set before the coroutine starts, so a later
     * onRequestEventCouponComplete sees them even while this request is still in flight. The
     * loading flag goes true, then the request runs on IO, then the flag goes false.
     */
    fun onRequestEventCouponPick(couponNo: String, langCd: String) {
        _couponNo.value = couponNo
        _langCd.value = langCd

        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                showLoading()
            }
            withContext(Dispatchers.IO) {
                val params: HashMap<String, String> = HashMap()

                params.put("couponNo", couponNo)
                params.put("langCd", langCd)
                val result = repository.onRequestEventCouponPick(params)
                _EventCouponPickService.postValue(result)
            }
            withContext(Dispatchers.Main) {
                hideLoading()
            }
        }
    }

    private fun hideLoading() {
        _isLoading.value = false
    }

    private fun showLoading() {
        _isLoading.value = true
    }


    fun setURL(url: String) {
        _urlPath.value = url
    }
    /**
     * Returns an empty string when no POST body has been set yet.
     */
    fun getPostData(): String {
        return postData.value ?: ""
    }
    /**
     * A null argument is stored as an empty string, so postData never holds null once this has
     * been called.
     */
    fun setPostData(postData: String? = null) {
        _postData.value = postData ?: ""
    }

    /**
     * Returns -1 and inserts nothing when resultData is null. Otherwise it inserts a row keyed by
     * mgmtNo, or by an empty string if that is null, with resultData as Gson JSON and the current
     * epoch milliseconds. The result of insert is returned, and the insert runs on the caller's
     * thread.
     */
    fun saveCounponData(value: CouponPickData): Long {
        value.data?.resultData ?: return -1L
        val entity = Coupon(
            value.data?.resultData?.mgmtNo ?: "",
            Gson().toJson(value.data?.resultData),
            false,
            System.currentTimeMillis()
        )
        return couponRepository.insert(entity)
    }
}
