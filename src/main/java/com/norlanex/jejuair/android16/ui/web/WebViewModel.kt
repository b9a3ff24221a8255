/*
 * Holds web screen data: user info read straight from the memory repository, a loading flag, and a
 * drawer callback that asks the login manager for a login when it reports true.
 */
package com.norlanex.jejuair.android16.ui.web

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norlanex.jejuair.android16.base.BaseState
import com.norlanex.jejuair.android16.base.BaseViewModel
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository
import com.norlanex.jejuair.android16.model.bridge.UserInfoModel
import com.norlanex.jejuair.android16.util.login.LoginManager

class WebViewModel(
    private val memoryRepository: MemoryRepository,
    private val loginManager: LoginManager
) : BaseViewModel<BaseState>(){
    val userInfoModel: LiveData<UserInfoModel> = memoryRepository.userInfoModel

    private val _isLoading = MutableLiveData<Boolean>(false)
    val isLoading: LiveData<Boolean> = _isLoading

    private fun showLoading(){
        // Set through value, so these helpers must run on the main thread.
        _isLoading.value = true
    }

    private fun hideLoading(){
        _isLoading.value = false
    }

    fun onDrawerListener(result: Any) {
        // Non-Boolean and false results are ignored.
        if (result is Boolean) {
            if (result == true){
                loginManager.onRequestLoginWState(false)
            }
        }
    }

}
