package com.norlanex.jejuair.android16.ui.etc.passportPhoto

import android.app.Activity
import android.content.Intent
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.lifecycle.ProcessCameraProvider
import com.gun0912.tedpermission.PermissionListener
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.rxbus.RxBus
import com.norlanex.jejuair.android16.util.rxbus.RxEvent

/**
 * Hands the passport JSON to the check-in page, by the "getPassportData" command and as the
 * activity result under the same name, then closes the screen. A null info closes it with no
 * result.
 */
fun submitPassportInfo(info: String?, fragment: PassportTakePhotoFragment) {
    val activity = fragment.activity ?: return
    info?.let {
        RxBus.publish(RxEvent.OnCommand("getPassportData", it))
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("getPassportData", it))
    }
    activity.finish()
}

/** Tells the user that the passport could not be read; the screen stays for another photo. */
fun showPassportError(fragment: PassportTakePhotoFragment) {
    val context = fragment.context ?: return
    fragment.showDialogCommon(content = context.getStringR(R.string.web_card_passport_txt5))
}

/** A taken photo becomes Detected with what it read; a failed one makes the screen retry. */
fun imageCapturedPhoto(fragment: PassportTakePhotoFragment) = object : ImageCapture.OnImageCapturedCallback() {
    override fun onCaptureSuccess(image: ImageProxy) {
        val info = image.subject as? PassportInfo
        image.close()
        fragment.viewModel.postState(PassportTakePhotoUiState.Detected(info))
    }

    override fun onError(exception: ImageCaptureException) {
        fragment.viewModel.postState(PassportTakePhotoUiState.Retry)
    }
}

/** With the camera permission the camera is bound to the screen; without it the screen closes. */
class CameraPermissionListener(private val fragment: PassportTakePhotoFragment) : PermissionListener {
    override fun onPermissionGranted() {
        fragment.cameraProvider = ProcessCameraProvider.getInstance(fragment.requireContext())
        fragment.bindCamera()
    }

    override fun onPermissionDenied(deniedPermissions: MutableList<String>?) {
        submitPassportInfo(null, fragment)
    }
}
