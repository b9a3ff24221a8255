/*
 * Backs a benefit dialog. It turns the cached user info in MemoryRepository into a grade badge
 * name, a grade label, a benefit list, a display name and a member number, and separately fetches
 * the total sports membership from Repository. The init block runs updateData first, which reads
 * LiveData values synchronously, so the screen shows whatever the memory repository holds at
 * construction. The network result lands in its own LiveData and does not rebuild the benefit
 * list. setSportsMembers only writes to the shared cache, so updateData has to run again for the
 * sports benefit to appear.
 */
package com.norlanex.jejuair.android16.ui.dialog.benefit

import android.app.Activity
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseState
import com.norlanex.jejuair.android16.base.BaseViewModel
import com.norlanex.jejuair.android16.const_.BASE_COUNTRY_CODE
import com.norlanex.jejuair.android16.const_.BASE_LOCALE
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository
import com.norlanex.jejuair.android16.data.repository.Repository
import com.norlanex.jejuair.android16.model.benefit.BenefitData
import com.norlanex.jejuair.android16.model.bridge.UserInfoModel
import com.norlanex.jejuair.android16.model.service.SportsMembershipData
import com.norlanex.jejuair.android16.solutions.zalvitra.ZalvitraTag
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.network.NetworkResult
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BenefitViewModel(
    val repository: Repository,
    val memoryRepository: MemoryRepository,
    val applicationInstanceProvider: ApplicationInstanceProvider,
) : BaseViewModel<BaseState>() {

    val TAG = BenefitViewModel::class.java.simpleName

    //userInfoModel
    val userInfoModel: LiveData<UserInfoModel> = memoryRepository.userInfoModel

    //benefitList
    private val _benefitList = MutableLiveData<List<BenefitData>>()
    val benefitList: LiveData<List<BenefitData>> = _benefitList

    //txtTitle
    val txtTitle: ObservableField<String> =
            ObservableField<String>(applicationInstanceProvider.getInstance().getStringR(R.string.dialog_benefit_txt0))

    //currentGrade
    private val _currentGrade = MutableLiveData<String>()
    val currentGrade: LiveData<String> = _currentGrade

    //currentGradeName
    private val _currentGradeName = MutableLiveData<String>()
    val currentGradeName: LiveData<String> = _currentGradeName

    //currentName
    private val _currentName = MutableLiveData<String>()
    val currentName: LiveData<String> = _currentName

    //currentNumber
    private val _currentNumber = MutableLiveData<String>()
    val currentNumber: LiveData<String> = _currentNumber

    //userInfoPoint
    val userInfoPoint: LiveData<String> = memoryRepository.availPoint

    /**
     * Holds the raw NetworkResult, whose data may be null, so observers have to handle success,
     * failure and null data themselves.
     */
    private val _totalSportsMembershipService =
            MutableLiveData<NetworkResult<SportsMembershipData?>>()
    val totalSportsMembershipService: LiveData<NetworkResult<SportsMembershipData?>> =
            _totalSportsMembershipService

    /**
     * updateData uses setValue, so construction has to happen on the main thread or LiveData
     * throws.
     */
    init {
        updateData()
        onRequestTotalSportsMembership()
    }

    fun onRequestTotalSportsMembership() {
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
            }
            withContext(Dispatchers.IO) {
                val response = repository.onRequestTotalSportsMembership()
                // postValue is required here because this runs on the IO dispatcher, where
                // setValue would throw.
                _totalSportsMembershipService.postValue(response)
            }
            withContext(Dispatchers.Main) {
            }
        }
    }

    //update data
    fun updateData() {

        // Grade entries are added first and the sports entry last. For example, grade "v" is
        // uppercased to "V" and gives three entries, and four if sports members exist.
        val benefitListData = arrayListOf<BenefitData>()
        //레벨부분
        when (userInfoModel.value?.membergrade?.uppercase(Locale.ROOT)) {
            "G" -> {
                _currentGrade.value = "icon_level_gold_54"
                _currentGradeName.value =
                        applicationInstanceProvider.getInstance().getStringR(R.string.dialog_benefit_txt10)
                benefitListData.add(
                    BenefitData(
                        "icon_benefit01", applicationInstanceProvider.getInstance().getStringR(R.string.dialog_benefit_txt4)
                    )
                )
                benefitListData.add(
                    BenefitData(
                        "icon_benefit05", applicationInstanceProvider.getInstance().getStringR(R.string.dialog_benefit_txt6)
                    )
                )
                benefitListData.add(
                    BenefitData(
                        "icon_benefit03", applicationInstanceProvider.getInstance().getStringR(R.string.dialog_benefit_txt7)
                    )
                )
            }
            "U" -> {
                // Grade "U" gets only the first common benefit, unlike "G" and "V", which get
                // three.
                _currentGrade.value = "icon_level_silverplus_54"
                _currentGradeName.value =
                        applicationInstanceProvider.getInstance().getStringR(R.string.dialog_benefit_txt9)
                benefitListData.add(
                    BenefitData(
                        "icon_benefit01", applicationInstanceProvider.getInstance().getStringR(R.string.dialog_benefit_txt4)
                    )
                )
            }
            "V" -> {
                _currentGrade.value = "icon_level_vip_54"
                _currentGradeName.value =
                        applicationInstanceProvider.getInstance().getStringR(R.string.dialog_benefit_txt11)
                benefitListData.add(
                    BenefitData(
                        "icon_benefit01", applicationInstanceProvider.getInstance().getStringR(R.string.dialog_benefit_txt4)
                    )
                )
                benefitListData.add(
                    BenefitData(
                        "icon_benefit05", applicationInstanceProvider.getInstance().getStringR(R.string.dialog_benefit_txt6)
                    )
                )
                benefitListData.add(
                    BenefitData(
                        "icon_benefit03", applicationInstanceProvider.getInstance().getStringR(R.string.dialog_benefit_txt7)
                    )
                )
            }
            else -> {
                // Also taken when the user info or its grade is null, giving the silver badge and
                // no grade benefits.
                _currentGrade.value = "icon_level_silver_54"
                _currentGradeName.value =
                        applicationInstanceProvider.getInstance().getStringR(R.string.dialog_benefit_txt8)
            }
        }

        //스포츠멤버스 정보
        val sportMembership = memoryRepository.sportsMembershipData.value
        // Falls back to 0 when any link in the chain is null, so a missing response and an empty
        // member list both leave out the sports benefit.
        val membersCount = sportMembership?.data?.data?.data?.sportsMembers?.size ?: 0
        if (sportMembership != null && membersCount != 0) {
            //스포츠멤버쉽에 있음
            benefitListData.add(
                BenefitData(
                    "icon_benefit02", applicationInstanceProvider.getInstance().getStringR(R.string.dialog_benefit_txt5)
                )
            )
        }

        //setBenefitList
        _benefitList.value = benefitListData

        //국적정보 파악해서 name세팅
        val nationality = userInfoModel.value?.nationalityCode
        // Kotlin's nullable String.equals with ignoreCase returns false for a null nationality, so
        // users without a nationality get the Korean-style name only when the app language equals
        // BASE_LOCALE.
        if (nationality.equals(BASE_COUNTRY_CODE, false) || ((TextUtils.isEmpty(nationality)) &&
                    JejuAirApp.instance.LanguageCode() == BASE_LOCALE)
        ) {
            setName(true)
        } else {
            setName(false)
        }

        //현재유저 회원번호표출
        val parsedUser = userInfoModel.value
        // Unlike the other fields, this is posted, so it is applied asynchronously and may reach
        // observers after the name and grade. It is an empty string when there is no user or no
        // ffpNo.
        _currentNumber.postValue(parsedUser?.ffpNo ?: "")
    }

    //closeClick
    fun onRightClick() {
        // Closing is not done here; it is signalled through the base class state mechanism for the
        // view to act on.
        runState(BenefitState.onClose)

    }

    //이름 교체해줌
    fun setName(korDiv: Boolean) {
        // When korDiv is true, the name is Korean last name then first name, falling back to
        // English first then last, then userId, then email. For example, empty Korean names with
        // English "A" and "B" display "AB", with no space. The false branch skips the Korean step.
        if (korDiv) {
            var userKorNmDisp = ("${userInfoModel.value?.korLastName ?: ""}${userInfoModel.value?.korFirstName ?: ""}")
            if (TextUtils.isEmpty(userKorNmDisp)) {
                userKorNmDisp =
                        ("${userInfoModel.value?.engFirstName ?: ""}${userInfoModel.value?.engLastName ?: ""}")
            }
            if (TextUtils.isEmpty(userKorNmDisp)) {
                // userId replaces the name only when it is non-empty, so an empty userId lets the
                // email check run next.
                if (!TextUtils.isEmpty(userInfoModel.value?.userId)) {
                    userKorNmDisp = userInfoModel.value?.userId ?: ""
                }
            }
            if (TextUtils.isEmpty(userKorNmDisp)) {
                if (!TextUtils.isEmpty(userInfoModel.value?.email)) userKorNmDisp =
                        userInfoModel.value?.email ?: ""
            }
            _currentName.value = (userKorNmDisp ?: "")
        } else {
            var userEnfNmDisp =
                    ("${userInfoModel.value?.engFirstName ?: ""}${userInfoModel.value?.engLastName ?: ""}")
            // English-only path, used for other nationalities or for a missing nationality when
            // the app language differs from BASE_LOCALE.
            if (TextUtils.isEmpty(userEnfNmDisp)) {
                if (!TextUtils.isEmpty(userInfoModel.value?.userId)) {
                    userEnfNmDisp = userInfoModel.value?.userId ?: ""
                }
            }
            if (TextUtils.isEmpty(userEnfNmDisp)) {
                if (!TextUtils.isEmpty(userInfoModel.value?.email)) userEnfNmDisp =
                        userInfoModel.value?.email ?: ""
            }
            _currentName.value = (userEnfNmDisp ?: "")
        }
    }

    fun setScreenDataTag(activity: Activity) {
        ZalvitraTag.setScreenData(activity, "MY_1_2_APP")
    }

    fun setSportsMembers(value: SportsMembershipData) {
        // Uses setValue on the shared cache, so it must be called on the main thread. Other
        // readers of memoryRepository see the change as well.
        memoryRepository.sportsMembershipData.value = value
    }
}
