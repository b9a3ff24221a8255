package com.norlanex.jejuair.android16.ui.etc

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseActivity
import com.norlanex.jejuair.android16.base.IOnBackPressed
import com.norlanex.jejuair.android16.const_.SCANCONFIG_SCANNER_TYPE
import com.norlanex.jejuair.android16.const_.SCANCONFIG_SCAN_EXPIRY
import com.norlanex.jejuair.android16.const_.SCANCONFIG_VALIDATE_EXPIRY
import com.norlanex.jejuair.android16.const_.SCANCONFIG_VALIDATE_NUMBER
import com.norlanex.jejuair.android16.databinding.ActivityEtcBinding
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.ui.etc.notification.NotificationFragment
import com.norlanex.jejuair.android16.ui.main.fragment.schedule.NativeScheduleFragment
import io.velrerel.ocrsdk.OcrConfigSDK

/**
 * Hosts the Etc_* screens (card and passport scan, past boarding passes, notification inbox,
 * restricted user info, schedule and flight status). The "page_name" extra picks the screen, which
 * becomes the start of the etc graph, so Back from it leaves the activity. The intent's extras go to the screen as its
 * arguments; a push message id ("push_msg_id") reaches the inbox as its open message.
 */
class EtcActivity : BaseActivity<ActivityEtcBinding>(R.layout.activity_etc) {
    var pageName: String? = null

    fun executeIntent() {
        pageName = intent?.getStringExtra("page_name")
        val destination = when (pageName) {
            PageList.Etc_CardScan.pageName -> R.id.navi_CardScanFragment
            PageList.Etc_PassportScan.pageName -> R.id.navi_PassportTakePhotoFragment
            PageList.Etc_PastBoardingPass.pageName -> R.id.navi_PastBoardingPassFragment
            PageList.Etc_Notification.pageName -> R.id.navi_NotificationFragment
            PageList.Etc_RestrictedUserInfo.pageName -> R.id.navi_RestrictedUserInfoFragment
            PageList.Etc_ScheduleInfo.pageName, PageList.Etc_FlightStatusInfo.pageName -> R.id.navi_NativeScheduleFragment
            else -> {
                finish()
                return
            }
        }
        val args = Bundle(intent?.extras ?: Bundle())
        intent?.getStringExtra("push_msg_id")?.let { args.putString(NotificationFragment.ITEM_NO, it) }
        // the card scan reads the expiry and checks the number, as the old boarding pass screen asks
        if (destination == R.id.navi_CardScanFragment) args.apply {
            putInt(SCANCONFIG_SCANNER_TYPE, OcrConfigSDK.ScannerType.CREDITCARD.value)
            putBoolean(SCANCONFIG_SCAN_EXPIRY, true); putBoolean(SCANCONFIG_VALIDATE_NUMBER, true); putBoolean(SCANCONFIG_VALIDATE_EXPIRY, false)
        }
        // the schedule screen as a pop-up, on its flight status tab for Etc_FlightStatusInfo
        if (destination == R.id.navi_NativeScheduleFragment) args.apply {
            putBoolean(NativeScheduleFragment.IS_POPUP, true)
            putBoolean(NativeScheduleFragment.START_FLIGHT_STATUS_SEARCH, pageName == PageList.Etc_FlightStatusInfo.pageName)
        }

        val navController = (supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).navController
        val graph = navController.navInflater.inflate(R.navigation.navi_etc)
        graph.startDestination = destination
        navController.setGraph(graph, args)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        executeIntent()
        overridePendingTransition(R.anim.activity_vertical_enter, R.anim.activity_none)
    }

    /**
     * A screen that handles Back itself (returns true) keeps the activity; otherwise Back goes on
     * as usual.
     */
    override fun onBackPressed() {
        val current = supportFragmentManager.findFragmentById(R.id.container)?.childFragmentManager?.primaryNavigationFragment
        if ((current as? IOnBackPressed)?.onBackPressed() == true) return
        super.onBackPressed()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.activity_none, R.anim.activity_vertical_exit)
    }
}
