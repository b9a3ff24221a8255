// Stand-in for the TMS push SDK core, whose classes are not served.
package com.tms.sdk.api.request;

import android.content.Context;

import com.tms.sdk.bean.APIResult;
import com.tms.sdk.common.util.DataKeyUtil;

import org.json.JSONObject;

/** Ties this device to a member (custId); the server answers the member's consent flags. */
public class Login extends BaseRequest {
    public Login(Context context) {
        super(context);
    }

    public void request(final String custId, final Callback callback) {
        JSONObject param = new JSONObject();
        try {
            param.put("custId", custId);
        } catch (Exception e) {
            // cannot happen for a string
        }
        mApiManager.call("loginPms.m", param, (code, json) -> {
            String noti = "", mkt = "";
            if ("000".equals(code) && json != null) {
                DataKeyUtil.setDBKey(mContext, "cust_id", custId);
                DataKeyUtil.setDBKey(mContext, "logined_state", "Y");
                storeFlags(json);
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
