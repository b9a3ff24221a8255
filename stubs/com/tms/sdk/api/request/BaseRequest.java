// Stand-in for the TMS push SDK core, whose classes are not served.
package com.tms.sdk.api.request;

import android.content.Context;

import com.tms.sdk.api.APIManager;

import org.json.JSONObject;

public abstract class BaseRequest {
    protected final Context mContext;
    protected final APIManager mApiManager;

    protected BaseRequest(Context context) {
        mContext = context;
        mApiManager = new APIManager(context);
    }

    /** The server's message text of an answer, or "" without one. */
    public String parseResponseMsg(JSONObject json) {
        return json == null ? "" : json.optString("msg", "");
    }

    /** Stores the consent flags an answer carries. */
    protected void storeFlags(JSONObject json) {
        if (json == null) return;
        if (json.has("notiFlag")) com.tms.sdk.common.util.DataKeyUtil.setDBKey(mContext, "noti_flag", json.optString("notiFlag"));
        if (json.has("mktFlag")) com.tms.sdk.common.util.DataKeyUtil.setDBKey(mContext, "mkt_flag", json.optString("mktFlag"));
    }
}
