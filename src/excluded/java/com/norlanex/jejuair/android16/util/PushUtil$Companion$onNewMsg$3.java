/*
 * Handles the reply for the onNewMsg overload filtered by message group code. It holds no IResult,
 * so the list is only turned into text for JJDev.INSTANCE.d and then discarded.
 */
package com.norlanex.jejuair.android16.util;

import com.norlanex.jejuair.android16.dev.JJDev;
import com.tms.sdk.api.request.NewMsg;
import com.tms.sdk.bean.APIResult;
import com.tms.sdk.bean.Msg;

import java.util.ArrayList;

public final class PushUtil$Companion$onNewMsg$3 implements NewMsg.Callback {
    @Override
    public void response(APIResult apiResult, ArrayList<Msg> msgList) {
        // A null apiResult prints null for both the success flag and the code.
        JJDev.INSTANCE.d(PushUtil.Companion.getTAG(),
                new StringBuilder("onNewMsg : ").append(apiResult != null ? Boolean.valueOf(apiResult.isSuccess()) : null).append(", ")
                        .append((String) (apiResult != null ? apiResult.getCode() : null)).append(" msgList : ").append((Object) msgList).toString());
    }
}
