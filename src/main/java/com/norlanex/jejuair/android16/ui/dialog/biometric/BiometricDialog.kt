/*
 * Lets the user switch biometric login on or off from a dialog. Button taps in the view model
 * become BiometricState values, and onStateChanged turns them into either a close or a device
 * biometric check. A successful check triggers a registration prompt, which stores biometric as on
 * and dismisses the dialog. Every other exit from the dialog goes through onClose, which stores it
 * as off first. The observed user-info list is copied into the view model, so the stored entry can
 * be updated later.
 */
package com.norlanex.jejuair.android16.ui.dialog.biometric

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.biometric.BiometricManager
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseDialogFragment
import com.norlanex.jejuair.android16.databinding.DialogBiometricBinding
import com.norlanex.jejuair.android16.solutions.mightyHive.GATag
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.extension.isBioMetricAuth
import com.norlanex.jejuair.android16.util.extension.isBioMetricState
import com.norlanex.jejuair.android16.util.extension.openBiometric
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The caller's callback receives 0 from onDestroyView, whichever path closed the dialog.
 */
class BiometricDialog(
    val action: ((Int) -> Unit)? = null
) : BaseDialogFragment<DialogBiometricBinding, BiometricViewModel, BiometricState>(R.layout.dialog_biometric) {

    override val viewModel: BiometricViewModel by viewModel()

    override fun initGoogleAnalytics() {
        super.initGoogleAnalytics()

        screenThread(GATag.Dialog_BottomSheet)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        return super.onCreateDialog(savedInstanceState).apply {
            window?.attributes?.windowAnimations = R.style.Theme_Jejuair_dialog_fragment_anim
            // Back key release closes the dialog the same way as the close button
            setOnKeyListener { _, keyCode, event ->
                if(keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP){
                    onClose()
                    // Returning true skips the dialog's own handling for the release, while the
                    // press and all other keys fall through.
                    return@setOnKeyListener true
                }
                return@setOnKeyListener false
            }
        }
    }

    override fun onStateChanged(changedState: BiometricState) {
        super.onStateChanged(changedState)

        when(changedState){
            // Next and Close behave the same way, so both end with biometric stored as off.
            BiometricState.onClose, BiometricState.onNext -> { onClose() }
            BiometricState.onBiometric -> { onCheckBioMetric() }

            else -> {}
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()

        // This runs on every view destruction, including after dismiss() from a successful
        // registration.
        action?.invoke(0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setUseBiometric searches the list copied here, so until this observer first receives a
        // non-null list, it finds no entry to update.
        viewModel.userinfoData.observe(viewLifecycleOwner) {
            if (it != null) {
                viewModel.setUserinfoList(it)
            }
        }
    }

    /**
     * This is reached only after isBioMetricState reports success. A successful result stores
     * biometric as on, shows a message and dismisses. Any other result stores it as off and leaves
     * the dialog open.
     */
    fun onRegisterBioMetric(){

        context?.let {

            it.isBioMetricAuth { result ->

                if (result == BiometricManager.BIOMETRIC_SUCCESS){
                    viewModel.setUseBiometric(true)
                    Toast(context?.getStringR(R.string.app_settings_txt22))
                    dismiss()
                } else {
                    viewModel.setUseBiometric(false)
                }
            }

        }
    }

    fun onCheckBioMetric(){
        // A detached fragment yields null, which matches no constant and falls to the else branch.
        when (context?.isBioMetricState()) {

            BiometricManager.BIOMETRIC_SUCCESS -> {

                onRegisterBioMetric()

            }
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {

                showDialogCommon(message = context?.getStringR(R.string.app_settings_txt25) , negativeText = context?.getStringR(R.string.common_txt9), negativeAction ={
                    // Open the biometric enrollment settings, falling back to the application context
                    try {
                        activity?.openBiometric()

                    } catch (e: Exception){
                        try {
                            JejuAirApp.instance.openBiometric()
                        } catch (e:Exception){

                        }
                    }

                })
            }
            else -> {
                // This covers every state other than success and no enrollment, and it gives the
                // user no settings shortcut.
                showDialogCommon(message = context?.getStringR(R.string.app_settings_txt23)  , negativeText = context?.getStringR(R.string.common_txt9))
            }
        }
    }

    fun onClose(){
        viewModel.setUseBiometric(false)
        // setUseBiometric only launches a coroutine, so dismiss runs before the stored flags are
        // written.
        dismiss()
    }
}
