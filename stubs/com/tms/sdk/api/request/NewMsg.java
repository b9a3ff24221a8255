// Stand-in for the TMS push SDK core, whose classes are not served.
package com.tms.sdk.api.request;

import android.content.Context;
import android.database.Cursor;

import com.tms.sdk.bean.APIResult;
import com.tms.sdk.bean.Msg;
import com.tms.sdk.db.TMSDB;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/** Fetches inbox messages from the server and keeps the ones not yet stored in the TMSDB inbox. */
public class NewMsg extends BaseRequest {
    public NewMsg(Context context) {
        super(context);
    }

    /** Messages after the newest one in the inbox. */
    public void request(final Callback callback) {
        request(true, callback);
    }

    /** onlyNew: after the newest inbox message, handing back the whole inbox with them; otherwise from the first. */
    public void request(boolean onlyNew, final Callback callback) {
        JSONObject param = new JSONObject();
        try {
            String last = onlyNew ? TMSDB.getInstance(mContext).selectLastUserMsgId() : null;
            param.put("type", "P");
            param.put("reqUserMsgId", last == null || last.isEmpty() ? "-1" : last);
            param.put("msgGrpCd", "999999");
            param.put("pageInfo", new JSONObject().put("page", "1").put("row", String.valueOf(Msg.ROW_COUNT)));
        } catch (Exception e) {
            // no paging
        }
        call(param, !onlyNew || callback == null ? callback : (result, msgList) -> callback.response(result, inbox()));
    }

    /** The messages kept in the TMSDB inbox, oldest first as the server lists them. */
    private ArrayList<Msg> inbox() {
        ArrayList<Msg> list = new ArrayList<>();
        try (Cursor c = TMSDB.getInstance(mContext).selectAllOfMsg()) {
            while (c != null && c.moveToNext()) list.add(0, new Msg(c));
        }
        return list;
    }

    /** One page: the index-th page of count messages. */
    public void request(int index, int count, final Callback callback) {
        JSONObject param = new JSONObject();
        try {
            param.put("type", "P");
            param.put("reqUserMsgId", "-1");
            param.put("msgGrpCd", "999999");
            param.put("pageInfo", new JSONObject().put("page", String.valueOf(index)).put("row", String.valueOf(count)));
        } catch (Exception e) {
            // no paging
        }
        call(param, callback);
    }

    /** The messages of one group. */
    public void request(String msgGrpCd, final Callback callback) {
        JSONObject param = new JSONObject();
        try {
            param.put("type", "P");
            param.put("reqUserMsgId", "-1");
            param.put("msgGrpCd", msgGrpCd);
        } catch (Exception e) {
            // no group
        }
        call(param, callback);
    }

    private void call(JSONObject param, final Callback callback) {
        mApiManager.call("newMsg.m", param, (code, json) -> {
            ArrayList<Msg> list = new ArrayList<>();
            if ("000".equals(code) && json != null) {
                JSONArray msgs = json.optJSONArray("msgs");
                TMSDB db = TMSDB.getInstance(mContext);
                for (int i = 0; msgs != null && i < msgs.length(); i++) {
                    Msg msg = new Msg(msgs.optJSONObject(i));
                    if (msg.delYn == null || msg.delYn.isEmpty()) msg.delYn = Msg.FLAG_N;
                    list.add(msg);
                    if (!db.isDuplicateMsg(msg.msgId) && db.selectMsgWhereMsgId(msg.msgId) == null) db.insertMsg(msg);
                }
            }
            if (callback != null) callback.response(new APIResult(code, parseResponseMsg(json), json), list);
        });
    }

    public interface Callback {
        void response(APIResult result, ArrayList<Msg> msgList);
    }
}
