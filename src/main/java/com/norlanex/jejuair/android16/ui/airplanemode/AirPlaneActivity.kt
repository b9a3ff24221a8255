/*
 * Hosts a set of airplane-mode screens in one navigation host. The "page_name" intent extra picks
 * the first destination and the enter and exit animations. onCreate calls executeIntent first,
 * which stores pageName, and both onCreate and finish later read that value to pick transitions.
 * When isOnline() is false at creation, it watches AirplaneModeLiveData and restarts the
 * application once that emits true. While isOnline() is false, back presses go to the current
 * navigation fragment, and leaving can take two presses within FINISH_INTERVAL_TIME.
 */
package com.norlanex.jejuair.android16.ui.airplanemode

import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment

import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseActivity
import com.norlanex.jejuair.android16.base.IOnBackPressed
import com.norlanex.jejuair.android16.const_.FINISH_INTERVAL_TIME
import com.norlanex.jejuair.android16.databinding.ActivityAirplaneBinding
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPass.BoardingPassFragment
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.extension.isOnline
import com.norlanex.jejuair.android16.util.extension.restartApplication
import com.norlanex.jejuair.android16.view.CommonToast

class AirPlaneActivity : BaseActivity<ActivityAirplaneBinding>(R.layout.activity_airplane) {
    /**
     * Kept so the reminder toast can be cancelled when the second press exits.
     */
    private var toast: CommonToast? = null
    /**
     * Time in milliseconds of the last back press that showed the reminder toast.
     */
    private var backPressedTime = 0L

    var pageName : String? = null
    /**
     * 인텐트 받은 후 처리
     */
    fun executeIntent() {
        // Each known page pops the current destination before navigating, so the target replaces
        // it instead of stacking on it. An unknown or missing name leaves the graph unchanged, but
        // pageName is still overwritten, possibly with null.
        intent?.let {
            val name = it.getStringExtra("page_name")
            pageName = name
            // The container must hold a NavHostFragment, or this cast throws.
            val navHostFragment = supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
            val graph = navHostFragment.navController
            when(name) {
                PageList.Air_MyCoupon.pageName -> {
                    graph.popBackStack()
                    graph.navigate(R.id.navi_MyCouponFragment)
                }
                PageList.Air_BoardingPass.pageName -> {
                    graph.popBackStack()
                    graph.navigate(R.id.navi_BoardingPassFragment)
                }
                PageList.Air_BoardingPassDetail.pageName -> {
                    graph.popBackStack()

                    // Forwards the serialized item string unchanged, under the same ITEM_INFO key
                    // that BoardingPassFragment uses when it navigates to the detail destination.
                    val itemInfoData = intent.getStringExtra(BoardingPassFragment.ITEM_INFO)
                    val bundle = bundleOf(
                        BoardingPassFragment.ITEM_INFO to itemInfoData
                    )

                    graph.navigate(R.id.navi_BoardingPassDetailFragment, bundle)
                }

                PageList.Air_Immigration.pageName -> {
                    graph.popBackStack()
                    graph.navigate(R.id.navi_ImmigrationForm)
                }
            }
        }
    }

    public override fun onBackPressed() {
        if (!isOnline()) {
            // If the container is absent, or its primary navigation fragment does not implement
            // IOnBackPressed, the press is consumed with no action.
            supportFragmentManager.findFragmentById(R.id.container)?.let {
                val navigationFragment = it.childFragmentManager.primaryNavigationFragment
                (navigationFragment as? IOnBackPressed)?.let { onBackPressed ->
                    if (onBackPressed.onBackPressed()) {
                        val currentTime = System.currentTimeMillis()
                        val gap = currentTime - backPressedTime
                        // Example: a press at 10000 ms stores that time and shows the toast. A
                        // press at 11000 ms then gives a gap of 1000, so it exits if
                        // FINISH_INTERVAL_TIME is at least 1000. A negative gap, from the clock
                        // moving back, only restarts the wait.
                        if (gap in 0..FINISH_INTERVAL_TIME) {
                            toast?.cancel()
                            super.onBackPressed()
                            activityExit()
                        } else {
                            backPressedTime = currentTime
                            toast = CommonToast.makeToast(
                                this,
                                getStringR(
                                    R.string.common_txt6
                                )
                            ).also { it.show() }
                        }
                    } else {
                        super.onBackPressed()
                    }
                }
            }

        } else {
            super.onBackPressed()
        }
    }

    private fun detectOffAirPlaneMode() {
        // The observer is tied to this activity's lifecycle, so it stops when the activity is
        // destroyed.
        AirplaneModeLiveData(this).observe(this) {
            if (it){
                restartApplication()
            }
        }
    }

    override fun finish() {
        super.finish()

        //엑티비티 Finish 할때 애니메이션 넣기
        when(pageName) {
            PageList.Air_MyCoupon.pageName,
            PageList.Air_BoardingPass.pageName,
            PageList.Air_Immigration.pageName-> {
                // hold, horizon_exit
                overridePendingTransition(R.anim.activity_none, R.anim.activity_horizon_exit)
            }
            PageList.Air_BoardingPassDetail.pageName-> {
                overridePendingTransition(R.anim.activity_none, R.anim.activity_vertical_exit)
            }
            PageList.Air_PlaneMode.pageName-> {
                overridePendingTransition(R.anim.activity_none, R.anim.activity_vertical_exit)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the when below, because it sets pageName.
        executeIntent()

        when(pageName) {
            // Air_PlaneMode has no branch in executeIntent, so it opens on the graph's start
            // destination.
            PageList.Air_PlaneMode.pageName-> {
                overridePendingTransition(R.anim.activity_vertical_enter, R.anim.activity_none)
            }
            PageList.Air_MyCoupon.pageName,
            PageList.Air_BoardingPass.pageName-> {
                // horizon_enter, hold
                overridePendingTransition(R.anim.activity_horizon_enter, R.anim.activity_none)
            }
            PageList.Air_BoardingPassDetail.pageName-> {
                overridePendingTransition(R.anim.activity_vertical_enter, R.anim.activity_none)
            }
            PageList.Air_Immigration.pageName-> {
                overridePendingTransition(R.anim.activity_horizon_enter, R.anim.activity_none)
            }
        }

        // Checked only once, at creation, so a later change does not register the observer.
        if (!isOnline()){
            detectOffAirPlaneMode()
        }
    }

}
