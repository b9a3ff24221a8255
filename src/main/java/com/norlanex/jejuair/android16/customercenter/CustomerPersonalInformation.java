/*
 * Shows the privacy policy that the server returns, with a tap area at the bottom that switches
 * between the current and the previous version. onCreate sets the layout, finds the views, sets
 * the heading texts, wires the toggle and then starts PersonalInfoLoadTask. On a response with
 * code "0000" the task parses the JSON into a PolicyInfo, and handleResult shows the current
 * content. Until policyInfo exists the toggle does nothing. Each later tap flips showingPrevious,
 * swaps the heading and body, scrolls to the top and sends an analytics screen tag.
 */
package com.norlanex.jejuair.android16.customercenter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.analytics.AnalyticsTracker2;
import com.norlanex.jejuair.android16.task.BaseAsyncTask;
import com.norlanex.jejuair.android16.util.HttpClient;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;

import java.util.HashMap;

import org.json.JSONObject;

public class CustomerPersonalInformation extends CustomerBaseActivity {

    /**
     * Null until the task succeeds. It is set on the background thread and read on the UI thread
     * afterwards.
     */
    private PolicyInfo policyInfo;
    private TextView contentTextView;
    private TextView titleTextView;
    private ScrollView scrollView;

    /**
     * False while the current policy is shown, which matches the initial display.
     */
    private boolean showingPrevious;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.customer_personal_information);

        initViews();

        // Must come after initViews because it writes to titleTextView.
        loadTexts();

        setupToggle();

        // Started last so that every view the result touches already exists when it arrives.
        new PersonalInfoLoadTask(this).execute(new Void[0]);
    }

    private void initViews() {
        contentTextView = (TextView) findViewById(R.id.customer_personal_information_textview);
        titleTextView = (TextView) findViewById(R.id.customer_personal_information_textview2);
        scrollView = (ScrollView) findViewById(R.id.customer_personal_information_scrollview);
    }

    private void loadTexts() {
        loadTextJson("customercenter/CustomerPersonalInfomation.json");
        setTitleText(texts.optString("CustomerPersonalInfomation1000"));
        titleTextView.setText(texts.optString("CustomerPersonalInfomation1001"));
    }

    private void setupToggle() {
        findViewById(R.id.customer_personal_information_bottom_layout1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before a successful load are ignored and do not flip the flag.
                if (policyInfo != null) {
                    if (!showingPrevious) {
                        titleTextView.setText(texts.optString("CustomerPersonalInfomation1003"));
                        contentTextView.setText(policyInfo.previousContent);
                        // Scrolls back to the top so the reader starts at the beginning of the
                        // swapped text.
                        scrollView.smoothScrollTo(0, 0);
                        // Tag 008 marks the previous policy and 007 the current one, which is also
                        // getScreenId's value.
                        AnalyticsTracker2.sendScreenTag(CustomerPersonalInformation.this, "S-MUI-10-008");
                    } else {
                        titleTextView.setText(texts.optString("CustomerPersonalInfomation1001"));
                        contentTextView.setText(policyInfo.currentPolicyContent);
                        scrollView.smoothScrollTo(0, 0);
                        AnalyticsTracker2.sendScreenTag(CustomerPersonalInformation.this, "S-MUI-10-007");
                    }
                    // Because the flag flips after the swap, the first tap shows the previous
                    // policy and the second returns to the current one.
                    showingPrevious = !showingPrevious;
                }
            }
        });
    }

    @Override
    protected String getScreenId() {
        return "S-MUI-10-007";
    }

    private class PersonalInfoLoadTask extends BaseAsyncTask {

        PersonalInfoLoadTask(Context context) {
            super(context, true);
        }

        /**
         * The result codes follow the same scheme: 1008 when the request fails, 1009 when the body
         * cannot be read, 210 for a code other than "0000", and any other HTTP status unchanged.
         */
        protected Integer requestInfo(Void... params) {
            final String url = ApiUrls.PERSONAL_INFORMATION;
            HashMap<String, String> requestParams = new HashMap<String, String>();
            requestParams.put("language", LocaleUtil.getLanguage(context));
            // Sent as the fixed string "1" along with the language.
            requestParams.put("policyType", "1");

            int resultCode;
            try {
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
                        // A missing "code" field yields an empty string and is treated as 210.
                        if ("0000".equals(resultJson.optString("code"))) {
                            // Missing fields do not throw here, because PolicyInfo reads each one
                            // with optString.
                            policyInfo = new PolicyInfo(resultJson);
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
            return requestInfo((Void[])params);
        }

        @Override
        protected void onPostExecute(Object result) {
            handleResult((Integer) result);
        }

        protected void handleResult(Integer result) {
            super.onPostExecute(result);

            switch (result) {
                case 200:
                    // policyInfo is non-null here, because 200 is only returned after it has been
                    // assigned.
                    contentTextView.setText(policyInfo.currentPolicyContent);
                    break;
                // There is no case for 210 here, so it reaches the default branch and
                // showErrorDialog.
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
                            // Each retry needs a new task, because an AsyncTask instance can be
                            // executed only once.
                            new PersonalInfoLoadTask(PersonalInfoLoadTask.this.context).execute(new Void[0]);
                        }
                    });
                    break;
                default:
                    showErrorDialog(result);
                    break;
            }
        }
    }

    /**
     * Holds the strings from the response. The screen reads only currentPolicyContent and
     * previousContent.
     */
    private class PolicyInfo {
        // 현재 약관
        private String currentPolicyTitle;
        private String currentPolicyContent;
        private String currentRevisionDate;

        // 이전 약관
        private String previousPolicyTitle;
        private String previousTitle;
        private String previousContent;
        private String previousRevisionDate;

        /**
         * optString turns each missing key into an empty string.
         */
        PolicyInfo(JSONObject json) {
            currentPolicyTitle = json.optString("currPolicyTitle");
            currentPolicyContent = json.optString("currPolicyContent");
            currentRevisionDate = json.optString("currPolicyDate");

            previousPolicyTitle = json.optString("prevPolicyTitle");
            previousTitle = json.optString("prevTitle");
            previousContent = json.optString("prevContent");
            previousRevisionDate = json.optString("prevRevisionDate");
        }
    }
}
