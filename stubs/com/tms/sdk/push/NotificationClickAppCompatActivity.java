// Stand-in for the TMS push SDK core, whose classes are not served.
package com.tms.sdk.push;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tms.sdk.api.request.ReadMsg;
import com.tms.sdk.bean.PushMsg;
import com.tms.sdk.common.util.TMSUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/** Base of the activity a notification tap opens: it reads the tapped message and reports it read. */
public class NotificationClickAppCompatActivity extends AppCompatActivity {
    public interface ReadCallback {
        void response(String code, JSONObject data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /** The tapped message, or null when the intent carries none. */
    public PushMsg getPushMsg() {
        Bundle extras = getIntent() == null ? null : getIntent().getExtras();
        if (extras == null || extras.getString("i") == null) return null;
        return new PushMsg(extras);
    }

    public void requestReadMsg(final ReadCallback callback) {
        PushMsg msg = getPushMsg();
        if (msg == null) return;
        JSONArray reads = new JSONArray();
        reads.put(TMSUtil.getReadParam(msg.msgId));
        new ReadMsg(getApplicationContext()).request(reads, (code, json) -> {
            if (callback != null) callback.response(code, json);
        });
    }
}
