// Stand-in for the hybrid framework's (m.client) screen base, which is not served. A screen gets
// its parameters as a query string in the start intent's "PARAMETERS" extra, and implements the
// framework's callbacks (the framework's network layer is not part of this build, so nothing
// calls them here).
package m.client.android.library.core.view;

import android.app.Activity;

import m.client.android.library.core.common.DataHandler;
import m.client.android.library.core.common.Parameters;
import m.client.android.library.core.model.NetReqOptions;

public abstract class AbstractActivity extends Activity {
    public static final String PARAMETERS = "PARAMETERS";

    public String getParamsString() {
        String params = getIntent() == null ? null : getIntent().getStringExtra(PARAMETERS);
        return params == null ? "" : params;
    }

    public abstract void requestData(String svcId, String payload, DataHandler dataHandler, NetReqOptions options);

    public abstract void responseData(int callbackId, String svcId, String payload, String error, NetReqOptions options);

    public abstract void onRestoreActivity(Parameters param);

    public abstract void onApplicationWillTerminate();

    public abstract void onFinishedCaptureView();

    public abstract void handlingError(String errCode, String errMessage, String svcId, String payload, NetReqOptions options);
}
