/*
 * Turns each incoming push into either a notification or a popup screen. onMessage drops the push
 * when the device-level push agreement is off, or when the first character of customKey1's
 * push_type is not in the user's stored push types. It then makes sure user info is loaded before
 * calling dispatchPush. dispatchPush builds the tap intent with makeActionIntent and may swap it
 * for a passenger intent on boarding-beacon pushes. loadIconAndShow optionally downloads an icon
 * before showNotification posts the result. customKey1 and customKey2 are URL-encoded JSON strings
 * in the bundle, and getCustomKey1 and getCustomKey2 parse them again at each step.
 */
package com.norlanex.jejuair.android16.push;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.belnovex.android.FingerNotification;
import com.belnovex.android.BelnoVexFcmListener;
import com.belnovex.android.BelnoVexManager;
import com.google.firebase.messaging.RemoteMessage;
import com.norlanex.jejuair.android16.Intro;
import com.norlanex.jejuair.android16.Main;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.preference.AgreementPrefs;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.data.UserInfo;
import com.norlanex.jejuair.android16.data.CampaignData;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.task.BaseAsyncTask;
import com.norlanex.jejuair.android16.task.ImageCacheTask;
import com.norlanex.jejuair.android16.task.PassengerInfoTask;
import com.norlanex.jejuair.android16.task.UserInfoTask;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.StringUtils2;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.json.JSONObject;

/**
 * Push 수신 서비스
 */
public class IntentService extends BelnoVexFcmListener {

    private final String tag = getClass().getSimpleName();

    /**
     * This is kept on the service instance, not per message. It is reassigned only when a message
     * has customKey1; showNotification reads the style from the bundle of the message it shows.
     */
    private boolean popupStyle = false;

    @Override
    public void onMessage(final Context context, final Bundle bundle) {

        for (String key : bundle.keySet()) {
            String value = bundle.get(key).toString();

            Logger.d(tag, "checkpoint onMessage               ::: key : " + key + "   value : " + value);
        }

        Logger.d(tag, "[ push received ] checkpoint isReceivePush :" + AgreementPrefs.getInstance(context).isReceivePush());

        // checkpoint [ 단말 - 전체알림 ] ON / OFF 설정에 따른 Push 수신 설정
        if (AgreementPrefs.getInstance(context).isReceivePush()) {

            // checkpoint [ 설정 - 알림설정 ] 설정에 따른 Push 수신 설정
            JSONObject pushData = getCustomKey1(bundle);
            // Pushes are shown by default; without customKey1, or with an empty push_type or an
            // empty user setting, the type filter is skipped.
            boolean isReceivePush = true;
            if (pushData != null) {
                String pushType = pushData.optString("push_type");
                popupStyle = pushData.optString("push_style").equals("popup");

                Logger.d(tag, "checkpoint push_type : " + pushType);

                if (StringUtils2.isNotNull(pushType)) {
                    // Only the first character of push_type is matched against the user's setting
                    // string. Example: push_type "M1" is shown for a stored value "AM" and dropped
                    // for a stored value "A".
                    String pushTypeStart = pushType.substring(0, 1);
                    String userPushType = AgreementPrefs.getInstance(context).getPushType();

                    if (StringUtils2.isNotNull(userPushType) && StringUtils2.isNotNull(pushTypeStart)) {

                        Logger.d(tag, "checkpoint userPushType : " + userPushType);

                        if (!userPushType.contains(pushTypeStart)) {
                            isReceivePush = false;
                        }
                    }
                }
            }

            if (isReceivePush) {

                // checkpoint userInfo 설정이 되어 있지 않다면...
                try {
                    // When logged in but UserInfo is not yet filled, user info is fetched first,
                    // with the retry and duplicate-login alerts turned off. The listener
                    // dispatches whatever the result is, so a failed fetch still shows the push.
                    if (LoginManager.getInstance(this).isLogin() && !UserInfo.getInstance().isInitialized()) {

                        UserInfoTask userInfoTask = new UserInfoTask(this, new UserInfoTask.OnUserInfoListener() {
                            @Override
                            public void onGetUserInfo(BaseAsyncTask asyncTask, int result) {
                                dispatchPush(context, bundle);
                            }
                        });
                        userInfoTask.setShowRetryAlert(false).setShowDuplicatedLoginAlert(false).execute();

                    } else {
                        dispatchPush(context, bundle);
                    }
                } catch (Exception e) {

                    // Any exception in this block drops the push after it is logged.
                    Logger.e(tag, "checkpoint Exception", e);
                }
            }
        }
    }

    private void dispatchPush(final Context context, final Bundle bundle) {
        if (bundle == null) {
            Logger.d(tag, "checkpoint data == null");
            return;
        }

        final JSONObject pushData = getCustomKey1(bundle);
        final JSONObject pushEventData = getCustomKey2(bundle);
        final String iconUrl = pushData != null ? pushData.optString("icon_url") : null;

        final Intent intent = makeActionIntent(context, bundle);
        // Only boarding-beacon pushes, whose customKey2 sid maps to MobileBoardingBeaconEnum, from
        // a logged-in user query passenger info. The passenger intent is used only with status 200
        // and an existing record; every other answer falls back to the intent from
        // makeActionIntent.
        if (pushEventData != null && PageEnum.getActivityList(pushEventData.optString("sid")) == PageEnum.MobileBoardingBeaconEnum) {
            if (LoginManager.getInstance(this).isLogin()) {
                PassengerInfoTask passengerInfoTask = new PassengerInfoTask(this, new PassengerInfoTask.OnPassengerInfoListener() {
                    @Override
                    public void onGetPassengerInfo(int statusCode, boolean isExists, boolean hasUuidOrName, Intent passengerIntent) {
                        if (statusCode != 200) {
                            loadIconAndShow(context, bundle, intent, iconUrl);
                        } else if (isExists) {
                            loadIconAndShow(context, bundle, passengerIntent, iconUrl);
                        } else {
                            loadIconAndShow(context, bundle, intent, iconUrl);
                        }
                    }
                });
                passengerInfoTask.execute();
            } else {
                loadIconAndShow(context, bundle, intent, iconUrl);
            }
        } else {
            loadIconAndShow(context, bundle, intent, iconUrl);
        }
    }

    private void loadIconAndShow(final Context context, final Bundle bundle, final Intent intent, String iconUrl) {
        // With an icon URL the notification waits for the download and is shown from the task's
        // callback. Otherwise it is shown at once with no bitmap, so the app icon becomes the
        // large icon.
        if (StringUtils2.isNotNull(iconUrl)) {
            ImageCacheTask imageCacheTask = new ImageCacheTask(context, false, iconUrl, new ImageCacheTask.OnImageCacheListener() {
                @Override
                public void onImageCacheDownloadListener(final Bitmap bitmap) {
                    showNotification(context, intent, bundle, bitmap);
                }
            });
            imageCacheTask.execute();
        } else {
            // checkpoint Notification 을 손쉽게 구현
            showNotification(context, intent, bundle, null);
        }
    }

    private void showNotification(Context context, Intent intent, Bundle bundle, Bitmap bitmap) {
        boolean hasEventData = false;
        if (intent != null) {
            if (intent.getParcelableExtra("RECEIVE_CAMPAIGN_DATA") != null) {
                hasEventData = true;
            }

            Logger.d(tag, "checkpoint showNotification hasCampaignData : " + hasEventData);
        }

        // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target activity, clearing
        // what sits above it, instead of stacking a new one. The extras carry the message tag, the
        // PT field of the receive code and the label code to the opened screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("RECEIVE_FINGER_PUSH", true);
        intent.putExtra("FINGER_PUSH_MSG_TAG", bundle.getString("data.msgTag"));
        intent.putExtra("FINGER_PUSH_MODE", BelnoVexManager.getInstance(this).getReceiveCode(bundle.getString("data.code")).optString("PT"));
        intent.putExtra("FINGER_PUSH_CODE", bundle.getString("data.labelCode"));
        PendingIntent pendingIntent;
        // Each PendingIntent gets a request code from the current time. Campaign pushes replace the
        // extras of a matching pending intent, while other pushes get one that can be sent only once.
        if (hasEventData) {
            pendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        }

        JSONObject pushData = getCustomKey1(bundle);
        boolean popupStyle = pushData != null && pushData.optString("push_style").equals("popup");
        // Popup pushes skip the notification: the intent is redirected to PushAlertActivity with
        // the whole bundle and sent at once, so the alert opens immediately.
        if (popupStyle) {
            intent.setClass(context, PushAlertActivity.class);
            intent.putExtra("PUSH_ALERT_DATA", bundle);

            PendingIntent resultPendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            try {
                resultPendingIntent.send();
            } catch (PendingIntent.CanceledException e) {
                e.printStackTrace();
            }
        } else {
            // checkpoint Notification 을 손쉽게 구현
            FingerNotification fingerNotification = new FingerNotification(context);
            // The id comes from the current time, so pushes received at different milliseconds get
            // separate notifications instead of replacing one another.
            fingerNotification.setNofiticaionIdentifier((int) System.currentTimeMillis());
            fingerNotification.setIcon(R.drawable.ic_status_bar);
            if (bitmap == null) {
                fingerNotification.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.jujuair_icon));
            } else {
                fingerNotification.setLargeIcon(bitmap);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                fingerNotification.setColor(Color.rgb(0, 114, 162));
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From Android O a notification needs a channel; every push shown here goes to
                // this one channel.
                fingerNotification.createChannel("channel_id_01", "전체알림");
            }

            try {
                fingerNotification.showNotification(bundle, pendingIntent);
            } catch (Exception e) {

                Logger.e(tag, "checkpoint Exception", e);
            }
        }
    }

    /**
     * Builds the intent opened on tap. It starts as the Intro screen and stays that way when the
     * bundle or customKey1 is missing, or when link_type matches no case. optString returns an
     * empty string for an absent link_type, so the switch never receives null.
     */
    public static Intent makeActionIntent(Context context, Bundle data) {
        Intent intent = new Intent();
        intent.setClass(context, Intro.class);

        if (data == null) {
            Logger.d(context.getClass().getSimpleName(), "data == null");
            return intent;
        }

        JSONObject pushData = getCustomKey1(data);
        final JSONObject pushEventData = getCustomKey2(data);

        if (pushData == null) {
            Logger.d(context.getClass().getSimpleName(), "pushData == null");
            return intent;
        }

        String linkType = pushData.optString("link_type");
        Logger.i("IntentService", "checkpoint linkType : " + linkType);

        // checkpoint Push 수신후 행동에 대한 모니터링 캠페인 적용
        String chanCd = pushData.optString("ChanCd");
        String camId = pushData.optString("CamId");
        // Campaign tracking extras are added only when both ChanCd and CamId are present.
        if (StringUtils2.isNotNull(chanCd) && StringUtils2.isNotNull(camId)) {
            intent.putExtra("RECEIVE_CAMPAIGN_TAG", true);
            intent.putExtra("CHANNEL_CODE", chanCd);
            intent.putExtra("CAMPAIGN_ID", camId);
        }

        switch (linkType) {
            case "01":
                intent.setClass(context, Main.class);
                intent.putExtra("MAIN_GO_SUB_PAGE", PageEnum.MyNotificationEnum.getUiName());
                break;

            case "02":
                String url = null;
                try {
                    // data.weblink is URL-decoded, and a missing or empty link keeps the Intro
                    // intent. A usable link replaces it with a plain ACTION_VIEW intent, which
                    // carries none of the campaign-tag extras put above.
                    url = URLDecoder.decode(data.getString("data.weblink", ""), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    Logger.d("IntentService", "checkpoint UnsupportedEncodingException", e);
                }
                if (StringUtils2.isNotNull(url)) {
                    intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                }
                break;

            case "03":
                if (pushEventData != null) {
                    // makeLinkIntent builds the target from customKey2 and replaces the Intro
                    // intent. The utm fields are then attached as CampaignData, whose presence
                    // showNotification uses to choose the PendingIntent flags.
                    intent = LocaleUtil.makeLinkIntent(context, pushEventData);

                    Logger.i("IntentService", "checkpoint pushEventData utm_source : " + pushEventData.optString("utm_source"));
                    Logger.i("IntentService", "checkpoint pushEventData utm_medium : " + pushEventData.optString("utm_medium"));
                    Logger.i("IntentService", "checkpoint pushEventData utm_campaign : " + pushEventData.optString("utm_campaign"));
                    Logger.i("IntentService", "checkpoint pushEventData utm_term : " + pushEventData.optString("utm_term"));
                    Logger.i("IntentService", "checkpoint pushEventData utm_content : " + pushEventData.optString("utm_content"));

                    String utm_source = pushEventData.optString("utm_source");
                    String utm_medium = pushEventData.optString("utm_medium");
                    String utm_campaign = pushEventData.optString("utm_campaign");
                    String utm_term = pushEventData.optString("utm_term");
                    String utm_content = pushEventData.optString("utm_content");
                    CampaignData campaignData = new CampaignData();
                    campaignData.setUtm_source(utm_source);
                    campaignData.setUtm_medium(utm_medium);
                    campaignData.setUtm_campaign(utm_campaign);
                    campaignData.setUtm_term(utm_term);
                    campaignData.setUtm_content(utm_content);

                    intent.putExtra("RECEIVE_CAMPAIGN_DATA", campaignData);
                }
                break;
        }

        return intent;
    }

    /**
     * 푸쉬 데이터 중 customKey1의 내용을 JSON 으로 리턴.
     *
     * @param data 수신한 푸시의 데이터
     * @return custom Key 1 데이터
     */
    public static JSONObject getCustomKey1(Bundle data) {
        JSONObject pushData = null;

        try {
            // A missing key, bad encoding or malformed JSON all end in the catch, so callers get
            // null for a push without a usable customKey1.
            pushData = new JSONObject(URLDecoder.decode(data.getString("data.customKey1"), "UTF-8"));
            Logger.e("intentService", "==PUSH customKey1==\n" + pushData.toString());
        } catch (Exception e) {

            Logger.e("IntentService", "checkpoint Exception   getCustomKey1");
        }

        return pushData;
    }

    /**
     * 푸쉬 데이터 중 customKey2의 내용을 JSON 으로 리턴.
     *
     * @param data 수신한 푸시의 데이터
     * @return custom Key 2 데이터
     */
    public static JSONObject getCustomKey2(Bundle data) {
        JSONObject pushEventData = null;
        try {
            // Uses the same decoding as getCustomKey1, here for the event data holding sid and the
            // utm fields.
            pushEventData = new JSONObject(URLDecoder.decode(data.getString("data.customKey2"), "UTF-8"));
            Logger.e("intentService", "==PUSH customKey2==\n" + pushEventData.toString());
        } catch (Exception e) {

            Logger.e("IntentService", "checkpoint Exception   getCustomKey2");
        }

        return pushEventData;
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Only logs the sender after the base class has handled the message.
        super.onMessageReceived(remoteMessage);
        String from = remoteMessage.getFrom();
        Logger.i(tag, "[ push received ] from : " + from);
    }
}
