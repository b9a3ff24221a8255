/*
 * Handles a tap on a notification: it forwards the tapped message as JSON, or a launcher app link,
 * to the intro screen when the app is in the background and to the main screen otherwise, then
 * closes itself. The push-click action is checked first and the link prefix second; anything else,
 * or any exception, just finishes.
 */
package com.norlanex.jejuair.android16.ui.push

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.ui.intro.IntroActivity
import com.norlanex.jejuair.android16.ui.main.MainActivity
import com.norlanex.jejuair.android16.util.PushUtil
import com.tms.sdk.bean.PushMsg
import com.tms.sdk.push.NotificationClickAppCompatActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PushClickActivity : NotificationClickAppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 마케팅 push 인입 시 Intent URI 정보를 조회하기 위해 사용
        var pushAppLink = intent.data.toString()
        try {
            // Only this action carries a message object, and for it the app link is cleared, so
            // both targets get an empty push_app_link.
            if(intent != null && intent!!.action != null && intent!!.action == "com.jejuair.push.click") {    // 백그라운드 노티피케이션 진입 시 push msg data 조회
                // Read once from the inherited property before the coroutine starts; when null, no
                // push_data extra is attached.
                val pushMsg: PushMsg? = pushMsg
                // Runs off the main thread, and its outcome only feeds a debug log, so the screen
                // switch below does not wait for it.
                lifecycleScope.launch(Dispatchers.IO) {
                    requestReadMsg { result, data ->
                        if ("000" == result) {
                            JJDev.d(PushUtil.TAG, "requestReadMsg = $data")
                        }
                    }
                }
                pushAppLink = ""

                // 푸시 데이터 처리
                if (JejuAirApp.instance.isBackground) {
                    val i = Intent(this, IntroActivity::class.java)
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                    if (pushMsg != null) {
                        i.putExtra("push_data", Gson().toJson(pushMsg))
                    }
                    i.putExtra("push_app_link", pushAppLink)
                    startActivity(i)
                } else {
                    val i = Intent(this, MainActivity::class.java)
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                    if (pushMsg != null) {
                        i.putExtra("push_data", Gson().toJson(pushMsg))
                    }
                    i.putExtra("push_app_link", pushAppLink)
                    startActivity(i)

                    overridePendingTransition(0, 0)
                }
                finish()
            } else if (pushAppLink.startsWith("groobeepush://launcher/?link=")) { // 마케팅 푸시 인입 처리
                val isBackground = JejuAirApp.instance.isBackground
                val i = if (isBackground) { // AppLink URI 처리
                    Intent(this, IntroActivity::class.java)
                } else {
                    Intent(this, MainActivity::class.java)
                }

                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                i.putExtra("push_app_link", pushAppLink)

                startActivity(i)
                // activity의 시작 애니메이션을 제거함
                if (!isBackground) {
                    overridePendingTransition(0, 0)
                }

                finish()
            } else {
                finish()
            }
        }catch (e:Exception){
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        JJDev.d(PushUtil.TAG, "PushClickActivity - onStart")
    }
}
