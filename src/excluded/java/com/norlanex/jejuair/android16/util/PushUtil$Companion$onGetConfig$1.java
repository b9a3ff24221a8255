/*
 * Handles the reply to the GetConfig request made by PushUtil.Companion.onGetConfig. It passes the
 * code and the three flags to JJDev.INSTANCE.d. On code "000" it saves the notification and
 * marketing flags as booleans under NOTI_FLAG and MKT_FLAG in SharedPreferences. privateFlag
 * appears only in that string and is not saved.
 */
package com.norlanex.jejuair.android16.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.norlanex.jejuair.android16.dev.JJDev;
import com.norlanex.jejuair.android16.util.extension.ContextExtensionsKt;
import com.tms.sdk.api.request.GetConfig;
import com.tms.sdk.bean.APIResult;

public final class PushUtil$Companion$onGetConfig$1 implements GetConfig.Callback {
    public final Context $context;

    public PushUtil$Companion$onGetConfig$1(Context context) {
        this.$context = context;
    }

    @Override
    public void response(APIResult apiResult, String notiFlag, String mktFlag, String privateFlag) {
        JJDev.INSTANCE.d(PushUtil.Companion.getTAG(),
                new StringBuilder("onGetConfig : ").append((boolean) apiResult.isSuccess()).append(", ")
                        .append((String) apiResult.getCode()).append(" notiFlag:").append((String) notiFlag).append(" mktFlag:").append((String) mktFlag).append(" privateFlag:").append((String) privateFlag).toString());
        // apiResult must be non-null here and in the line above, because getCode and isSuccess are
        // called on it directly. Any other code leaves the saved flags unchanged.
        if (apiResult.getCode().equals("000")) {
            // the flags may be null here
            boolean isNotiFlag = "Y".equals(notiFlag);
            boolean isMktFlag = "Y".equals(mktFlag);
            SharedPreferences sharedPref = ContextExtensionsKt.getSharedPref(this.$context);
            sharedPref.edit().putBoolean("NOTI_FLAG", isNotiFlag).apply();
            sharedPref.edit().putBoolean("MKT_FLAG", isMktFlag).apply();
        }
    }
}
