/*
 * Shows the permission notice as a dialog driven by PermissionViewModel states. On init it applies
 * bold and regular asset fonts to the title and texts. On close or confirm it dismisses itself and
 * then reports false or true to the optional callback.
 */
package com.norlanex.jejuair.android16.ui.dialog.permisson

import android.graphics.Typeface

import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseDialogFragment
import com.norlanex.jejuair.android16.databinding.DialogPermissionBinding
import com.norlanex.jejuair.android16.solutions.mightyHive.GATag

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The optional action receives true when the user confirms and false when the dialog is closed;
 * when it is null the dialog only dismisses.
 */
class PermissionDialog(val action: ((Boolean) -> Unit)? = null) : BaseDialogFragment<DialogPermissionBinding, PermissionViewModel, PermissionState>(R.layout.dialog_permission){

    override val viewModel: PermissionViewModel by viewModel()

    override fun initGoogleAnalytics() {
        super.initGoogleAnalytics()
        screenThread(GATag.Dialog_Permission)
    }

    override fun onStateChanged(changedState: PermissionState) {
        super.onStateChanged(changedState)
        // The view model emits init from its constructor, so the fonts are applied once for each
        // new view model.
        if(changedState == PermissionState.init) {
            // createFromAsset throws if the font file is absent from assets, so both paths must
            // match files packaged with the app.
            val nb = Typeface.createFromAsset(resources.assets, "fonts/jejuflight_sans_bold.otf")
            val regular = Typeface.createFromAsset(resources.assets, "fonts/jejuflight_sans_regular.otf")
            viewDataBinding.dialogPermissionTxtDummy13.typeface = regular
            viewDataBinding.dialogPermissionTxtDummy03.typeface = regular
            viewDataBinding.dialogPermissionTxtDummy05.typeface = regular
            viewDataBinding.dialogPermissionTxtDummy08.typeface = regular
            viewDataBinding.dialogPermissionTxtDummy10.typeface = regular
            viewDataBinding.dialogPermissionConfrim.typeface = regular

            viewDataBinding.titleContainer.titleTxtTitle.typeface = nb
            viewDataBinding.dialogPermissionTxtDummy01.typeface = nb
            viewDataBinding.dialogPermissionTxtDummy02.typeface = nb
            viewDataBinding.dialogPermissionTxtDummy04.typeface = nb
            viewDataBinding.dialogPermissionTxtDummy06.typeface = nb
            viewDataBinding.dialogPermissionTxtDummy07.typeface = nb
            viewDataBinding.dialogPermissionTxtDummy09.typeface = nb
        }
        else if(changedState == PermissionState.onClose){
            // Dismissing before invoking means the callback runs while the dialog is already being
            // removed, so the callback may show other UI without this dialog in the way.
            dismiss()
            action?.invoke(false)
        }
        else if(changedState == PermissionState.onConfirm){
            dismiss()
            action?.invoke(true)
        }
    }
}
