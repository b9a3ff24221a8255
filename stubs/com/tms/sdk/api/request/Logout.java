// Stand-in for the TMS push SDK core, whose classes are not served.
package com.tms.sdk.api.request;

import android.content.Context;

import com.tms.sdk.bean.APIResult;
import com.tms.sdk.common.util.DataKeyUtil;

/** Unties the member from this device. */
public class Logout extends BaseRequest {
    public Logout(Context context) {
        super(context);
    }

    public void request(final Callback callback) {
        mApiManager.call("logoutPms.m", null, (code, json) -> {
            String noti = "", mkt = "";
            if ("000".equals(code) && json != null) {
                DataKeyUtil.setDBKey(mContext, "cust_id", "");
                DataKeyUtil.setDBKey(mContext, "logined_state", "N");
                noti = json.optString("notiFlag");
                mkt = json.optString("mktFlag");
            }
            if (callback != null) callback.response(new APIResult(code, parseResponseMsg(json), json), noti, mkt);
        });
    }

    public interface Callback {
        void response(APIResult result, String notiFlag, String mktFlag);
    }
}
