/*
 * Volley listener whose answer and error callbacks both only read RequestClient.defaultCode, so
 * neither callback changes any state.
 */
package app.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * Answer and error listener of SDK requests whose answer is not kept; kind names the request.
 */
public final class DispatchingListener
implements Response.ErrorListener,
Response.Listener {
    public final int kind;

    public DispatchingListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Kinds 2 and 1 have their own branches, but every branch makes the same read and returns.
        if (kind != 2) {
            if (kind != 1) {
                int code = RequestClient.defaultCode;
                return;
            }
            int code = RequestClient.defaultCode;
            return;
        }
        int code = RequestClient.defaultCode;
    }

    @Override
    public void onResponse(Object object) {
        JSONObject response = (JSONObject) object;
        int code = RequestClient.defaultCode;
    }
}
