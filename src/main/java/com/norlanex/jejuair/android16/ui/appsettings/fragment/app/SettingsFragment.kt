/*
 * Drives the app settings screen: each SettingsState the view model emits is turned into
 * navigation, the Play Store, the system app settings, a permission request or a dialog. Granted
 * permission results and returns from the system settings page both call viewModel.updatePermison,
 * so the view model re-reads what is granted. onViewCreated attaches callbacks to the auto-login
 * and biometric toggles and a login-state observer. Turning auto-login off also turns biometric
 * use off, and turning biometric on runs a device check that can switch it back off. A region
 * change logs the user out with a restart flag, and the logout observer turns that flag into an
 * application restart.
 */
package com.norlanex.jejuair.android16.ui.appsettings.fragment.app

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricManager
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseFragment
import com.norlanex.jejuair.android16.data.room.userinfo.UserInfo
import com.norlanex.jejuair.android16.base.IResult
import com.norlanex.jejuair.android16.const_.BIOMETRIC_SUCCESS
import com.norlanex.jejuair.android16.const_.PERMISSION_ALL_GRANTED
import com.norlanex.jejuair.android16.const_.PERMISSION_EXIST_DENIED
import com.norlanex.jejuair.android16.const_.PERMISSION_FORCE_DENIED
import com.norlanex.jejuair.android16.databinding.FragmentSettingsBinding
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.solutions.mightyHive.GATag
import com.norlanex.jejuair.android16.util.DateUtils
import com.norlanex.jejuair.android16.util.PushUtil
import com.norlanex.jejuair.android16.util.extension.checkPermissions
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.extension.goSubPage
import com.norlanex.jejuair.android16.util.extension.isBioMetricAuth
import com.norlanex.jejuair.android16.util.extension.isBioMetricState
import com.norlanex.jejuair.android16.util.extension.isGranted
import com.norlanex.jejuair.android16.util.extension.openBiometric
import com.norlanex.jejuair.android16.util.extension.openPlayStore
import com.norlanex.jejuair.android16.util.extension.restartApplication
import com.norlanex.jejuair.android16.util.login.LoginState
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsFragment : BaseFragment<FragmentSettingsBinding, SettingsViewModel, SettingsState>(
    R.layout.fragment_settings
) {

    /**
     * Koin supplies the view model, scoped to this fragment.
     */
    override val viewModel: SettingsViewModel by viewModel()

    /**
     * Registered as a property initializer because the launcher must exist while the fragment is
     * being created; whatever result code comes back, the callback re-reads permissions, since the
     * user may have changed them on the settings page.
     */
    val requestActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            viewModel.updatePermison()
        }

    /**
     * The package URI built from the context's package name picks this app's details page, and
     * coming back from it fires requestActivity's callback.
     */
    fun goSettingPermission() {
        val intent =
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", context?.packageName, null)

        requestActivity.launch(intent)
    }

    /**
     * Maps each state event to one UI action; onMenu and states not listed do nothing.
     */
    override fun onStateChanged(changedState: SettingsState) {
        when (changedState) {
            SettingsState.onBack -> activity?.onBackPressed()
            SettingsState.onMenu -> Unit
            SettingsState.onMemberDrop -> {
                activity?.goSubPage(PageList.Web_MemberDrop)
            }
            SettingsState.onOpenSource -> {
                findNavController().navigate(
                    R.id.navi_OpenSourceLicenseFragment,
                    null,
                    popUpAnim().build()
                )
            }
            SettingsState.onAccount -> {
                findNavController().navigate(
                    R.id.navi_AccountFragment,
                    null,
                    popUpAnim().build()
                )
            }
            SettingsState.onUpdateMarket -> {
                // The Play Store stays closed only when the installed version is exactly 5.3.8 and
                // the store version is also 5.3.8, null or empty; then updateVersionEasterEgg runs
                // instead. For example, installed 5.3.8 with store 5.4.0 falls through to the
                // store.
                if ("5.3.8".equals(viewModel.versionName.value)) {
                    if ("5.3.8".equals(viewModel.storeVersion.value)) {
                        viewModel.updateVersionEasterEgg()
                        return
                    } else if (viewModel.storeVersion.value.isNullOrEmpty()) {
                        viewModel.updateVersionEasterEgg()
                        return
                    }
                }

                context?.run { openPlayStore(packageName) }
            }
            SettingsState.onSwitchCameraDialog -> {
                // The system request runs only when the toggle shows the service off and the
                // permission is not granted; in every other case, including a null context, the
                // explanation dialog opens instead.
                if (viewModel.isCameraService.get() == false && context?.isGranted(
                        Manifest.permission.CAMERA
                    ) == false
                ) {
                    context?.checkPermissions(
                        arrayOf(Manifest.permission.CAMERA)
                    ) {
                        when (it) {
                            // Only a full grant refreshes the view model; a plain denial changes
                            // nothing, and a permanent one falls back to the dialog that leads to
                            // system settings.
                            PERMISSION_ALL_GRANTED -> viewModel.updatePermison()
                            PERMISSION_EXIST_DENIED -> Unit
                            PERMISSION_FORCE_DENIED -> showAlertCamera()
                        }
                    }
                } else {
                    showAlertCamera()
                }
            }
            SettingsState.onSwitchLocaionDialog -> {
                // Same flow as the camera switch, except that isGranted and the request both cover
                // coarse and fine location together.
                if (viewModel.isLocationService.get() == false && context?.isGranted(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == false
                ) {
                    context?.checkPermissions(
                        arrayOf(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    ) {
                        when (it) {
                            PERMISSION_ALL_GRANTED -> viewModel.updatePermison()
                            PERMISSION_EXIST_DENIED -> Unit
                            PERMISSION_FORCE_DENIED -> showAlertLocation()
                        }
                    }
                } else {
                    showAlertLocation()
                }
            }
            SettingsState.onRegionSelect -> {
                // Once the region and language picker completes, the repository is updated and the
                // user is logged out with no toast and with auto-login and biometric use cleared;
                // the needRestartApp entry is what initLoginChangedObserver checks before
                // restarting.
                showRegionAndLanguage {
                    viewModel.updateRepo()
                    loginManager.setLogout(
                        toast = false,
                        completeUseAutoLogin = false,
                        completeUseBiometric = false,
                        userData = hashMapOf<Any, Any>("needRestartApp" to "true")
                    )
                }
            }
            SettingsState.onSwitchNotiDialog -> {
                // The current marketing flag is passed in, and showAlertPushNoti stores its
                // inverse.
                showAlertPushNoti(viewModel.isMktFlag.get() == true)
            }
            else -> Unit
        }
    }

    /**
     * 카메라 권한 안내 dialog
     */
    fun showAlertCamera() {
        // The message depends on whether the camera service is currently on; either way, OK opens
        // the app's system settings page through goSettingPermission.
        showDialogCommon(
            content = if (viewModel.isCameraService.get() == true) context?.getStringR(R.string.app_settings_txt26) else context?.getStringR(
                R.string.app_settings_txt18
            ),
            txtOK = context?.getStringR(R.string.app_settings_txt20),
            listenerOK = {

                goSettingPermission()

            },
            txtCancel = context?.getStringR(R.string.common_txt3)
        )
    }

    /**
     * 위치정보 권한 안내 dialog
     */
    fun showAlertLocation() {
        // Same as showAlertCamera, with the location service flag choosing the message.
        showDialogCommon(
            content = if (viewModel.isLocationService.get() == true) context?.getStringR(R.string.app_settings_txt27) else context?.getStringR(
                R.string.app_settings_txt19
            ),
            txtOK = context?.getStringR(R.string.app_settings_txt20),
            listenerOK = {

                goSettingPermission()

            },
            txtCancel = context?.getStringR(R.string.common_txt3)
        )
    }

    /**
     * 푸시 설정 안내 dialog
     */
    fun showAlertPushNoti(onOff: Boolean) {
        // onOff is the current state, so the push config, the notice text and the stored flag all
        // use its inverse; for example, onOff true picks app_settings_txt32 and stores false.
        PushUtil.onSetConfig(requireContext(), true, !onOff)

        // The chosen string is a format pattern filled with DateUtils.todayTime(); a null context
        // gives an empty pattern and so an empty message.
        val today = String.format(
            (if (onOff) (context?.getStringR(R.string.app_settings_txt32)
                ?: "") else (context?.getStringR(R.string.app_settings_txt31)
                ?: "")), DateUtils.todayTime()
        )

        showDialogCommon(
            title = context?.getStringR(R.string.common_txt29),
            content = today,
            txtOK = context?.getStringR(R.string.common_txt9),
            listenerOK = {

            }
        )

        // Runs as soon as the dialog is shown, not on its OK, whose listener is empty.
        viewModel.setMktFlag(!onOff)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called here because userinfoData is observed with viewLifecycleOwner, which only exists
        // once the view has been created.
        initObserver()
        initLoginChangedObserver()

        viewModel.setScreenDataTag(requireActivity())
    }

    private fun initLoginChangedObserver() {
        observeLoginState(true) { state ->
            when (state) {
                is LoginState.LogoutComplete -> {
                    val needRestartApp =
                        state.userData?.get("needRestartApp")
                    // Any non-null value under needRestartApp triggers the restart, not only
                    // "true"; a logout whose userData lacks that key does nothing here.
                    needRestartApp?.run {
                        context?.restartApplication()
                    }
                }
                else -> {

                }
            }
        }
    }

    override fun initGoogleAnalytics() {
        super.initGoogleAnalytics()

        screenThread(GATag.Settings)
    }

    fun initObserver() {
        viewModel.isAutoLogin.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Turning auto-login off while biometric use is on also turns biometric use off;
                // that set fires the biometric callback below, which saves false through
                // setUseBiometric.
                if (viewModel.isAutoLogin.get() == false) {
                    viewModel.isBiometricAuth.set(false)
                }

                viewModel.isAutoLogin.get()?.let {
                    viewModel.setUseAutoLogin(it)
                }

            }
        })

        viewModel.isBiometricAuth.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Only switching on is checked against the device; every non-null value is saved,
                // including a false set back by onCheckBioMetric, which fires this callback again.
                if (viewModel.isBiometricAuth.get() == true) {
                    onCheckBioMetric()
                }

                viewModel.isBiometricAuth.get()?.let {
                    viewModel.setUseBiometric(it)
                }
            }
        })

        // An object of its own for each view: a lambda that captures nothing is one shared
        // instance, which LiveData refuses to take again from another view's lifecycle.
        viewModel.userinfoData.observe(viewLifecycleOwner, object : Observer<List<UserInfo>> {
            override fun onChanged(value: List<UserInfo>) {}
        })
    }

    fun onCheckBioMetric() {
        // The result is compared with BiometricManager codes. Success goes on to an actual
        // authentication. No enrolled credential offers the enrollment screen. Any other code, or
        // a null context, shows a notice. Both failure paths reset the toggle.
        val available = context?.isBioMetricState()
        if (available == BiometricManager.BIOMETRIC_SUCCESS) {
            onRegisterBioMetric()
        } else if (available == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) {
            viewModel.isBiometricAuth.set(false)
            showDialogCommon(
                content = context?.getStringR(R.string.app_settings_txt25),
                txtOK = context?.getStringR(R.string.common_txt9),
                listenerOK = {
                    try {
                        // If opening enrollment from the activity throws, it retries from the
                        // application instance; a second failure is ignored.
                        activity?.openBiometric()
                    } catch (e: Exception) {
                        try {
                            JejuAirApp.getInstance().openBiometric()
                        } catch (e1: Exception) {

                        }

                    }
                }
            )
        } else {
            showDialogCommon(
                content = context?.getStringR(R.string.app_settings_txt23),
                txtOK = context?.getStringR(R.string.common_txt9)
            )
            viewModel.isBiometricAuth.set(false)
        }
    }

    fun onRegisterBioMetric() {
        // The toggle stays on only when authentication reports BIOMETRIC_SUCCESS, the constant
        // from the app's const_ package rather than BiometricManager's; any other code turns it
        // off, and the initObserver callback saves that.
        context?.isBioMetricAuth { code: Int ->
            if (code == BIOMETRIC_SUCCESS) {
                Toast(context?.getStringR(R.string.app_settings_txt22))
            } else {
                viewModel.isBiometricAuth.set(false)
            }
        }
    }
}
