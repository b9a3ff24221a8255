/*
 * Hosts the settings screens in a navigation host and picks a start page from the "page_name"
 * intent extra. executeIntent maps the open-source and account page names to their destinations
 * and leaves any other name on the host's default. finish picks the exit animation from pageName
 * and bFinishAnim. finishNoAnim clears bFinishAnim before it calls finish.
 */
package com.norlanex.jejuair.android16.ui.appsettings

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseActivity
import com.norlanex.jejuair.android16.databinding.ActivityAppSettingsBinding
import com.norlanex.jejuair.android16.enumdata.PageList

/**
 * 설정 모음 Activity
 */
class AppSettingsActivity : BaseActivity<ActivityAppSettingsBinding>(R.layout.activity_app_settings) {
    /**
     * Set in executeIntent and compared against page names in finish.
     */
    var pageName: String? = null
    /**
     * While this is true, finish always plays the vertical exit animation; only finishNoAnim sets
     * it false.
     */
    var bFinishAnim: Boolean = true

    fun executeIntent() {
        if(intent != null) {
            pageName = intent.getStringExtra("page_name")
            // The hard cast throws if the container fragment is missing or is not a
            // NavHostFragment.
            val mNavHostFragment: NavHostFragment = supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
            val mNavController = mNavHostFragment.navController
            var mFragmentId = 0
            if(pageName == PageList.AppOpenSource.pageName) {
                // The current destination is popped first, so the chosen page replaces it instead
                // of stacking on top.
                mNavController.popBackStack()
                mFragmentId = R.id.navi_OpenSourceLicenseFragment
            } else {
                if(pageName == PageList.AppAccount.pageName) {
                    mNavController.popBackStack()
                    mFragmentId = R.id.navi_AccountFragment
                } else {
                    // A missing or unknown page name returns without navigating, which keeps the
                    // default destination.
                    return
                }
            }
            mNavController.navigate(mFragmentId, null, null)
        }
    }

    override fun finish() {
        super.finish()
        // After finishNoAnim, only the coupon and boarding-pass page names still get the
        // slide-down exit, and every other page closes with no transition.
        if(pageName == PageList.Air_MyCoupon.pageName || pageName == PageList.Air_BoardingPass.pageName || bFinishAnim == true) {
            overridePendingTransition(R.anim.activity_none, R.anim.activity_vertical_exit)
        } else {
            overridePendingTransition(0, 0)
        }
    }

    fun finishNoAnim() {
        bFinishAnim = false
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        executeIntent()

        when(pageName) {
            PageList.AppOpenSource.pageName -> {}
            PageList.AppAccount.pageName -> {}
            else -> {}
        }

        // Slides the activity in vertically, the counterpart of the exit animation in finish.
        overridePendingTransition(R.anim.activity_vertical_enter, R.anim.activity_none)
    }
}
