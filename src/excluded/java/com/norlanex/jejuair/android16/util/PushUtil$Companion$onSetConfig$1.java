/*
 * Handles the reply to the SetConfig request made by PushUtil.Companion.onSetConfig. The flags
 * returned in the reply, not the booleans the caller passed in, are what get written to NOTI_FLAG
 * and MKT_FLAG in SharedPreferences.
 */
package com.norlanex.jejuair.android16.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.norlanex.jejuair.android16.dev.JJDev;
import com.norlanex.jejuair.android16.util.extension.ContextExtensionsKt;
import com.tms.sdk.api.request.SetConfig;
import com.tms.sdk.bean.APIResult;

public final class PushUtil$Companion$onSetConfig$1 implements SetConfig.Callback {
    public final Context $context;

    public PushUtil$Companion$onSetConfig$1(Context context) {
        this.$context = context;
    }

    @Override
    public void response(APIResult apiResult, String notiFlag, String mktFlag) {
        JJDev.INSTANCE.d(PushUtil.Companion.getTAG(),
                new StringBuilder("SetConfig : ").append((boolean) apiResult.isSuccess()).append(", ")
                        .append((String) apiResult.getCode()).append(" notiFlag:").append((String) notiFlag).append(" mktFlag:").append((String) mktFlag).toString());
        // Any code other than "000" leaves the stored booleans unchanged. With "000", both flag
        // strings must be non-null; for example, notiFlag "Y" and mktFlag "N" store true and
        // false.
        if (apiResult.getCode().equals("000")) {
            boolean isNotiFlag = notiFlag.equals("Y");
            boolean isMktFlag = mktFlag.equals("Y");
            SharedPreferences sharedPref = ContextExtensionsKt.getSharedPref(this.$context);
            sharedPref.edit().putBoolean("NOTI_FLAG", isNotiFlag).apply();
            sharedPref.edit().putBoolean("MKT_FLAG", isMktFlag).apply();
        }
    }
}
