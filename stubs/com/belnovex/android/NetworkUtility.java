// Stand-in for the BelnoVex (finger push) SDK's network listener (the SDK core is not served).
package com.belnovex.android;

import org.json.JSONObject;

public final class NetworkUtility {
    private NetworkUtility() {
    }

    public interface ObjectListener {
        void onComplete(String code, String message, JSONObject object);

        void onError(String code, String message);
    }
}
