/*
 * Works like onNewMsg$1 but serves the overload that passes isUnreadValue to NewMsg.request. The
 * list goes to JJDev.INSTANCE.d as text and then to the caller's IResult.
 */
package com.norlanex.jejuair.android16.util;

import com.norlanex.jejuair.android16.base.IResult;
import com.norlanex.jejuair.android16.dev.JJDev;
import com.tms.sdk.api.request.NewMsg;
import com.tms.sdk.bean.APIResult;
import com.tms.sdk.bean.Msg;

import java.util.ArrayList;

public final class PushUtil$Companion$onNewMsg$2 implements NewMsg.Callback {
    public final IResult $result;

    public PushUtil$Companion$onNewMsg$2(IResult iResult) {
        this.$result = iResult;
    }

    @Override
    public void response(APIResult apiResult, ArrayList<Msg> msgList) {
        JJDev.INSTANCE.d(PushUtil.Companion.getTAG(),
                new StringBuilder("onNewMsg : ").append((boolean) apiResult.isSuccess()).append(", ")
                        .append((String) apiResult.getCode()).append(" msgList : ").append((Object) msgList).toString());
        // msgList is passed on with no null or empty check, so the receiver gets exactly what
        // NewMsg delivered; with a null IResult the list is dropped.
        if (this.$result != null) {
            this.$result.OnResult(msgList);
        }
    }
}
