/*
 * Shows an exit screen whose image can be loaded from the "imgUrl" extra and tapped as an ad. When
 * "isLink" is true, a tap logs an analytics event and then either opens "eventUrl" in an external
 * viewer (when "isKind" is true) or launches the page PageEnum maps from "eventSid" and closes.
 * Back press does nothing until two seconds after onCreate; after that it logs an exit event and
 * closes the app. The analytics instance is created in onCreate and read by both handlers.
 */
package com.norlanex.jejuair.android16.kotlin.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.kotlin.base.BaseActivity
import com.norlanex.jejuair.android16.navigation.PageEnum
import com.norlanex.jejuair.android16.util.Logger
import com.norlanex.jejuair.android16.util.StringUtils2

class ExitDialogActivity: BaseActivity() {

    private var analytics: FirebaseAnalytics? = null

    /**
     * Read from the launching intent on first use; a missing extra counts as false.
     */
    private val isLink: Boolean by lazy {
        intent.getBooleanExtra("isLink", false)
    }

    private val isKind: Boolean by lazy {
        intent.getBooleanExtra("isKind", false)
    }

    // Back press only closes the app once this has been set after a short delay
    private var isExit = false

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics = FirebaseAnalytics.getInstance(this)

        Logger.d("devtag" ,intent?.getStringExtra("imgUrl"))

        // The image is loaded only when "imgUrl" is neither empty nor exactly "default"; otherwise
        // the layout's own image stays. A failed load shows ad_jjlounge.
        if(!StringUtils2.isEmpty(intent?.getStringExtra("imgUrl"))) {
            if (intent?.getStringExtra("imgUrl") != "default") {
                Glide.with(this)
                    .load(intent?.getStringExtra("imgUrl"))
                    .error(R.drawable.ad_jjlounge)
                    .into(findViewById<ImageView>(R.id.iv_exit)!!)
            }
        }


        Handler().postDelayed({
            isExit = true
        }, 2000)
    }

    override fun layoutId(): Int {
        return R.layout.exit_view
    }

    override fun initData() {
    }

    override fun initView() {

        // When isLink is false, taps are ignored.
        findViewById<ImageView>(R.id.iv_exit)!!.setOnClickListener {
            val bundle = Bundle()
            if (isLink) {
                bundle.run {
                    putLong("click_time", System.currentTimeMillis())
                    putString("view","ExitDialogActivity")
                }
                analytics?.logEvent("click_back_press_ad_view_click", bundle)

                if (isKind){
                    val urlIntent = Intent(Intent.ACTION_VIEW)
                    urlIntent.data = Uri.parse(intent.getStringExtra("eventUrl"))
                    startActivity(urlIntent)
                    // The same bundle is reused, so these puts overwrite both keys and the second
                    // event carries a fresh click_time.
                    bundle.run {
                        putLong("click_time", System.currentTimeMillis())
                        putString("view","ExitDialogActivity")
                    }
                    analytics?.logEvent("click_back_press_ad_view_click_url", bundle)
                }else{
                    val gotoSid = PageEnum.getActivityList(intent.getStringExtra("eventSid"))
                    launchActivity(gotoSid)
                    bundle.run {
                        putLong("click_time", System.currentTimeMillis())
                        putString("view","ExitDialogActivity")
                    }
                    analytics?.logEvent("click_back_press_ad_view_click_sid", bundle)
                    // Only this branch finishes; after the URL branch this screen stays in place
                    // beneath the viewer.
                    finish()
                }
            }
        }


    }

    /**
     * super is never called, so before isExit is set a back press neither finishes nor logs
     * anything.
     */
    override fun onBackPressed() {
        if(isExit) {
            val bundle = Bundle()
            bundle.run {
                putLong("click_time", System.currentTimeMillis())
                putString("view","ExitDialogActivity")
            }
            analytics?.logEvent("click_back_press_ad_exit", bundle)
            finishAffinity();
        }
    }

    private fun launchActivity(page: PageEnum) {
        val intent = Intent()
                .setClass(this, page.cls)
                .apply {
                    // If the target activity is already in the task, the activities above it are
                    // cleared and the existing instance gets the intent through onNewIntent
                    // instead of being recreated.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

                    putExtra(
                            "UI_NAME",
                            page.uiName
                    )
                }
        startActivity(intent)
    }

}
