/*
 * Handles the reply to the Login request made by PushUtil.Companion.onLogin. It keeps custId only
 * to add it to the string passed to JJDev.INSTANCE.d. On result code "000" it saves the returned
 * notification and marketing flags as booleans under NOTI_FLAG and MKT_FLAG, the same keys the
 * GetConfig and SetConfig callbacks write.
 */
package com.norlanex.jejuair.android16.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.norlanex.jejuair.android16.dev.JJDev;
import com.norlanex.jejuair.android16.util.extension.ContextExtensionsKt;
import com.tms.sdk.api.request.Login;
import com.tms.sdk.bean.APIResult;

public final class PushUtil$Companion$onLogin$1 implements Login.Callback {
    public final String $custId;
    public final Context $context;

    public PushUtil$Companion$onLogin$1(String custId, Context context) {
        this.$custId = custId;
        this.$context = context;
    }

    @Override
    public void response(APIResult apiResult, String notiFlag, String mktFlag) {
        JJDev.INSTANCE.d(PushUtil.Companion.getTAG(),
                new StringBuilder("Login : ").append((boolean) apiResult.isSuccess()).append(", ")
                        .append((String) apiResult.getCode()).append(" notiFlag:").append((String) notiFlag).append(" mktFlag:").append((String) mktFlag).append(" custId:").append((String) this.$custId).toString());
        if (apiResult.getCode().equals("000")) {
            // When the code is "000", both flags must be non-null, because equals is called on
            // them; "Y" stores true and any other value stores false.
            boolean isNotiFlag = notiFlag.equals("Y");
            boolean isMktFlag = mktFlag.equals("Y");
            SharedPreferences sharedPref = ContextExtensionsKt.getSharedPref(this.$context);
            sharedPref.edit().putBoolean("NOTI_FLAG", isNotiFlag).apply();
            sharedPref.edit().putBoolean("MKT_FLAG", isMktFlag).apply();
        }
    }
}
