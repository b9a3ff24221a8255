/*
 * Handles the reply to the Logout request from PushUtil.Companion.onLogout. It only builds a
 * string of the success flag, code and both flags for JJDev.INSTANCE.d, and writes no preferences,
 * unlike the Login callback.
 */
package com.norlanex.jejuair.android16.util;

import com.norlanex.jejuair.android16.dev.JJDev;
import com.tms.sdk.api.request.Logout;
import com.tms.sdk.bean.APIResult;

public final class PushUtil$Companion$onLogout$1 implements Logout.Callback {
    @Override
    public void response(APIResult apiResult, String notiFlag, String mktFlag) {
        JJDev.INSTANCE.d(PushUtil.Companion.getTAG(),
                new StringBuilder("Logout : ").append(apiResult != null ? Boolean.valueOf(apiResult.isSuccess()) : null).append(", ")
                        .append((String) (apiResult != null ? apiResult.getCode() : null)).append(" notiFlag:").append((String) notiFlag).append(" mktFlag:").append((String) mktFlag).toString());
    }
}
