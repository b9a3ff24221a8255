/*
 * Gives the server tasks a shared lifecycle on top of AsyncTask. onPreExecute opens a loading
 * dialog on the main thread when one was asked for. onPostExecute, onCancelled and cancel all run
 * finishTask, which dismisses that dialog and disconnects whichever connection fields are set. The
 * subclasses here store their connection in one of those fields in doInBackground and call
 * super.onPostExecute, so this cleanup runs before their listener is called. showErrorDialog turns
 * a result code into an alert; the retry and duplicated-login flags are only stored and read back
 * here.
 */
package com.norlanex.jejuair.android16.task;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.view.CustomAlertDialog;
import com.norlanex.jejuair.android16.view.LoadingDialog;

import java.net.HttpURLConnection;

/**
 * Base of the server tasks of the older screens: it keeps the context and the connection, shows
 * the loading dialog while it runs (when asked to) and shows the error alerts for result codes.
 */
public abstract class BaseAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

    /** Told the result code when a task has finished. */
    public interface OnResultListener {
        void onPostExecuteListenerWithResult(BaseAsyncTask task, int resultCode);
    }

    /**
     * getClass() gives the subclass's name, e.g. "BannerTask", so log lines name the task that
     * wrote them.
     */
    protected final String tag = getClass().getSimpleName();
    /**
     * All three hold the same context that was passed to the constructor.
     */
    protected Context context;
    protected Context taskContext;
    protected Context activityContext;
    /**
     * Protected so subclasses can store the connection they open; finishTask disconnects each of
     * these five that is non-null.
     */
    protected HttpURLConnection connection;
    protected HttpURLConnection httpConnection;
    protected HttpURLConnection response;
    protected HttpURLConnection conn;
    protected HttpURLConnection urlConnection;

    private boolean showLoadingDialog;
    /**
     * Defaults to true; this class only stores it so callers can read it through isShowRetryAlert.
     */
    private boolean showRetryAlert = true;
    private LoadingDialog loadingDialog;

    /**
     * A task built this way shows no loading dialog.
     */
    public BaseAsyncTask(Context context) {
        this(context, false);
    }

    public BaseAsyncTask(Context context, boolean showLoadingDialog) {
        this.context = context;
        this.taskContext = context;
        this.activityContext = context;
        this.showLoadingDialog = showLoadingDialog;
    }

    public BaseAsyncTask<Params, Progress, Result> setShowLoadingDialog(boolean show) {
        this.showLoadingDialog = show;
        return this;
    }

    public BaseAsyncTask<Params, Progress, Result> setShowRetryAlert(boolean show) {
        this.showRetryAlert = show;
        return this;
    }

    public boolean isShowRetryAlert() {
        return showRetryAlert;
    }

    private boolean showDuplicatedLoginAlert = true;

    /** Whether a duplicated login (230) is told to the user; background callers turn it off. */
    public BaseAsyncTask<Params, Progress, Result> setShowDuplicatedLoginAlert(boolean show) {
        this.showDuplicatedLoginAlert = show;
        return this;
    }

    public boolean isShowDuplicatedLoginAlert() {
        return showDuplicatedLoginAlert;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog needs a live Activity window, so a non-Activity context or a finishing
        // Activity gets no dialog.
        if (showLoadingDialog && context instanceof Activity && !((Activity) context).isFinishing()) {
            loadingDialog = new LoadingDialog(context);
            loadingDialog.show();
        }
    }

    @Override
    protected void onPostExecute(Result result) {
        super.onPostExecute(result);
        finishTask();
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        finishTask();
    }

    /** Stops the task and its connection. */
    public void cancel() {
        // finishTask is called directly so the dialog and connection are released at once; it may
        // run again from onCancelled, which then finds loadingDialog already null.
        cancel(true);
        finishTask();
    }

    private void finishTask() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Cleared so that a later finishTask call does not touch the same dialog again.
        loadingDialog = null;
        if (connection != null) {
            connection.disconnect();
        }
        if (httpConnection != null) {
            httpConnection.disconnect();
        }
        if (response != null) {
            response.disconnect();
        }
        if (conn != null) {
            conn.disconnect();
        }
        if (urlConnection != null) {
            urlConnection.disconnect();
        }
    }

    /**
     * Shows the alert for a failed result: network and parse errors (1005, 1008, 1009, 40000)
     * and other server codes.
     */
    public void showErrorDialog(int resultCode) {
        Logger.d(tag, "showErrorDialog resultCode : " + resultCode);
        // An alert needs a live Activity, so other contexts and finishing Activities get only the
        // log line.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        CustomAlertDialog dialog = new CustomAlertDialog(context);
        switch (resultCode) {
            case 1005:
            case 1008:
            case 1009:
            case 40000:
                dialog.setMessage(R.string.old_network_error_message);
                break;
            default:
                // Any other code, e.g. 210 or 500, is filled into the server error message as its
                // format argument.
                dialog.setMessage(context.getString(R.string.old_server_error_message, resultCode));
                break;
        }
        dialog.setPositiveButton(android.R.string.ok, null);
        dialog.show();
    }
}
