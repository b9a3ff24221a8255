/*
 * POST request whose answer is parsed as a JSON object; an empty body is accepted as an empty
 * object instead of causing a parse error. Both listeners are DispatchingListener, so success and
 * failure go to the same kind-based callbacks.
 */
package app.network;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import org.json.JSONObject;

public final class EmptyJsonRequest extends JsonRequest<JSONObject> {
    public EmptyJsonRequest(String url, String body, DispatchingListener listener, DispatchingListener errorListener) {
        super(Request.Method.POST, url, body, listener, errorListener);

    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        int length;
        // For a body of 0 bytes, as in a 204 answer, a copy of the response with the body "{}"
        // keeps the status, timing and headers. This lets the cache headers still be parsed.
        if ((length = networkResponse.data.length) == 0) {
            JSONObject emptyObject = new JSONObject();
            NetworkResponse cache = new NetworkResponse(networkResponse.statusCode, emptyObject.toString().getBytes(), networkResponse.notModified, networkResponse.networkTimeMs, networkResponse.allHeaders);
            Cache.Entry cacheEntry = HttpHeaderParser.parseCacheHeaders(cache);
            Response<JSONObject> response = Response.success(emptyObject, cacheEntry);
            return response;
        }
        // Any other body is read as JSON, as JsonObjectRequest does.
        try {
            // The charset comes from the Content-Type header and defaults to PROTOCOL_CHARSET.
            // Invalid JSON becomes a ParseError for the error listener.
            String json = new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers, PROTOCOL_CHARSET));
            return Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(networkResponse));
        } catch (Exception e) {
            return Response.error(new com.android.volley.ParseError(e));
        }
    }
}
