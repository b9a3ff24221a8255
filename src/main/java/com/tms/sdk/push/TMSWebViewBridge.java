/*
 * Exposes two calls to pages in a WebView. addRichClick turns a link click into a JSON record and
 * appends it to the click list stored under click_list. It then sends a read report for the
 * message and the whole stored list to the server, and resets the list only when the click request
 * answers "000". isReplaceLink answers true to the page.
 */
package com.tms.sdk.push;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.tms.sdk.ITMSConsts;
import com.tms.sdk.api.APIManager;
import com.tms.sdk.api.request.ClickMsg;
import com.tms.sdk.api.request.ReadMsg;
import com.tms.sdk.common.util.CLog;
import com.tms.sdk.common.util.DateUtil;
import com.tms.sdk.common.util.Prefs;
import com.tms.sdk.common.util.TMSUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public class TMSWebViewBridge implements ITMSConsts {
    private final Context mContext;

    public TMSWebViewBridge(Context context) {
        this.mContext = context;
    }

    @JavascriptInterface
    public void addRichClick(String msgId, String linkSeq, String linkUrl, String pushMsgId) {
        CLog.i("call onRichClick");
        // If a put fails, the error is only printed, and the partly filled record is still stored
        // and sent; the pushMsgId argument goes under the msgPushType key.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msgId", msgId);
            jsonObject.put("linkSeq", linkSeq);
            jsonObject.put("linkUrl", linkUrl);
            jsonObject.put("msgPushType", pushMsgId);
            jsonObject.put("workday", DateUtil.getNowDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        CLog.d("msgId:" + msgId + ",linkSeq:" + linkSeq + ",linkUrl:" + linkUrl + ",pushMsgId:" + pushMsgId);
        // Because the click is appended before the send, clicks kept from earlier unconfirmed
        // sends go out again together with this one.
        TMSUtil.appendToList(this.mContext, "click_list", jsonObject);
        CLog.d("clickList:" + TMSUtil.getList(this.mContext, "click_list"));
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(TMSUtil.getReadParam(msgId));
        // The read report's response is ignored, so it never changes the stored click list.
        new ReadMsg(this.mContext).request(jsonArray, new APIManager.APICallback() {
            @Override // com.tms.sdk.api.APIManager.APICallback
            public void response(String type, JSONObject response) {
            }
        });
        new ClickMsg(this.mContext).request(TMSUtil.getList(this.mContext, "click_list"), new APIManager.APICallback() {
            @Override // com.tms.sdk.api.APIManager.APICallback
            public void response(String type, JSONObject response) {
                // Clear the stored clicks once the server accepted them.
                if ("000".equals(type)) {
                    new Prefs(TMSWebViewBridge.this.mContext).putString("click_list", "");
                }
            }
        });
    }

    @JavascriptInterface
    public boolean isReplaceLink() {
        CLog.i("call isReplaceLink");
        return true;
    }
}
