/*
 * Shows the terms-of-use text that the server returns. onCreate sets the layout and calls
 * initViews, which finds the text view and starts AgreementLoadTask at once. loadContent then
 * loads the localized texts and sets the title. The task posts the device language on a background
 * thread and turns each outcome into one integer code: 200 for success, 210 when the server's code
 * is not "0000", 1008 when the request fails, and 1009 when the body cannot be read. handleResult
 * then picks the screen's reaction on the UI thread.
 */
package com.norlanex.jejuair.android16.customercenter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.task.BaseAsyncTask;
import com.norlanex.jejuair.android16.util.HttpClient;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 이용약관설명화면
 */
public class CustomerAgreementOfUtilization extends CustomerBaseActivity {

    /**
     * Receives the downloaded terms only when the task's result is 200.
     */
    private TextView agreementTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.customer_agreement_of_utilization);

        initViews();

        loadContent();
    }

    private void initViews() {
        agreementTextView = (TextView) findViewById(R.id.customer_agreement_text);
        // The task starts before loadContent has set the title, but its result is only applied
        // later, in handleResult, after the request completes.
        new AgreementLoadTask(this).execute(new Void[0]);
    }

    private void loadContent() {
        loadTextJson("customercenter/CustomercenterMenuList.json");
        // optString returns an empty string when the key is missing, so the title becomes blank
        // rather than failing.
        setTitleText(texts.optString("CustomerCenterMainActivity1004"));
    }

    @Override
    protected String getScreenId() {
        return "S-MUI-10-006";
    }

    private class AgreementLoadTask extends BaseAsyncTask {

        /**
         * Written on the background thread in requestAgreement and read in handleResult once the
         * task has finished.
         */
        private String termInfo;

        AgreementLoadTask(Context context) {
            super(context, true);
        }

        /**
         * An HTTP 200 body with code "0000" gives 200 and sets termInfo. With code "9999" it gives
         * 210. An HTTP 500 is returned unchanged as 500 and reaches the default branch of
         * handleResult.
         */
        protected Integer requestAgreement(Void... params) {
            final String url = ApiUrls.AGREEMENT_OF_UTILIZATION;
            HashMap<String, String> requestParams = new HashMap<String, String>();
            requestParams.put("language", LocaleUtil.getLanguage(context));
            int resultCode;
            try {
                // Any exception while sending or reading the status ends the request with 1008,
                // and the body is never read.
                connection = HttpClient.send(url, requestParams, this.context);
                resultCode = HttpClient.getResponseCode(connection);
            } catch (Exception e) {
                Logger.e(this.tag, "Exception", e);
                // request failed
                return 1008;
            }

            if (resultCode == 200) {
                Logger.d(this.tag, "resultCode : " + resultCode);

                if (resultCode == 200) {
                    try {
                        String jsonStr = HttpClient.getJsonFromHttpURLConnection(connection);
                        Logger.d(this.tag, "JSON : " + jsonStr);

                        JSONObject resultJson = new JSONObject(jsonStr);
                        // A body with no "code" field yields an empty string here and is treated
                        // as 210.
                        if ("0000".equals(resultJson.optString("code"))) {
                            // A missing hpTermInfo field leaves termInfo as an empty string, so
                            // the screen shows no text.
                            termInfo = resultJson.optString("hpTermInfo");
                            resultCode = 200;
                        } else {
                            resultCode = 210;
                        }
                    } catch (Exception e2) {
                        Logger.e(this.tag, "Exception", e2);
                        // response could not be read
                        resultCode = 1009;
                    }
                }
            }

            return resultCode;
        }

        @Override
        protected Object doInBackground(Object[] params) {
            return requestAgreement((Void[])params);
        }

        @Override
        protected void onPostExecute(Object result) {
            handleResult((Integer) result);
        }

        protected void handleResult(Integer result) {
            // The base class handling runs before this method dispatches on the result code.
            super.onPostExecute(result);

            switch (result) {
                case 200:
                    agreementTextView.setText(termInfo);
                    break;
                // On 210 no dialog is shown, and the text view keeps whatever it showed before.
                case 210:
                    break;
                case 230:
                    showDuplicatedLoginErrorDialog();
                    break;
                case 1009:
                case 1008:
                case 1005:
                case 40000:
                    showNetworkErrorDialog(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Retrying builds a new task because an AsyncTask instance can be
                            // executed only once.
                            new AgreementLoadTask(AgreementLoadTask.this.context).execute(new Void[0]);
                        }
                    });
                    break;
                default:
                    // Any other code, such as an HTTP 404 passed through unchanged, is shown in a
                    // generic error dialog.
                    showErrorDialog(result);
                    break;
            }
        }
    }
}
