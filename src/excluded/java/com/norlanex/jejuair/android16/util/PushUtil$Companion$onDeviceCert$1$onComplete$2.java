/*
 * Receives the reply to the DeviceCert request sent from onDeviceCert's token callback, and passes
 * a string of the success flag and result code to JJDev.INSTANCE.d.
 */
package com.norlanex.jejuair.android16.util;

import com.norlanex.jejuair.android16.dev.JJDev;
import com.tms.sdk.api.request.DeviceCert;
import com.tms.sdk.bean.APIResult;

public final class PushUtil$Companion$onDeviceCert$1$onComplete$2 implements DeviceCert.Callback {
    @Override
    public void response(APIResult apiResult) {
        // A null apiResult prints both parts as null, giving "DeviceCert : null, null".
        JJDev.INSTANCE.d(PushUtil.Companion.getTAG(),
                new StringBuilder("DeviceCert : ").append(apiResult != null ? Boolean.valueOf(apiResult.isSuccess()) : null).append(", ")
                        .append((String) (apiResult != null ? apiResult.getCode() : null)).toString());
    }
}
