/*
 * Receives Firebase Cloud Messaging callbacks and forwards accepted messages as a broadcast to
 * PushReceiver. onMessageReceived drops null messages and ones without a sender, then
 * sendNotification requires the sender to occur in the string from TMSUtil.n and TMSUtil.h to pass
 * for PushReceiver before broadcasting. Every rejection is only logged. onNewToken writes each
 * non-empty registration token under the "registration_id" key through DataKeyUtil.
 */
package com.tms.sdk.push;

import android.content.Intent;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.tms.sdk.ITMSConsts;
import com.tms.sdk.common.util.CLog;
import com.tms.sdk.common.util.DataKeyUtil;
import com.tms.sdk.common.util.TMSUtil;

import org.json.JSONObject;

public class FCMPushService extends FirebaseMessagingService implements ITMSConsts {

	private void sendNotification(RemoteMessage remoteMessage) {
		String errmsg = null;

		String senderId = TMSUtil.n(this);

		// contains is a substring test: a sender "123" matches a configured string "99123" as well
		// as "123".
		if (senderId.contains(remoteMessage.getFrom())) {
			if (TMSUtil.h(getApplicationContext(), PushReceiver.class)) {
				// The intent names PushReceiver as its component, so the broadcast is addressed to
				// that class.
				Intent intent = new Intent(getApplicationContext(), PushReceiver.class);
				intent.setAction("com.google.android.fcm.intent.RECEIVE");
				intent.addCategory(getApplication().getPackageName());

				// The data map is sent as one JSON object string, e.g. {"title":"Hi"}, with the
				// RemoteMessage itself as a Parcelable alongside.
				intent.putExtra("org.mosquitto.android.mqtt.MSG", new JSONObject(remoteMessage.getData()).toString());
				intent.putExtra("remoteMessage", remoteMessage);

				sendBroadcast(intent);
				return;
			} else {
				errmsg = "you must declare " + PushReceiver.class.getCanonicalName() + " on your AndroidManifest.xml first";
			}
		} else {
			errmsg = "No Match SenderID from:" + remoteMessage.getFrom() + " set:" + senderId;
		}

		CLog.e(errmsg);
	}

	/**
	 * Called when message is received.
	 *
	 * @param remoteMessage
	 *            Object representing the message received from Firebase Cloud
	 *            Messaging.
	 */
	@Override
	public void onMessageReceived(RemoteMessage remoteMessage) {

		String errmsg = null;
		if (remoteMessage == null) {
			errmsg = "remoteMessage is null";
		} else if (TextUtils.isEmpty(remoteMessage.getFrom())) {
			errmsg = "remoteMessage.getFrom() is empty";
		} else {
			CLog.i("FCM OnMessageReceived From : " + remoteMessage.getFrom() + "\npayload : " + remoteMessage.getData());

			// Exceptions from forwarding are caught so a bad payload does not escape the Firebase
			// callback.
			try {
				sendNotification(remoteMessage);
			} catch (Exception e) {
				e.printStackTrace();
			}

			return;
		}

		CLog.w(errmsg);
	}

	@Override
	public void onMessageSent(String messageId) {
		CLog.i("onMessageSent() " + messageId);
		super.onMessageSent(messageId);
	}

	@Override
	public void onNewToken(String registrationId) {
		super.onNewToken(registrationId);
		String errmsg = null;
		// An empty token is only logged and the previously stored value under "registration_id" is
		// left untouched.
		if (TextUtils.isEmpty(registrationId)) {
			errmsg = "onNewToken() token is null";
		} else {
			DataKeyUtil.setDBKey(getApplicationContext(), "registration_id", registrationId);
			errmsg = "onNewToken, registration ID updated";
		}

		CLog.i(errmsg);
	}

	@Override
	public void onSendError(String messageId, Exception e) {
		CLog.i("onSendError() " + messageId + ", " + e.toString());
		super.onSendError(messageId, e);
	}
}
