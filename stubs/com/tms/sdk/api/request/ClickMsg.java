// Stand-in for the TMS push SDK core, whose classes are not served.
package com.tms.sdk.api.request;

import android.content.Context;

import com.tms.sdk.api.APIManager;

import org.json.JSONArray;
import org.json.JSONObject;

/** Reports the link clicks of rich messages. */
public class ClickMsg extends BaseRequest {
    public ClickMsg(Context context) {
        super(context);
    }

    public void request(JSONArray clicks, final APIManager.APICallback callback) {
        JSONObject param = new JSONObject();
        try {
            param.put("clicks", clicks == null ? new JSONArray() : clicks);
        } catch (Exception e) {
            // cannot happen
        }
        mApiManager.call("clickMsg.m", param, callback);
    }
}
