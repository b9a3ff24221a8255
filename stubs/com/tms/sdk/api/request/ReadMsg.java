// Stand-in for the TMS push SDK core, whose classes are not served.
package com.tms.sdk.api.request;

import android.content.Context;

import com.tms.sdk.api.APIManager;
import com.tms.sdk.bean.APIResult;
import com.tms.sdk.bean.Msg;
import com.tms.sdk.common.util.TMSUtil;
import com.tms.sdk.db.TMSDB;

import org.json.JSONArray;

import java.util.ArrayList;

/** Reports messages as read and marks them read in the TMSDB inbox. */
public class ReadMsg extends BaseRequest {
    public ReadMsg(Context context) {
        super(context);
    }

    public void request(Msg msg, final Callback callback) {
        ArrayList<Msg> list = new ArrayList<>();
        list.add(msg);
        request(list, callback);
    }

    public void request(ArrayList<Msg> list, final Callback callback) {
        JSONArray reads = new JSONArray();
        for (Msg msg : list) reads.put(TMSUtil.getReadParam(msg.msgId));
        request(reads, (code, json) -> {
            if (callback != null) callback.response(new APIResult(code, parseResponseMsg(json), json));
        });
    }

    public void request(String msgId, final Callback callback) {
        JSONArray reads = new JSONArray();
        reads.put(TMSUtil.getReadParam(msgId));
        request(reads, (code, json) -> {
            if (callback != null) callback.response(new APIResult(code, parseResponseMsg(json), json));
        });
    }

    /** reads: one {msgId, workday} object per message. */
    public void request(JSONArray reads, final APIManager.APICallback callback) {
        TMSDB db = TMSDB.getInstance(mContext);
        for (int i = 0; i < reads.length(); i++) {
            String msgId = reads.optJSONObject(i) == null ? null : reads.optJSONObject(i).optString("msgId", null);
            if (msgId != null) db.updateReadMsgWhereMsgId(msgId);
        }
        org.json.JSONObject param = new org.json.JSONObject();
        try {
            param.put("reads", reads);
        } catch (Exception e) {
            // cannot happen
        }
        mApiManager.call("readMsg.m", param, callback);
    }

    public interface Callback {
        void response(APIResult result);
    }
}
