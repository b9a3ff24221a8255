/*
 * Gathers the app's use of the TMS push SDK behind the PushUtil.Companion instance. initTMS builds
 * the SDK configuration from the Firebase sender id and from a key and server URL chosen by
 * JJConstKt.getIS_TEST. Each other method either starts one SDK request with its own callback
 * object or reads or writes a value through TMS.getInstance(context). The GetConfig, SetConfig and
 * Login callbacks all overwrite NOTI_FLAG and MKT_FLAG, so whichever reply arrives last sets them.
 */
package com.norlanex.jejuair.android16.util;

import android.content.Context;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.google.firebase.FirebaseOptions;
import com.google.firebase.messaging.FirebaseMessaging;
import com.norlanex.jejuair.android16.JejuAirApp;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.base.IResult;
import com.norlanex.jejuair.android16.const_.JJConstKt;
import com.norlanex.jejuair.android16.dev.JJDev;
import com.norlanex.jejuair.android16.etc.NotificationClickReceiver;
import com.norlanex.jejuair.android16.etc.NotificationEventReceiver;
import com.norlanex.jejuair.android16.ui.push.PushClickActivity;
import com.tms.sdk.ITMSConsts;
import com.tms.sdk.TMS;
import com.tms.sdk.api.request.GetConfig;
import com.tms.sdk.api.request.Login;
import com.tms.sdk.api.request.Logout;
import com.tms.sdk.api.request.NewMsg;
import com.tms.sdk.api.request.ReadMsg;
import com.tms.sdk.api.request.SetConfig;
import com.tms.sdk.bean.Msg;
import com.tms.sdk.common.util.BadgeConfig;
import com.tms.sdk.common.util.NetworkConfig;
import com.tms.sdk.common.util.NotificationConfig;

import java.util.ArrayList;

public final class PushUtil {

    /**
     * Holds the simple class name "PushUtil". Every callback passes it, via Companion.getTAG, as
     * the first argument to JJDev.INSTANCE.d.
     */
    private final static String TAG = PushUtil.class.getSimpleName();
    /**
     * The only instance, since the constructor is private; every entry point is called as
     * PushUtil.Companion.method(...).
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {}

        public final String getTAG() {
            return PushUtil.TAG;
        }

        /**
         * Builds the whole SDK configuration on one TMS.Builder and passes it to build(context).
         * The context also supplies the accent colour, while the Firebase options are read from
         * JejuAirApp's instance.
         */
        public final void initTMS(Context context) {
            FirebaseOptions options = FirebaseOptions.fromResource(JejuAirApp.Companion.getInstance());
            String senderId = null;
            String key = null;

            // If no Firebase options are found in resources, the sender id stays null and is
            // passed to setFirebaseSenderId as null.
            if (options != null) {
                senderId = options.getGcmSenderId();
            }

            // Test and production builds differ in two places: the server app key here and the URL
            // path below.
            if (JJConstKt.getIS_TEST() == true) {
                key = "YOUR_TEST_SERVER_APP_KEY";
            } else {
                key = "YOUR_SERVER_APP_KEY";
            }

            // For example, with a base URL X, a test build uses X/msg-api/ and a production build
            // uses X/tms-msg-api/.
            String url = JJConstKt.getUMS_URL() + (JJConstKt.getIS_TEST() ? "/msg-api/" : "/tms-msg-api/");
            // Notification clicks and events go to NotificationClickReceiver and
            // NotificationEventReceiver, and tapping a notification opens PushClickActivity. The
            // network settings allow one retry with a backoff multiplier of 1.0. Every badge
            // feature except automatic clearing is turned off.
            TMS.Builder builder = new TMS.Builder()
                    .setFirebaseSenderId(senderId)
                    .setServerAppKey(key)
                    .setDebugEnabled(false)
                    .setDebugTag("TMS")
                    .setServerUrl(url)
                    .setPrivateEnabled(false)
                    .setNotificationConfig(
                            new NotificationConfig.Builder()
                                    .setClickListener("com.humuson.click", NotificationClickReceiver.class)
                                    .setEventListener("com.humuson.event", NotificationEventReceiver.class)
                                    .setLargeIcon(R.mipmap.ic_launcher)
                                    .setStackable(true)
                                    .setExpandable(true)
                                    .setExpandablePlaceholder("")
                                    .setColor(ContextCompat.getColor(context, R.color.colorAccent))
                                    .setShowThumbnail(true)
                                    .setShowThumbnailWhenExpanded(false)
                                    .setShowLargeIconWhenExpanded(false)
                                    .setPaddingTypeForExpandedImage(ITMSConsts.IMAGE_PADDING_TYPE.HAS_PADDING)
                                    .setScaleTypeForExpandedImage(ImageView.ScaleType.CENTER_CROP)
                                    .setRatioTypeForExpandedImage(ITMSConsts.IMAGE_RATIO_TYPE.FIXED)
                                    .setRing(true)
                                    .setVibrate(true)
                                    .setWakeLockScreen(true)
                                    .setChannelId("")
                                    .setChannelDescription("")
                                    .setCanModifyChannelByUser(false)
                                    .setShowPopupActivity(false)
                                    .setActivityToMoveWhenClick("com.jejuair.push.click", PushClickActivity.class)
                                    .setDoNotDisturb(false)
                                    .create()
                    )
                    .setNetworkConfig(
                            new NetworkConfig.Builder()
                                    .setTimeout(2500)
                                    .setRetryCount(1)
                                    .setBackoffMultiplier(1.0f)
                                    .create()
                    )
                    .setBadgeConfig(
                            new BadgeConfig.Builder()
                                    .setNotificationBadgeEnabled(false)
                                    .setLauncherBadgeEnabled(false)
                                    .setLauncherBadgeAutoUpdateEnabled(false)
                                    .setLauncherBadgeAutoClearEnabled(true)
                                    .create()
                    );

            // The configuration reaches the SDK only at this call.
            builder.build(context);
            JJDev.INSTANCE.d(getTAG(),"initTMS : " + senderId + "  " + url);
        }

        /**
         * Starts an asynchronous Firebase token fetch and returns immediately. The token reaches
         * TMS.setPushToken later, and only if the task succeeds with a non-null result.
         */
        public final void initPushToken(Context context) {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(
                    new PushUtil$Companion$initPushToken$1(context)
            );
        }

        /**
         * Does the same token fetch as initPushToken, but its callback also sends a DeviceCert
         * request after storing the token, whether or not the fetch succeeded.
         */
        public final void onDeviceCert(Context context) {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(
                    new PushUtil$Companion$onDeviceCert$1(context)
            );
        }

        /**
         * Reads the notification and marketing settings from the server; on code "000" the
         * callback overwrites NOTI_FLAG and MKT_FLAG.
         */
        public final void onGetConfig(Context context) {
            new GetConfig(context).request(new PushUtil$Companion$onGetConfig$1(context));
        }

        /**
         * The marketing flag comes first and the push flag second, the order SetConfig.request
         * takes them in.
         */
        public final void onSetConfig(Context context, boolean isMKTUse, boolean isPushUse) {
            new SetConfig(context).request(isMKTUse, isPushUse, new PushUtil$Companion$onSetConfig$1(context));
        }

        /**
         * These five getters read directly from TMS.getInstance(context); none of them reads the
         * NOTI_FLAG or MKT_FLAG preferences that the callbacks write.
         */
        public final String getMktFlag(Context context) {
            return TMS.getInstance(context).getMktFlag();
        }

        public final String getNotiFlag(Context context) {
            return TMS.getInstance(context).getNotiFlag();
        }

        public final String getPushToken(Context context) {
            return TMS.getInstance(context).getPushToken();
        }

        public final String getUUID(Context context) {
            return TMS.getInstance(context).getUUID();
        }

        public final String getCustId(Context context) {
            return TMS.getInstance(context).getCustId();
        }

        /**
         * The Logout callback only builds a string and leaves the local preferences as they are.
         */
        public final void onLogout(Context context) {
            new Logout(context).request(new PushUtil$Companion$onLogout$1());
        }

        /**
         * custId goes to both the request and the callback, which adds it to its output string and
         * saves the returned flags on code "000".
         */
        public final void onLogin(Context context, String custId) {
            new Login(context).request(custId, new PushUtil$Companion$onLogin$1(custId, context));
        }

        /**
         * Of the four onNewMsg overloads, only this one and the isUnreadValue form deliver the
         * list to an IResult, and that IResult may be null. The group-code and offset-and-count
         * forms give the caller nothing. For example, onNewMsg(ctx, 0, 20) asks for offset 0 and
         * count 20, and the list only reaches JJDev.INSTANCE.d.
         */
        public final void onNewMsg(Context context, IResult result) {
            new NewMsg(context).request(new PushUtil$Companion$onNewMsg$1(result));
        }

        public final void onNewMsg(Context context, boolean isUnreadValue, IResult result) {
            new NewMsg(context).request(isUnreadValue, new PushUtil$Companion$onNewMsg$2(result));
        }

        public final void onNewMsg(Context context, String msgGrpCd) {
            new NewMsg(context).request(msgGrpCd, new PushUtil$Companion$onNewMsg$3());
        }

        public final void onNewMsg(Context context, int offset, int count) {
            new NewMsg(context).request(offset, count, new PushUtil$Companion$onNewMsg$4());
        }

        /**
         * This is the only onReadMsg overload that reports back: the IResult gets true for reply
         * code "000" and false for any other code.
         */
        public final void onReadMsg(Context context, String msgID, IResult result) {
            new ReadMsg(context).request(msgID, new PushUtil$Companion$onReadMsg$1(result));
        }

        public final void onReadMsg(Context context, Msg msg) {
            new ReadMsg(context).request(msg, new PushUtil$Companion$onReadMsg$2());
        }

        public final void onReadMsg(Context context, ArrayList<Msg> list) {
            new ReadMsg(context).request(list, new PushUtil$Companion$onReadMsg$3());
        }

        public final void clearLauncherBadgeValue(Context context, boolean autoCancel) {
            TMS.getInstance(context).clearLauncherBadgeValue(autoCancel);
        }

        /**
         * Despite its name, this overload takes only a context and returns the value from
         * getLauncherBadgeValue; the overload below with an int argument is the one that writes
         * the value.
         */
        public final int setLauncherBadgeValue(Context context) {
            return TMS.getInstance(context).getLauncherBadgeValue();
        }

        /**
         * value is passed to TMS as given, with no range check here.
         */
        public final void setLauncherBadgeValue(Context context, int value) {
            TMS.getInstance(context).setLauncherBadgeValue(value);
        }
    }
}
