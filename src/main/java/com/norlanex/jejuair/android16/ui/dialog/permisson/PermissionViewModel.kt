/*
 * Holds the permission dialog's title and turns button clicks into states that PermissionDialog
 * handles: confirm emits onConfirm, the right button emits onClose, and the left button emits
 * nothing.
 */
package com.norlanex.jejuair.android16.ui.dialog.permisson

import androidx.databinding.ObservableField

import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseState
import com.norlanex.jejuair.android16.base.BaseViewModel
import com.norlanex.jejuair.android16.data.repository.Repository
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider

class PermissionViewModel(private val repository: Repository,
                          private val applicationInstanceProvider: ApplicationInstanceProvider)
    : BaseViewModel<BaseState>() {

    /**
     * The title is read from string resources once, when the view model is built.
     */
    val txtTitle = ObservableField(applicationInstanceProvider.instance.getStringR(R.string.permission_dialog_text0))

    init {
        // Emitted at construction so the dialog's init handling sets up its fonts.
        runState(PermissionState.init)
    }

    fun onLeftClick(){

    }

    fun onConfirmBtnClick(){
        runState(PermissionState.onConfirm)
    }

    fun onRightClick(){
        runState(PermissionState.onClose)
    }

}
