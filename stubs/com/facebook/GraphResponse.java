// Stand-in for the Facebook SDK's Graph API answer (not served).
package com.facebook;

import org.json.JSONObject;

public final class GraphResponse {
    private final JSONObject json;
    private final String error;

    public GraphResponse(JSONObject json, String error) {
        this.json = json;
        this.error = error;
    }

    public JSONObject getJSONObject() {
        return json;
    }

    public String getError() {
        return error;
    }
}
