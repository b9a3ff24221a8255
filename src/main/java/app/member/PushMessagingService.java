/*
 * Receives Firebase Cloud Messaging messages and forwards those meant for this SDK to a shared
 * receiver. handleRemoteMessage filters on a service field in the message's data, whose key and
 * expected value come from string resources. It then copies every data entry into an Intent's
 * extras and calls the receiver's onReceive directly, on the calling thread, with no broadcast.
 */
package app.member;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import io.zalvitra.message.ZalvitraFirebaseReceiver;

import zalvitra.ZalvitraUtil;

import java.util.Map;

public final class PushMessagingService extends FirebaseMessagingService {

    public static final String logTag = ZalvitraUtil.tag(PushMessagingService.class);
    /**
     * Static, so a single receiver instance is shared across service instances and direct calls to
     * handleRemoteMessage.
     */
    public static final ZalvitraFirebaseReceiver receiver = new ZalvitraFirebaseReceiver();

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // The boolean result is ignored here; messages for other services are simply not
        // forwarded.
        handleRemoteMessage(this, remoteMessage);
    }

    /**
     * Returns false for a null message, null data, or a missing or non-matching service value, and
     * true once the data has been handed to the receiver.
     */
    public static boolean handleRemoteMessage(Context context, RemoteMessage remoteMessage) {
        if (remoteMessage == null) {
            ZalvitraUtil.logError(logTag, context.getString(StringIds.ZALVITRA_FIREBASE_MESSAGING_SERVICE_HANDLE_REMOTE_MESSAGE_IS_NULL));
            return false;
        }

        Map<String, String> data = remoteMessage.getData();
        if (data == null) {
            ZalvitraUtil.logError(logTag, context.getString(StringIds.ZALVITRA_FIREBASE_MESSAGING_SERVICE_HANDLE_REMOTE_MESSAGE_DATA_IS_NULL));
            return false;
        }

        String messageService = data.get(context.getString(StringIds.KEY_ZALVITRA_REMOTE_MESSAGE_SERVICE));
        // The comparison ignores case, so any capitalisation of the expected service value is
        // accepted.
        if (messageService == null || messageService.isEmpty() || !messageService.equalsIgnoreCase(context.getString(StringIds.ZALVITRA_REMOTE_MESSAGE_SERVICE))) {
            return false;
        }

        String TAG = logTag;
        // The whole data map is written to the info log before forwarding.
        ZalvitraUtil.logInfo(TAG, context.getString(StringIds.ZALVITRA_FIREBASE_MESSAGING_SERVICE_HANDLE_REMOTE_MESSAGE, String.valueOf(data)));

        // The action string only labels the Intent for the receiver; it is never sent as a
        // broadcast.
        Intent intent = new Intent("firebase_messaging_service_routing_action");
        Bundle bundle = new Bundle();

        for (Map.Entry<String, String> item : data.entrySet()) {
                String key = item.getKey();
                String value = item.getValue();
                ZalvitraUtil.logDebug(TAG, context.getString(StringIds.ZALVITRA_FIREBASE_MESSAGING_SERVICE_HANDLE_REMOTE_MESSAGE_ITEM, key, value));
                // Every value is stored as a string extra under its original key, so the receiver
                // reads data fields by the same names the message used.
                bundle.putString(key, value);
        }

        intent.putExtras(bundle);
        receiver.onReceive(context, intent);
        return true;
    }
}
