package com.norlanex.jejuair.android16.ui.etc

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseActivity
import com.norlanex.jejuair.android16.base.IOnBackPressed
import com.norlanex.jejuair.android16.databinding.ActivityEtcBinding
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.ui.etc.notification.NotificationFragment

/**
 * Hosts the Etc_* screens (card and passport scan, past boarding passes, notification inbox,
 * restricted user info). The "page_name" extra picks the screen, which becomes the start of the
 * etc graph, so Back from it leaves the activity. The intent's extras go to the screen as its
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
            else -> {
                finish()
                return
            }
        }
        val args = Bundle(intent?.extras ?: Bundle())
        intent?.getStringExtra("push_msg_id")?.let { args.putString(NotificationFragment.ITEM_NO, it) }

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
