/*
 * Runs a passport capture screen on CameraX and turns the view model's states into actions.
 * onViewCreated requests the camera permission through CameraPermissionListener. bindCamera
 * attaches a preview and an ImageCapture, sharing one 4:3 resolution selector, to the back camera
 * under the view lifecycle. A TakePhoto state starts a capture whose callback comes from
 * imageCapturedPhoto. A Detected state is either checked and flattened into a JSON string for
 * submitPassportInfo or sent to showPassportError. Back presses and Retry both submit null, while
 * ShowAlert and HideLoading drive the loading view.
 */
package com.norlanex.jejuair.android16.ui.etc.passportPhoto

import android.Manifest
import android.os.Bundle
import android.text.TextUtils
import android.view.Surface
import android.view.View
import android.view.WindowManager
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseFragment
import com.norlanex.jejuair.android16.databinding.FragmentPassportTakePhotoBinding
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.solutions.mightyHive.GATag
import com.norlanex.jejuair.android16.ui.dialog.permisson.PermissionRequest
import com.norlanex.jejuair.android16.util.extension.getStringR
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PassportTakePhotoFragment :
    BaseFragment<FragmentPassportTakePhotoBinding, PassportTakePhotoViewModel, PassportTakePhotoUiState>(
        R.layout.fragment_passport_take_photo
    ) {

    override val viewModel: PassportTakePhotoViewModel by viewModel()

    /**
     * Must be assigned before bindCamera runs; reading a lateinit property earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cameraProvider: ProcessCameraProvider
    private var preview: Preview? = null
    /**
     * Stays null until bindCamera runs, so a TakePhoto state before binding does nothing.
     */
    private var imageCapture: ImageCapture? = null
    private var maxWidth: Int = 0
    private var maxHeight: Int = 0

    override fun onPause() {
        // Clears the keep-screen-on window flag as the screen leaves the foreground.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 옵션으로 받은 값 저장
        maxWidth = arguments?.getInt("maxWidth") ?: 0
        maxHeight = arguments?.getInt("maxHeight") ?: 0

        // 카메라 취득
        PermissionRequest().apply {
            // The permission is requested each time the view is created; what happens on grant or
            // denial is left to CameraPermissionListener.
            listener = CameraPermissionListener(this@PassportTakePhotoFragment)
            permissions = arrayOf(Manifest.permission.CAMERA)
        }.request()
    }

    override fun onBackPressed(): Boolean {
        JJDev.d(TAG, "DetectionInfo is Back press : 0")

        // Hands null to submitPassportInfo instead of passport data. Returning true reports the
        // press as handled here.
        CoroutineScope(Dispatchers.Main).launch {
            submitPassportInfo(info = null, this@PassportTakePhotoFragment)
        }
        return true
    }

    override fun onStateChanged(changedState: PassportTakePhotoUiState) {
        when (changedState) {
            // Retry ends the same way as a back press: a null submission.
            PassportTakePhotoUiState.Retry -> {
                JJDev.d(TAG, "DetectionInfo is Retry : 0")
                CoroutineScope(Dispatchers.Main).launch {
                    submitPassportInfo(info = null, this@PassportTakePhotoFragment)
                }
            }

            PassportTakePhotoUiState.Idle -> {}

            PassportTakePhotoUiState.TakePhoto -> {
                // Runs the capture on the main-thread executor, with the callback built by
                // imageCapturedPhoto for this fragment.
                imageCapture?.let {
                    it.takePicture(
                        ContextCompat.getMainExecutor(requireActivity()),
                        imageCapturedPhoto(this)
                    )
                }
            }

            PassportTakePhotoUiState.ShowAlert -> {
                viewDataBinding.loading.startAnimation(
                    JejuAirApp.instance.getStringR(R.string.common_txt5)
                )
            }

            PassportTakePhotoUiState.HideLoading -> {
                viewDataBinding.loading.hideView()
            }

            is PassportTakePhotoUiState.Detected -> {

                // A null info falls to the elvis branch and shows the passport error.
                changedState.info?.let { info ->
                    val detectionInfo = JSONObject()
                    val nameInfo = JSONObject()

                    // First name, last name and number must all be non-empty before anything is
                    // sent; otherwise the error is shown.
                    if (!TextUtils.isEmpty(info.name?.first) && !TextUtils.isEmpty(info.name?.last) && !TextUtils.isEmpty(
                            info.number
                        )
                    ) {
                        try {
                            detectionInfo.put("birthCountry", info.birthCountry)

                            val birth = info.birthDate ?: ""
                            // An 8-character date keeps its last six characters, so "19900115"
                            // becomes "900115". Other lengths, including the empty string used for
                            // null, pass unchanged.
                            if (birth.length == 8) {
                                detectionInfo.put("dateOfBirth", birth.substring(2))
                            } else detectionInfo.put("dateOfBirth", birth)

                            val exp = info.expiryDate ?: ""
                            if (exp.length == 8) {
                                detectionInfo.put("expirationDate", exp.substring(2))
                            } else detectionInfo.put("expirationDate", exp)

                            val gender = info.sex
                            // Only the exact string "1" maps to "1"; every other value, null
                            // included, is sent as "2".
                            if (gender.equals("1")) {
                                detectionInfo.put("gender", "1")
                            } else {
                                detectionInfo.put("gender", "2")
                            }
                            detectionInfo.put("issuedByCode", info.issuingCountry)
                            nameInfo.put("first", info.name?.first)
                            nameInfo.put("last", info.name?.last)
                            detectionInfo.put("name", nameInfo)
                            detectionInfo.put("number", info.number)
                            // The result is a string shaped as {"birthCountry", "dateOfBirth",
                            // "expirationDate", "gender", "issuedByCode", "name": {"first",
                            // "last"}, "number"}.
                            val data = detectionInfo.toString()
                            // Launches only after every put has succeeded, so a JSONException
                            // skips submission and is only logged.
                            CoroutineScope(Dispatchers.Main).launch {
                                submitPassportInfo(data, this@PassportTakePhotoFragment)
                            }
                            JJDev.d(TAG, "DetectionInfo is Success : $detectionInfo")
                        } catch (e: JSONException) {
                            JJDev.d(TAG, "DetectionInfo : ${e.localizedMessage}")
                        }

                    } else {
                        JJDev.d(TAG, "DetectionInfo is Fail : Detection info is Null")
                        CoroutineScope(Dispatchers.Main).launch {
                            showPassportError(this@PassportTakePhotoFragment)
                        }
                    }
                } ?: CoroutineScope(Dispatchers.Main).launch {
                    showPassportError(this@PassportTakePhotoFragment)
                }
            }
        }
    }

    /**
     * Needs cameraProvider set and the view created, since it uses viewLifecycleOwner and the
     * preview view's surface provider. The target rotation falls back to ROTATION_0 when the
     * preview view has no display yet.
     */
    fun bindCamera() {

        // 미리보기와 사진 촬영에 같은 해상도 설정 사용
        val resolutionSelector = ResolutionSelector.Builder()
            .setAspectRatioStrategy(AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY)
            .build()

        // 미리보기 화면 설정
        preview = Preview.Builder()
            .setResolutionSelector(resolutionSelector)
            .build()
            .also { it.setSurfaceProvider(viewDataBinding.previewView.surfaceProvider) }

        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

        // 사진가져오기
        imageCapture = ImageCapture.Builder()
            .setResolutionSelector(resolutionSelector)
            .setTargetRotation(viewDataBinding.previewView.display?.rotation ?: Surface.ROTATION_0)
            .build()

        // use case
        cameraProvider.apply {
            // Releases use cases already bound to the provider, so a repeated call starts from
            // nothing bound.
            unbindAll()
            // The use cases are tied to this fragment's view lifecycle, so they are released
            // when the view is destroyed.
            val camera = bindToLifecycle(viewLifecycleOwner, cameraSelector, preview, imageCapture)
            val cameraControl = camera.cameraControl
            val cameraInfo = camera.cameraInfo
        }

    }

    override fun initGoogleAnalytics() {
        super.initGoogleAnalytics()
        // Reports the passport scan screen to analytics after the base setup.
        screenThread(GATag.PassportScan)
    }
}
