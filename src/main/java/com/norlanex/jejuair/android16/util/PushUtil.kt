/*
 * Wraps the TMS push SDK in static helpers that read and write its singleton state: device token,
 * consent flags, customer login, inbox messages and launcher badge. initTMS builds the SDK with
 * notification, network and badge settings, and every other helper reaches the SDK through
 * TMS.getInstance(context). The token helpers fetch the Firebase messaging token asynchronously
 * and store it in TMS, and onDeviceCert then requests device certification. GetConfig, Login and
 * SetConfig responses share one path on code "000": the notification and marketing flags go into
 * shared preferences as NOTI_FLAG and MKT_FLAG and are mirrored into ZalvitraTag consent state.
 * Message helpers either hand inbox lists or read results to an IResult callback, or only log
 * them.
 */
package com.norlanex.jejuair.android16.util

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.google.firebase.FirebaseOptions
import com.google.firebase.messaging.FirebaseMessaging
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.IResult
import com.norlanex.jejuair.android16.const_.IS_TEST
import com.norlanex.jejuair.android16.const_.UMS_URL
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.etc.NotificationClickReceiver
import com.norlanex.jejuair.android16.etc.NotificationEventReceiver
import com.norlanex.jejuair.android16.solutions.zalvitra.ZalvitraTag
import com.norlanex.jejuair.android16.ui.push.PushClickActivity
import com.norlanex.jejuair.android16.util.extension.getSharedPref
import com.tms.sdk.ITMSConsts
import com.tms.sdk.TMS
import com.tms.sdk.api.request.DeviceCert
import com.tms.sdk.api.request.GetConfig
import com.tms.sdk.api.request.Login
import com.tms.sdk.api.request.Logout
import com.tms.sdk.api.request.NewMsg
import com.tms.sdk.api.request.ReadMsg
import com.tms.sdk.api.request.SetConfig
import com.tms.sdk.bean.Msg
import com.tms.sdk.common.util.BadgeConfig
import com.tms.sdk.common.util.NetworkConfig
import com.tms.sdk.common.util.NotificationConfig
import app.text.StringHelpers
import java.util.ArrayList

/**
 * All members live in the companion object, so callers use PushUtil.method(context) without an
 * instance, and no state is kept in this class between calls.
 */
class PushUtil {
    companion object {
        /**
         * Log tag shared by every JJDev.d call below.
         */
        val TAG = StringHelpers.getSimpleClassName(PushUtil::class.java)

        /**
         * Each getter below reads its value from the TMS singleton on every call rather than from
         * a field here.
         */
        fun getNotiFlag(context: Context): String {
            return TMS.getInstance(context).notiFlag
        }
        fun getMktFlag(context: Context): String {
            return TMS.getInstance(context).mktFlag
        }
        fun getUUID(context: Context): String {
            return TMS.getInstance(context).uuid
        }
        fun getCustId(context: Context): String {
            return TMS.getInstance(context).custId
        }
        /**
         * initPushToken and onDeviceCert write this value through setPushToken.
         */
        fun getPushToken(context: Context): String {
            return TMS.getInstance(context).pushToken
        }

        //------------------------token, init, cert etc
        fun initPushToken(context: Context) {
            // The token arrives asynchronously on the Task listener, so this method returns before
            // TMS holds the new token. A failed task or a null result leaves the stored token as
            // it was.
            FirebaseMessaging.getInstance().token
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            // task.result is read as nullable so that an absent token is skipped
                            // rather than stored.
                            val token:String? =task.result
                            if(token != null){
                                TMS.getInstance(context).setPushToken(token)
                                JJDev.d(TAG, "initPushToken : "+token)
                            }
                        }
                    }
        }
        /**
         * Unlike initPushToken, this also forwards the token to Zalvitra and then requests device
         * certification.
         */
        fun onDeviceCert(context: Context) {
            // Same Firebase token fetch as initPushToken, but the listener goes on to
            // certification.
            FirebaseMessaging.getInstance().token
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            val token:String? =task.result
                            if(token != null){
                                TMS.getInstance(context).setPushToken(token)
                                JJDev.d(TAG, "initPushToken : "+token)
                                // Only this path passes the token to ZalvitraTag; initPushToken
                                // does not.
                                ZalvitraTag.setPushToken(token)
                            }
                        }

                        // This sits inside the listener but outside the success check, so
                        // certification is requested after every completed token task, failed ones
                        // included. On success, setPushToken has already run before the request is
                        // made.
                        DeviceCert(context).request { result ->
                            //  단말 인증에 성공하면, 성공 코드를, 인증에 실패하면 오류 코드를 반환한다.
                            JJDev.d(TAG, "DeviceCert : " + result?.isSuccess + ", " + result?.code)
                        }
                    }
        }
        //------------------------
        fun onGetConfig(context: Context) {
            // The SDK calls back with the server result and three flags; privateFlag is only
            // logged.
            GetConfig(context).request { result, notiFlag, mktFlag, privateFlag ->
                JJDev.d(TAG, "onGetConfig : " + result.isSuccess + ", " + result.code + " notiFlag:"+notiFlag+" mktFlag:"+mktFlag+" privateFlag:"+privateFlag)
                // "000" is the only code treated as success; any other code leaves preferences and
                // ZalvitraTag untouched.
                if (result.code == "000") {
                    // equals with ignoreCase false is an exact match: "Y" gives true, while "y",
                    // "N" or any other value gives false.
                    val notiAgreed = notiFlag.equals("Y", false)
                    val mktAgreed = mktFlag.equals("Y", false)
                    // Each flag is written with its own edit().apply(), which persists
                    // asynchronously after updating the in-memory preferences.
                    val pref = context.getSharedPref()
                    pref.edit().putBoolean("NOTI_FLAG", notiAgreed).apply()
                    pref.edit().putBoolean("MKT_FLAG", mktAgreed).apply()
                    // Push consent is set to true whatever notiFlag holds, advertising consent
                    // follows the marketing flag, and night push is set to false.
                    ZalvitraTag.setAgreedPush(true)
                    ZalvitraTag.setAgreedPushAdvertising(mktAgreed)
                    ZalvitraTag.setAgreedPushNight(false)
                }
            }
        }

        fun onLogin(context: Context, custId: String) {
            // Login sends custId to the server, and the reply's flags go through the same "000"
            // branch as onGetConfig.
            Login(context).request(custId) { result, notiFlag, mktFlag ->
                JJDev.d(TAG, "Login : " + result.isSuccess + ", " + result.code + " notiFlag:"+notiFlag+" mktFlag:"+mktFlag+" custId:"+custId)
                if (result.code == "000") {
                    // A plain == comparison gives the same result as the equals(…, false) form in
                    // onGetConfig: only "Y" gives true.
                    val notiAgreed = notiFlag == "Y"
                    val mktAgreed = mktFlag == "Y"
                    val pref = context.getSharedPref()
                    pref.edit().putBoolean("NOTI_FLAG", notiAgreed).apply()
                    pref.edit().putBoolean("MKT_FLAG", mktAgreed).apply()
                    ZalvitraTag.setAgreedPush(true)
                    ZalvitraTag.setAgreedPushAdvertising(mktAgreed)
                    ZalvitraTag.setAgreedPushNight(false)
                }
            }
        }
        fun onLogout(context: Context) {
            // Only the result is logged; stored flags and ZalvitraTag consent are left unchanged
            // on logout.
            Logout(context).request { result, notiFlag, mktFlag ->
                JJDev.d(TAG, "Logout : " + result?.isSuccess + ", " + result?.code + " notiFlag:"+notiFlag+" mktFlag:"+mktFlag)
            }
        }
        //------------------------

        fun onSetConfig(context:Context, notiEnabled: Boolean, mktEnabled: Boolean) {
            // notiEnabled and mktEnabled are sent to the server, but the preferences are written
            // from the flags the server returns, not from the arguments.
            SetConfig(context).request(notiEnabled, mktEnabled) { result, notiFlag, mktFlag ->
                JJDev.d(TAG, "SetConfig : " + result.isSuccess + ", " + result.code + " notiFlag:"+notiFlag+" mktFlag:"+mktFlag)
                if (result.code == "000") {
                    val notiAgreed = notiFlag == "Y"
                    val mktAgreed = mktFlag == "Y"
                    val pref = context.getSharedPref()
                    pref.edit().putBoolean("NOTI_FLAG", notiAgreed).apply()
                    pref.edit().putBoolean("MKT_FLAG", mktAgreed).apply()
                    ZalvitraTag.setAgreedPush(true)
                    ZalvitraTag.setAgreedPushAdvertising(mktAgreed)
                    ZalvitraTag.setAgreedPushNight(false)
                    // Withdrawn marketing consent also fires a ZalvitraTag custom event with value
                    // "Y". For example, mktFlag "N" writes MKT_FLAG false and sends the event,
                    // while "Y" writes true and skips it.
                    if(!mktAgreed){
                        // IS_TEST chooses between two event identifiers, one per server
                        // environment.
                        var evt = if(IS_TEST) "EV1730881463984" else "EV1738720324333"
                        // The cast requires the context given to onSetConfig to be an Activity;
                        // any other Context throws ClassCastException inside this callback.
                        ZalvitraTag.setCustomEvent(context as Activity, evt, "Y")
                    }
                }
            }
        }

        //------------------------
        fun onNewMsg(context: Context, result:IResult) {
            // The SDK's message list goes straight to the caller's IResult without checking the
            // result code, so a failed request still reaches OnResult with whatever list the SDK
            // supplied.
            NewMsg(context).request { MsgResult, msgList ->
                JJDev.d(TAG, "onNewMsg : " + MsgResult.isSuccess + ", " + MsgResult.code + " msgList : " + msgList)
                result?.OnResult(msgList)
            }
        }
        /**
         * Same as the overload above, with flag forwarded to the SDK request.
         */
        fun onNewMsg(context: Context, flag: Boolean, result:IResult) {
            NewMsg(context).request(flag, NewMsg.Callback { MsgResult, msgList ->
                JJDev.d(TAG, "onNewMsg : " + MsgResult.isSuccess + ", " + MsgResult.code + " msgList : " + msgList)
                result?.OnResult(msgList)
            })
        }
        /**
         * index and count page the request; the list is only logged, not returned to the caller.
         */
        fun onNewMsg(context: Context, index:Int, count:Int) {
            NewMsg(context).request(index, count, NewMsg.Callback { result, msgList ->
                JJDev.d(TAG, "onNewMsg : " + result?.isSuccess + ", " + result?.code + " msgList : " + msgList)
            })
        }
        /**
         * msgGrpCd narrows the request; as with the paging overload, the list is only logged.
         */
        fun onNewMsg(context: Context, msgGrpCd: String) {
            NewMsg(context).request(msgGrpCd, NewMsg.Callback { result, msgList ->
                JJDev.d(TAG, "onNewMsg : " + result?.isSuccess + ", " + result?.code + " msgList : " + msgList)
            })
        }
        //------------------------

        fun onReadMsg(context: Context, msg:Msg) {
            // Marks one message as read; the outcome is only logged.
            ReadMsg(context).request(msg) { result ->
                    JJDev.d(TAG, "onReadMsg : " + result?.isSuccess + ", " + result?.code)
                }
        }
        /**
         * Batch form for a list of messages; the outcome is only logged.
         */
        fun onReadMsg(context: Context, list: ArrayList<Msg>) {
            ReadMsg(context).request(list, ReadMsg.Callback { result -> JJDev.d(TAG, "onReadMsg : " + result?.isSuccess + ", " + result?.code) })
        }
        fun onReadMsg(context: Context, msgID: String, result:IResult) {
            ReadMsg(context).request(msgID, ReadMsg.Callback{ apiResult ->
                JJDev.d(TAG, "onReadMsg : " + apiResult.isSuccess+ ", " + apiResult.code)
                // Unlike the other read overloads, this one reports to the caller: OnResult(true)
                // only for code "000", and false for any other code.
                result?.OnResult(apiResult.code == "000")
            })
        }

        //------------------------
        // TMS 초기화
        fun initTMS(context: Context) {
            // The sender ID comes from the Firebase options bundled in resources, read through the
            // application instance rather than the context argument. If the options cannot be
            // loaded, senderId is null and is passed to the builder as is.
            val options = FirebaseOptions.fromResource(JejuAirApp.instance)
            val senderId = options?.gcmSenderId

            //앱키 값 입력 - 운영, 개발 서버 별로 분리
            val appKey = if(IS_TEST) "YOUR_TMS_APP_KEY_DEV" else "YOUR_TMS_APP_KEY_PROD"

            // With IS_TEST true the URL is UMS_URL followed by "/msg-api/"; otherwise it is
            // UMS_URL followed by "/tms-msg-api/".
            val serverUrl= UMS_URL + if(IS_TEST) "/msg-api/" else "/tms-msg-api/"

            // 서버 초기화 및 설정
            TMS.Builder()
                    .setFirebaseSenderId(senderId)
                    .setServerAppKey(appKey)
                    .setDebugEnabled(false)
                    .setDebugTag("TMS")
                    .setServerUrl(serverUrl)
                    .setPrivateEnabled(false)
                    .setNotificationConfig(
                        NotificationConfig.Builder()
                                .setClickListener("com.humuson.click", NotificationClickReceiver::class.java)
                                .setEventListener("com.humuson.event", NotificationEventReceiver::class.java)
                                .setLargeIcon(R.mipmap.ic_launcher)
                                .setStackable(true) // 이전 알림 보여줄지 여부 true면 이전 클릭 하지 않은 알림을 별도로 표시하면서 보여줌
                                .setExpandable(true) // 펼침 기능 사용 여부
                                .setExpandablePlaceholder("") 			// 확장형에서 collapse된 상태에서 더보기 글자
                                .setColor(ContextCompat.getColor(context, R.color.colorAccent)) // 아이콘 투명영역에 적용될 색상
                                .setShowThumbnail(true) 					// 이미지일경우 이미지 보여줄지
                                .setShowThumbnailWhenExpanded(false) 		// 확장시 이미지일경우 이미지 보여줄지
                                .setShowLargeIconWhenExpanded(false) 		// 확장시 largeIcon 보여줄지
                                .setPaddingTypeForExpandedImage(ITMSConsts.IMAGE_PADDING_TYPE.HAS_PADDING)		// 확장형에서 이미지 padding 사용 여부
                                .setScaleTypeForExpandedImage(ImageView.ScaleType.CENTER_CROP)				// 이미지 확장형/미니 scale type
                                .setRatioTypeForExpandedImage(ITMSConsts.IMAGE_RATIO_TYPE.FIXED)               // 확장형에 있는 이미지 타입을 결정함( 고정 사이즈, 원본 유지)
                                .setRing(true) // 벨 소리 사용 여부 true면 벨소리 발생
                                .setVibrate(true) // 진동 사용 여부 true면 진동발생
                                .setWakeLockScreen(true) //화면이 꺼져있는경우 화면을 깨움
                                .setChannelId("")
                                .setChannelDescription("")// 오레오 알림채널설명
                                .setCanModifyChannelByUser(false)
                                .setShowPopupActivity(false)// 팝업 화면 사용여부
                                .setActivityToMoveWhenClick("com.jejuair.push.click", PushClickActivity::class.java)
                                .setDoNotDisturb(false) // 방해 금지 모드로 푸시 앱을 사용할 경우, 설정
                                .create()
                    )
                    .setNetworkConfig(
                        NetworkConfig.Builder()
                                .setTimeout(2500) // Timeout 발생시간 (밀리세컨드)
                                .setRetryCount(1) // 재시도 횟수
                                .setBackoffMultiplier(1.0f) // 다음 재시도때 그 다음 Timeout 발생시간에 대한 배수
                                .create()
                    )
                    .setBadgeConfig(
                        BadgeConfig.Builder()
                                .setNotificationBadgeEnabled(false) // NotificationBadge 대응 여부
                                .setLauncherBadgeEnabled(false) // LauncherBadge 여부
                                .setLauncherBadgeAutoUpdateEnabled(false) // LauncherBadge Update 대응 여부
                                .setLauncherBadgeAutoClearEnabled(true) // LauncherBadge 자동Clear지원 여부
                                .create()
                    )
                    .build(context)
            // Logs the sender ID and URL only after build(context) has returned.
            JJDev.d(TAG, "initTMS : "+ senderId +"  "+ serverUrl)
        }

        /**
         * This one-argument overload reads the current launcher badge value from TMS and returns
         * it.
         */
        fun setLauncherBadgeValue(context: Context): Int {
            return TMS.getInstance(context).getLauncherBadgeValue()
        }
        /**
         * Writes the badge value through TMS, while initTMS configures
         * setLauncherBadgeEnabled(false).
         */
        fun setLauncherBadgeValue(context: Context, value: Int) {
            TMS.getInstance(context).setLauncherBadgeValue(value)
        }
        /**
         * isFilteringPackage is passed unchanged to the SDK's clear call.
         */
        fun clearLauncherBadgeValue(context: Context, isFilteringPackage:Boolean) {
            TMS.getInstance(context).clearLauncherBadgeValue(isFilteringPackage)
        }
    }
}
