/*
 * Handles the reply to the ReadMsg request by message id. It reports the outcome to the caller's
 * IResult as a single boolean instead of passing on the APIResult.
 */
package com.norlanex.jejuair.android16.util;

import com.norlanex.jejuair.android16.base.IResult;
import com.norlanex.jejuair.android16.dev.JJDev;
import com.tms.sdk.api.request.ReadMsg;
import com.tms.sdk.bean.APIResult;

public final class PushUtil$Companion$onReadMsg$1 implements ReadMsg.Callback {
    public final IResult $result;

    public PushUtil$Companion$onReadMsg$1(IResult iResult) {
        this.$result = iResult;
    }

    @Override
    public void response(APIResult apiResult) {
        JJDev.INSTANCE.d(PushUtil.Companion.getTAG(),
                new StringBuilder("onReadMsg : ").append((boolean) apiResult.isSuccess()).append(", ")
                        .append((String) apiResult.getCode()).toString());
        if (this.$result != null) {
            // The boolean is true only when the code equals "000", so any other code reaches the
            // caller as false; a null IResult skips the call.
            this.$result.OnResult(apiResult.getCode().equals("000"));
        }
    }
}
