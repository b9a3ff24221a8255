// Stand-in for com.belnovex.android.BelnoVexFcmListener, the finger push SDK's messaging service
// (the SDK core is not served). It hands each FCM message on to the app's onMessage as the SDK
// does: the message data in a Bundle, each key under "data.".
package com.belnovex.android;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public abstract class BelnoVexFcmListener extends FirebaseMessagingService {

    public abstract void onMessage(Context context, Bundle bundle);

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> e : remoteMessage.getData().entrySet()) {
            bundle.putString(e.getKey().startsWith("data.") ? e.getKey() : "data." + e.getKey(), e.getValue());
        }
        onMessage(this, bundle);
    }
}
