/*
 * Holds the user-info list and saves the biometric choice. The dialog pushes its observed list in
 * through setUserinfoList. setUseBiometric writes both login flags on an IO coroutine and then
 * updates the matching stored user entry. The button handlers only emit BiometricState values
 * through runState.
 */
package com.norlanex.jejuair.android16.ui.dialog.biometric

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norlanex.jejuair.android16.base.BaseState
import com.norlanex.jejuair.android16.base.BaseViewModel
import com.norlanex.jejuair.android16.data.localRepository.LocalRepository
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository
import com.norlanex.jejuair.android16.data.room.userinfo.UserInfo
import com.norlanex.jejuair.android16.data.room.userinfo.UserInfoRepository
import com.norlanex.jejuair.android16.util.manager.AES256Manager
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

class BiometricViewModel(
    private val localRepository: LocalRepository,
    private val memoryRepository: MemoryRepository,
    private val applicationInstanceProvider: ApplicationInstanceProvider,
    private val userInfoRepository: UserInfoRepository


): BaseViewModel<BaseState>(){

    private val userInfoAll: LiveData<List<UserInfo>> = userInfoRepository.all

    val userinfoData: LiveData<List<UserInfo>> = userInfoAll

    /**
     * This is filled only by setUserinfoList, from the dialog's observer.
     */
    var _userInfoList = MutableLiveData<List<UserInfo>>()
    val userInfoList: LiveData<List<UserInfo>> = _userInfoList

    val aes256Manager: AES256Manager by KoinJavaComponent.inject<AES256Manager>(AES256Manager::class.java)

    fun setUserinfoList(list:List<UserInfo>){
        // Direct assignment to value has to happen on the main thread, which is where the observer
        // calls this from.
        _userInfoList.value = list
    }

    fun setUseBiometric(value:Boolean){

        viewModelScope.launch(Dispatchers.IO) {

            // Auto-login is set to true whichever biometric value is chosen.
            localRepository.use_AutoLogin = true
            localRepository.use_Biometric = value

            val userInfoModel = memoryRepository.userInfoModel.value
            // With no customer number in memory, only the local flags change and no stored entry
            // is touched.
            if ( !TextUtils.isEmpty(userInfoModel?.customerNo)){

                val ffpNo = userInfoModel?.ffpNo.orEmpty()
                val encrypted = aes256Manager.AESEncode(ffpNo)

                val flagAutoLogin = localRepository.use_AutoLogin
                val flagBioMetric = localRepository.use_Biometric

                // Stored entries keep the membership number encrypted
                val userInfo = userInfoList.value?.firstOrNull { it.ffpNo==encrypted  } ?: return@launch
                userInfo.bioMetric = flagBioMetric
                userInfo.autuLogin = flagAutoLogin
                // The flags are read back from localRepository rather than taken from the
                // parameter.
                userInfoRepository.update(userInfo)
            }
        }
    }

    fun onNextBtnClick() {
        // runState delivers the state to the dialog, which maps Next onto onClose.
        runState(BiometricState.onNext)
    }

    fun onBiometricBtnClick() {
        runState(BiometricState.onBiometric)
    }

    fun onCloseBtnClick() {
        runState(BiometricState.onClose)
    }
}
