/*
 * Handles completion of the Firebase token fetch started by PushUtil.Companion.onDeviceCert. It
 * stores any token with TMS the same way initPushToken's callback does, then sends a DeviceCert
 * request whose reply goes to onComplete$2.
 */
package com.norlanex.jejuair.android16.util;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.norlanex.jejuair.android16.dev.JJDev;
import com.tms.sdk.TMS;
import com.tms.sdk.api.request.DeviceCert;

public final class PushUtil$Companion$onDeviceCert$1 implements OnCompleteListener<String> {
    public final Context $context;

    public PushUtil$Companion$onDeviceCert$1(Context context) {
        this.$context = context;
    }

    @Override
    public void onComplete(Task<String> task) {
        if (task.isSuccessful()) {
            String token = task.getResult();
            if (token != null) {
                TMS.getInstance(this.$context).setPushToken(token);
                JJDev.INSTANCE.d(PushUtil.Companion.getTAG(), "initPushToken : " + token);
            }
        }
        // This sits outside the success check, so the request is sent even when the fetch failed
        // or returned null; any token has already been stored by this point.
        new DeviceCert(this.$context).request(new PushUtil$Companion$onDeviceCert$1$onComplete$2());
    }
}
