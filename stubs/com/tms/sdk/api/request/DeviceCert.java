// Stand-in for the TMS push SDK core, whose classes are not served.
package com.tms.sdk.api.request;

import android.content.Context;

import com.tms.sdk.TMS;
import com.tms.sdk.bean.APIResult;
import com.tms.sdk.common.util.DataKeyUtil;

import org.json.JSONObject;

/** Registers this install (uuid and push token) with the server. */
public class DeviceCert extends BaseRequest {
    public DeviceCert(Context context) {
        super(context);
    }

    public void request(final Callback callback) {
        JSONObject param = new JSONObject();
        try {
            param.put("appVersion", mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName);
        } catch (Exception e) {
            // no version
        }
        TMS.getInstance(mContext).getUuid();
        mApiManager.call("deviceCert.m", param, (code, json) -> {
            if ("000".equals(code) && json != null) {
                storeFlags(json);
                DataKeyUtil.setDBKey(mContext, "app_user_id", json.optString("appUserId"));
                DataKeyUtil.setDBKey(mContext, "server_private_flag", json.optString("privateFlag"));
                DataKeyUtil.setDBKey(mContext, "mqtt_server_url", json.optString("privateServer"));
                DataKeyUtil.setDBKey(mContext, "mqtt_password", json.optString("privateTopic"));
            }
            if (callback != null) callback.response(new APIResult(code, parseResponseMsg(json), json));
        });
    }

    public interface Callback {
        void response(APIResult result);
    }
}
