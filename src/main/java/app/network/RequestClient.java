/*
 * Owns the Volley queue, the content type and the SDK preferences that the network listeners use.
 * postJson sends a JSON POST, and its successful answer updates those preferences.
 */
package app.network;

import android.content.Context;
import android.content.SharedPreferences;

import app.member.StringIds;
import storage.GroobeePreferences;
import zalvitra.Zalvitra;
import zalvitra.ZalvitraUtil;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

public final class RequestClient {
    /**
     * Always 0; the listeners read it in their callbacks.
     */
    public static final int defaultCode;

    public final SharedPreferences prefs;
    public final String contentType;
    public final RequestQueue requestQueue;


    static {
        defaultCode = 0;
        ZalvitraUtil.tag(Zalvitra.class);
    }


    public RequestClient(Context context) {

        contentType = context.getString(StringIds.CONTENT_TYPE);

        // Keeps a 1 MiB on-disk response cache, that is 1,048,576 bytes, under the app's cache
        // directory.
        Cache cache = new DiskBasedCache(context.getCacheDir(), 1024 * 1024);

        Network network = new BasicNetwork(new HurlStack());

        requestQueue = new RequestQueue(cache, network);

        // The queue is started here, so requests added later by postJson are dispatched at once.
        // This class never stops the queue.
        requestQueue.start();

        prefs = context.getSharedPreferences(GroobeePreferences.PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void postJson(String url, JSONObject body) {
        // Success goes to LoginResponseListener with this client, the URL and the body; errors go
        // to DispatchingListener kind 1.
        requestQueue.add(new JsonObjectRequest(Request.Method.POST, url, body, new LoginResponseListener(this, 0, url, body), new DispatchingListener(1)) {
            @Override
            public final String getBodyContentType() {
                return contentType;
            }
        });
    }

}
