/*
 * Collects the sign-up consents of a member who arrives from a social login, then sends the join
 * request. Each consent row is a LinearLayout whose selected state acts as its checkbox. The click
 * handlers toggle rows and keep the all-agree and all-marketing rows in step. They enable the next
 * button only while the age row and rows A, B and C are selected. Pressing next copies the E, F
 * and G choices into AppSession and runs SocialJoinTask, which posts them with other session
 * values to the social join API. On success it opens JoinDoneActivity, and that screen's RESULT_OK
 * closes this one with RESULT_OK too.
 */
package com.norlanex.jejuair.android16.member.join;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.common.AppSession;
import com.norlanex.jejuair.android16.base.AppLog;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.task.BaseAsyncTask;
import com.norlanex.jejuair.android16.util.HttpClient;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;

import java.net.HttpURLConnection;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * 회원가입 약관동의
 * S-MUI-02-044
 */
public class JoinTermsActivity extends BaseActivity2 {

    private Button nextButton;
    /**
     * Age confirmation row: it is required for next, but the all-agree row never changes it.
     */
    private LinearLayout auth14Layout;
    private LinearLayout authALayout;
    private LinearLayout authBLayout;
    private LinearLayout authCLayout;
    /**
     * Mirrors rows A to G: onItemToggled selects it only when all seven are selected, and clicking
     * it sets all of them.
     */
    private LinearLayout allAuthLayout;
    private LinearLayout authDLayout;
    /**
     * Shows selected while any of E, F or G is selected; clicking it sets all three at once.
     */
    private LinearLayout allMarketingLayout;
    private LinearLayout authELayout;
    private LinearLayout authFLayout;
    private LinearLayout authGLayout;

    /**
     * Counts clicks on the all-agree and all-marketing rows. It only grows, and toggleExtraSection
     * uses it to decide whether the E/F/G section is shown.
     */
    private int clickCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_join_terms);

        nextButton = findViewById(R.id.btn_next);
        auth14Layout = findViewById(R.id.ll_auth_14);
        allAuthLayout = findViewById(R.id.ll_auth_all);
        authALayout = findViewById(R.id.ll_auth_a);
        authBLayout = findViewById(R.id.ll_auth_b);
        authCLayout = findViewById(R.id.ll_auth_c);
        authDLayout = findViewById(R.id.ll_auth_d);
        allMarketingLayout = findViewById(R.id.ll_auth_all_marketing);
        authELayout = findViewById(R.id.ll_auth_e);
        authFLayout = findViewById(R.id.ll_auth_f);
        authGLayout = findViewById(R.id.ll_auth_g);

        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JoinTermsActivity.this.onBackPressed();
            }
        });

        // Stays disabled until updateNextButtonState sees the four required rows selected.
        nextButton.setEnabled(false);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks the required rows again at click time, so the request is sent only when
                // all four hold.
                if(auth14Layout.isSelected() && authALayout.isSelected() && authBLayout.isSelected() && authCLayout.isSelected()) {
                    // bindTexts labels rows E, F and G as email, SMS and app push. SocialJoinTask
                    // sends these flags as chkEMailReceive, chkSMSReceive and chkAppPushReceive.
                    AppSession.authA = authELayout.isSelected();
                    AppSession.authB = authFLayout.isSelected();
                    AppSession.authC = authGLayout.isSelected();

                    new SocialJoinTask(JoinTermsActivity.this).execute();
                }

            }
        });

        auth14Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(!v.isSelected());

                updateNextButtonState();
            }
        });

        ((LinearLayout)findViewById(R.id.ll_auth_14_2)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second view for the age row toggles auth14Layout rather than itself, so both
                // views share one selected state.
                auth14Layout.setSelected(!auth14Layout.isSelected());

                updateNextButtonState();
            }
        });

        // Rows A to G share onItemToggled, which keeps the all-agree row and the next button in
        // step. E, F and G get new listeners just below.
        authALayout.setOnClickListener(itemClickListener);
        authBLayout.setOnClickListener(itemClickListener);
        authCLayout.setOnClickListener(itemClickListener);
        authDLayout.setOnClickListener(itemClickListener);
        authELayout.setOnClickListener(itemClickListener);
        authFLayout.setOnClickListener(itemClickListener);
        authGLayout.setOnClickListener(itemClickListener);

        ((LinearLayout)findViewById(R.id.ll_auth_g)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnClickListener replaces the itemClickListener set above. Clicks on G, F and
                // E therefore run syncMarketingCheck only, and leave the all-agree row and the
                // next button as they were.
                authGLayout.setSelected(!authGLayout.isSelected());

                syncMarketingCheck();
            }
        });

        ((LinearLayout)findViewById(R.id.ll_auth_f)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                authFLayout.setSelected(!authFLayout.isSelected());

                syncMarketingCheck();
            }
        });

        ((LinearLayout)findViewById(R.id.ll_auth_e)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                authELayout.setSelected(!authELayout.isSelected());

                syncMarketingCheck();
            }
        });

        // Sets every row, including D and all-marketing, to the inverse of the all-agree row's
        // current state, except the B row hidden outside Korean, which stays selected. auth14 is
        // left untouched and must be checked on its own.
        allAuthLayout.setOnClickListener((v) -> {

            boolean isSelected = v.isSelected();
            authALayout.setSelected(!isSelected);
            // Example: the all-agree row is selected (isSelected true) and the locale is not
            // Korean. Then !true || !false gives true, so B stays selected while A and C are
            // cleared.
            authBLayout.setSelected(!isSelected || !LocaleUtil.isKorean(JoinTermsActivity.this));
            authCLayout.setSelected(!isSelected);
            authDLayout.setSelected(!isSelected);
            allMarketingLayout.setSelected(!isSelected);
            authELayout.setSelected(!isSelected);
            authFLayout.setSelected(!isSelected);
            authGLayout.setSelected(!isSelected);
            v.setSelected(!isSelected);

            updateNextButtonState();

            // A first all-agree click leaves the E/F/G section hidden; the second click on either
            // all row shows it.
            toggleExtraSection();
        });

        allMarketingLayout.setOnClickListener((v) -> {

            // Selects or clears E, F and G together, the opposite of this row's prior state. The
            // all-agree row and the next button are not updated here.
            boolean isSelected = v.isSelected();
            authELayout.setSelected(!isSelected);
            authFLayout.setSelected(!isSelected);
            authGLayout.setSelected(!isSelected);
            v.setSelected(!isSelected);

            toggleExtraSection();
        });

        // The returned object supplies the detail-screen titles (txt03 to txt06). The four lambdas
        // below capture it once.
        JSONObject json = LocaleUtil.addJSONObject(texts, this, "login/join/easyForm.json");
        findViewById(R.id.ib_auth_a).setOnClickListener((v) -> {
            openTermDetailA(json, v);
        });

        findViewById(R.id.ib_auth_b).setOnClickListener((v) -> {
            openTermDetailB(json, v);
        });

        findViewById(R.id.ib_auth_c).setOnClickListener((v) -> {
            openTermDetailC(json, v);
        });

        findViewById(R.id.ib_auth_d).setOnClickListener((v) -> {
            openTermDetailD(json, v);
        });

        if (LocaleUtil.isKorean(this)) {
            ((LinearLayout) findViewById(R.id.ll_auth_b_kr)).setVisibility(View.VISIBLE);
        } else {
            ((LinearLayout) findViewById(R.id.ll_auth_b_kr)).setVisibility(View.GONE);
            // Outside Korean the ll_auth_b_kr container is hidden and B is preselected, so the
            // required-row check can still pass.
            authBLayout.setSelected(true);
        }

        bindTexts();
    }

    // 이용약관동의 상세
    private void openTermDetailA(JSONObject json, View view) {
        // Indices 0 to 3 are what ProvisionDetail switches on: 0 and 1 fetch their text from the
        // API, 2 and 3 read it from its language file.
        openProvisionDetail(0, json.optString("txt03"));
    }

    // 개인정보 수집 및 동의사항
    private void openTermDetailB(JSONObject json, View view) {
        openProvisionDetail(1, json.optString("txt04"));
    }

    private void openTermDetailC(JSONObject json, View view) {
        openProvisionDetail(2, json.optString("txt05"));
    }

    private void openTermDetailD(JSONObject json, View view) {
        openProvisionDetail(3, json.optString("txt06"));
    }

    @Override
    public void onBackPressed() {
        // Reports a cancel to the caller whether the back button or ib_back is used.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // 3477 is the request code used by openJoinDone. Only RESULT_OK passes the success up
            // and closes this screen; any other result leaves it open for another try.
            case 3477:
                if(RESULT_OK == resultCode) {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
        }
    }

    @Override
    protected String getScreenId() {
        return "S-MUI-02-044";
    }

    private void bindTexts() {

        // Both files load into texts before any key is read. A key that is in neither file gives
        // an empty label, because optString returns "" for missing keys.
        loadLanguageJson("login/join/easyForm.json");
        loadLanguageJson("login/join/socialJoin.json");

        ((TextView)findViewById(R.id.tv_title)).setText(texts.optString("txt23"));
        ((TextView)findViewById(R.id.tv_join_title)).setText(texts.optString("txt01"));
        ((TextView)findViewById(R.id.tv_auth_14)).setText(texts.optString("txt24"));
        ((TextView)findViewById(R.id.tv_auth_14_a)).setText(texts.optString("txt25"));
        ((TextView)findViewById(R.id.tv_auth_all)).setText(texts.optString("txt26"));
        ((TextView)findViewById(R.id.tv_auth_a)).setText(texts.optString("txt29") + " " + texts.optString("txt27"));
        ((TextView)findViewById(R.id.tv_auth_b)).setText(texts.optString("txt30") + " " + texts.optString("txt27"));
        ((TextView)findViewById(R.id.tv_auth_c)).setText(texts.optString("txt31") + " " + texts.optString("txt27"));
        ((TextView)findViewById(R.id.tv_auth_d)).setText(texts.optString("txt32") + " " + texts.optString("txt28"));
        ((TextView)findViewById(R.id.tv_auth_all_marketing)).setText(texts.optString("txt33") + " " + texts.optString("txt28"));
        ((TextView)findViewById(R.id.tv_auth_all_marketing_sub)).setText(texts.optString("txt42"));
        ((TextView)findViewById(R.id.tv_auth_g)).setText(texts.optString("label_app"));
        ((TextView)findViewById(R.id.tv_auth_f)).setText(texts.optString("label_sms"));
        ((TextView)findViewById(R.id.tv_auth_e)).setText(texts.optString("label_email"));
        ((Button)findViewById(R.id.btn_next)).setText(texts.optString("txt36"));
    }

    private void openJoinDone() {

        Intent intent = new Intent(this, JoinDoneActivity.class);
        // SINGLE_TOP reuses a JoinDoneActivity already on top of the stack instead of starting a
        // second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivityForResult(intent, 3477);
    }

    private void updateNextButtonState() {

        // Rows D to G are optional and never affect the button.
        if(auth14Layout.isSelected() && authALayout.isSelected() && authBLayout.isSelected() && authCLayout.isSelected()) {
            nextButton.setEnabled(true);
        } else {
            nextButton.setEnabled(false);
        }
    }

    private void toggleExtraSection() {

        // Example: the first click makes the count 1, so the section is GONE. The second makes it
        // 2 and later ones higher, so the section then stays VISIBLE.
        clickCount++;

        if(clickCount > 1) {

            findViewById(R.id.ll_auth_efg).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.ll_auth_efg).setVisibility(View.GONE);
        }
    }

    private void syncMarketingCheck() {

        // The all-marketing row shows selected when at least one of E, F or G is selected, and
        // clears only when all three are cleared.
        if(!authELayout.isSelected() && !authFLayout.isSelected() && !authGLayout.isSelected()) {
            allMarketingLayout.setSelected(false);
        } else {
            allMarketingLayout.setSelected(true);
        }
    }

    private void openProvisionDetail(int index, String title) {

        Intent intent = new Intent();
        // These keys match what ProvisionDetail reads to choose its content and title.
        intent.putExtra("PROVISION_DETAIL_INDEX", index);
        intent.putExtra("PROVISION_DETAIL_TITLE", title);

        goSubPage(PageEnum.ProvisionDetailEnum, intent);
    }

    private void onItemToggled(View view) {
        // Toggles the clicked row first, so the checks below see its new state.
        view.setSelected(!view.isSelected());

        // All-agree counts all seven rows, including optional D and E to G, but not auth14.
        // Clearing any one row clears it.
        if(authALayout.isSelected() && authBLayout.isSelected() && authCLayout.isSelected() && authDLayout.isSelected()
            && authELayout.isSelected()&& authFLayout.isSelected()&& authGLayout.isSelected()) {
            allAuthLayout.setSelected(true);
        } else {
            allAuthLayout.setSelected(false);
        }

        updateNextButtonState();
    }

    /**
     * Field initializers run before onCreate, so this listener is already set when onCreate
     * assigns it to the rows.
     */
    private View.OnClickListener itemClickListener = (View view) -> onItemToggled(view);

    //  ------------------------------------------------------------------------------------------
    //
    //  회원가입
    //
    //  ------------------------------------------------------------------------------------------
    private class SocialJoinTask extends BaseAsyncTask<Void, Void, Integer> {

        SocialJoinTask(Context context) {
            super(context, true);
        }

        @Override
        protected Integer doInBackground(Void... params) {

            int resultCode = 0;

            String url = ApiUrls.JOIN_SOCIAL;

            HashMap<String, String> postParams = new HashMap<>();
            postParams.put("userId", AppSession.userId);
            // TEMP_SNS_LOGIN_INFO is read before the try block, so an earlier social login step
            // must have set it.
            postParams.put("snsType", AppSession.TEMP_SNS_LOGIN_INFO.getSnsType().getCode());
            postParams.put("snsId", AppSession.TEMP_SNS_LOGIN_INFO.getSnsInfKey());
            postParams.put("email", AppSession.email);
            postParams.put("langUrl", LocaleUtil.getLanguage(context));
            postParams.put("chkEMailReceive", AppSession.authA ? "01" : "04"); // "01" 이메일 수신 "04" 수신거부
            postParams.put("chkSMSReceive", AppSession.authB ? "Y" : "N"); // Y 수신 N 수신거부
            postParams.put("joinDevice", "AND");
            postParams.put("chkAppPushReceive", AppSession.authC ? "Y" : "N");// Y 수신 N 수신거부

            // The language code decides the member type. "KR" sends the phone number and type K;
            // any other code sends nationality, country and type F.
            if (!"KR".equals(LocaleUtil.getLanguage(JoinTermsActivity.this))) {
                postParams.put("hidNationality", AppSession.hidNationality);
                postParams.put("hidCountry", AppSession.hidCountry);
                postParams.put("hidMemberType", "F");
            } else {
                postParams.put("userPhone", AppSession.phoneNumber);
                postParams.put("hidMemberType", "K");
            }

            try {

                // 2. API 호출
                conn = HttpClient.send(url, postParams, context);

                resultCode = HttpClient.getResponseCode(conn);
            } catch (Exception e) {
                Logger.e(TAG, "Exception", e);
                // 1008 marks a failed send or status read. onPostExecute treats it as a network
                // error and offers a retry.
                resultCode = 1008;
            }

            // A status other than 200 is returned as is and reaches showErrorDialog, unless it is
            // one of the listed codes.
            if (resultCode == HttpURLConnection.HTTP_OK) {
                Logger.d(TAG, "resultCode : " + resultCode);

                if (resultCode == HttpURLConnection.HTTP_OK) {
                    // JSON 데이타 수신
                    try {
                        String jsonData = HttpClient.getJsonFromHttpURLConnection(conn);
                        AppLog.log("@# JoinAsyncTask JSON : " + jsonData);
                        JSONObject data = new JSONObject(jsonData);

                        // The result is compared in lower case, so "SUCCESS" also counts. A
                        // missing result gives "" and therefore 210.
                        if ("success".equals(data.optString("result").toLowerCase())) {

                            // Replaces the session user id and stores the membership number from
                            // the response for later screens.
                            AppSession.userId = data.optString("userid");
                            AppSession.ffp_no = data.optString("ffp_no");

                            resultCode = 200;
                        } else {
                            resultCode = 210;
                        }

                    } catch (Exception e) {
                        Logger.e(TAG, "Exception", e);
                        // 1009 marks a body that could not be read or parsed as JSON.
                        resultCode = 1009;
                    }
                }
            }

            return resultCode;
        }

        @Override
        protected void onPostExecute(Integer result) {

            super.onPostExecute(result);

            // 200 opens the done screen. 210 and unlisted codes show an error dialog, and 230
            // shows the duplicated-login dialog.
            switch (result) {
                case 200:
                    openJoinDone();
                    break;
                case 230:
                    showDuplicatedLoginErrorDialog();
                    break;
                case 210:
                    showErrorDialog(result);
                    break;
                case 1005:
                case 40000:
                case 1008:
                case 1009:
                    showNetworkErrorDialog(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The retry builds a new task, which reads the current AppSession
                            // flags again.
                            new SocialJoinTask(context).execute();
                        }
                    });
                    break;
                default:
                    showErrorDialog(result);
                    break;
            }
        }
    }
}
