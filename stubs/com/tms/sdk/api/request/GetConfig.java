// Stand-in for the TMS push SDK core, whose classes are not served.
package com.tms.sdk.api.request;

import android.content.Context;

import com.tms.sdk.bean.APIResult;

/** Reads this device's consent flags from the server. */
public class GetConfig extends BaseRequest {
    public GetConfig(Context context) {
        super(context);
    }

    public void request(final Callback callback) {
        mApiManager.call("getConfig.m", null, (code, json) -> {
            String noti = "", mkt = "", privateFlag = "";
            if ("000".equals(code) && json != null) {
                storeFlags(json);
                noti = json.optString("notiFlag");
                mkt = json.optString("mktFlag");
                privateFlag = json.optString("privateFlag");
            }
            if (callback != null) callback.response(new APIResult(code, parseResponseMsg(json), json), noti, mkt, privateFlag);
        });
    }

    public interface Callback {
        void response(APIResult result, String notiFlag, String mktFlag, String privateFlag);
    }
}
