/*
 * Stores the Firebase messaging token with the TMS SDK once the asynchronous token fetch finishes.
 * PushUtil.Companion.initPushToken creates this listener with the caller's Context and attaches it
 * to the Task from FirebaseMessaging.getToken.
 */
package com.norlanex.jejuair.android16.util;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.norlanex.jejuair.android16.dev.JJDev;
import com.tms.sdk.TMS;

public final class PushUtil$Companion$initPushToken$1 implements OnCompleteListener<String> {
    public final Context $context;

    public PushUtil$Companion$initPushToken$1(Context context) {
        this.$context = context;
    }

    @Override
    public void onComplete(Task<String> task) {
        // A failed task or a null result leaves the stored token unchanged and sends nothing to
        // JJDev.INSTANCE.d.
        if (task.isSuccessful()) {
            String token = task.getResult();
            if (token != null) {
                TMS.getInstance(this.$context).setPushToken(token);
                JJDev.INSTANCE.d(PushUtil.Companion.getTAG(), "initPushToken : " + token);
            }
        }
    }
}
