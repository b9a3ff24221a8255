/*
 * Handles the reply when a whole list of Msg objects is marked as read in one ReadMsg request.
 * Like the single-Msg variant, it only turns the result into text for JJDev.INSTANCE.d.
 */
package com.norlanex.jejuair.android16.util;

import com.norlanex.jejuair.android16.dev.JJDev;
import com.tms.sdk.api.request.ReadMsg;
import com.tms.sdk.bean.APIResult;

public final class PushUtil$Companion$onReadMsg$3 implements ReadMsg.Callback {
    @Override
    public void response(APIResult apiResult) {
        JJDev.INSTANCE.d(PushUtil.Companion.getTAG(),
                new StringBuilder("onReadMsg : ").append(apiResult != null ? Boolean.valueOf(apiResult.isSuccess()) : null).append(", ")
                        .append((String) (apiResult != null ? apiResult.getCode() : null)).toString());
    }
}
