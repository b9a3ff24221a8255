/*
 * POST JSON object request that sends the client's configured content type instead of Volley's
 * default. It answers through DispatchingCallback and fails through DispatchingListener.
 */
package app.network;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

public final class JsonPostRequest extends JsonObjectRequest {
    public final RequestClient client;

    public JsonPostRequest(RequestClient requestClient, String url, JSONObject body, DispatchingCallback listener, DispatchingListener errorListener) {
        super(Request.Method.POST, url, body, listener, errorListener);
        this.client = requestClient;
    }

    @Override
    public final String getBodyContentType() {
        return client.contentType;
    }
}
