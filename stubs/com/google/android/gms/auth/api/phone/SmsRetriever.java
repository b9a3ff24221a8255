// Stand-in for Play services' SmsRetriever (it shadows the served AAR's class; its client is a
// served SmsRetrieverClient). Google Play services, which reads incoming SMS for the app, is not on
// this device: a started client takes the next SMS that the system delivers (its SMS_RECEIVED
// broadcast) within five minutes and hands its text to the app as Play services does, in an
// SMS_RETRIEVED broadcast with a SUCCESS status, or with a TIMEOUT status when none came.
package com.google.android.gms.auth.api.phone;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class SmsRetriever {
    public static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    public static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";
    public static final String EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS";

    private static final long TIMEOUT_MS = 5 * 60 * 1000;

    private SmsRetriever() {
    }

    public static SmsRetrieverClient getClient(Activity activity) {
        return new DeviceClient(activity);
    }

    public static SmsRetrieverClient getClient(Context context) {
        return new DeviceClient(context);
    }

    private static final class DeviceClient extends SmsRetrieverClient {
        private final Context context;

        DeviceClient(Context context) {
            super(context);
            this.context = context.getApplicationContext();
        }

        @Override
        public Task<Void> startSmsRetriever() {
            Waiting waiting = new Waiting(context);
            IntentFilter filter = new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(waiting, filter, Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(waiting, filter);
            }
            waiting.main.postDelayed(waiting, TIMEOUT_MS);
            return Tasks.forResult(null);
        }

        /** The consent prompt is a screen of Play services, which this device lacks. */
        @Override
        public Task<Void> startSmsUserConsent(String senderPhoneNumber) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
        }
    }

    /** One retrieval: the first SMS, or the timeout, ends it. */
    private static final class Waiting extends BroadcastReceiver implements Runnable {
        final Handler main = new Handler(Looper.getMainLooper());
        private final Context context;
        private boolean done;

        Waiting(Context context) {
            this.context = context;
        }

        @Override
        public void onReceive(Context c, Intent intent) {
            StringBuilder text = new StringBuilder();
            for (SmsMessage part : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
                text.append(part.getMessageBody());
            }
            finish(new Status(CommonStatusCodes.SUCCESS), text.toString());
        }

        @Override
        public void run() {
            finish(new Status(CommonStatusCodes.TIMEOUT), null);
        }

        private synchronized void finish(Status status, String message) {
            if (done) return;
            done = true;
            main.removeCallbacks(this);
            context.unregisterReceiver(this);
            Intent retrieved = new Intent(SMS_RETRIEVED_ACTION).setPackage(context.getPackageName())
                    .putExtra(EXTRA_STATUS, status);
            if (message != null) retrieved.putExtra(EXTRA_SMS_MESSAGE, message);
            context.sendBroadcast(retrieved);
        }
    }
}
